/*
 * Declares data access for BrandgridGridOwner records within a caller-supplied Hibernate Session.
 * It covers lookups by id, name, username, brand plus name, or caller HQL. It also has
 * status-filtered counts and pages for all owners or for one brandgrid, and a count and page pair
 * driven by caller HQL.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridGridOwner;

import java.util.List;

import org.hibernate.Session;

public interface BrandgridGridOwnerDao
{
	public void dele(Object object,Session session);
	public void save(Object object,Session session);
	public void update(Object object,Session session);
	/**
	 * Matches both the brand id and the name.
	 */
	public BrandgridGridOwner find(String brandgridId,String brandgridGridownerName,Session session);
	public BrandgridGridOwner find(String hql,Session session);
	public BrandgridGridOwner find_id(String brandgrid_grid_owner_id,Session session);
	public BrandgridGridOwner find_name(String brandgrid_grid_owner_name,Session session);
	public BrandgridGridOwner find_username(String brandgrid_grid_owner_username,Session session);
	public Long findCount_all(Session session,String status);
	public Long findCount_brandgrid(String brandgrid_id,Session session,String status);
	public List<BrandgridGridOwner> showGoods_by_page_all(int page,int perFolioAmount,Session session,String status);
	public List<BrandgridGridOwner> showGoods_by_page_brandgrid
						(String brandgrid_id,int page,int perFolioAmount,Session session,String status);
	/**
	 * Session comes before hql here, as in MyDaoParent2.findCount_all.
	 */
	public Long findCount(Session session,String hql);
	/**
	 * Like the list-taking overload in BrandgridGridDao, but it adds page and perFolioAmount
	 * alongside the caller's HQL.
	 */
	public List<?> showGoods_by_page(List<?> list,int page,int perFolioAmount,Session session,String hql);
}
