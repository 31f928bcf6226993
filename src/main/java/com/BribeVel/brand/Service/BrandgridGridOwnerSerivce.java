/*
 * Declares the service contract for the grid owners of a brand. It covers persistence, login by
 * username and password, and lookups by id, name, username or a brand-and-name pair. Counts are
 * paired with page queries for admin and brand views. It also lists owner self-service operations
 * such as deactivation, activation, changing the username, password or grid name, and uploading a
 * logo. Most state-changing operations return a boolean, while login returns a String.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.BrandgridGridOwner;

import java.io.File;
import java.util.List;

public interface BrandgridGridOwnerSerivce {
	public void dele(BrandgridGridOwner bggowner);
	/**
	 * Saving needs a brand id and grid number in addition to the entity and returns a boolean,
	 * unlike update, which returns nothing.
	 */
	public boolean save(BrandgridGridOwner bggowner,String brand_id,String brandgridGridNumber);
	/**
	 * Takes the entity with brand id, grid number, owner id and one further string, and reports a
	 * boolean.
	 */
	public boolean xiugai(BrandgridGridOwner brandgridGridOwner,String brandId,String brandgridGridNumber,String cgezhi,String ownerId);
	public void update(BrandgridGridOwner bggowner);
	/**
	 * Returns a String rather than a boolean or an entity.
	 */
	public String login(String username,String password);
	public BrandgridGridOwner find_id(String id);
	public BrandgridGridOwner find_name(String brandgridGridownerName);
	public BrandgridGridOwner find_username(String username);
	
	public BrandgridGridOwner find(String brandgridId,String brandgridGridownerName);
	
	// 管理员界面
	public Long findCount_all(String status);
	// 商家
	public Long findCount_brandgrid(String brandgridId/*品牌Id*/,String status);
	// 管理员界面
	public int findAllPages_brandgrid(String brandgridId/*品牌Id*/,int perFolioAmount,String ownerStatus);
	public List<BrandgridGridOwner> showGoods_by_page_all(int page, int perFolioAmount, String status);
	// 管理员界面   --   商家查看网格成员
	public List<BrandgridGridOwner> showGoods_by_page_brandgrid(String brandgridId, 
			int page, int pageSize,String status);
	// 网格搜索中详情页
	public Long has_owner(String status, String brandId);
	// 管理员界面   --   商家查看网格成员
	public List<BrandgridGridOwner> show_by_page_owner(int page, int perFolioAmount, 
			String ownerStatus,String brandId);
	
	///GridOwner///
	// 注销
	public boolean zhuxiao(String brandgridGridownerId,String brandgridId);
	// 激活
	public boolean jihuo(String ownerId,String brandgridGridNumber,String brandId);
	// 更新 username
	public boolean updataUsername_gridowner(String username,String brandgridGridownerId,String pw);
	// 更新 password
	public boolean updataPw_gridowner(String newPw,String brandgridGridownerId,String pw);
	// 更新 GrideName
	public boolean updataGridName_gridowner(String gridOwner_id,String new_gridename);
	// 根据网格服务姓名查找
	public BrandgridGridOwner findGridName_gridowner(String brandgridGridname);
	// 清除 网格owner 的photo文件夹
	public String cleanPhotoFolder_gridowner(String brandgridGridownerId);
	// 上传网格Logo
	public boolean uploadGridLogo_gridowner(String brandgridGridownerId, File file, String fileFileName);
}
