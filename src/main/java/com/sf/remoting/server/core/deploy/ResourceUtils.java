/*
 * Builds lists of Spring bean files and Hibernate mapping files by scanning each java.class.path
 * entry: jar files by entry name, anything else as a directory walked recursively. Each
 * slash-separated path is tested with matches, so the regex must cover the whole path. getBeans
 * puts the fixed core configs first, then classpath matches. Lists are ArrayLists, so a file
 * present in two classpath entries appears twice.
 */
package com.sf.remoting.server.core.deploy;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

public class ResourceUtils {

	/**
	 * [\s\S]* spans any characters including '/', so com/sf/a/b/META-INF/config/beans.xml matches
	 * at any depth.
	 */
	private final static String BEANS_PATTERN = "com/sf/[\\s\\S]*/META-INF/config/beans.xml";
	private final static String MAPPING_PATTERN = "com/sf/[\\s\\S]*/META-INF/config/mapping.xml";
	
	public static String[] getBeans() {
		Collection<String> list = new ArrayList<String>();
		list.add("com/sf/remoting/server/META-INF/config/beans-cfg.xml");
		// The database config joins only when the server bundle defines database.driverClassName.
		if(isIncludeDatabaseBean()) {
			list.add("com/sf/remoting/server/META-INF/config/beans-database.xml");
		}
		list.add("com/sf/remoting/server/META-INF/config/beans-rmi.xml");
		list.add("com/sf/remoting/server/META-INF/config/beans-server.xml");
		// Whole-path match, so the name must start with "beans", as for beans.xml or beans-x.xml
		// at a classpath root. The unescaped '.' matches any character.
		list.addAll(loadResource(Pattern.compile("beans[\\s\\S]*.xml")));
		list.addAll(loadResource(Pattern.compile(BEANS_PATTERN)));
		return list.toArray(new String[list.size()]);
	}
	
	private static boolean isIncludeDatabaseBean() {
		// getBundle sits outside the try, so a missing server bundle throws
		// MissingResourceException out of getBeans.
		ResourceBundle bundle = PropertyResourceBundle.getBundle("server");
		try {
			// getObject throws when the key is absent; any exception here means no database
			// config.
			bundle.getObject("database.driverClassName");
		} catch(Exception e) {
			return false;
		}
		return true;
	}
	
	public static String[] getMappings() {
		Collection<String> list = loadResource(Pattern.compile(MAPPING_PATTERN));
		return list.toArray(new String[list.size()]);
	}
	
	public static Collection<String> getResources(String pattern) {
		// The HashSet drops duplicates found in several classpath entries, but iteration order is
		// not kept.
		return new HashSet<String>(loadResource(Pattern.compile(pattern)));
	}
	
	private static Collection<String> loadResource(Pattern pattern) {
		Collection<String> collection = new ArrayList<String>();
		findResourceInClassPath(collection, pattern);
		return collection;
	}
	
	private static void findResourceInClassPath(Collection<String> collection, Pattern pattern) {
		// Splits at the platform's separator, ':' on Unix and ';' on Windows, so a drive letter's
		// colon stays in its entry.
		String[] pathItem = System.getProperty("java.class.path").split(File.pathSeparator);
		for (String path : pathItem)
			if(isJar(path))
				findResourceInJarFile(collection, pattern, path);
			else
				findResourceInDirectory(collection, pattern, path);
	}
	
	private static boolean isJar(String name) {
		// Null gives length 0, and i > 4 requires at least one character before ".jar". For
		// "a.jar", i = 5 and the checks read indexes 4, 3, 2, 1. Case is ignored, so "LIB.JAR"
		// counts.
		int i = name == null ? 0 : name.length();
		return i > 4 
			&& (Character.toLowerCase(name.charAt(--i)) == 'r')
			&& (Character.toLowerCase(name.charAt(--i)) == 'a')
			&& (Character.toLowerCase(name.charAt(--i)) == 'j')
			&& (Character.toLowerCase(name.charAt(--i)) == '.');
	}
	
	private static void findResourceInDirectory(Collection<String> collection, Pattern pattern, String directoryName) {
		File d = null;
		if(directoryName != null 
				&& (d = new File(directoryName)).isDirectory()) {
			// Skips the directory path and its separator: "/app/classes" has length 12, so prefix
			// 13 turns "/app/classes/com/x.xml" into "com/x.xml".
			int prefix = d.toString().length() + 1;
			findResourceInDirectory(prefix, d, collection, pattern);
		}
	}
	
	private static void findResourceInDirectory(int prefix, File d, Collection<String> collection, Pattern pattern) {
		for (File f : d.listFiles()) {
			if(f.isDirectory())
				findResourceInDirectory(prefix, f, collection, pattern);
			else {
				// Backslashes become '/', so Windows paths match the slash-based patterns.
				String fileName = f.getPath().substring(prefix).replace('\\', '/');
				if(pattern.matcher(fileName).matches())
					collection.add(fileName);
			}
		}
	}
	
	private static void findResourceInJarFile(Collection<String> collection, Pattern pattern, String name) {
		try (JarFile jar = new JarFile(name)) {
			String fileName;
			for(Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
				JarEntry entry = e.nextElement();
				fileName = entry.getName().replace('\\', '/');
				if(pattern.matcher(fileName).matches())
					collection.add(fileName);
			}
		} catch (Exception e) {}
	}
}
