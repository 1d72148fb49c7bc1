// Stand-in for the host ERP's error message box.
package istad.swing;

import java.awt.Component;

public class Message {
	public static void msg(Component cmp, String strMessage, Exception ex) {
		norian.swing.Message.msg(cmp, strMessage, String.valueOf(ex.getMessage()));
	}
}
