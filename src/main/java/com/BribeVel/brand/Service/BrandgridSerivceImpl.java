/*
 * Service layer for brand stalls. Each method first stores the parent's getSession() result in the
 * shared session field, then passes it to the brand, owner, grid-type and grid DAOs. Enrollment
 * creates the owner, the brand and its numbered grids in one call. Later calls edit grids, renew,
 * deactivate or reactivate the lease, and expire overdue brands. Several methods only change
 * fields of a loaded entity and call no DAO save, so their effect depends on the session writing
 * those changes back.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.AESEncryptor.AESEncryptor;
import com.BribeVel.UtilsendEmail.MaileDemo;
import com.BribeVel.brand.Dao.BrandgridDao;
import com.BribeVel.brand.Dao.BrandgridGridDao;
import com.BribeVel.brand.Dao.BrandgridGridtypeDao;
import com.BribeVel.brand.Dao.BrandgridOwnerDao;
import com.BribeVel.brand.Entity.Brandgrid;
import com.BribeVel.brand.Entity.BrandgridGrid;
import com.BribeVel.brand.Entity.BrandgridGridtype;
import com.BribeVel.brand.Entity.BrandgridOwner;
import com.BribeVel.util.DateUtil;
import com.BribeVel.util.FileUtil;
import com.BribeVel.util.MapSessionUtil;
import com.BribeVel.util.MySerivceParent;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

public class BrandgridSerivceImpl extends MySerivceParent implements BrandgridSerivce {

	
	@Resource
	private BrandgridDao brandgridDao;
	@Resource
	private BrandgridOwnerDao brandgridOwnerDao;
	@Resource
	private BrandgridGridtypeDao brandgridGridtypeDao;
	@Resource
	private BrandgridGridDao brandgridGridDao;

	
	
	@Override
	public void dele(Brandgrid bg) {
		session=getSession();
		brandgridDao.dele(bg,session);
	}

	@Override
	public List<Brandgrid> findAll(String status) {
		session=getSession();
		return brandgridDao.findAll(session,status);
	}

	@Override
	public Brandgrid find_id(String brandgridId) {
		session=getSession();
		return brandgridDao.find_id(brandgridId,session);
	}

	@Override
	public Brandgrid find_name(String brandgridName) {
		session=getSession();
		return brandgridDao.find_name(brandgridName, session);
	}

	@Override
	public void save(Brandgrid bg) {
		session=getSession();
		brandgridDao.save(bg,session);
	}

	@Override
	public void update(Brandgrid bg) {
		session=getSession();
		brandgridDao.update(bg,session);
	}

	@Override
	public void update(Brandgrid bg,Integer hireTime,Integer brandgridGridtypeId,BrandgridOwner bgowner) {
		session=getSession();
		//1 更新店主信息
		//2 更新当前品牌信息和摊位租赁信息
 		Date day=bg.getBrandgrid_starttime();
 		
 		//计算品牌的起止租赁信息
 		bg.setBrandgrid_endtime(DateUtil.toDayStart(DateUtil.nextNumDay(DateUtil.nextNumMonth(day, hireTime),1)));
		bg.setHireTime(hireTime);
 		bg.setBrandgridOwner(bgowner);
 		
 		BrandgridGridtype bggtype = brandgridGridtypeDao.find_id(brandgridGridtypeId,session);
		bg.setBrandgridGridtype(bggtype); //更新品牌类型
		brandgridDao.update(bg,session);
	}

	@Override
	public void updateHasGrids(List<String> hasaddStrL,
			List<String> hasdmidStrL, String brandgridId, Integer has) {
		
		session=getSession();
		//清除登录的摊位
		Brandgrid bg = brandgridDao.find_id(brandgridId, session);
		// The count is set from the caller's value and is not recomputed from the two lists below.
		bg.setBrandgrid_hasgrids(has);

		for (String number : hasdmidStrL) {
			BrandgridGrid bgg = brandgridGridDao.find_number(brandgridId, number, session);
			// Only grids no grid owner holds (owner id = the brand's id) are deleted.
			if(bgg.getBrandgrid_grid_owner_id().equals(brandgridId)){
				//说明该摊位还没有管理，直接删除掉
				brandgridGridDao.dele(bgg,session);
			}
		}
		
		for (String number : hasaddStrL) {
			// New grids get the brand id as owner id: free, so a later removal deletes them.
			BrandgridGrid bgg=new BrandgridGrid("isnew");
			bgg.setBrandgrid(bg);
			bgg.setBrandgrid_grid_number(number);
			bgg.setBrandgrid_grid_owner_id(brandgridId);
			brandgridGridDao.save(bgg,session);
		}

	}

	@Override
	public int enroll(Brandgrid bg,Integer hireTime, Integer brandgrid_gridtype_id,BrandgridOwner bgowner) {
		session=getSession();
		
		//首先品牌不能重复
		if(brandgridDao.find_name(bg.getBrandgrid_name(), session)!=null) return -1;
		//其次用户名或者昵称不能重复
		if(brandgridOwnerDao.find_name(bgowner.getBrandgrid_owner_name(), session)!=null) return -2;
		if(brandgridOwnerDao.find_username(bgowner.getBrandgrid_owner_username(), session)!=null) return -3;
		
		//1保存店主信息
		bgowner.setBrandgrid_owner_id(UUID.randomUUID().toString());
		bgowner.setBrandgrid_owner_pw("123456");
		
		//2保存品牌信息
		Date today=new Date();
		bg.setBrandgrid_id(UUID.randomUUID().toString());
		bg.setBrandgrid_newtime(today);//设置刚认领的品牌信息的创建时间
		bg.setBrandgrid_starttime(bg.getBrandgrid_newtime());
		bg.setBrandgrid_endtime(DateUtil.toDayStart(DateUtil.nextNumDay(DateUtil.nextNumMonth(today, hireTime),1)));
		bg.setHireTime(hireTime);
		bg.setBrandgridOwner(bgowner);//设置品牌管理人
		
		BrandgridGridtype bggtype = brandgridGridtypeDao.find_id(brandgrid_gridtype_id,session);
		bg.setBrandgridGridtype(bggtype); //租赁的品牌的衣还是鞋或者女包
		brandgridDao.save(bg,session);
		
		//3保存品牌的租赁的摊位信息 
		for(int i=1;i<=bg.getBrandgrid_hasgrids();i++){
			BrandgridGrid bgg=new BrandgridGrid("isnew");
			bgg.setBrandgrid(bg); //与品牌建立多对一的映射关系
			bgg.setBrandgrid_grid_number("00"+i); //摊位编号
			bgg.setBrandgrid_grid_owner_id(bg.getBrandgrid_id());//设置摊位管理者，本乡
			bgg.setAddgoods_no(bgg.getBrandgrid_grid_number());  //设置添加产品的标号
			bgg.setGrid_name("");
			brandgridGridDao.save(bgg,session);
		}
		// The grid type's amount grows by the number of grids just created.
		bggtype.setAmount(bggtype.getAmount()+bg.getBrandgrid_hasgrids());
		
		//认领的品牌信息状态设为 “1”
		bg.setBrandgrid_status("1");
		
		return 1;
		
		
	}

	@Override
	public Long hasBrandgrids(String status) {
		session=getSession();
		return brandgridDao.findCount_all(session,status);
	}

	@Override
	public List<Brandgrid> show_by_page(int page, int perFolioAmount,String status) {
		// This uses the session field as last set by another call; it does not call getSession
		// itself.
		return brandgridDao.show_by_page_all(page, perFolioAmount, session,status);
		
	
	}

	@Override
	public int findAllBrandgridPages(String status,Integer perFolioAmount) {
		session=getSession();
		int num=brandgridDao.findCount_all(session,status).intValue();
		// Ceiling division: 25 brands at 10 per page gives 2 full pages, remainder 5, so 3 pages.
		// A perFolioAmount of 0 throws ArithmeticException.
		int pagenum=num/perFolioAmount;
		num=num % perFolioAmount;
		if(num>0)pagenum+=1;
		
		return pagenum;
	}

	@Override
	public void changeBrandgridStats(String brandgrid_id, String status) {
		session=getSession();
		Brandgrid bg=brandgridDao.find_id(brandgrid_id,session);
		if(bg!=null){
			bg.setBrandgrid_status(status);
		}
	}

	@Override
	public Brandgrid find_uuid(String brandgrid_id) {
		session=getSession();
		return brandgridDao.find_id(brandgrid_id, session);
	}

	@Override
	public boolean xuye(String brandgrid_id, Integer xuyue) {
		session=getSession();
		Brandgrid bg=brandgridDao.find_id(brandgrid_id,session);
		// Renewal is refused for status "0"; such brands go through jihuo instead.
		if(bg.getBrandgrid_status().equals("0")) return false;
		// The extension adds to the existing term and counts from the original start: hireTime 3
		// plus xuyue 2 gives an end 5 months after the start, plus one day.
		Integer hireTime=bg.getHireTime()+xuyue;
		bg.setHireTime(hireTime);
		Date starttime=bg.getBrandgrid_starttime();
		Date brandgridEndtime=DateUtil.toDayStart(DateUtil.nextNumDay(DateUtil.nextNumMonth(starttime, hireTime),1));
		bg.setBrandgrid_endtime(brandgridEndtime);
		return true;
	}

	@Override
	public boolean zhuxiao(String brandgrid_id) {
		session=getSession();
		Map map=MapSessionUtil.getSessionMap();
		Brandgrid bg=brandgridDao.find_id(brandgrid_id,session);
		// Only status "1" is switched to "0". The exit time is recorded and the owner's username
		// entry is removed from the session map.
		if(bg!=null&&bg.getBrandgrid_status().equals("1")){
			bg.setBrandgrid_status("0");
			bg.setBrandgrid_outtime(new Date());
			//清除 session
			MapSessionUtil.remove(map, bg.getBrandgridOwner().getBrandgrid_owner_username());
			return true;
		}
		
		return false;
		
	}

	@Override
	public boolean jihuo(String brandgrid_id,Integer xuyue) {
		session=getSession();
		Brandgrid bg=brandgridDao.find_id(brandgrid_id, session);
		// Reactivation applies only to status "0". It restarts the lease from today and replaces
		// hireTime with xuyue rather than adding to it.
		if(bg!=null&&bg.getBrandgrid_status().equals("0")){
			Date today=new Date(); 
			bg.setBrandgrid_starttime(today);
			bg.setBrandgrid_endtime(DateUtil.toDayStart(DateUtil.nextNumDay(DateUtil.nextNumMonth(today, xuyue),1)));
			bg.setHireTime(xuyue);
			bg.setBrandgrid_status("1");
			return true;
		}
		return false;
	}

	@Override
	public void isOverAgreementTimeToDo(String overtime) {
		session=getSession();
		// overtime is compared as a literal against brandgrid_endtime. Only active brands, with
		// status '1', are selected.
		String hql="from Brandgrid where brandgrid_endtime < '"+overtime+"' and brandgrid_status='1'";
		Map map=MapSessionUtil.getSessionMap();
		List<Brandgrid> b_l=brandgridDao.find_all(hql, session);
		System.out.println("需要处理的过期品牌店有："+b_l.size()+" 条");
		for (Brandgrid bg : b_l) {
			bg.setBrandgrid_status("0");
			//将session也清除掉
			MapSessionUtil.remove(map, bg.getBrandgridOwner().getBrandgrid_owner_username());
		}
		System.out.println("处理的过期品牌店-------完毕");
	}

	@Override
	public boolean updata_qq(String brandgridId,String qq,String pw) {
		session=getSession();
		Brandgrid bg=brandgridDao.find_id(brandgridId, session);
		//验证一下
		MaileDemo smail = new MaileDemo();
		// A test mail is sent with the brand name, qq and password. The settings are stored only
		// if that send returns true.
		if(smail.textSend(bg.getBrandgrid_name(), qq, pw)){
			try {
				// The password is stored encrypted. If encryption throws, neither field is changed
				// and false is returned.
				pw=AESEncryptor.encrypt(pw);
				bg.setBrandgrid_emailPw(pw);
				bg.setBrandgrid_qq(qq);
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}else{
			return false;
		}
	}

	@Override
	public boolean uploadGridLogo_owner(String brandgridId, File file, String fileFileName) {
		session=getSession();
		// find_id calls getSession again and returns null for an unknown id, which makes the
		// upload fail early.
		Brandgrid bg=find_id(brandgridId);
		if(bg==null) return false;
		String fileName = FileUtil.upload_gridLogo(file, fileFileName, FileUtil.getBrandLogoPsth(brandgridId), brandgridId);
		//存数据库
		if(fileName!=null){
			bg.setBrandgrid_logo_img(fileName);
			return true;
		}else{
			return false;
		}
	}

	
}
