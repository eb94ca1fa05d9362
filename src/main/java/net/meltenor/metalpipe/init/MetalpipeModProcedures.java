/*
 * Constructs one JobApplication_usingProcedure and discards the reference, so any effect comes
 * from its constructor.
 */
package net.meltenor.metalpipe.init;

import net.meltenor.metalpipe.procedures.JobApplication_usingProcedure;

public class MetalpipeModProcedures {
	public static void load() {
		new JobApplication_usingProcedure();
	}
}
