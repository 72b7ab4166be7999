/*
 * A static registry of configuration values that the placeholder configurer fills and any code can
 * read by key. A lookup of an absent key logs a warning.
 */
package com.sf.remoting.server.core.cfg;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 存放项目中的全局变量模块
 */
public class PropertyConfig {
	private static Logger logger = LoggerFactory.getLogger(PropertyConfig.class);
	
	private static Map<String, String> properties = new ConcurrentHashMap<String, String>();

	public static void setValue(String key, String value) {
		properties.put(key, value);
	}

	public static String getValue(String key) {
		String value = properties.get(key);
		if (value == null)
			logger.warn("property " + key + " is null.");
		return value;
	}
	
	public static String getValue(String key, String defValue) {
		String value = properties.get(key);
		if (value == null) {
			// The default is returned but not stored, so each later miss on this key warns again.
			value = defValue;
			logger.warn("property " + key + " is null, use default value: " + defValue);
		}
		return value;
	}
}
