/*
 * Cache subclass whose latest constructed instance is published through getInstance. If the
 * registered user context is a UserServerContext, the cache also attaches itself to that context
 * as its outer session cache.
 */
package com.sf.remoting.server.core.context.cache;

import com.sf.remoting.server.core.cache.Cache;
import com.sf.remoting.server.core.cache.ICache;
import com.sf.remoting.server.core.context.IUserContext;
import com.sf.remoting.server.core.context.UserContext;
import com.sf.remoting.server.core.context.impl.UserServerContext;

public class OuterSessionCache extends Cache {

	private static ICache instance;
	
	public OuterSessionCache() {
		super ();
		instance = this;
		// Covers the case where the context was built first; if this cache comes first,
		// UserServerContext's constructor picks it up through getInstance instead, so either order
		// ends wired.
		IUserContext userContext = UserContext.getContext();
		if(userContext instanceof UserServerContext)
			((UserServerContext)userContext).setOuterSessionCache(this);
	}
	
	public static ICache getInstance() {
		return instance;
	}
}
