// Stand-in for the host ERP's orders specialization: what a plug-in does with a manufacturer's
// orders, paired at registration with that plug-in's supervisor specialization.
package istad.chs.orders;

import ingen.oasis.orders.printrenderer.Data;

import istad.chs.supervisor.CHSC_MANUFACTURERS;

import java.awt.Component;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class Specialization {
	static Map<istad.chs.supervisor.Specialization, Specialization> mapPaired = new HashMap<>();

	public static void add(istad.chs.supervisor.Specialization spec, Specialization specOrders) {
		mapPaired.put(spec, specOrders);
	}

	public static Specialization get(istad.chs.supervisor.Specialization spec) {
		return mapPaired.get(spec);
	}

	public abstract boolean canESend(CHSC_MANUFACTURERS mfg, CHSC_PO po);

	public abstract int send(Component cmp, CHSC_PO po, Data data, File[] fileAttached) throws Exception;
}
