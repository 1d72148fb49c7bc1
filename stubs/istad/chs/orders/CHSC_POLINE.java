// Stand-in for the host ERP's PO line record, held in memory.
package istad.chs.orders;

public class CHSC_POLINE {
	CHSC_PO po;
	String strPartNumber;
	int nQuantity;
	String strManufacturerID;

	public CHSC_POLINE(CHSC_PO po, String strPartNumber, int nQuantity, String strManufacturerID) {
		this.po = po;
		this.strPartNumber = strPartNumber;
		this.nQuantity = nQuantity;
		this.strManufacturerID = strManufacturerID;
	}

	public CHSC_PO getPO() {
		return po;
	}

	public String getPartNumber() {
		return strPartNumber;
	}

	public int getQuantity() {
		return nQuantity;
	}

	public String getManufacturerID() {
		return strManufacturerID;
	}
}
