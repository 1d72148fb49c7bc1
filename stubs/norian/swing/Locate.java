// Stand-in for the host library's window look-up: the window that holds a component.
package norian.swing;

import java.awt.Component;
import java.awt.Window;

import javax.swing.SwingUtilities;

public class Locate {
	public static Window locateWindow(Component cmp) {
		return cmp instanceof Window ? (Window) cmp : SwingUtilities.getWindowAncestor(cmp);
	}
}
