/*
 * Serves two kinds of user through Struts2. A brandgrid user, identified by "brand_id" in the
 * session, lists, pages and searches grid owners, adds and edits them, and deactivates or
 * reactivates them; a grid owner logs in and then edits their own grid name, logo, username and
 * password. Request parameters reach the fields through the setters, each method hands them to the
 * service, and the returned result string plus fields such as tip, the lists and the paging values
 * drive the view. The Ajax checks write "success" or "fail" straight into the response and return
 * "". The owner methods read "grid_ownerid" from the session, so login_gridowner must run before
 * them, and exit removes those keys again.
 */
package com.BribeVel.brand.action;

import com.BribeVel.brand.Entity.BrandgridGridOwner;
import com.BribeVel.brand.Service.BrandgridGridOwnerSerivce;
import com.BribeVel.brand.Service.BrandgridSerivce;
import com.BribeVel.util.MapSessionUtil;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.MyStringAppConfigs;
import com.BribeVel.util.PageUtil;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

@SuppressWarnings("serial")
public class BrandgridGridOwnerAction extends ActionSupport {
	@Resource
	private BrandgridGridOwnerSerivce brandgridGridOwnerSerivce;
	@Resource
	private BrandgridSerivce brandgridSerivce;
	/**
	 * The file, fileFileName and fileContentType fields follow the Struts upload naming pattern
	 * (field name plus "FileName" or "ContentType"), so the upload interceptor fills all three
	 * together.
	 */
	private File file;// 上传文件
	private String fileFileName;// 上传文件名称
	private String fileContentType;// 上传文件类型
	

	/**
	 * Most methods overwrite this from the session key "brand_id", so a request parameter with the
	 * same name is replaced before it is used.
	 */
	private String brand_id;

	private String brandgrid_name;
	private String brandgrid_gridOwnername;
	/**
	 * In showAllGridOwner_by_page the value "0" means no brandgrid is selected; any other value is
	 * looked up by id.
	 */
	private String brandgrid_id;

	private String brandgrid_grid_id;//所添加的格子编号
	private String brandgrid_gridowner_id;
	private String brandgrid_gridname;// 格子名称

	/**
	 * Bound from the form for add and edit, and filled with the loaded owner by the detail
	 * lookups.
	 */
	private BrandgridGridOwner brandgridGridOwner;

	// 下面是分页显示的参数
	private int page;
	/**
	 * Total number of pages; the listing methods clamp page against it.
	 */
	private int hasPages;
	private int perFolioAmount;
	/**
	 * Total number of matching owners, which the listing methods pass to PageUtil to work out
	 * hasPages.
	 */
	private Long has;
	private List<Integer> page_l;

	// 下面是个参数list
	private List<BrandgridGridOwner> brandgridGridOwner_l;

	/**
	 * Filter passed to the count and page queries. Name searches set it to "-1", and in
	 * findgridowner_gridowner the value "gzxi" selects the "gezhixinxi" result.
	 */
	private String owner_status;// 格主状态

	/**
	 * Message for the view when an operation fails; most methods clear it first so a message from
	 * an earlier step does not show.
	 */
	private String tip;// 提示信息

	private String username;// 格主用户名
	private String truename;// 格主真实姓名
	private String pw;// 密码
	private String newPw;// 新密码
	private String owner_id;// 格主ID
	private String tiplogin;// 登录提示信息

	/**
	 * Set to "input" only when login throws.
	 */
	private String loginstatu;// 登录状态

	/**
	 * Passed unchanged to the service's xiugai call when an owner is edited.
	 */
	private String cgezhi;

	/**
	 * 格盟商显示，分当前格盟商显示的格主和所有的格主信息
	 * 
	 * @return
	 */
	public String showAllGridOwner_by_page() {
		try {
			tip = "";
			page_l = new ArrayList<Integer>();
			brandgridGridOwner_l = new ArrayList<BrandgridGridOwner>();
			// The container decodes the parameter as ISO-8859-1, so its bytes are read back and
			// decoded as UTF-8 to recover Chinese text. A null name throws here and leads to
			// "input".
			brandgrid_gridOwnername = new String(
					brandgrid_gridOwnername.getBytes("ISO8859-1"), "utf-8");
			if (!brandgrid_id.equals("0")) {
				brandgrid_name = brandgridSerivce.find_id(brandgrid_id)
						.getBrandgrid_name();
			}

			// With no brandgrid and no name there is nothing to search, so the view gets an empty
			// list with zero counts and no pager.
			if (brandgrid_id.equals("0")
					&& brandgrid_gridOwnername.equals("")) {
				this.has = new Long(0);
				page = 0;
				hasPages = 0;
				return "success";
			}
			// With both a brandgrid and a name, this looks for one owner in that brandgrid. Paging
			// is zeroed so the view shows at most that single row.
			if (!brandgrid_id.equals("0")
					&& !brandgrid_gridOwnername.trim().equals("")) {
				owner_status = "-1";
				this.has = new Long(0);
				page = 0;
				hasPages = 0;
				BrandgridGridOwner bggowner = brandgridGridOwnerSerivce
						.find(brandgrid_id, brandgrid_gridOwnername);
				if (bggowner != null) {
					brandgridGridOwner_l.add(bggowner);
				}
				return "success";
			}

			else {
				// With a name but no brandgrid, the owner is looked up by name alone.
				if (!brandgrid_gridOwnername.trim().equals("")
						&& brandgrid_id.equals("0")) {
					owner_status = "-1";
					this.has = new Long(0);
					page = 0;
					hasPages = 0;
					BrandgridGridOwner bggowner = brandgridGridOwnerSerivce
							.find_name(brandgrid_gridOwnername);
					if (bggowner != null) {
						brandgridGridOwner_l.add(bggowner);
					}
					return "success";
				} else {
					// Only a brandgrid is given, so its owners are listed page by page. The page
					// size comes from the app config key "pfa_admin_showBrandgridGrid"; a missing
					// or non-numeric value throws and leads to "input".
					int perFolioAmount = Integer
							.parseInt((String) MyAppConfigs.appConfigs
									.get("pfa_admin_showBrandgridGrid"));

					this.has = brandgridGridOwnerSerivce
							.findCount_brandgrid(brandgrid_id,
									owner_status);
					this.hasPages = PageUtil.findAllPages(perFolioAmount,
							has);
					page_l = PageUtil.getPageList(hasPages);
					if (page <= 0)
						page = 1;
					// With no pages, page becomes 0 and the list stays empty. Otherwise a page
					// past the end is cut back, so a request for page 7 with hasPages 3 shows page
					// 3.
					if (hasPages == 0) {// 没有格主
						page = 0;
					} else {
						if (page <= 0)
							page = 1;// 不能大于总页数或小于0
						else if (page > hasPages)
							page = hasPages;
						brandgridGridOwner_l = brandgridGridOwnerSerivce
								.showGoods_by_page_brandgrid(brandgrid_id,
										page, perFolioAmount,
										owner_status);

					}
					return "success";
				}
			}
		} catch (Exception e) {
			// Any failure, including a null brandgrid_id or an unknown brandgrid, ends here.
			return "input";
		}

	}

	/**
	 * 查找格主详细信息，用于在页面显示
	 * 
	 * @return
	 */
	public String find_id_toShowDialog() {
		try {
			tip = "";
			// Loads the owner named by the request's owner_id for the detail dialog.
			brandgridGridOwner = brandgridGridOwnerSerivce
					.find_id(owner_id);
			return "success";
		} catch (Exception e) {
			tip = "出错！";
			return "input";
		}
	}

	/**
	 * 格盟商显示分页格主信息方法
	 * 
	 * @return
	 */
	public String showAllGridOwner_by_page_owner() {
		try {
			tip = "";
			page_l = new ArrayList<Integer>();
			brandgridGridOwner_l = new ArrayList<BrandgridGridOwner>();

			// The count and page queries are scoped by the session's brand_id rather than by a
			// request value.
			Map m = ActionContext.getContext().getSession();
			brand_id = (String) m.get("brand_id");

			// The page size here is fixed at 10, unlike the configured size in
			// showAllGridOwner_by_page.
			int perFolioAmount = 10;

			this.has = brandgridGridOwnerSerivce.has_owner(
					owner_status, brand_id);
			this.hasPages = PageUtil.findAllPages(perFolioAmount, has);
			page_l = PageUtil.getPageList(hasPages);
			if (page <= 0)
				page = 1;

			// No matches gives page 0 and an empty list. Otherwise page is clamped into the range
			// 1 to hasPages, as in the method above.
			if (hasPages == 0) {// 没有格主
				page = 0;
				brandgridGridOwner_l = new ArrayList<BrandgridGridOwner>();
			} else {
				if (page <= 0)
					page = 1;// 不能大于总页数或小于0
				else if (page > hasPages)
					page = hasPages;
				brandgridGridOwner_l = brandgridGridOwnerSerivce
						.show_by_page_owner(page, perFolioAmount,
								owner_status, brand_id);

			}
			return "success";
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 格主检查用户名是否已经存在
	 */
	public String justGridOwnerUserName() {
		try {
			String flag = "";

			// Ajax check used while a brandgrid adds or edits an owner; brand_id comes from the
			// session.
			Map m = ActionContext.getContext().getSession();
			brand_id = (String) m.get("brand_id");

			username = new String(username.getBytes("ISO8859-1"), "utf-8");

			BrandgridGridOwner bggowner = brandgridGridOwnerSerivce
					.find_username(username);

			// The answer is "fail" only when the username belongs to another owner in this
			// brandgrid. A match on the owner being edited (brandgrid_gridowner_id), a match in
			// another brandgrid, or no match all answer "success".
			if (bggowner != null
					&& bggowner.getBrandgrid().getBrandgrid_id()
							.equals(brand_id)) {
				if (bggowner.getBrandgrid_gridowner_id().equals(
						brandgrid_gridowner_id)) {
					flag = "success";
				} else
					flag = "fail";
			} else
				flag = "success";

			// The flag is written as the raw response body, and the "" result means no view is
			// rendered.
			HttpServletResponse response = ServletActionContext.getResponse();
			response.setCharacterEncoding("UTF-8");
			PrintWriter out = response.getWriter();
			out.print(flag);
			out.flush();
			out.close();
		} catch (IOException e) {
		}
		// Only IOException is caught here, so other runtime errors propagate to Struts.
		return "";
	}

	/**
	 * 格主检查用户真实名是否存在
	 */
	public String justGridOwnerTrueName() {
		try {
			String flag = "";

			Map m = ActionContext.getContext().getSession();
			brand_id = (String) m.get("brand_id");

			// Same check as justGridOwnerUserName, but it matches the true name through find_name.
			truename = new String(truename.getBytes("ISO8859-1"), "utf-8");

			BrandgridGridOwner bggowner = brandgridGridOwnerSerivce
					.find_name(truename);

			if (bggowner != null
					&& bggowner.getBrandgrid().getBrandgrid_id()
							.equals(brand_id)) {
				if (bggowner.getBrandgrid_gridowner_id().equals(
						brandgrid_gridowner_id)) {
					flag = "success";
				} else
					flag = "fail";
			} else
				flag = "success";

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

	/**
	 * 添加格主方法
	 * 
	 * @return
	 */
	public String addBrandgridGridOwner() {
		try {
			tip = "";
			Map m = ActionContext.getContext().getSession();
			brand_id = (String) m.get("brand_id");
			// A non-empty owner_id means an existing owner is being edited through xiugai.
			// Otherwise a new owner is created with save, and save returning false is reported as
			// a username that already exists.
			if (this.owner_id != null && this.owner_id.length() > 0) {// 是修改格主信息
				if (brandgridGridOwnerSerivce
						.xiugai(brandgridGridOwner, brand_id,
								brandgrid_grid_id, cgezhi, owner_id))
					return "success";
				else {
					tip = "修改格主失败！";
					return "fail";
				}

			} else {
				if (brandgridGridOwnerSerivce.save(
						brandgridGridOwner, brand_id, brandgrid_grid_id))
					return "success";
				else {
					tip = "该    "
							+ brandgridGridOwner
									.getBrandgrid_gridowner_name()
							+ "  用户已经存在！";
					return "fail";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			tip = "操作失败！";
			return "input";
		}
	}

	/**
	 * 注销格主
	 * 
	 * @return
	 */
	public String zhuxiao_gridGridOwner() {
		try {
			Map m = ActionContext.getContext().getSession();
			brand_id = (String) m.get("brand_id");

			// Deactivation passes the session's brand_id along with the owner id; false from the
			// service gives "fail".
			if (brandgridGridOwnerSerivce.zhuxiao(owner_id, brand_id))
				return "success";
			else
				return "fail";
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 重新激活格主
	 * 
	 * @return
	 */
	public String jihuo_gridGridOwner() {
		try {
			tip = "";
			Map m = ActionContext.getContext().getSession();
			brand_id = (String) m.get("brand_id");

			// Reactivation also passes brandgrid_grid_id to the service; false sets tip and gives
			// "fail".
			if (brandgridGridOwnerSerivce.jihuo(owner_id,
					brandgrid_grid_id, brand_id))
				return "success";
			else {
				tip = "激活用户操作失败！";
				return "fail";
			}
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 修改格子信息前台调用方法
	 * 
	 * @return
	 */
	public String find_gridOwner() {
		try {
			brandgridGridOwner = brandgridGridOwnerSerivce
					.find_id(owner_id);
			// Copies the owner's grid number into brandgrid_grid_id for the edit form. An owner
			// with no grid throws here and leads to "input".
			brandgrid_grid_id = brandgridGridOwner.getBrandgridGrid()
					.getBrandgrid_grid_number();
			return "success";
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * Only returns "success" so the framework can move to the edit view; it does no work of its
	 * own.
	 */
	public String xiugai_gridOwner() {
		return "success";
	}

	// //////////////////下面是格主方法////////////////////////////////

	/**
	 * 格主登录
	 * 
	 * @return
	 */
	public String login_gridowner() {
		try {
			loginstatu = "";
			tiplogin = "";
			tip = "";
			Map m = ActionContext.getContext().getSession();

			String flag = "fail";
			username = new String(username.getBytes("ISO8859-1"), "utf-8");
			owner_id = brandgridGridOwnerSerivce.login(username, pw);// 返回的owner_id中有-2，-3，-4这三种情况，一种是密码错误，一种是用户不存在，一种是用户为非活跃用户(注销)
			if (owner_id.equals("-2")) {
				tiplogin = MyStringAppConfigs.pw_error.getValue();
			} else if (owner_id.equals("-3")) {
				tiplogin = MyStringAppConfigs.user_null.getValue();
			} else if (owner_id.equals("-4")) {
				tiplogin = (MyStringAppConfigs.user_logout.getValue() + "或未分配格子！");
			} else {
				// A successful login returns "id,truename". For example "12,Li" stores
				// grid_ownerid "12" and truename "Li". A true name that itself holds a comma keeps
				// only the part before that comma.
				String[] str = owner_id.split(",");
				// 可以登陆
				flag = "success";
				// These four session keys are the ones exit removes.
				m.put("grid_username", username);
				m.put("grid_ownerid", str[0]);
				m.put("truename", str[1]);
				m.put(username, username);// 以用户名为键标记登录状态
			}
			return flag;
		} catch (Exception e) {
			tiplogin = "网络问题出错";
			loginstatu = "input";
			return "input";
		}
	}

	/**
	 * 从session中取出格主编号查找格主信息
	 * 
	 * @return
	 */
	public String findgridowner_gridowner() {
		try {
			Map m = ActionContext.getContext().getSession();
			// The owner id comes from the session set at login. A missing owner is reported as a
			// lost login.
			brandgrid_gridowner_id = (String) m.get("grid_ownerid");
			brandgridGridOwner = brandgridGridOwnerSerivce
					.find_id(brandgrid_gridowner_id);
			if (brandgridGridOwner == null) {
				tip = "登录状态丢失，请重新登录再操作.";
				return "fail";
			} else {
				// owner_status is cleared after it is used, so "gzxi" does not carry into the view
				// and send the next request to "gezhixinxi" again.
				if (this.owner_status != null
						&& owner_status.equals("gzxi")) {
					this.owner_status = "";
					return "gezhixinxi";
				} else
					return "success";
			}

		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 修改格主格子名称
	 * 
	 * @return
	 */
	public String updataGridName_gridowner() {
		try {
			Map m = ActionContext.getContext().getSession();
			brandgrid_gridowner_id = (String) m.get("grid_ownerid");

			// The session owner id is used, so an owner can rename only their own grid.
			if (brandgridGridOwnerSerivce.updataGridName_gridowner(
					brandgrid_gridowner_id, brandgrid_gridname))
				return "success";
			else {
				tip = "修改格子名称失败.";
				return "fail";
			}
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 实现格主修改格子名称的Ajax调用返回名称判断
	 * 
	 * @return
	 */
	public String justGridName_gridowner() {
		try {
			String flag = "";
			brandgrid_gridname = new String(brandgrid_gridname
					.getBytes("ISO8859-1"), "utf-8");

			// Any existing grid with this name gives "fail"; the check does not look at whose grid
			// it is.
			if (brandgridGridOwnerSerivce
					.findGridName_gridowner(brandgrid_gridname) != null)
				flag = "fail";

			else
				flag = "success";
			HttpServletResponse response = ServletActionContext.getResponse();
			response.setCharacterEncoding("UTF-8");
			PrintWriter out = response.getWriter();
			out.print(flag);
			out.flush();
			out.close();
			return "";
		} catch (Exception e) {
			e.printStackTrace();
			return "input";
		}
	}

	/**
	 * 格主上传logo
	 * 
	 * @return
	 */
	public String uploadGridLogo_gridowner() {
		try {
			Map m = ActionContext.getContext().getSession();
			brandgrid_gridowner_id = (String) m.get("grid_ownerid");

			// A false result from the service is shown to the user as a lost login.
			if (brandgridGridOwnerSerivce.uploadGridLogo_gridowner(
					brandgrid_gridowner_id, file, fileFileName))
				return "success";
			else {
				tip = "登录状态丢失，请重新登陆再操作！";
				return "fail";
			}
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 退出登录
	 * 
	 * @return
	 */
	public String exit_gridowner() {
		try {
			this.exit();
			return "success";
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * Reads the username before removing anything, because login also stored it as a session key
	 * named after itself. That key can only be removed once its name is known.
	 */
	public void exit() {
		Map map = MapSessionUtil.getSessionMap();
		this.username = MapSessionUtil.getString(map, "grid_username");
		MapSessionUtil.remove(map, "grid_username");
		MapSessionUtil.remove(map, "grid_ownerid");
		MapSessionUtil.remove(map, "truename");
		MapSessionUtil.remove(map, username);
	}

	/**
	 * 修改格主帐户的重名判定
	 */
	public String justUserName_griowner() {
		try {
			String flag = "";

			username = new String(username.getBytes("ISO8859-1"), "utf-8");

			Map m = ActionContext.getContext().getSession();
			brandgrid_gridowner_id = (String) m.get("grid_ownerid");

			BrandgridGridOwner bggowner = brandgridGridOwnerSerivce
					.find_username(username);

			// Gives three answers: "success1" when the name is already the caller's own, "fail"
			// when another owner has it, and "success" when it is free. Unlike
			// justGridOwnerUserName, it does not limit the search to one brandgrid.
			if (bggowner != null) {
				if (bggowner.getBrandgrid_gridowner_id().equals(
						brandgrid_gridowner_id)) {
					flag = "success1";
				} else
					flag = "fail";
			} else
				flag = "success";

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

	/**
	 * 格主修改帐户名
	 * 
	 * @return
	 */
	public String updataUsername_gridowner() {
		try {
			tip = "";
			Map m = ActionContext.getContext().getSession();
			brandgrid_gridowner_id = (String) m.get("grid_ownerid");

			// pw is sent with the request, and a false result is shown as a wrong password. On
			// success exit clears the session, so the owner must log in again with the new name.
			if (brandgridGridOwnerSerivce.updataUsername_gridowner(
					username, brandgrid_gridowner_id, pw)) {
				this.exit();// 修改成之后要退出登录
				return "success";
			} else {
				tip = MyStringAppConfigs.pw_error.getValue();
				return "fail";
			}
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 实现格主修改密码
	 * 
	 * @return
	 */
	public String updataPw_gridowner() {
		try {
			tip = "";
			Map m = ActionContext.getContext().getSession();
			brandgrid_gridowner_id = (String) m.get("grid_ownerid");

			// Works like updataUsername_gridowner: false is shown as a wrong password, and success
			// logs the owner out.
			if (brandgridGridOwnerSerivce.updataPw_gridowner(newPw,
					brandgrid_gridowner_id, pw)) {
				this.exit();// 修改成功后要退出登录
				return "success";
			} else {
				tip = MyStringAppConfigs.pw_error.getValue();
				return "fail";
			}
		} catch (Exception e) {
			return "input";
		}
	}
	
	/**
	 * 格主根据格主编号清理相应照片目录
	 * @return
	 */
	public String cleanPhotoFolder_gridowner(){
		try {
			Map m = ActionContext.getContext().getSession();
			brandgrid_gridowner_id = (String) m.get("grid_ownerid");
			// Whatever string the service returns is sent to the client unchanged.
			String flag=brandgridGridOwnerSerivce.cleanPhotoFolder_gridowner(brandgrid_gridowner_id);
			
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

	////////////////////////////////////////// get and set/////////////////////
	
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

	public Long getHas() {
		return has;
	}

	public void setHas(Long has) {
		this.has = has;
	}

	public List<Integer> getPage_l() {
		return page_l;
	}

	public void setPage_l(List<Integer> page_l) {
		this.page_l = page_l;
	}

	public List<BrandgridGridOwner> getBrandgridGridOwner_l() {
		return brandgridGridOwner_l;
	}

	public void setBrandgridGridOwner_l(
			List<BrandgridGridOwner> brandgridGridOwner_l) {
		this.brandgridGridOwner_l = brandgridGridOwner_l;
	}

	public String getOwner_status() {
		return owner_status;
	}

	public void setOwner_status(String owner_status) {
		this.owner_status = owner_status;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getBrandgrid_name() {
		return brandgrid_name;
	}

	public void setBrandgrid_name(String brandgrid_name) {
		this.brandgrid_name = brandgrid_name;
	}

	public String getBrandgrid_gridOwnername() {
		return brandgrid_gridOwnername;
	}

	public void setBrandgrid_gridOwnername(String brandgrid_gridOwnername) {
		this.brandgrid_gridOwnername = brandgrid_gridOwnername;
	}

	public String getBrandgrid_id() {
		return brandgrid_id;
	}

	public void setBrandgrid_id(String brandgrid_id) {
		this.brandgrid_id = brandgrid_id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPw() {
		return pw;
	}

	public void setPw(String pw) {
		this.pw = pw;
	}

	public String getOwner_id() {
		return owner_id;
	}

	public void setOwner_id(String owner_id) {
		this.owner_id = owner_id;
	}

	public String getTiplogin() {
		return tiplogin;
	}

	public void setTiplogin(String tiplogin) {
		this.tiplogin = tiplogin;
	}

	public String getLoginstatu() {
		return loginstatu;
	}

	public void setLoginstatu(String loginstatu) {
		this.loginstatu = loginstatu;
	}

	public BrandgridGridOwner getBrandgridGridOwner() {
		return brandgridGridOwner;
	}

	public void setBrandgridGridOwner(BrandgridGridOwner brandgridGridOwner) {
		this.brandgridGridOwner = brandgridGridOwner;
	}

	public String getTruename() {
		return truename;
	}

	public void setTruename(String truename) {
		this.truename = truename;
	}

	public String getBrand_id() {
		return brand_id;
	}

	public void setBrand_id(String brand_id) {
		this.brand_id = brand_id;
	}

	public String getBrandgrid_grid_id() {
		return brandgrid_grid_id;
	}

	public void setBrandgrid_grid_id(String brandgrid_grid_id) {
		this.brandgrid_grid_id = brandgrid_grid_id;
	}

	public String getBrandgrid_gridowner_id() {
		return brandgrid_gridowner_id;
	}

	public void setBrandgrid_gridowner_id(String brandgrid_gridowner_id) {
		this.brandgrid_gridowner_id = brandgrid_gridowner_id;
	}

	public String getCgezhi() {
		return cgezhi;
	}

	public void setCgezhi(String cgezhi) {
		this.cgezhi = cgezhi;
	}

	public String getNewPw() {
		return newPw;
	}

	public void setNewPw(String newPw) {
		this.newPw = newPw;
	}

	public String getBrandgrid_gridname() {
		return brandgrid_gridname;
	}

	public void setBrandgrid_gridname(String brandgrid_gridname) {
		this.brandgrid_gridname = brandgrid_gridname;
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public String getFileFileName() {
		return fileFileName;
	}

	public void setFileFileName(String fileFileName) {
		this.fileFileName = fileFileName;
	}

	public String getFileContentType() {
		return fileContentType;
	}

	public void setFileContentType(String fileContentType) {
		this.fileContentType = fileContentType;
	}

}
