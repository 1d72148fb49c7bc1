package ingen.oasis.specialization.mfgspec.feelux.locator;

import norian.locator.ServerProperties;

public class Locator
{
  	/**
     * get the URL configured for the Feelux server entry
     * @return String  The URL
     * @throws Exception
     */
	public static String getURL() throws Exception
	{
		String strURL = "";
		norian.locator.Locator loc = norian.locator.Locator.getInstance();
		// Every lookup in this class uses the "Feelux" server entry, so a rename must be applied
		// in all three places.
		ServerProperties properties = loc.locateServer("Feelux");
		strURL = properties.getURL();
		return strURL;
	}

	/**
     * get the directory configured for the Feelux server entry
     * @return String  The directory name
     * @throws Exception
     */
	public static String getDirectory() throws Exception
	{
		String strDir = "";
		norian.locator.Locator loc = norian.locator.Locator.getInstance();
		ServerProperties properties = loc.locateServer("Feelux");
		// The directory is stored under the "dir" key of that entry.
		strDir = properties.get("dir");
		return strDir;
	}

	/**
	 * getProcessSetting
	 * @param strProcess - String   Process to find
	 * @return String - The setting
     * @throws Exception
	 */
	public static String getProcessSetting(String strProcess) throws Exception {
		String strSetting = "";
		norian.locator.Locator loc = norian.locator.Locator.getInstance();
		ServerProperties properties = loc.locateServer("Feelux");
		// With no Feelux entry located, the empty string is returned instead of a setting.
		if (properties != null) {
			strSetting = properties.get(strProcess);
		}
		return strSetting;
	}


}
