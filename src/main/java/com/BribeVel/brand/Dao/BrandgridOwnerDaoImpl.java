/*
 * Implements owner lookups with Hibernate on the caller's session. Each single-row lookup returns
 * the first match or null, and dele, save and update come from the MyDaoParent hierarchy.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridOwner;
import com.BribeVel.util.MyDaoParent;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class BrandgridOwnerDaoImpl extends MyDaoParent implements BrandgridOwnerDao {

	public BrandgridOwner find_id(String brandgridOwnerId, Session session) {
		return (BrandgridOwner) session.get(BrandgridOwner.class, brandgridOwnerId);
	}

	public BrandgridOwner find_name(String brandgridOwnerName, Session session) {
		Query quary = session.createQuery("from BrandgridOwner where brandgrid_owner_name=:name").setString("name", brandgridOwnerName);
		List<BrandgridOwner> l = quary.list();
		if(l.size()!=0)
			return l.get(0);
		return null;
	}

	/**
	 * If several owners share a username, the first row returned wins. With no order by, which one
	 * that is stays unspecified.
	 */
	public BrandgridOwner find_username(String brandgridOwnerUsername, Session session) {
		Query quary = session.createQuery("from BrandgridOwner where brandgrid_owner_username=:username").setString("username", brandgridOwnerUsername);
		List<BrandgridOwner> l = quary.list();
		if(l.size()!=0)
			return l.get(0);
		return null;
	}

	/**
	 * Returns every owner, unpaged and in no set order.
	 */
	public List<BrandgridOwner> findAll(Session session) {
		Query quary = session.createQuery("from BrandgridOwner");
		return quary.list();
	}
}
