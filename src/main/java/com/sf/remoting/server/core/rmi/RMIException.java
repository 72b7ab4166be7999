/*
 * Unchecked exception that carries only a message; BeanUtilTest shows findRmiMethod throwing it
 * for an unknown method name.
 */
package com.sf.remoting.server.core.rmi;

import com.sf.remoting.server.core.exception.BaseRuntimeException;

/**
 * Failure of a remote-method lookup or call.
 */
public class RMIException extends BaseRuntimeException {

	private static final long serialVersionUID = -6358239215479617043L;

	public RMIException(String message) {
		super(message);
	}

}
