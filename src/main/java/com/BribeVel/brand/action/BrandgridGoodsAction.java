/*
 * Handles web requests for goods on brand shelves: paged and searched listings, single lookups,
 * uploads and status changes by shelf owners, and review, editing and settlement by sales
 * managers. Struts fills the private fields from request parameters through the setters before
 * calling an action method. The method stores its results back into fields that the result view
 * reads through the getters. The caller's identity comes from the HTTP session: grid_ownerid for a
 * shelf owner, sales_ownerid for a sales manager, and, for a manager, the brand id stored under
 * the key equal to that manager's id. Every state change goes to BrandgridGoodsSerivce, whose
 * boolean, integer or string answer picks the result name and the tip text; three methods write
 * plain text or JSON straight to the response instead.
 */
package com.BribeVel.brand.action;

import com.BribeVel.brand.Entity.BrandgridGoods;
import com.BribeVel.brand.Service.BrandgridGoodsSerivce;
import com.BribeVel.brand.Service.BrandgridGridOwnerSerivce;
import com.BribeVel.brand.Service.BrandgridSerivce;
import com.BribeVel.util.JsonGoodsForSalesman;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.MyStringAppConfigs;
import com.BribeVel.util.PageUtil;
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

import net.sf.json.JSONArray;

import org.apache.struts2.ServletActionContext;

public class BrandgridGoodsAction extends ActionSupport{
	@Resource
	private BrandgridGoodsSerivce brandgridGoodsSerivce;
	@Resource
	private BrandgridSerivce brandgridSerivce;
	@Resource
	private BrandgridGridOwnerSerivce brandgridGridOwnerSerivce;
	/**
	 * Struts multi-file upload convention: for a field named file, the upload interceptor fills
	 * fileFileName and fileContentType in the same order, one entry per uploaded file.
	 */
	private List<File> file;
	private List<String> fileFileName;
	private List<String> fileContentType;
	/**
	 * Passed to uploadGoods together with xgxq, and reset to null after any upload that returns a
	 * result code.
	 */
	private String xgtu;
	private String xgxq;
	private Integer goodsType_id;
	
	private String goid;
	/**
	 * Goods id used by findGoods_byID_user and by the three sales-manager review methods.
	 */
	private String gi;
	private String grid_ownerid;
	
	private BrandgridGoods brandgridGoods;
	private String brandgrid_name;
	private String brandgrid_Gridnum;
	private String goods_name;
	private String brandgrid_id;
	private String statu_choice;
	private String statu;
	private String goods_info;
	
	/**
	 * Requested page, counted from 1; the listing methods clamp it into range, or set it to 0 when
	 * there are no pages.
	 */
	private int page;
	private int hasPages;
	private int perFolioAmount;
	/**
	 * Total number of matching goods; the name-search branches set it to 0 even when they find one
	 * item.
	 */
	private Long has;
	private List<Integer> page_l;
	private String brandgrid_goods_id;
	private List<BrandgridGoods> brandgridGoods_l;
	private String owner_status;
	private String issalesmanage;
	private String sales_ownerid;
	private String isbrandgrid_grid;
	private String tip;
	private Integer lz;//图标注释
	private String lz_u_time;
	
	/*
	 * 展示所有专卖商品
	 * 按品牌货架查找
	 * 按商品名字查找
	 * 分页
	 */
	public String showAllGridGoods_by_page(){
		try {
			tip="";
			page_l=new ArrayList<Integer>();
			brandgridGoods_l=new ArrayList<BrandgridGoods>();//该品牌货架上的所有货品
			// Turns the characters back into ISO-8859-1 bytes and reads them as UTF-8, for a
			// parameter that was decoded with the wrong charset; a null goods_name throws here and
			// the method returns INPUT.
			goods_name=new String(goods_name.getBytes("ISO8859-1"), "utf-8");
			// "0" means no shelf was chosen; any other id is looked up only to fill brandgrid_name
			// for the view.
			if( ! brandgrid_id.equals("0")){
				brandgrid_name=brandgridSerivce.find_id(brandgrid_id).getBrandgrid_name();//货架名字
			}
			// With neither a shelf nor a name, no query runs: the list stays empty and all counts
			// are 0.
			if(brandgrid_id.equals("0") && goods_name.trim().equals("")){
				//既没有品牌也没有商品名字
				has=new Long(0);
				page=0;
				hasPages=0;
				return SUCCESS;
			}
			
			// A shelf plus a name is an exact lookup of at most one item, shown without paging;
			// owner_status is overwritten with "-1" for the view.
			if( ! brandgrid_id.equals("0") && ! goods_name.trim().equals("")){
				//既有品牌也有商品名字
				owner_status="-1";
				has=new Long(0);
				page=0;
				hasPages=0;
				BrandgridGoods bgg=brandgridGoodsSerivce.find(brandgrid_id, goods_name);
				if(bgg!=null)
				  brandgridGoods_l.add(bgg);
				return SUCCESS;
			}
			
			if( ! goods_name.trim().equals("") && brandgrid_id.equals("0")){
				//有商品名字但是没有品牌名字
				owner_status="-1";
				has=new Long(0);
				page=0;
				hasPages=0;
				BrandgridGoods bgg=brandgridGoodsSerivce.find_name(goods_name);
				if(bgg!=null){
					brandgridGoods_l.add(bgg);
				}
				return SUCCESS;
			}
			
			// The page size comes from the app config key pfa_admin_showBrandgridGrid, and a
			// missing or non-numeric value throws and yields INPUT; this local shadows the
			// perFolioAmount field, which keeps the request value.
			int perFolioAmount=Integer.parseInt((String)MyAppConfigs.appConfigs.get("pfa_admin_showBrandgridGrid"));
			//商品的总个数
			has=brandgridGoodsSerivce.findCount_brandgrid(brandgrid_id,owner_status);
			//一共可以分成多少页
			hasPages=brandgridGoodsSerivce.findAllPages_brandgrid(brandgrid_id,perFolioAmount,owner_status);
			page_l=PageUtil.getPageList(hasPages);
			
			// Clamp example: with hasPages 4, page 0 becomes 1 and page 9 becomes 4; with hasPages
			// 0, page ends as 0 and the list stays empty.
			if(page<=0)
				page=1;
		
			if(hasPages==0){
				page=0;
			}else{
				if(page<=0){
					page=1;
				}else if(page>hasPages){
					page=hasPages;
				}
				//显示
				brandgridGoods_l=brandgridGoodsSerivce.showGoods_by_page_brandgrid
						(brandgrid_id, page, perFolioAmount,owner_status);
			}
		
			return SUCCESS;
		
		} catch (Exception e) {
			return INPUT;
		}
	}
	
	/*
	 * 展示品牌货架上的商品
	 * 按商品状态
	 */
	public String show_All_Goods_brandOwner(){
		try {
			tip="";
			page_l=new ArrayList<Integer>();
			brandgridGoods_l=new ArrayList<BrandgridGoods>();//该品牌货架上的所有货品
			Map m=ActionContext.getContext().getSession();
			//品牌货架id
			if(issalesmanage!=null && issalesmanage.length()>0){
				//业务经理
				sales_ownerid=(String)m.get("sales_ownerid");
				brandgrid_id=(String)m.get(sales_ownerid);
			}else{
				//品牌管理员
				brandgrid_id=(String)m.get("brand_id");
			}
			//每页容量
			int perFolioAmount=5;
			has=brandgridGoodsSerivce.has_owner(statu_choice,brandgrid_id,brandgrid_Gridnum,owner_status);
			//一共可以分成多少页
			hasPages=PageUtil.findAllPages(perFolioAmount, has);
			page_l=PageUtil.getPageList(hasPages);
			
			if(page<=0)
				page=1;
		
			if(hasPages==0){
				page=0;
				brandgridGoods_l=new ArrayList<BrandgridGoods>();
			}else{
				if(page<=0){
					page=1;
				}else if(page>hasPages){
					page=hasPages;
				}
				//显示
				brandgridGoods_l=brandgridGoodsSerivce.show_by_page_owner(page, perFolioAmount, statu_choice,brandgrid_id,brandgrid_Gridnum,owner_status);
			}
			
			// Sales managers get the same mapping with an "s_" prefix: "5" gives s_success01, "1"
			// or "2" gives s_success02, "6" gives s_success04, "7" gives s_success05; the flag is
			// cleared before returning.
			if(issalesmanage!=null && issalesmanage.length()>0){
				issalesmanage=null;
				if(statu_choice.equals("5")){
					return "s_success01";
				}
				if(statu_choice.equals("1") || statu_choice.equals("2")){
					return "s_success02";
				}
				if(statu_choice.equals("6")){
					return "s_success04";
				}
				if(statu_choice.equals("7")){
					return "s_success05";
				}
				// Any other status gets the fail result with a tip; a null statu_choice throws
				// instead and lands in the catch block.
				tip="未选择商品状态！";
				return "s_fail";
			}
			
			if(statu_choice.equals("5")){
				return "success01";
			}
			
			if(statu_choice.equals("1") || statu_choice.equals("2")){
				return "success02";
			}
			
			if(statu_choice.equals("6")){
				return "success04";
			}
			
			if(statu_choice.equals("7")){
				return "success05";
			}
			
			tip="未选择商品状态！";
			return "fail";
	
		} catch (Exception e) {
			// The catch uses the same role flag to choose between s_input and INPUT.
			if(issalesmanage!=null && issalesmanage.length()>0){
				issalesmanage=null;
				return "s_input";
			}else{
				return INPUT;
			}
			
		}
	}
	
	/*
	 * 根据id查找商品
	 */
	public String findGoods_byID_user(){
		try {
			brandgridGoods=brandgridGoodsSerivce.find_id(gi);
			Map m=ActionContext.getContext().getSession();
			// The shelf-owner branch needs the flag and some grid_ownerid parameter. The parameter
			// is then replaced by the session value, so the goods must belong to the logged-in
			// owner and not to whoever the request names. A mismatch or a missing item clears both
			// fields and gives g_fail.
			if(isbrandgrid_grid!=null && isbrandgrid_grid.length()>0 && grid_ownerid!=null){
				//货架主进入
				grid_ownerid=(String)m.get("grid_ownerid");
				if(brandgridGoods!=null 
					&& brandgridGoods.getBrandgridGridOwner().getBrandgrid_gridowner_id().equals(grid_ownerid)){
					return "g_success";
				}else{
					isbrandgrid_grid=null;
					grid_ownerid=null;
					return "g_fail";
				}
				
			}else if(issalesmanage!=null && issalesmanage.length()>0){
				// In the sales-manager branch, any found goods is shown as long as the session
				// holds a sales_ownerid; no brand or owner comparison is made.
				sales_ownerid=(String)m.get("sales_ownerid");
				if(brandgridGoods!=null && sales_ownerid!=null){
					return "s_success";
				}else{
					issalesmanage=null;
					sales_ownerid=null;
					return "s_fail";
				}
			}else{
				// With neither role flag set, the goods is loaded but the result is always fail.
				return "fail";
			}
		} catch (Exception e) {
			// Only isbrandgrid_grid is checked here, so an exception in the owner branch still
			// gives g_input even if grid_ownerid was null.
			if(isbrandgrid_grid!=null && isbrandgrid_grid.length()>0){
				//货架主进入
				isbrandgrid_grid=null;
				return "g_input";
				
			}else if(issalesmanage!=null && issalesmanage.length()>0){
				issalesmanage=null;
				return "s_input";
			}else{
				return INPUT;
			}
			
		}
	}
	
	/**
	 * 只通过商品名字查找商品的异步方法
	 */
	public String justGoodsName_util(){
		try {
			String flag="";
			// Name-uniqueness check: "success" when no goods has this name, or when the one that
			// has it is the goods being edited (its id equals brandgrid_goods_id); "fail" when
			// another goods already uses the name.
			BrandgridGoods bgg=brandgridGoodsSerivce.find_name(goods_name);
			if(bgg!=null){
				if(bgg.getBrandgrid_goods_id().equals(brandgrid_goods_id)){
					flag="success";
				}else{
					flag="fail";
				}
			}else{
				flag="success";
			}
			// The flag is written as plain text; only IOException is caught, so other exceptions
			// from the lookup propagate to the framework.
			HttpServletResponse response=ServletActionContext.getResponse();
			response.setCharacterEncoding("UTF-8");
			PrintWriter out=response.getWriter();
			out.print(flag);
			out.flush();
			out.close();
		} catch (IOException e) {
		}
		
		return "";
	}
	
	/**
	 * 货品供货商本地上传商品
	 */
	public String uploadOrUploadGoods_gridowner(){
		try {
			Map m=ActionContext.getContext().getSession();
			// The owner id comes from the session, so an upload is always bound to the logged-in
			// shelf owner.
			grid_ownerid=(String)m.get("grid_ownerid");
			String flag="fail";
			// Result code 1 means success and the negative codes pick a tip; any other value
			// leaves flag as "fail" with tip unchanged.
			int result=brandgridGoodsSerivce.uploadGoods(brandgridGoods, grid_ownerid, goodsType_id, file, fileFileName,xgtu,xgxq);
			switch (result) {
			case -1:
				//上传失败
				tip=MyStringAppConfigs.upload_fail.getValue();
				break;
			case -2:
				//商品名字重复
				tip=MyStringAppConfigs.goodsName_repeat.getValue();
				break;
				
			case -3:
				tip=MyStringAppConfigs.UPLOAD_PHOTO_PLACEFULLY.getValue();
				break;
				
			case -4:
				//登录状态丢失
				tip="登录状态丢失！请安全退出，重新登录再操作.";
				break;
				
			case 1:
				flag="success";
				break;

			default:
				break;
			}
			// On the exception path these are not reset: the stack trace is printed and INPUT is
			// returned.
			xgtu=null;
			xgxq=null;
			return flag;
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return INPUT;
	}
	
	/**
	 * 展示审核中的商品
	 */
	public String show_SHGoods_gridowner(){
		try {
			Map m=ActionContext.getContext().getSession();
			grid_ownerid=(String)m.get("grid_ownerid");
			brandgridGoods_l=brandgridGoodsSerivce.show_SHGoods_gridowner(grid_ownerid);
			HttpServletRequest request=ServletActionContext.getRequest();
			// The list is exposed both as a request attribute and through getBrandgridGoods_l.
			request.setAttribute("brandgridGoods_l", brandgridGoods_l);
			return SUCCESS;
		} catch (Exception e) {
		}
		return INPUT;
	}
	
	/**
	 * 根据状态来显示商品
	 */
	public String show_All_Goods_gridOwner(){
		try {
			tip="";
			// Stays -1 unless status "5" is requested.
			lz=-1;
			page_l=new ArrayList<Integer>();
			brandgridGoods_l=new ArrayList<BrandgridGoods>();
			Map m=ActionContext.getContext().getSession();
			grid_ownerid=(String)m.get("grid_ownerid");
			//每页容量
			int perFolioAmount=5;
			// has_owner_grid is overloaded: this three-argument form returns the count, and the
			// five-argument form below returns one page.
			has=brandgridGoodsSerivce.has_owner_grid(statu_choice,statu,grid_ownerid);
			//一共可以分成多少页
			hasPages=PageUtil.findAllPages(perFolioAmount, has);
			page_l=PageUtil.getPageList(hasPages);
			
			if(page<=0)
				page=1;
		
			if(hasPages==0){
				page=0;
				brandgridGoods_l=new ArrayList<BrandgridGoods>();
			}else{
				if(page<=0){
					page=1;
				}else if(page>hasPages){
					page=hasPages;
				}
				//显示
				brandgridGoods_l=brandgridGoodsSerivce.has_owner_grid(page, perFolioAmount, statu_choice,statu,grid_ownerid);
			}
			
			// For status "5", lz comes from the owner of the first goods on the page when any page
			// exists; otherwise it is read from the owner record found by the session id.
			if(statu_choice.equals("5")){
				if(hasPages!=0){
					lz=brandgridGoods_l.get(0).getBrandgridGridOwner().getLZ_note();
					// Keeps the text before the first space of the default-locale date string.
					lz_u_time=new Date().toLocaleString().split(" ")[0];
				}else{
					lz=brandgridGridOwnerSerivce.find_id(grid_ownerid).getLZ_note();
				}
				
				return "goodsYs";
			}
			if(statu_choice.equals("6")){
				return "goodsYx";
			}
			if(statu_choice.equals("7")){
				return "goodsJkc";
			}
			
			// Status "5" gives goodsYs, "6" goodsYx, "7" goodsJkc and "0" goodsSc; any other
			// status gives fail with a tip.
			if(statu_choice.equals("0")){
				return "goodsSc";
			}
			
			tip="未选择商品状态！";
			return "fail";
		}catch(Exception e){
		}
		
		return INPUT;
	}
	
	/*
	 * 重新上架
	 */
	public String turnToTheOldGoods_gridowner(){
		try {
			Map m=ActionContext.getContext().getSession();
			grid_ownerid=(String)m.get("grid_ownerid");
			// The service gets the session owner id along with the goods id; false means the
			// change was refused and becomes fail with a tip.
			if(brandgridGoodsSerivce.turnToTheOldGoods(grid_ownerid, brandgrid_goods_id)){
				return SUCCESS;
			}else{
				tip="操作失败,该商品状态可能已经改变.";
				return "fail";
			}
		} catch (Exception e) {
		}
		return INPUT;
	}
	
	/*
	 * 根据id重新修改商品的上传
	 */
	public String turnToTheUGoods_gridowner(){
		try {
			Map m=ActionContext.getContext().getSession();
			grid_ownerid=(String)m.get("grid_ownerid");
			tip="";
			String flag="fail";
			// Unlike uploadGoods, this call has no -2 case, so a -2 or any other unlisted code
			// ends as fail with the empty tip set above.
			int result=brandgridGoodsSerivce.turnToTheUGoods_gridowner(grid_ownerid, brandgrid_goods_id, file, fileFileName,goods_info);
			switch (result) {
			case -1:
				tip=MyStringAppConfigs.upload_fail.getValue();
				break;
			case -3:
				tip=MyStringAppConfigs.UPLOAD_PHOTO_PLACEFULLY.getValue();
				break;
			case -4:
				tip="登录状态丢失！请安全退出，重新登录再操作.";
				break;
			case 1:
				flag="success";
				break;

			default:
				break;
			}
			        
			return flag;
		}catch(Exception e){
			tip="网络出错.";
			return INPUT;
		}
		
	}
	
	/*
	 * 上商品、下架、缺货、预售
	 */
	public String doGoodsStatu_gridowner(){
		try {
			Map m=ActionContext.getContext().getSession();
			grid_ownerid=(String)m.get("grid_ownerid");
			
			// Both statu_choice and statu are forwarded; the service decides which transition they
			// describe.
			if(brandgridGoodsSerivce.doGoodsStatu_gridowner
					(grid_ownerid, brandgrid_goods_id, statu_choice,statu)){
				return SUCCESS;
			}else{
				tip="操作失败,该商品状态可能已经改变.";
				return "fail";
			}
		} catch (Exception e) {
		}
		return INPUT;
	}
	
	/*
	 * 取消、删除
	 */
	public String quexiao_gridowner(){
		try {
			Map m=ActionContext.getContext().getSession();
			grid_ownerid=(String)m.get("grid_ownerid");
			
			// The literal "success" equals the SUCCESS constant of ActionSupport.
			if(brandgridGoodsSerivce.quexiao_gridowner(grid_ownerid, brandgrid_goods_id, statu)){
				return "success";
			}else{
				tip="操作失败,该商品状态可能已经改变.";
				return "fail";
			}
		} catch (Exception e) {
			return INPUT;
		}
	
	}
	
	/*
	 * 彻底根据状态删除商品
	 */
	public String deleGoods_gridowner(){
		try {
			Map m=ActionContext.getContext().getSession();
			grid_ownerid=(String)m.get("grid_ownerid");
			if(brandgridGoodsSerivce.deleGoods_gridowner
					(grid_ownerid, brandgrid_goods_id, statu_choice)){
				return SUCCESS;
			}else{
				tip="操作失败.";
				return "fail";
			}
		} catch (Exception e) {
			return INPUT;
		}
	}
	
	/*
	 * 设值、取消置顶
	 */
	public String zhiding_gridowner(){
		try {
			//操作置顶
			Map m=ActionContext.getContext().getSession();
			grid_ownerid=(String)m.get("grid_ownerid");
			// This owner method returns fail at once when the session has no owner id, before the
			// service is called.
			if(grid_ownerid==null){
				return "fail";
			}
			if(brandgridGoodsSerivce.zhiding_gridowner(grid_ownerid, brandgrid_goods_id)){
				return SUCCESS;
			}else{
				return "fail";
			}
		} catch (Exception e) {
			return INPUT;
		}
	
	}
	
	/*
	 * 审核商品通过
	 */
	public String goodsTG_salesman(){
		try {
			Map m=ActionContext.getContext().getSession();
			sales_ownerid=(String)m.get("sales_ownerid");
			// The three review methods share this shape: a session check for the manager, one
			// service call keyed by gi, and fail with a tip when the service returns false.
			if(sales_ownerid==null){
				tip="登录状态丢失，请重新登录再操作.";
				return "fail";
			}
			if(brandgridGoodsSerivce.goodsTG_salesman(gi)){
				return SUCCESS;
			}else{
				tip="操作失败,该商品状态可能已经改变.";
				return "fail";
			}
		} catch (Exception e) {
			tip="网络错误.";
			return INPUT;
		}
	}
	
	/*
	 * 审核商品不通过
	 */
	public String goodsBuTG_salesman(){
		try {
			Map m=ActionContext.getContext().getSession();
			sales_ownerid=(String)m.get("sales_ownerid");
			if(sales_ownerid==null){
				tip="登录状态丢失，请重新登录再操作.";
				return "fail";
			}
			if(brandgridGoodsSerivce.goodsBuTG_salesman(gi)){
				return SUCCESS;
			}else{
				tip="操作失败,该商品状态可能已经改变.";
				return "fail";
			}
		} catch (Exception e) {
			tip="网络错误.";
			return INPUT;
		}
	}
	
	/*
	 * 把商品驳回
	 */
	public String goodsHuiGun_salesman(){
			try {
				Map m=ActionContext.getContext().getSession();
				sales_ownerid=(String)m.get("sales_ownerid");
				if(sales_ownerid==null){
					tip="登录状态丢失，请重新登录再操作.";
					return "fail";
				}
				if(brandgridGoodsSerivce.goodsHuiGun_salesman(gi)){
					return SUCCESS;
				}else{
					tip="操作失败,该商品状态可能已经改变.";
					return "fail";
				}
			} catch (Exception e) {
				tip="网络错误.";
				return INPUT;
			}
	}
	
	/*
	 * 业务经理修改商品
	 */
	public String updataGoods_salesman(){
		try {
			Map m=ActionContext.getContext().getSession();
			sales_ownerid=(String)m.get("sales_ownerid");
			if(sales_ownerid==null){
				tip="登录状态丢失，请重新登录再操作.";
				return "fail";
			}
			// A false answer gives fail without setting a tip; an exception prints its stack trace
			// and gives INPUT.
			if(brandgridGoodsSerivce.updataGoods_salesman(brandgridGoods,goodsType_id)){
				return SUCCESS;
			}else{
				return "fail";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return INPUT;
		}
	}
	
	/*
	 * 业务经理查商品的异步方法
	 */
	public void justGoodsFor_salesman(){
		try {
			Map m=ActionContext.getContext().getSession();
			sales_ownerid=(String)m.get("sales_ownerid");
			// The brand id is read from the session under the manager's own id, as in
			// show_All_Goods_brandOwner; addgoods_no and goods_no come from the request.
			brandgrid_id=(String)m.get(sales_ownerid);
			JsonGoodsForSalesman jgfs=brandgridGoodsSerivce.justGoodsFor_salesman(addgoods_no, goods_no, brandgrid_id);
			// The service's result is serialized with json-lib and written as UTF-8 text; the
			// method returns void, so it produces no Struts result.
			JSONArray jsonArray=JSONArray.fromObject(jgfs);
			
			HttpServletResponse response=ServletActionContext.getResponse();
			response.setCharacterEncoding("UTF-8");
			PrintWriter out=response.getWriter();
			out.print(jsonArray.toString());
			out.flush();
			out.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/*
	 * 结算
	 */
	private String leibiao_str;
	/**
	 * The flag is written in the finally block on every path: "fail_sales" for a missing session,
	 * the service's string as returned, or "fail" after an exception.
	 */
	public void jieSuan_salesman(){
		String flag="";
		try {
			Map m=ActionContext.getContext().getSession();
			sales_ownerid=(String)m.get("sales_ownerid");
			if(sales_ownerid==null){
				flag="fail_sales";
				return ;
			}
			flag=brandgridGoodsSerivce.jieSuan_salesman
					(sales_ownerid, leibiao_str);
		} catch (Exception e) {
			e.printStackTrace();
			flag="fail";
		}finally{
			HttpServletResponse response=ServletActionContext.getResponse();
			response.setCharacterEncoding("UTF-8");
			PrintWriter out=null;
			try {
				out=response.getWriter();
			} catch (IOException e) {
				e.printStackTrace();
			}
			out.print(flag);
			out.flush();
			out.close();
		}
	}
	
	
	
	public String getBrandgrid_name() {
		return brandgrid_name;
	}
	public void setBrandgrid_name(String brandgridName) {
		brandgrid_name = brandgridName;
	}

	public String getGoods_name() {
		return goods_name;
	}
	public void setGoods_name(String goodsName) {
		goods_name = goodsName;
	}

	public String getBrandgrid_id() {
		return brandgrid_id;
	}
	public void setBrandgrid_id(String brandgridId) {
		brandgrid_id = brandgridId;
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
	public List<BrandgridGoods> getBrandgridGoods_l() {
		return brandgridGoods_l;
	}
	public void setBrandgridGoods_l(List<BrandgridGoods> brandgridGoodsL) {
		brandgridGoods_l = brandgridGoodsL;
	}
	public String getOwner_status() {
		return owner_status;
	}
	public void setOwner_status(String ownerStatus) {
		owner_status = ownerStatus;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getBrandgrid_Gridnum() {
		return brandgrid_Gridnum;
	}

	public void setBrandgrid_Gridnum(String brandgridGridnum) {
		brandgrid_Gridnum = brandgridGridnum;
	}

	public String getStatu_choice() {
		return statu_choice;
	}

	public void setStatu_choice(String statuChoice) {
		statu_choice = statuChoice;
	}

	public BrandgridGoods getBrandgridGoods() {
		return brandgridGoods;
	}

	public void setBrandgridGoods(BrandgridGoods brandgridGoods) {
		this.brandgridGoods = brandgridGoods;
	}

	public String getGrid_ownerid() {
		return grid_ownerid;
	}

	public void setGrid_ownerid(String gridOwnerid) {
		grid_ownerid = gridOwnerid;
	}

	public String getGoid() {
		return goid;
	}

	public void setGoid(String goid) {
		this.goid = goid;
	}

	public String getGi() {
		return gi;
	}

	public void setGi(String gi) {
		this.gi = gi;
	}

	public String getBrandgrid_goods_id() {
		return brandgrid_goods_id;
	}

	public void setBrandgrid_goods_id(String brandgridGoodsId) {
		brandgrid_goods_id = brandgridGoodsId;
	}

	public List<File> getFile() {
		return file;
	}

	public void setFile(List<File> file) {
		this.file = file;
	}

	public List<String> getFileFileName() {
		return fileFileName;
	}

	public void setFileFileName(List<String> fileFileName) {
		this.fileFileName = fileFileName;
	}

	public List<String> getFileContentType() {
		return fileContentType;
	}

	public void setFileContentType(List<String> fileContentType) {
		this.fileContentType = fileContentType;
	}

	public String getXgtu() {
		return xgtu;
	}

	public void setXgtu(String xgtu) {
		this.xgtu = xgtu;
	}

	public String getXgxq() {
		return xgxq;
	}

	public void setXgxq(String xgxq) {
		this.xgxq = xgxq;
	}

	public Integer getGoodsType_id() {
		return goodsType_id;
	}

	public void setGoodsType_id(Integer goodsTypeId) {
		goodsType_id = goodsTypeId;
	}

	public String getIssalesmanage() {
		return issalesmanage;
	}

	public void setIssalesmanage(String issalesmanage) {
		this.issalesmanage = issalesmanage;
	}

	public String getIsbrandgrid_grid() {
		return isbrandgrid_grid;
	}

	public void setIsbrandgrid_grid(String isbrandgridGrid) {
		isbrandgrid_grid = isbrandgridGrid;
	}

	public String getStatu() {
		return statu;
	}

	public void setStatu(String statu) {
		this.statu = statu;
	}

	public String getGoods_info() {
		return goods_info;
	}

	public void setGoods_info(String goodsInfo) {
		goods_info = goodsInfo;
	}

	public Integer getLz() {
		return lz;
	}

	public void setLz(Integer lz) {
		this.lz = lz;
	}

	public String getLz_u_time() {
		return lz_u_time;
	}

	public void setLz_u_time(String lzUTime) {
		lz_u_time = lzUTime;
	}

	public String getAddgoods_no() {
		return addgoods_no;
	}

	public void setAddgoods_no(String addgoodsNo) {
		addgoods_no = addgoodsNo;
	}

	public String getGoods_no() {
		return goods_no;
	}

	public void setGoods_no(String goodsNo) {
		goods_no = goodsNo;
	}

	public String getLeibiao_str() {
		return leibiao_str;
	}

	public void setLeibiao_str(String leibiaoStr) {
		leibiao_str = leibiaoStr;
	}
	/**
	 * Request parameters read only by justGoodsFor_salesman.
	 */
	private String addgoods_no;
	private String goods_no;
	
	
}
