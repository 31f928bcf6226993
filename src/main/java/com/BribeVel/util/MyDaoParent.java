package com.BribeVel.util;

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
}
