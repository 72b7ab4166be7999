/*
 * Shared fixed-size thread pool. A Spring-built instance creates its pool from the configured size
 * and then becomes the singleton; otherwise getInstance lazily builds one with default sizing.
 * Once the 10000-slot queue is full, the oldest queued task is dropped to admit a new one.
 */
package com.sf.remoting.server.core.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.InitializingBean;

public class TaskPool implements InitializingBean {

	private static volatile TaskPool instance;
	private ThreadPoolExecutor threadPool;
	private int threadPoolSize;

	@Override
	public void afterPropertiesSet() throws Exception {
		initThreadPool();
		instance = this;
	}

	private void initThreadPool() {
		// Size is raised to at least twice the processor count and at least 5; for example 2 cores
		// with a configured 3 give 4, then 5.
		int size = Runtime.getRuntime().availableProcessors() * 2;
		if (threadPoolSize < size) {
			threadPoolSize = size;
		}
		if (threadPoolSize < 5) {
			threadPoolSize = 5;
		}
		threadPool = new ThreadPoolExecutor(this.threadPoolSize, this.threadPoolSize, 30, TimeUnit.SECONDS,
				new ArrayBlockingQueue<Runnable>(10000), new ThreadPoolExecutor.DiscardOldestPolicy());
	}

	public static TaskPool getInstance() {
		if (instance == null) {
			synchronized (TaskPool.class) {
				if (instance == null) {
					TaskPool pool = new TaskPool();
					pool.initThreadPool();
					instance = pool;
				}
			}
		}
		return instance;
	}

	public void execute(Runnable task) {
		this.threadPool.execute(task);
	}

	public void setThreadPoolSize(int threadPoolSize) {
		this.threadPoolSize = threadPoolSize;
	}

}
