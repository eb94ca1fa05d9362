/*
 * Registers the mod's four items under the metalpipe namespace and keeps each registered instance
 * in a public static field for other code to read, such as the creative tab setup. load() must run
 * before those fields are read; until then they are null.
 */
package net.meltenor.metalpipe.init;

import java.util.function.Function;

import net.meltenor.metalpipe.item.IronsheetItem;
import net.meltenor.metalpipe.item.JobApplicationItem;
import net.meltenor.metalpipe.item.MetalpipeItem;
import net.meltenor.metalpipe.item.RawIronsheetItem;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class MetalpipeModItems {
	public static class_1792 METALPIPE;
	public static class_1792 IRONSHEET;
	public static class_1792 RAW_IRONSHEET;
	public static class_1792 JOB_APPLICATION;

	public static void load() {
		METALPIPE = register("metalpipe", MetalpipeItem::new);
		IRONSHEET = register("ironsheet", IronsheetItem::new);
		RAW_IRONSHEET = register("raw_ironsheet", RawIronsheetItem::new);
		JOB_APPLICATION = register("job_application", JobApplicationItem::new);
	}

	private static <I extends class_1792> I register(String name, Function<class_1792.class_1793, ? extends I> supplier) {
		return (I) class_1802.method_63747(
			class_5321.method_29179(class_7924.field_41197,
				class_2960.method_60655("metalpipe", name)
			),
			supplier);
	}
}
