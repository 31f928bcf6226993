package com.BribeVel.util;

import java.util.HashMap;
import java.util.Map;

import com.opensymphony.xwork2.ActionContext;

/**
 * The login marks kept in the current user's session.
 */
public class MapSessionUtil {
	/**
	 * The current request's session map; scheduled work has no request and gets an empty map.
	 */
	public static Map<String, Object> getSessionMap() {
		ActionContext context = ActionContext.getContext();
		if (context == null || context.getSession() == null)
			return new HashMap<String, Object>();
		return context.getSession();
	}

	public static String getString(Map<String, Object> map, String key) {
		return (String) map.get(key);
	}

	public static void remove(Map<String, Object> map, String key) {
		if (key != null)
			map.remove(key);
	}
}
