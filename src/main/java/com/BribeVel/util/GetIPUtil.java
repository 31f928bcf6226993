package com.BribeVel.util;

import org.apache.struts2.ServletActionContext;

public class GetIPUtil {
	/**
	 * The client address of the current request.
	 */
	public static String getMyIP() {
		return ServletActionContext.getRequest().getRemoteAddr();
	}
}
