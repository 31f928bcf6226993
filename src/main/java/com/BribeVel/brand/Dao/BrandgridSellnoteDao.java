/*
 * Declares the BrandgridSellnote data-access operations: counts and newest-first page slices
 * scoped to all records, a grid, a salesman, a brandgrid or a goods item, each with an optional
 * status filter, plus id lookup, raw-HQL queries, and save, update and delete on any object. A
 * count method and its matching page method use the same filter, so a caller can compute the page
 * total from one and fetch rows with the other. Every method works inside the caller's Session.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridSellnote;

import java.util.List;

import org.hibernate.Session;

public interface BrandgridSellnoteDao {
	public Long findCount_all(Session session,String brandgrid_do_status);
	/**
	 * The grid id is matched against the brandgrid_grid_id property.
	 */
	public Long findCount_gridgrid(String gridgrid_id,Session session,String brandgrid_do_status);
	public Long findCount_sellman(String brandgrid_salesman_id,Session session,String brandgrid_do_status);
	public Long findCount_brandgrid(String brandgrid_id,Session session,String brandgrid_do_status);
	public Long findCount_goods(String goods_id,Session session,String brandgrid_do_status);
	public List<BrandgridSellnote> showGoods_by_page_all(int currentPage, int perFolioAmount,Session session,String brandgrid_do_status);
	public List<BrandgridSellnote> showGoods_by_page_gridgrid(String gridgrid_id,int currentPage, int perFolioAmount, Session session,String brandgrid_do_status);
	public List<BrandgridSellnote> showGoods_by_page_sellman(String brandgrid_salesman_id,int currentPage, int perFolioAmount, Session session,String brandgrid_do_status);
	public List<BrandgridSellnote> showGoods_by_page_brandgrid(String brandgrid_id,int currentPage, int perFolioAmount, Session session,String brandgrid_do_status);
	public List<BrandgridSellnote> showGoods_by_page_brandgoods(String brandgrid_goods_id,int currentPage, int perFolioAmount, Session session,String brandgrid_do_status);
	public BrandgridSellnote find_id(String brandgrid_do_id, Session session);
	/**
	 * The HQL is run as given, with no parameters bound.
	 */
	public List<?> find(String hql, Session session);
	public void save(Object o, Session session);
	public void update(Object o, Session session);
	public void dele(Object o, Session session);
	/**
	 * Returns the first row of the HQL as a Long, so the HQL must be a count query.
	 */
	public Long has(String hql, Session session);
	public List<BrandgridSellnote> showGoods_by_page(String hql, int currentPage,int perFolioAmount, Session session);
}
