/*
 * Struts2 action for brand owner accounts: login and logout, checks that a name or username is
 * free, and changing the username or password. Login stores the owner id, brand id, real name and
 * username in the session, plus one entry keyed by the username itself; doexit removes each of
 * these, and the other actions read the owner id back from "brand_ownerid". The availability
 * checks write a flag straight into the HTTP response rather than choosing a view. Both update
 * actions require the current password and then call doexit, so the owner's login keys are gone
 * from the session after a change.
 */
package com.BribeVel.brand.action;

import com.BribeVel.brand.Entity.BrandgridOwner;
import com.BribeVel.brand.Service.BrandgridOwnerSerivce;
import com.BribeVel.util.MapSessionUtil;
import com.BribeVel.util.MyStringAppConfigs;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class BrandgridOwnerAction extends ActionSupport{
	
	
	@Resource
	private BrandgridOwnerSerivce brandgridOwnerSerivce;
	
	
	private BrandgridOwner brandgridOwner;
	private String brandgrid_owner_name;
	private String brandgrid_owner_username;
	private String brandgrid_owner_id;
	
	private String username;
	private String truename;
	private String pw;
	private String newPw;
	private String owner_id;
	private String tip;
	/**
	 * Message for the login page, set only by login_brandowner.
	 */
	private String tiplogin;
	private String brand_id;
	
	/**
	 * Cleared at the start of login and set to INPUT only when login throws.
	 */
	private String loginstatu;
	
	/**
	 * Writes "success" when no owner has this name or the one that has it carries the request's
	 * brandgrid_owner_id, else "fail". Only IOException is caught, which includes a failed charset
	 * lookup; a null name throws past this method.
	 */
	public String justOwnerName() {
		try {
			String flag="";
			// Re-decodes the parameter: its characters become ISO-8859-1 bytes read back as UTF-8.
			brandgrid_owner_name = new String(brandgrid_owner_name.getBytes("ISO8859-1"),"utf-8");
				BrandgridOwner bgowner = this.brandgridOwnerSerivce.find_name(brandgrid_owner_name);
				if (bgowner!=null) {
					if (bgowner.getBrandgrid_owner_id().equals(brandgrid_owner_id)) {
						flag="success";
					}else{
						flag="fail";
					}
				}else{
					flag="success";
				}
			
			HttpServletResponse response = ServletActionContext.getResponse();
			response.setCharacterEncoding("UTF-8");
			PrintWriter out = response.getWriter();
			out.print(flag);
			out.flush();
			out.close();
		} catch (IOException e) {
		}
		// The reply has already been written to the response; the returned string is only the
		// result name handed back to Struts.
		return "";
	}
	/**
	 * Same check as justOwnerName, applied to the login username through find_username.
	 */
	public String justOwnerUserName() {
		try {
			String flag="";
			brandgrid_owner_username = new String(brandgrid_owner_username.getBytes("ISO8859-1"),"utf-8");
				BrandgridOwner bgowner = this.brandgridOwnerSerivce.find_username(brandgrid_owner_username);
				if (bgowner!=null) {
					if (bgowner.getBrandgrid_owner_id().equals(brandgrid_owner_id)) {
						flag="success";
					}else{
						flag="fail";
					}
				}else{
					flag="success";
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
	

	
	//登录操作
	public String login_brandowner(){
		// Login returns a negative code string for a failure or a comma-separated record for a
		// success; any exception, including a null username or a null result, sets a network-error
		// tip and returns INPUT.
		try {
			this.loginstatu="";
			this.tiplogin="";
			this.tip="";
			Map session = ActionContext.getContext().getSession();
			String flag = "fail";
			this.username=new String(this.username.getBytes("ISO8859-1"),"utf-8");
			owner_id=this.brandgridOwnerSerivce.login(this.username, this.pw);
			// The codes -2, -3 and -4 select the messages for a wrong password, an unknown user
			// and a logged-out account, and keep the result "fail".
			if (owner_id.equals("-2")) {
				tiplogin = MyStringAppConfigs.pw_error.getValue();
			}else if (owner_id.equals("-3")) {
				tiplogin = MyStringAppConfigs.user_null.getValue();
			}else if(owner_id.equals("-4")){
				tiplogin = MyStringAppConfigs.user_logout.getValue();
			}else{
				flag = SUCCESS;
				// The record's fields are owner id, brand id, real name, so "10,4,name" stores
				// brand_ownerid "10", brand_id "4" and truename "name".
				session.put("truename", owner_id.split(",")[2]);
				session.put("brand_id", owner_id.split(",")[1]);
				session.put("brand_username", username);
				session.put("brand_ownerid", owner_id.split(",")[0]);
				// This entry is keyed by the username value itself, which is why doexit must read
				// the username before removing it.
				session.put(username, username);
			}
			return flag;
		} catch (Exception e) {
			this.tiplogin="网络问题出错";
			loginstatu=INPUT;
			return INPUT;
		}
	}
	
	// 退出
	public String exit_brandowner() {
		try {
			doexit();
			return SUCCESS;
		} catch (Exception e) {
			return INPUT;
		}
	}
	/**
	 * The username is read before any removal because the last removal uses it as the key;
	 * removing brand_username first would lose that key.
	 */
	public void doexit(){
		Map map= MapSessionUtil.getSessionMap();
		username=MapSessionUtil.getString(map, "brand_username");
		MapSessionUtil.remove(map, "brand_username");
		MapSessionUtil.remove(map, "brand_ownerid");
		MapSessionUtil.remove(map, "brand_id");
		MapSessionUtil.remove(map, "truename");
		MapSessionUtil.remove(map, username);
		
	}
	
	 /**
	  * Changes the logged-in owner's username after comparing the stored password with pw as plain
	  * strings; a null pw fails that comparison and returns "fail".
	  */
	 public String updataUsername_brandowner2() {
		 try {
			Map session = ActionContext.getContext().getSession();
			brandgrid_owner_id = (String) session.get("brand_ownerid");
			this.brandgridOwner = this.brandgridOwnerSerivce.find_id(brandgrid_owner_id);
			if (!brandgridOwner.getBrandgrid_owner_pw().equals(pw)) {
				this.tip=MyStringAppConfigs.pw_error.getValue();
				return "fail";
			}else{
				brandgridOwner.setBrandgrid_owner_username(this.username);
				this.brandgridOwnerSerivce.save(brandgridOwner);
				// Clears the login keys, which still hold the old username, so none of them
				// outlive the change.
				doexit();
				return SUCCESS;
			}
		} catch (Exception e) {
			this.tip="网络错误！建议退出重新登录。";
			return INPUT;
		}
		 
	 }
	 /**
	  * Like justOwnerUserName but takes the owner id from the session and writes "success1" when
	  * the username already belongs to this owner, "success" when no owner has it, and "fail" when
	  * another owner does.
	  */
	 public String jusrOwnerUsername_brandowner() {
			try {
				String flag="";
				Map session = ActionContext.getContext().getSession();
				brandgrid_owner_id = (String) session.get("brand_ownerid");
				
				brandgrid_owner_username = new String(brandgrid_owner_username.getBytes("ISO8859-1"),"utf-8");
					BrandgridOwner bgowner = this.brandgridOwnerSerivce.find_username(brandgrid_owner_username);
					if (bgowner!=null) {
						if (bgowner.getBrandgrid_owner_id().equals(brandgrid_owner_id)) {
							flag="success1";
						}else{
							flag="fail";
						}
					}else{
						flag="success";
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
		 
		 /**
		  * Same flow as the username update: check the current password, store newPw, save, then
		  * clear the login keys; any exception sets a tip that the session state may be lost and
		  * returns INPUT.
		  */
		 public String updataPw_brandowner2() {
			 try {
				Map session = ActionContext.getContext().getSession();
				brandgrid_owner_id = (String) session.get("brand_ownerid");
				this.brandgridOwner = this.brandgridOwnerSerivce.find_id(brandgrid_owner_id);
				if (!brandgridOwner.getBrandgrid_owner_pw().equals(pw)) {
					this.tip=MyStringAppConfigs.pw_error.getValue();
					return "fail";
				}else{
					brandgridOwner.setBrandgrid_owner_pw(this.newPw);
					this.brandgridOwnerSerivce.save(brandgridOwner);
					doexit();
					return SUCCESS;
				}
			} catch (Exception e) {
				this.tip="状态可能丢失！建议退出重新登录。";
				return INPUT;
			}
			 
		 }
	
	
	
	public String getBrandgrid_owner_name() {
		return brandgrid_owner_name;
	}
	public void setBrandgrid_owner_name(String brandgridOwnerName) {
		brandgrid_owner_name = brandgridOwnerName;
	}
	public String getBrandgrid_owner_username() {
		return brandgrid_owner_username;
	}
	public void setBrandgrid_owner_username(String brandgridOwnerUsername) {
		brandgrid_owner_username = brandgridOwnerUsername;
	}
	public String getBrandgrid_owner_id() {
		return brandgrid_owner_id;
	}
	public void setBrandgrid_owner_id(String brandgridOwnerId) {
		brandgrid_owner_id = brandgridOwnerId;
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
	public void setOwner_id(String ownerId) {
		owner_id = ownerId;
	}
	public String getTip() {
		return tip;
	}
	public void setTip(String tip) {
		this.tip = tip;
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
	public String getTruename() {
		return truename;
	}
	public void setTruename(String truename) {
		this.truename = truename;
	}
	public String getBrand_id() {
		return brand_id;
	}
	public void setBrand_id(String brandId) {
		brand_id = brandId;
	}
	public BrandgridOwner getBrandgridOwner() {
		return brandgridOwner;
	}
	public void setBrandgridOwner(BrandgridOwner brandgridOwner) {
		this.brandgridOwner = brandgridOwner;
	}
	public String getNewPw() {
		return newPw;
	}
	public void setNewPw(String newPw) {
		this.newPw = newPw;
	}


	
	
}
