// Stand-in for the host ERP's debug log.
package istad.util;

public class Debug {
	public static void log(Exception ex) {
		norian.util.Debug.getInstance().log(ex);
	}
}
