// Stand-in for the host library's message box.
package norian.swing;

import java.awt.Component;

import javax.swing.JOptionPane;

public class Message {
	public static void msg(Component cmp, String strTitle, String strMessage) {
		JOptionPane.showMessageDialog(cmp, strMessage, strTitle, JOptionPane.INFORMATION_MESSAGE);
	}
}
