/*
 * Business-layer unchecked exception. Handlers that catch BaseRuntimeException catch it too.
 * Constructors forward to the parent unchanged.
 */
package com.sf.remoting.server.core.exception;

/**
 * 业务层基础异常
 *
 */
public class BizException extends BaseRuntimeException {

	private static final long serialVersionUID = -2238700217513137438L;
	
	public BizException () {
	}
	
	public BizException(String message) {
		super(message);
	}
	
	public BizException (String message, Throwable e) {
		super(message, e);
	}
	
	public BizException (Throwable throwable) {
		super(throwable);
	}

}
