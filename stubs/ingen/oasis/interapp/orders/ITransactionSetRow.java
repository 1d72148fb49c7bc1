// Stand-in for the host ERP's transaction set row: one line of the customer PO.
package ingen.oasis.interapp.orders;

import istad.chs.orders.CHSC_POLINE;

public interface ITransactionSetRow {
	String getPartNumber();
	int getReleased();
	CHSC_POLINE getCustomerPOLine();
}
