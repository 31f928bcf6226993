package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.BrandgridPreferential;

import java.util.List;

public interface BrandgridPreferentialSerivce {

	public void dele(BrandgridPreferential bgpreciative);
	public void save(BrandgridPreferential bgpreciative);
	public void update(BrandgridPreferential bgpreciative);
	public BrandgridPreferential find(String grid_owner_id,String brandgrid_preferential_start_time);
	public BrandgridPreferential find_id(String brandgridPrecialtiveId);
	public Long has(String brandId,String preTypeId,String perStatus);
	public List<BrandgridPreferential> show_by_page(int page,int perFolioAmount,
			String brandId,String preTypeId,String perStatus);
	public void isOverApplyTimeToDo(String brandId);
	//游客经理
	public Long has_owner(String grid_owner_id,String brandId,String preTypeId,String perStatus);
	public List<BrandgridPreferential> show_by_page_owner(int page,int perFolioAmount,
			String grid_owner_id,String brandId,String preTypeId,String perStatus);
	public boolean addPreferen_gridowner(String gridOwnerId,String startTime,String endTime,
			String grid_id,String preTypeId,String salesmanId,String remark,String preDows);
	public boolean isCanAddPer_gridowner(String grid_owner_id);
	//游商经理
	public Long has_owner(String grid_owner_id,String perStatus);
	public List<BrandgridPreferential> show_by_page_owner(int page,int perFolioAmount,String grid_owner_id,String perStatus);
	public boolean dele(String preId,String gridOwnerId);
	public boolean quxiao(String grid_owner_id,String perId);
	public boolean chongxin(String grid_owner_id,String perId);
	public boolean sxiajiaPre_girdOwner(String perId,String grid_owner_id);
	public boolean preSQSJ_gridowner(String preId,String grid_owner_id);
	//业务员
	public boolean preTG_salesman(String perId,String brandgridId);
	public boolean preHG_salesman(String perId,String brandgridId);
	public boolean preBuTG_salesman(String perId,String brandgridId);
	//置顶规格
	public boolean  zhiding_gridowner(String grid_owner_id,String perId);
}
