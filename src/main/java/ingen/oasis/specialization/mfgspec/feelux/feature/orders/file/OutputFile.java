/*
 * Writes order lines to a local temporary file and then uploads it over FTPS through FtpSend.
 * Calls must run in order: open creates the file and writer and keeps the context, manufacturer
 * and extension; writeData appends lines; close flushes them to disk; sendToFTP uploads the
 * finished file.
 */
package ingen.oasis.specialization.mfgspec.feelux.feature.orders.file;

import ingen.oasis.specialization.mfgspec.feelux.feature.orders.ftp.FtpSend;

import istad.chs.UserContext;
import istad.chs.oasis.OASISTray;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.util.StringExtras;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import norian.io.TempFile;
import norian.util.Debug;

public class OutputFile
{
  File             file;
  BufferedWriter   bw                  = null;
  UserContext      context;
  CHSC_MANUFACTURERS mfg;
  String           strFileExtension;

  public OutputFile()
  {
  }

  public void open(UserContext context,CHSC_MANUFACTURERS mfg,String strFileName, String strFileExtension) throws IOException
  {
    // keep the values used later when sending the file
    this.context = context;
    this.mfg     = mfg;       
    this.strFileExtension = strFileExtension;
    
    // make a temp file locally before sending it to host
    strFileName = StringExtras.removeChars(strFileName,
        "`~!@#$%^&*()_-=+[]\\{}|;':\"/?,.<>"); // remove invalid characters
    strFileName = strFileName.replace(" ", "_"); // change spaces to underscores
    strFileName = strFileName + "."+strFileExtension;
    
    // create file 
    file = TempFile.createTempFile(strFileName,".csv");
    bw   = new BufferedWriter(new FileWriter(file));
  }

  public void writeData(String strData) throws Exception
  {
    try
    {
      // Each call writes one line; bw stays null until open has run.
      bw.write(strData);
      bw.newLine();
    }
    catch (IOException ex)
    {
      // The writer is closed before the exception is rethrown, so this OutputFile cannot be
      // written to again.
      Debug.getInstance().log("Error attempting to write data to " + file.getName() + " at " + file.getAbsoluteFile());
      Debug.getInstance().log(ex);
      if (bw!=null)
        bw.close();
      throw new Exception("Error attempting to write data to " + file.getName() + " at " + file.getAbsoluteFile());
    }
  }

  public void close() throws Exception
  {
    try
    {
      // Flushing matters because sendToFTP reads the file from disk and would otherwise miss lines
      // still held in the buffer.
      bw.flush();
      bw.close();
    }
    catch (IOException ex)
    {
      Debug.getInstance().log("Error attempting to close " + file.getName() + " at " + file.getAbsoluteFile());
      Debug.getInstance().log(ex);
      if (bw!=null)
        bw.close();
      throw new Exception("Error attempting to close " + file.getName() + " at " + file.getAbsoluteFile());
    }
  }

  /**
   * Must follow close, since it reuses the file and extension kept by open; the FtpSend
   * constructor can throw on a blank URL or user before the try block is reached.
   */
  public void sendToFTP() throws Exception
  {
    // Send the temp file and results to the ftp folder
    FtpSend ftp = new FtpSend(context,mfg.getManufacturerID());
    try
    {
      ftp.send(file,strFileExtension);
    }
    catch (Exception ex)
    {
      // The user sees a tray notice while the details go to the log, and the exception is still
      // rethrown so the caller fails.
      OASISTray.showInformation("Feelux Order Send", "Encountered a problem.  Please check your log file.");
      istad.util.Debug.log(ex);
      throw new Exception("Error attempting to send file to Feelux FTP site: " + file.getName() + " at " + file.getAbsoluteFile());
    }

  }
}
