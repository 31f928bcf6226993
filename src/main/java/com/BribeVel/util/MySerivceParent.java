package com.BribeVel.util;

import javax.annotation.Resource;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Parent of the services. getSession() is the Hibernate session bound to the current thread
 * together with its transaction (by TransactionInterceptor for a request, by OverTimeJob for the
 * scheduled work); the services never commit.
 */
public class MySerivceParent {
	@Resource
	private SessionFactory sessionFactory;
	protected Session session;

	public Session getSession() {
		return sessionFactory.getCurrentSession();
	}
}
