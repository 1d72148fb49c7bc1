/*
 * Uploads a file to the manufacturer's FTPS server. The constructor reads the host and port from
 * process settings and the login from preferences for the manufacturer ID, and rejects a blank URL
 * or user. Both send and testConnection go through connect, which opens an implicit-TLS session,
 * logs in and sets an encrypted binary data channel; send then enters a folder named from the
 * extension and stores the file.
 */
package ingen.oasis.specialization.mfgspec.feelux.feature.orders.ftp;

import ingen.oasis.specialization.mfgspec.feelux.locator.Locator;

import istad.chs.UserContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import norian.util.Debug;
import norian.util.NString;

import org.apache.commons.net.ftp.FTPSClient;

public class FtpSend
{
  String       strURL;
  int          nPort;
  String       strUser;
  String       strPassword;

  public FtpSend(UserContext context, String strMfgID) throws Exception
  {
    String strMessage = "";
    // get locator area info
    strURL = Locator.getProcessSetting("url");
    nPort = norian.math.Integer.parse(Locator.getProcessSetting("port"));
    // A missing preference yields "must set" rather than a blank, so only an empty stored value
    // trips the check below; the password is not checked at all.
    strUser = context.getGlobalPreferences(strMfgID).get("FEELUX_FTP_USER","must set");
    strPassword = context.getGlobalPreferences(strMfgID).get("FEELUX_FTP_PASS","must set");

    // Messages accumulate, so a bad URL and a bad user are reported together in one exception.
    if (NString.blank(strURL)) strMessage += "Error in ftp configuration setup.  The URL is \" " + strURL + "\"\n";
    if (NString.blank(strUser)) strMessage += "Error in ftp configuration setup.  The User is \" " + strUser + "\"\n";

    if (!NString.blank(strMessage)) throw new Exception(strMessage);
  }

  // Generate the file name on the host
  public String generateHostFileName(File file)
  {
    String strFileName = file.getName();
    // Cuts the name at its last underscore and ends it with .txt, so "Order_125.txt" becomes
    // "Order.txt"; a name without an underscore is returned unchanged.
    if (strFileName.contains("_"))
    {
      int nLastUnderscore = strFileName.lastIndexOf("_");
      strFileName = strFileName.substring(0, nLastUnderscore);
      strFileName = strFileName + ".txt";
    }

    return (strFileName);
  }

  // Send file.
  public void send(File file,String strFileExtension) throws Exception
  {
    FTPSClient ftp = null;
    try
    {
      ftp = connect();
      // The folder is "TB" plus the extension, for example "TBcsv" for "csv"; a refused change
      // becomes an exception carrying the server reply.
      if (!ftp.changeWorkingDirectory("TB"+strFileExtension))
        throw new Exception(ftp.getReplyString());
      
      try (InputStream is = new FileInputStream(file)) {
        // The remote name is the local file name, and a refused store is raised with the server's
        // reply text.
        if (!ftp.storeFile(file.getName(), is))
          throw new Exception(ftp.getReplyString());
      }
      ftp.quit();
    }
    catch (Exception ex)
    {
      Debug.getInstance().log("Error attempting to ftp " + file.getName() + " to " + strURL);
      Debug.getInstance().log(ex);
      throw new Exception("Error attempting to ftp " + file.getName() + " to " + strURL);
    }
    finally
    {
      // Close the connection, also after a failed upload.
      if (ftp != null)
        ftp.disconnect();
    }
  }

  // Connect to the ftp site.
  FTPSClient connect() throws Exception
  {
    // Passing true selects implicit TLS, so the control connection is encrypted from the start.
    FTPSClient ftp = new FTPSClient(true);
    ftp.enterLocalPassiveMode();
    // A port of zero or less falls back to the client's default port.
    if (nPort > 0)
      ftp.connect(strURL, nPort);
    else
      ftp.connect(strURL);
    if (!ftp.login(strUser, strPassword))
    {
      ftp.disconnect();
      throw new Exception("Login refused for " + strUser + " at " + strURL);
    }
    // Encrypt the data channel as well.
    ftp.execPBSZ(0);
    ftp.execPROT("P");
    ftp.setFileType(FTPSClient.BINARY_FILE_TYPE);
    ftp.setFileTransferMode(FTPSClient.STREAM_TRANSFER_MODE);

    return (ftp);
  }

  // Test connection
  public boolean testConnection() throws Exception
  {
    try
    {
      FTPSClient ftp = connect();
      ftp.quit();
      ftp.disconnect();
    }
    catch (Exception ex)
    {
      Debug.getInstance().log(ex);
      throw new Exception("Error attempting to ftp connect to " + strURL);
    }

    // Failure is reported only by exception, so this never returns false.
    return (true);
  }
}
