/*
 * Loads appConfigs.properties from the classpath root once, the first time the class is used. It
 * reads the file as UTF-8, so non-ASCII values keep their characters.
 */
package com.BribeVel.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The settings of appConfigs.properties on the classpath.
 */
public class MyAppConfigs {
	/**
	 * Public and static, shared by all readers: FileUtil takes upload_folder from it.
	 */
	public static final Properties appConfigs = new Properties();

	static {
		try (InputStream in = MyAppConfigs.class.getResourceAsStream("/appConfigs.properties")) {
			appConfigs.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			// An IOException becomes an unchecked error, so class initialisation fails and the
			// class cannot be used.
			throw new IllegalStateException(e);
		}
	}
}
