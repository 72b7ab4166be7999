/*
 * Checks that getTotalPage rounds up (25 with 10 gives 3, 20 with 10 gives 2) and that a 0 third
 * argument gives 0.
 */
package com.sf.remoting.server.base.domain;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PageTest {

	@Test
	public void totalPages() {
		assertEquals(3, new Page<String>(null, 25, 10, 1).getTotalPage());
		assertEquals(2, new Page<String>(null, 20, 10, 1).getTotalPage());
		assertEquals(0, new Page<String>(null, 25, 0, 1).getTotalPage());
	}
}
