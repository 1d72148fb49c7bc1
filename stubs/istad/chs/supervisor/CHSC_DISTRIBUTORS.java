// Stand-in for the host ERP's distributor record, held in memory.
package istad.chs.supervisor;

public class CHSC_DISTRIBUTORS {
	String strDistributorID;
	String strDistributorName;
	String strDisplayID;

	public CHSC_DISTRIBUTORS(String strDistributorID, String strDistributorName, String strDisplayID) {
		this.strDistributorID = strDistributorID;
		this.strDistributorName = strDistributorName;
		this.strDisplayID = strDisplayID;
	}

	public String getDistributorID() {
		return strDistributorID;
	}

	public String getDistributorName() {
		return strDistributorName;
	}

	public String getDisplayID() {
		return strDisplayID;
	}
}
