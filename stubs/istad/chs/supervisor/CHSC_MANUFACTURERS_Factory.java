// Stand-in for the host ERP's manufacturer factory: finds only the manufacturers the host stored.
package istad.chs.supervisor;

import istad.chs.UserContext;

import java.sql.SQLException;
import java.util.concurrent.ConcurrentHashMap;

public class CHSC_MANUFACTURERS_Factory {
	static CHSC_MANUFACTURERS_Factory factory = new CHSC_MANUFACTURERS_Factory();
	ConcurrentHashMap<String, CHSC_MANUFACTURERS> map = new ConcurrentHashMap<>();

	public static CHSC_MANUFACTURERS_Factory getInstance() {
		return factory;
	}

	public void add(CHSC_MANUFACTURERS mfg) {
		map.put(mfg.getManufacturerID(), mfg);
	}

	public CHSC_MANUFACTURERS getManufacturer(UserContext context, String strID) throws SQLException {
		return strID == null ? null : map.get(strID);
	}
}
