// Stand-in for the host library's debug log: writes to standard error.
package norian.util;

public class Debug {
	static Debug debug = new Debug();

	public static Debug getInstance() {
		return debug;
	}

	public void log(String str) {
		System.err.println(str);
	}

	public void log(Exception ex) {
		ex.printStackTrace();
	}
}
