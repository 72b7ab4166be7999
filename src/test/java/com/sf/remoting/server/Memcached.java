/*
 * Starts a memcached bound to loopback on a port the OS has just handed out, then polls until that
 * port accepts TCP connections; servers holds the address as host:port for MCClient.
 */
package com.sf.remoting.server;

import java.net.ServerSocket;
import java.net.Socket;

/**
 * A memcached of the tests' own (Debian's package memcached) on a free loopback port.
 */
public class Memcached {

	public final Process process;
	public final String servers;

	public Memcached() throws Exception {
		// Port 0 makes the OS pick a free port; the socket is closed straight away so memcached
		// can bind that port.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		servers = "127.0.0.1:" + port;
		process = new ProcessBuilder("memcached", "-l", "127.0.0.1", "-p", String.valueOf(port), "-U", "0", "-u", "root").start();
		for (int i = 0; ; i++) {
			try {
				new Socket("127.0.0.1", port).close();
				return;
			} catch (Exception e) {
				// 51 attempts 100 ms apart, about five seconds in all, before the last connect
				// error is thrown.
				if (i == 50)
					throw e;
				Thread.sleep(100);
			}
		}
	}
}
