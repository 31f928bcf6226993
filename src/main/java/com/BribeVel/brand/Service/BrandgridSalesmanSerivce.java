/*
 * Contract for a brand's salesman accounts: writes, lookups by id, name, idcard or brand plus
 * name, a login, and counts with paged listings filtered by brand and status. has_owner and
 * show_by_page_owner take the same ownerStatus and brandId, the latter adding page and
 * perFolioAmount.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.BrandgridSalesman;

import java.util.List;

public interface BrandgridSalesmanSerivce {

	public void dele(BrandgridSalesman bgsalesman);
	//成功保存管理者，则返回true；若username的管理者已经存在，或者brandId为null或不存在,则返回false
	public boolean save(BrandgridSalesman bgs, String brandId);
	//成功修改管理者，则返回true；若id不存在，或者brandId为null或不存在,则返回false
	public boolean xiugai(BrandgridSalesman brandgridSalesman, String brandId, String brandgridSalesmanId);
	public void update(BrandgridSalesman bgsalesman);
	public BrandgridSalesman find_id(String brandgridSalesmanId);
	public BrandgridSalesman find_name(String brandgridSalesmanName);
	public BrandgridSalesman find_idcard(String brandgridSalesmanIdcard);
	public BrandgridSalesman find(String brandgridId,String brandgridSalesmanName);
	//返回:业务经理的业务员id
	public String login(String username,String pw);
	public Long findCount_all(String status);
	public Long findCount_brandgrid(String brandgridId,String status);
	/**
	 * Takes a page size rather than a page number and returns an int, unlike the Long from
	 * findCount_brandgrid.
	 */
	public int findAllPages_brandgrid(String brandgridId,int perFolioAmount,String ownerStatus);
	public List<BrandgridSalesman> showGoods_by_page_all(int page,int perFolioAmount,String status);
	public List<BrandgridSalesman> showGoods_by_page_brandgrid(String brandgridId,int page,int perFolioAmount,String status);
	//游商经理部分
	public Long has_owner(String ownerStatus,String brandId);
	public List<BrandgridSalesman> show_by_page_owner(int page,int perFolioAmount,String ownerStatus,String brandId);
	/**
	 * zhuxiao and jihuo take the brand id along with the salesman id and report the outcome as a
	 * boolean.
	 */
	public boolean zhuxiao(String brandgridSalesmanId,String brandId);
	public boolean jihuo(String brandgridSalesmanId,String brandId);
	//查找品牌brandId（为null时为售货员salesOwnerid所属品牌）的所有业务员
	public List<BrandgridSalesman> getName_l_brandowner(String brandId,String salesOwnerid);
}
