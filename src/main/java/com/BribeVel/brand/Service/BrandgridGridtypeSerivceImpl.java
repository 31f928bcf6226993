/*
 * Grid-type service keeping two rules on its writes: no two types share a name, and a type is
 * deleted only while its amount is zero or less. save and update check the name before writing;
 * dele checks the amount.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Dao.BrandgridGridtypeDao;
import com.BribeVel.brand.Entity.BrandgridGridtype;
import com.BribeVel.util.MySerivceParent;

import java.util.List;

import javax.annotation.Resource;

public class BrandgridGridtypeSerivceImpl extends MySerivceParent implements BrandgridGridtypeSerivce {

	@Resource
	private BrandgridGridtypeDao brandgridGridtypeDao;
	
	@Override
	public boolean dele(Integer brandgrid_gridtype_id) {
		session=getSession();
		BrandgridGridtype bggtype=brandgridGridtypeDao.find_id(brandgrid_gridtype_id, session);
		//判断若已经被使用，则不能删除
		if(bggtype!=null&&bggtype.getAmount()<=0){
			brandgridGridtypeDao.dele(bggtype, session);
			return true;
		}
		return false;
		
	}

	@Override
	public List<BrandgridGridtype> findAll() {
		session=getSession();
		return brandgridGridtypeDao.findAll(session);
	}

	@Override
	public BrandgridGridtype find_id(Integer id) {
		session=getSession();
		return brandgridGridtypeDao.find_id(id, session);
	}

	@Override
	public BrandgridGridtype find_name(String name) {
		session=getSession();
		return brandgridGridtypeDao.find_name(name, session);
	}

	@Override
	public boolean save(BrandgridGridtype bggtype) {
		session=getSession();
		BrandgridGridtype bggtype02=brandgridGridtypeDao.find_name(bggtype.getBrandgrid_gridtype_name(), session);
		if(bggtype02!=null){
			return false;
		}
		// Any amount the caller set is overwritten, so a new type starts deletable.
		bggtype.setAmount(0);
		brandgridGridtypeDao.save(bggtype, session);
		return true;
		
	}

	@Override
	public boolean update(BrandgridGridtype bggtype) {
		session=getSession();
		BrandgridGridtype bggtype01=brandgridGridtypeDao.find_name(bggtype.getBrandgrid_gridtype_name(), session);
		if(bggtype01==null)// a name no type has: change the type of this id
			bggtype01=brandgridGridtypeDao.find_id(bggtype.getBrandgrid_gridtype_id(), session);
		// Example: renaming type 3 to a name held by type 5 finds type 5, the ids differ, false;
		// an unused name falls back to id 3 and copies the fields; amount stays as stored.
		if(bggtype01!=null&&bggtype01.getBrandgrid_gridtype_id().equals(bggtype.getBrandgrid_gridtype_id())){
			//同名的记录必须就是这个id的
			bggtype01.setBrandgrid_gridtype_name(bggtype.getBrandgrid_gridtype_name());
			bggtype01.setCan_show_goods(bggtype.getCan_show_goods());
			bggtype01.setHard_disk_space(bggtype.getHard_disk_space());
			bggtype01.setUnitprice(bggtype.getUnitprice());
		}else{
			return false;
		}
		return true;
		
	}

}
