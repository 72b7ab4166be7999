/*
 * Integration tests over the full server context: one memcached and one Spring context are made
 * before all tests and closed after them. One test starts Server in a separate JVM and reads its
 * output. The others check decrypted settings, DAOs sharing one data source and session factory,
 * and user sessions seen across threads and read from memcached.
 */
package com.sf.remoting.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.atomic.AtomicReference;

import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.sf.framework.mcproxy.client.MCClient;
import com.sf.remoting.server.core.cfg.PropertyConfig;
import com.sf.remoting.server.core.context.UserContext;
import com.sf.remoting.server.core.deploy.ResourceUtils;
import com.sf.sample.Item;
import com.sf.sample.ItemHibernateDao;
import com.sf.sample.ItemJdbcDao;

/**
 * The server context as Server builds it, over the sample module under src/test and its settings.
 * UserContext takes one context for the life of the JVM, so it is built once.
 */
public class ServerTest {

	private static Memcached memcached;
	private static ClassPathXmlApplicationContext context;

	@BeforeClass
	public static void start() throws Exception {
		memcached = new Memcached();
		// Set before the context is built, so anything that reads memcached.servers during the
		// build gets this instance.
		System.setProperty("memcached.servers", memcached.servers);
		context = new ClassPathXmlApplicationContext(ResourceUtils.getBeans());
	}

	@AfterClass
	public static void stop() {
		// The context is closed before memcached is stopped, so its beans shut down while the
		// server is still reachable.
		context.close();
		memcached.process.destroy();
	}

	@Test(timeout = 60000)
	public void startsWithoutDatabaseAndRuns() throws Exception {
		// Every entry that ends in test-classes is left out, so the child JVM starts without the
		// sample module and its test settings.
		StringBuilder classPath = new StringBuilder();
		for (String path : System.getProperty("java.class.path").split(File.pathSeparator))
			if (!path.endsWith("test-classes"))
				classPath.append(path).append(File.pathSeparator);
		// redirectErrorStream merges stderr into stdout, so the reader sees log lines written to
		// either stream.
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classPath.toString(),
				Server.class.getName()).redirectErrorStream(true).start();
		try {
			BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
			String line;
			// If the output ends before the start line, readLine returns null and contains throws,
			// which fails the test; the 60-second timeout catches a hang.
			while (!(line = out.readLine()).contains("server started."))
				assertFalse(line, line.contains("beans-database.xml"));
			Thread.sleep(1000);
			// The process must still be running a second after startup, so startup did not end in
			// an exit.
			assertTrue(server.isAlive());
		} finally {
			// The child is killed even when an assertion fails, so no server is left running.
			server.destroy();
		}
	}

	@Test
	public void encryptedSettingIsDecrypted() {
		// The bean and PropertyConfig both return the plaintext of sample.secret; a key that is
		// not set returns the default passed in.
		assertEquals("secret", context.getBean("sampleSecret"));
		assertEquals("secret", PropertyConfig.getValue("sample.secret"));
		assertEquals("none", PropertyConfig.getValue("sample.missing", "none"));
	}

	@Test
	public void moduleDaosShareDatabase() {
		ItemHibernateDao hibernateDao = context.getBean(ItemHibernateDao.class);
		ItemJdbcDao jdbcDao = context.getBean(ItemJdbcDao.class);
		// Both DAOs must hold the context's single dataSource and SessionFactory, which is what
		// lets a row saved through Hibernate be read through JDBC.
		assertSame(context.getBean("dataSource"), jdbcDao.getDataSource());
		assertSame(context.getBean(SessionFactory.class), hibernateDao.getSessionFactory());

		Item item = new Item();
		item.setName("pen");
		// save returns the generated id, and findName reads the row back with plain SQL under that
		// id.
		assertEquals("pen", jdbcDao.findName(hibernateDao.save(item)));
	}

	@Test
	public void userSessionAcrossThreadsAndServers() throws Exception {
		UserContext.setUserSession("s1", "alice");
		assertEquals("alice", UserContext.getUserId());
		final AtomicReference<String> other = new AtomicReference<String>();
		Thread thread = new Thread() {
			public void run() {
				// The new thread passes only the session id and still gets alice, so the user is
				// found by session id and not by thread.
				UserContext.setSession("s1");
				other.set(UserContext.getUserId());
			}
		};
		thread.start();
		thread.join();
		assertEquals("alice", other.get());

		MCClient memcachedOnly = new MCClient(memcached.servers);
		// s2 is written straight into memcached under "session." plus its id and never through
		// UserContext, so the first lookup must come from memcached.
		memcachedOnly.set("session.s2", 60, "bob");
		UserContext.setSession("s2");
		assertEquals("bob", UserContext.getUserId());
		memcachedOnly.delete("session.s2");
		// The user is still found after the memcached entry is deleted, so UserContext kept its
		// own copy after the first read.
		assertEquals("bob", UserContext.getUserId());
	}
}
