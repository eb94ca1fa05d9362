/*
 * Plain item subclass with no behaviour of its own; it passes the properties it receives straight
 * to class_1792.
 */
package net.meltenor.metalpipe.item;

import net.minecraft.class_1792;

public class RawIronsheetItem extends class_1792 {
	public RawIronsheetItem(class_1792.class_1793 properties) {
		super(properties);
	}
}
