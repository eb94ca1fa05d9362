/*
 * Starts the mod by calling the load method of four init classes in a fixed order: sounds, items,
 * creative tabs, then procedures. Both the test and the example start the mod through
 * onInitialize.
 */
package net.meltenor.metalpipe;

import net.fabricmc.api.ModInitializer;
import net.meltenor.metalpipe.init.MetalpipeModItems;
import net.meltenor.metalpipe.init.MetalpipeModProcedures;
import net.meltenor.metalpipe.init.MetalpipeModSounds;
import net.meltenor.metalpipe.init.MetalpipeModTabs;

public class MetalpipeMod implements ModInitializer {
	@Override
	public void onInitialize() {
		MetalpipeModSounds.load();
		MetalpipeModItems.load();
		MetalpipeModTabs.load();
		MetalpipeModProcedures.load();
	}
}
