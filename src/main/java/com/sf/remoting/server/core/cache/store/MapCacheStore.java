/*
 * An in-memory ICacheStore backed by a ConcurrentHashMap whose entries carry the time they were
 * written. Reads and writes never check age or size. Instead, each instance registers with the
 * shared background cleaner when it is built, and the cleaner calls cleanExpireItem and reduceSize
 * from time to time to drop old entries and trim the map below maxSize. The cache name is ignored.
 */
package com.sf.remoting.server.core.cache.store;

import com.sf.remoting.server.core.cache.ICacheStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MapCacheStore implements ICacheStore {
    private Map<String, StoreItem> map;

    /**
     * The number of seconds an entry may live before cleanExpireItem drops it; one hour by
     * default.
     */
    private int expire = 60 * 60;

    private int maxSize = 100000;

    public MapCacheStore() {
        this(100000);
    }

    public MapCacheStore(int maxSize) {
        this.maxSize = maxSize;
        map = new ConcurrentHashMap<String, StoreItem>();

        MapCacheStoreCleaner.getInstance().register(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        StoreItem item = map.get(key);
        return item == null ? null : (T) item.getValue();
    }

    @Override
    public <T> void set(String key, T data) {
        // Writing a key again replaces its StoreItem and so resets its timestamp, which keeps the
        // entry alive.
        map.put(key, new StoreItem(data));
    }

    public void clear() {
        map.clear();
    }

    @Override
    public void remove(String key) {
        this.map.remove(key);
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public void setCacheName(String cacheName) {
        // ignore
    }

    @Override
    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    void cleanExpireItem() {
        // The cutoff is in milliseconds, and the long literal keeps expire * 1000 from overflowing
        // int. With expire at 3600, entries written more than an hour ago are removed.
        long before = System.currentTimeMillis() - expire * 1000L;

        Collection<String> keys = new ArrayList<String>();
        for (Map.Entry<String, StoreItem> m : map.entrySet()) {
            if (m.getValue().getTime() < before)
                keys.add(m.getKey());
        }

        for (String key : keys)
            this.map.remove(key);
    }

    /**
     * 超出最大个数时, 删除最旧的数据, 保留最大个数的 75%
     */
    void reduceSize() {
        if (map.size() <= maxSize)
            return;

        List<Map.Entry<String, StoreItem>> entries = new ArrayList<Map.Entry<String, StoreItem>>(
                map.entrySet());

        Collections.sort(entries, new Comparator<Map.Entry<String, StoreItem>>() {
            public int compare(Map.Entry<String, StoreItem> o1, Map.Entry<String, StoreItem> o2) {
                return Long.compare(o1.getValue().getTime(), o2.getValue().getTime());
            }
        });

        // Keeps the newest 75% of maxSize. With maxSize 100000 and 120000 entries, the 45000
        // oldest after the sort by time are removed, leaving 75000.
        int count = entries.size() - (int) (maxSize * 0.75);

        for (int i = 0; i < count; i++) {
            String key = entries.get(i).getKey();
            map.remove(key);
        }
    }
}
