/*
 * Declares data access for brand-grid preferential records: counts paired with one-page lists,
 * over all rows of a brand, over rows whose time starts with a given prefix, or over the rows
 * whose time does not. Generic counted and paged queries take HQL with params, alongside
 * single-row and id lookups and delete, save and update.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridPreferential;

import java.util.List;

import org.hibernate.Session;

public interface BrandgridPreferentialDao{ 

	public BrandgridPreferential find_id(String brandgridPreferentialId, Session session);  
	
	/*
	 * 分页查询
	 * status分为有效与无效，即上下架
	 * 有效：
	 * 	优惠券：1
	 * 	活动码：6
	 * 	主页优惠：2
	 * 	栏目/View优惠：3
	 * 	grid优惠：4
	 * 	分类优惠：5
	 * 无效；7
	 * 	优惠券：11
	 * 	活动码：66 
	 * 	主页优惠：22
	 * 	栏目/View优惠：33
	 * 	grid优惠：44
	 * 	分类优惠：55
	 */ 
	public Long findCount_all(String brandgridId, String status, Session session);
	
	/**
	 * time is matched as a prefix of the stored time. findCount_ExceDatetime counts the rows of
	 * the same status whose time does not start with it.
	 */
	public Long findCount_Datetime(String brandgridId, String time, String status, Session session);
	
	public Long findCount_ExceDatetime(String brandgridId, String time, String status, Session session);
	
	public List<BrandgridPreferential> showGoods_by_page_all(int page,int perFolioAmount, String brandgridId, String status, Session session);
	
	public List<BrandgridPreferential> showGoods_by_page_Datetime(int page,int perFolioAmount, String brandgridId, String time, String status, Session session);

	public List<BrandgridPreferential> showGoods_by_page_ExceDatetime(int page,int perFolioAmount, String brandgridId, String time, String status, Session session);

	public Long findCount(String hql, Session session, Object... params);
	
	/**
	 * Pages are 1-based. Pass findCount and this method the same HQL filter and params so the
	 * total matches the pages.
	 */
	public List<BrandgridPreferential> showGoods_by_page(int page,int perFolioAmount, String hql, Session session, Object... params); 
	
	public List<BrandgridPreferential> find(String hql, Session session);
	
	public BrandgridPreferential find_hql(String hql,Session session,Object... params);
	
	public void dele(Object bean,Session session);

	public void save(Object bean,Session session);

	public void update(Object bean,Session session);
}
