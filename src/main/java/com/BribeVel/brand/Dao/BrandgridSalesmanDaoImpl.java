/*
 * Reads BrandgridSalesman records through Hibernate: row counts, single-record lookups and page
 * slices, each run on a Session the caller supplies and never opens, commits or closes. Count and
 * page methods take an optional status filter; a null or empty status means no filter, and the
 * per-brandgrid variants also drop the filter for status "2". Paged methods first run the whole
 * query to see whether any row exists, then set an offset and row limit and run it again. Methods
 * taking raw HQL and varargs pass both to the inherited createQuery helper.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridSalesman;
import com.BribeVel.util.MyDaoParent;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class BrandgridSalesmanDaoImpl extends MyDaoParent implements
		BrandgridSalesmanDao {

	@Override
	public Long findCount_all(Session session, String status) {
		Query q = null;
		// A count(*) query yields a single Long row, so get(0) is the total; a null or empty
		// status counts every salesman.
		if (status != null && status.length() > 0) {
			q = session
					.createQuery("select count(*) from BrandgridSalesman where brandgrid_salesman_status=:status");
			q.setParameter("status", status);
		} else {
			q = session
					.createQuery("select count(*) from BrandgridSalesman");
		}
		return (Long) q.list().get(0);
	}

	@Override
	public Long findCount_brandgrid(String brandgrid_id, Session session, String status) {
		Query q = null;
		// Status "2" is handled like no status, so the count covers every salesman of the
		// brandgrid whatever their status; showGoods_by_page_brandgrid applies the same rule, so
		// its pages match this total.
		if (status != null && status.length() > 0 && !status.equals("2")) {
			q = session
					.createQuery("select count(*) from BrandgridSalesman where brandgrid_id=:brandgridId and brandgrid_salesman_status=:status");
			q.setParameter("brandgridId", brandgrid_id);
			q.setParameter("status", status);
		} else {
			q = session
					.createQuery("select count(*) from BrandgridSalesman where brandgrid_id=:brandgridId");
			q.setParameter("brandgridId", brandgrid_id);
		}
		return (Long) q.list().get(0);
	}

	@Override
	public BrandgridSalesman find_id(String brandgrid_salesman_id,
			Session session) {
		// Looks up by primary key; Hibernate's Session.get returns null when no row has that id.
		return (BrandgridSalesman) session.get(BrandgridSalesman.class,
				brandgrid_salesman_id);
	}
	
	@Override
	public BrandgridSalesman find(String hql, Session session, Object... params) {
		Query quary = createQuery(session, hql, params);
		List<BrandgridSalesman> l = quary.list();
		// Returns the first row the HQL matches, or null when none match; with several matches,
		// which one comes first depends on the HQL's own ordering.
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public BrandgridSalesman find_name(String brandgrid_salesman_name,
			Session session) {
		Query quary = session.createQuery("from BrandgridSalesman where brandgrid_salesman_name=:name");
		quary.setParameter("name", brandgrid_salesman_name);
		List<BrandgridSalesman> l = quary.list();
		// With duplicate names only the first row returned is used, and this query has no
		// ordering.
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public List<BrandgridSalesman> showGoods_by_page_all(int currentPage,
			int perFolioAmount, Session session, String status) {
		List<BrandgridSalesman> l = new ArrayList<BrandgridSalesman>();
		Query q = null;
		if (status!=null&&status.length()>0) {
			q = session
					.createQuery("from BrandgridSalesman where brandgrid_salesman_status=:status order by brandgrid_salesman_newtime desc");
			q.setParameter("status", status);
		} else {
			q = session
					.createQuery("from BrandgridSalesman order by brandgrid_salesman_newtime desc");
		}

		// The unbounded list() call only tests for emptiness, and on an empty result the fresh
		// empty ArrayList is returned. Pages count from 1: currentPage 3 with perFolioAmount 10
		// gives offset (3-1)*10 = 20, so rows 21 to 30 in newest-first order.
		if (q.list().size() > 0) {
			q.setFirstResult((currentPage - 1) * perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}

	@Override
	public List<BrandgridSalesman> showGoods_by_page_brandgrid(
			String brandgrid_id, int currentPage, int perFolioAmount,
			Session session, String status) {
		List<BrandgridSalesman> l = new ArrayList<BrandgridSalesman>();
		Query q = null;
		// Same status rule as findCount_brandgrid: status "2" lists every salesman of the
		// brandgrid.
		if (status!=null&&status.length()>0&&!status.equals("2")) {
			q = session
					.createQuery("from BrandgridSalesman where brandgrid_id=:brandgridId and brandgrid_salesman_status=:status order by brandgrid_salesman_newtime desc");
			q.setParameter("brandgridId", brandgrid_id);
			q.setParameter("status", status);
		} else {
			q = session
					.createQuery("from BrandgridSalesman where brandgrid_id=:brandgridId order by brandgrid_salesman_newtime desc");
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
	public BrandgridSalesman find(String brandgrid_id,
			String brandgrid_salesman_name, Session session) {
		String hql = "from BrandgridSalesman where brandgrid_id=:brandgridId";
		// A null or empty name drops the name condition, so the result is then just the first
		// salesman found for that brandgrid.
		boolean hasName = brandgrid_salesman_name != null
				&& !brandgrid_salesman_name.equals("");
		if (hasName) {
			hql += " and brandgrid_salesman_name=:name";
		}
		Query quary = session.createQuery(hql);
		quary.setParameter("brandgridId", brandgrid_id);
		// The name parameter is bound only when it appears in the HQL, since Hibernate throws when
		// binding a named parameter the query does not contain.
		if (hasName) {
			quary.setParameter("name", brandgrid_salesman_name);
		}
		List<BrandgridSalesman> l = quary.list();
		if (l.size() != 0) {
			return l.get(0);
		} else {
			return null;
		}
	}

	@Override
	public Long findCount(Session session, String hql, Object... params) {
		Query q = createQuery(session, hql, params);
		// The HQL must be a select count query so that its first row is a Long.
		return (Long) q.list().get(0);
	}

	@Override
	public List<BrandgridSalesman> showGoods_by_page(String hql,
			int currentPage, int perFolioAmount, Session session, Object... params) {
		List<BrandgridSalesman> l = new ArrayList<BrandgridSalesman>();
		Query q = createQuery(session, hql, params);

		if (q.list().size() > 0) {
			q.setFirstResult((currentPage - 1) * perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l = q.list();
		}
		return l;
	}

	@Override
	public List<?> findAll(List<?> l, String hql, Session session, Object... params) {
		Query q = createQuery(session, hql, params);
		// The list passed in is returned as it is when nothing matches; otherwise the new result
		// list is returned in its place and the caller's list is left untouched.
		if (q.list().size() > 0) {
			l = q.list();
		}
		return l;
	}
}
