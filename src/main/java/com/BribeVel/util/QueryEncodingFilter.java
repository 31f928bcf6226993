package com.BribeVel.util;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Has the container (Jetty reads this request attribute) decode query strings as ISO-8859-1, as
 * the actions that re-decode a parameter with getBytes("ISO8859-1") expect.
 */
public class QueryEncodingFilter implements Filter {
	// Jetty 9.4 is a Servlet 3.1 container: Filter has no default init and destroy there
	public void init(FilterConfig filterConfig) {
	}

	public void destroy() {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		request.setAttribute("org.eclipse.jetty.server.Request.queryEncoding", "ISO-8859-1");
		chain.doFilter(request, response);
	}
}
