/*
 * Wraps a cached value with the time it was created, which the map store uses for expiry and for
 * trimming the oldest first.
 */
package com.sf.remoting.server.core.cache.store;

/**
 * 缓存存储单元
 */
class StoreItem {
    private Object value;
    private long time;

    public StoreItem(Object value) {
        this.value = value;
        this.time = System.currentTimeMillis();
    }
    
    public Object getValue() {
        return this.value;
    }
    
    public long getTime() {
    	return this.time;
    }
}
