// Does Minecraft's part for Metal Pipe against the stand-ins in stubs/: starts the mod from fabric.mod.json, lists
// what it registered, then has a player hit a mob with the metal pipe and hand it the job application.
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class MetalpipeExample {
	public static void main(String[] args) throws Exception {
		// Reads fabric.mod.json from the classpath root. The pattern only matches a "main" or
		// "client" key whose array holds exactly one quoted class name, so longer lists are
		// skipped.
		String modJson = new String(ClassLoader.getSystemResourceAsStream("fabric.mod.json").readAllBytes());
		Matcher entrypoint = Pattern.compile("\"(main|client)\":\\s*\\[\"([^\"]+)\"\\]").matcher(modJson);
		while (entrypoint.find()) {
			// Each matched class is built with its no-argument constructor. Both checks below run,
			// so a class implementing both interfaces is started as main and as client.
			Object instance = Class.forName(entrypoint.group(2)).getDeclaredConstructor().newInstance();
			if (instance instanceof ModInitializer mod)
				mod.onInitialize();
			if (instance instanceof ClientModInitializer client)
				client.onInitializeClient();
			System.out.println("started " + entrypoint.group(1) + " entrypoint " + entrypoint.group(2));
		}
		System.out.println("items: " + class_7923.field_41178.method_10235());
		System.out.println("sounds: " + class_7923.field_41172.method_10235());
		class_5321<class_1761> modTab = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("metalpipe", "metalpipepage"));
		// A key with a registered tab first runs that tab's own collector; a key without one skips
		// it. The listeners added for that key through ItemGroupEvents then append their items.
		for (class_5321<class_1761> key : List.of(modTab, class_7706.field_40202, class_7706.field_41062, class_7706.field_41060)) {
			FabricItemGroupEntries entries = new FabricItemGroupEntries();
			class_1761 tab = class_7923.field_44687.method_63535(key.id());
			if (tab != null)
				tab.entryCollector().accept(null, entries);
			ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries);
			System.out.println("tab " + key.id() + " entries: " + entries.stream().map(item -> item.getClass().getSimpleName()).toList());
		}

		class_3218 world = new class_3218();
		class_1657 player = new class_1657(world, new class_243(0, 64, 0));
		class_1308 mob = new class_1308(world, new class_243(3, 64, 4));
		// Looks the pipe up by id. If it was never registered, the stack holds null and the next
		// line throws.
		player.mainHandStack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60655("metalpipe", "metalpipe")));
		// Calls the item's post-hit hook directly, as a melee hit would, with the mob as target
		// and the player as attacker; the return value is ignored.
		player.mainHandStack.method_7909().method_7873(player.mainHandStack, mob, player);
		report("player at " + player.method_19538() + " hits mob at " + mob.method_19538() + " with the metal pipe: mob velocity " + mob.method_18798(), world);

		// Emptying the recorded lists keeps the pipe hit's sounds and particles out of the second
		// report.
		world.sounds.clear();
		world.particles.clear();
		player.mainHandStack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60655("metalpipe", "job_application")));
		class_1269 result = UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, mob, null);
		// Any result other than field_5811 is printed as FAIL.
		report("player right-clicks the mob with the job application: callback answers " + (result == class_1269.field_5811 ? "PASS" : "FAIL") + ", mob sent to " + mob.method_5942().target + " at speed " + mob.method_5942().speed, world);
	}

	static void report(String what, class_3218 world) {
		System.out.println("\n" + what + "\nsounds: " + world.sounds + "\nparticles: " + world.particles);
	}
}
