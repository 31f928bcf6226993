/*
 * Serves the brand-grid pages through Struts2: request parameters fill the fields through their
 * setters, each public action method calls BrandgridSerivce, and the view reads the results back
 * through the getters. Admin methods take brandgrid_id from the request. Owner methods take it
 * from the session key "brand_id", so an id sent by the client is overwritten. Each method returns
 * a result name: "success", "fail", or "input" when an exception is caught. tip is cleared or set
 * along the way so the page can show a message. The AJAX check writes its answer straight to the
 * response instead.
 */
package com.BribeVel.brand.action;

import com.BribeVel.brand.Entity.Brandgrid;
import com.BribeVel.brand.Entity.BrandgridOwner;
import com.BribeVel.brand.Service.BrandgridSerivce;
import com.BribeVel.util.DateUtil;
import com.BribeVel.util.GetIPUtil;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.MyStringAppConfigs;
import com.BribeVel.util.PageUtil;
import com.BribeVel.util.StringUtil;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class BrandgridAction extends ActionSupport {
	@Resource
	private BrandgridSerivce brandgridSerivce;
	private Brandgrid brandgrid;
	private BrandgridOwner brandgridOwner;
	/**
	 * Hire length, which findBrandgrid_admin also uses as the base for the remaining-time figure
	 * in differ.
	 */
	private Integer hireTime;
	private Integer brandgrid_gridtype_id;
	private List<Brandgrid> brandgrid_l;
	private List<Brandgrid> brandgrid_l_true;
	private List<Brandgrid> brandgrid_l_false;
	private String status;

	/**
	 * Under the Struts2 upload convention, fileFileName receives the original client file name for
	 * this file property.
	 */
	private File file;// file与表单里的文件字段名相同
	private String fileFileName;

	// 分页
	private int page;
	/**
	 * Paging state shown to the view: the number of pages, the total count and the list of page
	 * numbers.
	 */
	private int hasPages;
	private int perFolioAmount;
	private Long hasBrandgrids;
	private List<Integer> page_l;

	private String qq, pw;
	private String brandgrid_id, brandgrid_name;
	private Integer xuyue;
	/**
	 * Comma-separated id lists that updateHasGrids splits before passing them to the service.
	 */
	private String hasadd_str, hasdmid_str;
	private Integer has;
	/**
	 * Remaining-time value for the admin display; 1 when the grid started today.
	 */
	private Integer differ;
	private String isIp;
	// 提示消息
	private String tip;


	/**
	 * 提交申请品牌（已有id时为修改）
	 * @return
	 */
	public String enrollBrandgrid() {
		try {
			tip = "";
			String flag = "fail";
			// A non-empty id means an existing grid, so it is updated and no duplicate checks run.
			if (brandgrid.getBrandgrid_id() != null && brandgrid.getBrandgrid_id().length() > 0) {
				brandgridSerivce.update(brandgrid, hireTime, brandgrid_gridtype_id, brandgridOwner);
				return "success";
			} else {
				Integer result = brandgridSerivce.enroll(brandgrid, hireTime, brandgrid_gridtype_id,
						brandgridOwner);
				// The enroll result code picks the tip: 1 succeeds, -1, -2 and -3 report a
				// repeated grid name, owner name or owner username. Any other code returns "fail"
				// with an empty tip.
				switch (result) {
				case 1:
					flag = "success";
					break;
				case -1:
					tip = MyStringAppConfigs.brandgridname_repeat.getValue();
					break;
				case -2:
					tip = MyStringAppConfigs.brandgridownername_repeat.getValue();
					break;
				case -3:
					tip = MyStringAppConfigs.brandgridownerusername_repeat.getValue();
					break;
				}
				return flag;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "input";
		}
	}

	/**
	 * 进入品牌显示界面
	 * @return
	 */
	public String findBrandgrid_admin() {
		try {
			// A missing grid returns "fail". A grid with no type throws, which is caught and gives
			// "input".
			brandgrid = brandgridSerivce.find_id(brandgrid_id);
			if (brandgrid == null) {
				return "fail";
			}
			// 回显一些数据
			// 1、品牌老板
			brandgridOwner = brandgrid.getBrandgridOwner();
			// 2、时间
			hireTime = brandgrid.getHireTime();
			// 3、类型
			brandgrid_gridtype_id = brandgrid.getBrandgridGridtype().getBrandgrid_gridtype_id();
			// 4、剩余时间
			Date starttime = brandgrid.getBrandgrid_starttime();
			Date today = new Date();
			// Otherwise differ is hireTime minus DateUtil.differMonths for today and the end time,
			// both passed as toLocaleString text. For example, hireTime 12 and a result of 3 give
			// 9.
			if (DateUtil.isSameDay(starttime, today))
				differ = 1;
			else
				differ = brandgrid.getHireTime()
						- DateUtil.differMonths(today.toLocaleString(), brandgrid.getBrandgrid_endtime().toLocaleString());
			return "success";
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 判断品牌名字是否重复[AJAX]
	 * @return
	 */
	public String justBrandgridName() {
		try {
			String flag = "";
			// Re-reads the parameter's bytes as UTF-8, for a request whose parameter was decoded
			// as ISO8859-1.
			brandgrid_name = new String(brandgrid_name.getBytes("ISO8859-1"), "utf-8");
			Brandgrid bg = brandgridSerivce.find_name(brandgrid_name);
			// A name already taken by the grid with the same brandgrid_id still counts as free, so
			// editing a grid does not flag its own name.
			if (bg != null) {
				//可能是修改品牌信息时
				if (bg.getBrandgrid_id().equals(brandgrid_id))
					flag = "success";
				else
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
		// The flag has already been written to the response, so the returned result name is empty.
		return "";
	}

	/**
	 * 展示所有品牌，分页支持[admin]
	 * @return
	 */
	public String showAllBrandgrid() {
		try {
			tip = "";
			// A null status is passed to both the count and the page query.
			status = null;
			// Page size comes from the perFolioAmount_admin config string; a non-numeric value
			// throws and gives "input".
			int perFolioAmount = Integer.parseInt((String) MyAppConfigs.appConfigs.get("perFolioAmount_admin"));
			hasBrandgrids = brandgridSerivce.hasBrandgrids(status);
			hasPages = PageUtil.findAllPages(perFolioAmount, hasBrandgrids);
			page_l = PageUtil.getPageList(hasPages);
			if (page <= 0)
				page = 1;
			// With no pages, page is set to 0 and the list is empty. Otherwise page is clamped to
			// between 1 and hasPages, so a request for page 5 of 3 shows page 3.
			if (hasPages == 0) {
				page = 0;
				brandgrid_l = new ArrayList<>();
			} else {
				if (page <= 0)
					page = 1;
				else if (page > hasPages)
					page = hasPages;
				brandgrid_l = brandgridSerivce.show_by_page(page, perFolioAmount, status);
			}
			return "success";
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 展示状态为“true”的所有品牌，不分页[admin]
	 * @return
	 */
	public String makeBrandgrid_l_true() {
		try {
			tip = "";
			status = "1";
			// Status "1" selects these grids. A null result becomes an empty list, so the request
			// attribute is never null.
			brandgrid_l_true = brandgridSerivce.findAll(status);
			if (brandgrid_l_true == null)
				brandgrid_l_true = new ArrayList<Brandgrid>();
			HttpServletRequest request = ServletActionContext.getRequest();
			request.setAttribute("brandgrid_l_true", brandgrid_l_true);
			return "success";
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 展示状态为“false”的所有品牌，不分页[admin]
	 * @return
	 */
	public String makeBrandgrid_l_false() {
		try {
			tip = "";
			status = "0";
			// Status "0" selects these grids, with the same null-to-empty handling as the "1"
			// list.
			brandgrid_l_false = brandgridSerivce.findAll(status);
			if (brandgrid_l_false == null)
				brandgrid_l_false = new ArrayList<Brandgrid>();
			HttpServletRequest request = ServletActionContext.getRequest();
			request.setAttribute("brandgrid_l_false", brandgrid_l_false);
			return "success";
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 修改(添加、xia移)该品牌下的所有板块[admin]
	 * @return
	 */
	public String updateHasGrids() {
		try {
			tip = "";
			List<String> hasadd_str_l = StringUtil.stringToList(hasadd_str, ",");
			List<String> hasdmid_str_l = StringUtil.stringToList(hasdmid_str, ",");
			// has is forwarded unchanged alongside both id lists and the grid id.
			brandgridSerivce.updateHasGrids(hasadd_str_l, hasdmid_str_l, brandgrid_id, has);
			return "success";
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 续约[admin]
	 * @return
	 */
	public String brandgrid_xuyue() {
		try {
			tip = "";
			if (brandgridSerivce.xuye(brandgrid_id, xuyue)) {
				return "success";
			}
			// A false result from the service sets the failure tip and returns "fail".
			tip = MyStringAppConfigs.brandgrid_xuyue_fail.getValue();
			return "fail";
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 注销[admin]
	 * @return
	 */
	public String zhuxiao() {
		try {
			// The service's false result maps to "fail".
			if (!brandgridSerivce.zhuxiao(brandgrid_id))
				return "fail";
			return "success";
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 激活[admin]
	 * @return
	 */
	public String jihuo() {
		try {
			// xuyue is passed here too, as it is for brandgrid_xuyue.
			if (!brandgridSerivce.jihuo(brandgrid_id, xuyue))
				return "fail";
			return "success";
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 查找当前登录的品牌[owner]
	 * @return
	 */
	public String find_brandowner() {
		try {
			Map m = ActionContext.getContext().getSession();
			brandgrid_id = (String) m.get("brand_id");
			brandgrid = brandgridSerivce.find_id(brandgrid_id);
			if (brandgrid == null)
				return "fail";
			// 本IP是否已经被绑定
			if (GetIPUtil.getMyIP().equals(brandgrid.getBrandgrid_ip()))
				isIp = "yes";
			else
				isIp = "no";
			return "success";
		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 上传品牌logo图片[owner]
	 * @return
	 */
	public String uploadGridLogo_owner() {
		try {
			Map m = ActionContext.getContext().getSession();
			brandgrid_id = (String) m.get("brand_id");
			// A false result is reported as a lost login state. An exception is reported as a
			// network error with "input".
			if (brandgridSerivce.uploadGridLogo_owner(brandgrid_id, file, fileFileName))
				return "success";
			tip = "登录状态丢失，请重新登陆再操作！";
			return "fail";
		} catch (Exception e) {
			tip = "网络错误.";
			return "input";
		}
	}

	/**
	 * 绑定IP按钮[owner]
	 * @return
	 */
	public String bangdingIP_brandowner() {
		try {
			tip = "";
			Map m = ActionContext.getContext().getSession();
			brandgrid_id = (String) m.get("brand_id");
			brandgrid = brandgridSerivce.find_id(brandgrid_id);
			if (brandgrid == null)
				return "fail";
			// Stores the current IP from GetIPUtil on the loaded grid entity.
			brandgrid.setBrandgrid_ip(GetIPUtil.getMyIP());
			return "success";
		} catch (Exception e) {
			tip = "绑定   IP 失败！";
			return "input";
		}
	}

	/**
	 * 修改客服qq邮箱和密码[owner]
	 * @return
	 */
	public String updataQQ_brandgrid() {
		try {
			Map m = ActionContext.getContext().getSession();
			brandgrid_id = (String) m.get("brand_id");
			// A false result sets a tip telling the owner to re-enter the support account and
			// password.
			if (brandgridSerivce.updata_qq(brandgrid_id, qq, pw))
				return "success";
			tip = "邮箱发送测试失败！请选择“账号”-->“修改客服”，重新输入客服和密码。";
			return "fail";
		} catch (Exception e) {
			return "input";
		}
	}

	public Brandgrid getBrandgrid() {
		return brandgrid;
	}

	public void setBrandgrid(Brandgrid brandgrid) {
		this.brandgrid = brandgrid;
	}

	public BrandgridOwner getBrandgridOwner() {
		return brandgridOwner;
	}

	public void setBrandgridOwner(BrandgridOwner brandgridOwner) {
		this.brandgridOwner = brandgridOwner;
	}

	public Integer getHireTime() {
		return hireTime;
	}

	public void setHireTime(Integer hireTime) {
		this.hireTime = hireTime;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public Integer getBrandgrid_gridtype_id() {
		return brandgrid_gridtype_id;
	}

	public void setBrandgrid_gridtype_id(Integer brandgridGridtypeId) {
		brandgrid_gridtype_id = brandgridGridtypeId;
	}

	public List<Brandgrid> getBrandgrid_l() {
		return brandgrid_l;
	}

	public void setBrandgrid_l(List<Brandgrid> brandgridL) {
		brandgrid_l = brandgridL;
	}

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

	public Long getHasBrandgrids() {
		return hasBrandgrids;
	}

	public void setHasBrandgrids(Long hasBrandgrids) {
		this.hasBrandgrids = hasBrandgrids;
	}

	public String getBrandgrid_name() {
		return brandgrid_name;
	}

	public void setBrandgrid_name(String brandgridName) {
		brandgrid_name = brandgridName;
	}

	public List<Integer> getPage_l() {
		return page_l;
	}

	public void setPage_l(List<Integer> pageL) {
		page_l = pageL;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getBrandgrid_id() {
		return brandgrid_id;
	}

	public void setBrandgrid_id(String brandgridId) {
		brandgrid_id = brandgridId;
	}

	public List<Brandgrid> getBrandgrid_l_true() {
		return brandgrid_l_true;
	}

	public void setBrandgrid_l_true(List<Brandgrid> brandgridLTrue) {
		brandgrid_l_true = brandgridLTrue;
	}

	public List<Brandgrid> getBrandgrid_l_false() {
		return brandgrid_l_false;
	}

	public void setBrandgrid_l_false(List<Brandgrid> brandgridLFalse) {
		brandgrid_l_false = brandgridLFalse;
	}

	public String getHasadd_str() {
		return hasadd_str;
	}

	public void setHasadd_str(String hasaddStr) {
		hasadd_str = hasaddStr;
	}

	public String getHasdmid_str() {
		return hasdmid_str;
	}

	public void setHasdmid_str(String hasdmidStr) {
		hasdmid_str = hasdmidStr;
	}

	public Integer getHas() {
		return has;
	}

	public void setHas(Integer has) {
		this.has = has;
	}

	public Integer getXuyue() {
		return xuyue;
	}

	public void setXuyue(Integer xuyue) {
		this.xuyue = xuyue;
	}

	public Integer getDiffer() {
		return differ;
	}

	public void setDiffer(Integer differ) {
		this.differ = differ;
	}

	public String getIsIp() {
		return isIp;
	}

	public void setIsIp(String isIp) {
		this.isIp = isIp;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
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

	public String getPw() {
		return pw;
	}

	public void setPw(String pw) {
		this.pw = pw;
	}
}
