/*
 * Declares data access for info-cote records through a caller-supplied session: a count and a
 * one-page list driven by caller HQL, a first-row HQL lookup, lookup by id, and delete, save and
 * update.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridInfocote;

import java.util.List;

import org.hibernate.Session;

public interface BrandgridInfocoteDao{
	/*
	 * 查询只提供根据状态查询查询数量及查询分页
	 * status:
	 * 0：已使用
	 * 1：未使用
	 * 
	 * */
	
	public Long findCount_all(Session session,String hql);
	
	public List<?> show_by_page_all(List<?> l,int page,int perFolioAmount, Session session, String hql);
	
	public Object find(String hql,Session session);

	public void dele(Object bean,Session session);

	public void save(Object bean,Session session);

	public void update(Object bean,Session session);
	
	public BrandgridInfocote find_id(String infocoteId,Session session);  
}
