// Stand-in for the host library's server locator. It reads the locator file that the system
// property norian.locator.file names (stubs/locator.properties when unset); a server's settings
// are its keys "name.setting".
package norian.locator;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class Locator {
	Properties properties = new Properties();

	public static Locator getInstance() throws IOException {
		Locator loc = new Locator();
		try (Reader reader = new FileReader(System.getProperty("norian.locator.file", "stubs/locator.properties"))) {
			loc.properties.load(reader);
		}
		return loc;
	}

	// The settings of the server strName; null when the file has none.
	public ServerProperties locateServer(String strName) {
		ServerProperties properties = new ServerProperties();
		for (String strKey : this.properties.stringPropertyNames()) {
			if (strKey.startsWith(strName + "."))
				properties.put(strKey.substring(strName.length() + 1), this.properties.getProperty(strKey));
		}
		return properties.isEmpty() ? null : properties;
	}
}
