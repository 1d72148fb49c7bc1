// Stand-in for the host ERP's global preferences of one manufacturer, held in memory.
package istad.chs;

import java.util.concurrent.ConcurrentHashMap;

public class GlobalPreferences {
	ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();

	public String get(String strName, String strDefault) {
		return map.getOrDefault(strName, strDefault);
	}

	public boolean get(String strName, boolean bDefault) {
		return Boolean.parseBoolean(get(strName, String.valueOf(bDefault)));
	}

	public void set(String strName, String strValue) {
		map.put(strName, strValue);
	}

	public void set(String strName, boolean bValue) {
		set(strName, String.valueOf(bValue));
	}
}
