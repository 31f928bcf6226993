/*
 * Implements the grid-owner service: login, username and password changes, registering an owner
 * onto a numbered grid, cancelling, reactivating and moving owners between grids, plus counts,
 * paging and photo-space upkeep. Every method first stores this.getSession() in the inherited
 * session field and passes it to the DAOs, so all calls share that field. A grid and its owner
 * point at each other: the grid's owner-id column holds the owner's id while occupied and the
 * brand's id while free, and save, zhuxiao, jihuo and xiugai keep these in step. Many methods
 * change loaded objects with no DAO update call.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Dao.BrandgridDao;
import com.BribeVel.brand.Dao.BrandgridGoodsDao;
import com.BribeVel.brand.Dao.BrandgridGridDao;
import com.BribeVel.brand.Dao.BrandgridGridOwnerDao;
import com.BribeVel.brand.Dao.BrandgridPreferentialDao;
import com.BribeVel.brand.Entity.Brandgrid;
import com.BribeVel.brand.Entity.BrandgridGoods;
import com.BribeVel.brand.Entity.BrandgridGrid;
import com.BribeVel.brand.Entity.BrandgridGridOwner;
import com.BribeVel.brand.Entity.BrandgridPreferential;
import com.BribeVel.util.DateUtil;
import com.BribeVel.util.FileUtil;
import com.BribeVel.util.MapSessionUtil;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.MySerivceParent;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

public class BrandgridGridOwnerSerivceImpl extends MySerivceParent implements
		BrandgridGridOwnerSerivce {

	@Resource
	private BrandgridGridOwnerDao brandgridGridOwnerDao;
	@Resource
	private BrandgridGridDao brandgridGridDao;
	@Resource
	private BrandgridDao brandgridDao;
	@Resource
	private BrandgridGoodsDao brandgridGoodsDao;
	@Resource
	private BrandgridPreferentialDao brandgridPreferentialDao;

	/**
	 * 转义HQL字符串字面量中的单引号
	 */
	private static String escapeHql(String value) {
		// Doubles each single quote so the value can sit inside a quoted HQL literal, e.g. a'b
		// becomes a''b; null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	@Override
	public Long findCount_all(String status) {
		session = this.getSession();
		return brandgridGridOwnerDao.findCount_all(session, status);
	}

	@Override
	public Long findCount_brandgrid(String brandgridId, String status) {
		session = this.getSession();
		return brandgridGridOwnerDao
				.findCount_brandgrid(brandgridId, session, status);
	}

	@Override
	public String login(String username, String pw) {
		session = this.getSession();
		BrandgridGridOwner bggowner = brandgridGridOwnerDao.find_username(
				username, session);
		// Result codes are checked in this order: -3 for no owner with this username, -2 for a
		// password mismatch, -4 for a disabled brand or owner. An unknown user never reaches the
		// password test.
		if (bggowner == null) {
			return "-3";
		}
		// The stored password is trimmed before comparing but pw is not, so spaces around pw make
		// the match fail.
		if (!(pw.equals(bggowner.getBrandgrid_gridowner_pw().trim()))) {
			return "-2";
		}
		// A brand status of 0 or an owner status of -1 blocks login even when the password is
		// right.
		if (bggowner.getBrandgrid().getBrandgrid_status().equals("0")
				|| bggowner.getBrandgrid_gridowner_status().equals("-1")) {
			return "-4";
		}
		// The LZ fields are reset at most once per calendar day. The first successful login on a
		// new day stamps the time, copies the note from the brand's grid type and reloads the
		// preferential count from config.
		if (!DateUtil.isSameDay(new Date(), bggowner.getLZ_time())) {
			bggowner.setLZ_time(new Date());
			bggowner.setLZ_note(bggowner.getBrandgrid().getBrandgridGridtype()
					.getLZ_note());
			// The brandgridGrid_prefere config value is cast to String and parsed, so a missing or
			// non-numeric entry throws NumberFormatException.
			bggowner.setLZ_preferential(Integer
					.parseInt((String) MyAppConfigs.appConfigs
							.get("brandgridGrid_prefere")));
		}
		// On success, id and name are joined by a comma, e.g. id abc and name Shop give abc,Shop.
		return bggowner.getBrandgrid_gridowner_id() + ","
				+ bggowner.getBrandgrid_gridowner_name();
	}

	@Override
	public BrandgridGridOwner find_id(String brandgridGridownerId) {
		session = this.getSession();
		return brandgridGridOwnerDao.find_id(brandgridGridownerId, session);
	}

	@Override
	public BrandgridGridOwner find_name(String brandgridGridownerName) {
		session = this.getSession();
		return brandgridGridOwnerDao.find_name(brandgridGridownerName, session);
	}

	@Override
	public List<BrandgridGridOwner> showGoods_by_page_all(int page,
			int perFolioAmount, String status) {
		session = this.getSession();
		return brandgridGridOwnerDao.showGoods_by_page_all(page,
				perFolioAmount, session, status);
	}

	@Override
	public List<BrandgridGridOwner> showGoods_by_page_brandgrid(
			String brandgridId, int page, int perFolioAmount, String status) {
		session = this.getSession();
		return brandgridGridOwnerDao.showGoods_by_page_brandgrid(brandgridId,
				page, perFolioAmount, session, status);
	}

	@Override
	public void dele(BrandgridGridOwner bggowner) {
		session = this.getSession();
		brandgridGridOwnerDao.dele(bggowner, session);
	}

	@Override
	public boolean save(BrandgridGridOwner bggowner, String brand_id,
			String brandgridGridNumber) {
		session = this.getSession();

		// Registration returns false without writing anything if the display name or the username
		// is already taken, or if the brand has no grid with this number.
		if (brandgridGridOwnerDao.find_name(
				bggowner.getBrandgrid_gridowner_name(), session) != null) {
			return false;
		}
		if (brandgridGridOwnerDao.find_username(
				bggowner.getBrandgrd_gridowner_username(), session) != null) {
			return false;
		}
		BrandgridGrid bgg = brandgridGridDao.find_number(brand_id,
				brandgridGridNumber, session);
		if (bgg == null) {
			return false;
		}
		Brandgrid bg = brandgridDao.find_id(brand_id, session);
		// A new owner starts with no goods, a discount value of 10, qcStatus 0, status 1, a fresh
		// UUID and a fixed initial password.
		bggowner.setBrandgrid_grid_hasgoods(0);
		bggowner.setBrandgrid_qcZK(10f);
		bggowner.setBrandgrid_qcStatus("0");
		bggowner.setBrandgrid_gridowner_id(UUID.randomUUID().toString());
		bggowner.setBrandgrid(bg);
		bggowner.setBrandgrid_gridowner_newtime(new Date());
		bggowner.setBrandgrid_gridowner_pw("123456");
		bggowner.setBrandgrid_gridowner_status("1");
		bggowner.setBrandgridGrid(bgg);
		// The grid name is the brand name followed by the grid number, e.g. brand Shop and grid 07
		// give Shop07. The same name is copied onto the grid.
		bggowner.setGrid_name(bg.getBrandgrid_name()
				+ bgg.getBrandgrid_grid_number());
		bgg.setGrid_name(bggowner.getGrid_name());
		bggowner.setLZ_note(bg.getBrandgridGridtype().getLZ_note());
		bggowner.setLZ_time(new Date());
		bggowner.setLZ_preferential(Integer
				.parseInt((String) MyAppConfigs.appConfigs
						.get("brandgridGrid_prefere")));
		// Writing the new owner's id into the grid takes it out of the free state, where that
		// column holds the brand id. Only the owner is saved explicitly.
		bgg.setBrandgrid_grid_owner_id(bggowner.getBrandgrid_gridowner_id());
		brandgridGridOwnerDao.save(bggowner, session);
		return true;
	}

	@Override
	public void update(BrandgridGridOwner bggowner) {
		session = this.getSession();
		brandgridGridOwnerDao.update(bggowner, session);
	}

	@Override
	public BrandgridGridOwner find(String brandgridId,
			String brandgridGridownerName) {
		session = this.getSession();
		return brandgridGridOwnerDao.find(brandgridId, brandgridGridownerName,
				session);
	}

	@Override
	public int findAllPages_brandgrid(String brandgridId, int perFolioAmount,
			String ownerStatus) {
		session = this.getSession();
		int num = brandgridGridOwnerDao.findCount_brandgrid(brandgridId,
				session, ownerStatus).intValue();
		// This is ceiling division. 23 owners at 10 per page give 2 full pages with a remainder of
		// 3, so 3 pages; 0 owners give 0 pages. A perFolioAmount of 0 throws ArithmeticException.
		int pagenum = num / perFolioAmount;
		num = num % perFolioAmount;
		if (num > 0) {
			pagenum++;
		}
		return pagenum;
	}

	@Override
	public Long has_owner(String status, String brandId) {
		session = this.getSession();
		String hql = "select count(*) from BrandgridGridOwner bgo where bgo.brandgrid.brandgrid_id='"
				+ escapeHql(brandId) + "'";
		// A null or empty status counts every owner of the brand. Status 1 also counts owners at
		// -1, so both are reported together. Any other value must match exactly.
		if (status != null && status.length() > 0) {
			if (status.equals("1")) {
				hql += " and (bgo.brandgrid_gridowner_status='1' or bgo.brandgrid_gridowner_status='-1')";
			} else {
				hql += " and bgo.brandgrid_gridowner_status='" + escapeHql(status) + "'";
			}
		}
		return brandgridGridOwnerDao.findCount(session, hql);
	}

	@Override
	public List<BrandgridGridOwner> show_by_page_owner(int page,
			int perFolioAmount, String ownerStatus, String brandId) {
		session = this.getSession();
		String hql = "from BrandgridGridOwner bgo where bgo.brandgrid.brandgrid_id='"
				+ escapeHql(brandId) + "'";
		// This status filter is the same one has_owner uses, so that count and these pages agree.
		if (ownerStatus != null && ownerStatus.length() > 0) {
			if (ownerStatus.equals("1")) {
				hql += " and (bgo.brandgrid_gridowner_status='1' or bgo.brandgrid_gridowner_status='-1')";
			} else {
				hql += " and bgo.brandgrid_gridowner_status='" + escapeHql(ownerStatus)
						+ "'";
			}
		}
		// Newest owners come first, ordered by creation time.
		hql += " order by brandgrid_gridowner_newtime desc";
		List<BrandgridGridOwner> bggowner_l = new ArrayList<BrandgridGridOwner>();
		return (List<BrandgridGridOwner>) brandgridGridOwnerDao.showGoods_by_page(bggowner_l, page,
				perFolioAmount, session, hql);
	}

	@Override
	public BrandgridGridOwner find_username(String brandgridGridownerUsername) {
		session = this.getSession();
		return brandgridGridOwnerDao.find_username(brandgridGridownerUsername,
				session);
	}

	@Override
	public boolean zhuxiao(String brandgridGridownerId, String brandgridId) {
		session = this.getSession();
		BrandgridGridOwner bggowner = brandgridGridOwnerDao.find_id(
				brandgridGridownerId, session);

		// Returns false for an unknown id or for an owner belonging to another brand.
		if (bggowner == null || !(bggowner.getBrandgrid().getBrandgrid_id().equals(brandgridId))) {
			return false;
		}
		bggowner.setBrandgrid_gridowner_outtime(new Date());
		// Status 0 marks the owner as cancelled; it is distinct from -1, the value login rejects.
		bggowner.setBrandgrid_gridowner_status("0");

		BrandgridGrid bgg = bggowner.getBrandgridGrid();
		Map map = MapSessionUtil.getSessionMap();
		// The owner's entry, keyed by username, is removed from the map returned by
		// MapSessionUtil.
		MapSessionUtil.remove(map, bggowner.getBrandgrd_gridowner_username());
		String hql = "";
		Date today = new Date();
		// Goods and offers are closed out only when the owner still holds a grid.
		if (bgg != null) {
			hql = "from BrandgridGoods bgg where bgg.brandgridGrid.brandgrid_grid_id='"
					+ bgg.getBrandgrid_grid_id()
					+ "' and (bgg.status='1' or bgg.status='2' or bgg.status='5')";
			// Goods on this grid in status 1, 2 or 5 get today's undercarriage time and are set to
			// 6 in both status fields.
			List<BrandgridGoods> bgg_l = brandgridGoodsDao.find(hql, session);
			for (BrandgridGoods bggoods : bgg_l) {
				bggoods.setUndercarriage_time(today);
				bggoods.setStatus("6");
				bggoods.setSure_status("6");
			}

			hql = "from BrandgridPreferential bgp where bgp.brandgridGrid.brandgrid_grid_id='"
					+ bgg.getBrandgrid_grid_id()
					+ "'"
					+ " and (bgp.brandgrid_preferential_status='1' or bgp.brandgrid_preferential_status='2' or bgp.brandgrid_preferential_status='7')";
			// Offers on this grid in status 1, 2 or 7 get today's down time and are set to 8 in
			// both status fields.
			List<BrandgridPreferential> bgp_l = brandgridPreferentialDao.find(
					hql, session);
			for (BrandgridPreferential bgp : bgp_l) {
				bgp.setBrandgrid_preferential_downtime(today);
				bgp.setBrandgrid_preferential_status("8");
				bgp.setSure_status("8");
			}
			// Writing the brand id into the grid's owner column frees the grid, which is the state
			// jihuo looks for. The owner keeps its reference to the grid.
			bgg.setBrandgrid_grid_owner_id(bgg.getBrandgrid().getBrandgrid_id());
		}
		return true;
	}

	/**
	 * 激活微格 参数：ownerId微格主的ID，brandgridGridNumber微格编号，brandId所属品牌商
	 */
	@Override
	public boolean jihuo(String ownerId, String brandgridGridNumber, String brandId) {
		session = this.getSession();
		BrandgridGridOwner bggowner = brandgridGridOwnerDao.find_id(ownerId,
				session);
		if (bggowner == null) {
			return false;
		}
		// Only an owner of this brand can be reactivated; an owner of another brand falls through
		// to false.
		if (bggowner.getBrandgrid().getBrandgrid_id().equals(brandId)) {
			BrandgridGrid bgg = brandgridGridDao.find_number(brandId,
					brandgridGridNumber, session);
			// The target grid must exist and be free, meaning its owner column holds the brand id.
			if (bgg == null || !(bgg.getBrandgrid_grid_owner_id().equals(brandId))) {
				return false;
			}
			// Grid and owner are linked both ways, the grid takes the owner's existing grid name,
			// and the status returns to 1.
			bgg.setBrandgrid_grid_owner_id(ownerId);

			bggowner.setBrandgridGrid(bgg);
			bgg.setGrid_name(bggowner.getGrid_name());
			bggowner.setBrandgrid_gridowner_status("1");
			return true;
		}
		return false;
	}

	/**
	 * 修改微格主原有信息（不包括微格ID，微格名称，所受微格层级、品牌商）
	 * 
	 * @return 成功 true；微格主不存在或不属于该品牌商 false
	 */
	@Override
	public boolean xiugai(BrandgridGridOwner brandgridGridOwner, String brandId,
			String brandgridGridNumber, String cgezhi, String ownerId) {
		session = this.getSession();
		BrandgridGridOwner bggowner = brandgridGridOwnerDao.find_id(ownerId,
				session);
		if (bggowner == null) {
			return false;
		}
		if (!(bggowner.getBrandgrid().getBrandgrid_id().equals(brandId))) {
			return false;
		}
		// Six contact fields are copied from the submitted object onto the stored owner.
		bggowner.setBrandgrd_gridowner_username(brandgridGridOwner
				.getBrandgrd_gridowner_username());
		bggowner.setBrandgrid_gridowner_email(brandgridGridOwner
				.getBrandgrid_gridowner_email());
		bggowner.setBrandgrid_gridowner_name(brandgridGridOwner
				.getBrandgrid_gridowner_name());
		bggowner.setBrandgrid_gridowner_phone(brandgridGridOwner
				.getBrandgrid_gridowner_phone());
		bggowner.setBrandgrid_gridowner_qq(brandgridGridOwner
				.getBrandgrid_gridowner_qq());
		bggowner.setBrandgrid_gridowner_sex(brandgridGridOwner
				.getBrandgrid_gridowner_sex());

		// 新老微格
		if (cgezhi != null) {
			// A cgezhi of 1 moves the owner to another grid. The current grid is freed by writing
			// the brand id, then the grid with the given number is claimed and given the owner's
			// grid name. Null or any other value leaves the grid unchanged.
			if (cgezhi.equals("1")) {
				BrandgridGrid bgg = bggowner.getBrandgridGrid();
				bgg.setBrandgrid_grid_owner_id(brandId);
				// 新微格
				bgg = brandgridGridDao.find_number(brandId, brandgridGridNumber,
						session);
				bgg.setBrandgrid_grid_owner_id(ownerId);
				bggowner.setBrandgridGrid(bgg);
				bgg.setGrid_name(bggowner.getGrid_name());
			}
		}
		return true;
	}

	/**
	 * 修改微格主用户名（需校验原密码）
	 */
	@Override
	public boolean updataUsername_gridowner(String username,
			String brandgridGridownerId, String pw) {
		session = this.getSession();
		BrandgridGridOwner bggowner = brandgridGridOwnerDao.find_id(
				brandgridGridownerId, session);
		// The stored password must equal pw exactly, without the trimming that login applies.
		if (bggowner == null || !(bggowner.getBrandgrid_gridowner_pw().equals(pw))) {
			return false;
		}
		bggowner.setBrandgrd_gridowner_username(username);
		return true;
	}

	/**
	 * 修改微格主密码（需校验原密码）
	 */
	@Override
	public boolean updataPw_gridowner(String newPw, String brandgridGridownerId,
			String pw) {
		session = this.getSession();
		BrandgridGridOwner bggowner = brandgridGridOwnerDao.find_id(
				brandgridGridownerId, session);
		// This is the same password check as the username change, and the new password is stored
		// as given.
		if (bggowner == null || !(bggowner.getBrandgrid_gridowner_pw().equals(pw))) {
			return false;
		}
		bggowner.setBrandgrid_gridowner_pw(newPw);
		return true;
	}

	/**
	 * 修改网格名称
	 */
	@Override
	public boolean updataGridName_gridowner(String brandgridGridownerId,
			String brandgridGridname) {
		session = this.getSession();
		String hql = "from BrandgridGridOwner bggowner where bggowner.grid_name='"
				+ escapeHql(brandgridGridname) + "'";
		BrandgridGridOwner bggowner = brandgridGridOwnerDao.find(hql, session);
		// Rejects a name that any owner already uses, the requesting owner included, before the
		// owner is loaded by id.
		if (bggowner != null) {
			return false;
		}
		bggowner = brandgridGridOwnerDao.find_id(brandgridGridownerId, session);
		if (bggowner == null) {
			return false;
		}
		// The name is kept in step on the owner and on its grid.
		bggowner.setGrid_name(brandgridGridname);
		bggowner.getBrandgridGrid().setGrid_name(brandgridGridname);
		return true;
	}

	/**
	 * 根据填写的微格主网格名称查找微格主
	 */
	@Override
	public BrandgridGridOwner findGridName_gridowner(String brandgridGridname) {
		session = this.getSession();
		String hql = "from BrandgridGridOwner bggowner where bggowner.grid_name='"
				+ escapeHql(brandgridGridname) + "'";
		// Matches grid_name exactly, with the same query the rename check uses.
		return brandgridGridOwnerDao.find(hql, session);
	}

	/**
	 * 清空图片空间
	 * 
	 * @param brandgridGridownerId
	 * @return 清空成功 ：返回图片文件夹大小； 清空失败：返回 fail
	 */
	@Override
	public String cleanPhotoFolder_gridowner(String brandgridGridownerId) {
		session = this.getSession();
		// Calls find_id, which reassigns the session field again.
		BrandgridGridOwner bggowner = this.find_id(brandgridGridownerId);
		if (bggowner != null) {
			String brandgrid_id = bggowner.getBrandgrid().getBrandgrid_id();

			// 找到你有商品图片的商品，
			String hql = "select bgg.brandgrid_goods_id from BrandgridGoods bgg where bgg.brandgridGridOwner.brandgrid_gridowner_id='"
					+ escapeHql(brandgridGridownerId) + "' and bgg.status!='7'";
			// The ids of this owner's goods whose status is not 7 are the folder names to keep.
			List<String> hasFolderName_l = brandgridGoodsDao.find_All_column(
					hql, session);
			// Only when at least one such id exists is cleanFolder called.
			if (hasFolderName_l != null && hasFolderName_l.size() > 0) {
				// 到商品-》微格下模拟商品目录，删除多余文件夹
				FileUtil.cleanFolder(FileUtil.getGoodsPhotoPsth_gridowner(
						brandgrid_id, brandgridGridownerId), hasFolderName_l);
			}
			// Used space is recomputed from the folder and returned as text, e.g. 12.5; a missing
			// owner returns fail.
			bggowner.setBrandgrid_hasused_space(FileUtil
					.getFolderInfoSize_float_brandgrid(brandgrid_id,
							brandgridGridownerId));
			return Float.toString(bggowner.getBrandgrid_hasused_space());
		}
		return "fail";
	}

	/**
	 * 上传微格logo
	 * 
	 * @return 上传成功 true，微格主不存在或上传失败 false
	 */
	@Override
	public boolean uploadGridLogo_gridowner(String brandgridGridownerId,
			File file, String fileFileName) {
		session = this.getSession();
		BrandgridGridOwner bggowner = brandgridGridOwnerDao.find_id(
				brandgridGridownerId, session);
		if (bggowner == null) {
			return false;
		}

		// A null file name leaves the owner unchanged and returns false; otherwise the name is
		// stored as the grid logo.
		String fileName = FileUtil.upload_gridLogo(file, fileFileName,
				FileUtil.getGridLogoPsth(brandgridGridownerId),
				brandgridGridownerId);
		if (fileName != null) {
			bggowner.setGrid_logo_img(fileName);
			return true;
		}
		return false;
	}
}
