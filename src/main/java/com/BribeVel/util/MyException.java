package com.BribeVel.util;

/**
 * A file could not be stored.
 */
@SuppressWarnings("serial")
public class MyException extends Exception {
	public MyException(String message, Throwable cause) {
		super(message, cause);
	}
}
