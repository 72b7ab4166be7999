package com.sf.remoting.server.core.serial;

/**
 * Pluggable codec behind Serializer; both directions report failure as SerialException.
 */
public interface ISerializer {

	/**
	 * 将对象序转列化
	 * 
	 * @param object
	 * @return
	 */
	byte[] serial(Object object) throws SerialException;

	/**
	 * 将对象反序列化
	 * 
	 * @param bytes
	 * @return
	 */
	Object deSerial(byte[] bytes) throws SerialException;

}
