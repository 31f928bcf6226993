/*
 * Reads Brandgrid rows through HQL in the Session each caller supplies. Single-record lookups
 * return the first match or null. The count and paging methods apply the same status filter, so a
 * page can be matched with its total, and pages list the newest brandgrid_newtime first.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.Brandgrid;
import com.BribeVel.util.MyDaoParent;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class BrandgridDaoImpl extends MyDaoParent implements BrandgridDao
{

	//实现：查询全部
	public List<Brandgrid> findAll(Session session,String status)
	{
		Query quary=session.createQuery("from Brandgrid where brandgrid_status=:status");
		quary.setParameter("status", status);
		return quary.list();
	}
	
	//实现：根据名称查找
	public Brandgrid find_name(String name, Session session)
	{
		Query quary=session.createQuery("from Brandgrid where brandgrid_name=:name");
		quary.setParameter("name", name);
		List<Brandgrid> l=quary.list();
		// Names are not constrained to be unique here; if several rows match, only the first one
		// returned is used.
		if(l.size()!=0)
			return l.get(0);
		else
			return null;
	}
	
	
	//实现：根据品牌店主编号查找
	public Brandgrid find_ownerid(String owner_id, Session session)
	{
		Query quary=session.createQuery("from Brandgrid bg where bg.brandgridOwner.brandgrid_owner_id=:owner_id");
		quary.setParameter("owner_id", owner_id);
		List<Brandgrid> l=quary.list();
		if(l.size()!=0)
			return l.get(0);
		else
			return null;
	}
	
	//实现：根据编号查找
	public Brandgrid find_id(String id, Session session)
	{
		return (Brandgrid) session.get(Brandgrid.class, id);
	}
	
	//实现：查询总记录数
	public Long findCount_all(Session session,String status)
	{
		Query q=null;
		// A null or empty status counts every row. Callers who want an unfiltered total pass null
		// rather than a real status.
		if(status!=null && status.length()>0){
			q=session.createQuery("select count(*) from Brandgrid where brandgrid_status=:status");
			q.setParameter("status", status);
		}else{
			q=session.createQuery("select count(*) from Brandgrid");
		}
		
		// count(*) yields one Long row even on an empty table, so get(0) is always in range.
		return (Long)q.list().get(0);
	}
	//实现：分页显示所有的
	@SuppressWarnings("rawtypes")
	public List<Brandgrid> show_by_page_all(
			int page,
			int perFolioAmount,
			Session session,String status)
	{
		List<Brandgrid> l=new ArrayList<Brandgrid>();
		Query q=null;
		if(status!=null && status.length()>0){
			q=session.createQuery("from Brandgrid where brandgrid_status=:status order by brandgrid_newtime desc");
			q.setParameter("status", status);
		}else{
			q=session.createQuery("from Brandgrid order by brandgrid_newtime desc");
		}
		
		
		// The full result is loaded only to test whether any row exists; if none does, the empty
		// list made above is returned.
		List list=q.list();
		if(list.size()>0)
		{
			// Page counts from 1: page 3 with perFolioAmount 10 skips 20 rows and returns rows 21
			// to 30.
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}
	
	//实现：根据指定的查询语句查询
	@SuppressWarnings("rawtypes")
	public List<Brandgrid> find_all(String hql, Session session)
	{
		List<Brandgrid> l=new ArrayList<Brandgrid>();
		Query q=session.createQuery(hql);
		// When the caller's HQL has rows it runs twice, once to test and once to fetch.
		List list=q.list();
		if(list.size()>0)
		{
			l=q.list();
		}
		return l;
	}

	
	

	

}
