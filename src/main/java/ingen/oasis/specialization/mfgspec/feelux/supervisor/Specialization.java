/*
 * Registers the Feelux orders specialization with the orders framework, reports the fixed name
 * "Feelux" and release tag "3.0", and opens the Feelux configuration dialog when configuration is
 * asked for a manufacturer.
 */
package ingen.oasis.specialization.mfgspec.feelux.supervisor;

import ingen.oasis.specialization.mfgspec.feelux.supervisor.configuration.Configuration;

import istad.chs.supervisor.CHSC_MANUFACTURERS;

import java.awt.Component;

public class Specialization extends istad.chs.supervisor.Specialization {
	String strName = "Feelux";
	String strVersion = "3.0";

	/** Register the manufacturer specific orders specialization */

	public void register() {
		System.out.println("Registering " + strName + " plugin version " + strVersion);
		// Pairs this supervisor object with a new Feelux orders specialization, so each call to
		// register adds a fresh orders instance.
		istad.chs.orders.Specialization.add(this, new ingen.oasis.specialization.mfgspec.feelux.feature.orders.Specialization());
	}	// register

	public String getName() {
		return strName;
	}

	public String getReleaseTag() {
		return strVersion;
	}


	/**
	 * Hands the request to Configuration.activate, which shows a modal dialog and returns only
	 * after the user saves or cancels.
	 */
	public void configure(Component cmp, CHSC_MANUFACTURERS mfg) {
		Configuration.activate(cmp, mfg);
	}


	@Override
	public void setManufacturerID(String str) {
		super.setManufacturerID(str);
	}


}
