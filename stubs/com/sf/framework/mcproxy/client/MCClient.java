package com.sf.framework.mcproxy.client;

import java.io.IOException;
import java.io.Serializable;

import net.spy.memcached.AddrUtil;
import net.spy.memcached.MemcachedClient;

/**
 * Stand-in for the in-house memcached client, which can't be had here. It hands each call on to
 * spymemcached; only the members that McCacheStore calls are here.
 */
public class MCClient {

	private MemcachedClient client;

	/**
	 * @param servers host:port pairs split by spaces or commas, such as "localhost:11211"
	 */
	public MCClient(String servers) throws IOException {
		client = new MemcachedClient(AddrUtil.getAddresses(servers));
	}

	public Object get(String key) {
		return client.get(key);
	}

	public void set(String key, int expireSeconds, Serializable value) {
		client.set(key, expireSeconds, value);
	}

	public void delete(String key) {
		client.delete(key);
	}
}
