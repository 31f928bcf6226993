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
	public BrandgridGoods find(String brandgrid_id,String gridOnwer_id);
	
	public BrandgridGoods findByGrid_ownerid(String goods_id,String brandgrid_id);
	
	// 网格owner的商品
	public Long findCount_gridgrid(String gridOnwer_id,String brandgrid_id);
	// 品牌[all]/品牌[brandgrid_id]
	public Long findCount_brandgrid(String brandgrid_id,String status);
	// 商品共有页数[品牌[all]/品牌[brandgrid_id]
	public int findAllPages_brandgrid(String status,int pageSize,String brandgrid_id);
	// 查看网格owner[gridOnwer_id]的商品
	public List<BrandgridGoods> showGoods_by_page_gridgrid(String gridOnwer_id,int page, int pageSize,String status);
	// 按页查看品牌[brandgrid_id]的商品
	public List<BrandgridGoods> showGoods_by_page_brandgrid(String brandgrid_id,int page, int pageSize,String status);
	
	public void isOverApplyTimeToDo(String brandgrid_id);
	public Long has_owner(String goods_id,String brandgrid_id,String status,String brandgridGoods);
	public List<BrandgridGoods> show_by_page_owner(int page, int pageSize,String gridOwner_id,String brandgridId,String status,String  haved);

	public int uploadGoods(BrandgridGoods goods,String typeId,Integer salesRank,
			List<File> photo
			,List<String> photo_fileName
			,String goods_code
			,String validDayStr);
	
	public boolean updataGoods_salesman(BrandgridGoods goods,Integer salesRank);
	
	///GridOwner///
	public Long has_owner_grid(String gridOwner_id,String brandgrid_id,String status);
	public List<BrandgridGoods> has_owner_grid(int page, int pageSize, String gridOwner_id,String brandgrid_id,String status);
	// 修改商品状态[下架/上架/逻辑删除]
	public boolean doGoodsStatu_gridowner(String goods_id,String statu,String gridOwner_id,String gridOwnerLoginTime);
	// 删除商品[withFile]
	public boolean deleGoods_gridowner(String goods_id,String gridOwner_id,String gridOwnerLoginTime);
	// 接受商品
	public boolean goodsTG_salesman(String code);
	// 不接受商品
	public boolean goodsBuTG_salesman(String code);
	// 退回商品
	public boolean goodsHuiGun_salesman(String code);
	// 取消申请 ===》 GridOwner 申请 | 创建的商品
	public boolean quexiao_gridowner(String goods_id,String brandgrid_id,String gridOwnerLoginCode);
	// 查看商品成立情况[审核中] ===》 GridOwner
	public List<BrandgridGoods> show_SHGoods_gridowner(String gridOwner_id);
	// GridOwner 置顶商品转为老货
	public boolean turnToTheOldGoods(String goods_id,String gridOwner_id);
	public int turnToTheUGoods_gridowner(String goods_id,String gridOwner_id,
			List<File> photo
			,List<String> photo_fileName
			,String validDayStr);
	// GridOwner 置顶商品
	public boolean zhiding_gridowner(String Goods_id,String gridOwner_id);
	
	///salesman///
	public JsonGoodsForSalesman justGoodsFor_salesman(String goods_id,String brandgrid_id,String brand_id);
	public String jieSuan_salesman(String goods_id,String brandgrid_id);
}
