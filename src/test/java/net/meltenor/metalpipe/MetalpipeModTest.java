/*
 * JUnit tests that start the mod once and then check what it does against the stub world: the
 * registered items, sounds and creative tab together with their resource files, the push, sound
 * and particles of a metal pipe hit, and what the job application does to a right-clicked mob.
 * JUnit makes a new instance for each test method, so every test gets a fresh server world, a
 * player at (0,64,0) and a mob at (3,64,4). The registries and event listeners are static and
 * shared by all tests. The helpers hit with a newly made pipe stack and use items through the
 * UseEntityCallback invoker.
 */
package net.meltenor.metalpipe;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.util.List;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.meltenor.metalpipe.item.IronsheetItem;
import net.meltenor.metalpipe.item.JobApplicationItem;
import net.meltenor.metalpipe.item.MetalpipeItem;
import net.meltenor.metalpipe.item.RawIronsheetItem;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MetalpipeModTest {
	private final class_3218 world = new class_3218();
	private final class_1657 player = new class_1657(world, new class_243(0, 64, 0));
	private final class_1308 mob = new class_1308(world, new class_243(3, 64, 4));

	@BeforeAll
	static void start() {
		new MetalpipeMod().onInitialize();
	}

	/**
	 * Gives null when nothing is registered under the name.
	 */
	private static class_1792 item(String name) {
		return class_7923.field_41178.method_63535(class_2960.method_60655("metalpipe", name));
	}

	/**
	 * Collects only what listeners add for the key; the tab's own collector is not run.
	 */
	private static List<class_1792> added(class_5321<class_1761> tab) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
		return entries;
	}

	/**
	 * Puts a new pipe stack in the attacker's main hand, then returns what the post-hit hook
	 * returns.
	 */
	private static boolean hit(class_1309 attacker, class_1309 target) {
		attacker.mainHandStack = new class_1799(item("metalpipe"));
		return attacker.mainHandStack.method_7909().method_7873(attacker.mainHandStack, target, attacker);
	}

	/**
	 * Returns the first non-field_5811 answer of the callback chain, or field_5811 when no
	 * listener acts.
	 */
	private class_1269 use(class_1792 held, class_1297 target) {
		player.mainHandStack = new class_1799(held);
		return UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, target, null);
	}

	private static void assertVelocity(double x, double y, double z, class_1297 entity) {
		class_243 velocity = entity.method_18798();
		assertArrayEquals(new double[] {x, y, z}, new double[] {velocity.field_1352, velocity.field_1351, velocity.field_1350}, 1e-9);
	}

	@Test
	void startRegistersItemsSoundsAndTabs() throws IOException {
		assertInstanceOf(MetalpipeItem.class, item("metalpipe"));
		assertInstanceOf(IronsheetItem.class, item("ironsheet"));
		assertInstanceOf(RawIronsheetItem.class, item("raw_ironsheet"));
		assertInstanceOf(JobApplicationItem.class, item("job_application"));
		String soundsJson = new String(getClass().getResourceAsStream("/assets/metalpipe/sounds.json").readAllBytes());
		for (String name : List.of("metalpipe_hit", "scream1", "scream2", "scream3", "scream4", "scream5", "scream6", "scream7")) {
			class_2960 id = class_2960.method_60655("metalpipe", name);
			assertEquals(id, class_7923.field_41172.method_63535(id).id());
			// The quoted id relies on class_2960 printing as namespace:path, for example
			// "metalpipe:scream3".
			assertTrue(soundsJson.contains("\"" + id + "\""), name);
			assertNotNull(getClass().getResource("/assets/metalpipe/sounds/" + name + ".ogg"), name);
		}

		class_1761 tab = class_7923.field_44687.method_63535(class_2960.method_60655("metalpipe", "metalpipepage"));
		String lang = new String(getClass().getResourceAsStream("/assets/metalpipe/lang/en_us.json").readAllBytes());
		assertEquals("item_group.metalpipe.metalpipepage", tab.displayName().key());
		assertTrue(lang.contains("\"item_group.metalpipe.metalpipepage\""));
		assertSame(item("metalpipe"), tab.icon().get().method_7909());
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		tab.entryCollector().accept(null, entries);
		// The tab's own collector must list all four items in exactly this order.
		assertEquals(List.of(item("metalpipe"), item("ironsheet"), item("raw_ironsheet"), item("job_application")), entries);
		assertEquals(List.of(item("metalpipe")), added(class_7706.field_40202));
		assertEquals(List.of(item("ironsheet"), item("raw_ironsheet")), added(class_7706.field_41062));
		assertEquals(List.of(item("job_application")), added(class_7706.field_41060));
	}

	@Test
	void metalpipeHitKnocksMobAway() {
		// The base item's hook returns false and MetalpipeItem passes that through.
		assertFalse(hit(player, mob));

		// The mob is offset (3,0,4) from the player, at length 5, so the unit direction is
		// (0.6,0.8). Scaled by 8, that gives (4.8, 1, 6.4) with 1 upward.
		assertVelocity(8 * 0.6, 1, 8 * 0.8, mob);
		class_1937.Sound sound = world.sounds.get(0);
		// The pitch is taken from the recorded sound because it varies; the next line bounds it to
		// 0.9–1.1.
		assertEquals(List.of(new class_1937.Sound(class_3414.method_47908(class_2960.method_60654("metalpipe:metalpipe_hit")), 3, 64, 4, 1, sound.pitch())), world.sounds);
		assertTrue(sound.pitch() >= 0.9f && sound.pitch() <= 1.1f);
		// Expects one crit batch, then one explosion batch, with counts 15 and 3.
		assertEquals(List.of(class_2398.field_11205, class_2398.field_11236), world.particles.stream().map(class_3218.Particles::type).toList());
		assertEquals(List.of(15, 3), world.particles.stream().map(class_3218.Particles::count).toList());
	}

	@Test
	void jobApplicationSendsMobAway() {
		// The answer is still field_5811 even though the mob was sent away.
		assertEquals(class_1269.field_5811, use(item("job_application"), mob));

		class_243 target = mob.method_5942().target;
		// The target must lie within 25 blocks of the mob on each horizontal axis, keep y at 64,
		// and use speed 2.
		assertTrue(Math.abs(target.field_1352 - 3) <= 25 && Math.abs(target.field_1350 - 4) <= 25);
		assertEquals(64, target.field_1351);
		assertEquals(2, mob.method_5942().speed);
		assertEquals(List.of(new class_3218.Particles(class_2398.field_11231, 3, 65, 4, 10)), world.particles);
	}

	@Test
	void metalpipeHitOnPlayerSetsVelocityAndInvulnerability() {
		class_1657 target = new class_1657(world, new class_243(3, 64, 4));
		// A start velocity of (1,1,1) would turn 2.4 into 3.4 if added, so the expected (2.4, 1,
		// 3.2) shows a player's velocity is replaced, with a push of 4 instead of 8.
		target.method_18799(new class_243(1, 1, 1));
		hit(player, target);

		assertVelocity(4 * 0.6, 1, 4 * 0.8, target);
		assertEquals(20, target.field_6008);
	}

	@Test
	void metalpipeHitStraightAboveAttackerFollowsItsLook() {
		// Straight above, the horizontal offset is zero, so the look's horizontal part (0.3,0.4),
		// of length 0.5, gives the direction (0.6,0.8).
		class_1308 above = new class_1308(world, new class_243(0, 66, 0));
		player.look = new class_243(0.3, 0.5, 0.4);
		hit(player, above);
		assertVelocity(8 * 0.6, 1, 8 * 0.8, above);

		class_1308 other = new class_1308(world, new class_243(0, 66, 0));
		// A straight-up look has no horizontal part; the expected (8,1,0) shows the push then goes
		// along +x.
		player.look = new class_243(0, 1, 0);
		hit(player, other);
		assertVelocity(8, 1, 0, other);
	}

	@Test
	void metalpipeHitInClientWorldDoesNothing() {
		// The world is flagged as client, so the hit must leave the velocity at zero and record no
		// sound.
		class_1937 client = new class_1937(true);
		class_1308 target = new class_1308(client, new class_243(3, 64, 4));
		hit(new class_1657(client, new class_243(0, 64, 0)), target);

		assertVelocity(0, 0, 0, target);
		assertEquals(List.of(), client.sounds);
	}

	@Test
	void jobApplicationIgnoresNonMobsAndOtherItems() {
		// A player target and a non-application item both give field_5811 and leave no navigation
		// target, particles or sounds.
		assertEquals(class_1269.field_5811, use(item("job_application"), new class_1657(world, new class_243(3, 64, 4))));
		assertEquals(class_1269.field_5811, use(item("ironsheet"), mob));

		assertNull(mob.method_5942().target);
		assertEquals(List.of(), world.particles);
		assertEquals(List.of(), world.sounds);
	}
}
