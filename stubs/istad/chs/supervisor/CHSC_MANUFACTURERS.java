// Stand-in for the host ERP's manufacturer record, held in memory.
package istad.chs.supervisor;

public class CHSC_MANUFACTURERS {
	String strManufacturerID;
	String strSpecializationModule;
	String strParentCompany;

	public CHSC_MANUFACTURERS(String strManufacturerID, String strSpecializationModule, String strParentCompany) {
		this.strManufacturerID = strManufacturerID;
		this.strSpecializationModule = strSpecializationModule;
		this.strParentCompany = strParentCompany;
	}

	public String getManufacturerID() {
		return strManufacturerID;
	}

	public String getSpecializationModule() {
		return strSpecializationModule;
	}

	public String getParentCompany() {
		return strParentCompany;
	}
}
