/*
 * Process-wide registry of session event listeners, kept in a HashSet, so adding the same listener
 * twice keeps a single entry.
 */
package com.sf.remoting.server.core.transport.event;

import java.util.Collection;
import java.util.HashSet;

public class SessionEventMgr {
	private static SessionEventMgr instance = new SessionEventMgr();
	private Collection<ISessionEvent> sessionEvents = new HashSet<ISessionEvent>();

	public static SessionEventMgr getInstance() {
		return instance;
	}

	public synchronized void addSessionEvent(ISessionEvent sessionEvent) {
		this.sessionEvents.add(sessionEvent);
	}

	/**
	 * Returns the live set, not a copy, so later additions show up in it.
	 */
	public Collection<ISessionEvent> getSessionEvents() {
		return sessionEvents;
	}

}
