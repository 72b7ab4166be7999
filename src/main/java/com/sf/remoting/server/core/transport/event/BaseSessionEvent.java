/*
 * Constructing any subclass registers that instance with the shared SessionEventMgr.
 */
package com.sf.remoting.server.core.transport.event;

public abstract class BaseSessionEvent implements ISessionEvent {

	public BaseSessionEvent() {
		SessionEventMgr.getInstance().addSessionEvent(this);
	}
}
