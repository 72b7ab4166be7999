/*
 * Contract for a connection session: native handle, connection state, writing, closing,
 * per-session attributes and a running flag.
 */
package com.sf.remoting.server.core.transport;

public interface ISession {

	<T> T getNativeSession();

	boolean isConnected();

	void close();

	void write(Object message);

	Object getAttribute(String key);

	void setAttribute(String key, Object value);
	
	void setRuning(boolean isRunning);
	
	boolean isRunning();
}
