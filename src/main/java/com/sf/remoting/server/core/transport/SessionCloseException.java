/*
 * TransportException subtype named for a session close, so callers can catch it apart from, or
 * together with, other transport errors.
 */
package com.sf.remoting.server.core.transport;

public class SessionCloseException extends TransportException {

	private static final long serialVersionUID = 863885458010938080L;

	public SessionCloseException() {
	}

	public SessionCloseException(String message) {
		super(message);
	}

	public SessionCloseException(String message, Throwable cause) {
		super(message, cause);
	}

	public SessionCloseException(Throwable cause) {
		super(cause);
	}
}
