/*
 * Boots the Feelux plug-in and checks that the specialization registered under the name Feelux
 * reports release tag 3.0 and is paired with the plug-in's own orders specialization.
 */
package ingen.oasis.specialization.mfgspec.feelux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ingen.oasis.core.BootSequence;
import ingen.oasis.specialization.mfgspec.feelux.supervisor.Specialization;

import org.junit.Test;

public class BootTest {
	@Test
	public void bootRegistersFeeluxPairedWithItsOrders() {
		new Boot().registerFeatures(new BootSequence());

		istad.chs.supervisor.Specialization spec = istad.chs.supervisor.Specialization.find("Feelux");
		// If the found object is not the plug-in's Specialization class, the cast throws
		// ClassCastException before the assertion runs.
		assertEquals("3.0", ((Specialization) spec).getReleaseTag());
		assertTrue(istad.chs.orders.Specialization.get(spec) instanceof ingen.oasis.specialization.mfgspec.feelux.feature.orders.Specialization);
	}
}
