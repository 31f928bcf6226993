/*
 * Contract for a brand's preferential records, grouped by the comments below into caller roles.
 * has and has_owner return Long and take the same filter arguments as show_by_page and
 * show_by_page_owner, which add page and perFolioAmount. Most boolean methods take the acting grid
 * owner's or brand's id alongside the record id.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.BrandgridPreferential;

import java.util.List;

public interface BrandgridPreferentialSerivce {

	public void dele(BrandgridPreferential bgp);
	public void save(BrandgridPreferential bgp);
	public void update(BrandgridPreferential bgp);
	public BrandgridPreferential find(String brandgridPreferentialId,String brandgridGridownerId);
	public BrandgridPreferential find_id(String brandgridPreferentialId);
	public Long has(String brandgridId,String timeStatus,String ownerStatus);
	public List<BrandgridPreferential> show_by_page(int page,int perFolioAmount,
			String brandgridId,String timeStatus,String ownerStatus);
	public void isOverApplyTimeToDo(String overtime);
	//游客经理
	public Long has_owner(String statuChoice,String brandgridId,String brandgridGridnum,String ownerStatus);
	public List<BrandgridPreferential> show_by_page_owner(int page,int perFolioAmount,
			String statuChoice,String brandgridId,String brandgridGridnum,String ownerStatus);
	/**
	 * Besides the grid owner and preferential ids it takes six further values, all as String.
	 */
	public boolean addPreferen_gridowner(String brandgridGridownerId,String brandgrid_preferential_id,String text,
			String zkxinxi,String zdzk,String quanczk,String qczk,String zkgoodsId);
	public boolean isCanAddPer_gridowner(String brandgridGridownerId);
	//游商经理
	public Long has_owner(String brandgridGridownerId,String ownerStatus);
	public List<BrandgridPreferential> show_by_page_owner(int page,int perFolioAmount,String brandgridGridownerId,String ownerStatus);
	public boolean dele(String brandgridGridownerId,String brandgridPreferentialId);
	public boolean quxiao(String brandgridGridownerId,String brandgridPreferentialId);
	public boolean chongxin(String brandgridGridownerId,String brandgridPreferentialId);
	public boolean sxiajiaPre_girdOwner(String brandgridGridownerId,String brandgridPreferentialId);
	public boolean preSQSJ_gridowner(String brandgridGridownerId,String brandgridPreferentialId);
	//业务员
	public boolean preTG_salesman(String brandgridPreferentialId,String brandgridId);
	public boolean preHG_salesman(String brandgridPreferentialId,String brandgridId);
	public boolean preBuTG_salesman(String brandgridPreferentialId,String brandgridId);
	//置顶规格
	public boolean  zhiding_gridowner(String brandgridGridownerId,String brandgridPreferentialId);
}
