/*
 * Holds the single data row of the SO CSV file, built from a transaction set and a freight type
 * chosen by the caller. setOrderData reads the vendor PO number through the set's referenced PO,
 * and the customer PO number and freight account through its customer PO. It removes commas from
 * each value. getHeader supplies the column names, and getEntry places the stored values among
 * constant and empty fields.
 */
package ingen.oasis.specialization.mfgspec.feelux.feature.orders;

import ingen.oasis.interapp.orders.ITransactionSet;

import istad.chs.orders.CHSC_PO;

import java.sql.SQLException;

import norian.util.NString;

public
class SOData
{

	private String strCustomerPONumber = "";

	private String strVendorPONumber = "";

	private String strFreightAccount = "";

	private String strFreightType = "";

	public
	SOData()
	{
	}

	public
	void setOrderData(ITransactionSet tset, String strFreightType)
	  throws SQLException
	{

		// The vendor side comes from the referenced PO, while the customer PO number and freight
		// account come from tset.getCustomerPO().
		CHSC_PO po = tset.getReferencedPO();

		setVendorPONumber(NString.removeChars(po.getPONumber(), ","));
		setCustomerPONumber(NString.removeChars(tset.getCustomerPO().getPONumber(), ","));
		setFreightAccount(NString.removeChars(tset.getCustomerPO().getFreightAccount(), ","));
		setFreightType(NString.removeChars(strFreightType, ","));

	}

	public static String getHeader()
	{
		return "DocumentNumber,ToLocationName,ToAccountNumber,FromLocationNumber,FromAccountNumber,CustomerPO,Notes,ShippingType,TopShelfTransactionPrefix,MasterDocNumber";
	}

	public String getEntry()
	  throws Exception
	{

		// The vendor PO number fills the first three columns and the next two are left empty.
		// After them come the customer PO, the freight account under Notes, the freight type under
		// ShippingType and the constant SO. With vendor PO 4500, customer PO C-77, account A1 and
		// type PREPAID, the line is "4500,4500,4500,,,C-77,A1,PREPAID,SO,,".
		return getVendorPONumber()+","+
		getVendorPONumber()+","+
		getVendorPONumber()+","+
		","+
		","+
		getCustomerPONumber()+","+
		getFreightAccount()+","+
		getFreightType()+","+
		"SO"+","+
		","+
		"";

	}

    public String getCustomerPONumber() {
        return strCustomerPONumber;
    }

    public void setCustomerPONumber(String customerPONumber) {
        this.strCustomerPONumber = customerPONumber;
    }

    public String getVendorPONumber() {
        return strVendorPONumber;
    }

    public void setVendorPONumber(String vendorPONumber) {
        this.strVendorPONumber = vendorPONumber;
    }

    public String getFreightAccount() {
        return strFreightAccount;
    }

    public void setFreightAccount(String freightAccount) {
        this.strFreightAccount = freightAccount;
    }

    public String getFreightType() {
        return strFreightType;
    }

    public void setFreightType(String freightType) {
        this.strFreightType = freightType;
    }

}
