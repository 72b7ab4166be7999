/*
 * Keeps the current session id per thread and maps session to user id in an inner cache and an
 * optional outer cache. setInnerSessionCache must be called before setUserId or getUserId, which
 * dereference it. The constructor registers this object with UserContext, so a second instance
 * throws.
 */
package com.sf.remoting.server.core.context.impl;

import com.sf.remoting.server.core.cache.ICache;
import com.sf.remoting.server.core.context.IUserContext;
import com.sf.remoting.server.core.context.UserContext;
import com.sf.remoting.server.core.context.cache.OuterSessionCache;

public class UserServerContext implements IUserContext {

	private ICache innerSessionCache;
	private ICache outerSessionCache;
	/**
	 * Static, so shared by every instance, yet each thread reads only the session it set itself.
	 */
	private static ThreadLocal<String> currentSession = new ThreadLocal<String>();
	
	public UserServerContext() {
		UserContext.setContext(this);
		ICache outCache = OuterSessionCache.getInstance();
		if(outCache != null) 
			this.outerSessionCache = outCache;
	}
	
	@Override
	public void setUserSession(String session, String userId) {
		// Session first: setUserId keys both caches by this thread's current session.
		this.setSession(session);
		this.setUserId(userId);
	}
	
	@Override
	public void setSession(String session) {
		currentSession.set(session);
	}

	@Override
	public String getSession() {
		return currentSession.get();
	}
	
	@Override
	public void setUserId(String userId) {
		String session = currentSession.get();
		innerSessionCache.set(session, userId);
		if(outerSessionCache != null)
			outerSessionCache.set(session, userId);
	}

	@Override
	public String getUserId() {
		String session = currentSession.get();
		String userId = innerSessionCache.get(session);
		if(userId == null && outerSessionCache != null) {
			userId = outerSessionCache.get(session);
			if(userId != null) {
				// An outer hit is copied into the inner cache so the next read on this session
				// stops at the inner cache; the outer entry is written again as well.
				innerSessionCache.set(session, userId);
				outerSessionCache.set(session, userId);
			}
		}
		return userId;
	}

	public void setInnerSessionCache(ICache innerSessionCache) {
		this.innerSessionCache = innerSessionCache;
	}

	public void setOuterSessionCache(ICache outerSessionCache) {
		this.outerSessionCache = outerSessionCache;
	}

}
