package com.sf.remoting.server.core.context;

/**
 * UserContext forwards every static call to a single implementation of this interface.
 */
public interface IUserContext {
	/**
	 * 用户Session及ID绑定
	 * @param session
	 * @param userId
	 */
	public void setUserSession(String session, String userId);
	
	/**
	 * 设置当前Session
	 * @param session
	 */
	public void setSession(String session);
	
	/**
	 * 获取当前Session
	 * @return
	 */
	public String getSession();
	
	/**
	 * 设置当前用户ID
	 * @param userId
	 */
	public void setUserId(String userId);
	
	/**
	 * 获取当前用户id
	 * @return
	 */
	public String getUserId();
}
