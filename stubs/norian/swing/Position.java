// Stand-in for the host library's window placement.
package norian.swing;

import java.awt.Component;
import java.awt.Window;

public class Position {
	public static void centerWindowOnWindow(Window window, Component cmp) {
		window.setLocationRelativeTo(Locate.locateWindow(cmp));
	}
}
