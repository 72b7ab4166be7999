/*
 * Process-wide registry of interceptors held in a HashSet, so adding the same instance twice keeps
 * one entry, and iteration order is not guaranteed.
 */
package com.sf.remoting.server.core.interceptor;

import java.util.Collection;
import java.util.HashSet;

public class InterceptorMgr {

	private static InterceptorMgr instance = new InterceptorMgr();
	private Collection<IInterceptor> interceptors;
	
	public InterceptorMgr() {
		interceptors = new HashSet<IInterceptor>();
	}
	
	public static InterceptorMgr getInstance() {
		return instance;
	}
	
	public synchronized void addInterceptor(IInterceptor interceptor) {
		interceptors.add(interceptor);
	}
	
	public Collection<IInterceptor> getInterceptors() {
		// Returns the set itself, not a copy; only addInterceptor takes the lock.
		return interceptors;
	}
	
}
