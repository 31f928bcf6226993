package com.BribeVel.util;

/**
 * The period of a sales figure: a week (days Monday to Sunday) or a month (days 1 to 31).
 */
public enum YeJIXuanZhe {
	WEEK(7), MOUTH(31);

	private final int days;

	YeJIXuanZhe(int days) {
		this.days = days;
	}

	public int getDays() {
		return days;
	}
}
