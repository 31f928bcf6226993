/*
 * Struts2 action for a brand owner's salesmen. It covers paged listing and search, username and
 * ID-card uniqueness checks answered as plain text, add or edit, deactivate and reactivate, an
 * ownership check, a list for a filter dropdown, and salesman login and logout. Struts2 fills the
 * fields through the setters, and each method reads them and calls the two injected services. It
 * then fills result fields such as lists, counts and tip messages for the view, and returns a
 * result name. Most owner methods read "brand_id" from the session, while login_salesowner writes
 * session keys that getSalesName_l_brandowner and exit_salesowner read later.
 */
package com.BribeVel.brand.action;

import com.BribeVel.brand.Entity.BrandgridSalesman;
import com.BribeVel.brand.Service.BrandgridSalesmanSerivce;
import com.BribeVel.brand.Service.BrandgridSerivce;
import com.BribeVel.util.MapSessionUtil;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.MyStringAppConfigs;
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

public class BrandgridSalesmanAction extends ActionSupport
{

	@Resource
	private BrandgridSalesmanSerivce brandgridSalesmanSerivce;
	@Resource
	private BrandgridSerivce brandgridSerivce;
	private String brandgrid_name;
	private String brandgrid_salesman_name;
	private String brandgrid_id;
	private String brandgrid_salesman_id;
	private String brand_id;
	/**
	 * Requested page number; the listing methods clamp it to 1..hasPages, or set it to 0 when
	 * there are no rows.
	 */
	private int page;
	private int hasPages;
	/**
	 * The listing methods declare a local perFolioAmount that shadows this field, so the field
	 * keeps whatever the request bound.
	 */
	private int perFolioAmount;
	/**
	 * Total number of matching rows; the single-result search branches report 0 here even when one
	 * salesman is found.
	 */
	private Long has;
	private List<Integer> page_l;
	private BrandgridSalesman brandgridSalesman;
	private List<BrandgridSalesman> brandgridSalesman_l;
	/**
	 * Status filter passed through to the service counts and page queries; the name-search
	 * branches overwrite it with "-1".
	 */
	private String owner_status;
	private String tip;
	private String username;
	private String pw;
	/**
	 * Raw login result: a negative code such as "-2", or a comma-separated pair split in
	 * login_salesowner.
	 */
	private String owner_id;
	private String tiplogin;
	private String loginstatu;
	private String idcard;
	
	/*业主展示售货员关联情况*/
	public String showAllSalse_by_page()
	{
		try
		{
			tip="";
			page_l = new ArrayList<Integer>();
			brandgridSalesman_l=new ArrayList<BrandgridSalesman>();
			// Re-decodes the parameter's bytes from ISO-8859-1 as UTF-8, so non-Latin names
			// survive a Latin-1 decoded request; a null name or null brandgrid_id throws and ends
			// in INPUT.
			brandgrid_salesman_name= new String(brandgrid_salesman_name.getBytes("ISO8859-1"), "utf-8");
			// A brandgrid_id of "0" means all grids; for a specific grid its name is looked up for
			// display.
			if(!brandgrid_id.equals("0"))
			{
				brandgrid_name = brandgridSerivce.find_id(brandgrid_id).getBrandgrid_name();
			}
			// All grids and a blank name: nothing is queried, and an empty first page is returned.
			if(brandgrid_id.equals("0") &&brandgrid_salesman_name.trim().equals(""))
			{
				has=new Long(0);
				page=0;
				hasPages=0;
				return "success";
			}
			else if(!brandgrid_id.equals("0") &&!brandgrid_salesman_name.trim().equals("") )
			{
				//若不为全部，并且输入名字不为空，说明按名字搜索售货员
				owner_status="-1";
				has=new Long(0);
				page=0;
				hasPages=0;
				BrandgridSalesman bggsales=brandgridSalesmanSerivce.find(brandgrid_id,brandgrid_salesman_name);
				if(bggsales!=null)
				{
					brandgridSalesman_l.add(bggsales);
				}
				return "success";
			}
			else if(!brandgrid_salesman_name.trim().equals("") && brandgrid_id.equals("0"))
			{
				owner_status="-1";
				has=new Long(0);
				page=0;
				hasPages=0;
				BrandgridSalesman bggsales=brandgridSalesmanSerivce.find_name(brandgrid_salesman_name);
				if(bggsales!=null)
				{
					brandgridSalesman_l.add(bggsales);
				}
				//找这个售货员
				return "success";
			}
			else
			{
				// Specific grid and a blank name: paged listing. The page size comes from app
				// config, and a missing or non-numeric value makes parseInt throw, ending in
				// INPUT.
				int perFolioAmount=Integer.parseInt((String) MyAppConfigs.appConfigs.get("pfa_admin_showBrandgridGrid"));
				has=brandgridSalesmanSerivce.findCount_brandgrid(brandgrid_id, owner_status);
				hasPages=PageUtil.findAllPages(perFolioAmount, has);
				page_l= PageUtil.getPageList(hasPages);
				if(page<=0)
					page=1;
				if(hasPages==0)	page=0;
				else
				{
					// Clamp example: with hasPages=3, a requested page 7 becomes 3 and page -1
					// becomes 1, before that page is fetched.
					if(page<=0) 
						page=1;
					else if(page>hasPages)		page=hasPages;
					brandgridSalesman_l=brandgridSalesmanSerivce.showGoods_by_page_brandgrid(brandgrid_id, page, perFolioAmount, owner_status);
				}
				return "success";
			}
		}catch (Exception e) 
		{
			return INPUT;
		}
	}	
	//检查用户名是否已被其他售货员使用
	public String justsalesmanUserName()
	{
		try
		{
			String flag="";
			// Same ISO-8859-1 to UTF-8 re-decoding as the listing; a null username throws an
			// exception that is not an IOException, so it is not caught here.
			username= new String(username.getBytes("ISO8859-1"), "utf-8");
			BrandgridSalesman bgs=brandgridSalesmanSerivce.find_name(username);
			
			if(bgs!=null)
			{
				// A name held by the salesman being edited is allowed; when adding,
				// brandgrid_salesman_id is null, so any existing holder gives "fail".
				if(bgs.getBrandgrid_salesman_id().equals(brandgrid_salesman_id))
				{
					flag="success";
				}
				else
				{
					flag="fail";
				}
			}
			else
				flag="success";		
			//把判定结果以字符串写回响应
			HttpServletResponse response = ServletActionContext.getResponse();  		  		 
			// The verdict goes straight into the response body for the caller to read, and the
			// empty result name is returned after that.
			response.setCharacterEncoding("UTF-8");  		  
			PrintWriter out=response.getWriter();
			out.print(flag);
	        out.flush();
	        out.close();
		}catch(IOException e)
		{
		}
		return "";
	}
	
	//检查身份证号是否已被其他售货员使用
	public String justsalesmanIdcard()
	{
		try
		{
			String flag="";
			// Same check as for the username but keyed by ID card, and the card number is used as
			// bound, with no re-decoding.
			BrandgridSalesman bgs=brandgridSalesmanSerivce.find_idcard(idcard);
			
			if(bgs!=null)
			{
				if(bgs.getBrandgrid_salesman_id().equals(brandgrid_salesman_id))
				{
					flag="success";
				}
				else
				{
					flag="fail";
				}
			}
			else
				flag="success";
			
			//把判定结果以字符串写回响应
			HttpServletResponse response = ServletActionContext.getResponse();  		  		 
			response.setCharacterEncoding("UTF-8");  		  
			PrintWriter out=response.getWriter();
			out.print(flag);
	        out.flush();
	        out.close();
		}catch(IOException e)
		{
		}
		return "";
	}
	
	public String addSalesman()
	{
		try
		{
			tip="";
			// The owner's brand id comes from the session, so the owner must be logged in before
			// any of these write actions.
			Map m=ActionContext.getContext().getSession();
			brand_id=(String) m.get("brand_id");
			// A non-empty salesman id selects edit through xiugai, otherwise save adds a new one;
			// either returning false gives "fail" with the tip.
			if(brandgrid_salesman_id!=null && brandgrid_salesman_id.length()>0)
			{
				//修改
				if(brandgridSalesmanSerivce.xiugai(brandgridSalesman, brand_id, brandgrid_salesman_id))
					return SUCCESS;
				else
				{
					tip="操作失败！该售货员已经存在或网络错误！";
					return "fail";
				}
			}
			else
			{
				//添加
				if(brandgridSalesmanSerivce.save(brandgridSalesman, brand_id))
					return SUCCESS;
				else
				{
					tip="操作失败！该售货员已经存在或网络错误！";
					return "fail";
				}
			}
		}catch(Exception e)
		{
			tip="添加失败！请重新登录操作。";
			return INPUT;
		}
	}
	public String showSalesMen_brandowner()
	{
		try
		{
			tip="";
			page_l = new ArrayList<Integer>();
			brandgridSalesman_l=new ArrayList<BrandgridSalesman>();
			
			Map m=ActionContext.getContext().getSession();
			//查出业主名下销售点的人员信息
			brand_id=(String) m.get("brand_id");
			// Page size is fixed at 10 here, unlike the config-driven listing above.
			int perFolioAmount=10;
			// Counts this owner's salesmen under the status filter; the page query below uses the
			// same two arguments so the count and the rows agree.
			has=brandgridSalesmanSerivce.has_owner(owner_status, brand_id);
			hasPages=PageUtil.findAllPages(perFolioAmount, has);
			page_l= PageUtil.getPageList(hasPages);
			if(page<=0) 
				page=1;
			if(hasPages==0)
			{
				page=0;
				brandgridSalesman_l=new ArrayList<BrandgridSalesman>();
			}
			else
			{
				if(page<=0 )page=1;
				else if(page>hasPages)page=hasPages;
				brandgridSalesman_l = brandgridSalesmanSerivce.show_by_page_owner(page, perFolioAmount, owner_status, brand_id);
			}
			return SUCCESS;
		}catch(Exception e){
			return INPUT;
		}
	}
	public String zhuxiao_salesman()
	{
		try
		{
			tip="";
			Map m=ActionContext.getContext().getSession();
			brand_id=(String) m.get("brand_id");
			// zhuxiao deactivates the salesman for this brand; a false result maps to "fail" with
			// the tip, and any exception maps to INPUT.
			if(brandgridSalesmanSerivce.zhuxiao(brandgrid_salesman_id, brand_id))
			{
				return SUCCESS;
			}
			else
			{
				tip="注销售货员失败！";
				return "fail";
			}
		}catch(Exception e)
		{
			tip="注销售货员失败！建议重新登录再操作。";
			return INPUT;
		}
	}
	public String jihuo_salesman()
	{
		try
		{
			tip="";
			Map m=ActionContext.getContext().getSession();
			brand_id=(String) m.get("brand_id");
			// jihuo reactivates the salesman, following the same success, fail and exception
			// mapping as deactivation.
			if(brandgridSalesmanSerivce.jihuo(brandgrid_salesman_id, brand_id))
			{
				return SUCCESS;
			}
			else
			{
				tip="注销售货员失败！";
				return "fail";
			}
		}catch(Exception e)
		{
			tip="注销售货员失败！建议重新登录再操作。";
			return INPUT;
		}
	}
	public String findSalesman_brandowner()
	{
		try
		{
			tip="";
			Map m=ActionContext.getContext().getSession();
			brand_id=(String) m.get("brand_id");
			//查问这个人在不在自创的连锁名下
			brandgridSalesman=brandgridSalesmanSerivce.find_id(brandgrid_salesman_id);
			// The salesman loaded into brandgridSalesman is shown only if its grid id equals the
			// session's brand_id.
			if(brandgridSalesman.getBrandgrid().getBrandgrid_id().equals(brand_id))
			{
				return SUCCESS;
			}
			else
			{
				tip="操作失败！";
				return "fail";
			}
		}catch(Exception e)
		{
			tip="注销售货员失败！建议重新登录再操作。";
			return INPUT;
		}
	}
	public String getSalesName_l_brandowner()
	{
		//查出连锁Grid名下的所有售货员信息，放入request
		try
		{
			Map m=ActionContext.getContext().getSession();
			//查出业主名下销售点的人员信息
			String brand_id=(String) m.get("brand_id");
			String sales_ownerid="";
			// Without an owner session, it falls back to the salesman login's owner id; with an
			// owner session sales_ownerid stays "".
			if(brand_id==null)
			{
				sales_ownerid=(String) m.get("sales_ownerid");
			}
			brandgridSalesman_l=brandgridSalesmanSerivce.getName_l_brandowner(brand_id,sales_ownerid );
			HttpServletRequest request=ServletActionContext.getRequest();
			BrandgridSalesman bgs=new BrandgridSalesman();
			bgs.setBrandgrid_salesman_name("--按售货员筛选--");
			bgs.setBrandgrid_salesman_id("0");
			// Inserts a placeholder with id "0" at the front, so the dropdown's first option means
			// no salesman filter.
			brandgridSalesman_l.add(0, bgs);
			request.setAttribute("brandgridSalesman_l", brandgridSalesman_l);
			return SUCCESS;
		}catch(Exception e)
		{
			return INPUT;
		}
	}
	public String login_salesowner()
	{
		try
		{
			loginstatu="";
			tiplogin="";
			tip="";
			Map m=ActionContext.getContext().getSession();
			String flag="fail";
			username= new String(username.getBytes("ISO8859-1"), "utf-8");
			// The service answers with negative codes for each failure, checked in turn below; any
			// of them leaves flag at "fail".
			owner_id=brandgridSalesmanSerivce.login(username,pw);
			if(owner_id.equals("-2"))
			{//账号或者密码错误
				tiplogin=MyStringAppConfigs.pw_error.getValue();
			}
			else if(owner_id.equals("-3"))
			{//用户名不存在
				tiplogin=MyStringAppConfigs.user_null.getValue();
			}
			else if(owner_id.equals("-4"))
			{//用户已经注销
				tiplogin=MyStringAppConfigs.user_logout.getValue();
			}
			else if(owner_id.equals("-5"))
			{//IP地址被禁止
				tiplogin=MyStringAppConfigs.ip_fail.getValue();
			}
			else if(owner_id.equals("-6"))
			{//IP地址禁忌为空
				tiplogin=MyStringAppConfigs.ip_null.getValue();
			}
			else
			{
				// Success is an "id,value" pair. For "12,abc", "sales_ownerid" becomes 12 and the
				// session key "12" maps to "abc". A result without a comma makes str[1] throw,
				// ending in INPUT with the network message.
				String[] str=owner_id.split(",");
				flag= "success";
				//加入session
				m.put("sales_username", username);
				m.put("sales_ownerid", str[0]);
				// The username is also stored under its own name, and exit_salesowner removes it
				// by that name.
				m.put(username, username);
				m.put(str[0], str[1]);
			}
			return flag;
		}catch (Exception e) 
		{
			tiplogin="网络问题出错";
			loginstatu="input";
			return INPUT;
		}
	}
	public String exit_salesowner()
	{
		try
		{
			Map map = MapSessionUtil.getSessionMap();
			// The username is read before any removal because it is the key of the third entry;
			// removing "sales_username" first would lose it.
			username=MapSessionUtil.getString(map, "sales_username");
			
			MapSessionUtil.remove(map, "sales_username");
			MapSessionUtil.remove(map, "sales_ownerid");
			MapSessionUtil.remove(map, username);
			return SUCCESS;
		}catch (Exception e) 
		{
			return INPUT;
		}
	}
	/**
	 * The accessors below are how Struts2 binds request parameters into the fields and how the
	 * view reads the results back.
	 */
	public String getBrandgrid_name()
	{
		return brandgrid_name;
	}
	public void setBrandgrid_name(String brandgridName)
	{
		brandgrid_name = brandgridName;
	}
	public String getBrandgrid_salesman_name()
	{
		return brandgrid_salesman_name;
	}
	public void setBrandgrid_salesman_name(String brandgridSalesmanName)
	{
		brandgrid_salesman_name = brandgridSalesmanName;
	}
	public String getBrandgrid_id()
	{
		return brandgrid_id;
	}
	public void setBrandgrid_id(String brandgridId)
	{
		brandgrid_id = brandgridId;
	}
	public int getPage()
	{
		return page;
	}
	public void setPage(int page)
	{
		this.page = page;
	}
	public int getHasPages()
	{
		return hasPages;
	}
	public void setHasPages(int hasPages)
	{
		this.hasPages = hasPages;
	}
	public int getPerFolioAmount()
	{
		return perFolioAmount;
	}
	public void setPerFolioAmount(int perFolioAmount)
	{
		this.perFolioAmount = perFolioAmount;
	}
	public Long getHas()
	{
		return has;
	}
	public void setHas(Long has)
	{
		this.has = has;
	}
	public List<Integer> getPage_l()
	{
		return page_l;
	}
	public void setPage_l(List<Integer> pageL)
	{
		page_l = pageL;
	}
	public List<BrandgridSalesman> getBrandgridSalesman_l()
	{
		return brandgridSalesman_l;
	}
	public void setBrandgridSalesman_l(List<BrandgridSalesman> brandgridSalesmanL)
	{
		brandgridSalesman_l = brandgridSalesmanL;
	}
	public String getOwner_status()
	{
		return owner_status;
	}
	public void setOwner_status(String ownerStatus)
	{
		owner_status = ownerStatus;
	}
	public String getTip()
	{
		return tip;
	}
	public void setTip(String tip)
	{
		this.tip = tip;
	}
	public String getUsername()
	{
		return username;
	}
	public void setUsername(String username)
	{
		this.username = username;
	}
	public String getPw()
	{
		return pw;
	}
	public void setPw(String pw)
	{
		this.pw = pw;
	}
	public String getOwner_id()
	{
		return owner_id;
	}
	public void setOwner_id(String ownerId)
	{
		owner_id = ownerId;
	}
	public String getTiplogin()
	{
		return tiplogin;
	}
	public void setTiplogin(String tiplogin)
	{
		this.tiplogin = tiplogin;
	}
	public String getLoginstatu()
	{
		return loginstatu;
	}
	public void setLoginstatu(String loginstatu)
	{
		this.loginstatu = loginstatu;
	}
	public String getIdcard()
	{
		return idcard;
	}
	public void setIdcard(String idcard)
	{
		this.idcard = idcard;
	}
	public String getBrand_id()
	{
		return brand_id;
	}
	public void setBrand_id(String brandId)
	{
		brand_id = brandId;
	}
	public BrandgridSalesman getBrandgridSalesman()
	{
		return brandgridSalesman;
	}
	public void setBrandgridSalesman(BrandgridSalesman brandgridSalesman)
	{
		this.brandgridSalesman = brandgridSalesman;
	}
	public String getBrandgrid_salesman_id()
	{
		return brandgrid_salesman_id;
	}
	public void setBrandgrid_salesman_id(String brandgridSalesmanId)
	{
		brandgrid_salesman_id = brandgridSalesmanId;
	}
}
