// Stand-in for the host ERP's transaction set: a customer PO and the vendor POs that fill it.
package ingen.oasis.interapp.orders;

import istad.chs.orders.CHSC_PO;

import java.util.List;

public interface ITransactionSet {
	CHSC_PO getReferencedPO();
	CHSC_PO getCustomerPO();
	List<ITransactionSetRow> getRowsForTransaction(CHSC_PO po);
}
