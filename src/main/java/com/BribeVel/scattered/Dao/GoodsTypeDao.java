/*
 * Declares a lookup of one GoodsType by its numeric id within a Hibernate session that the caller
 * supplies.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.GoodsType;

import org.hibernate.Session;

public interface GoodsTypeDao {
	public GoodsType find_id(Integer id, Session session);
}
