// Stand-in for Minecraft's Entity: keeps its world, position, velocity and look direction; no physics.
package net.minecraft;

public class class_1297 {
	public int field_6008;
	public boolean field_6037;
	public boolean field_6007;
	public float field_6017;
	public boolean onGround;
	/**
	 * Minecraft derives an entity's look direction from pitch and yaw; here it is a plain field
	 * the tests set.
	 */
	public class_243 look = new class_243(0, 0, 1);
	private class_243 velocity = new class_243(0, 0, 0);
	private final class_243 pos;
	private final class_1937 world;

	public class_1297(class_1937 world, class_243 pos) {
		this.world = world;
		this.pos = pos;
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public class_243 method_19538() {
		return pos;
	}

	public class_243 method_5720() {
		return look;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_5762(double x, double y, double z) {
		method_18799(new class_243(velocity.field_1352 + x, velocity.field_1351 + y, velocity.field_1350 + z));
		field_6007 = true;
	}

	public void method_24830(boolean onGround) {
		this.onGround = onGround;
	}

	public class_1937 method_37908() {
		return world;
	}
}
