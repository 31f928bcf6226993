/*
 * Owner-account service whose write and lookup methods pass straight to BrandgridOwnerDao with the
 * current session; login alone combines that DAO with BrandgridDao to check the account's brand.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Dao.BrandgridDao;
import com.BribeVel.brand.Dao.BrandgridOwnerDao;
import com.BribeVel.brand.Entity.Brandgrid;
import com.BribeVel.brand.Entity.BrandgridOwner;
import com.BribeVel.util.MySerivceParent;

import java.util.List;

import javax.annotation.Resource;

public class BrandgridOwnerSerivceImpl extends MySerivceParent implements BrandgridOwnerSerivce{

	@Resource
	private BrandgridOwnerDao brandgridOwnerDao;
	@Resource
	private BrandgridDao brandgridDao;
	
	@Override
	public void dele(BrandgridOwner bgowner) {
		session=getSession();
		brandgridOwnerDao.dele(bgowner, session);
	}

	@Override
	public List<BrandgridOwner> findAll() {
		session=getSession();
		return brandgridOwnerDao.findAll(session);
	}

	@Override
	public BrandgridOwner find_id(String id) {
		session=getSession();
		return brandgridOwnerDao.find_id(id, session);
	}

	@Override
	public BrandgridOwner find_name(String brandgridOwnerName) {
		session=getSession();
		return brandgridOwnerDao.find_name(brandgridOwnerName, session);
	}

	@Override
	public BrandgridOwner find_username(String brandgridOwnerUsername) {
		session=getSession();
		return brandgridOwnerDao.find_username(brandgridOwnerUsername, session);
	}

	@Override
	public void save(BrandgridOwner bgowner) {
		session=getSession();
		brandgridOwnerDao.save(bgowner, session);
	}

	@Override
	public void update(BrandgridOwner bgowner) {
		session=getSession();
		brandgridOwnerDao.update(bgowner, session);
	}

	@Override
	public String login(String username, String pw) {
		session=getSession();
		BrandgridOwner bgowner=brandgridOwnerDao.find_username(username, session);
		// Return codes, checked in this order: "-3" unknown username, "-2" wrong password, "-4" no
		// brand or brand status "0".
		if(bgowner==null){
			return "-3";
		}
		// Only the stored password is trimmed: stored "ab " accepts input "ab" but not "ab "; pw
		// must be non-null since equals is called on it.
		if(!pw.equals(bgowner.getBrandgrid_owner_pw().trim())){
			return "-2";
		}else{
			Brandgrid bg=brandgridDao.find_ownerid(bgowner.getBrandgrid_owner_id(), session);
			if(bg==null||bg.getBrandgrid_status().equals("0")){
				//未启用
				return "-4";
			}else{
				// Example: owner id o1, brand id b1 and owner name n give "o1,b1,n".
				return bgowner.getBrandgrid_owner_id()+","+bg.getBrandgrid_id()+","+bgowner.getBrandgrid_owner_name();
			}
		}
	}

	
}
