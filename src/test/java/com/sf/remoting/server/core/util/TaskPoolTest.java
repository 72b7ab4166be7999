/*
 * Checks that the shared TaskPool runs what it is given: three tasks each count down a latch, and
 * all three must finish within five seconds.
 */
package com.sf.remoting.server.core.util;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TaskPoolTest {

	@Test
	public void runsGivenTasks() throws Exception {
		final CountDownLatch done = new CountDownLatch(3);
		for (int i = 0; i < 3; i++)
			TaskPool.getInstance().execute(new Runnable() {
				public void run() {
					done.countDown();
				}
			});
		assertTrue(done.await(5, TimeUnit.SECONDS));
	}
}
