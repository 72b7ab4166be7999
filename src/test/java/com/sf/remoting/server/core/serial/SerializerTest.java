/*
 * Tests the static Serializer front: only the first codec set is kept, and serial and deSerial add
 * the byte counts they pass to the tx and rx totals.
 */
package com.sf.remoting.server.core.serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SerializerTest {

	/**
	 * Minimal codec that encodes toString() in the platform charset and refuses empty input.
	 */
	static class StringSerializer implements ISerializer {
		public byte[] serial(Object object) {
			return object.toString().getBytes();
		}

		public Object deSerial(byte[] bytes) {
			if (bytes.length == 0)
				throw new SerialException("empty");
			return new String(bytes);
		}
	}

	@Test
	public void countsBytesAroundFirstCodec() {
		ISerializer first = new StringSerializer();
		Serializer.setSerializer(first);
		// The second set is ignored, so the first codec stays in use.
		Serializer.setSerializer(new StringSerializer());
		assertSame(first, Serializer.getSerializer());

		// The totals are static and other tests may already have moved them, so they are read
		// first; "hello" is 5 bytes each way.
		long tx = Serializer.getTxBytes(), rx = Serializer.getRxBytes();
		byte[] bytes = Serializer.serial("hello");
		assertEquals("hello", Serializer.deSerial(bytes));
		assertEquals(tx + 5, Serializer.getTxBytes());
		assertEquals(rx + 5, Serializer.getRxBytes());
	}
}
