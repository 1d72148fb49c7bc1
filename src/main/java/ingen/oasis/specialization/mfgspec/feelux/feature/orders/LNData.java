/*
 * Builds the single data row of the LN CSV file, which describes the ship-to location of a PO.
 * setOrderData copies the PO number into both the location name and the account column. It takes
 * the call-ahead field as the phone, copies the ship-to address fields, and builds a reference
 * from the vendor and customer PO numbers. Contact name, fax and contact email are not filled by
 * setOrderData and stay empty unless their setters are called. getHeader names the thirteen
 * columns that getEntry writes, in the same order.
 */
package ingen.oasis.specialization.mfgspec.feelux.feature.orders;

import ingen.oasis.interapp.orders.ITransactionSet;

import istad.chs.UserContext;
import istad.chs.orders.CHSC_PO;

import java.sql.SQLException;

import norian.util.NString;

public
class LNData
{

	private String strLocationName = "";

	private String strVendorPONumber = "";

	private String strContactName = "";

	private String strContactPhone = "";

	private String strAddress1 = "";

	private String strAddress2 = "";

	private String strCity = "";

	private String strState = "";

	private String strZIP = "";

	private String strCountryCode = "";

	private String strFaxNumber = "";

	/**
	 * Filled only by the derived setReferenceNum below, never from a plain string.
	 */
	private String strReferenceNum = "";

    private String strContactEmail = "";

	public
	LNData()
	{
	}

	public
	void setOrderData(UserContext context, ITransactionSet tset, CHSC_PO po)
	  throws SQLException
	{
		// The vendor PO number serves as both the location name and the AccountNumber value.
		setLocationName(NString.removeChars(po.getPONumber(), ","));
		setVendorPONumber(NString.removeChars(po.getPONumber(), ","));
		// The ship call-ahead field is what ends up under ContactPhone.
		setContactPhone(NString.removeChars(po.getShipCallAhead(), ","));
		setAddress1(NString.removeChars(po.getShipLine1(), ","));
		setAddress2(NString.removeChars(po.getShipLine2(), ","));
		setCity(NString.removeChars(po.getShipCity(), ","));
		setState(NString.removeChars(po.getShipState(), ","));
		setZIP(NString.removeChars(po.getShipZip(), ","));
		setCountryCode(NString.removeChars(po.getShipCountry(), ","));
		// Needs the transaction set as well as the PO, because the reference joins the vendor and
		// customer PO numbers.
		setReferenceNum(context, tset, po);
	}

	public static String getHeader()
	{
		return "LocationName,AccountNumber,ContactName,ContactPhone,Address1,Address2,City,State,Zip,CountryCode,FaxNumber,ReferenceNum,ContactEmail";
	}

	public String getEntry()
	  throws Exception
	{

		// Order must match getHeader exactly. The fields are joined with twelve commas, and empty
		// fields still keep their place between separators.
		return getLocationName()+","+
		getVendorPONumber()+","+
		getContactName()+","+
		getContactPhone()+","+
		getAddress1()+","+
		getAddress2()+","+
		getCity()+","+
		getState()+","+
		getZIP()+","+
		getCountryCode()+","+
		getFaxNumber()+","+
		getReferenceNum()+","+
		getContactEmail();

	}

    public String getLocationName() {
        return strLocationName;
    }

    public void setLocationName(String locationName) {
        this.strLocationName = locationName;
    }

    public String getVendorPONumber() {
        return strVendorPONumber;
    }

    public void setVendorPONumber(String vendorPONumber) {
        this.strVendorPONumber = vendorPONumber;
    }

    public String getContactName() {
        return strContactName;
    }

    public void setContactName(String contactName) {
        this.strContactName = contactName;
    }

    public String getContactPhone() {
        return strContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.strContactPhone = contactPhone;
    }

    public String getAddress1() {
        return strAddress1;
    }

    public void setAddress1(String address1) {
        this.strAddress1 = address1;
    }

    public String getAddress2() {
        return strAddress2;
    }

    public void setAddress2(String address2) {
        this.strAddress2 = address2;
    }

    public String getCity() {
        return strCity;
    }

    public void setCity(String city) {
        this.strCity = city;
    }

    public String getState() {
        return strState;
    }

    public void setState(String state) {
        this.strState = state;
    }

    public String getZIP() {
        return strZIP;
    }

    public void setZIP(String zip) {
        this.strZIP = zip;
    }

    public String getCountryCode() {
        return strCountryCode;
    }

    public void setCountryCode(String countryCode) {
        this.strCountryCode = countryCode;
    }

    public String getFaxNumber() {
        return strFaxNumber;
    }

    public void setFaxNumber(String faxNumber) {
        this.strFaxNumber = faxNumber;
    }

    public String getReferenceNum() {
        return strReferenceNum;
    }

    /**
     * Unlike the other setters, this one derives its value. The vendor PO comes from the PO and
     * the customer PO from the transaction set, each with commas removed. For vendor PO 4500 and
     * customer PO C-77 the result is "4500 / C-77".
     */
    public void setReferenceNum(UserContext context, ITransactionSet tset, CHSC_PO po)
      throws SQLException
    {

        String strVendorPO = NString.removeChars(po.getPONumber(), ",");
        String strCustomerPO = NString.removeChars(tset.getCustomerPO().getPONumber(), ",");
        this.strReferenceNum = strVendorPO + " / " + strCustomerPO;
    }

    public String getContactEmail() {
        return strContactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.strContactEmail = contactEmail;
    }

}
