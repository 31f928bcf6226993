/*
 * Declares the brand operations that callers use: create, update and delete, lookup by id, uuid or
 * full name, and counting or paging brands by a status string. It also covers enrolment with a
 * hire time, a grid type and an owner, plus renewing, cancelling and activating by brand id. Other
 * operations relink sub-grids, run an expiry check from a time string, update the qq number, and
 * upload a logo file.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.Brandgrid;
import com.BribeVel.brand.Entity.BrandgridOwner;

import java.io.File;
import java.util.List;

/**
 * xuye and jihuo take a brand id and a month count, zhuxiao takes only the id, and all three
 * report success as a boolean. The list of sub-grid links comes as separate lists to add and to
 * remove.
 */
public interface BrandgridSerivce {
	/**
	 * 	删除品牌
	 * */
	public void dele(Brandgrid brandgrid);
	
	/**
	 * 	保存品牌
	 * */
	public void save(Brandgrid brandgrid);
	
	/**
	 * 	更新品牌
	 * */
	public void update(Brandgrid brandgrid);
	
	/**
	 * 	更新品牌信息(更新具体数据)
	 * */
	public void update(Brandgrid bg,Integer hireTime,Integer brandgridGridtypeId,BrandgridOwner bgowner);
	
	/**
	 * 	更新品牌与子分店的关联
	 * */
	public void updateHasGrids(List<String> hasaddStrL,List<String> hasdmidStrL,String brandgridId,Integer has);
	
	/**
	 * 	根据品牌id查找品牌
	 * */
	public Brandgrid find_id(String brandgrid_id);
	
	/**
	 * 	根据品牌uuid查找品牌
	 * */
	public Brandgrid find_uuid(String uuid);
	
	/**
	 * 	根据品牌全名显示品牌信息
	 * */
	public Brandgrid find_name(String brandgrid_name);
	
	/**
	 * 	显示品牌信息
	 * */
	public List<Brandgrid> findAll(String status);
	
	/**
	 * 	续约
	 * */
	public boolean xuye(String brandgrid_id,Integer months);
	
	/**
	 * 	注销
	 * */
	public boolean zhuxiao(String brandgrid_id);
	
	/**
	 * 	激活
	 * */
	public boolean jihuo(String brandgrid_id,Integer months);
	
	/**
	 * 	有多少该状态的品牌
	 * */
	public Long hasBrandgrids(String status);
	
	/**
	 * 	改变品牌状态
	 * */
	public void changeBrandgridStats(String brandgrid_id,String status);
	
	/**
	 * 	共有多少页面
	 * */
	public int findAllBrandgridPages(String status,Integer perFolioAmount);
	
	/**
	 * 	显示多少
	 * */
	public List<Brandgrid> show_by_page(int page,int perFolioAmount,String status);
	
	/**
	 * 	品牌入驻
	 * */
	public int enroll(Brandgrid bg,Integer hireTime,Integer brandgrid_gridtype_id,BrandgridOwner bgowner);
	
	/**
	 * 	某品牌的约定时间是否已经到期
	 * */
	public void isOverAgreementTimeToDo(String overtime);
	
	/**
	 * 	更新qq号码
	 * */
	public boolean updata_qq(String brandgridId,String qq,String pw);
	
	/**
	 * 	上传logo
	 * */
	public boolean uploadGridLogo_owner(String brandgridId, File file,String fileFileName);
}
