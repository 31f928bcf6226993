/*
 * Answers an AJAX call for the logged-in brand owner. It takes the grid id from the session key
 * "brand_id", asks BrandgridGradenoteSerivce for a value using n_statu and owner_status, and
 * prints that value as UTF-8 text. Because the method returns void and writes the response itself,
 * no result name is involved. On an exception the stack trace is printed and nothing is written. A
 * null service result is printed as the text "null".
 */
package com.BribeVel.brand.action;

import com.BribeVel.brand.Service.BrandgridGradenoteSerivce;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.io.PrintWriter;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class BrandgridGradenoteAction extends ActionSupport {
	@Resource
	private BrandgridGradenoteSerivce brandgridGradenoteSerivce;
	// brandgrid表id
	private String brandgrid_id;
	private Integer n_statu;
	private String owner_status;
	private String shijian_min;

	public void getShijian_min_owner() {
		try {
			Map m = ActionContext.getContext().getSession();
			brandgrid_id = (String) m.get("brand_id");
			shijian_min = brandgridGradenoteSerivce.getShijian_min_owner(brandgrid_id, n_statu, owner_status);
			HttpServletResponse response = ServletActionContext.getResponse();
			response.setCharacterEncoding("UTF-8");
			PrintWriter out = response.getWriter();
			out.print(shijian_min);
			out.flush();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getBrandgrid_id() {
		return brandgrid_id;
	}

	public void setBrandgrid_id(String brandgridId) {
		brandgrid_id = brandgridId;
	}

	public Integer getN_statu() {
		return n_statu;
	}

	public void setN_statu(Integer nStatu) {
		n_statu = nStatu;
	}

	public String getOwner_status() {
		return owner_status;
	}

	public void setOwner_status(String ownerStatus) {
		owner_status = ownerStatus;
	}

	public String getShijian_min() {
		return shijian_min;
	}

	public void setShijian_min(String shijianMin) {
		shijian_min = shijianMin;
	}
}
