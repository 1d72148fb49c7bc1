// Stand-in for the host ERP's tray notices: there is no tray here, so a notice is printed.
package istad.chs.oasis;

public class OASISTray {
	public static void showInformation(String strTitle, String strMessage) {
		System.out.println(strTitle + ": " + strMessage);
	}
}
