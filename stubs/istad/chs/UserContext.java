// Stand-in for the host ERP's user context. The global preferences are one in-memory store per
// manufacturer ID, shared by every context; a transaction writes straight to it.
package istad.chs;

import java.util.HashMap;
import java.util.Map;

public class UserContext implements AutoCloseable {
	static Map<String, GlobalPreferences> mapPreferences = new HashMap<>();

	public UserContext startTransaction() {
		return new UserContext();
	}

	public GlobalPreferences getGlobalPreferences(String strMfgID) {
		synchronized (mapPreferences) {
			return mapPreferences.computeIfAbsent(strMfgID, str -> new GlobalPreferences());
		}
	}

	public void close() {
	}
}
