// Stand-in for the Feelux FTP site: Apache FtpServer with implicit TLS on both channels (key in
// stubs/feelux-site.p12), one user, and a root folder holding TBSO, TBDD, TBCN and TBLN.
// Usage: FeeluxFtpSite port root user password
package example;

import java.io.File;
import java.util.List;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.ssl.SslConfigurationFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public class FeeluxFtpSite {
	public static FtpServer start(int nPort, File fileRoot, String strUser, String strPassword) throws Exception {
		for (String strKind : new String[] {"SO", "DD", "CN", "LN"})
			new File(fileRoot, "TB" + strKind).mkdirs();

		SslConfigurationFactory ssl = new SslConfigurationFactory();
		ssl.setKeystoreFile(new File("stubs/feelux-site.p12"));
		ssl.setKeystorePassword("feelux");
		ListenerFactory listener = new ListenerFactory();
		listener.setPort(nPort);
		listener.setSslConfiguration(ssl.createSslConfiguration());
		listener.setImplicitSsl(true);
		// Order data goes over TLS too: the site refuses a clear data channel.
		DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
		data.setImplicitSsl(true);
		listener.setDataConnectionConfiguration(data.createDataConnectionConfiguration());

		FtpServerFactory factory = new FtpServerFactory();
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName(strUser);
		user.setPassword(strPassword);
		user.setHomeDirectory(fileRoot.getAbsolutePath());
		user.setAuthorities(List.of(new WritePermission()));
		factory.getUserManager().save(user);

		FtpServer server = factory.createServer();
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), new File(args[1]), args[2], args[3]);
		System.out.println("Feelux FTP site on port " + args[0] + ", root " + args[1]);
	}
}
