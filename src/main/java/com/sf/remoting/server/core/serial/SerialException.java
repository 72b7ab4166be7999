/*
 * Exception for serialization failures that the ISerializer methods declare; each constructor
 * passes its message and cause straight to BaseRuntimeException.
 */
package com.sf.remoting.server.core.serial;

import com.sf.remoting.server.core.exception.BaseRuntimeException;

public class SerialException extends BaseRuntimeException {

	private static final long serialVersionUID = 527320832483700878L;

	public SerialException() {

	}

	public SerialException(String message) {
		super(message);
	}

	public SerialException(String message, Throwable cause) {
		super(message, cause);
	}

	public SerialException(Throwable cause) {
		super(cause);
	}

}
