// Stand-in for the host ERP's transaction set factory: finds only the sets the host stored.
package ingen.oasis.orders;

import ingen.oasis.interapp.orders.ITransactionSet;

import istad.chs.UserContext;
import istad.chs.orders.CHSC_PO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

public class TransactionSet_Factory {
	static TransactionSet_Factory factory = new TransactionSet_Factory();
	List<ITransactionSet> sets = new ArrayList<>();

	public static TransactionSet_Factory getInstance() {
		return factory;
	}

	public void add(ITransactionSet tset) {
		sets.add(tset);
	}

	// The set whose customer or referenced PO has this database and PO ID; null when none.
	public ITransactionSet getTransactionSetForPO(Connection conn, UserContext context, int nDBID, int nPOID) {
		for (ITransactionSet tset : sets) {
			for (CHSC_PO po : new CHSC_PO[] {tset.getCustomerPO(), tset.getReferencedPO()}) {
				if (po != null && po.getDBID() == nDBID && po.getPOID() == nPOID)
					return tset;
			}
		}
		return null;
	}
}
