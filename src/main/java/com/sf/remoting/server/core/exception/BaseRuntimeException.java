/*
 * Unchecked base exception of the server core, for example thrown by UserContext on a second
 * context. Each constructor passes message and cause to RuntimeException.
 */
package com.sf.remoting.server.core.exception;

public class BaseRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 9134107425251337128L;

	public BaseRuntimeException () {
	}
	
	public BaseRuntimeException(String message) {
		super(message);
	}
	
	public BaseRuntimeException (String message, Throwable e) {
		super(message, e);
	}
	
	public BaseRuntimeException (Throwable throwable) {
		super(throwable);
	}
	
}
