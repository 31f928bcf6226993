package com.BribeVel.util;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Parent of the DAOs whose callers write the HQL: the String argument of the count and paging
 * methods is that HQL.
 */
public class MyDaoParent2 extends MyDaoParent {
	public Long findCount_all(Session session, String hql) {
		return (Long) session.createQuery(hql).list().get(0);
	}

	/**
	 * page counts from 1; l is returned when the page has no rows.
	 */
	public List<?> show_by_page_all(List<?> l, int page, int perFolioAmount, Session session, String hql) {
		Query q = session.createQuery(hql);
		q.setFirstResult((page - 1) * perFolioAmount);
		q.setMaxResults(perFolioAmount);
		List<?> rows = q.list();
		return rows.isEmpty() ? l : rows;
	}

	/**
	 * The first row of the HQL, or null.
	 */
	public Object find(String hql, Session session) {
		List<?> rows = session.createQuery(hql).list();
		return rows.isEmpty() ? null : rows.get(0);
	}
}
