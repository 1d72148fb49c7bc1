// Stand-in for the host ERP's resell row: a customer PO line filled by a vendor PO line.
package ingen.oasis.orders.resell;

import ingen.oasis.interapp.orders.ITransactionSetRow;

import istad.chs.orders.CHSC_POLINE;

public class TransactionSetRow implements ITransactionSetRow {
	CHSC_POLINE lineCustomer;
	CHSC_POLINE lineVendor;
	int nReleased;

	public TransactionSetRow(CHSC_POLINE lineCustomer, CHSC_POLINE lineVendor, int nReleased) {
		this.lineCustomer = lineCustomer;
		this.lineVendor = lineVendor;
		this.nReleased = nReleased;
	}

	public String getPartNumber() {
		return lineVendor.getPartNumber();
	}

	public int getReleased() {
		return nReleased;
	}

	public CHSC_POLINE getCustomerPOLine() {
		return lineCustomer;
	}

	public CHSC_POLINE getVendorPOLine() {
		return lineVendor;
	}
}
