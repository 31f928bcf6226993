/*
 * Service layer for the salesmen who belong to a brand grid. It covers login checks, registration
 * with duplicate checks, paging, status changes and profile edits. Each method first stores a
 * session from getSession() in the inherited session field, then hands that session to
 * BrandgridSalesmanDao or BrandgridDao. For paging, the count methods (findCount_*, has_owner)
 * pair with the list methods (showGoods_by_page_*, show_by_page_owner), which take the same
 * filters. Status "1" means active and "0" means deactivated.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Dao.BrandgridDao;
import com.BribeVel.brand.Dao.BrandgridSalesmanDao;
import com.BribeVel.brand.Entity.Brandgrid;
import com.BribeVel.brand.Entity.BrandgridSalesman;
import com.BribeVel.util.GetIPUtil;
import com.BribeVel.util.MySerivceParent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

public class BrandgridSalesmanSerivceImpl extends MySerivceParent implements
		BrandgridSalesmanSerivce {

	@Resource
	private BrandgridSalesmanDao brandgridSalesmanDao;
	@Resource
	private BrandgridDao brandgridDao;

	@Override
	public void dele(BrandgridSalesman bgs) {
		session = getSession();
		brandgridSalesmanDao.dele(bgs, session);
	}

	@Override
	public Long findCount_all(String status) {
		session = getSession();
		return brandgridSalesmanDao.findCount_all(session, status);
	}

	@Override
	public Long findCount_brandgrid(String brandgridId, String status) {
		session = getSession();
		return brandgridSalesmanDao.findCount_brandgrid(brandgridId, session,
				status);
	}

	/**
	 * Checks run in a fixed order and the first failure decides the result: "-3" no such name,
	 * "-2" wrong password, "-4" grid or salesman status is "0", "-6" the grid has no stored IP,
	 * "-5" the grid IP differs from GetIPUtil.getMyIP(). On success it returns
	 * "salesmanId,brandgridId".
	 */
	@Override
	public String login(String username, String pw) {
		String msg;
		session = getSession();
		BrandgridSalesman bgsm = brandgridSalesmanDao
				.find_name(username, session);
		if (bgsm == null) {
			// 未找到该销售员
			msg = "-3";
		} else {
			// Only the stored password is trimmed, so spaces in the entered pw make it fail. A
			// null pw throws NullPointerException.
			if (!pw.equals(bgsm.getBrandgrid_salesman_pw().trim())) {
				// 密码不正确
				msg = "-2";
			} else {
				if (bgsm.getBrandgrid().getBrandgrid_status().equals("0")
						|| bgsm.getBrandgrid_salesman_status().equals("0")) {
					// 非法登陆状态
					msg = "-4";
				} else {
					if (bgsm.getBrandgrid().getBrandgrid_ip() == null) {
						msg = "-6";
					} else {
						if (!bgsm.getBrandgrid().getBrandgrid_ip()
								.equals(GetIPUtil.getMyIP())) {
							msg = "-5";
						} else {
							msg = bgsm.getBrandgrid_salesman_id() + ","
									+ bgsm.getBrandgrid().getBrandgrid_id();
						}
					}
				}
			}
		}
		return msg;
	}

	@Override
	public BrandgridSalesman find_id(String brandgridSalesmanId) {
		session = getSession();
		return brandgridSalesmanDao.find_id(brandgridSalesmanId, session);
	}

	@Override
	public BrandgridSalesman find_name(String brandgridSalesmanName) {
		session = getSession();
		return brandgridSalesmanDao.find_name(brandgridSalesmanName, session);
	}

	/**
	 * Returns false, without saving, if the name already exists, the ID card already exists in
	 * this grid, or brandId matches no grid.
	 */
	@Override
	public boolean save(BrandgridSalesman bgs, String brandId) {
		session = getSession();
		String hql = "from BrandgridSalesman bgsm where bgsm.brandgrid.brandgrid_id=?1";
		// 查询是否有相同名字的人员
		BrandgridSalesman bgs01 = brandgridSalesmanDao.find_name(
				bgs.getBrandgrid_salesman_name(), session);
		if (bgs01 != null) {
			// 员工列表中已存在该姓名
			return false;
		} else {
			// 查询是否有相同身份证的人员
			bgs01 = brandgridSalesmanDao.find(
					hql + " and bgsm.brandgrid_salesman_idcard=?2", session, brandId, bgs.getBrandgrid_salesman_idcard());
			if (bgs01 != null) {
				// 员工列表中已存在该身份证号
				return false;
			} else {
				// 查询该专柜的id是否存在
				Brandgrid bg = brandgridDao.find_id(brandId, session);
				if (bg == null) {
					// 专柜信息传递错误
					return false;
				} else {
					// One Date instance is shared so the creation time and the hire time are
					// identical. The password is reset to a fixed initial value whatever the
					// caller supplied.
					Date today = new Date();
					bgs.setBrandgrid(bg);
					bgs.setBrandgrid_salesman_id(UUID.randomUUID().toString());
					bgs.setBrandgrid_salesman_newtime(today);
					bgs.setBrandgrid_salesman_intime(today);
					bgs.setBrandgrid_salesman_pw("123456");
					// 1 在职
					// 0 注销
					bgs.setBrandgrid_salesman_status("1");
					brandgridSalesmanDao.save(bgs, session);
					return true;
				}
			}
		}
	}

	@Override
	public List<BrandgridSalesman> showGoods_by_page_all(int page,
			int perFolioAmount, String status) {
		session = getSession();
		return brandgridSalesmanDao.showGoods_by_page_all(page, perFolioAmount,
				session, status);
	}

	@Override
	public List<BrandgridSalesman> showGoods_by_page_brandgrid(
			String brandgridId, int page, int perFolioAmount, String status) {
		session = getSession();
		return brandgridSalesmanDao.showGoods_by_page_brandgrid(brandgridId,
				page, perFolioAmount, session, status);
	}

	@Override
	public void update(BrandgridSalesman bgs) {
		session = getSession();
		brandgridSalesmanDao.update(bgs, session);
	}

	@Override
	public BrandgridSalesman find(String brandgridId,
			String brandgridSalesmanName) {
		session = getSession();
		return brandgridSalesmanDao.find(brandgridId, brandgridSalesmanName,
				session);
	}

	@Override
	public int findAllPages_brandgrid(String brandgridId, int perFolioAmount,
			String ownerStatus) {
		session = getSession();
		int num = brandgridSalesmanDao.findCount_brandgrid(brandgridId,
				session, ownerStatus).intValue();
		// Rounds up. For example, 23 records at 10 per page gives 23/10 = 2 with remainder 3, so
		// the result is 3 pages. A perFolioAmount of 0 throws ArithmeticException.
		int pagenum = num / perFolioAmount;
		num %= perFolioAmount;
		if (num > 0) {
			pagenum++;
		}
		return pagenum;
	}

	@Override
	public BrandgridSalesman find_idcard(String idcard) {
		session = getSession();
		String hql = "from BrandgridSalesman where brandgrid_salesman_idcard=?1";
		return brandgridSalesmanDao.find(hql, session, idcard);
	}

	@Override
	public Long has_owner(String ownerStatus, String brandId) {
		session = getSession();
		String hql = "select count(*) from BrandgridSalesman bgs where bgs.brandgrid.brandgrid_id=?1";
		Object[] params = { brandId };
		// An empty ownerStatus counts all statuses. A null one throws NullPointerException.
		if (ownerStatus.length() > 0) {
			hql += " and bgs.brandgrid_salesman_status=?2";
			params = new Object[] { brandId, ownerStatus };
		}
		return brandgridSalesmanDao.findCount(session, hql, params);
	}

	@Override
	public List<BrandgridSalesman> show_by_page_owner(int page,
			int perFolioAmount, String ownerStatus, String brandId) {
		session = getSession();
		String hql = "from BrandgridSalesman bgs where bgs.brandgrid.brandgrid_id=?1";
		Object[] params = { brandId };
		if (ownerStatus.length() > 0) {
			hql += " and bgs.brandgrid_salesman_status=?2";
			params = new Object[] { brandId, ownerStatus };
		}
		// Newest records come first. The status filter must match the one passed to has_owner so
		// the page count and the page contents agree.
		hql += " order by bgs.brandgrid_salesman_newtime desc";
		return brandgridSalesmanDao.showGoods_by_page(hql, page,
				perFolioAmount, session, params);
	}

	/**
	 * Deactivates the salesman only if the salesman belongs to brandId. It sets the leave time and
	 * status "0" on the loaded entity and calls no DAO save or update here.
	 */
	@Override
	public boolean zhuxiao(String brandgridSalesmanId, String brandId) {
		session = getSession();
		BrandgridSalesman bgs = brandgridSalesmanDao.find_id(
				brandgridSalesmanId, session);
		if (bgs == null || !bgs.getBrandgrid().getBrandgrid_id().equals(brandId)) {
			// 查询不到该销售员，或者对比有误
			return false;
		} else {
			bgs.setBrandgrid_salesman_outtime(new Date());
			bgs.setBrandgrid_salesman_status("0");
			return true;
		}
	}

	/**
	 * Reactivates the salesman and resets the hire time. It uses the same ownership check as
	 * zhuxiao.
	 */
	@Override
	public boolean jihuo(String brandgridSalesmanId, String brandId) {
		session = getSession();
		BrandgridSalesman bgs = brandgridSalesmanDao.find_id(
				brandgridSalesmanId, session);
		if (bgs == null || !bgs.getBrandgrid().getBrandgrid_id().equals(brandId)) {
			// 查询不到该销售员，或者对比有误
			return false;
		} else {
			bgs.setBrandgrid_salesman_status("1");
			bgs.setBrandgrid_salesman_intime(new Date());
			return true;
		}
	}

	@Override
	public boolean xiugai(BrandgridSalesman brandgridSalesman, String brandId,
			String brandgridSalesmanId) {
		session = getSession();
		BrandgridSalesman bgs01 = brandgridSalesmanDao.find_id(
				brandgridSalesmanId, session);
		BrandgridSalesman bgs02 = brandgridSalesmanDao.find_name(
				brandgridSalesman.getBrandgrid_salesman_name(), session);
		// The name clash test compares references. Both lookups use the same session, so a match
		// on the salesman's own current name is the same object and is allowed.
		if (bgs01 == null
				|| !bgs01.getBrandgrid().getBrandgrid_id().equals(brandId)
				|| bgs02 != null && bgs02 != bgs01) {
			// 查询不到该销售员，或者对比有误
			return false;
		} else {
			// Copies only these contact and identity fields. The password, status, times and grid
			// stay unchanged.
			bgs01.setBrandgrid_salesman_email(brandgridSalesman
					.getBrandgrid_salesman_email());
			bgs01.setBrandgrid_salesman_idcard(brandgridSalesman
					.getBrandgrid_salesman_idcard());
			bgs01.setBrandgrid_salesman_name(brandgridSalesman
					.getBrandgrid_salesman_name());
			bgs01.setBrandgrid_salesman_phone(brandgridSalesman
					.getBrandgrid_salesman_phone());
			bgs01.setBrandgrid_salesman_qq(brandgridSalesman
					.getBrandgrid_salesman_qq());
			bgs01.setBrandgrid_salesman_sex(brandgridSalesman
					.getBrandgrid_salesman_sex());
			return true;
		}
	}

	@Override
	public List<BrandgridSalesman> getName_l_brandowner(String brandId,
			String salesOwnerid) {
		session = getSession();
		List<BrandgridSalesman> l = new ArrayList<BrandgridSalesman>();
		// When brandId is null, the grid is taken from the salesman salesOwnerid. If that id
		// matches nobody, this throws NullPointerException.
		if (brandId == null) {
			brandId = brandgridSalesmanDao.find_id(salesOwnerid, session)
					.getBrandgrid().getBrandgrid_id();
		}
		String hql = "from BrandgridSalesman bgs where bgs.brandgrid.brandgrid_id=?1";
		return (List<BrandgridSalesman>) brandgridSalesmanDao.findAll(l, hql, session, brandId);
	}
}
