/*
 * Implements BrandgridSellnoteDao over Hibernate for BrandgridSellnote records, inside a Session
 * owned by the caller. Each scoped count and page pair builds the same where clause: a scope
 * property bound as a named parameter, plus a status condition when status is non-empty; unlike
 * the salesman DAO, status "2" gets no special treatment here. Page methods sort by
 * brandgrid_do_id descending, run the query once to test for rows, then apply offset
 * (currentPage-1)*perFolioAmount and limit perFolioAmount and run it again. The raw-HQL methods
 * execute the string as given with no parameter binding.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridSellnote;
import com.BribeVel.util.MyDaoParent;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class BrandgridSellnoteDaoImpl extends MyDaoParent implements BrandgridSellnoteDao{
	
	@Override
	public Long findCount_all(Session session,String status) {
		Query q = null;
		// A null or empty status counts every sell note; the status property of this entity is
		// named status.
		if (status!=null&&status.length()>0) {
			q = session.createQuery("select count(*) from BrandgridSellnote where status=:status");
			q.setParameter("status", status);
		}else{
			q = session.createQuery("select count(*) from BrandgridSellnote");
		}
		return (Long) q.list().get(0);
	}

	@Override
	public List<?> find(String hql, Session session) {
		// Returns every row the HQL yields, unpaged; any values must already be written into the
		// string, since nothing is bound.
		Query q = session.createQuery(hql);
		return q.list();
	}
	
	@Override
	public Long findCount_brandgrid(String brandgrid_id, Session session, String status) {
		Query q = null;
		// Status "2" is used here as an ordinary filter value, unlike in BrandgridSalesmanDaoImpl.
		if (status!=null&&status.length()>0) {
			q = session.createQuery("select count(*) from BrandgridSellnote where brandgrid_id=:brandgridId and status=:status");
			q.setParameter("brandgridId", brandgrid_id);
			q.setParameter("status", status);
		} else {
			q = session.createQuery("select count(*) from BrandgridSellnote where brandgrid_id=:brandgridId");
			q.setParameter("brandgridId", brandgrid_id);
		}
		return (Long) q.list().get(0);
	}
	
	@Override
	public Long findCount_gridgrid(String brandgrid_grid_id, Session session, String status) {
		Query q = null;
		// Grid scope filters on brandgrid_grid_id; showGoods_by_page_gridgrid uses the same
		// clause, so its pages match this total.
		if (status!=null&&status.length()>0) {
			q = session.createQuery("select count(*) from BrandgridSellnote where brandgrid_grid_id=:gridId and status=:status");
			q.setParameter("gridId", brandgrid_grid_id);
			q.setParameter("status", status);
		} else {
			q = session.createQuery("select count(*) from BrandgridSellnote where brandgrid_grid_id=:gridId");
			q.setParameter("gridId", brandgrid_grid_id);
		}
		return (Long) q.list().get(0);
	}
	
	@Override
	public Long findCount_sellman(String brandgrid_salesman_id, Session session, String status) {
		Query q = null;
		if (status!=null&&status.length()>0) {
			q = session.createQuery("select count(*) from BrandgridSellnote where brandgrid_salesman_id=:salesmanId and status=:status");
			q.setParameter("salesmanId", brandgrid_salesman_id);
			q.setParameter("status", status);
		} else {
			q = session.createQuery("select count(*) from BrandgridSellnote where brandgrid_salesman_id=:salesmanId");
			q.setParameter("salesmanId", brandgrid_salesman_id);
		}
		return (Long) q.list().get(0);
	}

	@Override
	public BrandgridSellnote find_id(String brandgrid_do_id, Session session) {
		// Primary-key lookup; null when no sell note has that id.
		return (BrandgridSellnote) session.get(BrandgridSellnote.class,brandgrid_do_id);
	}

	@Override
	public List<BrandgridSellnote> showGoods_by_page_all(int currentPage,int perFolioAmount, Session session ,String status) {
		List<BrandgridSellnote> l = new ArrayList<BrandgridSellnote>();
		Query q = null;
		if (status!=null&&status.length()>0) {
			q = session.createQuery("from BrandgridSellnote where status=:status order by brandgrid_do_id desc");
			q.setParameter("status", status);
		}else{
			q =  session.createQuery("from BrandgridSellnote order by brandgrid_do_id desc");
		}
		
		// Example: 25 matching notes, perFolioAmount 10 and currentPage 3 give offset 20 and
		// return the 5 notes with the lowest brandgrid_do_id; an empty match returns the empty
		// ArrayList without the second query.
		if(q.list().size()>0){
			q.setFirstResult((currentPage-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}

	@Override
	public List<BrandgridSellnote> showGoods_by_page_brandgrid(
			String brandgrid_id, int currentPage, int perFolioAmount,Session session,String status) {
		List<BrandgridSellnote> l = new ArrayList<BrandgridSellnote>();
		Query q = null;
		if (status!=null&&status.length()>0) {
			q = session.createQuery("from BrandgridSellnote where brandgrid_id=:brandgridId and status=:status order by brandgrid_do_id desc");
			q.setParameter("brandgridId", brandgrid_id);
			q.setParameter("status", status);
		} else {
			q = session.createQuery("from BrandgridSellnote where brandgrid_id=:brandgridId order by brandgrid_do_id desc");
			q.setParameter("brandgridId", brandgrid_id);
		}
		if (q.list().size() > 0) {
			q.setFirstResult((currentPage - 1) * perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}
	
	@Override
	public List<BrandgridSellnote> showGoods_by_page_gridgrid(
			String brandgrid_grid_id, int currentPage, int perFolioAmount,	Session session, String status) {
		List<BrandgridSellnote> l = new ArrayList<BrandgridSellnote>();
		Query q = null;
		if (status!=null&&status.length()>0) {
			q = session.createQuery("from BrandgridSellnote where brandgrid_grid_id=:gridId and status=:status order by brandgrid_do_id desc");
			q.setParameter("gridId", brandgrid_grid_id);
			q.setParameter("status", status);
		} else {
			q = session.createQuery("from BrandgridSellnote where brandgrid_grid_id=:gridId order by brandgrid_do_id desc");
			q.setParameter("gridId", brandgrid_grid_id);
		}
		// A page past the end, such as currentPage 4 for 25 notes at 10 per page, passes the
		// emptiness check and the second query returns an empty list.
		if (q.list().size() > 0) {
			q.setFirstResult((currentPage - 1) * perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}
	
	@Override
	public List<BrandgridSellnote> showGoods_by_page_sellman(
			String brandgrid_salesman_id, int currentPage, int perFolioAmount,Session session,String status) {
		List<BrandgridSellnote> l = new ArrayList<BrandgridSellnote>();
		Query q = null;
		if (status!=null&&status.length()>0) {
			q = session.createQuery("from BrandgridSellnote where brandgrid_salesman_id=:salesmanId and status=:status order by brandgrid_do_id desc");
			q.setParameter("salesmanId", brandgrid_salesman_id);
			q.setParameter("status", status);
		} else {
			q = session.createQuery("from BrandgridSellnote where brandgrid_salesman_id=:salesmanId order by brandgrid_do_id desc");
			q.setParameter("salesmanId", brandgrid_salesman_id);
		}
		if (q.list().size() > 0) {
			q.setFirstResult((currentPage - 1) * perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}

	@Override
	public Long findCount_goods(String brandgrid_goods_id, Session session, String status) {
		Query q = null;
		// Goods scope filters on brandgrid_goods_id, the same clause showGoods_by_page_brandgoods
		// uses for its rows.
		if (status!=null&&status.length()>0) {
			q = session.createQuery("select count(*) from BrandgridSellnote where brandgrid_goods_id=:goodsId and status=:status");
			q.setParameter("goodsId", brandgrid_goods_id);
			q.setParameter("status", status);
		} else {
			q = session.createQuery("select count(*) from BrandgridSellnote where brandgrid_goods_id=:goodsId");
			q.setParameter("goodsId", brandgrid_goods_id);
		}
		return (Long) q.list().get(0);
	}

	@Override
	public List<BrandgridSellnote> showGoods_by_page_brandgoods(
			String brandgrid_goods_id, int currentPage,int perFolioAmount, Session session,String status) {
		List<BrandgridSellnote> l = new ArrayList<BrandgridSellnote>();
		Query q = null;
		// The HQL is split across two literals; the leading space in " order by" keeps the
		// concatenated query valid.
		if (status != null && status.length() > 0) {
			q = session
					.createQuery("from BrandgridSellnote where brandgrid_goods_id=:goodsId and status=:status"
							+ " order by brandgrid_do_id desc");
			q.setParameter("goodsId", brandgrid_goods_id);
			q.setParameter("status", status);
		} else {
			q = session
					.createQuery("from BrandgridSellnote where brandgrid_goods_id=:goodsId"
							+ " order by brandgrid_do_id desc");
			q.setParameter("goodsId", brandgrid_goods_id);
		}

		if (q.list().size() > 0) {
			q.setFirstResult((currentPage - 1) * perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}

	@Override
	public Long has(String hql, Session session) {
		Query q = session.createQuery(hql);
		// The HQL must return a Long in its first row; get(0) throws IndexOutOfBoundsException
		// when the query yields no rows.
		return (Long) q.list().get(0);
	}

	@Override
	public List<BrandgridSellnote> showGoods_by_page(String hql,
			int currentPage, int perFolioAmount, Session session) {
		List<BrandgridSellnote> l = new ArrayList<BrandgridSellnote>();
		Query q = session.createQuery(hql);
		// Rows only keep a stable order across pages when the caller's HQL has its own order by
		// clause, since none is added here.
		if(q.list().size()>0){
			q.setFirstResult((currentPage-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}

	


}
