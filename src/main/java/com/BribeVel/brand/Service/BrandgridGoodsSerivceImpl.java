/*
 * Runs the goods life cycle inside a brand grid. A grid owner uploads goods with photos and detail
 * images, then applies to put them on or take them off the shelf, and a salesman approves, rejects
 * or rolls back those applications and records sales. Each public method first sets the inherited
 * session field through getSession(), and the private query helpers read that field. Goods carry
 * two codes: status holds the application and its outcome (values 1 to 9), and sure_status holds
 * the settled shelf state (0, 5, 6 or 7). Most changes are made through setters on loaded
 * entities, with no update call.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.UtilsendEmail.MaileDemo;
import com.BribeVel.brand.Dao.BrandgridGoodsDao;
import com.BribeVel.brand.Dao.BrandgridGridDao;
import com.BribeVel.brand.Dao.BrandgridGridOwnerDao;
import com.BribeVel.brand.Entity.Brandgrid;
import com.BribeVel.brand.Entity.BrandgridGoods;
import com.BribeVel.brand.Entity.BrandgridGradenote;
import com.BribeVel.brand.Entity.BrandgridGrid;
import com.BribeVel.brand.Entity.BrandgridGridOwner;
import com.BribeVel.brand.Entity.BrandgridGridtype;
import com.BribeVel.brand.Entity.BrandgridSalesman;
import com.BribeVel.brand.Entity.BrandgridSellnote;
import com.BribeVel.scattered.Dao.GoodsTypeDao;
import com.BribeVel.scattered.Entity.GoodsType;
import com.BribeVel.util.DateUtil;
import com.BribeVel.util.FileUtil;
import com.BribeVel.util.JsonGoodsForSalesman;
import com.BribeVel.util.MyException;
import com.BribeVel.util.MySerivceParent;
import com.BribeVel.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Inherits getSession() and the shared session field from MySerivceParent; every query helper
 * below depends on that field having been set.
 */
public class BrandgridGoodsSerivceImpl extends MySerivceParent implements
		BrandgridGoodsSerivce {
	@Resource
	private BrandgridGoodsDao brandgridGoodsDao;
	@Resource
	private BrandgridGridDao brandgridGridDao;
	@Resource
	private BrandgridGridOwnerDao brandgridGridOwnerDao;
	@Resource
	private GoodsTypeDao goodsTypeDao;
	@Resource
	private BrandgridSalesmanSerivce brandgridSalesmanSerivce;
	@Resource
	private BrandgridSellnoteSerivce brandgridSellnoteSerivce;
	@Resource
	private BrandgridGradenoteSerivce BrandgridGradenoteSerivce;

	/**
	 * Builds an HQL query on the current session field and binds every map entry as a named
	 * parameter, so each key must match a :name placeholder in the HQL.
	 */
	private Query createQuery(String hql, Map<String, Object> params) {
		Query query = session.createQuery(hql);
		for (Map.Entry<String, Object> param : params.entrySet()) {
			query.setParameter(param.getKey(), param.getValue());
		}
		return query;
	}

	/**
	 * Converts a 1-based page number into a row offset; for example page 3 with 10 per page starts
	 * at row 20, and page 0 or below is clamped to offset 0.
	 */
	@SuppressWarnings("unchecked")
	private List<BrandgridGoods> findPage(String hql,
			Map<String, Object> params, int page, int perFolioAmount) {
		return createQuery(hql, params).setFirstResult(
				Math.max(0, (page - 1) * perFolioAmount)).setMaxResults(
				perFolioAmount).list();
	}

	/**
	 * Returns the first row of the result or null when nothing matches, so duplicate matches are
	 * silently reduced to one.
	 */
	@SuppressWarnings("unchecked")
	private BrandgridGoods findFirst(String hql, Map<String, Object> params) {
		List<BrandgridGoods> list = createQuery(hql, params).list();
		return list.isEmpty() ? null : list.get(0);
	}

	// 删除商品
	public void dele(BrandgridGoods bgg) {
		// Each public method reassigns the shared session before any DAO or helper call, because
		// the helpers read the field and not a parameter.
		session = getSession();
		brandgridGoodsDao.dele(bgg, session);
	}

	// 查询品牌格商品总数
	public Long findCount_brandgrid(String brandgridId, String status) {
		session = getSession();
		return brandgridGoodsDao.findCount_brandgrid(brandgridId, session,
				status);
	}

	// 查询格子商品总数
	public Long findCount_gridgrid(String brandgridGridId, String status) {
		session = getSession();
		return brandgridGoodsDao.findCount_gridgrid(brandgridGridId, session,
				status);
	}

	// 按ID查询商品
	public BrandgridGoods find_id(String brandgridGoodsId) {
		session = getSession();
		return brandgridGoodsDao.find_id(brandgridGoodsId, session);
	}

	// 按名称查询商品
	public BrandgridGoods find_name(String goodsName) {
		session = getSession();
		return brandgridGoodsDao.find_name(goodsName, session);
	}

	// 保存商品
	public void save(BrandgridGoods bgg) {
		session = getSession();
		brandgridGoodsDao.save(bgg, session);
	}

	// 分页查询品牌格商品
	public List<BrandgridGoods> showGoods_by_page_brandgrid(String brandgridId,
			int page, int perFolioAmount, String status) {
		session = getSession();
		return brandgridGoodsDao.showGoods_by_page_brandgrid(brandgridId, page,
				perFolioAmount, session, status);
	}

	// 分页查询格子商品
	public List<BrandgridGoods> showGoods_by_page_gridgrid(
			String brandgridGridId, int page, int perFolioAmount, String status) {
		session = getSession();
		return brandgridGoodsDao.showGoods_by_page_gridgrid(brandgridGridId,
				page, perFolioAmount, session, status);
	}

	// 更新商品
	public void update(BrandgridGoods bgg) {
		session = getSession();
		brandgridGoodsDao.update(bgg, session);
	}

	// 根据品牌格及商品名称查询
	public BrandgridGoods find(String brandgridId, String goodsName) {
		session = getSession();
		return brandgridGoodsDao.find(brandgridId, goodsName, session);
	}

	// 计算总页数
	public int findAllPages_brandgrid(String brandgridId, int perFolioAmount,
			String ownerStatus) {
		// Computes the page count by ceiling division over the same count used by
		// findCount_brandgrid.
		session = getSession();
		int num = brandgridGoodsDao.findCount_brandgrid(brandgridId, session,
				ownerStatus).intValue();
		// Example: 25 goods at 10 per page give 2 full pages plus a remainder of 5, so 3 pages; a
		// perFolioAmount of zero throws ArithmeticException.
		int pagenum = num / perFolioAmount;
		num = num % perFolioAmount;
		if (num > 0) {
			pagenum += 1;
		}
		return pagenum;
	}

	// 处理过期的上架、下架申请
	@SuppressWarnings("unchecked")
	public void isOverApplyTimeToDo(String overtime) {
		// Expires stale applications by comparing overdue_time, which the application paths set to
		// the end of the application day, with the given cutoff.
		session = getSession();
		Map<String, Object> params = new HashMap<String, Object>();
		// Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss form and throws IllegalArgumentException
		// for anything else.
		params.put("overtime", java.sql.Timestamp.valueOf(overtime));
		String hql = "from BrandgridGoods where overdue_time<:overtime";
		hql += " and status='1'";
		// First pass moves status 1 goods to status 3; the loaded entities are changed in place
		// and written when the session flushes.
		List<BrandgridGoods> bgg_l = createQuery(hql, params).list();
		System.out.println("\u9700\u8981\u5904\u7406\u8fc7\u671f\u7533\u8bf7\u4e0a\u67b6\uff1a" + bgg_l.size() + " \u6761");
		for (BrandgridGoods bgg : bgg_l) {
			bgg.setStatus("3");
		}
		System.out.println("\u5904\u7406\u5904\u7406\u8fc7\u671f\u7533\u8bf7\u4e0a\u67b6-----\u5b8c\u6bd5");
		// The same parameter map is reused for the second pass, which moves status 2 goods to
		// status 4.
		hql = "from BrandgridGoods where overdue_time<:overtime and status='2'";
		bgg_l = createQuery(hql, params).list();
		System.out.println("\u9700\u8981\u5904\u7406\u8fc7\u671f\u7533\u8bf7\u4e0b\u67b6\uff1a" + bgg_l.size() + " \u6761");
		for (BrandgridGoods bgg : bgg_l) {
			bgg.setStatus("4");
		}
		System.out.println("\u5904\u7406\u5904\u7406\u8fc7\u671f\u7533\u8bf7\u4e0b\u67b6-----\u5b8c\u6bd5");
	}

	// 按条件统计品牌格商品数量
	public Long has_owner(String statu_choice, String brandgridId,
			String brandgridGridnum, String ownerStatus) {
		// Counts goods for one brand grid; its filters mirror show_by_page_owner, so a change to
		// one must be copied to the other to keep page totals right.
		session = getSession();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("brandgridId", brandgridId);
		String hql = "select count(*)  from BrandgridGoods bgg where bgg.brandgrid.brandgrid_id=:brandgridId";
		// A grid number narrows the count to that grid's owner; an unknown number returns 0
		// without running the count.
		if (brandgridGridnum != null && brandgridGridnum.length() > 0) {
			BrandgridGrid bgg = brandgridGridDao.find_number(brandgridId,
					brandgridGridnum, session);
			if (bgg == null) {
				return new Long(0);
			}
			hql += " and bgg.brandgridGridOwner.brandgrid_gridowner_id=:ownerId";
			params.put("ownerId", bgg.getBrandgrid_grid_owner_id());
		}
		// With ownerStatus 2 only records whose do_day_time falls on today's date count, and this
		// branch returns early, so the later status filters are never applied here.
		if (ownerStatus != null && ownerStatus.equals("2")) {
			Date today = new Date();
			String t = DateUtil.toSQLDate(today);
			String starttime = t + " 00:00:00";
			String endtime = t + " 23:59:59";
			// The day bounds are built from today's SQL date string, for example 00:00:00 to
			// 23:59:59 of that date, and inlined into the HQL.
			hql += " and bgg.do_day_time between '" + starttime + "' and '"
					+ endtime + "'";
			// statu_choice must be non-null here; 1 selects goods approved or rejected for listing
			// (5 or 8), 2 selects those for removal (6 or 9), and any other value leaves only the
			// date filter.
			if (statu_choice.equals("1")) {
				hql += " and (bgg.status='5' or bgg.status='8')";
			} else if (statu_choice.equals("2")) {
				hql += " and (bgg.status='6' or bgg.status='9')";
			}
			return (Long) createQuery(hql, params).uniqueResult();
		}
		// Choices 5, 6 and 7 filter on sure_status, every other non-empty choice filters on
		// status; an empty choice counts every goods in the grid.
		if (statu_choice != null && statu_choice.length() > 0) {
			if (statu_choice.equals("5")) {
				hql += " and bgg.sure_status=:statuChoice";
			} else if (statu_choice.equals("6")) {
				hql += " and bgg.sure_status=:statuChoice";
			} else if (statu_choice.equals("7")) {
				hql += " and bgg.sure_status=:statuChoice";
			} else {
				hql += " and bgg.status=:statuChoice";
			}
			params.put("statuChoice", statu_choice);
		}
		return (Long) createQuery(hql, params).uniqueResult();
	}

	// 按条件分页显示品牌格商品
	public List<BrandgridGoods> show_by_page_owner(int page, int perFolioAmount,
			String statu_choice, String brandgridId, String brandgridGridnum,
			String ownerStatus) {
		// Lists one page of goods with the same filters as has_owner, so its results line up with
		// that count.
		session = getSession();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("brandgridId", brandgridId);
		String hql = "from BrandgridGoods bgg where bgg.brandgrid.brandgrid_id=:brandgridId";
		if (brandgridGridnum != null && brandgridGridnum.length() > 0) {
			BrandgridGrid bgg = brandgridGridDao.find_number(brandgridId,
					brandgridGridnum, session);
			if (bgg == null) {
				return new ArrayList<BrandgridGoods>();
			}
			hql += " and bgg.brandgridGridOwner.brandgrid_gridowner_id=:ownerId";
			params.put("ownerId", bgg.getBrandgrid_grid_owner_id());
		}
		if (ownerStatus != null && ownerStatus.equals("2")) {
			Date today = new Date();
			String t = DateUtil.toSQLDate(today);
			String starttime = t + " 00:00:00";
			String endtime = t + " 23:59:59";
			hql += " and bgg.do_day_time between '" + starttime + "' and '"
					+ endtime + "'";
			if (statu_choice.equals("1")) {
				hql += " and (bgg.status='5' or bgg.status='8')";
			} else if (statu_choice.equals("2")) {
				hql += " and (bgg.status='6' or bgg.status='9')";
			}
			// In the today branch rows are sorted by do_day_time, newest first, which is the time
			// the salesman approved or rejected.
			return findPage(hql + " order by bgg.do_day_time desc", params,
					page, perFolioAmount);
		}
		if (statu_choice != null && statu_choice.length() > 0) {
			if (statu_choice.equals("5")) {
				hql += " and bgg.sure_status=:statuChoice";
			} else if (statu_choice.equals("6")) {
				hql += " and bgg.sure_status=:statuChoice";
			} else if (statu_choice.equals("7")) {
				hql += " and bgg.sure_status=:statuChoice";
			} else {
				hql += " and bgg.status=:statuChoice";
			}
			params.put("statuChoice", statu_choice);
			// 按状态选择排序字段
			if (statu_choice.equals("5")) {
				hql += " order by bgg.put_time desc";
			} else if (statu_choice.equals("1")
					|| statu_choice.equals("2")) {
				hql += " order by bgg.upload_time desc";
			} else if (statu_choice.equals("6")
					|| statu_choice.equals("7")) {
				hql += " order by bgg.undercarriage_time desc";
			}
		}
		return findPage(hql, params, page, perFolioAmount);
	}

	// 按条件分页查询格主的商品
	public List<BrandgridGoods> has_owner_grid(int page, int perFolioAmount,
			String statuChoice, String statu, String gridOwnerid) {
		// Lists one page of an owner's goods for a pair of choices; statuChoice picks the shelf
		// state and statu the application state within it.
		session = getSession();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("gridOwnerid", gridOwnerid);
		String hql = "from BrandgridGoods bgg where bgg.brandgridGridOwner.brandgrid_gridowner_id=:gridOwnerid";
		// For statuChoice 5, 6 and 0 statu must be non-null, and a statu outside the listed values
		// adds no filter, so every goods of the owner is returned.
		if (statuChoice != null && statuChoice.length() > 0) {
			if (statuChoice.equals("5")) {// 已上架
				// The 5/5 case sorts by LZ_datetime, which zhiding_gridowner refreshes, so pinned
				// goods come first.
				if (statu.equals("5")) {// 上架中
					hql += " and bgg.sure_status='" + statuChoice
							+ "' order by bgg.LZ_datetime desc";
				} else if (statu.equals("2")) {// 申请下架中
					hql += " and bgg.status='2' order by bgg.upload_time desc";
				} else if (statu.equals("4")) {// 下架申请已过期
					hql += " and bgg.status='4' order by bgg.overdue_time desc";
				} else if (statu.equals("9")) {// 下架申请被拒绝
					hql += " and bgg.status='9' order by bgg.makesure_time desc";
				}
			} else if (statuChoice.equals("6")) {// 已下架
				if (statu.equals("6")) {
					hql += " and bgg.sure_status='" + statuChoice
							+ "' order by bgg.put_time desc";
				} else if (statu.equals("1")) {// 申请上架中
					hql += " and bgg.status='1' and bgg.sure_status='6' order by bgg.upload_time desc";
				} else if (statu.equals("3")) {// 上架申请已过期
					hql += " and bgg.status='3' and bgg.sure_status='6' order by bgg.overdue_time desc";
				} else if (statu.equals("8")) { // 上架申请被拒绝
					hql += " and bgg.status='8' and bgg.sure_status='6' order by bgg.makesure_time desc";
				}
			} else if (statuChoice.equals("7")) {// 已转为旧品
				hql += " and bgg.sure_status='" + statuChoice + "'";
			} else if (statuChoice.equals("0")) {// 新上传未上架
				if (statu.equals("0")) {
					hql += " and bgg.sure_status='0' order by bgg.put_time desc";
				} else if (statu.equals("1")) {// 申请上架中
					hql += " and bgg.status='1' and bgg.sure_status='0' order by bgg.upload_time desc";
				} else if (statu.equals("3")) {// 上架申请已过期
					hql += " and bgg.status='3' and bgg.sure_status='0' order by bgg.overdue_time desc";
				} else if (statu.equals("8")) { // 上架申请被拒绝
					hql += " and bgg.status='8' and bgg.sure_status='0' order by bgg.makesure_time desc";
				}
			}
		}
		return findPage(hql, params, page, perFolioAmount);
	}

	// 按条件统计格主的商品数量，分页用
	public Long has_owner_grid(String statuChoice, String statu,
			String gridOwnerid) {
		// Counts with the same filters as the paged has_owner_grid overload but without ordering;
		// both must change together.
		session = getSession();
		// A null owner id returns 0 at once, but statuChoice has no null check here and must be
		// non-null.
		if (gridOwnerid == null) {
			return new Long(0);
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("gridOwnerid", gridOwnerid);
		String hql = "select count(*) from BrandgridGoods bgg where bgg.brandgridGridOwner.brandgrid_gridowner_id=:gridOwnerid";
		if (statuChoice.equals("5")) {// 已上架
			if (statu.equals("5")) {// 上架中
				hql += " and bgg.sure_status='" + statuChoice + "'";
			} else if (statu.equals("2")) {// 申请下架中
				hql += " and bgg.status='2'";
			} else if (statu.equals("4")) {// 下架申请已过期
				hql += " and bgg.status='4'";
			} else if (statu.equals("9")) {// 下架申请被拒绝
				hql += " and bgg.status='9'";
			}
		} else if (statuChoice.equals("6")) {// 已下架
			if (statu.equals("6")) {
				hql += " and bgg.sure_status='" + statuChoice + "'";
			} else if (statu.equals("1")) {// 申请上架中
				hql += " and bgg.status='1' and bgg.sure_status='6'";
			} else if (statu.equals("3")) {// 上架申请已过期
				hql += " and bgg.status='3' and bgg.sure_status='6'";
			} else if (statu.equals("8")) { // 上架申请被拒绝
				hql += " and bgg.status='8' and bgg.sure_status='6'";
			}
		} else if (statuChoice.equals("7")) {// 已转为旧品
			hql += " and bgg.sure_status='" + statuChoice + "'";
		} else if (statuChoice.equals("0")) {// 新上传未上架
			if (statu.equals("0")) {
				hql += " and bgg.sure_status='0'";
			} else if (statu.equals("1")) {// 申请上架中
				hql += " and bgg.status='1' and bgg.sure_status='0'";
			} else if (statu.equals("3")) {// 上架申请已过期
				hql += " and bgg.status='3' and bgg.sure_status='0'";
			} else if (statu.equals("8")) { // 上架申请被拒绝
				hql += " and bgg.status='8' and bgg.sure_status='0'";
			}
		}
		return (Long) createQuery(hql, params).uniqueResult();
	}

	// 根据格主ID和商品名称查询商品
	public BrandgridGoods findByGrid_ownerid(String gridOwnerid, String goodsName) {
		session = getSession();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("gridOwnerid", gridOwnerid);
		params.put("goodsName", goodsName);
		String hql = "from BrandgridGoods bgg where bgg.brandgridGridOwner.brandgrid_gridowner_id=:gridOwnerid and bgg.goods_name=:goodsName";
		// Returns the first goods with this name under this owner, or null.
		return findFirst(hql, params);
	}

	// 业务员修改商品信息
	public boolean updataGoods_salesman(BrandgridGoods brandgridGoods,
			Integer goodsTypeId) {
		// Rejects a rename that collides with another goods' name: find_name returning a different
		// id gives false before anything changes.
		session = getSession();
		BrandgridGoods bgg = brandgridGoodsDao.find_name(brandgridGoods
				.getGoods_name(), session);
		if (bgg != null) {
			if (!bgg.getBrandgrid_goods_id().equals(
					brandgridGoods.getBrandgrid_goods_id())) {
				return false;
			}
		}
		// The id must belong to an existing goods; the loaded entity is the one that gets updated,
		// while the incoming object only receives its brand grid and owner.
		bgg = brandgridGoodsDao.find_id(brandgridGoods.getBrandgrid_goods_id(),
				session);
		brandgridGoods.setBrandgrid(bgg.getBrandgrid());
		brandgridGoods.setBrandgridGridOwner(bgg.getBrandgridGridOwner());
		// The goods type is looked up again only when the id differs, which avoids a query on the
		// common unchanged case.
		if (!bgg.getGoodsType().getId().equals(goodsTypeId)) {
			GoodsType gt = goodsTypeDao.find_id(goodsTypeId, session);
			bgg.setGoodsType(gt);
		}
		bgg.setGoods_hasamount(brandgridGoods.getGoods_hasamount());
		bgg.setResidual_mount(brandgridGoods.getResidual_mount());
		bgg.setGoods_name(brandgridGoods.getGoods_name());
		bgg.setGoods_no(brandgridGoods.getGoods_no());
		bgg.setGoods_price(brandgridGoods.getGoods_price());
		bgg.setMarket_price(brandgridGoods.getMarket_price());
		bgg.setUnit(brandgridGoods.getUnit());
		return true;
	}

	// 上传新商品或修改已有商品
	public int uploadGoods(BrandgridGoods brandgridGoods, String gridOwnerid,
			Integer goodsType_id, List<File> file, List<String> fileFileName,
			String xgtu, String xgxq) {
		// Return codes: 1 success, -1 upload or detail move failure or goods not owned by this
		// owner, -2 name already used by other goods, -3 no disk space, -4 unknown owner.
		session = getSession();
		BrandgridGoods bgg = brandgridGoodsDao.find_name(brandgridGoods
				.getGoods_name(), session);
		BrandgridGridOwner bggowner = brandgridGridOwnerDao.find_id(gridOwnerid,
				session);
		if (bggowner == null) {
			return -4;
		}
		// An empty or null id means a new goods; any other id edits an existing one.
		if (brandgridGoods.getBrandgrid_goods_id() == null
				|| brandgridGoods.getBrandgrid_goods_id().length() <= 0) {
			if (bgg != null) {
				return -2;
			}
			// The id and owner links must be set before uploadPhoto, because it builds the photo
			// folder from the brand grid, owner and goods ids and reads the owner's used space.
			brandgridGoods
					.setBrandgrid_goods_id(UUID.randomUUID().toString());
			brandgridGoods.setBrandgridGridOwner(bggowner);
			brandgridGoods.setBrandgrid(bggowner.getBrandgrid());
			brandgridGoods.setBrandgridGrid(bggowner.getBrandgridGrid());
			// New uploads use mode s, so the owner's stored used space is trusted rather than
			// measured again.
			int result = uploadPhoto(file, fileFileName, bggowner.getBrandgrid()
					.getBrandgridGridtype(), brandgridGoods, session, "s");
			if (result == 0) {
				return -1;// 上传失败
			} else if (result == -1) {
				return -3;// 空间不足
			}
			if (!moveInfoPhoto(brandgridGoods)) {
				return -1;
			}
			// With the owner's qcStatus at 1 the owner's qcZK becomes the goods' discount;
			// otherwise it is set to 1.
			if (bggowner.getBrandgrid_qcStatus().equals("1")) {
				brandgridGoods.setGoods_ZK(bggowner.getBrandgrid_qcZK());
			} else {
				brandgridGoods.setGoods_ZK(1f);
			}
			// The goods number comes from the owner's addgoods_no counter, which is then
			// incremented so the next upload gets the next number.
			brandgridGoods.setGoods_no(StringUtil
					.addGoods_noToString(bggowner.getAddgoods_no()));// 生成商品编号
			bggowner.setAddgoods_no(bggowner.getAddgoods_no() + 1);
			GoodsType goodst = goodsTypeDao.find_id(goodsType_id, session);
			brandgridGoods.setGoodsType(goodst);
			Date today = new Date();
			brandgridGoods.setLZ_datetime(today);
			brandgridGoods.setUpload_time(today);// 上传时间
			brandgridGoods.setStatus("1");
			brandgridGoods.setSure_status("0"); // 新上传
			brandgridGoods.setResidual_mount(brandgridGoods.getGoods_hasamount());
			// A new goods starts as status 1 and sure_status 0, so it is already applying; the
			// application expires at the end of today unless reviewed.
			brandgridGoods.setOverdue_time(DateUtil.toDayEnd(today));// 申请过期时间
			brandgridGoodsDao.save(brandgridGoods, session);
		} else {
			// When the name is found it must be this same goods; when it is not found the goods is
			// loaded by id instead.
			if (bgg != null) {
				if (!bgg.getBrandgrid_goods_id().equals(
						brandgridGoods.getBrandgrid_goods_id())) {
					return -2;
				}
			} else {
				bgg = brandgridGoodsDao.find_id(brandgridGoods
						.getBrandgrid_goods_id(), session);
			}
			// A goods that is missing or belongs to another owner gets -1 before any file is
			// touched.
			if (bgg == null
					|| !bgg.getBrandgridGridOwner().getBrandgrid_gridowner_id()
							.equals(gridOwnerid)) {
				return -1;
			}
			brandgridGoods.setBrandgrid(bgg.getBrandgrid());
			brandgridGoods.setBrandgridGridOwner(bgg.getBrandgridGridOwner());
			// Only xgtu equal to 1 replaces photos, in mode g, which measures the folder again
			// before checking space.
			if (xgtu != null && xgtu.equals("1")) {
				int result = uploadPhoto(file, fileFileName,
						bgg.getBrandgrid().getBrandgridGridtype(),
						brandgridGoods, session, "g");
				if (result == 0) {
					return -1;// 上传失败
				} else if (result == -1) {
					return -3;// 空间不足
				}
			}
			// Only xgxq equal to 1 moves the detail images and rewrites goods_info.
			if (xgxq != null && xgxq.equals("1")) {
				if (!moveInfoPhoto(brandgridGoods)) {
					return -1;
				}
			}
			if (!bgg.getGoodsType().getId().equals(goodsType_id)) {
				GoodsType gt = goodsTypeDao.find_id(goodsType_id, session);
				bgg.setGoodsType(gt);
			}
			bgg.setGoods_hasamount(brandgridGoods.getGoods_hasamount());
			bgg.setResidual_mount(brandgridGoods.getResidual_mount());
			// Photo names and detail text are copied to the stored goods only when they were
			// actually replaced above.
			if (xgtu != null && xgtu.equals("1")) {
				bgg.setGoods_photoname1(brandgridGoods.getGoods_photoname1());// 商品图片
				bgg.setGoods_photoname2(brandgridGoods.getGoods_photoname2());
				bgg.setGoods_photoname3(brandgridGoods.getGoods_photoname3());
			}
			if (xgxq != null && xgxq.equals("1")) {
				bgg.setGoods_info(brandgridGoods.getGoods_info());
			}
			bgg.setGoods_name(brandgridGoods.getGoods_name());
			bgg.setGoods_no(brandgridGoods.getGoods_no());
			bgg.setGoods_price(brandgridGoods.getGoods_price());
			bgg.setMarket_price(brandgridGoods.getMarket_price());
			bgg.setUnit(brandgridGoods.getUnit());
		}
		return 1;
	}

	// 上传商品图片：1 成功，0 上传失败，-1 空间不足
	public int uploadPhoto(List file, List<String> fileFileName,
			BrandgridGridtype gt, BrandgridGoods brandgridGoods,
			Session session, String dotype) {
		// Returns 1 on success, 0 when FileUtil.upload throws MyException, and -1 when space runs
		// out, either before or during upload.
		float used_space;
		// Mode g recomputes used space from the folder on disk; any other mode reads the owner's
		// stored brandgrid_hasused_space.
		if (dotype.equals("g")) {
			// 修改时重新统计已用空间
			used_space = FileUtil.getFolderInfoSize_float_brandgrid(
					brandgridGoods.getBrandgrid().getBrandgrid_id(),
					brandgridGoods.getBrandgridGridOwner()
							.getBrandgrid_gridowner_id());
		} else {
			used_space = brandgridGoods.getBrandgridGridOwner()
					.getBrandgrid_hasused_space();
		}
		float spacesize = gt.getHard_disk_space();
		float differ = 0.01f;
		// A margin of 0.01 is kept: with 50 available and 49.995 used, 50 is at most 50.005, so
		// the upload is refused.
		if (spacesize <= used_space + differ) {
			return -1;
		}
		ArrayList<String> list = new ArrayList<String>();
		try {
			list = FileUtil.upload(file, fileFileName, FileUtil
					.getDeleGoodsPhotoPsth_gridowner(brandgridGoods
							.getBrandgrid().getBrandgrid_id(), brandgridGoods
							.getBrandgridGridOwner().getBrandgrid_gridowner_id(),
							brandgridGoods.getBrandgrid_goods_id()),
					brandgridGoods.getBrandgrid_goods_id(), dotype, used_space,
					spacesize);
		} catch (MyException e) {
			return 0;
		}
		// A null list from FileUtil.upload is treated the same as lack of space.
		if (list == null) {
			return -1;
		}
		// A non-empty list must hold at least three names, which fill the three photo slots; an
		// empty list leaves photos and used space unchanged.
		if (list.size() > 0) {
			brandgridGoods.setGoods_photoname1(list.get(0));
			brandgridGoods.setGoods_photoname2(list.get(1));
			brandgridGoods.setGoods_photoname3(list.get(2));
			// After writing, the owner's used space is refreshed from the real folder size so mode
			// s checks stay current.
			brandgridGoods.getBrandgridGridOwner().setBrandgrid_hasused_space(
					FileUtil.getFolderInfoSize_float_brandgrid(brandgridGoods
							.getBrandgrid().getBrandgrid_id(),
							brandgridGoods.getBrandgridGridOwner()
									.getBrandgrid_gridowner_id()));
		}
		return 1;
	}

	// 将详情中的图片移到商品目录，并替换详情中的路径
	public boolean moveInfoPhoto(BrandgridGoods bgg) {
		// Moves images referenced in the goods' detail HTML from the shared upload folder into a
		// folder per owner and goods, then rewrites the HTML paths; goods_info must be non-null.
		List<String> infoImg_path = new ArrayList<String>();
		String parentStr = "../webapps";
		String changeStr = "/WangGe/uploadImg/";
		String toStr = "/WGPhoto/brandXQPH/"
				+ bgg.getBrandgridGridOwner().getBrandgrid_gridowner_id() + "/"
				+ bgg.getBrandgrid_goods_id() + "/";
		String startStr = "<img src=\"/WangGe/uploadImg/";
		String endStr = "\" title=";
		String info = bgg.getGoods_info();
		// Splitting on the img tag prefix leaves each image path at the start of a piece, ending
		// just before the title attribute.
		String[] imgStr = info.split(startStr);
		for (String img : imgStr) {
			// Pieces without the title marker, such as text before the first image, contribute no
			// path.
			int index = img.indexOf(endStr);
			if (index != -1) {
				infoImg_path.add(img.substring(0, index));
				// Every path is checked before any file moves, so a path that normalizes outside
				// the upload folder, for example one climbing with .., fails the whole call with
				// nothing moved.
				if (!new File(parentStr + changeStr + img.substring(0, index)).toPath()
						.normalize().startsWith(new File(parentStr + changeStr).toPath().normalize()))
					return false;// 图片须在上传目录内
			}
		}
		// Paths are relative to the process working directory through ../webapps.
		for (String oldPath : infoImg_path) {
			String newPath = parentStr + toStr + oldPath;
			// Only the part up to the first slash is made as a folder, for example x/ for
			// x/pic.jpg; a path with no slash gives the base goods folder.
			File newfile = new File(parentStr + toStr
					+ oldPath.substring(0, oldPath.indexOf("/") + 1));
			if (!newfile.exists())
				newfile.mkdirs();
			oldPath = parentStr + changeStr + oldPath;
			FileUtil.copyFileAndDele(oldPath, newPath);
		}
		StringBuilder infoB = new StringBuilder(info);
		// changeInfo swaps the upload prefix for the goods folder prefix in the HTML, matching the
		// files just moved.
		info = FileUtil.changeInfo(infoB, changeStr, toStr).toString();
		bgg.setGoods_info(info);
		return true;
	}

	// 格主申请上架或下架
	public boolean doGoodsStatu_gridowner(String gridOwnerid,
			String brandgridGoodsId, String statuChoice, String statu) {
		// Records an owner's application; the goods must exist and belong to this owner.
		session = getSession();
		BrandgridGoods bgg = brandgridGoodsDao.find_id(brandgridGoodsId,
				session);
		if (bgg == null
				|| !bgg.getBrandgridGridOwner().getBrandgrid_gridowner_id()
						.equals(gridOwnerid)) {
			return false;
		}
		Date today = new Date();
		// Choices 0 and 6 both apply for listing (status 1) and 5 applies for removal (status 2);
		// other choices change no status.
		if (statuChoice.equals("0")) {// 申请上架
			bgg.setStatus("1");
			bgg.setUpload_time(today);
		} else if (statuChoice.equals("5")) {// 申请下架
			bgg.setStatus("2");
			bgg.setUpload_time(today);
		} else if (statuChoice.equals("6")) {// 已下架的重新申请上架
			bgg.setStatus("1");
			bgg.setUpload_time(today);
		}
		// The expiry is reset to the end of today for any choice, and isOverApplyTimeToDo later
		// expires the application past that time.
		bgg.setOverdue_time(DateUtil.toDayEnd(today));// 申请过期时间
		return true;
	}

	// 删除商品及其图片
	public boolean deleGoods_gridowner(String gridOwnerid,
			String brandgridGoodsId, String statuChoice) {
		session = getSession();
		BrandgridGoods bgg = brandgridGoodsDao.find_id(brandgridGoodsId,
				session);
		if (bgg == null
				|| !bgg.getBrandgridGridOwner().getBrandgrid_gridowner_id()
						.equals(gridOwnerid)) {
			return false;
		}
		// Only goods in status 1, 3 or 8 may be deleted; others return false.
		if (!bgg.getStatus().equals("1") && !bgg.getStatus().equals("3")
				&& !bgg.getStatus().equals("8")) {
			return false;
		}
		// The photo folder must be deleted first; if that fails the record is kept.
		if (!FileUtil.delFolder(FileUtil.getDeleGoodsPhotoPsth_gridowner(bgg
				.getBrandgrid().getBrandgrid_id(), gridOwnerid,
				brandgridGoodsId))) {
			return false;
		}
		// The result of deleting the detail image folder is not checked, so the record is deleted
		// either way.
		FileUtil.delFolder(FileUtil
				.getDeleGoodsXqPhotoPsth(gridOwnerid, brandgridGoodsId));
		brandgridGoodsDao.dele(bgg, session);
		return true;
	}

	// 业务员通过上架或下架申请
	public boolean goodsTG_salesman(String brandgridGoodsId) {
		session = getSession();
		BrandgridGoods bgg = brandgridGoodsDao.find_id(brandgridGoodsId, session);
		if (bgg == null) {
			return false;
		}
		BrandgridGridOwner bggowner = bgg.getBrandgridGridOwner();
		Date today = new Date();
		String statu = bgg.getStatus();
		// Approving status 1 lists the goods: status and sure_status become 5 and the owner's two
		// goods counters go up by one.
		if (statu != null && statu.equals("1")) {
			if (bggowner.getBrandgrid_qcStatus().equals("1")) {
				bgg.setGoods_ZK(bggowner.getBrandgrid_qcZK());
			} else {
				// Without an active qcStatus the discount is set to 10 here, where the upload path
				// used 1.
				bgg.setGoods_ZK(10f);
			}
			bgg.setStatus("5");// 上架
			bgg.setSure_status("5");
			bgg.setPut_time(today);
			bgg.setLZ_datetime(today);
			bgg.setDo_day_time(today);
			bggowner.setBrandgrid_grid_hasgoods(bggowner
					.getBrandgrid_grid_hasgoods() + 1);
			bggowner.setU_hasgoods(bggowner.getU_hasgoods() + 1);
		} else if (statu != null && statu.equals("2")) {
			bgg.setStatus("6");// 下架
			bgg.setSure_status("6");
			bgg.setUndercarriage_time(today);
			bggowner.setU_hasgoods(bggowner.getU_hasgoods() - 1);
			bgg.setDo_day_time(today);
		} else {
			return false;
		}
		return true;
	}

	// 业务员拒绝上架或下架申请
	public boolean goodsBuTG_salesman(String brandgridGoodsId) {
		session = getSession();
		BrandgridGoods bgg = brandgridGoodsDao.find_id(brandgridGoodsId, session);
		if (bgg == null) {
			return false;
		}
		Date today = new Date();
		String statu = bgg.getStatus();
		// A rejection keeps sure_status as it was and stamps do_day_time, which the today filter
		// in has_owner and show_by_page_owner reads.
		if (statu != null && statu.equals("1")) {
			bgg.setStatus("8");// 拒绝上架
			bgg.setMakesure_time(today);
			bgg.setDo_day_time(today);
		} else if (statu != null && statu.equals("2")) {
			bgg.setStatus("9");// 拒绝下架
			bgg.setMakesure_time(today);
			bgg.setDo_day_time(today);
		} else {
			return false;
		}
		return true;
	}

	// 业务员撤销审核结果
	public boolean goodsHuiGun_salesman(String brandgridGoodsId) {
		session = getSession();
		BrandgridGoods bgg = brandgridGoodsDao.find_id(brandgridGoodsId, session);
		if (bgg == null) {
			return false;
		}
		BrandgridGridOwner bggowner = bgg.getBrandgridGridOwner();
		String statu = bgg.getStatus();
		// Undoes a review of a listing application and returns the goods to status 1.
		if (statu != null && (statu.equals("5") || statu.equals("8"))) {// 撤销上架审核
			bgg.setStatus("1");// 回到申请上架
			// A set undercarriage_time means the goods was taken off before, so it goes back to
			// sure_status 6 rather than 0.
			if (bgg.getUndercarriage_time() != null) {// 曾经下架过
				bgg.setSure_status("6");
			} else {
				bgg.setSure_status("0");
			}
			bgg.setPut_time(null);
			bgg.setMakesure_time(null);
			bgg.setLZ_datetime(null);
			bgg.setDo_day_time(null);
			if (statu.equals("5")) {// only an approval raised the counts
				bggowner.setBrandgrid_grid_hasgoods(bggowner
						.getBrandgrid_grid_hasgoods() - 1);
				bggowner.setU_hasgoods(bggowner.getU_hasgoods() - 1);
			}
		} else if (statu != null
				&& (statu.equals("6") || statu.equals("9"))) {// 撤销下架审核
			bgg.setStatus("2");// 回到申请下架
			bgg.setSure_status("5");// 上架中
			if (statu.equals("6"))// only an approval set the removal time
				bgg.setUndercarriage_time(null);
			bgg.setMakesure_time(null);
			if (statu.equals("6"))// only an approval lowered the count
				bggowner.setU_hasgoods(bggowner.getU_hasgoods() + 1);
		} else {
			return false;
		}
		return true;
	}

	// 格主取消申请
	public boolean quexiao_gridowner(String gridOwnerid,
			String brandgridGoodsId, String statu) {
		session = getSession();
		BrandgridGoods bgg = brandgridGoodsDao.find_id(brandgridGoodsId,
				session);
		if (bgg == null
				|| !bgg.getBrandgridGridOwner().getBrandgrid_gridowner_id()
						.equals(gridOwnerid)) {
			return false;
		}
		// The state comes from the caller's statu argument, not from the stored status.
		if (statu != null && statu.length() > 0) {
			// For 5, 6 and 2 the application is dropped by copying sure_status back into status.
			if (statu.equals("5") || statu.equals("6") || statu.equals("2")) {
				bgg.setStatus(bgg.getSure_status());
				return true;
			} else if (statu.equals("1") || statu.equals("0")) {
				if (bgg.getUndercarriage_time() == null) {
					bgg.setStatus("8");
					return true;
				} else {
					bgg.setStatus(bgg.getSure_status());
					return true;
				}
			}
		}
		return false;
	}

	// 显示格主上架中的商品
	@SuppressWarnings("unchecked")
	public List<BrandgridGoods> show_SHGoods_gridowner(String gridOwnerid) {
		session = getSession();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("gridOwnerid", gridOwnerid);
		// Returns, unpaged, every goods of the owner whose sure_status is 5.
		String hql = "from BrandgridGoods bgg where bgg.brandgridGridOwner.brandgrid_gridowner_id=:gridOwnerid and bgg.sure_status='5'";
		return createQuery(hql, params).list();
	}

	// 转为旧品，并删除其图片
	public boolean turnToTheOldGoods(String gridOwnerid,
			String brandgridGoodsId) {
		session = getSession();
		BrandgridGoods bgg = brandgridGoodsDao.find_id(brandgridGoodsId,
				session);
		if (bgg == null
				|| !bgg.getBrandgridGridOwner().getBrandgrid_gridowner_id()
						.equals(gridOwnerid)) {
			return false;
		}
		// Both image folders are deleted without checking the results.
		FileUtil.delFolder(FileUtil.getDeleGoodsPhotoPsth_gridowner(bgg
				.getBrandgrid().getBrandgrid_id(), gridOwnerid,
				brandgridGoodsId));
		FileUtil.delFolder(FileUtil
				.getDeleGoodsXqPhotoPsth(gridOwnerid, brandgridGoodsId));
		// Status and sure_status both become 7, and undercarriage_time is stamped, which later
		// makes quexiao_gridowner and goodsHuiGun_salesman treat it as taken off before.
		bgg.setSure_status("7");
		bgg.setUndercarriage_time(new Date());
		bgg.setStatus("7");
		return true;
	}

	// 重新上传图片和详情，恢复为已下架商品
	public int turnToTheUGoods_gridowner(String gridOwnerid,
			String brandgridGoodsId, List<File> file,
			List<String> fileFileName, String goodsInfo) {
		session = getSession();
		BrandgridGoods bgg = brandgridGoodsDao.find_id(brandgridGoodsId,
				session);
		if (bgg == null
				|| !bgg.getBrandgridGridOwner().getBrandgrid_gridowner_id()
						.equals(gridOwnerid)) {
			return -1;
		}
		// Uses mode s, so the check relies on the owner's stored used space; returns -1 for
		// failure or wrong owner and -3 for lack of space.
		int result = uploadPhoto(file, fileFileName, bgg.getBrandgrid()
				.getBrandgridGridtype(), bgg, session, "s");
		if (result == 0) {
			return -1;// 上传失败
		} else if (result == -1) {
			return -3;// 空间不足
		}
		// The new detail text is stored first because moveInfoPhoto reads goods_info from the
		// entity.
		bgg.setGoods_info(goodsInfo);
		if (!moveInfoPhoto(bgg)) {
			return -1;
		}
		// On success the goods ends up in status 6 and sure_status 6.
		bgg.setSure_status("6");
		bgg.setStatus("6");
		return 1;
	}

	// 置顶上架中的商品，消耗一次置顶次数
	public boolean zhiding_gridowner(String gridOwnerid,
			String brandgridGoodsId) {
		session = getSession();
		BrandgridGoods bgg = brandgridGoodsDao.find_id(brandgridGoodsId,
				session);
		if (bgg == null
				|| !bgg.getBrandgridGridOwner().getBrandgrid_gridowner_id()
						.equals(gridOwnerid)) {
			return false;
		}
		// Only goods with sure_status 5 can be pinned.
		if (!bgg.getSure_status().equals("5")) {
			return false;
		}
		BrandgridGridOwner bggowner = bgg.getBrandgridGridOwner();
		// Pinning needs at least one remaining LZ_note on the owner; at zero it is refused.
		if (bggowner.getLZ_note() <= 0) {
			return false;
		}
		// Refreshing LZ_datetime moves the goods to the top of has_owner_grid lists that order by
		// it descending.
		bgg.setLZ_datetime(new Date());
		bggowner.setLZ_note(bggowner.getLZ_note() - 1);
		return true;
	}

	// 根据格子编号和商品编号查询上架中的商品
	public JsonGoodsForSalesman justGoodsFor_salesman(String addgoodsNo,
			String goodsNo, String brandgridId) {
		session = getSession();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("addgoodsNo", addgoodsNo);
		params.put("goodsNo", goodsNo);
		params.put("brandgridId", brandgridId);
		// Matches by the grid's addgoods_no and the goods_no under one brand grid, limited to
		// sure_status 5.
		String hql = "from BrandgridGoods bgg where bgg.brandgridGridOwner.brandgridGrid.addgoods_no=:addgoodsNo"
				+ " and bgg.goods_no=:goodsNo"
				+ " and bgg.sure_status='5'";
		BrandgridGoods bgg = findFirst(hql + " and bgg.brandgrid.brandgrid_id=:brandgridId", params);
		// No match yields an empty JsonGoodsForSalesman instead of null.
		JsonGoodsForSalesman jgfs = null;
		if (bgg == null) {
			jgfs = new JsonGoodsForSalesman();
		} else {
			jgfs = new JsonGoodsForSalesman(bgg);
		}
		return jgfs;
	}

	// 结算：列表格式为 商品ID:单价,数量,折扣;...
	@SuppressWarnings("unchecked")
	public String jieSuan_salesman(String salesOwnerid, String leibiaoStr) {
		// Returns fail_sales for an unknown salesman and success otherwise; ids with no listed
		// goods are skipped without error.
		session = getSession();
		BrandgridSalesman bgs = brandgridSalesmanSerivce.find_id(salesOwnerid);
		if (bgs == null) {
			return "fail_sales";
		}
		List<List<String>> goods_l = new ArrayList<List<String>>();
		List<String> goods_id_l = new ArrayList<String>();
		// Parses entries such as g1:12.5,2,8;g2:3,1,10 into two lists kept in the same order;
		// every entry needs a colon, otherwise str02[1] throws.
		String[] str01 = leibiaoStr.split(";");
		for (String str : str01) {
			String[] str02 = str.split(":");
			goods_id_l.add(str02[0]);
			goods_l.add(StringUtil.stringToList(str02[1], ","));
		}
		// Builds an OR of named parameters id1, id2 and so on, limited to goods with sure_status
		// 5.
		String hql = "from BrandgridGoods bgg where bgg.sure_status='5'";
		Map<String, Object> params = new HashMap<String, Object>();
		int i = 1;
		for (String id : goods_id_l) {
			if (i == 1) {
				hql += " and (bgg.brandgrid_goods_id=:id" + i;
			} else {
				hql += " or bgg.brandgrid_goods_id=:id" + i;
			}
			params.put("id" + i, id);
			i++;
		}
		// Closes the parenthesis opened by the first id.
		if (i > 1) {
			hql += ")";
		}
		List<BrandgridGoods> bgg_l = createQuery(hql, params).list();
		Date today = new Date();
		int index = 0;
		BrandgridSellnote bgsnote = null;
		Brandgrid bg = bgs.getBrandgrid();
		float privce = 0f;
		Integer amount = 0;
		float zk = 0f;
		float totalPrice = 0;
		float alltotalPrice = 0;
		MaileDemo smail = new MaileDemo();
		// Rows come back one per goods, so the inner loop handles repeated ids for the same goods.
		for (BrandgridGoods bgg : bgg_l) {
			// Each pass finds the goods' id in the list, handles that entry and removes it, so an
			// id listed twice yields two sell notes and two stock reductions.
			while (true) {
				index = goods_id_l.indexOf(bgg.getBrandgrid_goods_id());
				if (index != -1) {
					// The same index is removed from both lists, keeping ids and price entries
					// aligned.
					goods_id_l.remove(index);
					List<String> o_l = goods_l.get(index);
					goods_l.remove(index);
					privce = Float.parseFloat(o_l.get(0));
					amount = Integer.parseInt(o_l.get(1));
					bgg.setResidual_mount(bgg.getResidual_mount() - amount);
					zk = Float.parseFloat(o_l.get(2));
					// The discount is on a scale of 10: 12.5 times 2 times 8 over 10 gives 20.
					totalPrice = privce * amount * zk / 10;
					alltotalPrice += totalPrice;
					bgsnote = new BrandgridSellnote("isnew");
					bgsnote
							.setBack_salesman_name(bgs
									.getBrandgrid_salesman_name());
					bgsnote.setBrandgrid(bg);
					bgsnote.setBrandgridGoods(bgg);
					bgsnote.setBrandgridGridOwner(bgg.getBrandgridGridOwner());
					bgsnote.setBrandgridSalesman(bgs);
					bgsnote.setDiscount(zk);
					bgsnote.setDo_amount(amount);
					bgsnote.setDo_name(bgg.getGoods_name());
					bgsnote.setDo_privce(privce);
					bgsnote.setDo_time(today);
					bgsnote.setDo_type(3);
					bgsnote.setTotal_price(totalPrice);
					// Each sale entry is saved as its own sell note with do_type 3 before the mail
					// is sent.
					brandgridSellnoteSerivce.save(bgsnote);

					// A mail failure is printed and ignored, so the remaining goods and the day
					// total are still recorded.
					try {
						smail.newSendEmail(bgsnote);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					break;
				}
			}
		}
		String brandgrid_id = bg.getBrandgrid_id();
		String sqlToday = DateUtil.toSQLDate(today);
		// Adds the sale total to the brand grid's note for today, keyed by today's SQL date.
		BrandgridGradenote bggnote = BrandgridGradenoteSerivce.find_time(
				brandgrid_id, sqlToday);
		// With no note yet for today a new one is saved holding this total; otherwise the existing
		// note's total is increased in place.
		if (bggnote == null) {
			bggnote = new BrandgridGradenote("isnew");
			bggnote.setBrandgrid_id(brandgrid_id);
			bggnote.setGradenote_time(today);
			bggnote.setTotal_price(alltotalPrice);
			BrandgridGradenoteSerivce.save(bggnote);
		} else {
			bggnote.setTotal_price(bggnote.getTotal_price() + alltotalPrice);
		}
		return "success";
	}
}
