/*
 * Item whose post-hit hook first runs the base item's hook, then hands the target's world, its
 * coordinates, the target and the attacker to the metal pipe attack procedure. The base result is
 * returned unchanged, so the procedure cannot alter it.
 */
package net.meltenor.metalpipe.item;

import net.meltenor.metalpipe.procedures.MetalpipeattackProcedure;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class MetalpipeItem extends class_1792 {
	public MetalpipeItem(class_1792.class_1793 properties) {
		super(properties);
	}

	@Override
	public boolean method_7873(class_1799 itemstack, class_1309 entity, class_1309 sourceentity) {
		boolean retval = super.method_7873(itemstack, entity, sourceentity);
		MetalpipeattackProcedure.execute(entity.method_37908(), entity.method_23317(), entity.method_23318(), entity.method_23321(), entity, sourceentity);
		return retval;
	}
}
