// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
	public static final class_2394 field_11231 = new class_2394("angry_villager");
	public static final class_2394 field_11205 = new class_2394("crit");
	public static final class_2394 field_11236 = new class_2394("explosion");
}
