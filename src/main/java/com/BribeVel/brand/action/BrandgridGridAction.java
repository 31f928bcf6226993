/*
 * A Struts2 action for brand grid cells. Request parameters and HTTP session values are copied
 * into its fields, passed to the two injected services, and the results are left in fields that
 * the view reads through the getters. The paged methods share one pattern: count the rows, turn
 * the count into a page total with PageUtil, clamp the requested page, then fetch that page. Most
 * methods read brand_id or sales_ownerid from the session, so the user must already be logged in.
 * The two just* methods write "fail" or "success" straight to the response and return an empty
 * string.
 */
package com.BribeVel.brand.action;

import com.BribeVel.brand.Entity.BrandgridGrid;
import com.BribeVel.brand.Service.BrandgridGridSerivce;
import com.BribeVel.brand.Service.BrandgridSerivce;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.PageUtil;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class BrandgridGridAction extends ActionSupport {

	@Resource
	private BrandgridGridSerivce brandgridGridSerivce;
	@Resource
	private BrandgridSerivce brandgridSerivce;
	// 当前页
	private int page;
	// 总页数
	private int hasPages;
	// 每页显示的条数
	private int perFolioAmount;
	// 格子的总记录数
	private Long has;
	// 将总页数放在一个集合中
	private List<Integer> page_l;
	// 查询得到的品牌格子
	private List<BrandgridGrid> brandgridGrid_l;
	// 根据id查询一个品牌格子
	private BrandgridGrid brandgridGrid;
	// 查询品牌1,2,3的格子号
	private List<String> genum_l;
	// 查询品牌所有格子分配的信息
	private List<String> fenpei_l;

	// 品牌格子信息集合
	private List<BrandgridGrid> allGrid_l;
	// 品牌加盟商的id
	private String brand_id;

	// 品牌格子的id
	private String brandgrid_grid_id;

	// 品牌加盟商的名称
	private String brandgrid_name;
	// 品牌加盟商的id
	private String brandgrid_id;

	// 品牌加盟商中的格子号
	private String grid_num;

	// 品牌格子上货时的货号
	private String addgoods_no;

	// 格子中的商品名称
	private String grid_name;

	// 格子的主人
	private Integer owner_status;

	/**
	 * Message for the view; the paged methods reset it to empty, and the owner paging method sets
	 * it when the session has lost its brand id.
	 */
	private String tip;

	/*
	 * 品牌加盟商的格子 品牌管理员进入到品牌加盟商的格子中进行操作
	 */
	public String find_grid_admin() {
		// Any exception, including a failed lookup, maps to the INPUT result.
		try {
			this.brandgridGrid = brandgridGridSerivce
					.find_id(brandgrid_grid_id);
			return SUCCESS;
		} catch (Exception e) {
			return INPUT;
		}
	}

	/*
	 * 品牌格子信息的查询 品牌管理员进入品牌加盟商的格子中，初始化页面
	 */
	public String showAllGrid_by_page() {
		try {
			tip = "";
			page_l = new ArrayList<Integer>();
			brandgridGrid_l = new ArrayList<BrandgridGrid>();
			// Parameters arrive decoded as ISO-8859-1, so the raw bytes are decoded again as UTF-8
			// to recover Chinese text; a null grid_name or grid_num throws here and the method
			// returns INPUT.
			this.grid_name = new String(this.grid_name.getBytes("ISO8859-1"),
					"utf-8");
			this.grid_num = new String(this.grid_num.getBytes("ISO8859-1"),
					"utf-8");
			// 未选择加盟商且未输入商品名称时，不查询
			if (brandgrid_id.equals("0") && this.grid_name.equals("")) {
				this.has = new Long(0);
				this.page = 0;
				this.hasPages = 0;
				return SUCCESS;
			}
			// A chosen franchisee plus a name or number gives at most one exact match, so the
			// paging values are zeroed and owner_status is set to -1.
			if (!brandgrid_id.equals("0")
					&& (!this.grid_name.trim().equals("")
					|| !this.grid_num.trim().equals(""))) {
				this.owner_status = -1;
				this.has = new Long(0);
				this.page = 0;
				this.hasPages = 0;
				BrandgridGrid bgg = brandgridGridSerivce.find(brandgrid_id,
						this.grid_name, this.grid_num);
				if (bgg != null) {
					this.brandgridGrid_l.add(bgg);
				}
				this.brandgrid_name = this.brandgridSerivce.find_id(
						brandgrid_id).getBrandgrid_name();

				return SUCCESS;
			}

			// A name with no franchisee is looked up by name alone, and brandgrid_name is left
			// unset.
			if (!this.grid_name.trim().equals("")
					&& brandgrid_id.equals("0")) {
				this.owner_status = -1;
				this.has = new Long(0);
				this.page = 0;
				this.hasPages = 0;
				BrandgridGrid bgg = brandgridGridSerivce
						.find_name(grid_name);
				if (bgg != null) {
					this.brandgridGrid_l.add(bgg);
				}
				return SUCCESS;
			}

			// 每页显示记录数
			int perFolioAmount = Integer.parseInt((String) MyAppConfigs.appConfigs
					.get("pfa_admin_showBrandgridGrid"));
			this.has = brandgridGridSerivce.findCount_brandgrid(brandgrid_id,
					owner_status);
			this.hasPages = PageUtil.findAllPages(perFolioAmount, this.has);
			this.page_l = PageUtil.getPageList(hasPages);
			// Clamping example: with hasPages 3, a requested page of 5 becomes 3, and a page of 0
			// or below becomes 1.
			if (this.page <= 0) {
				this.page = 1;
			}
			// With no rows the page becomes 0, the list stays empty and brandgrid_name stays
			// unset.
			if (hasPages == 0) {
				this.page = 0;
			} else {
				if (this.page <= 0) {
					this.page = 1;
				} else if (this.page > hasPages) {
					this.page = hasPages;
				}
				this.brandgridGrid_l = brandgridGridSerivce
						.showGoods_by_page_brandgrid(brandgrid_id, page,
								perFolioAmount, owner_status);
				// The franchisee name is taken from the first row; an empty page throws and ends
				// in INPUT.
				this.brandgrid_name = brandgridGrid_l.get(0).getBrandgrid()
						.getBrandgrid_name();
			}
			return SUCCESS;
		} catch (Exception e) {
			return INPUT;
		}
	}

	/*
	 * 查询品牌加盟商所有的格子的信息 品牌管理员在发布商品的时候，查询所有的该品牌的格子
	 */
	public String showGrids_All() {
		try {
			// If find_id returns null, the call chain throws and the method returns INPUT.
			this.brandgrid_name = this.brandgridSerivce.find_id(brandgrid_id)
					.getBrandgrid_name();
			this.allGrid_l = brandgridGridSerivce.showGrids_All(brandgrid_id);
			return SUCCESS;
		} catch (Exception e) {
			return INPUT;
		}
	}

	/*
	 * 品牌所有的发放中的格子次序信息
	 * 
	 * 品牌管理员或者加盟商管理员在条件查询格子的时候查询品牌格子的中的格子次序信息
	 */
	public String getGeNum_l_brandowner() {
		try {
			Map m = ActionContext.getContext().getSession();
			String brand_id = (String) m.get("brand_id");
			this.genum_l = brandgridGridSerivce.getGeNum_l(brand_id);
			HttpServletRequest request = ServletActionContext.getRequest();
			// Puts a placeholder label first so that the first dropdown option means no filter;
			// this needs a mutable list from the service.
			this.genum_l.add(0, "按格子筛选");
			// Published as a request attribute as well as through getGenum_l.
			request.setAttribute("genum_l", this.genum_l);
			return SUCCESS;
		} catch (Exception e) {
			return INPUT;
		}
	}

	/*
	 * 品牌所有的发放中的格子信息
	 * 
	 * 品牌加盟商的管理员在管理该品牌的时候，要查询该品牌所有的格子的序号，以及名称
	 */
	public String getAllNum_l_brandowner() {
		try {
			Map m = ActionContext.getContext().getSession();
			String brand_id = (String) m.get("brand_id");
			// sales_ownerid is read only when brand_id is missing; otherwise the service gets an
			// empty string for it.
			String sales_ownerid = "";
			if (brand_id == null) {
				sales_ownerid = (String) m.get("sales_ownerid");
			}
			this.brandgridGrid_l = this.brandgridGridSerivce.getAllNum_l(
					brand_id, sales_ownerid);
			BrandgridGrid bgg = new BrandgridGrid();
			// 将List中加入一条数据，以便于当用户不想按格子号进行筛选的时候可以进行筛选
			bgg.setBrandgrid_grid_number("--按格子筛选--");
			// The id "0" marks the placeholder entry, not a real grid.
			bgg.setBrandgrid_grid_id("0");
			this.brandgridGrid_l.add(0, bgg);
			HttpServletRequest request = ServletActionContext.getRequest();
			request.setAttribute("brandgridGrid_l", this.brandgridGrid_l);
			return SUCCESS;
		} catch (Exception e) {
			return INPUT;
		}
	}

	/*
	 * 品牌加盟商的管理员分页查询该品牌所有的格子
	 */
	public String showAllGrid_by_page_owner() {
		try {
			tip = "";
			page_l = new ArrayList<Integer>();
			brandgridGrid_l = new ArrayList<BrandgridGrid>();

			Map m = ActionContext.getContext().getSession();
			// owner_status 1 means a sales-manager login: the session stores the brand id under a
			// key equal to the sales owner id, so two lookups are needed.
			if (owner_status != null && owner_status == 1) {
				// 销量管理员，通过销量管理员登录
				String s_id = (String) m.get("sales_ownerid");
				brand_id = (String) m.get(s_id);
			} else {
				brand_id = (String) m.get("brand_id");
			}
			if (brand_id == null) {
				tip = "登录状态已丢失，请重新登录再操作.";
				return INPUT;
			}
			// 每页显示记录数
			int perFolioAmount = 15;
			this.has = brandgridGridSerivce.has_owner(brand_id);
			this.hasPages = PageUtil.findAllPages(perFolioAmount, this.has);
			this.page_l = PageUtil.getPageList(hasPages);
			if (this.page <= 0) {
				this.page = 1;
			}
			if (hasPages == 0) {
				this.page = 0;
				this.brandgridGrid_l = new ArrayList<BrandgridGrid>();
			} else {
				if (this.page <= 0) {
					this.page = 1;
				} else if (this.page > hasPages) {
					this.page = hasPages;
				}
				this.brandgridGrid_l = this.brandgridGridSerivce
						.show_by_page_owner(page, perFolioAmount, brand_id);
			}

			// Sales managers get the "salesmanage" result, and owner_status is cleared so the view
			// receives null.
			if (owner_status != null && owner_status == 1) {
				this.owner_status = null;
				return "salesmanage";
			}

			return SUCCESS;
		} catch (Exception e) {
			return INPUT;
		}
	}

	/*
	 * 品牌加盟商的管理员只是查询，查询在该品牌格子中有没有货号相同的商品
	 */
	public String justGridAddgoods_no_owner() {
		try {
			String flag = "";
			Map m = ActionContext.getContext().getSession();
			// The brand id always comes from the session, replacing any value sent in the request.
			brandgrid_id = (String) m.get("brand_id");
			this.addgoods_no = new String(this.addgoods_no.getBytes("ISO8859-1"), "utf-8");
			BrandgridGrid bgg = this.brandgridGridSerivce.find_addgoods_no(
					brandgrid_id, addgoods_no);
			// "fail" means another grid of this brand already uses the same goods number.
			if (bgg != null) {
				flag = "fail";
			} else {
				flag = SUCCESS;
			}

			// Writes a plain-text body for an AJAX caller; only IOException is caught, so a null
			// addgoods_no throws out of the action.
			HttpServletResponse response = ServletActionContext.getResponse();
			response.setCharacterEncoding("UTF-8");
			PrintWriter out = response.getWriter();
			out.print(flag);
			out.flush();
			out.close();
		} catch (IOException e) {

		}
		return "";
	}

	/*
	 * 品牌加盟商的管理员在修改商品信息的时候只查询会不会格子号重复
	 */
	public String justGridNo_owner() {
		try {
			String flag = "";
			Map m = ActionContext.getContext().getSession();
			brandgrid_id = (String) m.get("brand_id");
			this.grid_num = new String(this.grid_num.getBytes("ISO8859-1"), "utf-8");
			// Same check as justGridAddgoods_no_owner, but matching on grid number.
			BrandgridGrid bgg = this.brandgridGridSerivce
					.find_number(brandgrid_id, grid_num);
			
			if (bgg != null) {
				flag = "fail";
			} else {
				flag = SUCCESS;
			}
			
			HttpServletResponse response = ServletActionContext.getResponse();
			response.setCharacterEncoding("UTF-8");
			PrintWriter out = response.getWriter();
			out.print(flag);
			out.flush();
			out.close();
		} catch (IOException e) {

		}
		return "";
	}

	/*
	 * 品牌加盟商管理员，修改格子中的商品的格子号,货号
	 */
	public String updataGridNo_brandowner() {
		try {
			Map m = ActionContext.getContext().getSession();
			brandgrid_id = (String) m.get("brand_id");
			// grid_num and addgoods_no are passed as received, without the ISO-8859-1 to UTF-8
			// decoding that the check methods apply.
			boolean b = this.brandgridGridSerivce.updataGridNo_brandowner(
					brandgrid_id, this.brandgrid_grid_id, grid_num, addgoods_no);
			// A false result from the service maps to the "fail" result name.
			if (!b) {
				return "fail";
			} else {
				return SUCCESS;
			}
		} catch (Exception e) {
			return INPUT;
		}

	}

	/**
	 * The accessors below are how Struts fills request parameters and how the view reads results.
	 */
	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getHasPages() {
		return hasPages;
	}

	public void setHasPages(int hasPages) {
		this.hasPages = hasPages;
	}

	public int getPerFolioAmount() {
		return perFolioAmount;
	}

	public void setPerFolioAmount(int perFolioAmount) {
		this.perFolioAmount = perFolioAmount;
	}

	/**
	 * Holds the row count from the last paged query, or 0 when an exact lookup replaced paging.
	 */
	public Long getHas() {
		return has;
	}

	public void setHas(Long has) {
		this.has = has;
	}

	public List<Integer> getPage_l() {
		return page_l;
	}

	public void setPage_l(List<Integer> pageL) {
		page_l = pageL;
	}

	public List<BrandgridGrid> getBrandgridGrid_l() {
		return brandgridGrid_l;
	}

	public void setBrandgridGrid_l(List<BrandgridGrid> brandgridGridL) {
		brandgridGrid_l = brandgridGridL;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getBrandgrid_id() {
		return brandgrid_id;
	}

	public void setBrandgrid_id(String brandgridId) {
		brandgrid_id = brandgridId;
	}

	public String getGrid_num() {
		return grid_num;
	}

	public void setGrid_num(String gridNum) {
		grid_num = gridNum;
	}

	public String getGrid_name() {
		return grid_name;
	}

	public void setGrid_name(String gridName) {
		grid_name = gridName;
	}

	/**
	 * A value of 1 switches showAllGrid_by_page_owner to the sales-manager session lookup.
	 */
	public Integer getOwner_status() {
		return owner_status;
	}

	public void setOwner_status(Integer ownerStatus) {
		owner_status = ownerStatus;
	}

	public String getBrandgrid_name() {
		return brandgrid_name;
	}

	public void setBrandgrid_name(String brandgridName) {
		brandgrid_name = brandgridName;
	}

	public List<String> getFenpei_l() {
		return fenpei_l;
	}

	public void setFenpei_l(List<String> fenpeiL) {
		fenpei_l = fenpeiL;
	}

	public List<BrandgridGrid> getAllGrid_l() {
		return allGrid_l;
	}

	public void setAllGrid_l(List<BrandgridGrid> allGridL) {
		allGrid_l = allGridL;
	}

	public List<String> getGenum_l() {
		return genum_l;
	}

	public void setGenum_l(List<String> genumL) {
		genum_l = genumL;
	}

	/**
	 * Read by find_grid_admin and updataGridNo_brandowner to pick one grid.
	 */
	public String getBrandgrid_grid_id() {
		return brandgrid_grid_id;
	}

	public void setBrandgrid_grid_id(String brandgridGridId) {
		brandgrid_grid_id = brandgridGridId;
	}

	public BrandgridGrid getBrandgridGrid() {
		return brandgridGrid;
	}

	public void setBrandgridGrid(BrandgridGrid brandgridGrid) {
		this.brandgridGrid = brandgridGrid;
	}

	public String getBrand_id() {
		return brand_id;
	}

	public void setBrand_id(String brandId) {
		brand_id = brandId;
	}

	public String getAddgoods_no() {
		return addgoods_no;
	}

	/**
	 * Stored as received; only justGridAddgoods_no_owner decodes it again before use.
	 */
	public void setAddgoods_no(String addgoodsNo) {
		addgoods_no = addgoodsNo;
	}

}
