/*
 * Contract for brand owner accounts: writes taking the whole entity, lookups by id, by name and by
 * username, a full listing, and a login check returning a String.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.BrandgridOwner;

import java.util.List;

public interface BrandgridOwnerSerivce {

	public void dele(BrandgridOwner bgowner);
	public void save(BrandgridOwner bgowner);
	public void update(BrandgridOwner bgowner);
	//登录验证。若成功。返回当前管理者id+品牌商家id+管理者名字拼凑成的字符串,以","隔离
	public String login(String username,String pw);
	public BrandgridOwner find_id(String brandgridOwnerId);
	public BrandgridOwner find_name(String brandgridOwnerName);
	public BrandgridOwner find_username(String brandgridOwnerUsername);
	List<BrandgridOwner> findAll();
}
