// Stand-in for the host ERP's order editor panel, which holds the buttons that send an order.
package ingen.oasis.orders.editor;

import javax.swing.JPanel;

public class OrderEditor extends JPanel {
}
