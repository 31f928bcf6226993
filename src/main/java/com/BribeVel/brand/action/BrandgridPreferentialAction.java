/*
 * Serves discount ("preferential") records to three kinds of caller: an admin list filtered by
 * brandgrid id, time and status; a grid owner who lists, creates, edits and changes the state of
 * its own records; and a salesperson who views and reviews them. Struts binds request parameters
 * into the fields through the setters. Each method then calls BrandgridPreferentialSerivce, leaves
 * lists, counts and a tip message in fields for the view, and returns a result name that the
 * Struts configuration maps to a page. Every method except the admin list takes the caller's id
 * from the HTTP session, not from the request. The list methods share one paging sequence: count
 * the rows, get the page count from PageUtil, clamp page, then fetch one page.
 */
package com.BribeVel.brand.action;

import com.BribeVel.brand.Entity.BrandgridPreferential;
import com.BribeVel.brand.Service.BrandgridGridOwnerSerivce;
import com.BribeVel.brand.Service.BrandgridPreferentialSerivce;
import com.BribeVel.brand.Service.BrandgridSerivce;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.PageUtil;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * The fields serve two ways: request input arrives through the setters, and results reach the view
 * through the getters.
 */
public class BrandgridPreferentialAction extends ActionSupport {
	
	
	@Resource
	private BrandgridPreferentialSerivce brandgridPreferentialSerivce;
	@Resource
	private BrandgridGridOwnerSerivce brandgridGridOwnerSerivce;
	@Resource
	private BrandgridSerivce brandgridSerivce;
	
	
	//页面传过来的参数
	
	private String isCanAdd = "1";
	
	private String brandgrid_name;//品牌帖名
	
	private String time_status;//申请优惠的时间段
	
	/**
	 * Filters the count and page queries; in showAllPre_page_gridowner the value "5" also selects
	 * the "succese_yiwang" result.
	 */
	private String owner_status;//筛选状态
	
	private String brandgrid_id;//品牌帖的id

	/**
	 * show_All_Prefere_brandOwner maps "7", "1"/"2" and "8" to three result pages; any other
	 * value, including null, gives a fail result with a tip.
	 */
	private String statu_choice;//优惠的状态
	
	private String brandgrid_Gridnum;//品牌方品牌帖的编号
	
	private String zkxinxi;//折扣信息
	
	private String zdzk;//最多折扣
	
	private String quanczk;//全场折扣
	
	private String qczk;//全场折扣的
	
	private String zkgoods_id;//折扣商品的id
	
    //分页使用参数
	
	private int page;
	
	private int hasPages;
	
	private int perFolioAmount;
	
	/**
	 * Total matching rows from the service count; stays null until a list method runs.
	 */
	private Long has = null;
	
	/**
	 * Built by PageUtil.getPageList from hasPages and exposed to the view.
	 */
	private List<Integer> page_l;
	
	/**
	 * Every grid-owner method overwrites this with the session's "grid_ownerid", so a value sent
	 * with the request is replaced.
	 */
	private String  brandgrid_gridowner_id;
	
	private String text;
	
	private String brandgrid_preferential_id;
	
	
	private List<BrandgridPreferential>  brandgridPreferential_l;
	
	private BrandgridPreferential brandgridPreferential;
	
	/**
	 * A non-empty value puts show_All_Prefere_brandOwner into salesperson mode, which reads a
	 * different session key and uses "s_" result names; the method resets it to null before
	 * returning.
	 */
	private String issalesmanage;
	
	/**
	 * Read from the session's "sales_ownerid", then used as a session key itself to fetch the id
	 * passed to the service.
	 */
	private String sales_ownerid;
	
	/**
	 * Set to -1 at the start of showAllPre_page_gridowner and replaced with the grid owner's
	 * LZ_preferential on the normal path.
	 */
	private Integer lz;
	
	private String lz_u_time;
	
	/**
	 * Message for the view; several methods reset it to "" first so an earlier message is not
	 * shown again.
	 */
	private String tip;

	/**
	 * Admin list: the count and the page query use the same three filters (brandgrid_id,
	 * time_status, owner_status), so the page count matches the rows that can be fetched.
	 */
	public String showAllPreferential_by_page(){
		//得到name
		try{
			// "0" means no single brandgrid, so no name is looked up; a null brandgrid_id throws
			// here and the method returns INPUT.
			if(!(brandgrid_id.equals("0")) ){
				brandgrid_name = brandgridSerivce.find_id(brandgrid_id).getBrandgrid_name();
			}
			
			// The page size comes from the application config under "perFolioAmount_admin"; a
			// missing or non-numeric value throws and leads to INPUT.
			int perFolioAmount = Integer.parseInt((String)MyAppConfigs.appConfigs.get("perFolioAmount_admin"));
			has = brandgridPreferentialSerivce.has(brandgrid_id,time_status,owner_status);
			hasPages = PageUtil.findAllPages(perFolioAmount, has);
			page_l = PageUtil.getPageList(hasPages);
			if(page<=0){
				page = 1;
			}
			// With no pages, page is forced to 0 and the list is empty but not null.
			if(hasPages==0){
				page=0;
				brandgridPreferential_l = new ArrayList<BrandgridPreferential>();
			}else{
				// Clamp into 1..hasPages, e.g. hasPages 3 and page 5 gives page 3, and page 0
				// gives page 1.
				if (page <= 0) {
					page = 1;
				} else if (page > hasPages) {
					page = hasPages;
				}
				brandgridPreferential_l = brandgridPreferentialSerivce.show_by_page(page,  perFolioAmount, brandgrid_id, time_status, owner_status);
			}
			return SUCCESS;
		}catch(Exception e){
			e.printStackTrace();
			return INPUT;
		}
		
	}
	
	
	
	
	/**
      * 品牌商的查看优惠信息情况
	 */
	public String show_All_Prefere_brandOwner(){
		
		// Brand-owner and salesperson list: the lists start empty so the view never sees null,
		// even when a later step throws.
		try{
			tip = "";
			page_l = new ArrayList<Integer>(); 
			brandgridPreferential_l = new ArrayList<BrandgridPreferential>();
			Map session = ActionContext.getContext().getSession();
			//得到品牌帖的id
			
			if((issalesmanage!=null) && (issalesmanage.length()>0)){//销售商管理
				// Two-step session lookup: the value under "sales_ownerid" is itself the key under
				// which the brandgrid id is stored.
				sales_ownerid = (String)session.get("sales_ownerid");
				brandgrid_id = (String)session.get(sales_ownerid);
			}else{
				brandgrid_id = (String)session.get("brand_id");
			}
			
			// Fixed page size of 7, unlike the config-driven admin list.
			int perFolioAmount = 7;
			has = brandgridPreferentialSerivce.has_owner(statu_choice ,brandgrid_id ,brandgrid_Gridnum,owner_status);
			hasPages = PageUtil.findAllPages(perFolioAmount, has);
			page_l = PageUtil.getPageList(hasPages);
			if(page<=0){
				page = 1;
			}
			if(hasPages==0){
				page=0;
				brandgridPreferential_l = new ArrayList<BrandgridPreferential>();
			}else{
				if (page <= 0) {
					page = 1;
				} else if (page > hasPages) {
					page = hasPages;
				}
				brandgridPreferential_l = brandgridPreferentialSerivce.show_by_page_owner(page,  perFolioAmount, statu_choice,brandgrid_id ,brandgrid_Gridnum,owner_status);
			}
			
			// Result choice, e.g. statu_choice "2" gives "success02", or "s_success02" in
			// salesperson mode.
			if((issalesmanage!=null) && (issalesmanage.length()>0)){//销售商管理
				issalesmanage = null;
				if("7".equals(statu_choice)){
					return "s_success01";
				}else if("1".equals(statu_choice) || "2".equals(statu_choice)){
					return "s_success02";
				}else if("8".equals(statu_choice)){
					return "s_success03";
				}else{
					tip = "未选择优惠信息状态！";
					return "s_fail";
				}
			}else{
				if("7".equals(statu_choice)){
					return "success01";
				}else if("1".equals(statu_choice) || "2".equals(statu_choice)){
					return "success02";
				}else if("8".equals(statu_choice)){
					return "success03";
				}else{
					tip = "未选择优惠信息状态！";
					return "fail";
				}
			}
			
		}catch(Exception e){
			// The exception path also clears issalesmanage and picks the mode's input result.
			if((issalesmanage!=null) && (issalesmanage.length()>0)){//销售商管理
				issalesmanage = null;
				return "s_input";
			}else{
				return INPUT;
			}
		}
		
		
	}
	
	//添加
	public String addPreferen_gridowner(){
		// Creates a record for the session's grid owner; the service's boolean answer alone
		// decides between success and fail.
		try{
			//四个都已对应页面的折扣信息
			tip = "";
			 String flag = "";
			 Map session = ActionContext.getContext().getSession();
			brandgrid_gridowner_id = (String)session.get("grid_ownerid");
			 if(brandgridPreferentialSerivce.addPreferen_gridowner(brandgrid_gridowner_id, brandgrid_preferential_id,text,zkxinxi,zdzk,quanczk,qczk,zkgoods_id)){
				 flag = "success";  
			 }else{
				 tip = "无法完成创建优惠信息操作！";
				 flag = "fail";
				 
			 }
			// The four discount fields are cleared on both outcomes, so their getters return ""
			// after this call; text and zkgoods_id are kept.
			zdzk = "";
			zkxinxi = "";
			qczk = "";
			quanczk = "";
			 
			return flag;
		}catch(Exception e){
			return INPUT;
		}
	}
	
   //品牌方查找要修改的优惠信息
	public String findPreUpata_grid(){
		try{
			tip = "";
			Map session = ActionContext.getContext().getSession();
			brandgrid_gridowner_id = (String)session.get("grid_ownerid");
			// The lookup uses both the record id and the session owner id, so it returns null for
			// a record the owner does not have, which leads to fail.
			brandgridPreferential = brandgridPreferentialSerivce.find(brandgrid_preferential_id, brandgrid_gridowner_id);
			if(brandgridPreferential!=null){
				return "success";
			}else{
				tip = "找不到该优惠信息.";
				return "fail";
			}
		}catch(Exception e){
			return INPUT;
		}
		
	}
	
	//判断该方是否能够添加优惠信息
	
	public  String isCanAddPer_gridowner(){
		// Answers with a plain-text body of "success" or "fail" written straight to the response
		// as UTF-8, and returns "" rather than a mapped page.
		try{
			 String flag = "";
			 Map session = ActionContext.getContext().getSession();
			 brandgrid_gridowner_id = (String)session.get("grid_ownerid");
			 if(brandgridPreferentialSerivce.isCanAddPer_gridowner(brandgrid_gridowner_id)){
				 flag = "success";
			 }else{
				 flag = "fail";
			 }
			 HttpServletResponse response = ServletActionContext.getResponse();
			 response.setCharacterEncoding("UTF-8");
			 PrintWriter out = response.getWriter();
			 out.print( flag);
			 out.flush();
			 out.close();
			 return "";
			 
		}catch(Exception e){
			return INPUT;
		}
		
	}
	//品牌方查看自己的优惠信息
	public String showAllPre_page_gridowner(){
		// Grid owner's own list: paged like the other lists, then fills isCanAdd and lz for the
		// view unless owner_status is "5".
		try{
			tip = "";
			lz = -1;
			
			page_l = new ArrayList<Integer>(); 
			brandgridPreferential_l = new ArrayList<BrandgridPreferential>();
			Map session = ActionContext.getContext().getSession();
			//得到品牌单的id
			brandgrid_gridowner_id = (String)session.get("grid_ownerid");
			
			int perFolioAmount = 7;
			has = brandgridPreferentialSerivce.has_owner(brandgrid_gridowner_id,owner_status);
			hasPages = PageUtil.findAllPages(perFolioAmount, has);
			page_l = PageUtil.getPageList(hasPages);
			if(page<=0){
				page = 1;
			}
			if(hasPages==0){
				page=0;
				brandgridPreferential_l = new ArrayList<BrandgridPreferential>();
			}else{
				if (page <= 0) {
					page = 1;
				} else if (page > hasPages) {
					page = hasPages;
				}
				brandgridPreferential_l = brandgridPreferentialSerivce.show_by_page_owner(page,  perFolioAmount,brandgrid_gridowner_id,owner_status);
			}
			
			
			// owner_status must not be null here; null throws and the method returns INPUT.
			if(owner_status.equals("5")){
				return "succese_yiwang";
			}else{
				if(brandgridPreferentialSerivce.isCanAddPer_gridowner(brandgrid_gridowner_id)){
					isCanAdd = "1";
				}else{
					isCanAdd = "0";
				}
				
				// With rows present, lz comes from the grid owner attached to the first row; with
				// none, the owner is loaded by id to read the same field.
				if(hasPages!=0){
					lz = brandgridPreferential_l.get(0).getBrandgridGridOwner().getLZ_preferential();
					// Keeps the text before the first space of the current time's locale string,
					// which depends on the JVM locale.
					lz_u_time = new Date().toLocaleString().split(" ")[0];
				}else{
					lz = brandgridGridOwnerSerivce.find_id(brandgrid_gridowner_id).getLZ_preferential();
				}
				
				return "success";
			}
			
			
		
		}catch(Exception e){
			return INPUT;
		}
	
	}
	//删除
	public String delePre_girdOwner(){
		// Without a session owner id this fails with a re-login tip; a false answer from the
		// service fails without setting tip.
		try{
			Map session = ActionContext.getContext().getSession();
			brandgrid_gridowner_id = (String)session.get("grid_ownerid");
			if(brandgrid_gridowner_id==null){
				tip = "登录状态丢失，请重新登录再操作.";
				return "fail";
			}else{
				if (brandgridPreferentialSerivce.dele(brandgrid_gridowner_id,brandgrid_preferential_id)) {
					return "success";
				}else{
					return "fail";
				}
			}
			
		}catch(Exception e){
			return INPUT;
		}
		
	}
	//品牌方取消待审核的优惠信息
	public String quxiaoPre_girdOwner(){
		try{
			Map session = ActionContext.getContext().getSession();
			brandgrid_gridowner_id = (String)session.get("grid_ownerid");
			if(brandgrid_gridowner_id==null){
				tip = "登录状态丢失，请重新登录再操作.";
				return "fail";
			}else{
				// The cancel, re-apply, take-down and apply-to-list methods share one pattern:
				// fail when the session id is missing, otherwise the service's boolean picks the
				// result, with a state-changed tip on false.
				if (brandgridPreferentialSerivce.quxiao(brandgrid_gridowner_id,brandgrid_preferential_id)) {
					return "success";
				}else{
					tip = "该优惠信息状态可能已经改变.";
					return "fail";
				}
			}
			
		}catch(Exception e){
			return INPUT;
		}
		
	}
	//品牌方重新申请待审核的优惠信息
	public String chongxinPre_girdOwner(){
		try{
			tip = "";
			Map session = ActionContext.getContext().getSession();
			brandgrid_gridowner_id = (String)session.get("grid_ownerid");
			if(brandgrid_gridowner_id==null){
				tip = "登录状态丢失，请重新登录再操作.";
				return "fail";
			}else{
				if (brandgridPreferentialSerivce.chongxin(brandgrid_gridowner_id,brandgrid_preferential_id)) {
					return "success";
				}else{
					// The re-apply tip tells the user that only one listing application may be
					// pending at a time.
					tip = "只能同时存在一条正在申请上架的优惠信息。";
					return "fail";
				}
			}
			
		}catch(Exception e){
			return INPUT;
		}
		
	}
	
	//品牌方--下架
	public String sxiajiaPre_girdOwner(){
		try{
			tip = "";
			Map session = ActionContext.getContext().getSession();
			brandgrid_gridowner_id = (String)session.get("grid_ownerid");
			if(brandgrid_gridowner_id==null){
				tip = "登录状态丢失，请重新登录再操作.";
				return "fail";
			}else{
				if (brandgridPreferentialSerivce.sxiajiaPre_girdOwner(brandgrid_gridowner_id,brandgrid_preferential_id)) {
					return "success";
				}else{
					tip = "该优惠信息状态可能已经改变.";
					return "fail";
				}
			}
			
		}catch(Exception e){
			return INPUT;
		}
		
	}
	//品牌方申请上架
	public String preSQSJ_gridowner(){
		try{
			tip = "";
			Map session = ActionContext.getContext().getSession();
			brandgrid_gridowner_id = (String)session.get("grid_ownerid");
			if(brandgrid_gridowner_id==null){
				tip = "登录状态丢失，请重新登录再操作.";
				return "fail";
			}else{
				if (brandgridPreferentialSerivce.preSQSJ_gridowner(brandgrid_gridowner_id,brandgrid_preferential_id)) {
					return "success";
				}else{
					tip = "该优惠信息状态可能已经改变.";
					return "fail";
				}
			}
			
		}catch(Exception e){
			return INPUT;
		}
		
	}
	//品牌方置顶优惠信息
	public String zhidingPre_gridowner(){
		// The pin method sets no tip on either fail path.
		try{
			Map session = ActionContext.getContext().getSession();
			brandgrid_gridowner_id = (String)session.get("grid_ownerid");
			if(brandgrid_gridowner_id==null){
				return "fail";
			}else{
				if(brandgridPreferentialSerivce.zhiding_gridowner(brandgrid_gridowner_id,brandgrid_preferential_id)){
					return "success";
				}else{
					return "fail";
				}
			}
		}catch(Exception e){
			return INPUT;
		}
	}
	
	
	//销售商---------审核通过优惠信息--
	public String preTG_salesman(){
		try{
			Map session = ActionContext.getContext().getSession();
			sales_ownerid = (String)session.get("sales_ownerid");
			if(sales_ownerid==null){
				tip = "登录状态丢失，请重新登录再操作.";
				return "fail";
			}else{
				// The service gets the record id and the value stored under the salesperson id
				// key, not the salesperson id itself.
				if (brandgridPreferentialSerivce.preTG_salesman(brandgrid_preferential_id, (String)session.get(sales_ownerid))) {
					return "success";
				}else{
					tip = "该优惠状态可能已经改变.";
					return "fail";
				}
			}
		}catch(Exception e){
			return INPUT;
		}
	}
	
	//销售商--- 审核不通过
	public String preHG_salesman(){
		try{
			Map session = ActionContext.getContext().getSession();
			sales_ownerid = (String)session.get("sales_ownerid");
			if(sales_ownerid==null){
				tip = "登录状态丢失，请重新登录再操作.";
				return "fail";
			}else{
				// The reject path reads the same session keys as the approve method and differs
				// only in the service call.
				if (brandgridPreferentialSerivce.preHG_salesman(brandgrid_preferential_id, (String)session.get(sales_ownerid))) {
					return "success";
				}else{
					tip = "该优惠状态可能已经改变.";
					return "fail";
				}
			}
			}catch(Exception e){
			return INPUT;
		}
	}
	
	//销售商---撤销已经审核通过的优惠信息
	public String preBuTG_salesman(){
		try{
			Map session = ActionContext.getContext().getSession();
			sales_ownerid = (String)session.get("sales_ownerid");
			if(sales_ownerid==null){
				tip = "登录状态丢失，请重新登录再操作.";
				return "fail";
			}else{
				// Revoking an approved record uses the same two-step session lookup and the same
				// fail tip.
				if (brandgridPreferentialSerivce.preBuTG_salesman(brandgrid_preferential_id, (String)session.get(sales_ownerid))) {
					return "success";
				}else{
					tip = "该优惠状态可能已经改变.";
					return "fail";
				}
			}
			
			}catch(Exception e){
			return INPUT;
		}
	}
	
	
	
	
	//get&set

	public String getBrandgrid_name() {
		return brandgrid_name;
	}

	public void setBrandgrid_name(String brandgridName) {
		brandgrid_name = brandgridName;
	}

	public String getBrandgrid_id() {
		return brandgrid_id;
	}

	/**
	 * Request-bound, but show_All_Prefere_brandOwner overwrites it from the session.
	 */
	public void setBrandgrid_id(String brandgridId) {
		brandgrid_id = brandgridId;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getHasPages() {
		return hasPages;
	}

	public void setHasPages(int hasPages) {
		this.hasPages = hasPages;
	}

	public int getPerFolioAmount() {
		return perFolioAmount;
	}

	public void setPerFolioAmount(int perFolioAmount) {
		this.perFolioAmount = perFolioAmount;
	}

	public Long getHas() {
		return has;
	}

	public void setHas(Long has) {
		this.has = has;
	}

	public List<Integer> getPage_l() {
		return page_l;
	}

	public void setPage_l(List<Integer> pageL) {
		page_l = pageL;
	}

	public List<BrandgridPreferential> getBrandgridPreferential_l() {
		return brandgridPreferential_l;
	}

	public void setBrandgridPreferential_l(
			List<BrandgridPreferential> brandgridPreferentialL) {
		brandgridPreferential_l = brandgridPreferentialL;
	}

	public String getOwner_status() {
		return owner_status;
	}

	public void setOwner_status(String ownerStatus) {
		owner_status = ownerStatus;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getTime_status() {
		return time_status;
	}

	public void setTime_status(String timeStatus) {
		time_status = timeStatus;
	}

	public String getStatu_choice() {
		return statu_choice;
	}

	public void setStatu_choice(String statuChoice) {
		statu_choice = statuChoice;
	}

	public String getBrandgrid_Gridnum() {
		return brandgrid_Gridnum;
	}

	public void setBrandgrid_Gridnum(String brandgridGridnum) {
		brandgrid_Gridnum = brandgridGridnum;
	}

	public String getBrandgrid_gridowner_id() {
		return brandgrid_gridowner_id;
	}

	public void setBrandgrid_gridowner_id(String brandgridGridownerId) {
		brandgrid_gridowner_id = brandgridGridownerId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getBrandgrid_preferential_id() {
		return brandgrid_preferential_id;
	}

	public void setBrandgrid_preferential_id(String brandgridPreferentialId) {
		brandgrid_preferential_id = brandgridPreferentialId;
	}

	public String getIsCanAdd() {
		return isCanAdd;
	}

	public void setIsCanAdd(String isCanAdd) {
		this.isCanAdd = isCanAdd;
	}

	public String getZkxinxi() {
		return zkxinxi;
	}

	public void setZkxinxi(String zkxinxi) {
		this.zkxinxi = zkxinxi;
	}

	public String getZdzk() {
		return zdzk;
	}

	public void setZdzk(String zdzk) {
		this.zdzk = zdzk;
	}

	public BrandgridPreferential getBrandgridPreferential() {
		return brandgridPreferential;
	}

	public void setBrandgridPreferential(BrandgridPreferential brandgridPreferential) {
		this.brandgridPreferential = brandgridPreferential;
	}

	public String getQuanczk() {
		return quanczk;
	}

	public void setQuanczk(String quanczk) {
		this.quanczk = quanczk;
	}

	public String getQczk() {
		return qczk;
	}

	public void setQczk(String qczk) {
		this.qczk = qczk;
	}

	public String getIssalesmanage() {
		return issalesmanage;
	}

	public void setIssalesmanage(String issalesmanage) {
		this.issalesmanage = issalesmanage;
	}

	public String getZkgoods_id() {
		return zkgoods_id;
	}

	public void setZkgoods_id(String zkgoodsId) {
		zkgoods_id = zkgoodsId;
	}

	/**
	 * Reads -1 when the owner list took its default path, and null before any list has run.
	 */
	public Integer getLz() {
		return lz;
	}

	public void setLz(Integer lz) {
		this.lz = lz;
	}

	public String getLz_u_time() {
		return lz_u_time;
	}

	public void setLz_u_time(String lzUTime) {
		lz_u_time = lzUTime;
	}

}
