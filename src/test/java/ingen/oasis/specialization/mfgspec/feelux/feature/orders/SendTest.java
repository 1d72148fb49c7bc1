/*
 * Sends vendor POs stored by HostExample through the Feelux orders specialization, as the host
 * does. The test thread answers the freight account dialog while send blocks on another thread.
 * The tests check the four CSV uploads and the transmitted flag after Ok. They also check that
 * Close sends nothing, that a held order returns 0, and that canESend needs both the locator's
 * OrderSend and the FEELUX_ORDERSEND preference.
 */
package ingen.oasis.specialization.mfgspec.feelux.feature.orders;

import static ingen.oasis.specialization.mfgspec.feelux.TestHost.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import example.HostExample;

import ingen.oasis.core.BootSequence;
import ingen.oasis.orders.editor.OrderEditor;
import ingen.oasis.orders.printrenderer.Data;
import ingen.oasis.specialization.mfgspec.feelux.Boot;
import ingen.oasis.specialization.mfgspec.feelux.feature.orders.freight.Freight_account_dialog;

import istad.chs.UserContext;
import istad.chs.orders.CHSC_PO;
import istad.chs.supervisor.CHSC_MANUFACTURERS;

import java.awt.Window;
import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SendTest {
	static istad.chs.orders.Specialization specOrders;
	CHSC_MANUFACTURERS mfg = new CHSC_MANUFACTURERS("FLX", "Feelux", null);
	JButton cmdSend = new JButton("Send");

	@BeforeClass
	public static void boot() {
		new Boot().registerFeatures(new BootSequence());
		specOrders = istad.chs.orders.Specialization.get(istad.chs.supervisor.Specialization.find("Feelux"));
	}

	@Before
	public void setUp() throws Exception {
		// Runs before every test because canESendNeedsBothSettings leaves OrderSend and the
		// preference switched off.
		useSite("Y");
		setLogin("FLX", "feelux", "secret");
		new UserContext().getGlobalPreferences("FLX").set("FEELUX_ORDERSEND", true);
		// The host's order editor holds the button two levels down.
		JPanel pnlButtons = new JPanel();
		pnlButtons.add(cmdSend);
		OrderEditor editor = new OrderEditor();
		editor.add(pnlButtons);
		new JFrame().add(editor);
	}

	// Sends po as the host does, choosing strFreight and pressing strButton on the freight dialog.
	int send(CHSC_PO po, String strFreight, String strButton) throws Exception {
		// Checked first so a wrong setting fails as an assertion, not as a freight dialog that
		// never opens.
		assertTrue(specOrders.canESend(mfg, po));
		// send blocks on the modal freight dialog, so it runs on another thread, and its int
		// result becomes this method's return value.
		Future<Integer> send = later(() -> specOrders.send(cmdSend, po, new Data(), new File[0]));
		Window dlg = waitFor("Select Freight Account");
		// A non-editable JComboBox ignores an item that is not in its list, so strFreight must be
		// one of the dialog's entries.
		find(dlg, JComboBox.class).get(0).setSelectedItem(strFreight);
		press(dlg, strButton);
		// A send that never returns fails the test with a TimeoutException after 30 seconds.
		return send.get(30, SECONDS);
	}

	@Test
	public void sendUploadsTheFourFilesAndMarksThePOTransmitted() throws Exception {
		// The comma in the PO number B2,01 is expected to disappear: every expected row uses B201.
		CHSC_PO po = HostExample.storeOrder(new UserContext(), 201, "B2,01");
		assertEquals(1, send(po, "UPS GROUND", "Ok"));
		assertEquals("Y", po.getTransmitted());
		// The SO row carries the customer PO S200, its freight account ACCT 77 and the freight
		// picked in the dialog.
		assertEquals(List.of(SOData.getHeader(), "B201,B201,B201,,,S200,ACCT 77,UPS GROUND,SO,,"), lines("SO", "B201"));
		// Only the Feelux lines are expected: FX-100 of FLX and FX-200 of FLXS, whose parent is
		// FLX. AC-9 of another maker and FX-300 with quantity 0 are left out.
		assertEquals(List.of(DDData.getHeader(), "B201,FX-100,4,,", "B201,FX-200,2,,"), lines("DD", "B201"));
		// The distributor name Bright Homes, Inc. is expected without its comma.
		assertEquals(List.of(CNData.getHeader(), "B201,Bright Homes Inc.,"), lines("CN", "B201"));
		assertEquals(List.of(LNData.getHeader(), "B201,B201,,555-0100,12 Main St,Suite 4,Springfield,IL,62701,US,,B201 / S200,"),
			lines("LN", "B201"));
	}

	@Test
	public void closeOnTheFreightDialogSendsNothing() throws Exception {
		CHSC_PO po = HostExample.storeOrder(new UserContext(), 202, "B202");
		// After Close, the selection reads TBD rather than the DHL picked in the combo box.
		assertEquals(0, send(po, "DHL", "Close"));
		assertEquals("TBD", Freight_account_dialog.getSelection());
		assertEquals("N", po.getTransmitted());
		assertEquals(0, sent("SO", "B202").size());
	}

	/**
	 * A held order that still opened the freight dialog would wait forever, since nothing presses
	 * it; the timeout turns that into a failure.
	 */
	@Test(timeout = 30000)
	public void holdOrderIsNotSent() throws Exception {
		CHSC_PO po = HostExample.storeOrder(new UserContext(), 203, "B203");
		po.setHoldOrder(true);
		assertTrue(specOrders.canESend(mfg, po));
		// Called on the test thread with no dialog handling, even though canESend still returns
		// true for the held order.
		assertEquals(0, specOrders.send(cmdSend, po, new Data(), new File[0]));
	}

	@Test
	public void canESendNeedsBothSettings() throws Exception {
		CHSC_PO po = HostExample.storeOrder(new UserContext(), 204, "B204");
		useSite("N");
		assertFalse(specOrders.canESend(mfg, po));
		useSite("Y");
		new UserContext().getGlobalPreferences("FLX").set("FEELUX_ORDERSEND", false);
		assertFalse(specOrders.canESend(mfg, po));
	}
}
