/*
 * Service for text records of a brand, each carrying text, a status and the fields
 * brandgrid_infocote_dotime, _uptime and _outtime. save assigns a random UUID, the brand looked up
 * by id, both dotime and uptime, and status "2"; xiajia sets status "1" with outtime, and shangjia
 * restores "2" with a new uptime. update, dele, xiajia and shangjia load the record and act only
 * when its brand id equals the one given. showAll lists by uptime descending, so update and
 * shangjia move a record to the front.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Dao.BrandgridDao;
import com.BribeVel.brand.Dao.BrandgridInfocoteDao;
import com.BribeVel.brand.Entity.Brandgrid;
import com.BribeVel.brand.Entity.BrandgridInfocote;
import com.BribeVel.util.MySerivceParent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

public class BrandgridInfocoteSerivceImpl extends MySerivceParent implements BrandgridInfocoteSerivce{
	
	@Resource
	private BrandgridInfocoteDao brandgridInfocoteDao;
	@Resource
	private BrandgridDao brandgridDao;

	//转义HQL字符串字面量中的单引号
	private static String escapeHql(String value) {
		// Doubling quotes keeps ids inside the quoted HQL literal; null becomes the text null.
		return value==null?null:value.replace("'", "''");
	}

	@Override
	public BrandgridInfocote find_id(String brandgridInfocoteId) {
		session=getSession();
		return brandgridInfocoteDao.find_id(brandgridInfocoteId, session);
	}

	@Override
	public void dele(String brandgridInfocoteId, String brandgrid_id) {
		session=getSession();
		BrandgridInfocote bgi=brandgridInfocoteDao.find_id(brandgridInfocoteId, session);
		//判断这个物理公告是否属于这个商家
		if(bgi==null||!bgi.getBrandgrid().getBrandgrid_id().equals(brandgrid_id)){
			// A missing or foreign record is ignored without telling the caller, as in the other
			// brand checks below.
			return;
		}else{
			brandgridInfocoteDao.dele(bgi, session);
		}
		
		
	}

	@Override
	public Long findCount(String brandgrid_id) {
		session=getSession();
		// Counts records of every status, the same set showAll lists.
		String hql="select count(*)  from BrandgridInfocote bgi where bgi.brandgrid.brandgrid_id='"+escapeHql(brandgrid_id)+"'";
		return brandgridInfocoteDao.findCount_all(session,hql);
	}

	@Override
	public void save(BrandgridInfocote bgi,String brandgrid_id) {
		session=getSession();
		Brandgrid bg=brandgridDao.find_id(brandgrid_id, session);
		bgi.setBrandgrid_infocote_id(UUID.randomUUID().toString());
		bgi.setBrandgrid(bg);
		bgi.setBrandgrid_infocote_dotime(new Date());
		bgi.setBrandgrid_infocote_uptime(new Date());
		bgi.setBrandgrid_infocote_status("2");
		brandgridInfocoteDao.save(bgi, session);
	}

	@Override
	public List<BrandgridInfocote> showAll(String brandgrid_id,
			int page, int perFolioAmount) {
		session=getSession();
		List<BrandgridInfocote> l=new ArrayList<BrandgridInfocote>();
		String hql="from BrandgridInfocote bgi where "
				+ "bgi.brandgrid.brandgrid_id='"+escapeHql(brandgrid_id)+"' order by bgi.brandgrid_infocote_uptime desc";
		return (List<BrandgridInfocote>) brandgridInfocoteDao.show_by_page_all(l, page, perFolioAmount, session,hql);
	}

	@Override
	public void update(String brandgridInfocoteId,
			String brandgridInfocote, String brandgrid_id) {
		session=getSession();
		BrandgridInfocote bgi=brandgridInfocoteDao.find_id(brandgridInfocoteId, session);
		// The edit is applied to the loaded entity with no DAO update call, and only after the
		// brand check.
		if(bgi!=null&&bgi.getBrandgrid().getBrandgrid_id().equals(brandgrid_id)){
		bgi.setBrandgrid_infocote(brandgridInfocote);
		bgi.setBrandgrid_infocote_uptime(new Date());
		}
	}

	@Override
	public void xiajia(String brandgridInfocoteId, String brandgrid_id) {
		session=getSession();
		BrandgridInfocote bgi=brandgridInfocoteDao.find_id(brandgridInfocoteId, session);
		if(bgi!=null&&bgi.getBrandgrid().getBrandgrid_id().equals(brandgrid_id)){
			bgi.setBrandgrid_infocote_outtime(new Date());
			bgi.setBrandgrid_infocote_status("1");
		}
	}

	@Override
	public void shangjia(String brandgridInfocoteId, String brandgrid_id) {
		session=getSession();
		BrandgridInfocote bgi=brandgridInfocoteDao.find_id(brandgridInfocoteId, session);
		if(bgi!=null&&bgi.getBrandgrid().getBrandgrid_id().equals(brandgrid_id)){
			bgi.setBrandgrid_infocote_uptime(new Date());
			bgi.setBrandgrid_infocote_status("2");
		}
	}

}
