/*
 * Tests the in-memory store both through Cache and on its own: set, get, remove, size and clear,
 * read-through from an ICacheProvider, expiry counted from the set, trimming to the newest
 * entries, and a daemon cleaner thread.
 */
package com.sf.remoting.server.core.cache.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import com.sf.remoting.server.core.cache.Cache;
import com.sf.remoting.server.core.cache.ICacheProvider;

public class MapCacheStoreTest {

	@Test
	public void cacheOperationsAndReadThrough() {
		Cache cache = new Cache();
		cache.setCacheStore(new MapCacheStore());
		cache.set("a", 1);
		cache.set("b", 2);
		assertEquals(Integer.valueOf(1), cache.get("a"));
		cache.remove("a");
		assertNull(cache.get("a"));
		assertEquals(1, cache.size());
		cache.clear();
		assertEquals(0, cache.size());

		// The provider runs on every miss. A non-null result is cached, so k loads once; null is
		// not cached, so none loads twice. That makes 3 loads and 1 entry.
		final AtomicInteger loads = new AtomicInteger();
		cache.setCacheProvider(new ICacheProvider() {
			public Object load(String key) {
				loads.incrementAndGet();
				return key.equals("none") ? null : key + "!";
			}
		});
		assertEquals("k!", cache.get("k"));
		assertEquals("k!", cache.get("k"));
		assertNull(cache.get("none"));
		assertNull(cache.get("none"));
		assertEquals(3, loads.get());
		assertEquals(1, cache.size());
	}

	@Test
	public void expiryCountsFromSetNotRead() throws Exception {
		MapCacheStore store = new MapCacheStore();
		store.setExpire(1);
		store.set("old", "o");
		// The 1100 ms sleep outlasts the expiry set above; reading old afterwards must not renew
		// it, so the cleaner removes old and keeps new.
		Thread.sleep(1100);
		store.get("old");
		store.set("new", "n");
		store.cleanExpireItem();
		assertNull(store.get("old"));
		assertEquals("n", store.get("new"));
	}

	@Test
	public void reduceSizeKeepsNewestThreeQuarters() throws Exception {
		MapCacheStore store = new MapCacheStore(4);
		// Six entries set 3 ms apart, so each has its own timestamp, into a store of capacity 4.
		for (int i = 0; i < 6; i++) {
			store.set("k" + i, i);
			Thread.sleep(3);
		}
		// Three quarters of 4 is 3, so the newest entries k3 to k5 stay and k0 to k2 are dropped.
		store.reduceSize();
		assertEquals(3, store.size());
		assertNull(store.get("k2"));
		assertEquals(3, store.<Integer>get("k3").intValue());
	}

	@Test
	public void cleanerLetsTheJvmExit() {
		// The store is created first so the shared cleaner exists; it must be a daemon thread so
		// it never keeps the JVM alive.
		new MapCacheStore();
		assertTrue(MapCacheStoreCleaner.getInstance().isDaemon());
	}
}
