/*
 * Hooks entity right-clicks so that a player holding the job application item sends the clicked
 * mob fleeing and sometimes makes it scream. The constructor registers a callback on the Fabric
 * use-entity event. Each callback runs execute for the matching hand, then answers the event from
 * the static eventResult flag. execute checks the held item and spawns particles on the server. It
 * then sets a random navigation target and picks one of six sounds through a chain of fresh random
 * draws.
 */
package net.meltenor.metalpipe.procedures;

import net.meltenor.metalpipe.init.MetalpipeModItems;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class JobApplication_usingProcedure {
	/**
	 * Shared by all callbacks and read once per interaction, then reset to true, so a false value
	 * affects only one event. True yields field_5811, false yields field_5814.
	 */
	public static boolean eventResult = true;

	public JobApplication_usingProcedure() {
		UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			// The procedure runs only when the event's hand equals the one player.method_6058
			// reports. Other calls skip it but still return the flag.
			if (hand == player.method_6058()) {
				// The mob's current Y is captured here and reused as the navigation target height,
				// so it flees on its own level.
				JobApplication_usingProcedure.execute(world, entity.method_23318(), entity, player);
			}
			boolean retval = eventResult;
			eventResult = true;
			return retval ? class_1269.field_5811 : class_1269.field_5814;
		});
	}

	/**
	 * Both entities are required; if either is null, the method returns without any effect.
	 */
	public static void execute(class_1936 world, double y, class_1297 entity, class_1297 sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A source that is not a class_1309 is tested against the empty stack constant instead.
		// Only a class_1308 target can pass.
		if ((sourceentity instanceof class_1309 livingEntity ? livingEntity.method_6047() : class_1799.field_8037).method_7909() == MetalpipeModItems.JOB_APPLICATION && entity instanceof class_1308) {
			// Spawns ten particles one block above the mob, spread 0.5 on each axis, and only when
			// the world is a class_3218.
			if (world instanceof class_3218 _serverLevel)
				_serverLevel.method_65096(class_2398.field_11231, entity.method_23317(), (entity.method_23318() + 1), entity.method_23321(), 10, 0.5, 0.5, 0.5, 1);
			// Send the mob running to a random spot within 25 blocks
			if (entity instanceof class_1308 _entity)
				_entity.method_5942().method_6337(
						(entity.method_23317() + class_3532.method_15395(class_5819.method_43047(), -25, 25)),
						y,
						(entity.method_23321() + class_3532.method_15395(class_5819.method_43047(), -25, 25)), 2);
			// Every branch draws its own number from 1 to 7 inclusive, so the odds shrink down the
			// chain. scream1 plays 1/7 of the time and scream2 (6/7)(1/7), about 12%. About 40% of
			// uses, (6/7)^6, play nothing.
			if (class_3532.method_15395(class_5819.method_43047(), 1, 7) == 1) {
				if (world instanceof class_1937 _level) {
					// Off the client, the sound is played at the block holding the mob's
					// coordinates with a null player; the else branch plays it at the exact
					// coordinates.
					if (!_level.method_8608()) {
						_level.method_8396(null, class_2338.method_49637(entity.method_23317(), entity.method_23318(), entity.method_23321()),
								class_7923.field_41172.method_63535(class_2960.method_60654("metalpipe:scream1")), class_3419.field_15254, 1, 1);
					} else {
						_level.method_8486(entity.method_23317(), entity.method_23318(), entity.method_23321(),
								class_7923.field_41172.method_63535(class_2960.method_60654("metalpipe:scream1")), class_3419.field_15254, 1, 1, false);
					}
				}
			} else if (class_3532.method_15395(class_5819.method_43047(), 1, 7) == 2) {
				if (world instanceof class_1937 _level) {
					if (!_level.method_8608()) {
						_level.method_8396(null, class_2338.method_49637(entity.method_23317(), entity.method_23318(), entity.method_23321()),
								class_7923.field_41172.method_63535(class_2960.method_60654("metalpipe:scream2")), class_3419.field_15254, (float) 0.35, 1);
					} else {
						_level.method_8486(entity.method_23317(), entity.method_23318(), entity.method_23321(),
								class_7923.field_41172.method_63535(class_2960.method_60654("metalpipe:scream2")), class_3419.field_15254, (float) 0.35, 1, false);
					}
				}
			} else if (class_3532.method_15395(class_5819.method_43047(), 1, 7) == 3) {
				if (world instanceof class_1937 _level) {
					if (!_level.method_8608()) {
						_level.method_8396(null, class_2338.method_49637(entity.method_23317(), entity.method_23318(), entity.method_23321()),
								class_7923.field_41172.method_63535(class_2960.method_60654("metalpipe:scream3")), class_3419.field_15254, 1, 1);
					} else {
						_level.method_8486(entity.method_23317(), entity.method_23318(), entity.method_23321(),
								class_7923.field_41172.method_63535(class_2960.method_60654("metalpipe:scream3")), class_3419.field_15254, 1, 1, false);
					}
				}
			} else if (class_3532.method_15395(class_5819.method_43047(), 1, 7) == 4) {
				if (world instanceof class_1937 _level) {
					if (!_level.method_8608()) {
						_level.method_8396(null, class_2338.method_49637(entity.method_23317(), entity.method_23318(), entity.method_23321()),
								class_7923.field_41172.method_63535(class_2960.method_60654("metalpipe:scream4")), class_3419.field_15254, 1, 1);
					} else {
						_level.method_8486(entity.method_23317(), entity.method_23318(), entity.method_23321(),
								class_7923.field_41172.method_63535(class_2960.method_60654("metalpipe:scream4")), class_3419.field_15254, 1, 1, false);
					}
				}
			} else if (class_3532.method_15395(class_5819.method_43047(), 1, 7) == 5) {
				if (world instanceof class_1937 _level) {
					if (!_level.method_8608()) {
						// scream5 is the only variant with a raised pitch of 1.25, and it shares
						// the lowered 0.35 volume with scream2.
						_level.method_8396(null, class_2338.method_49637(entity.method_23317(), entity.method_23318(), entity.method_23321()),
								class_7923.field_41172.method_63535(class_2960.method_60654("metalpipe:scream5")), class_3419.field_15254, (float) 0.35, (float) 1.25);
					} else {
						_level.method_8486(entity.method_23317(), entity.method_23318(), entity.method_23321(),
								class_7923.field_41172.method_63535(class_2960.method_60654("metalpipe:scream5")), class_3419.field_15254, (float) 0.35, (float) 1.25, false);
					}
				}
			} else if (class_3532.method_15395(class_5819.method_43047(), 1, 7) == 6) {
				// Reached only after five failed draws; a miss here, including any 7, ends the
				// chain silently.
				if (world instanceof class_1937 _level) {
					if (!_level.method_8608()) {
						_level.method_8396(null, class_2338.method_49637(entity.method_23317(), entity.method_23318(), entity.method_23321()),
								class_7923.field_41172.method_63535(class_2960.method_60654("metalpipe:scream6")), class_3419.field_15254, 1, 1);
					} else {
						_level.method_8486(entity.method_23317(), entity.method_23318(), entity.method_23321(),
								class_7923.field_41172.method_63535(class_2960.method_60654("metalpipe:scream6")), class_3419.field_15254, 1, 1, false);
					}
				}
			}
		}
	}
}
