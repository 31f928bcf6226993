/*
 * Handles grid types for the brand module: adding, listing all, deleting and updating. Each method
 * hands the bound entity or id to the service. A false result gives "fail" with a tip taken from
 * MyStringAppConfigs, and an exception gives "input".
 */
package com.BribeVel.brand.action;

import com.BribeVel.brand.Entity.BrandgridGridtype;
import com.BribeVel.brand.Service.BrandgridGridtypeSerivce;
import com.BribeVel.util.MyStringAppConfigs;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

@SuppressWarnings("serial")
public class BrandgridGridtypeAction extends ActionSupport {
	@Resource
	private BrandgridGridtypeSerivce brandgridGridtypeSerivce;
	/**
	 * Bound from the form for both save and update.
	 */
	private BrandgridGridtype brandgridGridtype;
	private List<BrandgridGridtype> brandgridGridtype_l;
	/**
	 * Id of the grid type that dele removes.
	 */
	private Integer brandgrid_gridtype_id;
	private String tip;

	/**
	 * 添加格子类型的方法
	 * 
	 * @return
	 */
	public String addGridType() {
		try {
			// A false result from save is reported with the duplicate-grid-type message.
			if (brandgridGridtypeSerivce.save(brandgridGridtype))
				return "success";
			else {
				tip = MyStringAppConfigs.gridtype_repeat.getValue();
				return "fail";
			}

		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 展示全部brandgridGridtype,不分页
	 * 
	 * @return
	 */
	public String showAllGridType() {
		try {
			// The list is stored both in the field and as a request attribute. The "" result means
			// no view is chosen here, and errors are only printed.
			brandgridGridtype_l = brandgridGridtypeSerivce.findAll();// 将所有的格子类型加入到list中
			HttpServletRequest request = ServletActionContext.getRequest();
			request.setAttribute("brandgridGridtype_l", brandgridGridtype_l);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 删除格子类型的方法
	 * 
	 * @return
	 */
	public String dele() {
		try {
			// When the service returns false, the tip takes the delete-failure message.
			if (brandgridGridtypeSerivce.dele(brandgrid_gridtype_id))// 成功删除返回true
				return "success";
			else {
				tip = MyStringAppConfigs.dele_gridtyp_fail.getValue();
				return "fail";
			}

		} catch (Exception e) {
			return "input";
		}
	}

	/**
	 * 修改格子类型
	 * 
	 * @return
	 */
	public String update() {
		try {
			// A failed update reuses the duplicate-name message from addGridType.
			if (brandgridGridtypeSerivce.update(brandgridGridtype))// 成功更新返回true
				return "success";
			else {
				tip = MyStringAppConfigs.gridtype_repeat.getValue();
				return "fail";
			}

		} catch (Exception e) {
			return "input";
		}
	}

	// /////////////////////////// get and set /////////////////////
	public BrandgridGridtype getBrandgridGridtype() {
		return brandgridGridtype;
	}

	public void setBrandgridGridtype(BrandgridGridtype brandgridGridtype) {
		this.brandgridGridtype = brandgridGridtype;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public List<BrandgridGridtype> getBrandgridGridtype_l() {
		return brandgridGridtype_l;
	}

	public void setBrandgridGridtype_l(
			List<BrandgridGridtype> brandgridGridtype_l) {
		this.brandgridGridtype_l = brandgridGridtype_l;
	}

	public Integer getBrandgrid_gridtype_id() {
		return brandgrid_gridtype_id;
	}

	public void setBrandgrid_gridtype_id(Integer brandgrid_gridtype_id) {
		this.brandgrid_gridtype_id = brandgrid_gridtype_id;
	}
}
