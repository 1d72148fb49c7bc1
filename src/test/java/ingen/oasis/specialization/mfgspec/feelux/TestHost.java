/*
 * Shared helpers for the tests in this document. They start one FTP site per JVM, write locator
 * properties files, store FTP logins in a manufacturer's global preferences, read back uploaded
 * files, and work modal Swing dialogs from the test thread. The static fileRoot and nPort hold the
 * site, so every test class in the JVM reuses one server and one temp root. A test starts a
 * blocking call with later, finds its dialog by title with waitFor, then clicks buttons by their
 * text with press or message.
 */
package ingen.oasis.specialization.mfgspec.feelux;

import example.FeeluxFtpSite;

import istad.chs.UserContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: the Feelux FTP site stand-in on a free port, the locator file, and presses on the
 * plug-in's modal dialogs from the test thread.
 */
public class TestHost {
	public static File fileRoot;
	static int nPort;

	// Starts the site once, with user "feelux" and password "secret", and points the locator at it.
	public static void useSite(String strOrderSend) throws Exception {
		// fileRoot also marks the site as started. A second call only rewrites the locator with
		// the same port, so files uploaded by earlier tests stay in the root.
		if (fileRoot == null) {
			nPort = freePort();
			fileRoot = Files.createTempDirectory("feelux-site").toFile();
			FeeluxFtpSite.start(nPort, fileRoot, "feelux", "secret");
		}
		// Each call writes a fresh locator. For example, useSite("N") gives Feelux.OrderSend=N,
		// which lets a test switch that setting between calls.
		useLocator("Feelux.url=localhost\nFeelux.port=" + nPort + "\nFeelux.dir=/\nFeelux.OrderSend=" + strOrderSend + "\n");
	}

	public static int freePort() throws Exception {
		// Port 0 lets the OS pick a free port, and the socket closes on return. The tests also use
		// such a port with no server behind it as a site that can't be reached.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	public static void useLocator(String strText) throws Exception {
		File file = File.createTempFile("locator", ".properties");
		Files.writeString(file.toPath(), strText);
		// The property always names the newest file, so the last useLocator call wins.
		System.setProperty("norian.locator.file", file.getPath());
	}

	public static void setLogin(String strMfgID, String strUser, String strPassword) {
		new UserContext().getGlobalPreferences(strMfgID).set("FEELUX_FTP_USER", strUser);
		new UserContext().getGlobalPreferences(strMfgID).set("FEELUX_FTP_PASS", strPassword);
	}

	// The files that the site holds in TB + strKind, named after strName.
	public static List<File> sent(String strKind, String strName) {
		List<File> list = new ArrayList<>();
		// The TB folder must exist, because listFiles gives null for a missing directory. The site
		// creates TBSO, TBDD, TBCN and TBLN.
		for (File file : new File(fileRoot, "TB" + strKind).listFiles()) {
			// The name, kind and underscore must all match. For example, B201 and DD match
			// B201.DD_x but not B2010.DD_x.
			if (file.getName().startsWith(strName + "." + strKind + "_"))
				list.add(file);
		}
		return list;
	}

	// The lines of the one file that the site holds in TB + strKind for strName.
	public static List<String> lines(String strKind, String strName) throws Exception {
		List<File> files = sent(strKind, strName);
		// Exactly one file must match, so a second upload under the same name in one run fails
		// here instead of reading either copy.
		if (files.size() != 1)
			throw new AssertionError(files.size() + " files " + strName + "." + strKind);
		return Files.readAllLines(files.get(0).toPath());
	}

	// Runs a call that opens a modal dialog, so the test can press it meanwhile.
	public static <T> Future<T> later(Callable<T> call) {
		// Each call gets a new single-thread executor. Its thread runs the blocking call while the
		// test thread handles the dialog.
		return Executors.newSingleThreadExecutor().submit(call);
	}

	public static Window waitFor(String strTitle) throws Exception {
		// Polls 200 times with 50 ms between tries, about 10 seconds, for a showing Dialog whose
		// title matches exactly.
		for (int nTry = 0; nTry < 200; nTry++) {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof Dialog && strTitle.equals(((Dialog) window).getTitle()))
					return window;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("No dialog " + strTitle);
	}

	public static <T extends Component> List<T> find(Container container, Class<T> type) {
		List<T> list = new ArrayList<>();
		// Searches depth-first. A matching container is added and its children are searched as
		// well.
		for (Component cmp : container.getComponents()) {
			if (type.isInstance(cmp))
				list.add(type.cast(cmp));
			if (cmp instanceof Container)
				list.addAll(find((Container) cmp, type));
		}
		return list;
	}

	public static void press(Window window, String strText) {
		for (AbstractButton button : find(window, AbstractButton.class)) {
			if (strText.equals(button.getText()))
				SwingUtilities.invokeLater(button::doClick);
		}
	}

	// The text of the message box strTitle, which is then closed.
	public static String message(String strTitle) throws Exception {
		Window window = waitFor(strTitle);
		String strMessage = String.valueOf(find(window, JOptionPane.class).get(0).getMessage());
		press(window, "OK");
		return strMessage;
	}
}
