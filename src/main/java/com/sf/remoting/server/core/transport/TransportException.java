/*
 * Base of this package's transport errors, extended by SessionCloseException and TimeoutException;
 * each constructor forwards its message and cause to BaseRuntimeException.
 */
package com.sf.remoting.server.core.transport;

import com.sf.remoting.server.core.exception.BaseRuntimeException;

public class TransportException extends BaseRuntimeException {

	private static final long serialVersionUID = -3577251884456676878L;

	public TransportException() {
	}

	public TransportException(String message) {
		super(message);
	}

	public TransportException(String message, Throwable cause) {
		super(message, cause);
	}

	public TransportException(Throwable cause) {
		super(cause);
	}

}
