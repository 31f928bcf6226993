/*
 * Declares the service contract for goods attached to brand grids. It covers plain persistence
 * (delete, save, update) and single lookups by id, by name, or by a brand-and-goods-name pair.
 * Counts are paired with page queries, so a caller can size a listing and then fetch one page of
 * it. Further operations are grouped by caller role, grid owners and salesmen, and most of them
 * report success as a boolean keyed by goods id and owner id. The interface fixes only the
 * position and type of the string status arguments, not their meaning.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.BrandgridGoods;
import com.BribeVel.util.JsonGoodsForSalesman;

import java.io.File;
import java.util.List;

public interface BrandgridGoodsSerivce {
	public void dele(BrandgridGoods brandgridGoods);
	public void save(BrandgridGoods brandgridGoods);
	public void update(BrandgridGoods brandgridGoods);
	public BrandgridGoods find_id(String id);
	public BrandgridGoods find_name(String name);
	/**
	 * Takes the brand grid id alongside the goods name, whereas find_name takes the name alone.
	 */
	public BrandgridGoods find(String brandgridId,String goodsName);
	
	public BrandgridGoods findByGrid_ownerid(String gridOwnerid,String goodsName);
	
	// 网格[brandgridGridId]的商品
	public Long findCount_gridgrid(String brandgridGridId,String status);
	// 品牌[all]/品牌[brandgrid_id]
	public Long findCount_brandgrid(String brandgrid_id,String status);
	// 商品共有页数[品牌[all]/品牌[brandgrid_id]
	public int findAllPages_brandgrid(String brandgridId,int perFolioAmount,String ownerStatus);
	// 查看网格[brandgridGridId]的商品
	public List<BrandgridGoods> showGoods_by_page_gridgrid(String brandgridGridId,int page, int perFolioAmount,String status);
	// 按页查看品牌[brandgrid_id]的商品
	public List<BrandgridGoods> showGoods_by_page_brandgrid(String brandgrid_id,int page, int pageSize,String status);
	
	public void isOverApplyTimeToDo(String overtime);
	/**
	 * Count counterpart of show_by_page_owner: both take the same four filter strings, and the
	 * page method puts page number and page size in front of them.
	 */
	public Long has_owner(String statu_choice,String brandgridId,String brandgridGridnum,String ownerStatus);
	public List<BrandgridGoods> show_by_page_owner(int page, int perFolioAmount,String statu_choice,String brandgridId,String brandgridGridnum,String  ownerStatus);

	/**
	 * Receives the files as a List<File> with a separate List<String> of names, plus two further
	 * strings. It reports its outcome as an int instead of the boolean used by most other
	 * operations here.
	 */
	public int uploadGoods(BrandgridGoods brandgridGoods,String gridOwnerid,Integer goodsType_id,
			List<File> file
			,List<String> fileFileName
			,String xgtu
			,String xgxq);
	
	public boolean updataGoods_salesman(BrandgridGoods brandgridGoods,Integer goodsTypeId);
	
	///GridOwner///
	public Long has_owner_grid(String statuChoice,String statu,String gridOwnerid);
	/**
	 * Overloads the Long-returning has_owner_grid above: it takes the same three filter strings,
	 * adds page and page size in front, and returns a List of goods.
	 */
	public List<BrandgridGoods> has_owner_grid(int page, int perFolioAmount, String statuChoice,String statu,String gridOwnerid);
	// 申请上架或下架商品
	public boolean doGoodsStatu_gridowner(String gridOwnerid,String brandgridGoodsId,String statuChoice,String statu);
	// 删除商品[withFile]
	public boolean deleGoods_gridowner(String gridOwnerid,String brandgridGoodsId,String statuChoice);
	// 接受商品
	public boolean goodsTG_salesman(String brandgridGoodsId);
	// 不接受商品
	public boolean goodsBuTG_salesman(String brandgridGoodsId);
	// 退回商品
	public boolean goodsHuiGun_salesman(String brandgridGoodsId);
	// 取消申请 ===》 GridOwner 申请 | 创建的商品
	public boolean quexiao_gridowner(String gridOwnerid,String brandgridGoodsId,String statu);
	// 查看上架中的商品 ===》 GridOwner
	public List<BrandgridGoods> show_SHGoods_gridowner(String gridOwner_id);
	// GridOwner 商品转为老货
	public boolean turnToTheOldGoods(String gridOwnerid,String brandgridGoodsId);
	public int turnToTheUGoods_gridowner(String gridOwnerid,String brandgridGoodsId,
			List<File> file
			,List<String> fileFileName
			,String goodsInfo);
	// GridOwner 置顶商品
	public boolean zhiding_gridowner(String gridOwnerid,String brandgridGoodsId);
	
	///salesman///
	public JsonGoodsForSalesman justGoodsFor_salesman(String addgoodsNo,String goodsNo,String brandgridId);
	public String jieSuan_salesman(String salesOwnerid,String leibiaoStr);
}
