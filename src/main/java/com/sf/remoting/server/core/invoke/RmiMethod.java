/*
 * Pairs a reflected Method with a delay flag; the method is fixed at construction, while the flag
 * starts false and is set afterwards.
 */
package com.sf.remoting.server.core.invoke;

import java.lang.reflect.Method;

/**
 * A remote method found by BeanUtil.findRmiMethod, with its delay flag from WebMethod.
 */
public class RmiMethod {

	private Method method;
	private boolean delayInvoke;

	public RmiMethod(Method method) {
		this.method = method;
	}

	public Method getMethod() {
		return method;
	}

	public boolean isDelayInvoke() {
		return delayInvoke;
	}

	public void setDelayInvoke(boolean delayInvoke) {
		this.delayInvoke = delayInvoke;
	}

}
