/*
 * Applies a metal pipe hit's knockback to entity, pushing it horizontally away from sourceentity
 * with a fixed upward boost. It then plays the hit sound and spawns two particle bursts. It
 * returns early on null arguments or a client world, so all effects run server side. Players get
 * half the horizontal strength of other entities. For players, the velocity is set outright, the
 * hurt state is reset beforehand, and a 20-tick invulnerability window is applied afterwards.
 */
package net.meltenor.metalpipe.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class MetalpipeattackProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity, class_1297 sourceentity) {
		if (entity == null || sourceentity == null || world == null)
			return;
		
		if (world.method_8608())
			return;

		// The vector points from attacker to target, and its Y part is dropped so only the
		// horizontal push is normalized. Example: attacker at (0,64,0) and target at (3,65,4) give
		// (3,0,4), length 5, normalized to (0.6,0,0.8).
		class_243 direction = entity.method_19538().method_1020(sourceentity.method_19538());
		class_243 horizontalDirection = new class_243(direction.field_1352, 0, direction.field_1350);
		double horizontalLength = horizontalDirection.method_1033();
		
		// Se a direção horizontal for muito pequena (inimigo está diretamente acima/abaixo),
		// usar a direção horizontal do olhar do atacante como fallback
		class_243 normalizedDirection;
		if (horizontalLength > 0.0001) {
			normalizedDirection = horizontalDirection.method_1021(1.0 / horizontalLength);
		} else {
			// Fallback: usar direção horizontal do olhar do atacante
			normalizedDirection = new class_243(sourceentity.method_5720().field_1352, 0, sourceentity.method_5720().field_1350);
			horizontalLength = normalizedDirection.method_1033();
			if (horizontalLength > 0.0001) {
				normalizedDirection = normalizedDirection.method_1021(1.0 / horizontalLength);
			} else {
				// Último fallback: direção padrão
				normalizedDirection = new class_243(1, 0, 0);
			}
		}
		
		double strength = 0;
		double verticalBoost = 0;
		
		// With the direction (0.6,0,0.8), a player's velocity becomes (2.4, 1.0, 3.2). A mob
		// instead has (4.8, 1.0, 6.4) added to its current motion.
		if (entity instanceof class_1657) {
			strength = 4.0;
			verticalBoost = 1.0;
		} else {
			strength = 8.0;
			verticalBoost = 1.0;
		}
		
		// Reset combat state para jogadores
		if (entity instanceof class_1657) {
			// The timers are cleared and the motion flagged as changed before the new velocity is
			// set. Clearing on-ground and fall distance lets the launch start fresh without prior
			// fall distance carried in.
			entity.field_6008 = 0; // invulnerableTime
			((class_1657) entity).field_6235 = 0; // hurtTime
			entity.field_6037 = true; // hurtMarked
			entity.field_6007 = true; // velocityDirty
			entity.method_24830(false); // setOnGround
			entity.field_6017 = 0; // fallDistance
		}
		
		if (entity instanceof class_1657) {
			// Usar setDeltaMovement para jogadores
			class_243 velocity = new class_243(normalizedDirection.field_1352 * strength, verticalBoost, normalizedDirection.field_1350 * strength);
			entity.method_18799(velocity);
		} else {
			// Usar push para mobs
			entity.method_5762(normalizedDirection.field_1352 * strength, verticalBoost, normalizedDirection.field_1350 * strength);
		}
		
		// Invulnerabilidade após aplicar
		if (entity instanceof class_1657) {
			// iFrames de 1 segundo
			entity.field_6008 = 20; // -> 20 ticks
		}

		// The sound plays at the block containing (x, y, z) and is looked up by id. Pitch is
		// random within [0.9, 1.1). A null player excludes no listener.
		if (world instanceof class_1937 level) {
			if (!level.method_8608()) {
				level.method_8396(
					null,
					class_2338.method_49637(x, y, z),
					class_7923.field_41172.method_63535(class_2960.method_60654("metalpipe:metalpipe_hit")), 
					class_3419.field_15254, 1, 
					(float) class_3532.method_15366(class_5819.method_43047(), 0.9, 1.1)
				);
			} else {
				level.method_8486(x, y, z, 
					class_7923.field_41172.method_63535(class_2960.method_60654("metalpipe:metalpipe_hit")),
					class_3419.field_15254,
					1, 
					(float) class_3532.method_15366(class_5819.method_43047(), 0.9, 1.1),
					false
				);
			}

			if (level instanceof class_3218 serverLevel) {
				// Partículas um pouco à frente do alvo, na direção do golpe
				double particleX = entity.method_23317() + normalizedDirection.field_1352 * 0.3;
				double particleZ = entity.method_23321() + normalizedDirection.field_1350 * 0.3;
				// Spawns 15 particles spread 0.2 on X and Z but not on Y, at speed 0.15. The next
				// call adds 3 more at the target's exact position.
				serverLevel.method_65096(
					class_2398.field_11205,
					particleX, entity.method_23318() + 0.3, particleZ,
					15,
					0.2, 0.0, 0.2, 0.15
				);
				
				// Partículas na posição do alvo
				serverLevel.method_65096(
					class_2398.field_11236,
					entity.method_23317(),
					entity.method_23318(),
					entity.method_23321(),
					3,
					0.2, 0.2, 0.2, 0.1
				);
			}
		}
	}
}
