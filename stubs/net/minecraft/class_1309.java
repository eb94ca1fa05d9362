// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public int field_6235;
	public class_1799 mainHandStack = class_1799.field_8037;

	public class_1309(class_1937 world, class_243 pos) {
		super(world, pos);
	}

	public class_1268 method_6058() {
		return class_1268.field_5808;
	}

	public class_1799 method_6047() {
		return mainHandStack;
	}
}
