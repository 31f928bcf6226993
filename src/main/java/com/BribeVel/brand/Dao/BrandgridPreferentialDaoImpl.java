/*
 * Queries brand-grid preferential records for one brand or, with brandgridId "0", for every brand,
 * by splicing the shared BRAND condition into each HQL and binding brandgridId after the status
 * branch. Each count method has a page method with the same filter, so a caller takes a total from
 * findCount_x and a page from showGoods_by_page_x. The Datetime pair keeps rows whose up or down
 * time begins with a prefix, and the ExceDatetime pair keeps the other rows of that status. A null
 * or empty status drops both the status and time filters. Generic variants hand caller HQL and
 * params to the inherited createQuery helper.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridPreferential;
import com.BribeVel.util.MyDaoParent;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class BrandgridPreferentialDaoImpl extends MyDaoParent implements BrandgridPreferentialDao {
	/** The admin's search condition: the chosen brand's rows, or every brand's when brandgridId is "0". */
	private static final String BRAND = "(:brandgridId='0' or brandgrid.brandgrid_id=:brandgridId)";
	
	public BrandgridPreferential find_id(String brandgridPreferentialId,Session session) {
		return (BrandgridPreferential) session.get(BrandgridPreferential.class, brandgridPreferentialId);
	}
	
	/**
	 * Loads every row matching the HQL built by the inherited createQuery from hql and params, and
	 * returns the first one or null.
	 */
	public BrandgridPreferential find_hql(String hql,Session session,Object... params) {
		Query quary = createQuery(session, hql, params);
		List<BrandgridPreferential> l = quary.list();
		if(l.size()!=0)
			return l.get(0);
		return null;
	}

	/**
	 * Null or empty status counts every preferential row of the brand (brandgridId "0": of every brand).
	 */
	public Long findCount_all(String brandgridId, String status, Session session) {
		Query q=null;
		if(status!=null&&status.length()>0){
			//按状态搜索
			q = session.createQuery("select count(*) from BrandgridPreferential where "+BRAND+" and brandgrid_preferential_status=:status").setString("status", status);
		}else{
			//未指定状态
			q = session.createQuery("select count(*) from BrandgridPreferential where "+BRAND);
		}
		// Bound after the branch because every query shape embeds BRAND, which uses brandgridId
		// twice; one named binding covers both uses.
		q.setString("brandgridId", brandgridId);
		// count(*) gives one row even when nothing matches, so the result is 0 rather than an
		// exception.
		return (Long) q.list().get(0);
	}
	
	/**
	 * Status 7 filters on the up time prefix, any other status on the down time prefix; with no
	 * status, time is ignored and every row of the brand is counted.
	 */
	public Long findCount_Datetime(String brandgridId, String time, String status, Session session) {
		
		Query q=null;
		
		if(status!=null&&status.length()>0){
			//按状态搜索
			if(status.equals("7")){
				// Appending "%" makes the LIKE a prefix match on the up time string. A null time
				// becomes the pattern "null%" through string concatenation.
				q = session.createQuery("select count(*) from BrandgridPreferential where "+BRAND+" and brandgrid_preferential_status=:status and brandgrid_preferential_uptime like :time").setString("status", status).setString("time", time+"%");
			}else{
				q = session.createQuery("select count(*) from BrandgridPreferential where "+BRAND+" and brandgrid_preferential_status=:status and brandgrid_preferential_downtime like :time").setString("status", status).setString("time", time+"%");
			}
		}else{
			//未指定状态
			q = session.createQuery("select count(*) from BrandgridPreferential where "+BRAND);
		}
		q.setString("brandgridId", brandgridId);
		return (Long) q.list().get(0);
	}

	/**
	 * Counts the rows of the status whose time does not start with the prefix. Rows with a null
	 * time column satisfy neither LIKE nor NOT LIKE in SQL, so this count plus findCount_Datetime
	 * can fall short of the status total.
	 */
	public Long findCount_ExceDatetime(String brandgridId, String time, String status, Session session) {
		
		Query q=null;
		
		if(status!=null&&status.length()>0){
			//按状态搜索
			if(status.equals("7")){
				q = session.createQuery("select count(*) from BrandgridPreferential where "+BRAND+" and brandgrid_preferential_status=:status and brandgrid_preferential_uptime not like :time").setString("status", status).setString("time", time+"%");
			}else{
				q = session.createQuery("select count(*) from BrandgridPreferential where "+BRAND+" and brandgrid_preferential_status=:status and brandgrid_preferential_downtime not like :time").setString("status", status).setString("time", time+"%");
			}
		}else{
			//未指定状态
			q = session.createQuery("select count(*) from BrandgridPreferential where "+BRAND);
		}
		q.setString("brandgridId", brandgridId);
		return (Long) q.list().get(0);
	}

	/**
	 * With status 7, rows come newest first by LZ_datetime, with any other status by down time; with
	 * no status, the HQL gives no order.
	 */
	public List<BrandgridPreferential> showGoods_by_page_all(int page,
			int perFolioAmount,String brandgridId, String status, Session session) {
		
		Query q=null;
		
		if(status!=null&&status.length()>0){
			//按状态搜索
			if(status.equals("7")){
				q = session.createQuery("from BrandgridPreferential where "+BRAND+" and brandgrid_preferential_status=:status order by LZ_datetime desc").setString("status", status);
			}else{
				q = session.createQuery("from BrandgridPreferential where "+BRAND+" and brandgrid_preferential_status=:status order by brandgrid_preferential_downtime desc").setString("status", status);
			}
		}else{
			//未指定状态
			q = session.createQuery("from BrandgridPreferential where "+BRAND);
		}
		
		q.setString("brandgridId", brandgridId);
		// Runs the query unpaged first. If that result is empty it is returned as is; otherwise it
		// only signals that a page should be fetched.
		List<BrandgridPreferential> l = q.list();
		
		if (q.list().size()>0){
			// page is 1-based: page 2 with perFolioAmount 15 gives offset 15, which is rows 16 to
			// 30.
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}

	public List<BrandgridPreferential> showGoods_by_page_Datetime(int page,
			int perFolioAmount, String brandgridId, String time, String status, Session session) {
		
		Query q=null;
		
		if(status!=null&&status.length()>0){
			//按状态搜索
			if(status.equals("7")){
				// Here status 7 orders by up time, the same column the prefix filter reads, where
				// the all-rows page orders it by LZ_datetime.
				q = session.createQuery("from BrandgridPreferential where "+BRAND+" and brandgrid_preferential_status=:status and brandgrid_preferential_uptime like :time order by brandgrid_preferential_uptime desc").setString("status", status).setString("time", time+"%");
			}else{
				q = session.createQuery("from BrandgridPreferential where "+BRAND+" and brandgrid_preferential_status=:status and brandgrid_preferential_downtime like :time order by brandgrid_preferential_downtime desc").setString("status", status).setString("time", time+"%");
			}
		}else{
			//未指定状态
			q = session.createQuery("from BrandgridPreferential where "+BRAND);
		}
		
		q.setString("brandgridId", brandgridId);
		List<BrandgridPreferential> l = q.list();
		
		if (q.list().size()>0){
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}

	public List<BrandgridPreferential> showGoods_by_page_ExceDatetime(int page,
			int perFolioAmount, String brandgridId, String time, String status, Session session) {
		
		Query q=null;
		
		if(status!=null&&status.length()>0){
			//按状态搜索
			if(status.equals("7")){
				// With status 7 this page orders by LZ_datetime, while the matching Datetime page
				// orders by up time.
				q = session.createQuery("from BrandgridPreferential where "+BRAND+" and brandgrid_preferential_status=:status and brandgrid_preferential_uptime not like :time order by LZ_datetime desc").setString("status", status).setString("time", time+"%");
			}else{
				q = session.createQuery("from BrandgridPreferential where "+BRAND+" and brandgrid_preferential_status=:status and brandgrid_preferential_downtime not like :time order by brandgrid_preferential_downtime desc").setString("status", status).setString("time", time+"%");
			}
		}else{
			//未指定状态
			q = session.createQuery("from BrandgridPreferential where "+BRAND);
		}
		
		q.setString("brandgridId", brandgridId);
		List<BrandgridPreferential> l = q.list();
		
		if (q.list().size()>0){
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}
	
	/**
	 * Runs caller HQL without params or paging and returns every row.
	 */
	public List<BrandgridPreferential> find(String hql,Session session) {
		Query q = session.createQuery(hql);
		return q.list();
	}
	
	/**
	 * hql must select one count value, because the first row is cast to Long.
	 */
	public Long findCount(String hql, Session session, Object... params){
		Query q = createQuery(session, hql, params);	
		return (Long) q.list().get(0);
	}
	
	/**
	 * Follows the same unpaged-then-paged steps as the fixed-filter pages, over caller HQL and
	 * params. findCount with the same hql and params gives the matching total.
	 */
	public List<BrandgridPreferential> showGoods_by_page(int page,int perFolioAmount, String hql, Session session, Object... params){
		
		Query q=createQuery(session, hql, params);
		
		List<BrandgridPreferential> l = q.list();
		
		if (q.list().size()>0){
			q.setFirstResult((page-1)*perFolioAmount);
			q.setMaxResults(perFolioAmount);
			l=q.list();
		}
		return l;
	}
}
