// Stand-in for the host library's settings of one located server.
package norian.locator;

import java.util.HashMap;

public class ServerProperties extends HashMap<String, String> {
	public String getURL() {
		return get("url");
	}
}
