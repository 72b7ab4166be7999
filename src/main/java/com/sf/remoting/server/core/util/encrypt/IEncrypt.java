package com.sf.remoting.server.core.util.encrypt;

/**
 * String-to-string contract; Encrypt is one implementation.
 */
public interface IEncrypt {

	/**
	 * 解密
	 * 
	 * @param value
	 * @return
	 */
	String decrypt(String value);

	/**
	 * 加密
	 * 
	 * @param value
	 */
	String encrypt(String value);

}
