/*
 * Item type with no behaviour beyond the base item's.
 */
package net.meltenor.metalpipe.item;

import net.minecraft.class_1792;

public class JobApplicationItem extends class_1792 {
	public JobApplicationItem(class_1792.class_1793 properties) {
		super(properties);
	}
}
