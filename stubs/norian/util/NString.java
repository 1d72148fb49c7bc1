// Stand-in for the host library's null-safe string helpers.
package norian.util;

import istad.util.StringExtras;

import java.util.Objects;

public class NString {
	public static boolean blank(String str) {
		return StringExtras.isBlankNULL(str);
	}

	public static boolean equals(String str1, String str2) {
		return Objects.equals(str1, str2);
	}

	public static String removeChars(String str, String strChars) {
		return StringExtras.removeChars(str, strChars);
	}
}
