package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.BrandgridGridOwner;

import java.io.File;
import java.util.List;

public interface BrandgridGridOwnerSerivce {
	public void dele(BrandgridGridOwner brandgridWangLuo);
	public boolean save(BrandgridGridOwner brandgridWangLuo,String daoRu,String forward);
	public boolean xiugai(BrandgridGridOwner owner,String username,String password,String BG_id,String code);
	public void update(BrandgridGridOwner brandgridWangLuo);
	public String login(String username,String password);
	public BrandgridGridOwner find_id(String id);
	public BrandgridGridOwner find_name(String brandgrid_name);
	public BrandgridGridOwner find_username(String username);
	
	public BrandgridGridOwner find(String gridOnwer_id,String brandgrid_id);
	
	// 管理员界面
	public Long findCount_all(String forward);
	// 商家
	public Long findCount_brandgrid(String forward,String brandgrid_id/*品牌Id*/);
	// 管理员界面
	public int findAllPages_brandgrid(String forward,int pageSize,String brandgrid_id/*品牌Id*/);
	public List<BrandgridGridOwner> showGoods_by_page_all(int page, int pageSize, String cmd);
	// 管理员界面   --   商家查看网格成员
	public List<BrandgridGridOwner> showGoods_by_page_brandgrid(String brandgridId, 
			int page, int pageSize,String status);
	// 网格搜索中详情页
	public Long has_owner(String gridOwner_id, String brandgrid_name);
	// 管理员界面   --   商家查看网格成员
	public List<BrandgridGridOwner> show_by_page_owner(int page, int pageSize, 
			String gridOwnerName,String status);
	
	///GridOwner///
	// 注销
	public boolean zhuxiao(String daoRu,String username);
	// 激活
	public boolean jihuo(String daoRu,String username,String forward);
	// 更新 username
	public boolean updataUsername_gridowner(String gridOwner_id,String username,String oldUsername);
	// 更新 password
	public boolean updataPw_gridowner(String gridOwner_id,String new_password,String old_password);
	// 更新 GrideName
	public boolean updataGridName_gridowner(String gridOwner_id,String new_gridename);
	// 根据网格服务姓名查找
	public BrandgridGridOwner findGridName_gridowner(String keyName);
	// 清除 网格owner 的photo文件夹
	public String cleanPhotoFolder_gridowner(String fileSavePath);
	// 上传网格Logo
	public boolean uploadGridLogo_gridowner(String gridOwner_id, File photo, String fileSavePath);
}
