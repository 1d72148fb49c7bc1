// Stand-in for the host library's temp files: name + "_" + a unique number + ext, in the temp folder.
package norian.io;

import java.io.File;
import java.io.IOException;

public class TempFile {
	public static File createTempFile(String strName, String strExt) throws IOException {
		File file = File.createTempFile(strName + "_", strExt);
		file.deleteOnExit();
		return file;
	}
}
