/*
 * Listener for session lifecycle changes; the event argument is one of the four codes CREATE,
 * OPENED, CLOSED or IDLE.
 */
package com.sf.remoting.server.core.transport.event;

import com.sf.remoting.server.core.transport.ISession;

public interface ISessionEvent {

	public static final int CREATE = 1; // 创建
	public static final int OPENED = 2; // 打开
	public static final int CLOSED = 3; // 关闭
	public static final int IDLE = 4; // 空闲

	void onSessionEvent(ISession session, int event);

}
