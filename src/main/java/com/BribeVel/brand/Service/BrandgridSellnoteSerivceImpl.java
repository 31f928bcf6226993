/*
 * Handles shipment-note work for one brand by calling DAOs with the session that each method first
 * stores in the inherited session field through getSession(). Most methods only forward to the
 * sell-note DAO. The has and show_by_page pairs build matching HQL count and page queries from
 * optional filters, so a caller can count a set and then page through the same set. The filters
 * are a grid name or number resolved to a grid id, a salesman, a grid owner, and a day or day
 * range. huigun_sales switches a note between do_type 3 and 4 and moves stock and a grade note's
 * total with it. for_daying bundles a grid's do_type 3 notes, paged two at a time, with their
 * price sum.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Dao.BrandgridGradenoteDao;
import com.BribeVel.brand.Dao.BrandgridGridDao;
import com.BribeVel.brand.Dao.BrandgridSalesmanDao;
import com.BribeVel.brand.Dao.BrandgridSellnoteDao;
import com.BribeVel.brand.Entity.BrandgridGoods;
import com.BribeVel.brand.Entity.BrandgridGradenote;
import com.BribeVel.brand.Entity.BrandgridGrid;
import com.BribeVel.brand.Entity.BrandgridSalesman;
import com.BribeVel.brand.Entity.BrandgridSellnote;
import com.BribeVel.util.DateUtil;
import com.BribeVel.util.MySerivceParent;
import com.BribeVel.util.PageUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.Session;

public class BrandgridSellnoteSerivceImpl extends MySerivceParent implements
		BrandgridSellnoteSerivce {
	
	/**
	 * Each injected DAO takes the Hibernate session as an explicit argument, so it works on
	 * whatever session the calling method fetched.
	 */
	@Resource
	private BrandgridSellnoteDao brandgridSellnoteDao;
	@Resource
	private BrandgridGridDao	brandgridGridDao;
	@Resource
	private BrandgridSalesmanDao	brandgridSalesmanDao;
	
	@Resource
	private BrandgridGradenoteDao	brandgridGradenoteDao;

	@Override
	public void dele(BrandgridSellnote bgsn) {
		// Every method reloads the shared session field before calling a DAO, because the DAO
		// methods receive the session from here instead of opening their own.
		session = this.getSession();
		brandgridSellnoteDao.dele(bgsn, session);
	}

	@Override
	public Long findCount_all(Session session,String status) {
		this.session = this.getSession();
		return brandgridSellnoteDao.findCount_all(session,status);
	}

	@Override
	public Long findCount_brandgrid(String brandgridId,String status) {
		session = this.getSession();
		return brandgridSellnoteDao.findCount_brandgrid(brandgridId, session,status);
	}

	@Override
	public Long findCount_goods(String brandgridGoodsId,String status) {
		session = this.getSession();
		return brandgridSellnoteDao.findCount_goods(brandgridGoodsId, session,status);
	}

	@Override
	public Long findCount_gridgrid(String brandgridGridId,String status) {
		session = this.getSession();
		return brandgridSellnoteDao.findCount_gridgrid(brandgridGridId, session,status);
	}

	@Override
	public Long findCount_sellman(String brandgridSalesmanId,String status) {
		session = this.getSession();
		return brandgridSellnoteDao.findCount_sellman(brandgridSalesmanId, session,status);
	}

	@Override
	public BrandgridSellnote find_id(String brandgridDoId) {
		session = this.getSession();
		return brandgridSellnoteDao.find_id(brandgridDoId, session);
	}

	@Override
	public void save(BrandgridSellnote bgsn) {
		session = this.getSession();
		// Both save and update pass the note and the freshly fetched session straight to the DAO
		// and add no checks of their own.
		brandgridSellnoteDao.save(bgsn, session);
	}

	@Override
	public List<BrandgridSellnote> showGoods_by_page_all(int page,
			int perFolioAmount,String status) {
		session = this.getSession();
		return brandgridSellnoteDao.showGoods_by_page_all(page, perFolioAmount, session,status);
	}

	@Override
	public List<BrandgridSellnote> showGoods_by_page_brandgoods(
			String brandgridGoodsId,int page, int perFolioAmount,String status) {
		session = this.getSession();
		return brandgridSellnoteDao.showGoods_by_page_brandgoods(brandgridGoodsId, page, perFolioAmount, session, status);
	}

	@Override
	public List<BrandgridSellnote> showGoods_by_page_brandgrid(
			String brandgridId,int page, int perFolioAmount,String status) {
		session = this.getSession();
		return brandgridSellnoteDao.showGoods_by_page_brandgrid(brandgridId, page, perFolioAmount, session, status);
	}

	@Override
	public List<BrandgridSellnote> showGoods_by_page_gridgrid(
			String brandgridGridId,int page, int perFolioAmount,String status) {
		session = this.getSession();
		return brandgridSellnoteDao.showGoods_by_page_gridgrid(brandgridGridId, page, perFolioAmount, session, status);
	}

	@Override
	public List<BrandgridSellnote> showGoods_by_page_sellman(
			String brandgridSalesmanId,int page , int perFolioAmount,String status) {
		session = this.getSession();
		return brandgridSellnoteDao.showGoods_by_page_sellman(brandgridSalesmanId, page, perFolioAmount, session, status);
	}

	@Override
	public void update(BrandgridSellnote bgsn) {
		session = this.getSession();
		brandgridSellnoteDao.update(bgsn, session);
	}

	/**
	 * 查询
	 * 总公司有多少出货单---所有出货单（或者根据店铺名称、店铺编号查询、出货的日期查询）
	 * 
	 * */
	@Override
	public Long has(String brandgridId, String gridName, String gridNum,String time,String ownerStatus) {
		session = this.getSession();
		// escapeHqlLiteral returns null for null, so the null check on time further down still
		// skips the date filter when no time is given.
		time = escapeHqlLiteral(time);
		// The brand id is escaped before it is spliced between single quotes, so any quote inside
		// it stays part of the literal.
		String hql = "select count(*) from BrandgridSellnote bss where bss.brandgrid.brandgrid_id='"+escapeHqlLiteral(brandgridId)+"'";
		
		BrandgridGrid bgg = null;
		
		// A grid name resolves through the grid DAO to one grid of this brand. If no grid matches,
		// no note can match either, so the method returns zero without running the count.
		if(gridName != null && gridName.length() != 0){
			bgg = brandgridGridDao.find(brandgridId, gridName, null, session);
			if(bgg != null){
				hql += " and bss.brandgridGridOwner.brandgridGrid.brandgrid_grid_id='"+bgg.getBrandgrid_grid_id()+"'";
			}else{
				return new Long(0);
			}
		}
		
		// When both a name and a number are given, both grid conditions are appended. Rows are
		// found only if the two lookups return the same grid.
		if(gridNum != null && gridNum.length() != 0){
			bgg = brandgridGridDao.find_number(brandgridId, gridNum, session);
			if(bgg != null){
				hql += " and bss.brandgridGridOwner.brandgridGrid.brandgrid_grid_id='"+bgg.getBrandgrid_grid_id()+"'";
			}else{
				return new Long(0);
			}
		}
		
		// time is either one day or two days joined by "--". Parts are trimmed, so "D1 -- D2"
		// becomes between 'D1 00:00:00' and 'D2 23:59:59'. Any part after the second is ignored.
		if(time != null && time.length() != 0){
			String[] time_ = time.split("--");
			for(String t:time_){
				System.out.println(t.trim());
			}
			String starttime = "";
			String endtime = "";
			// With a single part, the range covers that whole day, from 00:00:00 to 23:59:59.
			if(time_.length == 1){	//说明是查找某一天的出货单
				starttime = time_[0].trim()+" 00:00:00";
				endtime = time_[0].trim()+" 23:59:59";
			}else{
				starttime = time_[0].trim()+" 00:00:00";
				endtime = time_[1].trim()+" 23:59:59";
			}
			hql += " and do_time between '"+starttime+"' and '"+endtime+"'";
		}
		// The DAO runs the finished count query. Its filters must stay in step with show_by_page
		// so that page counts agree with the listed rows.
		return brandgridSellnoteDao.has(hql, session);
	}

	@Override
	public List<BrandgridSellnote> show_by_page(int page, int perFolioAmount,
			String brandgridId, String gridName, String gridNum,String time,String ownerStatus) {
		session = this.getSession();
		// The filters repeat those in has, but an unmatched grid name or number returns an empty
		// list instead of zero.
		time = escapeHqlLiteral(time);
		String hql = "from BrandgridSellnote bss where bss.brandgrid.brandgrid_id='"+escapeHqlLiteral(brandgridId)+"'";
		
		BrandgridGrid bgg = null;
		
		if(gridName != null && gridName.length() != 0){
			bgg = brandgridGridDao.find(brandgridId, gridName, null, session);
			if(bgg != null){
				hql += " and bss.brandgridGridOwner.brandgridGrid.brandgrid_grid_id='"+bgg.getBrandgrid_grid_id()+"'";
			}else{
				return new ArrayList<BrandgridSellnote>();
			}
		}
		
		if(gridNum != null && gridNum.length() != 0){
			bgg = brandgridGridDao.find_number(brandgridId, gridNum, session);
			if(bgg != null){
				hql += " and bss.brandgridGridOwner.brandgridGrid.brandgrid_grid_id='"+bgg.getBrandgrid_grid_id()+"'";
			}else{
				return new ArrayList<BrandgridSellnote>();
			}
		}
		
		if(time != null && time.length() != 0){
			String[] time_ = time.split("--");
			for(String t:time_){
				System.out.println(t.trim());
			}
			String starttime = "";
			String endtime = "";
			if(time_.length == 1){	//说明是查找某一天的出货单
				starttime = time_[0].trim()+" 00:00:00";
				endtime = time_[0].trim()+" 23:59:59";
			}else{
				starttime = time_[0].trim()+" 00:00:00";
				endtime = time_[1].trim()+" 23:59:59";
			}
			hql += " and bss.do_time between '"+starttime+"' and '"+endtime+"'";
		}
		// Ordering is added only after every filter, because HQL needs the order by clause last.
		// Newest notes come first.
		hql += " order by bss.do_time desc";
		return brandgridSellnoteDao.showGoods_by_page(hql, page, perFolioAmount, session);
	}

	
	
	/**
	 * 有多少出货单是本人在做---->根据具体查找
	 * */
	@Override
	public Long has_owner(String time, String sales_id, String brandgridId,
			String brandgrid_Grid_id,String ownerStatus) {
		session = this.getSession();
		time = escapeHqlLiteral(time);
		sales_id = escapeHqlLiteral(sales_id);
		brandgridId = escapeHqlLiteral(brandgridId);
		brandgrid_Grid_id = escapeHqlLiteral(brandgrid_Grid_id);
		String hql = "select count(*) from BrandgridSellnote bss where bss.brandgrid.brandgrid_id='"+brandgridId+"'";
		// ownerStatus must be non-null because equals is called on it. The value "1" counts every
		// note of the brand and ignores the grid, salesman and time arguments.
		if(ownerStatus.equals("1")){
			return brandgridSellnoteDao.has(hql, session);
		}
		// The grid id and salesman id filters are each added only when the value is non-empty, so
		// passing both narrows the count to that salesman within that grid.
		if(brandgrid_Grid_id != null && brandgrid_Grid_id.length() != 0){
			hql += " and bss.brandgridGridOwner.brandgridGrid.brandgrid_grid_id='"+brandgrid_Grid_id+"'";
		}
		if(sales_id != null && sales_id.length() != 0){
			hql += " and bss.brandgridSalesman.brandgrid_salesman_id='"+sales_id+"'";
		}
		if(time != null && time.length() != 0){
			String[] time_ = time.split("--");
			for(String t:time_){
				System.out.println(t.trim());
			}
			String starttime = "";
			String endtime = "";
			if(time_.length == 1){	//说明是查找某一天的出货单
				starttime = time_[0].trim()+" 00:00:00";
				endtime = time_[0].trim()+" 23:59:59";
			}else{
				starttime = time_[0].trim()+" 00:00:00";
				endtime = time_[1].trim()+" 23:59:59";
			}
			hql += " and bss.do_time between '"+starttime+"' and '"+endtime+"'";
		}
		return brandgridSellnoteDao.has(hql, session);
	}

	@Override
	public List<BrandgridSellnote> show_by_page_owner(int page,
			int perFolioAmount, String time, String sales_id,
			String brandgridId, String brandgrid_Grid_id,String ownerStatus) {
		session = this.getSession();
		time = escapeHqlLiteral(time);
		sales_id = escapeHqlLiteral(sales_id);
		brandgridId = escapeHqlLiteral(brandgridId);
		brandgrid_Grid_id = escapeHqlLiteral(brandgrid_Grid_id);
		String hql = "from BrandgridSellnote bss where bss.brandgrid.brandgrid_id='"+brandgridId+"'";
		// The value "1" pages through every note of the brand, newest first, with the same early
		// return as the matching has_owner.
		if(ownerStatus.equals("1")){
			hql += " order by bss.do_time desc";
			return brandgridSellnoteDao.showGoods_by_page(hql, page, perFolioAmount, session);
		}
		if(brandgrid_Grid_id != null && brandgrid_Grid_id.length() != 0){
			hql += " and bss.brandgridGridOwner.brandgridGrid.brandgrid_grid_id='"+brandgrid_Grid_id+"'";
		}
		if(sales_id != null && sales_id.length() != 0){
			hql += " and bss.brandgridSalesman.brandgrid_salesman_id='"+sales_id+"'";
		}
		// This date handling matches the count method, so the pages line up with has_owner for the
		// same arguments.
		if(time != null && time.length() != 0){
			String[] time_ = time.split("--");
			for(String t:time_){
				System.out.println(t.trim());
			}
			String starttime = "";
			String endtime = "";
			if(time_.length == 1){	//说明是查找某一天的出货单
				starttime = time_[0].trim()+" 00:00:00";
				endtime = time_[0].trim()+" 23:59:59";
			}else{
				starttime = time_[0].trim()+" 00:00:00";
				endtime = time_[1].trim()+" 23:59:59";
			}
			hql += " and bss.do_time between '"+starttime+"' and '"+endtime+"'";
		}
		hql += " order by bss.do_time desc";
		return brandgridSellnoteDao.showGoods_by_page(hql, page, perFolioAmount, session);
	}

	@Override
	public Long has_owner(String time, String brandgridGridownerId,String ownerStatus) {
		session = this.getSession();
		time = escapeHqlLiteral(time);
		brandgridGridownerId = escapeHqlLiteral(brandgridGridownerId);
		// This overload filters by grid owner id alone, with an optional time range, instead of by
		// brand, grid and salesman.
		String hql = "select count(*) from BrandgridSellnote bss where bss.brandgridGridOwner.brandgrid_gridowner_id='"+brandgridGridownerId+"'";
		if(ownerStatus.equals("1")){
			return brandgridSellnoteDao.has(hql, session);
		}
		if(time != null && time.length() != 0){
			String[] time_ = time.split("--");
			for(String t:time_){
				System.out.println(t.trim());
			}
			String starttime = "";
			String endtime = "";
			if(time_.length == 1){	//说明是查找某一天的出货单
				starttime = time_[0].trim()+" 00:00:00";
				endtime = time_[0].trim()+" 23:59:59";
			}else{
				starttime = time_[0].trim()+" 00:00:00";
				endtime = time_[1].trim()+" 23:59:59";
			}
			hql += " and bss.do_time between '"+starttime+"' and '"+endtime+"'";
		}
		return brandgridSellnoteDao.has(hql, session);
	}

	@Override
	public List<BrandgridSellnote> show_by_page_owner(int page,
			int perFolioAmount, String time, String brandgridGridownerId,String ownerStatus) {
		session = this.getSession();
		time = escapeHqlLiteral(time);
		brandgridGridownerId = escapeHqlLiteral(brandgridGridownerId);
		String hql = "from BrandgridSellnote bss where bss.brandgridGridOwner.brandgrid_gridowner_id='"+brandgridGridownerId+"'";
		// ownerStatus "1" skips the time filter and lists all of this owner's notes, newest first.
		if(ownerStatus.equals("1")){
			hql += " order by bss.do_time desc";
			return brandgridSellnoteDao.showGoods_by_page(hql, page, perFolioAmount, session);
		}
		// The time range is applied only when ownerStatus is not "1", the same as in the count
		// overload.
		if(time != null && time.length() != 0){
			String[] time_ = time.split("--");
			for(String t:time_){
				System.out.println(t.trim());
			}
			String starttime = "";
			String endtime = "";
			if(time_.length == 1){	//说明是查找某一天的出货单
				starttime = time_[0].trim()+" 00:00:00";
				endtime = time_[0].trim()+" 23:59:59";
			}else{
				starttime = time_[0].trim()+" 00:00:00";
				endtime = time_[1].trim()+" 23:59:59";
			}
			hql += " and bss.do_time between '"+starttime+"' and '"+endtime+"'";
		}
		hql += " order by bss.do_time desc";
		return brandgridSellnoteDao.showGoods_by_page(hql, page, perFolioAmount, session);
	}

	/**
	 * 	退货---根据出货单的号码
	 * */
	@Override
	public boolean huigun_sales(String salesOwnerid, String sellnoteId) {
		session = this.getSession();
		// Returns false when the handling salesman is missing, when the note is missing, or when
		// the note belongs to another brand. In all three cases nothing is changed.
		BrandgridSalesman bgs = brandgridSalesmanDao.find_id(salesOwnerid, session);
		if(bgs == null){
			return false;	//未找到经手人
		}
		//根据出货单号码查找出货单
		BrandgridSellnote bgsnot = brandgridSellnoteDao.find_id(sellnoteId, session);
		if(bgsnot == null || !bgsnot.getBrandgrid().getBrandgrid_id().equals(bgs.getBrandgrid().getBrandgrid_id())){
			return false;
		}
		BrandgridGoods bgg = bgsnot.getBrandgridGoods();
		BrandgridGradenote bggnote = null;
		// The grade note is looked up by brand id and by the note's do_time reduced to a date
		// through DateUtil.toSQLDate. Only the first match is used, and the price adjustment is
		// skipped if there is none.
		String hql = "from BrandgridGradenote bggnote where bggnote.brandgrid_id='"+bgs.getBrandgrid().getBrandgrid_id()+"' and bggnote.gradenote_time='"+DateUtil.toSQLDate(bgsnot.getDo_time())+"'";
		List<BrandgridGradenote> l = brandgridGradenoteDao.findAll(hql, session);
		if(l.size() != 0){
			bggnote = l.get(0);
		}
		// The back time and salesman name are set in both directions of the switch, so they record
		// the most recent toggle.
		bgsnot.setBack_time(new Date());
		bgsnot.setBack_salesman_name(bgs.getBrandgrid_salesman_name());
		/*
		 * 退货按钮---标志着复活
		 * 实际就是去改警告单里面的数字
		 * */
		if(bgsnot.getDo_type().equals(3)){	//索取变为了已退货
			if(bggnote != null){	//警告单里面的数字
				bggnote.setTotal_price(bggnote.getTotal_price()-bgsnot.getTotal_price());
			}
			bgsnot.setDo_type(4);	//已出货(未确定出货)--->已退货
			bgg.setResidual_mount(bgg.getResidual_mount()+bgsnot.getDo_amount());	//排除了退货单
		}else{	//已退货(且不做处理)--->然后复活变成了索取
			if(bggnote != null){
				bggnote.setTotal_price(bggnote.getTotal_price()+bgsnot.getTotal_price());
			}
			bgsnot.setDo_type(3);
			bgg.setResidual_mount(bgg.getResidual_mount()-bgsnot.getDo_amount());	//排除了退货单
		}
		return true;
	}
	
	/**
	 * 	某段时间某分店的出货单(按页分组)及其总价格
	 * */
	@Override
	public List for_daying(String time,String brandgridGridId,String brandgridId) {
		session = this.getSession();
		// The result list is built in order: grid number, brand name, a map from page number to
		// notes, and the price sum. It stays empty if the grid id is unknown.
		List l = new ArrayList();
		BrandgridGrid bgg = brandgridGridDao.find_id(brandgridGridId, session);
		if(bgg == null)
			return l;
		l.add(bgg.getBrandgrid_grid_number());
		l.add(bgg.getBrandgrid().getBrandgrid_name());
		time = escapeHqlLiteral(time);
		brandgridId = escapeHqlLiteral(brandgridId);
		// Notes are matched through the grid's owner id taken from the grid record, not through
		// the grid id that was passed in.
		String brandgridowner_id = escapeHqlLiteral(bgg.getBrandgrid_grid_owner_id());
		String time_str = "";
		if(time != null && time.length() != 0){
			String[] time_ = time.split("--");
			for(String t:time_){
				System.out.println(t.trim());
			}
			String starttime = "";
			String endtime = "";
			if(time_.length == 1){	//说明是查找某一天的出货单
				starttime = time_[0].trim()+" 00:00:00";
				endtime = time_[0].trim()+" 23:59:59";
			}else{
				starttime = time_[0].trim()+" 00:00:00";
				endtime = time_[1].trim()+" 23:59:59";
			}
			// The time clause is built once and reused in the count, page and sum queries, so all
			// three cover the same notes.
			time_str = " and bss.do_time between '"+starttime+"' and '"+endtime+"'";
		}
		String hql = "select count(*) from BrandgridSellnote bss where bss.brandgrid.brandgrid_id='"+brandgridId+"' and bss.brandgridGridOwner.brandgrid_gridowner_id='"+brandgridowner_id+"' and bss.do_type='3'"+time_str;
		Long has = brandgridSellnoteDao.has(hql, session);
		// With no matching notes, the list returns with only the number and name, and the page map
		// and sum are left out.
		if(has == 0L){
			return l;
		}
		Map<Integer,List<BrandgridSellnote>> listMap = new HashMap<Integer, List<BrandgridSellnote>>();
		int perFolioAmount = 2;
		// The page numbers come from PageUtil, which works from the count at two notes per page.
		// Each page is fetched with the same HQL text and stored under its page number.
		List<Integer> page_l = PageUtil.getPageList(PageUtil.findAllPages(perFolioAmount, has));
		List<BrandgridSellnote> bgsnote_l = null;
		for(Integer i:page_l){
			hql = "from BrandgridSellnote bss where bss.brandgrid.brandgrid_id='"+brandgridId+"' and bss.brandgridGridOwner.brandgrid_gridowner_id='"+brandgridowner_id+"' and bss.do_type='3'"+time_str;
			bgsnote_l = brandgridSellnoteDao.showGoods_by_page(hql, i, perFolioAmount, session);
			listMap.put(i, bgsnote_l);
		}
		l.add(listMap);
		//求出总价格
		hql = "select sum(bss.total_price) from BrandgridSellnote bss where bss.brandgrid.brandgrid_id='"+brandgridId+"' and bss.brandgridGridOwner.brandgrid_gridowner_id='"+brandgridowner_id+"' and bss.do_type='3'"+time_str;
		// The sum query returns a single row. It is appended only when the DAO result is
		// non-empty, so it is the list's fourth element.
		List<Double> price_l = (List<Double>)brandgridSellnoteDao.find(hql, session);
		if(price_l != null && price_l.size() != 0)
			l.add(price_l.get(0));
		return l;
	}
	
	/**
	 * Doubles each single quote, so ab'c becomes ab''c and stays one literal inside the
	 * surrounding quotes. Null passes through unchanged.
	 */
	private static String escapeHqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
}
