/*
 * Declares data access for BrandgridGoods records within a caller-supplied Hibernate Session. It
 * covers lookups by id, by name, or by brand plus name, and status-filtered counts and pages of
 * goods for one brandgrid or one grid. It also has generic variants that run HQL the caller
 * writes.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridGoods;

import java.util.List;

import org.hibernate.Session;

public interface BrandgridGoodsDao
{
	public void save(Object o,Session session);
	public void update(Object o,Session session);
	public void dele(Object o,Session session);
	public BrandgridGoods find_id(String id,Session session);
	public BrandgridGoods findHQL(String hql,Session session);
	public BrandgridGoods find_name(String name,Session session);
	public BrandgridGoods find(String brandgrid_id,String name,Session session);	
	public Long findCount_gridgrid(String brandgrid_grid_id,Session session,String status);
	public Long findCount_brandgrid(String brandgrid_id,Session session,String status);
	public List<BrandgridGoods> showGoods_by_page_gridgrid
	(
			String brandgrid_grid_id,
			int page,
			int perFolioAmount,
			Session session,
			String status
			
	);
	public List<BrandgridGoods> showGoods_by_page_brandgrid
	(
			String brandgrid_id,
			int page,
			int perFolioAmount,
			Session session,
			String status
	);
	public List<BrandgridGoods> find(String hql,Session session,Object... params);
	public Long findCount(String hql,Session session);
	public List<BrandgridGoods> showGoods_by_page(String hql,int page,int perFolioAmount,Session session);
	
	/**
	 * Returns the rows of a caller's HQL typed as strings, so the query should select a single
	 * string-valued column.
	 */
	public List<String> find_All_column(String hql,Session session);
	
}
