/*
 * Decides whether an order for a Feelux manufacturer may be sent electronically, and sends it as
 * four CSV files. canESend needs both a manufacturer global preference and the locator's OrderSend
 * setting. It stores the manufacturer in the mfg field that send later passes to each OutputFile,
 * so canESend must run first on the same instance. send proceeds only when called from inside an
 * OrderEditor and skips held or change orders. Once the freight dialog's activate returns true,
 * send writes and uploads the SO, DD, CN and LN files in that order, marks the PO transmitted and
 * returns 1; otherwise it returns 0.
 */
package ingen.oasis.specialization.mfgspec.feelux.feature.orders;

import ingen.oasis.interapp.orders.ITransactionSet;
import ingen.oasis.interapp.orders.ITransactionSetRow;
import ingen.oasis.orders.TransactionSet_Factory;
import ingen.oasis.orders.editor.OrderEditor;
import ingen.oasis.orders.printrenderer.Data;
import ingen.oasis.orders.resell.TransactionSetRow;
import ingen.oasis.specialization.mfgspec.feelux.feature.orders.file.OutputFile;
import ingen.oasis.specialization.mfgspec.feelux.feature.orders.freight.Freight_account_dialog;
import ingen.oasis.specialization.mfgspec.feelux.locator.Locator;

import istad.chs.UserContext;
import istad.chs.orders.CHSC_PO;
import istad.chs.orders.CHSC_POLINE;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_MANUFACTURERS_Factory;
import istad.util.StringExtras;

import java.awt.Component;
import java.io.File;
import java.sql.SQLException;

import norian.util.Debug;
import norian.util.NString;

public
class Specialization
extends istad.chs.orders.Specialization
{

	/**
	 * Set by canESend and used by send to open every output file, so it is null on an instance
	 * where canESend was never called.
	 */
	CHSC_MANUFACTURERS mfg;

	public Specialization()
	{}

	public
	boolean canESend(CHSC_MANUFACTURERS mfg, CHSC_PO po)
	{
		try {
			this.mfg = mfg;
			// See if this manufacturers global prefs is to send EOrders
			boolean bConfigSetting = po.getContext().getGlobalPreferences(mfg.getManufacturerID()).get("FEELUX_ORDERSEND", false);
			// Next check the locator file for the setting
			String strLocatorSetting = Locator.getProcessSetting("OrderSend");
			boolean bLocatorSetting = NString.equals(strLocatorSetting, "Y");
			// both sources must allow sending
			return bConfigSetting && bLocatorSetting;
		} catch(Exception ex) {
			Debug.getInstance().log("Feelux Lighting - Unable to process global preference value.");
			Debug.getInstance().log(ex);
			// Any exception while reading either setting counts as not allowed to send.
			return false;
		}
	}

	public
	int send(Component cmp, CHSC_PO po, Data data, File[] fileAttached)
	  throws Exception
	{

		int nRetCode = 0;
		ITransactionSet tset;

		// The editor is looked for two parents above the component. Any other caller gets 0 and no
		// files.
		if( cmp.getParent().getParent() instanceof OrderEditor ) {
			tset = TransactionSet_Factory.getInstance().getTransactionSetForPO(null, po.getContext(),
				po.getDBID(), po.getPOID());
		} else {
			return nRetCode;
		}

		// A missing transaction set, a held order or a change order all return 0 before any file
		// is written.
		if (tset == null || po.isHoldOrder() || po.isChangeOrder())
			return nRetCode;

        // Step 1.) Get the freight type from the user
        UserContext context = po.getContext();
        // If activate returns false, nothing is written and 0 is returned.
        if( Freight_account_dialog.activate(cmp) ) {

            String strFreightType = getFreightType(cmp);

            // Step 2.) Send SO
            OutputFile SOOutputFile = new OutputFile();
            SOData SODataContent = new SOData();
            SODataContent.setOrderData(tset, strFreightType);

            // Each file is opened with the PO number and a two-letter kind. It is then written
            // header first, closed and sent before the next file starts.
            SOOutputFile.open(context, mfg, po.getPONumber(), "SO");

            SOOutputFile.writeData(SOData.getHeader());
            SOOutputFile.writeData(SODataContent.getEntry());
            SOOutputFile.close();
            SOOutputFile.sendToFTP();

            // Step 3.) Send DD's
            OutputFile DDOutputFile = new OutputFile();
            DDOutputFile.open(context, mfg, po.getPONumber(), "DD");

            DDOutputFile.writeData(DDData.getHeader());

	    	CHSC_POLINE poLine;
            for (ITransactionSetRow row : tset.getRowsForTransaction(po)) {

		// A resell TransactionSetRow supplies its vendor PO line, and any other row supplies its
		// customer PO line.
		if (row instanceof TransactionSetRow)
			poLine = ((TransactionSetRow)row).getVendorPOLine();
		else
			poLine = row.getCustomerPOLine();

                String strCatalogNumber = poLine.getPartNumber();

                // Lines with a blank part number, a zero or negative quantity, or a non-Feelux
                // manufacturer are skipped, so the DD file may hold only its header.
                if (!NString.blank(strCatalogNumber) && poLine.getQuantity() > 0) {

                    if (isFeeluxPart(poLine)) {
                        DDData DDDataContent = new DDData();
                        // The row, not poLine, supplies the part number and released quantity that
                        // are written.
                        DDDataContent.setOrderData(row, po.getPONumber());

                        DDOutputFile.writeData(DDDataContent.getEntry());
                    }

                }
            }
            DDOutputFile.close();
            DDOutputFile.sendToFTP();

            // Step 4.) Send CN
            OutputFile CNOutputFile = new OutputFile();
            CNOutputFile.open(context, mfg, po.getPONumber(), "CN");

            CNOutputFile.writeData(CNData.getHeader());

            CNData CNDataContent = new CNData();
            CNDataContent.setOrderData(context, po);

            CNOutputFile.writeData(CNDataContent.getEntry());
            CNOutputFile.close();
            CNOutputFile.sendToFTP();

            // Step 5.) Send LN
            OutputFile LNOutputFile = new OutputFile();
            LNOutputFile.open(context, mfg, po.getPONumber(), "LN");

            LNOutputFile.writeData(LNData.getHeader());

            LNData LNDataContent = new LNData();
            LNDataContent.setOrderData(context, tset, po);

            LNOutputFile.writeData(LNDataContent.getEntry());
            LNOutputFile.close();
            LNOutputFile.sendToFTP();

            // Reached only after all four files are sent. An exception in any earlier step
            // propagates to the caller and leaves the PO unmarked.
            po.setTransmitted("Y");

            nRetCode = 1;

        }

		return nRetCode;
	}

	public
	boolean isFeeluxPart(CHSC_POLINE poLine)
	  throws SQLException
	{
		boolean bRet = false;

		UserContext context = poLine.getPO().getContext();
		// When the manufacturer names a parent company, the parent is checked instead, so a child
		// of a Feelux parent counts as Feelux. The module name is compared ignoring case, and a
		// missing manufacturer gives false.
		CHSC_MANUFACTURERS mfg = CHSC_MANUFACTURERS_Factory.getInstance().getManufacturer(context, poLine.getManufacturerID());
		if( mfg != null ) {
			if( !StringExtras.isBlankNULL(mfg.getParentCompany())) {
				mfg = CHSC_MANUFACTURERS_Factory.getInstance().getManufacturer(context, mfg.getParentCompany());
			}
			if( mfg != null && mfg.getSpecializationModule() != null ) {
				if( mfg.getSpecializationModule().equalsIgnoreCase("Feelux") ) {
					bRet = true;
				}
			}
		}
		return bRet;
	}

	public
	String getFreightType(Component cmp)
	{
		// Returns the choice held by Freight_account_dialog. send calls this only after activate
		// has returned true.
		return Freight_account_dialog.getSelection();
	}

}
