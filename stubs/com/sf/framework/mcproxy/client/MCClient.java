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

	/**
	 * Waits until memcached has answered, so a value set is there for every client after.
	 */
	public void set(String key, int expireSeconds, Serializable value) throws Exception {
		client.set(key, expireSeconds, value).get();
	}

	public void delete(String key) throws Exception {
		client.delete(key).get();
	}
}
