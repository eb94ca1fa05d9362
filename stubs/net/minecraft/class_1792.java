// Stand-in for Minecraft's Item and Item.Settings.
package net.minecraft;

public class class_1792 {
	/**
	 * Settings are ignored here, unlike Minecraft's Item.
	 */
	public class_1792(class_1792.class_1793 settings) {
	}

	public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
		return false;
	}

	public static class class_1793 {
	}
}
