/*
 * Static front for one pluggable ISerializer: serial and deSerial delegate to it and add each byte
 * array's length to running transmit and receive totals, read through getTxBytes and getRxBytes.
 */
package com.sf.remoting.server.core.serial;

import java.util.concurrent.atomic.AtomicLong;

public class Serializer {

	private static ISerializer serializer;

	private static AtomicLong rxBytes = new AtomicLong(0);

	private static AtomicLong txBytes = new AtomicLong(0);

	/**
	 * Once a non-null serializer is set, later calls are ignored, so the first registration wins.
	 */
	public static void setSerializer(ISerializer serializer) {
		if (Serializer.serializer == null) {
			Serializer.serializer = serializer;
		}
	}

	public static ISerializer getSerializer() {
		return serializer;
	}

	public static Object deSerial(byte[] bytes) throws SerialException {
		// Input bytes are counted before decoding, so a failed decode still adds to the receive
		// total.
		rxBytes.addAndGet(bytes.length);
		return serializer.deSerial(bytes);
	}

	public static byte[] serial(Object object) throws SerialException {
		byte[] rtv = serializer.serial(object);

		txBytes.addAndGet(rtv.length);
		return rtv;
	}

	public static long getRxBytes() {
		return rxBytes.get();
	}

	public static long getTxBytes() {
		return txBytes.get();
	}

}
