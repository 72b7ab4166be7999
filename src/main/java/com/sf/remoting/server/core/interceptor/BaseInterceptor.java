/*
 * Server interceptor with no effect that registers itself with the shared InterceptorMgr when
 * constructed. Subclasses register just by being created. Both hooks return true.
 */
package com.sf.remoting.server.core.interceptor;

import com.sf.remoting.server.core.rmi.domain.Request;

public class BaseInterceptor implements IInterceptor {

	public BaseInterceptor() {
		InterceptorMgr.getInstance().addInterceptor(this);
	}
	
	public boolean beforeIntercept(Request request) {
		return true;
	}

	public boolean afterIntercept(ResponseWrap response) {
		return true;
	}

	public int getInterceptorType() {
		return SERVER;
	}


}
