/*
 * Implements the lookup with Session.get, which returns null when no row has that id. Save, update
 * and delete come from MyDaoParent.
 */
package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.GoodsType;
import com.BribeVel.util.MyDaoParent;

import org.hibernate.Session;

public class GoodsTypeDaoImpl extends MyDaoParent implements GoodsTypeDao {
	public GoodsType find_id(Integer id, Session session) {
		return (GoodsType) session.get(GoodsType.class, id);
	}
}
