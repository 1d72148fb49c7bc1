/*
 * Tests the Feelux settings dialog opened by the supervisor specialization's configure. The dialog
 * is modal, so it runs on a background thread while the test fills it in and presses its buttons.
 * The tests check that Save stores the user, the password and the order-send flag in the
 * manufacturer's global preferences, and that Cancel keeps them. They also check that a locator
 * without a Feelux entry gives an error box and that Test reports success and failure. The rest
 * cover validation listing every missing setting, how Locator reads Feelux keys, and disconnect
 * accepting an unconnected or null client.
 */
package ingen.oasis.specialization.mfgspec.feelux.supervisor.configuration;

import static ingen.oasis.specialization.mfgspec.feelux.TestHost.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.enterprisedt.net.ftp.FTPClient;

import ingen.oasis.core.BootSequence;
import ingen.oasis.specialization.mfgspec.feelux.Boot;
import ingen.oasis.specialization.mfgspec.feelux.locator.Locator;

import istad.chs.GlobalPreferences;
import istad.chs.UserContext;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.Specialization;
import istad.swing.LabeledField;

import java.awt.Window;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JCheckBox;
import javax.swing.JFrame;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ConfigurationTest {
	/**
	 * Must match the dialog title exactly, since waitFor compares titles with equals.
	 */
	static final String TITLE = "Configure Data to Send to Manufacturer";
	static Specialization spec;
	JFrame frame = new JFrame();

	@BeforeClass
	public static void boot() {
		new Boot().registerFeatures(new BootSequence());
		spec = Specialization.find("Feelux");
	}

	@Before
	public void setUp() throws Exception {
		// Restores a locator with a Feelux entry, because several tests replace it with one that
		// lacks the entry or points at a closed port.
		useSite("Y");
	}

	// Opens the settings as the host's manufacturer screen does; done when the dialog closes.
	Future<Object> configure(String strMfgID) {
		return later(() -> {
			spec.configure(frame, new CHSC_MANUFACTURERS(strMfgID, "Feelux", null));
			return null;
		});
	}

	@Test
	public void saveStoresTheSettingsAndCancelKeepsThem() throws Exception {
		Future<Object> configure = configure("CFG1");
		Window dlg = waitFor(TITLE);
		List<LabeledField> fields = find(dlg, LabeledField.class);
		JCheckBox cbxOrderSend = find(dlg, JCheckBox.class).get(0);
		// CFG1 has no stored login, so both fields start as "must set" and the order-send box
		// starts unchecked.
		assertEquals("must set", fields.get(0).getValue());
		assertEquals("must set", fields.get(1).getValue());
		assertFalse(cbxOrderSend.isSelected());
		fields.get(0).setValue("feelux");
		fields.get(1).setValue("secret");
		cbxOrderSend.setSelected(true);
		press(dlg, "Save");
		// Save closes the dialog, which lets configure return; get fails the test after 30 seconds
		// otherwise.
		configure.get(30, SECONDS);

		configure = configure("CFG1");
		dlg = waitFor(TITLE);
		fields = find(dlg, LabeledField.class);
		assertEquals("feelux", fields.get(0).getValue());
		assertEquals("secret", fields.get(1).getValue());
		assertTrue(find(dlg, JCheckBox.class).get(0).isSelected());
		fields.get(0).setValue("other");
		// The user field is changed and then Cancel is pressed, so the saved user must remain
		// feelux.
		press(dlg, "Cancel");
		configure.get(30, SECONDS);

		GlobalPreferences prefs = new UserContext().getGlobalPreferences("CFG1");
		assertEquals("feelux", prefs.get("FEELUX_FTP_USER", ""));
		assertEquals("secret", prefs.get("FEELUX_FTP_PASS", ""));
		assertTrue(prefs.get("FEELUX_ORDERSEND", false));
	}

	@Test
	public void loadErrorIsReported() throws Exception {
		// The locator has only an Other entry, so loading the settings is expected to fail with an
		// error box. configure still returns once OK is pressed.
		useLocator("Other.url=localhost\n");
		Future<Object> configure = configure("CFG2");
		message("Error configuring specialization");
		configure.get(30, SECONDS);
	}

	@Test
	public void testReportsOnTheRunningAndTheStoppedSite() throws Exception {
		setLogin("CFG3", "feelux", "secret");
		Future<Object> configure = configure("CFG3");
		Window dlg = waitFor(TITLE);
		press(dlg, "Test");
		assertEquals("Successfully connected to the Feelux FTP site", message("Test Successful"));
		// Field 1 is the password. It is changed without saving, so Test must use the values shown
		// in the dialog, not the stored ones.
		find(dlg, LabeledField.class).get(1).setValue("wrong");
		press(dlg, "Test");
		assertEquals("Error attempting to ftp connect to localhost", message("Test failed"));

		// Same login, but on a port with no server; the failure text matches the wrong-password
		// case.
		useLocator("Feelux.url=localhost\nFeelux.port=" + freePort() + "\n");
		press(dlg, "Test");
		assertEquals("Error attempting to ftp connect to localhost", message("Test failed"));
		press(dlg, "Cancel");
		configure.get(30, SECONDS);
	}

	@Test
	public void validateListsEveryMissingSetting() throws Exception {
		CHSC_MANUFACTURERS mfg = new CHSC_MANUFACTURERS("CFG4", "Feelux", null);
		Configuration dlg = new Configuration(frame);
		dlg.setValues(new UserContext(), mfg);
		// validateConfiguration opens its own message box, so it runs on another thread while
		// message reads and closes the box.
		Future<Boolean> valid = later(dlg::validateConfiguration);
		// Each missing setting adds one line, and the lines are joined by newlines.
		assertEquals("Feelux manufacturer entry not properly configured\nUser not configured\nPassword not configured",
			message("Test failed"));
		assertFalse(valid.get(30, SECONDS));

		setLogin("CFG4", "feelux", "secret");
		dlg.setValues(new UserContext(), mfg);
		// Once a login is stored and setValues reloads it, validation passes without a dialog, so
		// it can run on the test thread.
		assertTrue(dlg.validateConfiguration());
	}

	@Test
	public void locatorReadsTheFeeluxEntry() throws Exception {
		useLocator("Feelux.url=ftp.feelux.test\nFeelux.dir=/orders\nFeelux.OrderSend=Y\nOther.dir=/other\n");
		assertEquals("ftp.feelux.test", Locator.getURL());
		assertEquals("/orders", Locator.getDirectory());
		assertEquals("Y", Locator.getProcessSetting("OrderSend"));

		useLocator("Other.OrderSend=Y\n");
		// A key under another entry doesn't count: a missing Feelux setting gives an empty string,
		// not null.
		assertEquals("", Locator.getProcessSetting("OrderSend"));
	}

	@Test
	public void disconnectNeverThrows() {
		// Both an unconnected client and null must return without throwing.
		Configuration.disconnect(new FTPClient());
		Configuration.disconnect(null);
	}
}
