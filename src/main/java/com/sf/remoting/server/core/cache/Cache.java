/*
 * A read-through cache: get asks the configured ICacheStore first and, on a miss, loads the value
 * from an optional ICacheProvider and writes it back to the store. Set, remove, clear and size go
 * straight to the store. The cache name and expiry are kept here and pushed into the store
 * whenever either the store or the setting is assigned, so the setters may be called in any order.
 */
package com.sf.remoting.server.core.cache;

/**
 * 缓存实现
 */
public class Cache implements ICache {
	private String cacheName;
	
    /**
     * Counted in seconds, as the stores read it: 259200, three days, until setExpire changes it.
     */
    private int expire = 60 * 60 * 24 * 3;
    
    private ICacheStore cacheStore;
    
    private ICacheProvider cacheProvider;
    
    
    @SuppressWarnings("unchecked")
	public <T> T get(String key) {
        Object obj = cacheStore.get(key);
        
        if (obj == null && cacheProvider != null) {
        	obj = cacheProvider.load(key);
        	// A null from the provider is not stored, so the next get for that key asks the
        	// provider again.
        	if (obj != null)
        		cacheStore.set(key, obj);
        }
        return (T) obj;
    }

    public <T> void set(String key, T data) {
        cacheStore.set(key, data);
    }

    public void clear() {
    	cacheStore.clear();
    }
    
    public void remove(String key) {
        cacheStore.remove(key);
    }
    
    public int size() {
    	return cacheStore.size();
    }

    /**
     * @param cacheName the cacheName to set
     */
    public void setCacheName(String cacheName) {
        this.cacheName = cacheName;
        
        if (cacheStore != null)
        	cacheStore.setCacheName(cacheName);
    }


    public void setExpire(int expire) {
    	this.expire = expire;
    	
    	if (cacheStore != null)
    		cacheStore.setExpire(expire);
    }
    
    /**
     * @param cacheStore the cacheStore to set
     */
    public void setCacheStore(ICacheStore cacheStore) {
        this.cacheStore = cacheStore;
        
        if (cacheName != null)
        	this.cacheStore.setCacheName(cacheName);
        this.cacheStore.setExpire(expire);
    }

	/**
	 * @param cacheProvider the cacheProvider to set
	 */
	public void setCacheProvider(ICacheProvider cacheProvider) {
		this.cacheProvider = cacheProvider;
	}
    
    
}
