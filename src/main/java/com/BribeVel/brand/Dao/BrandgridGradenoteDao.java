package com.BribeVel.brand.Dao;

import java.util.List;

import org.hibernate.Session;

public interface BrandgridGradenoteDao
{
	public void save(Object o,Session session);
	/**
	 * The String of the count and paging methods is the caller's HQL.
	 */
	public void update(Object o,Session session);	
	public void dele(Object o,Session session);
	public Long findCount_all(Session session,String hql);	
	public List<?> show_by_page_all(int page,int perFolioAmount,Session session,String hql);
	/**
	 * The lists are untyped, so callers cast rows to whatever their query selects.
	 */
	public List findAll(String hql,Session session,Object... params);
}
