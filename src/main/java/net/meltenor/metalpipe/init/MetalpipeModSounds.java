/*
 * Registers eight sound events in the sound event registry and keeps each in a static field. Each
 * event's id and its registry name are both metalpipe:<name>, so the string given to register must
 * match the one given to method_47908. load() must run before the fields are read.
 * MetalpipeattackProcedure looks up metalpipe:metalpipe_hit by id in the same registry instead of
 * reading METALPIPE_HIT, so this name must not change.
 */
package net.meltenor.metalpipe.init;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class MetalpipeModSounds {
	public static class_3414 METALPIPE_HIT;

	public static class_3414 SCREAM1;
	public static class_3414 SCREAM2;
	public static class_3414 SCREAM3;
	public static class_3414 SCREAM4;
	public static class_3414 SCREAM5;
	public static class_3414 SCREAM6;
	public static class_3414 SCREAM7;
	
	public static void load() {
		METALPIPE_HIT = register("metalpipe_hit", class_3414.method_47908(
			class_2960.method_60655("metalpipe", "metalpipe_hit")
		));

		// The seven scream sounds follow the same pattern, with names scream1 through scream7.
		SCREAM1 = register("scream1", class_3414.method_47908(
			class_2960.method_60655("metalpipe", "scream1")
		));
		SCREAM2 = register("scream2", class_3414.method_47908(
			class_2960.method_60655("metalpipe", "scream2")
		));
		SCREAM3 = register("scream3", class_3414.method_47908(
			class_2960.method_60655("metalpipe", "scream3")
		));
		SCREAM4 = register("scream4", class_3414.method_47908(
			class_2960.method_60655("metalpipe", "scream4")
		));
		SCREAM5 = register("scream5", class_3414.method_47908(
			class_2960.method_60655("metalpipe", "scream5")
		));
		SCREAM6 = register("scream6", class_3414.method_47908(
			class_2960.method_60655("metalpipe", "scream6")
		));
		SCREAM7 = register("scream7", class_3414.method_47908(
			class_2960.method_60655("metalpipe", "scream7")
		));
	}

	/**
	 * Registers element under metalpipe:registryname in the sound event registry and returns it,
	 * so each field in load() is assigned in one step.
	 */
	private static class_3414 register(String registryname, class_3414 element) {
		return class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("metalpipe", registryname), element);
	}
}
