/*
 * Queries BrandgridGrid rows through HQL in the caller's Hibernate Session. Fixed queries are
 * keyed on a brandgrid id and sort grids by brandgrid_grid_number ascending. An owner_status flag
 * lets the per-brandgrid count and paging methods agree on whether grids the brandgrid owns itself
 * are included. Caller-HQL overloads supply custom count, page and list queries.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridGrid;
import com.BribeVel.util.MyDaoParent;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class BrandgridGridDaoImpl extends MyDaoParent implements BrandgridGridDao
{

	public BrandgridGrid find_id(String brandgrid_grid_id, Session session)
	{
		return (BrandgridGrid) session.get(BrandgridGrid.class, brandgrid_grid_id);
	}
	
	//实现：根据名称查找	
	public BrandgridGrid find_name(String brandgrid_grid_name,Session session)
	{
		Query quary=session.createQuery("from BrandgridGrid where brandgrid_grid_name=:name");
		quary.setParameter("name", brandgrid_grid_name);
		List<BrandgridGrid> l=quary.list();
		if(l.size()!=0)
			return l.get(0);
		else
			return null;
	}	
	//实现：根据栏目编号查找	
	public BrandgridGrid find_number(String brandgrid_id,String brandgrid_grid_number,Session session)
	{
		// Both number and brandgrid must match, so the same number under another brandgrid is
		// never returned.
		Query quary=session.createQuery("from BrandgridGrid where brandgrid_grid_number=:brandgrid_grid_number and brandgrid_id=:brandgrid_id");
		quary.setParameter("brandgrid_grid_number", brandgrid_grid_number);
		quary.setParameter("brandgrid_id", brandgrid_id);
		List<BrandgridGrid> l=quary.list();
		if(l.size()!=0)
			return l.get(0);
		else
			return null;
	}

	public BrandgridGrid find(String hql, Session session)
	{
		Query quary=session.createQuery(hql);
		List<BrandgridGrid> l=quary.list();
		if(l.size()!=0)
			return l.get(0);
		else
			return null;
	}
	
	public Long findCount_brandgrid(String brandgrid_id,Integer owner_status,Session session)
	{
		String hql="select count(*) from BrandgridGrid where brandgrid_id=:brandgrid_id";
		// owner_status must not be null, since equals is called on it. With 1, only grids whose
		// owner id differs from brandgrid_id are kept; with 0, only those whose owner id equals
		// it; any other value adds no owner filter.
		if(owner_status.equals(1))
			hql+=" and brandgrid_grid_owner_id!=:brandgrid_id";
		else if(owner_status.equals(0))
			hql+=" and brandgrid_grid_owner_id=:brandgrid_id";
			
		Query q=session.createQuery(hql);
		// One named parameter serves both the brandgrid match and the owner comparison, so a
		// single setParameter covers every branch.
		q.setParameter("brandgrid_id", brandgrid_id);
		
		return (Long)q.list().get(0);
	}
	
	//实现：查询总记录数
	public Long findCount_all(Session session)
	{
		Query q=session.createQuery("select count(*) from BrandgridGrid");
		
		return (Long)q.list().get(0);
	}
	
	
	//实现：分页显示所有群卖栏目
	@SuppressWarnings("rawtypes")
	public List<BrandgridGrid> showGoods_by_page_all(int page,int perFolioAmount,Session session)
	{
		List<BrandgridGrid> l=new ArrayList<BrandgridGrid>();
		Query q=session.createQuery("from BrandgridGrid order by brandgrid_grid_number asc");
		List list=q.list();
		if(list.size()>0)
		{
			// Page counts from 1: page 2 with perFolioAmount 20 starts at the 21st grid by number.
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}
	
	
	//实现：分页显示指定品牌店下属栏目
	@SuppressWarnings("rawtypes")
	public List<BrandgridGrid> showGoods_by_page_brandgrid
		(String brandgrid_id,int page,int perFolioAmount,Integer owner_status,Session session)
	{
		List<BrandgridGrid> l=new ArrayList<BrandgridGrid>();
		String hql="from BrandgridGrid where brandgrid_id=:brandgrid_id";
		// Same owner_status rule as findCount_brandgrid, so a page and its total use identical
		// filters.
		if(owner_status.equals(1))
			hql+=" and brandgrid_grid_owner_id!=:brandgrid_id";
		else if(owner_status.equals(0))
			hql+=" and brandgrid_grid_owner_id=:brandgrid_id";
		
		Query q=session.createQuery(hql+" order by brandgrid_grid_number asc");
		q.setParameter("brandgrid_id", brandgrid_id);
		List list=q.list();
		if(list.size()>0)
		{
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}
	
	//实现：查找某品牌栏目
	public BrandgridGrid find(String brandgrid_id, String brandgrid_grid_name,String brandgrid_grid_number, Session session)
	{
		String hql="from BrandgridGrid where brandgrid_id=:brandgrid_id";
		// A null or empty name or number drops that filter; with both absent, the first grid of
		// the brandgrid is returned.
		boolean byName=brandgrid_grid_name!=null&&!brandgrid_grid_name.equals("");
		if(byName)
			hql+=" and brandgrid_grid_name=:name";
		boolean byNumber=brandgrid_grid_number!=null&&!brandgrid_grid_number.equals("");
		if(byNumber)
			hql+=" and brandgrid_grid_number=:number";
		
		Query quary=session.createQuery(hql);
		quary.setParameter("brandgrid_id", brandgrid_id);
		// Parameters are bound by name, so their order is free, but each may be set only when its
		// clause was appended.
		if(byNumber)
			quary.setParameter("number", brandgrid_grid_number);
		if(byName)
			quary.setParameter("name", brandgrid_grid_name);
		List<BrandgridGrid> l=quary.list();
		if(l.size()!=0)
			return l.get(0);
		else
			return null;
	}
	
	//实现：查找已经分配的群卖栏目编号
	@SuppressWarnings("unchecked")
	public List<String> find_hasFenPei(String brandgrid_id, Session session)
	{
		// Filters only on owner, not on brandgrid_id, so grids of every brandgrid are included.
		Query q=session.createQuery("select brandgrid_grid_id from BrandgridGrid where brandgrid_grid_owner_id!=:brandgrid_id order by brandgrid_grid_number asc");
		q.setParameter("brandgrid_id", brandgrid_id);
		List<String> l=q.list();
		if(l.size()==0)
			l=new ArrayList<String>();
		
		return l;
	}
	
	//实现：查找指定品牌店下所有群卖栏目
	@SuppressWarnings("unchecked")
	public List<BrandgridGrid> showGrids_All(String brandgrid_id, Session session)
	{
		Query q=session.createQuery("from BrandgridGrid where brandgrid_id=:brandgrid_id order by brandgrid_grid_number asc");
		q.setParameter("brandgrid_id", brandgrid_id);
		List<BrandgridGrid> l=q.list();
		if(l.size()==0)
			l=new ArrayList<BrandgridGrid>();
		
		return l;
	}

	public List<String> find_all(String hql, Session session)
	{
		Query q=session.createQuery(hql);
		// Returns the raw result typed as List<String>, so the HQL must select one string column
		// for the elements to be strings.
		return q.list();
	}
	
	public Long findCount_all(String hql, Session session) {
		Query q=session.createQuery(hql);
		// The caller's HQL must yield a single Long in its first row, as a count(*) select does.
		return (Long)q.list().get(0);
	}
	
	public List<BrandgridGrid> showGoods_by_page_all(int page,int perFolioAmount,String hql,Session session){
		Query q=session.createQuery(hql);
		// The query can run three times, for l, for the size test and for the page; when nothing
		// matches, the empty first result is returned.
		List<BrandgridGrid> l=q.list();
		if(q.list().size()>0)
		{
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}
	public List<?> showGoods_by_page_all(List<?> list,String hql,Session session){
		// The passed list serves as the default and is returned as is when nothing matches;
		// otherwise the query's own result replaces it, leaving the passed list unchanged.
		Query q=session.createQuery(hql);
		if(q.list().size()>0)
		{
			list=q.list();
		}
		return list;
	}

	

}
