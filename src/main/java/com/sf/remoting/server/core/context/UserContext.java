/*
 * Static facade over a single process-wide IUserContext. setContext accepts one registration, and
 * every other static method forwards to it, so each of them throws NullPointerException until
 * setContext has run.
 */
package com.sf.remoting.server.core.context;

import com.sf.remoting.server.core.exception.BaseRuntimeException;

public class UserContext {

	private static IUserContext context;
	/**
	 * 设置用户上下文
	 * @param context
	 */
	public static void setContext(IUserContext context) {
		// Any second call throws, even with the same instance, so the first registered context
		// stays for the life of the class.
		if(UserContext.context != null)
			throw new BaseRuntimeException("can't inistance more than one UserContext!");
		UserContext.context = context;	
	}
	
	public static IUserContext getContext() {
		return context;
	}
	
	/**
	 * 用户Session及ID绑定
	 * @param session
	 * @param userId
	 */
	public static void setUserSession(String session, String userId) {
		context.setUserSession(session, userId);
	}
	
	/**
	 * 获取当前Session
	 * @return
	 */
	public static String getSession() {
		return context.getSession();
	}
	
	/**
	 * 设置当前Session
	 * @param session
	 */
	public static void setSession(String session) {
		context.setSession(session);
	}
	
	/**
	 * 获取当前用户id
	 * @return
	 */
	public static String getUserId() {
		return context.getUserId();
	}
	
	/**
	 * 设置当前用户id
	 * @param userId
	 */
	public static void setUserId(String userId) {
		context.setUserId(userId);
	}
}
