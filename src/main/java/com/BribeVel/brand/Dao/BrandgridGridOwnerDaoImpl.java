/*
 * Reads grid-owner accounts through a Hibernate session the caller supplies: lookups by primary
 * key, name, username or raw HQL, plus row counts and one-page lists over every owner or over one
 * brand grid, optionally narrowed to one status. Each count method applies the same filter as its
 * page method, so a caller pairs findCount_x with showGoods_by_page_x to get a total and the
 * matching page. Opening the session, running transactions and closing the session are left to the
 * caller.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridGridOwner;
import com.BribeVel.util.MyDaoParent;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class BrandgridGridOwnerDaoImpl extends MyDaoParent implements BrandgridGridOwnerDao {

	/**
	 * Uses session.get, so a missing id gives null rather than an exception.
	 */
	public BrandgridGridOwner find_id(String brandgridGridownerId,Session session) {
		return (BrandgridGridOwner) session.get(BrandgridGridOwner.class, brandgridGridownerId);
	}

	/**
	 * Loads every row the caller's HQL matches and returns the first one, or null when there are
	 * none. Without an order by in the HQL, which row comes first is not fixed.
	 */
	public BrandgridGridOwner find(String hql,Session session) {
		Query quary = session.createQuery(hql);
		List<BrandgridGridOwner> l = quary.list();
		if(l.size()!=0)
			return l.get(0);
		return null;
	}

	/**
	 * Binds the name as a named parameter. If several owners share the name, the first row
	 * returned wins.
	 */
	public BrandgridGridOwner find_name(String brandgridGridownerName,Session session) {
		Query quary = session.createQuery("from BrandgridGridOwner where brandgrid_gridowner_name=:name").setString("name", brandgridGridownerName);
		List<BrandgridGridOwner> l = quary.list();
		if(l.size()!=0)
			return l.get(0);
		return null;
	}

	public BrandgridGridOwner find_username(String brandgrdGridownerUsername,Session session) {
		Query quary = session.createQuery("from BrandgridGridOwner where brandgrd_gridowner_username=:username").setString("username", brandgrdGridownerUsername);
		List<BrandgridGridOwner> l = quary.list();
		if(l.size()!=0)
			return l.get(0);
		return null;
	}

	/*
	 * status:
	 * 3：正常
	 * 7：伪删除
	 * 8：禁用
	 * 9：恶意禁用
	 */
	public Long findCount_all(Session session, String status) {
		Query q=null;
		if(status!=null&&status.length()>0){
			//按状态搜索
			q = session.createQuery("select count(*) from BrandgridGridOwner where brandgrid_gridowner_status=:status").setString("status", status);
		}else{
			//未指定状态
			q = session.createQuery("select count(*) from BrandgridGridOwner");
		}
		// count(*) always yields exactly one row, so get(0) returns 0 for an empty match instead
		// of failing.
		return (Long) q.list().get(0);
	}

	public Long findCount_brandgrid(String brandgridId, Session session, String status) {
		Query q=null;
		// Unlike findCount_all, status "2" is kept out of the filter here, so null, empty and "2"
		// all count every owner of the brand grid.
		if(status!=null&&status.length()>0&&!status.equals("2")){
			//按状态搜索
			q = session.createQuery("select count(*) from BrandgridGridOwner where brandgrid_id=:brandgridId and brandgrid_gridowner_status=:status").setString("brandgridId", brandgridId).setString("status", status);
		}else{
			//未指定状态；status值为2时表示全部
			q = session.createQuery("select count(*) from BrandgridGridOwner where brandgrid_id=:brandgridId").setString("brandgridId", brandgridId);
		}
		return (Long) q.list().get(0);
	}

	/*
	 * status:
	 * 3：正常
	 * 7：伪删除
	 * 8：禁用
	 * 9：恶意禁用
	 */
	public List<BrandgridGridOwner> showGoods_by_page_all(
			int page,
			int perFolioAmount,
			Session session,
			String status
	) {
		List<BrandgridGridOwner> l = new ArrayList<BrandgridGridOwner>();
		Query q=null;
		if(status!=null&&status.length()>0){
			//按状态搜索
			q=session.createQuery("from BrandgridGridOwner where brandgrid_gridowner_status=:status order by brandgrid_gridowner_id desc").setString("status", status);
		}else{
			//未指定状态
			q=session.createQuery("from BrandgridGridOwner order by brandgrid_gridowner_id desc");
		}

		// Runs the unpaged query first only to see whether any row exists. When none does, the
		// empty list built above is returned.
		if (q.list().size()>0){
			// Pages are 1-based: page 3 with perFolioAmount 10 skips 20 rows and returns rows 21
			// to 30. page must be at least 1 to keep the offset non-negative.
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}


	/**
	 * Orders by brandgrid_gridowner_newtime, newest first, where the all-owners page orders by id.
	 */
	public List<BrandgridGridOwner> showGoods_by_page_brandgrid(String brandgridId, int page, int perFolioAmount, Session session, String status) {
		List<BrandgridGridOwner> l = new ArrayList<BrandgridGridOwner>();
		Query q=null;
		if(status!=null&&status.length()>0&&!status.equals("2")){
			//按状态搜索
			q=session.createQuery("from BrandgridGridOwner bg where bg.brandgrid.brandgrid_id=:brandgridId and bg.brandgrid_gridowner_status=:status order by bg.brandgrid_gridowner_newtime desc").setString("brandgridId", brandgridId).setString("status", status);
		}else{
			//未指定状态；status值为2时表示全部
			q=session.createQuery("from BrandgridGridOwner bg where bg.brandgrid.brandgrid_id=:brandgridId order by bg.brandgrid_gridowner_newtime desc").setString("brandgridId", brandgridId);
		}

		if (q.list().size()>0){
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}

	/**
	 * With a null or empty name, the name clause is left out and the first owner of the brand grid
	 * is returned.
	 */
	public BrandgridGridOwner find(String brandgridId, String brandgridGridownerName,Session session) {
		//根据广告及广告主名查询特定广告主账号
		String hql="from BrandgridGridOwner where brandgrid_id=:brandgridId";
		boolean byName = brandgridGridownerName!=null&&!brandgridGridownerName.equals("");
		if(byName){
			hql+=" and brandgrid_gridowner_name=:name";
		}
		Query quary = session.createQuery(hql).setString("brandgridId", brandgridId);
		// name is bound only when its clause was appended, so the bound parameters always match
		// the HQL.
		if(byName){
			quary.setString("name", brandgridGridownerName);
		}
		List<BrandgridGridOwner> l = quary.list();
		if(l.size()!=0)
			return l.get(0);
		return null;
	}

	/**
	 * The HQL must select a single count value, because the first row is cast to Long.
	 */
	public Long findCount(Session session, String hql) {
		Query q = session.createQuery(hql);
		return (Long) q.list().get(0);
	}

	/**
	 * The list passed in is returned unchanged when the query matches nothing, so the caller
	 * decides what an empty page looks like. Otherwise it is replaced by the page slice.
	 */
	public List<?> showGoods_by_page(List<?> l, int page,int perFolioAmount, Session session, String hql) {
		Query q=session.createQuery(hql);
		if (q.list().size()>0){
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}

}
