// Stand-in for the host ERP's login: gives the context of the user at a window.
package istad.chs;

import java.awt.Component;

public class UserLogin {
	public static UserContext getContext(Component cmp, int nRights, int nLevel) {
		return new UserContext();
	}
}
