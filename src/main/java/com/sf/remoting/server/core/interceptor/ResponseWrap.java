/*
 * Result of one call as passed to afterIntercept hooks. Request, response, invoke time and success
 * flag are fixed at construction. param is a slot that interceptors can set.
 */
package com.sf.remoting.server.core.interceptor;

import com.sf.remoting.server.core.rmi.domain.Request;
import com.sf.remoting.server.core.rmi.domain.Response;

/**
 * 调用结果信息包装类
 *
 */
public class ResponseWrap {

	private Request request;
	private Response response;
	private long invokeTime;
	private boolean success;
	/**
	 * Starts null and is the only field with a setter.
	 */
	private Object param;
	
	public ResponseWrap(Request request, Response response, long invokeTime, boolean success) {
		this.request = request;
		this.response = response;
		this.invokeTime = invokeTime;
		this.success = success;
	}
	
	public Request getRequest() {
		return request;
	}

	public Response getResponse() {
		return response;
	}

	public long getInvokeTime() {
		return invokeTime;
	}
	
	public boolean isSuccess() {
		return success;
	}
	
	public Object getParam() {
		return param;
	}

	public void setParam(Object param) {
		this.param = param;
	}

}
