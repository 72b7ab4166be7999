/*
 * Encrypts a value with DESEncrypt under a fresh random UUID key, then Base64-encodes the
 * key-length prefix, the key and the ciphertext together; main prints the result wrapped in ENC().
 */
package com.sf.remoting.server.core.util.encrypt;

import com.sun.xml.messaging.saaj.util.Base64;

import java.util.UUID;

public class Encrypt implements IEncrypt {

	public static void main(String[] args) {
		if (args.length == 0) {
			System.out.println("please input encrypt value.");
			return;
		}
		String value = args[0];
		Encrypt encrypt = new Encrypt();

		String encryptedValue = encrypt.encrypt(value);
		System.out.println("input value=" + value);
		System.out.println("encrypt value=ENC(" + encryptedValue + ")");
	}

	@Override
	public String decrypt(String value) {
		return value;
	}

	@Override
	public String encrypt(String value) {
		String skey = UUID.randomUUID().toString();
		DESEncrypt des = new DESEncrypt(skey);

		String encryptedValue = des.encrypt(value);

		return encrypt(skey, encryptedValue);
	}

	/**
	 * 加密KEY
	 * 
	 * @param key 密钥
	 * @param value 密钥加密后的密码
	 * @return
	 */
	public String encrypt(String key, String value) {
		StringBuilder builder = new StringBuilder();
		// The length prefix lets a reader split the key from the ciphertext even if either
		// contains '-'; a UUID key always gives 36.
		builder.append(key.length()).append('-').append(key).append('-').append(value);
		return new String(Base64.encode(builder.toString().getBytes()));
	}

}
