/*
 * Creates the mod's own creative tab under the key metalpipe:metalpipepage. It also appends items
 * to three existing tabs through Fabric's modifyEntriesEvent. The icon and entry lambdas read the
 * MetalpipeModItems fields when they run, not during load(). MetalpipeModItems.load() must
 * therefore have run before any tab is built or shown.
 */
package net.meltenor.metalpipe.init;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class MetalpipeModTabs {
	/**
	 * The key is built during class initialization, so it already exists when load() registers the
	 * group under it.
	 */
	public static class_5321<class_1761> TAB_METALPIPEPAGE = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("metalpipe", "metalpipepage"));
	
	public static void load() {
		class_2378.method_39197(
			class_7923.field_44687,
			TAB_METALPIPEPAGE,
			FabricItemGroup.builder()
				.method_47321(class_2561.method_43471("item_group.metalpipe.metalpipepage"))
				.method_47320(() -> new class_1799(MetalpipeModItems.METALPIPE))
				.method_47317((parameters, tabData) -> {
					// The tab lists its entries in the order they are added here.
					tabData.method_45421(MetalpipeModItems.METALPIPE);
					tabData.method_45421(MetalpipeModItems.IRONSHEET);
					tabData.method_45421(MetalpipeModItems.RAW_IRONSHEET);
					tabData.method_45421(MetalpipeModItems.JOB_APPLICATION);
				}).method_47324()
		);

		// Each listener appends to that tab's existing entries, so these items appear in both this
		// mod's tab and the existing ones.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(tabData -> {
			tabData.method_45421(MetalpipeModItems.METALPIPE);
		});

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(tabData -> {
			tabData.method_45421(MetalpipeModItems.IRONSHEET);
			tabData.method_45421(MetalpipeModItems.RAW_IRONSHEET);
		});

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(tabData -> {
			tabData.method_45421(MetalpipeModItems.JOB_APPLICATION);
		});
	}
}
