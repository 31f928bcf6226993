/*
 * Declares data access for BrandgridGrid records within a caller-supplied Hibernate Session. It
 * covers lookups by id, by name, or by number within a brandgrid, plus counts and paged lists for
 * all grids or for one brandgrid. Further overloads run HQL the caller writes.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridGrid;

import java.util.List;

import org.hibernate.Session;

public interface BrandgridGridDao
{
	public void dele(Object object,Session session);
	public void save(Object object,Session session);
	public void update(Object object,Session session);	
	public BrandgridGrid find_id(String brandgrid_grid_id,Session session);
	public BrandgridGrid find_name(String brandgrid_grid_name,Session session);
	public BrandgridGrid find_number(String brandgrid_id,String brandgrid_grid_number,Session session);
	public BrandgridGrid find(String brandgrid_id,String brandgrid_grid_name,String brandgrid_grid_number,Session session);
	public BrandgridGrid find(String hql,Session session);
	public Long findCount_all(Session session);
	/**
	 * owner_status chooses which grids are counted: 1 counts grids owned by someone other than the
	 * brandgrid, 0 counts those it owns, and any other value counts all of them.
	 */
	public Long findCount_brandgrid(String brandgrid_id,Integer owner_status,Session session);
	public List<BrandgridGrid> showGoods_by_page_all(int page,int perFolioAmount,Session session);
	public List<BrandgridGrid> showGoods_by_page_brandgrid
		(String brandgrid_id,int page,int perFolioAmount,Integer owner_status,Session session);
	public List<String> find_hasFenPei(String brandgrid_id,Session session);
	public List<BrandgridGrid> showGrids_All(String brandgrid_id,Session session);
	public Long findCount_all(String hql,Session session);
	public List<BrandgridGrid> showGoods_by_page_all(int page,int perFolioAmount,String hql,Session session);
	public List<?> showGoods_by_page_all(List<?> list,String hql,Session session);
}
