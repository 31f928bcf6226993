package com.BribeVel.util;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * The writes every DAO shares; they work in the session the caller passes in.
 */
public class MyDaoParent {
	public void save(Object o, Session session) {
		session.save(o);
	}

	public void update(Object o, Session session) {
		session.update(o);
	}

	public void dele(Object o, Session session) {
		session.delete(o);
	}

	/**
	 * The HQL with its positional parameters ?1, ?2... bound to params in order.
	 */
	protected Query createQuery(Session session, String hql, Object... params) {
		Query q = session.createQuery(hql);
		for (int i = 0; i < params.length; i++)
			q.setParameter(i + 1, params[i]);
		return q;
	}
}
