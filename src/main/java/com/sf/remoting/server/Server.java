/*
 * Builds the Spring context on the main thread, registers its shutdown hook, logs that it started
 * and then blocks the main thread.
 */
package com.sf.remoting.server;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.sf.remoting.server.core.deploy.ResourceUtils;

/**
 * Starts the server from the bean files that ResourceUtils finds. It runs until it is stopped;
 * the shutdown hook then closes the context.
 */
public class Server {
	private static Logger logger = LoggerFactory.getLogger(Server.class);

	public static void main(String[] args) throws InterruptedException {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(ResourceUtils.getBeans());
		context.registerShutdownHook();
		// ServerTest waits for exactly this text in the output, so changing it breaks
		// startsWithoutDatabaseAndRuns.
		logger.info("server started.");
		// A thread joining itself never returns, so main never ends and the context stays open
		// until the JVM is stopped.
		Thread.currentThread().join();
	}
}
