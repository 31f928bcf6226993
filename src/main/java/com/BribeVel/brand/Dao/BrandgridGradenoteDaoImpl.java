package com.BribeVel.brand.Dao;

import com.BribeVel.util.MyDaoParent2;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

/**
 * As on MyDaoParent2, the String argument of the count and paging methods is the caller's HQL.
 */
public class BrandgridGradenoteDaoImpl extends MyDaoParent2 implements BrandgridGradenoteDao {

	public List<?> show_by_page_all(int page, int perFolioAmount, Session session, String hql) {
		return show_by_page_all(new ArrayList<Object>(), page, perFolioAmount, session, hql);
	}

	public List findAll(String hql, Session session, Object... params) {
		return createQuery(session, hql, params).list();
	}
}
