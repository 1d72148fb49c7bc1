/*
 * Holds the single data row of the CN CSV file: the vendor PO number and a customer account taken
 * from the PO's distributor. setOrderData fills the fields from a PO, and getHeader and getEntry
 * then give the header and the matching line. Each value passes through NString.removeChars with a
 * comma so that commas do not land inside a column. The email field stays empty unless setEmail is
 * called.
 */
package ingen.oasis.specialization.mfgspec.feelux.feature.orders;

import istad.chs.UserContext;
import istad.chs.orders.CHSC_PO;
import istad.chs.supervisor.CHSC_DISTRIBUTORS;
import istad.chs.supervisor.CHSC_DISTRIBUTORS_Factory;
import istad.util.StringExtras;

import java.sql.SQLException;

import norian.util.NString;

public
class CNData
{

	private String strVendorPONumber = "";

	private String strCustomerAccount = "";

	private String strEmail = "";

	public
	CNData()
	{
	}

	public
	void setOrderData(UserContext context, CHSC_PO po)
	  throws SQLException
	{
		setVendorPONumber(NString.removeChars(po.getPONumber(), ","));
		setCustomerAccount(getCustomerAccount(po));

	}

	public
	String getCustomerAccount(CHSC_PO po)
	  throws SQLException
	{
		String customerName = "";
		// If the distributor's name is blank, its display ID is used instead. If no distributor is
		// found, the result is the empty string.
		CHSC_DISTRIBUTORS dist = CHSC_DISTRIBUTORS_Factory.getInstance().getDistributor(po.getContext(), po.getDistributorID());
		if(dist != null) {
			customerName = dist.getDistributorName();
			if(StringExtras.isBlankNULL(customerName)) {
				customerName = dist.getDisplayID();
			}
		}
		return NString.removeChars(customerName, ",");
	}

	public static String getHeader()
	{
		return "AccountNumber,ClientName,Email";
	}

	public String getEntry()
	  throws Exception
	{

		// The vendor PO number fills the AccountNumber column, and the fields follow the header's
		// order.
		return getVendorPONumber()+","+
		getCustomerAccount()+","+
		getEmail();

	}

    public String getCustomerAccount() {
        return strCustomerAccount;
    }

    public void setCustomerAccount(String customerAccount) {
        this.strCustomerAccount = customerAccount;
    }

    public String getVendorPONumber() {
        return strVendorPONumber;
    }

    public void setVendorPONumber(String vendorPONumber) {
        this.strVendorPONumber = vendorPONumber;
    }
    
    public String getEmail() {
        return strEmail;
    }

    public void setEmail(String email) {
        this.strEmail = email;
    }

}
