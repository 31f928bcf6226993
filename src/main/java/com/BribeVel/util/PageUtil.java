package com.BribeVel.util;

import java.util.ArrayList;
import java.util.List;

public class PageUtil {
	/**
	 * Pages needed for has rows, the last one possibly partly filled.
	 */
	public static int findAllPages(int perFolioAmount, Long has) {
		int num = has.intValue();
		int pages = num / perFolioAmount;
		if (num % perFolioAmount > 0)
			pages++;
		return pages;
	}

	/**
	 * The page numbers 1 to hasPages, for the page links.
	 */
	public static List<Integer> getPageList(int hasPages) {
		List<Integer> l = new ArrayList<Integer>();
		for (int i = 1; i <= hasPages; i++)
			l.add(i);
		return l;
	}
}
