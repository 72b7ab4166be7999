/*
 * Supplies the value for a key that Cache.get did not find in its store.
 */
package com.sf.remoting.server.core.cache;

public interface ICacheProvider {
	Object load(String key);
}
