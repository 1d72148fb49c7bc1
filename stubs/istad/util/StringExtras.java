// Stand-in for the host ERP's string helpers.
package istad.util;

public class StringExtras {
	public static boolean isBlankNULL(String str) {
		return str == null || str.trim().isEmpty();
	}

	// str without any of the characters in strChars; "" for null.
	public static String removeChars(String str, String strChars) {
		StringBuilder sb = new StringBuilder();
		if (str != null) {
			for (char c : str.toCharArray()) {
				if (strChars.indexOf(c) < 0)
					sb.append(c);
			}
		}
		return sb.toString();
	}
}
