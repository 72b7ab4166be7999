/*
 * Static gateway that forwards session get and set calls to one registered ISessionProvider;
 * register must run first, since both calls use the provider directly.
 */
package com.sf.remoting.server.core.transport;

public class TransporterSession {

	private static ISessionProvider sessionProvider;

	public static void register(ISessionProvider sessionProvider) {
		TransporterSession.sessionProvider = sessionProvider;
	}

	public static ISession getSession() {
		return sessionProvider.getSession();
	}

	public static void setSession(ISession session) {
		sessionProvider.setSession(session);
	}

}
