/*
 * A single daemon thread, created and started lazily by getInstance, that wakes every 30 seconds
 * and walks all registered MapCacheStore instances. Each store is wrapped with its own schedule,
 * so its expired entries are swept at most every five minutes and its size is trimmed at most
 * every ten seconds. Registration and the sweep both lock the cleaner, so a store can register
 * while the thread runs.
 */
package com.sf.remoting.server.core.cache.store;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Memory cache cleaner, clean expired data in memory cache
 */
class MapCacheStoreCleaner extends Thread {
	private static Logger logger = LoggerFactory.getLogger(MapCacheStoreCleaner.class);
	
	private static volatile MapCacheStoreCleaner instance = null;
	
	private Collection<MapStoreObject> stores = new ArrayList<MapStoreObject>();
	
	private MapCacheStoreCleaner() {
		super("mapStoreCleaner");
		setDaemon(true);
	}
	
	public static MapCacheStoreCleaner getInstance() {
		// Double-checked locking on the volatile field; the thread is started before it is
		// published, so no caller sees an unstarted instance.
		if (instance == null)  {
			synchronized(MapCacheStoreCleaner.class) {
				if (instance == null) {
					MapCacheStoreCleaner c = new MapCacheStoreCleaner();
					c.start();
					instance = c;
				}
			}
		}
		return instance;
	}
	
	synchronized void register(MapCacheStore store) {
		this.stores.add(new MapStoreObject(store));
	}
	
	public void run() {
		while (true) {
			try {
				Thread.sleep(30000L);

				synchronized (this) {
					for (MapStoreObject o : this.stores) {
						o.clean();
					}
				}
			} 
			catch (Exception t) {
				// A failed pass is logged and the loop carries on, so the next pass still runs.
				logger.error("clean map cache store error.", t);
			}
		}
	}
	
	class MapStoreObject {
		private MapCacheStore store;
		private long nextCleanExpireTime;
		private long nextReduceSizeTime;
		
		public MapStoreObject(MapCacheStore store) {
			this.store = store;
			// Zero times make the first clean call run both tasks at once.
			this.nextCleanExpireTime = 0L;
			this.nextReduceSizeTime = 0L;
		}
		
		public void clean() {
			if (System.currentTimeMillis() > this.nextCleanExpireTime) {
				this.store.cleanExpireItem();
				this.nextCleanExpireTime = System.currentTimeMillis() + 1000L * 60 * 5; // every 5 minute. 
			}
			if (System.currentTimeMillis() > this.nextReduceSizeTime) {
				this.store.reduceSize();
				this.nextReduceSizeTime = System.currentTimeMillis() + 1000L * 10;
			}
		}
	}

}
