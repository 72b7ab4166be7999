/*
 * Client-side contract that sends a Request to a configured host and port and returns a Response,
 * with timeout, idle time and close-on-response settings.
 */
package com.sf.remoting.server.core.transport;

import com.sf.remoting.server.core.rmi.domain.Request;
import com.sf.remoting.server.core.rmi.domain.Response;

public interface ITransporter {

	Response send(Request request) throws TransportException;

	void shutdown();

	void setHost(String host, int port);

	String getHost();

	int getPort();

	void setTimeout(int timeout);

	void setIdleTime(int idleTime);

	void setCloseOnResponse(boolean closeOnResponse);

	boolean isCloseOnResponse();

}
