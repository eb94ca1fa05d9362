// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1309 {
	private final class_1408 navigation = new class_1408();

	public class_1308(class_1937 world, class_243 pos) {
		super(world, pos);
	}

	public class_1408 method_5942() {
		return navigation;
	}
}
