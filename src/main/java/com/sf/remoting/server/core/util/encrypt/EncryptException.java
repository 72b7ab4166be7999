/*
 * Runtime exception for encryption errors; unlike SerialException and TransportException it
 * extends RuntimeException directly rather than BaseRuntimeException.
 */
package com.sf.remoting.server.core.util.encrypt;

public class EncryptException extends RuntimeException {

	private static final long serialVersionUID = -2085511294127719572L;

	public EncryptException() {
		
	}
	
	public EncryptException(String message) {
		super(message);
	}

	public EncryptException(String message, Throwable cause) {
		super(message, cause);
	}

	public EncryptException(Throwable cause) {
		super(cause);
	}

}
