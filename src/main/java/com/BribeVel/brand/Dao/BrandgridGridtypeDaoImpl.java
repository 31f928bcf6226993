/*
 * Implements the grid-type lookups with Hibernate queries on the caller's session. dele, save and
 * update are not defined here, so they come from the MyDaoParent hierarchy.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridGridtype;
import com.BribeVel.util.MyDaoParent;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class BrandgridGridtypeDaoImpl extends MyDaoParent implements BrandgridGridtypeDao {

	public BrandgridGridtype find_id(Integer brandgridGridtypeId,Session session) {
		return (BrandgridGridtype) session.get(BrandgridGridtype.class, brandgridGridtypeId);
	}

	/**
	 * Returns the first type with exactly this name, or null when there is none.
	 */
	public BrandgridGridtype find_name(String brandgridGridtypeName,Session session) {
		Query quary = session.createQuery("from BrandgridGridtype where brandgrid_gridtype_name=:name").setString("name", brandgridGridtypeName);
		List<BrandgridGridtype> l = quary.list();
		if(l.size()!=0)
			return l.get(0);
		return null;
	}

	/**
	 * Loads every grid type without paging or a set order.
	 */
	public List<BrandgridGridtype> findAll(Session session) {
		Query quary = session.createQuery("from BrandgridGridtype");
		return quary.list();	
	}

	
}
