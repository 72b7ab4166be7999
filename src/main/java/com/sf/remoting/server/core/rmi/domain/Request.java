/*
 * Serializable type with no fields; a fixed serialVersionUID stops Java serialization from
 * computing one.
 */
package com.sf.remoting.server.core.rmi.domain;

import java.io.Serializable;

/**
 * The call sent to a remote service; it travels through ITransporter, IInterceptor and ResponseWrap.
 */
public class Request implements Serializable {

	private static final long serialVersionUID = 1L;

}
