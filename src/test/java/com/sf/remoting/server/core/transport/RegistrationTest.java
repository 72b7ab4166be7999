/*
 * Tests that merely creating a BaseInterceptor or a BaseSessionEvent lists it with its manager,
 * and that TransporterSession hands getting and setting the session to the provider registered
 * with it.
 */
package com.sf.remoting.server.core.transport;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.sf.remoting.server.core.interceptor.BaseInterceptor;
import com.sf.remoting.server.core.interceptor.InterceptorMgr;
import com.sf.remoting.server.core.transport.event.BaseSessionEvent;
import com.sf.remoting.server.core.transport.event.SessionEventMgr;

public class RegistrationTest {

	@Test
	public void madeInterceptorsAndEventsAreListed() {
		// Nothing besides construction is called before the contains checks, so construction alone
		// must do the registering.
		BaseInterceptor interceptor = new BaseInterceptor() {
		};
		BaseSessionEvent event = new BaseSessionEvent() {
			public void onSessionEvent(ISession session, int event) {
			}
		};
		assertTrue(InterceptorMgr.getInstance().getInterceptors().contains(interceptor));
		assertTrue(SessionEventMgr.getInstance().getSessionEvents().contains(event));
	}

	@Test
	public void sessionComesFromRegisteredProvider() {
		// A proxy whose every method returns null gives an ISession without any transport behind
		// it.
		final ISession session = (ISession) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ISession.class }, (proxy, method, args) -> null);
		// The provider keeps a single field, so the session set through TransporterSession must be
		// the one read back.
		TransporterSession.register(new ISessionProvider() {
			private ISession current;

			public ISession getSession() {
				return current;
			}

			public void setSession(ISession s) {
				current = s;
			}
		});
		TransporterSession.setSession(session);
		assertSame(session, TransporterSession.getSession());
	}
}
