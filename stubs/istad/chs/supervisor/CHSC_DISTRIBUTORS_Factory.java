// Stand-in for the host ERP's distributor factory: finds only the distributors the host stored.
package istad.chs.supervisor;

import istad.chs.UserContext;

import java.sql.SQLException;
import java.util.concurrent.ConcurrentHashMap;

public class CHSC_DISTRIBUTORS_Factory {
	static CHSC_DISTRIBUTORS_Factory factory = new CHSC_DISTRIBUTORS_Factory();
	ConcurrentHashMap<String, CHSC_DISTRIBUTORS> map = new ConcurrentHashMap<>();

	public static CHSC_DISTRIBUTORS_Factory getInstance() {
		return factory;
	}

	public void add(CHSC_DISTRIBUTORS dist) {
		map.put(dist.getDistributorID(), dist);
	}

	public CHSC_DISTRIBUTORS getDistributor(UserContext context, String strID) throws SQLException {
		return strID == null ? null : map.get(strID);
	}
}
