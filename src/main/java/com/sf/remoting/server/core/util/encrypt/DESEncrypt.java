/*
 * Encrypts and decrypts strings with DES, turning cipher bytes into lowercase hex and back; both
 * directions go through doFinal, which builds a new Cipher on every call, so an instance holds
 * only the key.
 */
package com.sf.remoting.server.core.util.encrypt;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES keyed from the first 8 bytes of the key string; the cipher bytes are written as hex.
 */
public class DESEncrypt implements IEncrypt {

	private String key;

	public DESEncrypt(String key) {
		this.key = key;
	}

	@Override
	public String encrypt(String value) {
		StringBuilder hex = new StringBuilder();
		// %02x writes a byte as its unsigned value, so -1 becomes "ff"; the output is always twice
		// as long as the cipher bytes.
		for (byte b : doFinal(Cipher.ENCRYPT_MODE, value.getBytes()))
			hex.append(String.format("%02x", b));
		return hex.toString();
	}

	@Override
	public String decrypt(String value) {
		// Integer division drops the last character of an odd-length input.
		byte[] bytes = new byte[value.length() / 2];
		try {
			// Each pair is parsed as a number from 0 to 255; the byte cast stores "ff" (255) as
			// -1, which undoes the encoding in encrypt.
			for (int i = 0; i < bytes.length; i++)
				bytes[i] = (byte) Integer.parseInt(value.substring(2 * i, 2 * i + 2), 16);
		} catch (NumberFormatException e) {
			throw new EncryptException("not a hex cipher text: " + value, e);
		}
		return new String(doFinal(Cipher.DECRYPT_MODE, bytes));
	}

	private byte[] doFinal(int mode, byte[] input) {
		try {
			Cipher cipher = Cipher.getInstance("DES");
			// DESKeySpec uses the first 8 key bytes and throws for fewer, so a short key ends as
			// EncryptException; "DES" alone uses the provider's default mode and padding.
			cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes())));
			return cipher.doFinal(input);
		} catch (Exception e) {
			throw new EncryptException("DES failed with key: " + key, e);
		}
	}
}
