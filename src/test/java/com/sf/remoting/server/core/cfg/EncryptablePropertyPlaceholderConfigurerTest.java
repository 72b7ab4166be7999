/*
 * Tests that ENC(...) settings are decrypted with the default Encrypt while other text passes
 * unchanged, that an unknown system property resolves to null, and that DESEncrypt turns a short
 * key or non-hex cipher text into EncryptException.
 */
package com.sf.remoting.server.core.cfg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.sf.remoting.server.core.util.encrypt.DESEncrypt;
import com.sf.remoting.server.core.util.encrypt.Encrypt;
import com.sf.remoting.server.core.util.encrypt.EncryptException;

public class EncryptablePropertyPlaceholderConfigurerTest {

	private EncryptablePropertyPlaceholderConfigurer configurer = new EncryptablePropertyPlaceholderConfigurer();

	@Test
	public void encryptedValueIsDecryptedAndPlainValuePasses() {
		String value = "ENC(" + new Encrypt().encrypt("secret") + ")";
		assertEquals("secret", configurer.convertPropertyValue(value));
		// Without the closing parenthesis the value is not treated as encrypted and comes back
		// unchanged.
		assertEquals("ENC(abc", configurer.convertPropertyValue("ENC(abc"));
	}

	@Test
	public void missingSystemPropertyIsNull() {
		assertNull(configurer.resolveSystemProperty("sample.none"));
	}

	@Test(expected = EncryptException.class)
	public void shortKeyIsRefused() {
		// "short" is 5 bytes, fewer than the 8 a DES key needs.
		new DESEncrypt("short").encrypt("secret");
	}

	@Test(expected = EncryptException.class)
	public void foreignCipherIsRefused() {
		// The first pair, "no", fails hex parsing, so decrypt throws before DES runs.
		new DESEncrypt("12345678").decrypt("not hex");
	}
}
