/*
 * A Spring placeholder configurer that decrypts values written as ENC(...) before they are
 * substituted. It copies each resolved property into PropertyConfig so that code outside Spring
 * can read it.
 */
package com.sf.remoting.server.core.cfg;

import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

public class EncryptablePropertyPlaceholderConfigurer extends PropertyPlaceholderConfigurer {

	@Override
	protected String resolveSystemProperty(String propertyName) {
		// Decrypts system properties too and records a found one in PropertyConfig.
		String systemProperty = convertPropertyValue(super.resolveSystemProperty(propertyName));
		// This guard is needed because PropertyConfig stores values in a ConcurrentHashMap, which
		// rejects null, and an unset system property resolves to null.
		if (systemProperty != null)
			PropertyConfig.setValue(propertyName, systemProperty);
		return systemProperty;
	}
	
    protected String convertProperty(String propertyName, String propertyValue) {
        String value = convertPropertyValue(propertyValue);
        PropertyConfig.setValue(propertyName, value);
        return value;
    }

    protected String convertPropertyValue(String value) {
        if (!isEncryptedValue(value)) {
            return value;
        }
        else {
            // Strips the four-character ENC( prefix and the closing parenthesis, so ENC(abc)
            // passes abc to Decrypt.
            return Decrypt.decrypt(value.substring(4, value.length() - 1));
        }
    }

    private boolean isEncryptedValue(String value) {
        if (value != null) {
            return value.startsWith("ENC(") && value.endsWith(")");
        } else {
            return false;
        }
    }


}
