// Stand-in for the host ERP's transaction set, held in memory: a customer PO, the vendor PO it
// references and their rows.
package ingen.oasis.orders;

import ingen.oasis.interapp.orders.ITransactionSet;
import ingen.oasis.interapp.orders.ITransactionSetRow;
import ingen.oasis.orders.resell.TransactionSetRow;

import istad.chs.orders.CHSC_PO;

import java.util.ArrayList;
import java.util.List;

public class TransactionSet implements ITransactionSet {
	CHSC_PO poCustomer;
	CHSC_PO poReferenced;
	List<ITransactionSetRow> rows = new ArrayList<>();

	public TransactionSet(CHSC_PO poCustomer, CHSC_PO poReferenced) {
		this.poCustomer = poCustomer;
		this.poReferenced = poReferenced;
	}

	public void addRow(ITransactionSetRow row) {
		rows.add(row);
	}

	public CHSC_PO getReferencedPO() {
		return poReferenced;
	}

	public CHSC_PO getCustomerPO() {
		return poCustomer;
	}

	// The rows with a line on po: the customer line, or the vendor line of a resell row.
	public List<ITransactionSetRow> getRowsForTransaction(CHSC_PO po) {
		List<ITransactionSetRow> list = new ArrayList<>();
		for (ITransactionSetRow row : rows) {
			if (row.getCustomerPOLine().getPO() == po
					|| (row instanceof TransactionSetRow && ((TransactionSetRow) row).getVendorPOLine().getPO() == po))
				list.add(row);
		}
		return list;
	}
}
