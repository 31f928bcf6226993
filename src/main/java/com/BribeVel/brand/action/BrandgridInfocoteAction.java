/*
 * Struts2 action through which a logged-in brand owner creates, edits, deletes, views, takes down,
 * puts up and pages through notices of their brand. Every action method first reads the brand id
 * from the session key "brand_id" and passes it, with the request-bound notice id, text or entity,
 * to the service. Request parameters reach the fields through the setters before a method runs,
 * and results are exposed through the getters. Each method returns SUCCESS when its calls complete
 * and INPUT when any exception is thrown.
 */
package com.BribeVel.brand.action;

import com.BribeVel.brand.Entity.BrandgridInfocote;
import com.BribeVel.brand.Service.BrandgridInfocoteSerivce;
import com.BribeVel.util.PageUtil;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

public class BrandgridInfocoteAction extends ActionSupport{
	
	@Resource
	private BrandgridInfocoteSerivce brandgridInfocoteSerivce;
	private BrandgridInfocote brandgridInfocote;
	
	/**
	 * Every action method overwrites this from the session before using it, so a value bound
	 * through its setter never reaches the service.
	 */
	private String brandgrid_id;
	/**
	 * Filled only by show_by_page_brandowner; left empty when there are no pages.
	 */
	private List<BrandgridInfocote> brandgridInfocote_l;

	
	private String brandgrid_infocote_id;
	private String text;
	
	private int page;//当前的页码数
	private int hasPages;	//总页数
	private int perFolioAmount;//每页显示的数量
	private Long has;//总数量
	private List<Integer> page_l;
	/**
	 * Reset to an empty string on each paging request and not set otherwise here.
	 */
	private String tip;
	
	public String save_brandowner(){
		try {
			Map session = ActionContext.getContext().getSession();
			brandgrid_id = (String) session.get("brand_id");
			
			brandgridInfocoteSerivce.save(brandgridInfocote, brandgrid_id);
			return SUCCESS;
		} catch (Exception e) {
			return INPUT;
		}
	}
	public String updata_brandowner(){
		try {
			Map session = ActionContext.getContext().getSession();
			brandgrid_id = (String) session.get("brand_id");
			
			// The characters of the bound text are turned back into ISO-8859-1 bytes and decoded
			// as UTF-8, so a parameter whose UTF-8 bytes were read as Latin-1 becomes the intended
			// text; a null text throws here and yields INPUT.
			text = new String(text.getBytes("ISO8859-1"),"utf-8");
			brandgridInfocoteSerivce.update(brandgrid_infocote_id, text, brandgrid_id);
			return SUCCESS;
		} catch (Exception e) {
			return INPUT;
		}
	}
	public String dele_brandowner(){
		try {
			Map session = ActionContext.getContext().getSession();
			brandgrid_id = (String) session.get("brand_id");

			brandgridInfocoteSerivce.dele(brandgrid_infocote_id, brandgrid_id);
			return SUCCESS;
		} catch (Exception e) {
			return INPUT;
		}
	}
	public String find_id_brandowner(){
		try {
			Map session = ActionContext.getContext().getSession();
			brandgrid_id = (String) session.get("brand_id");
			// A null notice makes the ownership check below throw, which the catch turns into
			// INPUT; a missing session brand id makes equals false, which also gives INPUT.
			brandgridInfocote = brandgridInfocoteSerivce.find_id(brandgrid_infocote_id);
			//判断这个公告是否属于这个商家
			if(!brandgridInfocote.getBrandgrid().getBrandgrid_id().equals(brandgrid_id)){
				return INPUT;
			}
			return SUCCESS;
		} catch (Exception e) {
			return INPUT;
		}
	}
	
	public String xiajia_brandowner(){
		try {
			Map session = ActionContext.getContext().getSession();
			brandgrid_id = (String) session.get("brand_id");
			brandgridInfocoteSerivce.xiajia(brandgrid_infocote_id, brandgrid_id);
			return SUCCESS;
		} catch (Exception e) {
			return INPUT;
		}
	}
	public String shangjia_brandowner(){
		try {
			Map session = ActionContext.getContext().getSession();
			brandgrid_id = (String) session.get("brand_id");
			brandgridInfocoteSerivce.shangjia(brandgrid_infocote_id, brandgrid_id);
			return SUCCESS;
		} catch (Exception e) {
			return INPUT;
		}
	}
	/**
	 * Counts the brand's notices, derives the page count and page-number list, clamps the
	 * requested page and loads that page's notices.
	 */
	public String show_by_page_brandowner(){
		try {
		tip = "";	
		this.page_l = new ArrayList<Integer>();
		this.brandgridInfocote_l = new ArrayList<BrandgridInfocote>();
		Map session = ActionContext.getContext().getSession();
		brandgrid_id = (String) session.get("brand_id");
		
		// The page size is fixed at 5 by this local; it shadows the perFolioAmount field, which
		// this method leaves unchanged.
		int perFolioAmount = 5;
		has = this.brandgridInfocoteSerivce.findCount(brandgrid_id);
		this.hasPages = PageUtil.findAllPages(perFolioAmount, has);
		page_l = PageUtil.getPageList(hasPages);
		
		if(page<=0){
			this.page=1;
		}
		// With no pages, page becomes 0 and the service is not asked for rows; otherwise page is
		// clamped into 1..hasPages, so page 7 with 3 pages becomes 3, and 0 or -2 became 1 at the
		// check above.
		if(hasPages==0){
			page = 0;
			this.brandgridInfocote_l = new ArrayList<BrandgridInfocote>();
		}else{
			if(page<=0){
				this.page=1;
			}else{
				if (page>this.hasPages) {
					this.page = this.hasPages;
				}
			}
			this.brandgridInfocote_l = this.brandgridInfocoteSerivce.showAll(brandgrid_id,page,perFolioAmount);
		}

		return SUCCESS;
		} catch (Exception e) {
			return INPUT;
		}
	}
	

	
	public BrandgridInfocote getBrandgridInfocote() {
		return brandgridInfocote;
	}
	public void setBrandgridInfocote(BrandgridInfocote brandgridInfocote) {
		this.brandgridInfocote = brandgridInfocote;
	}
	public String getBrandgrid_id() {
		return brandgrid_id;
	}
	public void setBrandgrid_id(String brandgridId) {
		brandgrid_id = brandgridId;
	}
	public List<BrandgridInfocote> getBrandgridInfocote_l() {
		return brandgridInfocote_l;
	}
	public void setBrandgridInfocote_l(List<BrandgridInfocote> brandgridInfocoteL) {
		brandgridInfocote_l = brandgridInfocoteL;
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
	public String getTip() {
		return tip;
	}
	public void setTip(String tip) {
		this.tip = tip;
	}
	public String getBrandgrid_infocote_id() {
		return brandgrid_infocote_id;
	}
	public void setBrandgrid_infocote_id(String brandgridInfocoteId) {
		brandgrid_infocote_id = brandgridInfocoteId;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}

	
}
