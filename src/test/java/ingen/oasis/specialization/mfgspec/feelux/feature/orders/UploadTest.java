/*
 * Tests OutputFile and FtpSend against the test site for manufacturer UPL. A written file must
 * arrive in the TB folder of its kind with the same lines. A wrong password or a port with no
 * server must make sendToFTP throw. Host file names are cut at the last underscore, and FtpSend
 * needs a URL in the locator.
 */
package ingen.oasis.specialization.mfgspec.feelux.feature.orders;

import static ingen.oasis.specialization.mfgspec.feelux.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ingen.oasis.specialization.mfgspec.feelux.feature.orders.file.OutputFile;
import ingen.oasis.specialization.mfgspec.feelux.feature.orders.ftp.FtpSend;

import istad.chs.UserContext;
import istad.chs.supervisor.CHSC_MANUFACTURERS;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class UploadTest {
	CHSC_MANUFACTURERS mfg = new CHSC_MANUFACTURERS("UPL", "Feelux", null);

	@Before
	public void setUp() throws Exception {
		useSite("Y");
		setLogin("UPL", "feelux", "secret");
	}

	OutputFile write(String strName, String strKind) throws Exception {
		OutputFile file = new OutputFile();
		file.open(new UserContext(), mfg, strName, strKind);
		file.writeData("Header,One");
		file.writeData("row,1");
		file.close();
		return file;
	}

	@Test
	public void outputFileUploadsEveryLineIntoItsTBFolder() throws Exception {
		// The name PO-7 1.a is expected as PO7_1a: the dash and the dot are dropped and the space
		// becomes an underscore.
		write("PO-7 1.a", "DD").sendToFTP();

		assertEquals(List.of("Header,One", "row,1"), lines("DD", "PO7_1a"));
	}

	@Test
	public void failedUploadThrows() throws Exception {
		setLogin("UPL", "feelux", "wrong");
		// Only the password is wrong here; the locator still points at the running site.
		assertThrows(Exception.class, write("PO9", "SO")::sendToFTP);

		// A fresh port with no server behind it, so the connection fails rather than the login.
		useLocator("Feelux.url=localhost\nFeelux.port=" + freePort() + "\n");
		OutputFile file = write("PO8", "CN");

		Exception ex = assertThrows(Exception.class, file::sendToFTP);
		// The message names the local file, PO8.CN_ followed by the rest of its temp name.
		assertTrue(ex.getMessage().startsWith("Error attempting to send file to Feelux FTP site: PO8.CN_"));
	}

	@Test
	public void hostFileNameCutsAtTheLastUnderscore() throws Exception {
		FtpSend ftp = new FtpSend(new UserContext(), "UPL");
		// The text from the last underscore on is replaced by .txt, so PO1.SO_123.csv gives
		// PO1.SO.txt; a name without an underscore is kept whole.
		assertEquals("PO1.SO.txt", ftp.generateHostFileName(new File("PO1.SO_123.csv")));
		assertEquals("P_O1.SO.txt", ftp.generateHostFileName(new File("P_O1.SO_123.csv")));
		assertEquals("PO1.csv", ftp.generateHostFileName(new File("PO1.csv")));
	}

	@Test
	public void ftpSendNeedsTheLocatorUrl() throws Exception {
		useLocator("Feelux.port=21\n");
		Exception ex = assertThrows(Exception.class, () -> new FtpSend(new UserContext(), "UPL"));
		assertTrue(ex.getMessage().contains("The URL is"));
	}
}
