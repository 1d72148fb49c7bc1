// Stand-in for the host library's number parsing: 0 for blank or not a number.
package norian.math;

public class Integer {
	public static int parse(String str) {
		try {
			return java.lang.Integer.parseInt(str.trim());
		} catch (Exception ex) {
			return 0;
		}
	}
}
