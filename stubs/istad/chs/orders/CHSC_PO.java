// Stand-in for the host ERP's PO record, held in memory.
package istad.chs.orders;

import istad.chs.UserContext;

public class CHSC_PO {
	UserContext context;
	int nDBID;
	int nPOID;
	String strPONumber;
	String strDistributorID;
	String strFreightAccount;
	String strShipCallAhead;
	String strShipLine1;
	String strShipLine2;
	String strShipCity;
	String strShipState;
	String strShipZip;
	String strShipCountry;
	String strTransmitted = "N";
	boolean bHoldOrder;
	boolean bChangeOrder;

	public CHSC_PO(UserContext context, int nDBID, int nPOID, String strPONumber, String strDistributorID) {
		this.context = context;
		this.nDBID = nDBID;
		this.nPOID = nPOID;
		this.strPONumber = strPONumber;
		this.strDistributorID = strDistributorID;
	}

	public void setShipTo(String strCallAhead, String strLine1, String strLine2, String strCity, String strState, String strZip, String strCountry) {
		strShipCallAhead = strCallAhead;
		strShipLine1 = strLine1;
		strShipLine2 = strLine2;
		strShipCity = strCity;
		strShipState = strState;
		strShipZip = strZip;
		strShipCountry = strCountry;
	}

	public UserContext getContext() {
		return context;
	}

	public int getDBID() {
		return nDBID;
	}

	public int getPOID() {
		return nPOID;
	}

	public String getPONumber() {
		return strPONumber;
	}

	public String getDistributorID() {
		return strDistributorID;
	}

	public String getFreightAccount() {
		return strFreightAccount;
	}

	public void setFreightAccount(String str) {
		strFreightAccount = str;
	}

	public String getShipCallAhead() {
		return strShipCallAhead;
	}

	public String getShipLine1() {
		return strShipLine1;
	}

	public String getShipLine2() {
		return strShipLine2;
	}

	public String getShipCity() {
		return strShipCity;
	}

	public String getShipState() {
		return strShipState;
	}

	public String getShipZip() {
		return strShipZip;
	}

	public String getShipCountry() {
		return strShipCountry;
	}

	public String getTransmitted() {
		return strTransmitted;
	}

	public void setTransmitted(String str) {
		strTransmitted = str;
	}

	public boolean isHoldOrder() {
		return bHoldOrder;
	}

	public void setHoldOrder(boolean b) {
		bHoldOrder = b;
	}

	public boolean isChangeOrder() {
		return bChangeOrder;
	}
}
