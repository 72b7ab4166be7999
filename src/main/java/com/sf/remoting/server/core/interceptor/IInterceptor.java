package com.sf.remoting.server.core.interceptor;

import com.sf.remoting.server.core.rmi.domain.Request;

public interface IInterceptor {

	/**
	 * These are bit flags: SERVER_CLIENT is 1 | 2 = 3, so test a type with a bitwise AND.
	 */
	public int SERVER = 1;
	public int CLIENT = 2;
	public int SERVER_CLIENT = SERVER | CLIENT;
	
	/**
	 * 调用前拦截
	 * @param request 调用原生请求信息
	 * @return true继续加载后面的拦截器
	 */
	public boolean beforeIntercept(Request request);
	
	/**
	 * 调用后拦截
	 * @param responseWrap 调用后的结果信息
	 * @return true继续加载后面的拦截器
	 */
	public boolean afterIntercept(ResponseWrap responseWrap);
	
	/**
	 * 得到拦截器类型
	 * @return
	 */
	public int getInterceptorType();
}
