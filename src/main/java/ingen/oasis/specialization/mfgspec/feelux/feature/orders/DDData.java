/*
 * Holds one row of the DD CSV file for an order line: the vendor PO number, the part number and
 * the released quantity. Commas are removed from the text values. setOrderData fills the row from
 * a transaction-set row, getHeader gives the column names and getEntry gives the matching line.
 */
package ingen.oasis.specialization.mfgspec.feelux.feature.orders;

import ingen.oasis.interapp.orders.ITransactionSetRow;

import java.sql.SQLException;

import norian.util.NString;

public
class DDData
{

	private String strVendorPONumber = "";

	private String strPartNumber = "";

	private String strQuantity = "";

	public
	DDData()
	{
	}

	public
	void setOrderData(ITransactionSetRow row, String strVendorPONumber)
	  throws SQLException
	{
		setVendorPONumber(NString.removeChars(strVendorPONumber, ","));
		setPartNumber(NString.removeChars(row.getPartNumber(), ","));
		// Concatenating with the empty string writes whatever getReleased returns in its string
		// form.
		setQuantity(""+row.getReleased());
	}

	public static String getHeader()
	{
		return "DocumentNumber,PartName,QTY,IntergrationID";
	}

	public String getEntry()
	  throws Exception
	{

		// The trailing separators leave the columns after the quantity empty, so PO1, ABC and 5
		// give "PO1,ABC,5,,".
		return getVendorPONumber()+","+
		getPartNumber()+","+
		getQuantity()+","+
		",";

	}

    public String getPartNumber() {
        return strPartNumber;
    }

    public void setPartNumber(String partNumber) {
        this.strPartNumber = partNumber;
    }

    public String getVendorPONumber() {
        return strVendorPONumber;
    }

    public void setVendorPONumber(String vendorPONumber) {
        this.strVendorPONumber = vendorPONumber;
    }

    public String getQuantity() {
        return strQuantity;
    }

    public void setQuantity(String quantity) {
        this.strQuantity = quantity;
    }

}
