/*
 * A modal Swing dialog that edits the Feelux FTP user, password and order-send flag stored in a
 * manufacturer's global preferences. activate finds the owning window, builds the dialog, loads
 * values through setValues inside a transaction and then shows it. Save writes the three
 * preferences back in a transaction and closes the dialog only on success. Test saves first and
 * then runs an FtpSend connection test. The FTP host is read from the located "Feelux" server URL
 * and is checked but never shown or edited.
 */
package ingen.oasis.specialization.mfgspec.feelux.supervisor.configuration;

import com.enterprisedt.net.ftp.FTPClient;

import ingen.oasis.specialization.mfgspec.feelux.feature.orders.ftp.FtpSend;
import ingen.oasis.specialization.mfgspec.feelux.locator.Locator;

import istad.chs.UserContext;
import istad.chs.UserLogin;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.swing.LabeledField;
import istad.swing.Message;
import istad.util.Debug;

import java.awt.Component;

import javax.swing.JDialog;

import norian.swing.Dialog;
import norian.swing.Locate;
import norian.swing.Position;
import norian.util.NString;

public class Configuration extends JDialog {
	/**
	 * Holds the most recently activated dialog; each activate call replaces it.
	 */
	static Configuration dlg;		// This object

	/**
	 * context and mfg are set only by setValues, and save and test both use them, so setValues
	 * must run before either.
	 */
	UserContext context;
	CHSC_MANUFACTURERS mfg;			// The specification object that bought us

	/**
	 * Filled from Locator.getURL in setValues; only validateConfiguration reads it, to reject a
	 * blank host.
	 */
	String strFTPHost = "";

	public static void activate(Component cmp, CHSC_MANUFACTURERS mfg) {
		// With no enclosing window the method returns quietly and opens nothing; locateWindow is
		// called again below to get the parent.
		if (Locate.locateWindow(cmp) == null) return;

		try {
			dlg = new Configuration(Locate.locateWindow(cmp));      // Start up the dialog

			// Move the values in the specialization manager to the screen
			if (dlg.setValues(UserLogin.getContext(cmp, 64, 4), mfg)) {
				dlg.pack();

				Position.centerWindowOnWindow(dlg, cmp);
				Dialog.setDefaultAndESCButtons(dlg, dlg.cmdSave, dlg.cmdCancel);
				// Because the dialog is modal, this call blocks until Save or Cancel disposes it.
				dlg.setVisible(true);
			}

		} catch (Exception ex) {
			// Any failure is both logged and reported to the user against the calling component.
			Debug.log(ex);
			Message.msg(cmp, "Error configuring specialization", ex);
		}
	}

	/** Creates new form Configuration */
	public Configuration(java.awt.Window parent) {
		super(parent);
		// Modality is set before the components are built and before activate makes the dialog
		// visible.
		setModal(true);
		initComponents();
	}

	/**
	 * Load the fields with values from the specialization
	 * @param context the user context
	 * @param mfg	The strategy in use - used to get the settings
	 * @return boolean.  true if values set
     * @throws Exception
	 */
	public boolean setValues(UserContext context, CHSC_MANUFACTURERS mfg) throws Exception {
		this.mfg = mfg;
		this.context = context;

		// try-with-resources closes the transaction even when one of the reads below throws.
		try (UserContext contextT = context.startTransaction()) {

			// A failure here propagates out of setValues, so activate shows an error instead of
			// the dialog.
			strFTPHost = Locator.getURL();

			// "must set" is the default when no preference exists; validateConfiguration treats
			// that text as unconfigured.
			tfUser.setValue(contextT.getGlobalPreferences(mfg.getManufacturerID()).get("FEELUX_FTP_USER", "must set"));
			tfPassword.setValue(contextT.getGlobalPreferences(mfg.getManufacturerID()).get("FEELUX_FTP_PASS", "must set"));
			// An absent order-send preference reads as false, leaving the checkbox clear.
			cbxOrderSend.setSelected(contextT.getGlobalPreferences(mfg.getManufacturerID()).get("FEELUX_ORDERSEND", false));
		}

		return true;
	}

	/**
	 * A success message appears only when testConnection returns true; false shows nothing, and an
	 * exception shows its message under "Test failed".
	 */
	public void test() {

		try {
			FtpSend ftp = new FtpSend(context, mfg.getManufacturerID());
			if (ftp.testConnection()) {
				norian.swing.Message.msg(this, "Test Successful", "Successfully connected to the Feelux FTP site");
			}
		}
		catch (Exception ex) {
			norian.swing.Message.msg(this, "Test failed", ex.getMessage());
		}

	}	// test

	/**
	 * Quits the FTP session when one is given; any exception from quit is swallowed, so callers
	 * can use this during cleanup.
	 */
	public static void disconnect(FTPClient ftp) {
		if (ftp != null) {
			try {
				ftp.quit();
			} catch (Exception ex) {}
		}
	}	// disconnect

	/**
	 * Make sure the values that should be in the manufacturer record in fact are
	 * @return bool.  true = fields are valid
	 */
	public boolean validateConfiguration()
	{
	    // Each failing check clears bValid and adds one line; the header goes in only before the
	    // first. Example: blank host and user "must set" give "Feelux manufacturer entry not
	    // properly configured\nHost not configured\nUser not configured".
	    boolean         bValid = true;
		String strMessage = "";
		String strURL = strFTPHost;
		String strUser = tfUser.getValue();
		String strPassword = tfPassword.getValue();

		if(NString.blank(strURL)) {
			bValid = false;
			if (NString.blank(strMessage)) {
				strMessage = "Feelux manufacturer entry not properly configured\n";
			} else {
				strMessage += "\n";
			}
			strMessage += "Host not configured";
		}
		// An untouched field still holds the "must set" default from setValues, so it counts as
		// missing just like a blank one.
		if(NString.blank(strUser) || NString.equals(strUser, "must set")) {
			bValid = false;
			if (NString.blank(strMessage)) {
				strMessage = "Feelux manufacturer entry not properly configured\n";
			} else {
				strMessage += "\n";
			}
			strMessage += "User not configured";
		}
		if(NString.blank(strPassword) || NString.equals(strPassword, "must set")) {
			bValid = false;
			if (NString.blank(strMessage)) {
				strMessage = "Feelux manufacturer entry not properly configured\n";
			} else {
				strMessage += "\n";
			}
			strMessage += "Password not configured";
		}
		// A message appears only on failure, listing every problem found at once.
		if (!bValid) {
			norian.swing.Message.msg(this, "Test failed", strMessage);
		}

		return bValid;
	}
	//
	//	Save: save the values from the fields to the manufacturers record.
	//

	boolean save() {
		// Stays false unless all three preferences are written without an exception.
		boolean b = false;

		// All three values are written within one transaction that is closed when the block exits.
		try (UserContext contextT = context.startTransaction()) {
			contextT.getGlobalPreferences(mfg.getManufacturerID()).set("FEELUX_FTP_USER", tfUser.getValue());
			contextT.getGlobalPreferences(mfg.getManufacturerID()).set("FEELUX_FTP_PASS", tfPassword.getValue());
			// The flag is stored as a boolean, matching the boolean read with default false in
			// setValues.
			contextT.getGlobalPreferences(mfg.getManufacturerID()).set("FEELUX_ORDERSEND", cbxOrderSend.isSelected());
			b = true;
		}
		catch (Exception ex) {
			// On failure the error is shown and false is returned, so the Save handler keeps the
			// dialog open.
			Message.msg(this, "Error saving configuration for Feelux", ex);
		}

		return b;
	}

	/** This method is called from within the constructor to
	  * initialize the form.
	  * WARNING: Do NOT modify this code. The content of this method is
	  * always regenerated by the FormEditor.
	  */
	private void initComponents() {//GEN-BEGIN:initComponents
    // Builds an Authorization tab with user and password fields plus a Test button, an Orders tab
    // with the send checkbox, and Save and Cancel at the bottom left.
    bgWorkGroups = new javax.swing.ButtonGroup();
    jTabbedPane1 = new javax.swing.JTabbedPane();
    pnlAuthorization = new javax.swing.JPanel();
    jPanel2 = new javax.swing.JPanel();
    jPanel3 = new javax.swing.JPanel();
    tfUser = new istad.swing.LabeledField();
    tfPassword = new istad.swing.LabeledField();
    pnlTest1 = new javax.swing.JPanel();
    cmdTest = new javax.swing.JButton();
    pnlOrderSend = new javax.swing.JPanel();
    cbxOrderSend = new javax.swing.JCheckBox();
    pnlBottom = new javax.swing.JPanel();
    jPanel5 = new javax.swing.JPanel();
    cmdSave = new javax.swing.JButton();
    cmdCancel = new javax.swing.JButton();

    // Closing the window disposes it the same way Cancel does, so nothing is saved.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("Configure Data to Send to Manufacturer");
    pnlAuthorization.setLayout(new java.awt.BorderLayout());

    jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

    jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    jPanel3.setLayout(new javax.swing.BoxLayout(jPanel3, javax.swing.BoxLayout.Y_AXIS));

    tfUser.setCaption("User:  ");
    tfUser.setColumns(30);
    jPanel3.add(tfUser);

    tfPassword.setCaption("Password:  ");
    tfPassword.setColumns(30);
    jPanel3.add(tfPassword);

    jPanel2.add(jPanel3);

    pnlAuthorization.add(jPanel2, java.awt.BorderLayout.CENTER);

    pnlTest1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

    cmdTest.setText("Test");
    // Each button listener only forwards to its private handler method below.
    cmdTest.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        cmdTestActionPerformed(evt);
      }
    });

    pnlTest1.add(cmdTest);

    pnlAuthorization.add(pnlTest1, java.awt.BorderLayout.SOUTH);

    jTabbedPane1.addTab("Authorization", pnlAuthorization);

    pnlOrderSend.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

    cbxOrderSend.setText("Enable to Send Orders Direct");
    pnlOrderSend.add(cbxOrderSend);

    jTabbedPane1.addTab("Orders", pnlOrderSend);

    getContentPane().add(jTabbedPane1, java.awt.BorderLayout.CENTER);

    pnlBottom.setLayout(new java.awt.BorderLayout());

    jPanel5.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

    cmdSave.setText("Save");
    cmdSave.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        cmdSaveActionPerformed(evt);
      }
    });

    jPanel5.add(cmdSave);

    cmdCancel.setText("Cancel");
    cmdCancel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        cmdCancelActionPerformed(evt);
      }
    });

    jPanel5.add(cmdCancel);

    pnlBottom.add(jPanel5, java.awt.BorderLayout.WEST);

    getContentPane().add(pnlBottom, java.awt.BorderLayout.SOUTH);

    // This pack sizes the empty form; activate packs again after setValues has filled the fields.
    pack();
  }//GEN-END:initComponents

	private void cmdSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmdSaveActionPerformed
	  // The dialog closes only when save succeeds, so a failed save leaves the entered values on
	  // screen for another try.
	  if (save()) {
	    dispose();
		}
	}//GEN-LAST:event_cmdSaveActionPerformed

	private void cmdCancelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmdCancelActionPerformed
		// Closes without writing anything; values already saved by Test remain saved.
		dispose();
	}//GEN-LAST:event_cmdCancelActionPerformed

	private void cmdTestActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmdTestActionPerformed
	  // save's result is not checked, so test runs even when saving failed and its error was
	  // already shown.
	  save();
		test();		// save first so the test uses the entered values
	}//GEN-LAST:event_cmdTestActionPerformed


	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.ButtonGroup bgWorkGroups;
	/**
	 * Its selected state is saved as the order-send preference.
	 */
	private javax.swing.JCheckBox cbxOrderSend;
	private javax.swing.JButton cmdCancel;
	private javax.swing.JButton cmdSave;
	private javax.swing.JButton cmdTest;
	private javax.swing.JPanel jPanel2;
	private javax.swing.JPanel jPanel3;
	private javax.swing.JPanel jPanel5;
	private javax.swing.JTabbedPane jTabbedPane1;
	private javax.swing.JPanel pnlAuthorization;
	private javax.swing.JPanel pnlBottom;
	private javax.swing.JPanel pnlOrderSend;
	private javax.swing.JPanel pnlTest1;
	/**
	 * Its text is saved as the password preference and validated against blank and "must set".
	 */
	private LabeledField tfPassword;
	/**
	 * Its text is saved as the user preference and validated like the password.
	 */
	private LabeledField tfUser;
	// End of variables declaration//GEN-END:variables

}
