package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.BrandgridSalesman;

import java.util.List;

public interface BrandgridSalesmanSerivce {

	public void dele(BrandgridSalesman bgsalesman);
	//成功保存管理者，则返回true；若username的管理者已经存在，或者brand_owner_id为null或不存在,则返回false
	public boolean save(BrandgridSalesman bgsalesman, String brandgrid_owner_id);
	//成功修改管理者，则返回true；若id不存在，或者brand_owner_id为null或不存在,则返回false
	public boolean xiugai(BrandgridSalesman bgsalesman, String brandgrid_owner_id, String sale_id);
	public void update(BrandgridSalesman bgsalesman);
	public BrandgridSalesman find_id(String brandgridSalesmanId);
	public BrandgridSalesman find_name(String brandgridSalesmanName);
	public BrandgridSalesman find_idcard(String brandgridSalesmanIdcard);
	public BrandgridSalesman find(String brandgridSalesmanName,String brandgrid_owner_id);
	//返回:业务经理的业务员id
	public String login(String brandgridSalesmanIdcard,String brandgridSalesmanPw);
	public Long findCount_all(String brandgrid_owner_id);
	public Long findCount_brandgrid(String brandgrid_owner_id,String bgowner_status);
	public int findAllPages_brandgrid(String brandgrid_owner_id,int perFolioAmount,String bgowner_status);
	public List<BrandgridSalesman> showGoods_by_page_all(int page,int perFolioAmount,String brandgrid_owner_id);
	public List<BrandgridSalesman> showGoods_by_page_brandgrid(String brandgrid_owner_id,int page,int perFolioAmount,String bgowner_status);
	//游商经理部分
	public Long has_owner(String brandgrid_id,String grid_owner_id);
	public List<BrandgridSalesman> show_by_page_owner(int page,int perFolioAmount,String gridOwnerId,String salesmanName);
	public boolean zhuxiao(String salesmanId,String bgowner_id);
	public boolean jihuo(String salesmanId,String bgowner_id);
	//查找拥有名字getOrOwnerId 的所有业务员名字
	public List<BrandgridSalesman> getName_l_brandowner(String bgowner_id,String getOrOwnerId);
}
