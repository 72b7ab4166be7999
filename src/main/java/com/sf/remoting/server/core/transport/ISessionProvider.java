/*
 * Holds and hands out the current ISession, which TransporterSession delegates to.
 */
package com.sf.remoting.server.core.transport;

public interface ISessionProvider {

	ISession getSession();

	void setSession(ISession session);

}
