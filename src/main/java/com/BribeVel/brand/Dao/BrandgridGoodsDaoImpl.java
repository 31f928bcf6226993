/*
 * Reads BrandgridGoods through HQL in the caller's Hibernate Session. Fixed queries are keyed on a
 * brandgrid id, a grid id or a goods name, while other methods take HQL strings the caller builds.
 * Each fixed count method pairs with a paging method that uses the same filter, so a total and its
 * page agree, and those pages list goods newest first by LZ_datetime. Lookups return the first
 * match or null, and list methods fall back to an empty list.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridGoods;
import com.BribeVel.util.MyDaoParent;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class BrandgridGoodsDaoImpl extends MyDaoParent implements BrandgridGoodsDao
{

	//实现：查询某品牌店铺商品总记录数（根据品牌店编号）
	public Long findCount_brandgrid(String brandgrid_id, Session session,String status)
	{
		// Unlike the Brandgrid count, status is always bound here; a null or empty status gets no
		// unfiltered case.
		Query q=session.createQuery("select count(*) from BrandgridGoods where brandgrid_id=:brandgrid_id and status=:status");
		q.setParameter("brandgrid_id", brandgrid_id);
		q.setParameter("status", status);
		
		return (Long)q.list().get(0);
	}
	
	//实现：查询某栏目下商品总记录数（根据商品栏编号）
	public Long findCount_gridgrid(String brandgrid_grid_id,Session session,String status)
	{
		Query q=session.createQuery("select count(*) from BrandgridGoods where brandgrid_grid_id=:brandgrid_grid_id and status=:status");
		q.setParameter("brandgrid_grid_id", brandgrid_grid_id);
		q.setParameter("status", status);
		
		return (Long)q.list().get(0);
	}
	
	
	//实现：根据编号查找
	public BrandgridGoods find_id(String id, Session session)
	{
		return (BrandgridGoods) session.get(BrandgridGoods.class, id);
	}

	//实现：根据名称查找
	public BrandgridGoods find_name(String name, Session session)
	{
		Query quary=session.createQuery("from BrandgridGoods where goods_name=:name");
		quary.setParameter("name", name);
		List<BrandgridGoods> l=quary.list();
		if(l.size()!=0)
			return l.get(0);
		else
			return null;
	}
	
	
	//实现：分页显示某品牌店下的所有商品
	@SuppressWarnings("rawtypes")
	public List<BrandgridGoods> showGoods_by_page_brandgrid
	(
			String brandgrid_id,
			int page,
			int perFolioAmount,
			Session session,String status
			
	)
	{
		List<BrandgridGoods> l=new ArrayList<BrandgridGoods>();
		Query q=session.createQuery
		(
				"from BrandgridGoods where brandgrid_id=:brandgrid_id and status=:status order by LZ_datetime desc"
				
		);
		q.setParameter("brandgrid_id", brandgrid_id);
		q.setParameter("status", status);
		// The full list is loaded first only to test for rows; if it is empty, the pre-built empty
		// list is returned and no second query runs.
		List list=q.list();
		if(list.size()>0)
		{
			// Page counts from 1: page 2 with perFolioAmount 15 gives an offset of 15, so goods 16
			// to 30 are returned.
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}
	
	//实现：分页显示某栏目下的所有商品
	@SuppressWarnings("rawtypes")
	public List<BrandgridGoods> showGoods_by_page_gridgrid
	(
			String brandgrid_grid_id,
			int page,
			int perFolioAmount,
			Session session,String status
			
	)
	{
		List<BrandgridGoods> l=new ArrayList<BrandgridGoods>();
		Query q=session.createQuery
		(
				"from BrandgridGoods where brandgrid_grid_id=:brandgrid_grid_id and status=:status order by LZ_datetime desc"
				
		);
		q.setParameter("brandgrid_grid_id", brandgrid_grid_id);
		q.setParameter("status", status);
		List list=q.list();
		if(list.size()>0)
		{
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}
	
	//实现：查找某商品
	public BrandgridGoods find(String brandgrid_id, String name, Session session)
	{
		String hql="from BrandgridGoods where brandgrid_id=:brandgrid_id";
		// A null or empty name drops the name filter, and the method then returns the first goods
		// of the brandgrid in whatever order the database gives.
		boolean byName=name!=null&&!name.equals("");
		if(byName)
			hql+=" and goods_name=:name";
		Query quary=session.createQuery(hql);		
		quary.setParameter("brandgrid_id", brandgrid_id);
		if(byName)
			quary.setParameter("name", name);
		List<BrandgridGoods> l=quary.list();
		if(l.size()!=0)
			return l.get(0);
		else
			return null;
	}
	
	public List<BrandgridGoods> find(String hql,Session session,Object... params)
	{
		List<BrandgridGoods> l=new ArrayList<BrandgridGoods>();
		// Uses the inherited createQuery, which receives the params together with the HQL, rather
		// than session.createQuery.
		Query q=createQuery(session, hql, params);
		@SuppressWarnings("rawtypes")
		List list=q.list();
		if(list.size()>0)
		{
			
			l=q.list();
		}
		return l;
	}
	
	public Long findCount(String hql,Session session)
	{
		Query q=session.createQuery(hql);
		// The caller's HQL must be a count-style select whose first row is a Long, or the cast
		// fails.
		return (Long)q.list().get(0);
	}
	
	@SuppressWarnings("rawtypes")
	public List<BrandgridGoods> showGoods_by_page(String hql, int page,int perFolioAmount,Session session)
	{
		List<BrandgridGoods> l=new ArrayList<BrandgridGoods>();
		Query q=session.createQuery(hql);
		List list=q.list();
		if(list.size()>0)
		{
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}
	
	public BrandgridGoods findHQL(String hql, Session session)
	{
		Query quary=session.createQuery(hql);
		List<BrandgridGoods> l=quary.list();
		if(l.size()!=0)
			return l.get(0);
		else
			return null;
	}
	
	
	public List<String> find_All_column(String hql,Session session)
	{	
		Query quary=session.createQuery(hql);
		// The unchecked result is returned as List<String>, so the HQL must select one string
		// column; any other type shows up only when elements are read.
		return quary.list();
	}

	

	

	
}
