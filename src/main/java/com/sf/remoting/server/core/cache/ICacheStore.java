package com.sf.remoting.server.core.cache;

/**
 * Storage behind Cache. A store may ignore some calls: the memory store ignores the name, and
 * memcached ignores clear and size.
 */
public interface ICacheStore {
	/**
	 * 获取数据
	 * @param key
	 * @return
	 */
	<T> T get(String key);
	
	/**
	 * 设置数据
	 * @param key
	 * @param data
	 */
	<T> void set(String key, T data);
	
	/**
	 * 移除数据
	 * @param key
	 */
	void remove(String key);

	/**
	 * 清空数据
	 */
	void clear();

	/**
	 * 取得数据个数
	 * @return 个数
	 */
	int size();

	/**
	 * 有时一台服务器要提供多种缓存服务, 所以这里区别
	 * 
	 * @param cacheName 缓存名称
	 */
	void setCacheName(String cacheName);

	/**
	 *设置超时时间
	 * @param expire 超时时间
	 */
	void setExpire(int expire);
}
