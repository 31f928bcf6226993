package com.BribeVel.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StringUtil {
	/**
	 * The non-empty, trimmed pieces of str between separators; none for null.
	 */
	public static List<String> stringToList(String str, String separator) {
		List<String> l = new ArrayList<String>();
		if (str == null)
			return l;
		for (String s : str.split(separator)) {
			if (s.trim().length() > 0)
				l.add(s.trim());
		}
		return l;
	}

	/**
	 * "id:discount,id:discount" as a map from goods id to discount.
	 */
	public static Map<String, String> stringToMap(String str) {
		Map<String, String> m = new HashMap<String, String>();
		for (String pair : stringToList(str, ",")) {
			String[] kv = pair.split(":");
			if (kv.length == 2)
				m.put(kv[0].trim(), kv[1].trim());
		}
		return m;
	}

	/**
	 * The goods number a grid owner's counter gives: four digits.
	 */
	public static String addGoods_noToString(Integer addgoods_no) {
		return String.format("%04d", addgoods_no);
	}
}
