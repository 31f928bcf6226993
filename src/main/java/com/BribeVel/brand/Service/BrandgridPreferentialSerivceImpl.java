/*
 * Manages discount-offer records for a brand grid: plain CRUD, status-filtered counts and pages,
 * the grid owner's workflow (apply, edit, withdraw, reapply, request takedown, delete, pin), and
 * the platform side (approve, reject, revert). Each overriding method first stores getSession() in
 * the inherited session field and hands it to the DAOs. Loaded entities are mostly changed through
 * setters with no save call, so those changes persist only when that session flushes. A record
 * carries two string codes: brandgrid_preferential_status for the application stage and
 * sure_status for the platform decision. Approval and revert also push discount values onto the
 * owner's goods through doZk.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Dao.BrandgridGoodsDao;
import com.BribeVel.brand.Dao.BrandgridGridDao;
import com.BribeVel.brand.Dao.BrandgridGridOwnerDao;
import com.BribeVel.brand.Dao.BrandgridPreferentialDao;
import com.BribeVel.brand.Entity.BrandgridGoods;
import com.BribeVel.brand.Entity.BrandgridGrid;
import com.BribeVel.brand.Entity.BrandgridGridOwner;
import com.BribeVel.brand.Entity.BrandgridPreferential;
import com.BribeVel.util.DateUtil;
import com.BribeVel.util.MySerivceParent;
import com.BribeVel.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.hibernate.Session;

/**
 * The session used by every method is a field inherited from MySerivceParent, so it is reassigned
 * at the start of each call rather than passed between methods.
 */
public class BrandgridPreferentialSerivceImpl extends MySerivceParent
		implements BrandgridPreferentialSerivce {
	
	@Resource
	private BrandgridPreferentialDao brandgridPreferentialDao;
	@Resource
	private BrandgridGridDao brandgridGridDao;
	@Resource
	private BrandgridGridOwnerDao brandgridGridOwnerDao;
	@Resource
	private BrandgridGoodsDao brandgridGoodsDao;
	
	@Override
	public void dele(BrandgridPreferential bgp) {
		session=getSession();
		brandgridPreferentialDao.dele(bgp, session);
		
	}

	@Override
	public BrandgridPreferential find_id(String brandgridPreferentialId) {
		session=getSession();
		return brandgridPreferentialDao.find_id(brandgridPreferentialId, session);
	}

	@Override
	public void save(BrandgridPreferential bgp) {
		session=getSession();
		brandgridPreferentialDao.save(bgp, session);
	}

	@Override
	public void update(BrandgridPreferential bgp) {
		session=getSession();
		brandgridPreferentialDao.update(bgp, session);
	}

	/**
	 * Picks the count query by timeStatus. Null, empty or "2" counts all records, and "1" counts
	 * with today's date as a filter. Any other value, for example "3", falls through to the
	 * ExceDatetime variant, also given today's date.
	 */
	@Override
	public Long has(String brandgridId, String timeStatus, String ownerStatus) {
		session=getSession();
		if(timeStatus==null||timeStatus.length()==0||timeStatus.equals("2")){
			return brandgridPreferentialDao.findCount_all(brandgridId, ownerStatus, session);
		}
		if(timeStatus.equals("1")){
			// DateUtil.toSQLDate turns now into a date string, so the DAO compares against today's
			// date text.
			String today= DateUtil.toSQLDate(new Date());
			return brandgridPreferentialDao.findCount_Datetime(brandgridId, today, ownerStatus, session);
		}
		String today= DateUtil.toSQLDate(new Date());
		return brandgridPreferentialDao.findCount_ExceDatetime(brandgridId, today,ownerStatus, session);
	}

	/**
	 * Uses the same timeStatus branching as has, so a page and its total count are built from
	 * matching filters.
	 */
	@Override
	public List<BrandgridPreferential> show_by_page(int page,
			int perFolioAmount, String brandgridId, String timeStatus,
			String ownerStatus) {
		session=getSession();
		if(timeStatus==null||timeStatus.length()==0||timeStatus.equals("2")){
			return brandgridPreferentialDao.showGoods_by_page_all(page,perFolioAmount, brandgridId, ownerStatus, session);
		}
		if(timeStatus.equals("1")){
			String today= DateUtil.toSQLDate(new Date());
			return brandgridPreferentialDao.showGoods_by_page_Datetime(page, perFolioAmount,brandgridId,today,ownerStatus, session);
		}
		String today= DateUtil.toSQLDate(new Date());
		return brandgridPreferentialDao.showGoods_by_page_ExceDatetime(page, perFolioAmount,brandgridId,today,ownerStatus, session);
	}

	/**
	 * Expires pending applications whose out-time is before overtime. Status 1 becomes 3 and
	 * status 2 becomes 4. An application made today gets an out-time at the end of today, so a run
	 * with tomorrow's date as overtime moves it. Nothing is saved explicitly; the new codes reach
	 * the database only if the session flushes.
	 */
	@Override
	public void isOverApplyTimeToDo(String overtime) {
		session=getSession();
		// overtime is placed inside quotes in the HQL, so it must be a date-time string in the
		// form the column compares against.
		String hql="from BrandgridPreferential where brandgrid_preferential_outtime<'"+overtime+"'";
		hql+=" and brandgrid_preferential_status='1'";
		List<BrandgridPreferential> bgp_l = brandgridPreferentialDao.find(hql, session);
		System.out.println("需要处理申请过期的上架优惠信息："+bgp_l.size()+" 条");
		for(BrandgridPreferential bgp:bgp_l){
			bgp.setBrandgrid_preferential_status("3");
		}
		
		System.out.println("处理申请过期的上架优惠信息-----完毕");
		
		// The second pass runs after the first, but records just moved to 3 do not match status 2,
		// so no record changes twice.
		hql="from BrandgridPreferential where brandgrid_preferential_outtime<'"+overtime+"'";
		hql+=" and brandgrid_preferential_status='2'";
		bgp_l = brandgridPreferentialDao.find(hql, session);
		System.out.println("需要处理申请过期的下架优惠信息："+bgp_l.size()+" 条");
		for(BrandgridPreferential bgp:bgp_l){
			bgp.setBrandgrid_preferential_status("4");
		}
		
		System.out.println("处理申请过期的下架优惠信息-----完毕");
	}

	/**
	 * Builds a count query scoped to one brand grid, optionally narrowed to the owner of one grid
	 * number. An unknown grid number gives 0 without querying.
	 */
	@Override
	public Long has_owner(String statuChoice, String brandgridId,String brandgridGridnum,String ownerStatus) {
		session = getSession();
		String hql="select count(*) from BrandgridPreferential bgs where bgs.brandgrid.brandgrid_id='"+brandgridId+"'";
		// Stays empty unless the generic sure_status branch below binds statuChoice as ?1.
		Object[] params={};
		if(brandgridGridnum!=null&&brandgridGridnum.length()>0){
			BrandgridGrid bgg = brandgridGridDao.find_number(brandgridId, brandgridGridnum, session);
			if(bgg==null){
				return 0L;
			}
			hql+=" and bgs.brandgridGridOwner.brandgrid_gridowner_id='"+bgg.getBrandgrid_grid_owner_id()+"'";
		}
		
		
		//优惠券设置为特殊选择，因为他的间接有效时间是分1,2,7,8之类
		if(ownerStatus!=null&&ownerStatus.equals("2")){//查看当天处理过的优惠
			Date today = new Date();
			String t = DateUtil.toSQLDate(today);
			String starttime = t+" 00:00:00";
			String endtime = t+" 23:59:59";
			hql+=" and bgs.do_time between '"+starttime+"' and '"+endtime+"'";
			if("2".equals(statuChoice)){
				hql+=" and (bgs.brandgrid_preferential_status='5' or bgs.brandgrid_preferential_status='7')";
			}else if("1".equals(statuChoice)){
				hql+=" and (bgs.brandgrid_preferential_status='6' or bgs.brandgrid_preferential_status='8')";
			}
					
			return brandgridPreferentialDao.findCount(hql, session);
		}
		// Outside the today view, statuChoice "2" filters on status 2 when ownerStatus is
		// non-empty and on sure_status 8 otherwise. "1" does the same with status 1 or sure_status
		// 7. Any other non-empty value is bound as the sure_status parameter. Empty or null adds
		// no filter.
		if(statuChoice!=null&&statuChoice.length()>0){
			if(statuChoice.equals("2")){
				if(ownerStatus!=null&&ownerStatus.length()>0)
					hql+=" and bgs.brandgrid_preferential_status='2'";
				else
					hql+=" and bgs.sure_status='8'";
			}else if(statuChoice.equals("1")){
				if(ownerStatus!=null&&ownerStatus.length()>0)
					hql+=" and bgs.brandgrid_preferential_status='1'";
				else
					hql+=" and bgs.sure_status='7'";
			}else{
				hql+=" and bgs.sure_status=?1";
				params=new Object[]{statuChoice};
			}
		}
		
		return brandgridPreferentialDao.findCount(hql, session, params);
	}

	/**
	 * Mirrors the four-argument has_owner filter so pages and counts agree, returning an empty
	 * list where that method returns 0. Ordering is added on top of the filter.
	 */
	@Override
	public List<BrandgridPreferential> show_by_page_owner(int page,
			int perFolioAmount, String statuChoice, String brandgridId,String brandgridGridnum,String ownerStatus) {
		session = getSession();
		String hql="from BrandgridPreferential bgs where bgs.brandgrid.brandgrid_id='"+brandgridId+"'";
		Object[] params={};
		if(brandgridGridnum!=null&&brandgridGridnum.length()>0){
			BrandgridGrid bgg = brandgridGridDao.find_number(brandgridId, brandgridGridnum, session);
			if(bgg==null){
				return new ArrayList<BrandgridPreferential>();
			}
			hql+=" and bgs.brandgridGridOwner.brandgrid_gridowner_id='"+bgg.getBrandgrid_grid_owner_id()+"'";
		}
		
		//优惠券设置为特殊选择，因为他的间接有效时间是分1,2,7,8之类
		if(ownerStatus!=null&&ownerStatus.equals("2")){//查看当天处理过的优惠
			Date today = new Date();
			String t = DateUtil.toSQLDate(today);
			String starttime = t+" 00:00:00";
			String endtime = t+" 23:59:59";
			hql+=" and bgs.do_time between '"+starttime+"' and '"+endtime+"'";
			if("2".equals(statuChoice)){
				hql+=" and (bgs.brandgrid_preferential_status='5' or bgs.brandgrid_preferential_status='7')";
			}else if("1".equals(statuChoice)){
				hql+=" and (bgs.brandgrid_preferential_status='6' or bgs.brandgrid_preferential_status='8')";
			}
			// The today view is ordered by brandgrid_preferential_dotime, newest first.
			hql+=" order by bgs.brandgrid_preferential_dotime desc";
			
			return brandgridPreferentialDao.showGoods_by_page(page,perFolioAmount, hql, session);
		}
		if(statuChoice!=null&&statuChoice.length()>0){
			if(statuChoice.equals("2")){
				if(ownerStatus!=null&&ownerStatus.length()>0)
					hql+=" and bgs.brandgrid_preferential_status='2'";
				else
					hql+=" and bgs.sure_status='8'";
			}else if(statuChoice.equals("1")){
				if(ownerStatus!=null&&ownerStatus.length()>0)
					hql+=" and bgs.brandgrid_preferential_status='1'";
				else
					hql+=" and bgs.sure_status='7'";
			}else{
				hql+=" and bgs.sure_status=?1";
				params=new Object[]{statuChoice};
			}
			
			// Sort key depends on statuChoice: "7" sorts by up-time, "1" or "2" by application
			// time, "8" by down-time, and others stay unsorted. For example, statuChoice "7" with
			// an empty ownerStatus binds "7" to sure_status and sorts by up-time.
			if(statuChoice.equals("7"))
				hql+=" order by bgs.brandgrid_preferential_uptime desc";
			else if(statuChoice.equals("1")||statuChoice.equals("2"))
				hql+=" order by bgs.brandgrid_preferential_sqtime desc";
			else if(statuChoice.equals("8"))
				hql+=" order by bgs.brandgrid_preferential_downtime desc";
		}
		return brandgridPreferentialDao.showGoods_by_page(page,perFolioAmount, hql, session, params);
	}

	/**
	 * Edits the offer named by brandgrid_preferential_id when one is given, and creates a new
	 * application otherwise. It returns false for an unknown owner, a record belonging to someone
	 * else, a record in status 7, or an owner who already has a pending or listed offer.
	 */
	@Override
	public boolean addPreferen_gridowner(String brandgridGridownerId,
			String brandgrid_preferential_id, String text,String zkxinxi,String zdzk,String quanczk,String qczk,String zkgoodsId) {
		session = getSession();
		BrandgridGridOwner bggowner = brandgridGridOwnerDao.find_id(brandgridGridownerId, session);
		if(bggowner==null){
			return false;
		}
		BrandgridPreferential bgp=null;
		//id存在，表示他要修改优惠信息
		if(brandgrid_preferential_id!=null&&brandgrid_preferential_id.length()>0){
			bgp = brandgridPreferentialDao.find_id(brandgrid_preferential_id, session);
			if(bgp==null||!bgp.getBrandgridGridOwner().getBrandgrid_gridowner_id().equals(brandgridGridownerId)){
				return false;
			}
			if(bgp.getBrandgrid_preferential_status().equals("7")){
				//平台已经上架了，不给他修改
				return false;
			}
			//设置折扣情况
			if(zdzk!=null&&zdzk.equals("1")){
				//指定折扣
				bgp.setBrandgrid_qcStatus("0");
				bgp.setBrandgrid_qcZK(1);
				
				bgp.setBrandgrid_zhekou(zkxinxi);
				bgp.setBrandgrid_zk_goodsid(zkgoodsId);
			}else if(qczk!=null&&qczk.equals("1")){
				//全场折扣
				bgp.setBrandgrid_qcStatus("1");
				bgp.setBrandgrid_qcZK(Float.parseFloat(quanczk));
				
				bgp.setBrandgrid_zhekou("");
			}else{
				//既不是全场也不是指定
				bgp.setBrandgrid_qcStatus("0");
				bgp.setBrandgrid_qcZK(1);
				
				bgp.setBrandgrid_zhekou("");
			}
			
			
			// Edits are left on the loaded entity for the session to flush; only the new-record
			// branch calls save.
			bgp.setBrandgrid_preferential(text);
		}
		//不存在，则新增
		else{
			Date today = new Date();
			//找出他的申请中或已上架项，如果有，就不给他申请了
			String hql="from BrandgridPreferential bgp where bgp.brandgridGridOwner.brandgrid_gridowner_id='"+brandgridGridownerId
					+"' and (bgp.brandgrid_preferential_status='2' or bgp.sure_status='7')";
			bgp = brandgridPreferentialDao.find_hql(hql, session);
			if(bgp!=null){
				//有申请中项，你还申请
				return false;
			}
			bgp = new BrandgridPreferential("isnew");
			//设置折扣情况
			if(zdzk!=null&&zdzk.equals("1")){
				//指定折扣
				bgp.setBrandgrid_qcStatus("0");
				bgp.setBrandgrid_qcZK(1);
				
				bgp.setBrandgrid_zhekou(zkxinxi);
				bgp.setBrandgrid_zk_goodsid(zkgoodsId);
			}else if(qczk!=null&&qczk.equals("1")){
				//全场折扣
				bgp.setBrandgrid_qcStatus("1");
				bgp.setBrandgrid_qcZK(Float.parseFloat(quanczk));
				
				bgp.setBrandgrid_zhekou("");
			}else{
				//既不是全场也不是指定
				bgp.setBrandgrid_qcStatus("0");
				bgp.setBrandgrid_qcZK(1);
				
				bgp.setBrandgrid_zhekou("");
			}	
			// A new application starts unreviewed (sure_status 0) in status 2, applied now, with
			// its pin time set to now.
			bgp.setSure_status("0");
			bgp.setBrandgrid_preferential(text);
			bgp.setBrandgrid_preferential_status("2");
			bgp.setBrandgridGridOwner(bggowner);//设置申请人
			bgp.setBrandgrid(bggowner.getBrandgrid());
			bgp.setBrandgridGrid(bggowner.getBrandgridGrid());
			bgp.setBrandgrid_preferential_sqtime(today);
			bgp.setLZ_datetime(today);
			
			// The out-time is the end of today, which is what isOverApplyTimeToDo later compares
			// against.
			bgp.setBrandgrid_preferential_outtime(DateUtil.toDayEnd(today));
			brandgridPreferentialDao.save(bgp, session);
		}
		return true;
	}

	@Override
	public boolean isCanAddPer_gridowner(String brandgridGridownerId) {
		session = getSession();
		
		
		String hql="from BrandgridPreferential bgp where bgp.brandgridGridOwner.brandgrid_gridowner_id='"+brandgridGridownerId
				+"' and (bgp.brandgrid_preferential_status='2' or bgp.sure_status='7')";
		BrandgridPreferential bgp = brandgridPreferentialDao.find_hql(hql, session);
		if(bgp!=null){
			//有申请中项，你还申请
			return false;
		}
		return true;
	}

	/**
	 * Counts one owner's records by ownerStatus, returning 0 for null or empty. Matching uses
	 * endsWith, so only the last character decides: "12" selects the listed filter. A last
	 * character other than 1–4, such as "5", falls to the sure_status 8 filter.
	 */
	@Override
	public Long has_owner(String brandgridGridownerId, String ownerStatus) {
		session = getSession();
		
		String hql="select count(*) from BrandgridPreferential bgp where bgp.brandgridGridOwner.brandgrid_gridowner_id='"+brandgridGridownerId+"'";
			
		if(ownerStatus==null||ownerStatus.length()==0){
			//无效状态
			return 0L;
		}
		if(ownerStatus.endsWith("1")){
			//查看申请中的，包括上架申请和下架申请
			hql+=" and (bgp.brandgrid_preferential_status='1'";
			hql+=" or bgp.brandgrid_preferential_status='2')";
		}else if(ownerStatus.endsWith("2")){
			//查看已上架，因为只需要看是否上架，而上架申请时间过就过期了，所以可以直接查是否平台已经上架了优惠信息
			hql+=" and bgp.sure_status='7'";
		}else if(ownerStatus.endsWith("3")){
			//已撤销或被驳回的
			hql+=" and (bgp.brandgrid_preferential_status='5'";
			hql+=" or bgp.brandgrid_preferential_status='6')";
		}else if(ownerStatus.endsWith("4")){
			//申请过期
			hql+=" and (bgp.brandgrid_preferential_status='3'";
			hql+=" or bgp.brandgrid_preferential_status='4')";
		}else{
			//管理员拒绝
			hql+=" and bgp.sure_status='8'";
		}
		return brandgridPreferentialDao.findCount(hql, session);
	}

	/**
	 * Uses the same endsWith selection as the two-argument has_owner, returning an empty list for
	 * empty status. Each branch appends its own sort on the time column that fits that state.
	 */
	@Override
	public List<BrandgridPreferential> show_by_page_owner(int page,
			int perFolioAmount, String brandgridGridownerId,
			String ownerStatus) {
		session = getSession();
		
		String hql="from BrandgridPreferential bgp where bgp.brandgridGridOwner.brandgrid_gridowner_id='"+brandgridGridownerId+"'";
		
		
		if(ownerStatus==null||ownerStatus.length()==0){
			//无效状态
			return new ArrayList<BrandgridPreferential>();
		}
		if(ownerStatus.endsWith("1")){
			//查看申请中的，包括上架申请和下架申请
			hql+=" and (bgp.brandgrid_preferential_status='1'";
			hql+=" or bgp.brandgrid_preferential_status='2') order by bgp.brandgrid_preferential_sqtime desc";
		}else if(ownerStatus.endsWith("2")){
			//查看已上架，因为只需要看是否上架，而上架申请时间过就过期了，所以可以直接查是否平台已经上架了优惠信息
			hql+=" and bgp.sure_status='7' order by bgp.brandgrid_preferential_uptime desc";
		}else if(ownerStatus.endsWith("3")){
			//已撤销或被驳回的
			hql+=" and (bgp.brandgrid_preferential_status='5'";
			hql+=" or bgp.brandgrid_preferential_status='6') order by bgp.brandgrid_preferential_maksuretime desc";
		}else if(ownerStatus.endsWith("4")){
			//申请过期
			hql+=" and (bgp.brandgrid_preferential_status='3'";
			hql+=" or bgp.brandgrid_preferential_status='4') order by bgp.brandgrid_preferential_outtime desc";
		}else{
			//管理员拒绝
			hql+=" and bgp.sure_status='8' order by bgp.brandgrid_preferential_downtime desc";
		}
		
		
		return brandgridPreferentialDao.showGoods_by_page(page, perFolioAmount, hql, session);
	}

	/**
	 * Deletes an owner's record unless its sure_status is 7. A missing record or one owned by
	 * someone else returns false.
	 */
	@Override
	public boolean dele(String brandgridGridownerId,
			String brandgridPreferentialId) {
		session = getSession();
		BrandgridPreferential bgp = brandgridPreferentialDao.find_id(brandgridPreferentialId, session);
		if(bgp==null||!bgp.getBrandgridGridOwner().getBrandgrid_gridowner_id().equals(brandgridGridownerId)){
			return false;
		}
		if(bgp.getSure_status().equals("7")){
			//平台已经上架了，你不要想删除了
			return false;
		}
		//删除信息
		brandgridPreferentialDao.dele(bgp, session);
		return true;
	}

	/**
	 * Withdraws a pending request. Status 1 becomes 6. Status 2 becomes 8 when sure_status is 8
	 * and becomes 5 when it is 0. Every other combination returns false, and only a successful
	 * withdrawal stamps maksuretime.
	 */
	@Override
	public boolean quxiao(String brandgridGridownerId,
			String brandgridPreferentialId) {
		session = getSession();
		BrandgridPreferential bgp = brandgridPreferentialDao.find_id(brandgridPreferentialId, session);
		if(bgp==null||!bgp.getBrandgridGridOwner().getBrandgrid_gridowner_id().equals(brandgridGridownerId)){
			return false;
		}
		Date today = new Date();
		//申请过程的撤销
		if(bgp.getBrandgrid_preferential_status().equals("1")){
			//已经上架了,下架的申请过程中的撤销
			bgp.setBrandgrid_preferential_status("6");
		}else if(bgp.getBrandgrid_preferential_status().equals("2")){
			//处于上架申请中,被撤销了
			if(bgp.getSure_status().equals("8")){
				//申请过，被管理员拒绝了的
				bgp.setBrandgrid_preferential_status("8");
			}else if(bgp.getSure_status().equals("0")){
				//申请中的撤销
				bgp.setBrandgrid_preferential_status("5");
			}else{
				//结合平台下架，出现了，超出预测的情况
				return false;
			}
		}else{
			//该项不在申请中，不给撤销
			return false;
		}
		bgp.setBrandgrid_preferential_maksuretime(today);
		return true;
	}

	/**
	 * Opens a takedown request only for a listed record (sure_status 7) that is not already in
	 * status 1. It restarts the application time and sets a new end-of-day expiry.
	 */
	@Override
	public boolean sxiajiaPre_girdOwner(String brandgridGridownerId,
			String brandgridPreferentialId) {
		session = getSession();
		BrandgridPreferential bgp = brandgridPreferentialDao.find_id(brandgridPreferentialId, session);
		if(bgp==null||!bgp.getBrandgridGridOwner().getBrandgrid_gridowner_id().equals(brandgridGridownerId)){
			return false;
		}
		
		//平台已上架的
		if(bgp.getSure_status().equals("7")){
			if(bgp.getBrandgrid_preferential_status().equals("1")){
				//已经处于申请中，你不要瞎搞
				return false;
			}
			bgp.setBrandgrid_preferential_status("1");//下架申请中
			Date today = new Date();
			bgp.setBrandgrid_preferential_sqtime(today);//再次设置申请时间
			bgp.setBrandgrid_preferential_outtime(DateUtil.toDayEnd(today));//申请过了的过期时间
			return true;
		}
		return false;
	}

	/**
	 * Opens a listing request only for a record with sure_status 8 that is not already in status
	 * 2. Application time and expiry are reset the same way as the takedown request.
	 */
	@Override
	public boolean preSQSJ_gridowner(String brandgridGridownerId,
			String brandgridPreferentialId) {
		session = getSession();
		BrandgridPreferential bgp = brandgridPreferentialDao.find_id(brandgridPreferentialId, session);
		if(bgp==null||!bgp.getBrandgridGridOwner().getBrandgrid_gridowner_id().equals(brandgridGridownerId)){
			return false;
		}
		//平台已下架的
		if(bgp.getSure_status().equals("8")){
			if(bgp.getBrandgrid_preferential_status().equals("2")){
				//已经处于申请中，你不要瞎搞
				return false;
			}
			bgp.setBrandgrid_preferential_status("2");//上架申请中
			Date today = new Date();
			
			bgp.setBrandgrid_preferential_sqtime(today);//再次设置申请时间
			bgp.setBrandgrid_preferential_outtime(DateUtil.toDayEnd(today));//申请过了的过期时间
			return true;
		}
		return false;
	}

	/**
	 * Reapplies according to sure_status. Codes 0 and 8 go back to status 2 after the
	 * pending-or-listed check. Code 7 goes to takedown status 1 unless its status is 8. Any other
	 * sure_status returns false.
	 */
	@Override
	public boolean chongxin(String brandgridGridownerId,
			String brandgridPreferentialId) {
		session = getSession();
		BrandgridPreferential bgp = brandgridPreferentialDao.find_id(brandgridPreferentialId, session);
		if(bgp==null||!bgp.getBrandgridGridOwner().getBrandgrid_gridowner_id().equals(brandgridGridownerId)){
			return false;
		}
		Date today = new Date();
		if(bgp.getSure_status().equals("0")){
			if(bgp.getBrandgrid_preferential_status().equals("7")){
				//已经被平台上架了，不让搞了
				return false;
			}
			// This record is itself included in the query, so a record already in status 2 finds
			// itself and the reapply returns false.
			String hql="from BrandgridPreferential bgp where bgp.brandgridGridOwner.brandgrid_gridowner_id='"+brandgridGridownerId
							+"' and (bgp.brandgrid_preferential_status='2' or bgp.sure_status='7')";
			BrandgridPreferential bgp01 = brandgridPreferentialDao.find_hql(hql, session);
			if(bgp01!=null){
				//有申请中项，你还申请
				return false;
			}
			//再次申请
			bgp.setBrandgrid_preferential_status("2");//上架申请中
			bgp.setBrandgrid_preferential_sqtime(today);//再次设置申请时间
			bgp.setBrandgrid_preferential_outtime(DateUtil.toDayEnd(today));//申请过了的过期时间
		}else if(bgp.getSure_status().equals("7")){
			//平台已上架的，重新申请下架
			if(bgp.getBrandgrid_preferential_status().equals("8")){
				//已经被平台下架了，不让搞了
				return false;
			}
			bgp.setBrandgrid_preferential_status("1");//下架申请中
			bgp.setBrandgrid_preferential_sqtime(today);//再次设置申请时间
			bgp.setBrandgrid_preferential_outtime(DateUtil.toDayEnd(today));//申请过了的过期时间
		}else if(bgp.getSure_status().equals("8")){
			//对于平台下架的处理
			if(bgp.getBrandgrid_preferential_status().equals("7")){
				//已经被平台上架了，不让搞了
				return false;
			}
			//在检查该商家是否已申请中或已上架了优惠项
			String hql="from BrandgridPreferential bgp where bgp.brandgridGridOwner.brandgrid_gridowner_id='"+brandgridGridownerId
					+"' and (bgp.brandgrid_preferential_status='2' or bgp.sure_status='7')";
			BrandgridPreferential bgp01 = brandgridPreferentialDao.find_hql(hql, session);
			if(bgp01!=null){
				//有申请中项，你还申请
				return false;
			}
			//再次申请
			bgp.setBrandgrid_preferential_status("2");//上架申请中
			bgp.setBrandgrid_preferential_sqtime(today);//再次设置申请时间
			bgp.setBrandgrid_preferential_outtime(DateUtil.toDayEnd(today));//申请过了的过期时间
			
		}else{
			//不知道是个什么状态的
			return false;
			
		}
		
		return true;
	}

	/**
	 * 根据他的申请id搜索优惠申请信息
	 * @param brandgridPreferentialId 申请信息的id
	 * @param brandgridGridownerId 该商家的id
	 */
	@Override
	public BrandgridPreferential find(String brandgridPreferentialId,
			String brandgridGridownerId) {
		session= getSession();
		String hql="from BrandgridPreferential bgp where bgp.brandgrid_preferential_id=?1"
				+" and bgp.brandgridGridOwner.brandgrid_gridowner_id=?2";
		
		return brandgridPreferentialDao.find_hql(hql, session, brandgridPreferentialId, brandgridGridownerId);
	}

	/**
	 * 管理员通过商家的优惠申请
	 */
	@Override
	public boolean preTG_salesman(String brandgridPreferentialId, String brandgridId) {
		session = getSession();
		BrandgridPreferential bgp = brandgridPreferentialDao.find_id(brandgridPreferentialId, session);
		if(bgp==null||!bgp.getBrandgrid().getBrandgrid_id().equals(brandgridId))
			return false;
		Date today = new Date();
		
		if(bgp.getBrandgrid_preferential_status().equals("1")){
			//处理下架优惠者
			bgp.setSure_status("8");
			bgp.setBrandgrid_preferential_status("8");//永远下架了
			bgp.setBrandgrid_preferential_dotime(today);
			bgp.setBrandgrid_preferential_downtime(today);
			bgp.setDo_time(today);
			// The result is doZk's, which can be false even though the status fields above were
			// already set on the session's entity.
			return doZk(bgp,session,"XJ");
		}else if(bgp.getBrandgrid_preferential_status().equals("2")){
			//处理发布优惠者情况
			String hql="from BrandgridPreferential bgp where bgp.brandgridGridOwner.brandgrid_gridowner_id='"+bgp.getBrandgridGridOwner().getBrandgrid_gridowner_id()
					+"' and bgp.sure_status='7'";
			BrandgridPreferential bgp01 = brandgridPreferentialDao.find_hql(hql, session);
			if(bgp01!=null){
				//有在线上架项，你还发布
				return false;
			}
			bgp.setSure_status("7");
			bgp.setBrandgrid_preferential_status("7");//上架
			bgp.setBrandgrid_preferential_uptime(today);
			bgp.setDo_time(today);
			return doZk(bgp,session,"SJ");
		}else{
			//状态不对
			return false;
		}
	}

	/**
	 * 按上架/下架设置该商家商品的折扣
	 * @param bgp 要处理的优惠申请
	 * @param wantDo 需要去做的，SJ 上架/XJ 下架
	 */
	public boolean doZk(BrandgridPreferential bgp,Session session,String wantDo){
		if(bgp==null)
			return false;
		String hql="";
		String brandgrid_gridowner_id = bgp.getBrandgridGridOwner().getBrandgrid_gridowner_id();
		if(wantDo.equals("SJ")){
			// With a store-wide discount, the owner stores the factor and every goods item of that
			// owner with sure_status 5 gets it as goods_ZK.
			if(bgp.getBrandgrid_qcStatus().equals("1")){
				//全场折扣
				float qczk = bgp.getBrandgrid_qcZK();
				bgp.getBrandgridGridOwner().setBrandgrid_qcStatus("1");
				bgp.getBrandgridGridOwner().setBrandgrid_qcZK(qczk);
				
				//将该商家的商品均设置为优惠价，自动即全场折上
				hql="from BrandgridGoods"
				+" bgg where bgg.brandgridGridOwner.brandgrid_gridowner_id='"+brandgrid_gridowner_id+"'"
				+" and bgg.sure_status='5'";
				List<BrandgridGoods> bgg_l = brandgridGoodsDao.find(hql, session);
				for(BrandgridGoods bgg:bgg_l){
					bgg.setGoods_ZK(qczk);
				}
				
			}else if(bgp.getBrandgrid_zk_goodsid()!=null&&bgp.getBrandgrid_zk_goodsid().length()>0){
				//指定折扣
				Map<String, String> id_zk_map = StringUtil.stringToMap(bgp.getBrandgrid_zk_goodsid());
				hql="from BrandgridGoods"
						+" bgg where bgg.brandgridGridOwner.brandgrid_gridowner_id='"+brandgrid_gridowner_id+"'";
				
				
				Set<String> id_set = id_zk_map.keySet();
				boolean isFrist=true;
				int n=0;
				// Builds one numbered placeholder per id inside an OR group. Three ids give " and
				// (bgg.brandgrid_goods_id=?1 or bgg.brandgrid_goods_id=?2 or
				// bgg.brandgrid_goods_id=?3)". The values come from id_set.toArray() over the same
				// unmodified set, so placeholders and values line up in order.
				for(String gid:id_set){
					if(isFrist){
						hql+=" and (bgg.brandgrid_goods_id=?"+(++n);
						isFrist=false;
					}else{
						hql+=" or bgg.brandgrid_goods_id=?"+(++n);
					}
					
				}
				// With an empty map no group is added and all of the owner's goods load, but no
				// lookup finds a discount, so nothing changes.
				if(!isFrist){
					hql+=")";
				}
				List<BrandgridGoods> bgg_l = brandgridGoodsDao.find(hql, session, id_set.toArray());
				for(BrandgridGoods bgg:bgg_l){
					String zk = id_zk_map.get(bgg.getBrandgrid_goods_id());
					if(zk!=null){
						// Float.valueOf throws on a non-numeric discount string. The entry is
						// removed once applied, after the query parameters were already taken.
						bgg.setGoods_ZK(Float.valueOf(zk));
						id_zk_map.remove(bgg.getBrandgrid_goods_id());
					}
				}
			}
		}else if(wantDo.equals("XJ")){
			//下架的情况，
			if(bgp.getBrandgrid_qcStatus().equals("1")){
				BrandgridGridOwner bggowner = bgp.getBrandgridGridOwner();
				if(bggowner==null){
					return false;
				}
				bggowner.setBrandgrid_qcStatus("0");
				bggowner.setBrandgrid_qcZK(10);
			}
			
			hql="from BrandgridGoods"
					+" bgg where bgg.brandgridGridOwner.brandgrid_gridowner_id='"+brandgrid_gridowner_id+"'"
							+" and goods_ZK!='1'";
			List<BrandgridGoods> bgg_l = brandgridGoodsDao.find(hql, session);
			for(BrandgridGoods bgg:bgg_l){
				
				bgg.setGoods_ZK(10);
			}
			
		}
		return true;
	}
	/**
	 * Reverts the platform's last decision on a record of brandgridId, branching on sure_status
	 * and then on status. Where discounts must be undone or redone, doZk runs before the codes
	 * change, so its false result leaves the codes as they were.
	 */
	@Override
	public boolean preHG_salesman(String brandgridPreferentialId, String brandgridId) {
		session = getSession();
		BrandgridPreferential bgp = brandgridPreferentialDao.find_id(brandgridPreferentialId, session);
		if(bgp==null||!bgp.getBrandgrid().getBrandgrid_id().equals(brandgridId))
			return false;
		//撤回平台对该优惠信息的处理
		if(bgp.getSure_status().equals("0")){
			//还未审核的，恢复为上架申请中
			bgp.setBrandgrid_preferential_status("2");
		}else if(bgp.getSure_status().equals("7")){
			//平台已上架的
			if(bgp.getBrandgrid_preferential_status().equals("6")){
				//下架申请被驳回或撤销的，恢复为下架申请中
				bgp.setSure_status("7");
				bgp.setBrandgrid_preferential_status("1");
			}else if(bgp.getBrandgrid_preferential_downtime()!=null){
				//曾被平台下架过的，撤回上架，取消折扣
				if(!doZk(bgp,session,"XJ")){
					return false;
				}
				bgp.setSure_status("8");
				bgp.setBrandgrid_preferential_status("2");
			}else{
				//撤回上架，取消折扣，回到未审核的上架申请
				if(!doZk(bgp,session,"XJ")){
					return false;
				}
				bgp.setSure_status("0");
				bgp.setBrandgrid_preferential_status("2");
			}
		}else if(bgp.getSure_status().equals("8")){
			//平台已下架或拒绝的
			if(bgp.getBrandgrid_preferential_status().equals("5")){
				//上架申请被驳回或撤销的，恢复为上架申请中
				bgp.setSure_status("8");
				bgp.setBrandgrid_preferential_status("2");
			}else{
				//撤回下架，恢复折扣，回到下架申请中
				if(!doZk(bgp,session,"SJ")){
					return false;
				}
				bgp.setSure_status("7");
				bgp.setBrandgrid_preferential_status("1");
			}
		}else{
			//不正常的状态
			return false;
		}
		return true;
	}

	/**
	 * 驳回商家的优惠申请
	 */
	@Override
	public boolean preBuTG_salesman(String brandgridPreferentialId, String brandgridId) {
		session = getSession();
		BrandgridPreferential bgp = brandgridPreferentialDao.find_id(brandgridPreferentialId, session);
		if(bgp==null||!bgp.getBrandgrid().getBrandgrid_id().equals(brandgridId))
			return false;
		Date today = new Date();
		if(bgp.getSure_status().equals("0")){
			bgp.setBrandgrid_preferential_status("5");
			bgp.setBrandgrid_preferential_maksuretime(today);
			bgp.setDo_time(today);
		}else if(bgp.getSure_status().equals("7")){
			//已经上架的优惠信息，驳回其申请
			bgp.setBrandgrid_preferential_status("6");
			bgp.setBrandgrid_preferential_maksuretime(today);
			bgp.setDo_time(today);
		}else if(bgp.getSure_status().equals("8")){
			bgp.setBrandgrid_preferential_status("5");
			bgp.setBrandgrid_preferential_maksuretime(today);
			bgp.setDo_time(today);
		}else{
			return false;
		}
		return true;
	}

	/**
	 * 置顶优惠信息
	 */
	@Override
	public boolean zhiding_gridowner(String brandgridGridownerId,
			String brandgridPreferentialId) {
		session = getSession();
		BrandgridPreferential bgp = brandgridPreferentialDao.find_id(brandgridPreferentialId, session);
		if(bgp==null||!bgp.getBrandgridGridOwner().getBrandgrid_gridowner_id().equals(brandgridGridownerId)){
			return false;
		}
		BrandgridGridOwner bggowner = bgp.getBrandgridGridOwner();
		if(bggowner.getLZ_preferential()<=0){
			return false;
		}
		
		bgp.setLZ_datetime(new Date());//设置立即时间重新
		bggowner.setLZ_preferential(bggowner.getLZ_preferential()-1);
		return true;
	}

}
