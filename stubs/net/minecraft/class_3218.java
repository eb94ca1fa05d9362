// Stand-in for Minecraft's ServerWorld: records the particles it spawns.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
	public record Particles(class_2394 type, double x, double y, double z, int count) {
	}

	public final List<Particles> particles = new ArrayList<>();

	public class_3218() {
		super(false);
	}

	public int method_65096(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		particles.add(new Particles(particle, x, y, z, count));
		// Returns count; Minecraft returns how many players were sent the particles.
		return count;
	}
}
