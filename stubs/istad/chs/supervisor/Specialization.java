// Stand-in for the host ERP's supervisor specialization: the registry of plug-ins, each bound to
// a manufacturer and able to show its settings.
package istad.chs.supervisor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public abstract class Specialization {
	static List<Specialization> listRegistered = new ArrayList<>();
	String strManufacturerID;

	public static void register(Specialization spec) {
		listRegistered.add(spec);
		spec.register();
	}

	// The registered specialization with this name; null when none is.
	public static Specialization find(String strName) {
		for (Specialization spec : listRegistered) {
			if (spec.getName().equals(strName))
				return spec;
		}
		return null;
	}

	public abstract void register();

	public abstract String getName();

	public abstract void configure(Component cmp, CHSC_MANUFACTURERS mfg);

	public void setManufacturerID(String str) {
		strManufacturerID = str;
	}
}
