/*
 * Declares salesman-account data access through a caller-supplied Hibernate session. It covers
 * single-row lookups by HQL, id, name, or brand grid plus name, and counts and one-page lists over
 * all salesmen or one brand grid. It also has generic counted and paged HQL queries with params,
 * and delete, save and update.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridSalesman;

import java.util.List;

import org.hibernate.Session;

/**
 * Status "2" stands for all statuses, alongside the codes listed below.
 */
public interface BrandgridSalesmanDao{ 
	/*
	 * status:
	 * 3：正常
	 * 7：伪删除
	 * 8：禁用
	 * 9：恶意禁用
	 * 2：全部状态
	 */
	public BrandgridSalesman find(String hql, Session session, Object... params);  
	
	public BrandgridSalesman find_id(String brandgridSalesmanId, Session session);  
	
	public BrandgridSalesman find_name(String brandgridSalesmanName, Session session);  
	
	/**
	 * In this overload the first string is a brand grid id, not HQL; the three-argument call with
	 * a Session third resolves here rather than to the varargs find.
	 */
	public BrandgridSalesman find(String brandgridId, String brandgridSalesmanName,Session session);
	
	/*
	 * status:
	 * 3：正常
	 * 7：伪删除
	 * 8：禁用
	 * 9：恶意禁用
	 */
	public Long findCount_all(Session session, String status);
	
	/**
	 * Pass this and showGoods_by_page_brandgrid the same brandgridId and status so the total
	 * agrees with the pages.
	 */
	public Long findCount_brandgrid(String brandgridId, Session session, String status);
	
	public List<BrandgridSalesman> showGoods_by_page_all(
			int page,
			int perFolioAmount, 
			Session session, 
			String status
	);
	
	public List<BrandgridSalesman> showGoods_by_page_brandgrid(
			String brandgridId, 
			int page,
			int perFolioAmount, 
			Session session, 
			String status
	);
	
	public Long findCount(Session session, String hql, Object... params);

	/**
	 * Pages are 1-based. Give findCount the same hql and params so its total matches these pages.
	 */
	public List<BrandgridSalesman> showGoods_by_page(String hql, int page,int perFolioAmount, Session session, Object... params);
	
	public List<?> findAll(List<?> l, String hql, Session session, Object... params);

	public void dele(Object bean, Session session);

	public void save(Object bean, Session session);

	public void update(Object bean, Session session);
}
