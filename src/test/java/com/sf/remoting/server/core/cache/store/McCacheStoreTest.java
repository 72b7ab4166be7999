package com.sf.remoting.server.core.cache.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sf.framework.mcproxy.client.MCClient;
import com.sf.remoting.server.core.cache.Cache;

/**
 * Runs against a memcached of its own on loopback (Debian's package memcached).
 */
public class McCacheStoreTest {

	private Process memcached;
	private String servers;

	@Before
	public void startMemcached() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		servers = "127.0.0.1:" + port;
		memcached = new ProcessBuilder("memcached", "-l", "127.0.0.1", "-p", String.valueOf(port), "-U", "0", "-u", "root").start();
		for (int i = 0; ; i++) {
			try {
				new Socket("127.0.0.1", port).close();
				return;
			} catch (Exception e) {
				if (i == 50)
					throw e;
				Thread.sleep(100);
			}
		}
	}

	@After
	public void stopMemcached() {
		memcached.destroy();
	}

	private Cache cache(String servers) throws Exception {
		McCacheStore store = new McCacheStore();
		store.setMclient(new MCClient(servers));
		Cache cache = new Cache();
		cache.setCacheName("user");
		cache.setCacheStore(store);
		return cache;
	}

	@Test
	public void valueIsStoredUnderCacheNameReadAndRemoved() throws Exception {
		Cache cache = cache(servers);
		cache.set("42", "alice");
		assertEquals("alice", new MCClient(servers).get("user.42"));
		assertEquals("alice", cache.get("42"));
		cache.remove("42");
		assertNull(cache.get("42"));

		cache.set("43", new Object());
		assertNull(cache.get("43"));
	}

	@Test
	public void getIsAMissWhenMemcachedIsDown() throws Exception {
		memcached.destroy();
		memcached.waitFor();
		assertNull(cache(servers).get("42"));
	}
}
