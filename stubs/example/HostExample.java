// Plays the host ERP for the Feelux plug-in: stores Feelux manufacturers, another maker, a
// distributor, a customer PO and a vendor PO to Feelux with their transaction set, boots the
// plug-in, opens its settings dialog and sends the vendor PO from a button in an OrderEditor.
package example;

import ingen.oasis.core.BootSequence;
import ingen.oasis.orders.TransactionSet;
import ingen.oasis.orders.TransactionSet_Factory;
import ingen.oasis.orders.editor.OrderEditor;
import ingen.oasis.orders.printrenderer.Data;
import ingen.oasis.orders.resell.TransactionSetRow;
import ingen.oasis.specialization.mfgspec.feelux.Boot;

import istad.chs.UserContext;
import istad.chs.orders.CHSC_PO;
import istad.chs.orders.CHSC_POLINE;
import istad.chs.supervisor.CHSC_DISTRIBUTORS;
import istad.chs.supervisor.CHSC_DISTRIBUTORS_Factory;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_MANUFACTURERS_Factory;
import istad.chs.supervisor.Specialization;

import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class HostExample {
	// Stores the manufacturers, the distributor, and vendor PO strNumber to Feelux with its customer
	// PO S200 and their transaction set. The lines: two Feelux parts (one by the parent company of
	// FLXS), one of another maker and one of quantity 0.
	public static CHSC_PO storeOrder(UserContext context, int nPOID, String strNumber) {
		CHSC_MANUFACTURERS_Factory.getInstance().add(new CHSC_MANUFACTURERS("FLX", "Feelux", null));
		CHSC_MANUFACTURERS_Factory.getInstance().add(new CHSC_MANUFACTURERS("FLXS", "Lumen", "FLX"));
		CHSC_MANUFACTURERS_Factory.getInstance().add(new CHSC_MANUFACTURERS("ACME", "Acme", null));
		CHSC_DISTRIBUTORS_Factory.getInstance().add(new CHSC_DISTRIBUTORS("D1", "Bright Homes, Inc.", "BRIGHT"));

		CHSC_PO poCustomer = new CHSC_PO(context, 1, nPOID + 1000, "S200", "D1");
		poCustomer.setFreightAccount("ACCT 77");
		CHSC_PO po = new CHSC_PO(context, 1, nPOID, strNumber, "D1");
		po.setShipTo("555-0100", "12 Main St", "Suite 4", "Springfield", "IL", "62701", "US");
		TransactionSet tset = new TransactionSet(poCustomer, po);
		String[][] lines = {{"FX-100", "4", "FLX"}, {"FX-200", "2", "FLXS"}, {"AC-9", "1", "ACME"}, {"FX-300", "0", "FLX"}};
		for (String[] line : lines) {
			int nQuantity = Integer.parseInt(line[1]);
			tset.addRow(new TransactionSetRow(new CHSC_POLINE(poCustomer, line[0], nQuantity, line[2]),
				new CHSC_POLINE(po, line[0], nQuantity, line[2]), nQuantity));
		}
		TransactionSet_Factory.getInstance().add(tset);
		return po;
	}

	public static void main(String[] args) throws Exception {
		CHSC_PO po = storeOrder(new UserContext(), 101, "B100");
		CHSC_MANUFACTURERS mfg = CHSC_MANUFACTURERS_Factory.getInstance().getManufacturer(po.getContext(), "FLX");

		new Boot().registerFeatures(new BootSequence());
		Specialization spec = Specialization.find("Feelux");
		spec.setManufacturerID(mfg.getManufacturerID());
		istad.chs.orders.Specialization specOrders = istad.chs.orders.Specialization.get(spec);

		JFrame frame = new JFrame("Order B100");
		OrderEditor editor = new OrderEditor();
		JPanel pnlButtons = new JPanel();
		JButton cmdSend = new JButton("Send");
		cmdSend.addActionListener(evt -> {
			try {
				boolean bCanSend = specOrders.canESend(mfg, po);
				System.out.println("canESend: " + bCanSend);
				if (bCanSend)
					System.out.println("send: " + specOrders.send(cmdSend, po, new Data(), new File[0]) + ", transmitted " + po.getTransmitted());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		});
		pnlButtons.add(cmdSend);
		editor.add(pnlButtons);
		frame.add(editor);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(300, 120);
		frame.setVisible(true);

		spec.configure(frame, mfg);
	}
}
