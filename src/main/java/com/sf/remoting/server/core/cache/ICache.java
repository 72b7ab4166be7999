package com.sf.remoting.server.core.cache;

/**
 * 缓存抽象接口
 */
public interface ICache {
    /**
     * @param key 键
     * @return T 值
     */
    <T> T get(String key);
    
    /**
     * @param key 键
     * @param data 值
     */
    <T> void set(String key, T data);
    
    /**
     * @param key 键
     */
    void remove(String key);
    
    /**
     * 清空数据 
     */
    void clear();
    
    /**
     * @return 总大小
     */
    int size();
}
