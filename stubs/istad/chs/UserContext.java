// Stand-in for the host ERP's user context. The global preferences are one in-memory store per
// manufacturer ID, shared by every context; a transaction writes straight to it.
package istad.chs;

import java.util.concurrent.ConcurrentHashMap;

public class UserContext implements AutoCloseable {
	static ConcurrentHashMap<String, GlobalPreferences> mapPreferences = new ConcurrentHashMap<>();

	public UserContext startTransaction() {
		return new UserContext();
	}

	public GlobalPreferences getGlobalPreferences(String strMfgID) {
		return mapPreferences.computeIfAbsent(strMfgID, str -> new GlobalPreferences());
	}

	public void close() {
	}
}
