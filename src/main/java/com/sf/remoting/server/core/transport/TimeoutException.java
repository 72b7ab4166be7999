/*
 * TransportException subtype for timeouts, distinct from java.util.concurrent.TimeoutException, so
 * imports must pick the intended one.
 */
package com.sf.remoting.server.core.transport;

public class TimeoutException extends TransportException {

	private static final long serialVersionUID = -8045191180271685280L;

	public TimeoutException() {
	}

	public TimeoutException(String message) {
		super(message);
	}

	public TimeoutException(String message, Throwable cause) {
		super(message, cause);
	}

	public TimeoutException(Throwable cause) {
		super(cause);
	}

}
