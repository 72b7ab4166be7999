/*
 * Lifecycle contract, with start and shutdown, for a transport service.
 */
package com.sf.remoting.server.core.transport;

public interface ITransportService {
	void start();

	void shutdown();
}
