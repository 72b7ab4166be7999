/*
 * An ICacheStore that keeps data in memcached through an MCClient supplied by setter, and puts the
 * cache name in front of each key when a name is set. Failures in get, set and remove are logged
 * as warnings and swallowed, so a memcached outage reads as a cache miss or a lost write. Clear
 * does nothing and size always reports 0.
 */
package com.sf.remoting.server.core.cache.store;

import com.sf.framework.mcproxy.client.MCClient;
import com.sf.remoting.server.core.cache.ICacheStore;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * memcached缓存类
 */
class McCacheStore implements ICacheStore {
    private static Logger logger = LoggerFactory.getLogger(McCacheStore.class);
    /**
     * 超时时间, 默认3小时
     */
    private int expire = 60 * 60 * 3;
    
    /**
     * 缓存客户端
     */
    private MCClient mclient;

    private String cacheName;

    @SuppressWarnings("unchecked")
	public <T> T get(String key) {
        try {
            return (T) mclient.get(this.encodeKey(key));
        }
        catch (Exception e) {
            logger.warn("get data from memcached error, key: " + key, e);
            return null;
        }
    }

    public <T> void set(String key, T data) {
        
        try {
            mclient.set(this.encodeKey(key), 
            		expire, 
                    (Serializable) data);
        }
        catch (Exception e) {
        	logger.warn("set data to memcached error, key: " + key, e);
        }
    }

    /**
     * memcached不支持
     */
    public void clear() {
    	// memcached does't support it. 
    }
    
    public void remove(String key) {
        try {
            mclient.delete(this.encodeKey(key));
        }
        catch (Exception e) {
        	logger.warn("remove key from memcached error: " + key, e);
        }
    }
    
    public int size() {
        // memcached does't support it. 
    	return 0;
    }
    
    private String encodeKey(String key) {
        // Keeps different caches on one server apart: name "user" and key "42" give "user.42", and
        // with no name the key is used as it is.
        return cacheName == null ? key : (cacheName + "." + key);
    }

    /**
     * @param mclient the mclient to set
     */
    public void setMclient(MCClient mclient) {
        this.mclient = mclient;
    }

    /**
     *
     * 设置缓存超时时间
     * @param expire 超时时间
     *
     */
    public void setExpire(int expire) {
        this.expire = expire;
    }

	/**
	 * @param cacheName
	 */
	public void setCacheName(String cacheName) {
		this.cacheName = cacheName;
	}
    
}
