package com.BribeVel.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {
	private static final String SQL_DATE = "yyyy-MM-dd";

	/**
	 * The date as yyyy-MM-dd.
	 */
	public static String toSQLDate(Date date) {
		return new SimpleDateFormat(SQL_DATE).format(date);
	}

	/**
	 * The start (00:00:00) of the day of date.
	 */
	public static Date toDayStart(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	/**
	 * The end (23:59:59) of the day of date: the deadline of an application made that day.
	 */
	public static Date toDayEnd(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(toDayStart(date));
		c.add(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.SECOND, -1);
		return c.getTime();
	}

	public static Date nextNumDay(Date date, int days) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTime();
	}

	public static Date nextNumMonth(Date date, int months) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.MONTH, months);
		return c.getTime();
	}

	public static boolean isSameDay(Date a, Date b) {
		return a != null && b != null && toSQLDate(a).equals(toSQLDate(b));
	}

	/**
	 * Calendar months from the first to the second date, both as Date.toLocaleString() writes
	 * them.
	 */
	public static int differMonths(String from, String to) throws ParseException {
		DateFormat f = DateFormat.getDateTimeInstance();
		Calendar a = Calendar.getInstance();
		a.setTime(f.parse(from));
		Calendar b = Calendar.getInstance();
		b.setTime(f.parse(to));
		return (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12 + b.get(Calendar.MONTH) - a.get(Calendar.MONTH);
	}

	/**
	 * Three weeks in a row, Monday to Sunday as yyyy-MM-dd, the first of them n weeks from this
	 * week (n below 0 is in the past).
	 */
	public static List<String[]> getWeek_list(int n) {
		List<String[]> l = new ArrayList<String[]>();
		Calendar c = Calendar.getInstance();
		c.setFirstDayOfWeek(Calendar.MONDAY);
		c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		c.add(Calendar.WEEK_OF_YEAR, n);
		for (int i = 0; i < 3; i++) {
			String start = toSQLDate(c.getTime());
			c.add(Calendar.DAY_OF_MONTH, 6);
			l.add(new String[] { start, toSQLDate(c.getTime()) });
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		return l;
	}

	/**
	 * Three months in a row, first to last day as yyyy-MM-dd, the first of them n months from this
	 * month.
	 */
	public static List<String[]> getNextMonthStartAndEnd_list(int n) {
		List<String[]> l = new ArrayList<String[]>();
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, n);
		for (int i = 0; i < 3; i++) {
			String start = toSQLDate(c.getTime());
			c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
			l.add(new String[] { start, toSQLDate(c.getTime()) });
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		return l;
	}
}
