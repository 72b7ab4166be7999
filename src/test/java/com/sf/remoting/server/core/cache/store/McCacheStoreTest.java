/*
 * Tests McCacheStore through a Cache named user, against a new memcached for each test. Keys are
 * stored as cacheName.key, removal works, a value memcached cannot serialize reads back as a miss,
 * and a server that is down gives a miss instead of an exception.
 */
package com.sf.remoting.server.core.cache.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sf.framework.mcproxy.client.MCClient;
import com.sf.remoting.server.Memcached;
import com.sf.remoting.server.core.cache.Cache;

public class McCacheStoreTest {

	private Memcached memcached;

	@Before
	public void startMemcached() throws Exception {
		memcached = new Memcached();
	}

	@After
	public void stopMemcached() {
		memcached.process.destroy();
	}

	private Cache cache() throws Exception {
		McCacheStore store = new McCacheStore();
		store.setMclient(new MCClient(memcached.servers));
		Cache cache = new Cache();
		cache.setCacheName("user");
		cache.setCacheStore(store);
		return cache;
	}

	@Test
	public void valueIsStoredUnderCacheNameReadAndRemoved() throws Exception {
		Cache cache = cache();
		cache.set("42", "alice");
		// Read straight from memcached: the stored key has the cache name and a dot in front.
		assertEquals("alice", new MCClient(memcached.servers).get("user.42"));
		assertEquals("alice", cache.get("42"));
		cache.remove("42");
		assertNull(cache.get("42"));

		// A plain Object is not Serializable, so the set fails without throwing and the next read
		// is a miss.
		cache.set("43", new Object());
		assertNull(cache.get("43"));
	}

	@Test
	public void getIsAMissWhenMemcachedIsDown() throws Exception {
		memcached.process.destroy();
		// waitFor makes sure the process has exited before the get is tried.
		memcached.process.waitFor();
		assertNull(cache().get("42"));
	}
}
