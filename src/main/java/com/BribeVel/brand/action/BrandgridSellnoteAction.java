/*
 * Struts2 action that serves a stall's sales records and lets a sales owner roll one back. Before
 * an action method runs, request parameters arrive through the setters. The method then resolves
 * the brand or owner id from the session where needed, asks the sell-note service for a match
 * count and one page of rows, and clamps the page number. It leaves the results in fields that the
 * view reads through the getters. The returned strings ("success", "input", "fail", "s_success",
 * "s_input") pick the result mapping, and every exception is printed and turned into an error
 * result rather than rethrown.
 */
package com.BribeVel.brand.action;

import com.BribeVel.brand.Entity.BrandgridSellnote;
import com.BribeVel.brand.Service.BrandgridSellnoteSerivce;
import com.BribeVel.brand.Service.BrandgridSerivce;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.PageUtil;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

/***
 *              摊位售卖记录Action层
 */
public class BrandgridSellnoteAction extends ActionSupport {
    @Resource
    private BrandgridSellnoteSerivce brandgridSellnoteSerivce;
    /**
     * Used only to look up the brand name shown beside the admin listing.
     */
    @Resource
    private BrandgridSerivce brandgridSerivce;
    /**
     * After a listing method runs, this lies between 1 and hasPages, or is 0 when nothing matched.
     */
    private int page;//当前页
    private int hasPages;//总页数
    private int perFolioAmount;//每页显示的条数
    /**
     * Total number of records that match the current filters, as counted by the service.
     */
    private Long has;//总数

    //存放所有页数
    private List<Integer> page_l;

    private List<BrandgridSellnote> brandgridSellnote_l;

    private String sales_id;//销售人员id
    private String brandgrid_name;//品牌名称 返回用的
    // 品牌id
    private String brandgrid_id;
    private String grid_num;//摊位编号
    private String grid_name;//摊位名称
    /**
     * Passed unchanged as a filter to every count and page query.
     */
    private String owner_status;//是否回滚
    private String time;//时间
    private String brandgrid_Grid_id;//营位id
    private String brandgrid_gridowner_id;//摊位所有者id

    /**
     * When non-empty, show_All_Notes_brandOwner takes the brand from the sales-owner session entry
     * and answers with the "s_" results. The method then resets this field to null.
     */
    private String issalesmanage;//是否是销售人员管理界面的访问

    /**
     * Read from the session. Its value also serves as a second session key whose entry holds the
     * brand id.
     */
    private String sales_ownerid;
    private String sellnote_id;

    /***
     *     每日汇总用变量
     */
    private Map<Integer, List<BrandgridSellnote>> listMap;
    private Double total_price;
    private String grid_no;

    //品牌名称
    private String brand_name;

    //提示信息
    private String tip;

    /***
     *               所有营位分页展示
     * @return
     */
    public String showAllSellnote_by_page() {
        // A null grid_name, grid_num or brandgrid_id raises NullPointerException here, which the
        // catch turns into "input".
        try {
            //解决中文乱码
            grid_name = new String(grid_name.getBytes("ISO8859-1"), "utf-8");
            grid_num = new String(grid_num.getBytes("ISO8859-1"), "utf-8");
            // The id "0" means no brand filter, so no name is looked up.
            if (!brandgrid_id.equals("0")) {
                brandgrid_name = brandgridSerivce.find_id(brandgrid_id).getBrandgrid_name();
            }


            // Page size comes from app configuration. If the key is missing or not numeric,
            // parseInt throws and the method returns "input".
            int perFolioAmount = Integer.parseInt((String) MyAppConfigs.appConfigs.get("perFolioAmount_admin"));

            //求出has,pages,page_l,然后在进行limit操作
            has = brandgridSellnoteSerivce
                    .has(brandgrid_id, grid_name, grid_num, time, owner_status);
            hasPages = PageUtil.findAllPages(perFolioAmount, has);
            page_l = PageUtil.getPageList(hasPages);
            if (page <= 0) {//防止传过来的是 负值 或者 0 我们直接让page = 1
                page = 1;
            }


            // With no pages, page becomes 0 and the list is empty. Otherwise page is clamped, for
            // example page 7 with hasPages 3 becomes 3, and page -2 was already raised to 1 above.
            if (hasPages == 0) {
                page = 0;
                brandgridSellnote_l = new ArrayList<>();
            } else {
                //page是当前页码
                if (page <= 0) {//防止传过来的是 负值 或者 0 我们直接让page = 1
                    page = 1;
                } else {
                    if (page > hasPages) {//如果当前的页码超过最大页数
                        page = hasPages;
                    }
                }
                //可以进行页数划分
                brandgridSellnote_l = brandgridSellnoteSerivce
                        .show_by_page(page, perFolioAmount, brandgrid_id, grid_name, grid_num, time, owner_status);
            }
            return "success";
        } catch (Exception e) {
            e.printStackTrace();
            return "input";
        }
    }

    /***
     *    展示品牌用户主人 自己品牌的回滚所有记录,按照时间和没有按照时间
     * @return
     */
    public String show_All_Notes_brandOwner() {

        // Lists one brand's sell notes, five per page, filtered by time, sales person, stall and
        // status.
        try {
            //先把以前的数据都清空
            tip = "";
            page_l = new ArrayList<>();
            brandgridSellnote_l = new ArrayList<>();

            // Raw session map. Its values are cast to String when read.
            Map m = ActionContext.getContext().getSession();
            if (issalesmanage != null && issalesmanage.length() > 0) {
                sales_ownerid = (String) m.get("sales_ownerid");
                // Two-step lookup: the session value under "sales_ownerid" is itself the key of
                // the entry that holds the brand id.
                brandgrid_id = (String) m.get(sales_ownerid);

            } else {
                //在session中设置名前管理员管理的是哪个品牌
                brandgrid_id = (String) m.get("brand_id");
            }
            //分页
            int perFolioAmount = 5;
            //求出has,pages,page_l,然后在进行limit操作
            has = brandgridSellnoteSerivce
                    .has_owner(time, sales_id, brandgrid_id, brandgrid_Grid_id, owner_status);
            // The page size here is fixed at 5 and ignores the admin configuration.
            hasPages = PageUtil.findAllPages(perFolioAmount, has);
            page_l = PageUtil.getPageList(hasPages);
            if (page <= 0) {//防止传过来的是 负值 或者 0 我们直接让page = 1
                page = 1;
            }

            if (hasPages == 0) {
                page = 0;
                brandgridSellnote_l = new ArrayList<>();
            } else {
                //page是当前页码
                if (page <= 0) {//防止传过来的是 负值 或者 0 我们直接让page = 1
                    page = 1;
                } else {
                    if (page > hasPages) {//如果当前的页码超过最大页数
                        page = hasPages;
                    }
                }
                //可以进行页数划分
                brandgridSellnote_l = brandgridSellnoteSerivce.show_by_page_owner(page, perFolioAmount, time, sales_id, brandgrid_id, brandgrid_Grid_id, owner_status);
            }
            // Clears the flag before returning, so the sales-management branch applies only to the
            // request that set it.
            if (issalesmanage != null && issalesmanage.length() > 0) {
                issalesmanage = null;
                return "s_success";
            }
            return "success";

        } catch (Exception e) {
            e.printStackTrace();
            // The failure path also clears the flag and picks the "s_input" mapping for
            // sales-management callers.
            if (issalesmanage != null && issalesmanage.length() > 0) {
                issalesmanage = null;
                return "s_input";
            }
            return "input";

        }

    }


    /***
     *       展示摊位主用户 自己摊位所有的回滚记录，按照时间和没有按照时间
     * @return
     */
    public String show_All_Notes_gridOwner() {
        // Lists the sell notes of the stall owner held in the session, five per page.
        try {
            //先把以前的数据都清空
            tip = "";
            page_l = new ArrayList<>();
            brandgridSellnote_l = new ArrayList<>();

            Map m = ActionContext.getContext().getSession();
            // Taken from the session, which replaces any brandgrid_gridowner_id sent with the
            // request.
            brandgrid_gridowner_id = (String) m.get("grid_ownerid");

            //分页
            int perFolioAmount = 5;
            //求出has,pages,page_l,然后在进行limit操作
            has = brandgridSellnoteSerivce
                    .has_owner(time, brandgrid_gridowner_id, owner_status);
            hasPages = PageUtil.findAllPages(perFolioAmount, has);
            page_l = PageUtil.getPageList(hasPages);
            if (page <= 0) {//防止传过来的是 负值 或者 0 我们直接让page = 1
                page = 1;
            }
            // The same clamping as the other listings: page 0 with an empty list when hasPages is
            // 0, otherwise a value between 1 and hasPages.
            if (hasPages == 0) {
                page = 0;
                brandgridSellnote_l = new ArrayList<>();
            } else {
                //page是当前页码
                if (page <= 0) {//防止传过来的是 负值 或者 0 我们直接让page = 1
                    page = 1;
                } else {
                    if (page > hasPages) {//如果当前的页码超过最大页数
                        page = hasPages;
                    }
                }
                //可以进行页数划分
                brandgridSellnote_l = brandgridSellnoteSerivce
                        .show_by_page_owner(page, perFolioAmount, time, brandgrid_gridowner_id, owner_status);
            }
            return "success";

        } catch (Exception e) {
            e.printStackTrace();
            return "input";
        }

    }


    /***
     *           营位主回滚
     * @return
     */
    public String huigun_sales() {
        // Rolls back the sell note sellnote_id on behalf of the sales owner stored in the session.
        try {
            Map m = ActionContext.getContext().getSession();
            sales_ownerid = (String) m.get("sales_ownerid");
            // Without a logged-in sales owner, nothing is attempted.
            if (sales_ownerid == null) {
                return "fail";
            }

            // The service reports success as a boolean, and false maps to "fail".
            if (brandgridSellnoteSerivce.huigun_sales(sales_ownerid, sellnote_id)) {
                return "success";
            }
            return "fail";
        } catch (Exception e) {
            e.printStackTrace();
            return "input";
        }
    }

    /***
     *   品牌管理员每日汇总
     * @return
     */
    public String for_daying() {
        // Builds the daily summary for one stall of the current brand, optionally for a given
        // time.
        try {
            Map m = ActionContext.getContext().getSession();
            // Reset first, so the field holds a value only when the sales-owner fallback below is
            // used.
            sales_ownerid = null;
            // A brand admin's "brand_id" takes precedence. Otherwise the brand is resolved through
            // the sales owner, as in show_All_Notes_brandOwner.
            brandgrid_id = (String) m.get("brand_id");
            if (brandgrid_id == null) {
                sales_ownerid = (String) m.get("sales_ownerid");
                brandgrid_id = (String) m.get(sales_ownerid);
            }
            // A missing or empty brand id means the session lost its login data. The tip tells the
            // user to log in again.
            if (brandgrid_id == null || brandgrid_id.length() <= 0) {
                tip = "登录状态丢失，请重新登录再操作.";
                return "fail";
            }

            List l;
            listMap = new HashMap<>();
            // Defaults that let the view render an empty map and a total of 0.0 when the service
            // result is not usable.
            total_price = new Double(0);
            //找到页面所需要的东西
            l = brandgridSellnoteSerivce.for_daying(time, brandgrid_Grid_id, brandgrid_id);
            // Positional result from the service: index 0 is the stall number, 1 the brand name, 2
            // the notes map and 3 the Double total. Any other size keeps the defaults, and a wrong
            // element type throws ClassCastException, which leads to "fail".
            if (l.size() == 4) {
                grid_no = (String) l.get(0);
                brand_name = (String) l.get(1);
                listMap = (Map<Integer, List<BrandgridSellnote>>) l.get(2);
                total_price = (Double) l.get(3);
            }
            return "success";
        } catch (Exception e) {
            e.printStackTrace();
            return "fail";
        }
    }


    /**
     * The getters below expose the action's result fields to the view, and the setters receive
     * request parameters.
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

    public List<BrandgridSellnote> getBrandgridSellnote_l() {
        return brandgridSellnote_l;
    }

    public void setBrandgridSellnote_l(List<BrandgridSellnote> brandgridSellnote_l) {
        this.brandgridSellnote_l = brandgridSellnote_l;
    }

    public String getBrandgrid_name() {
        return brandgrid_name;
    }

    public void setBrandgrid_name(String brandgrid_name) {
        this.brandgrid_name = brandgrid_name;
    }

    public String getBrandgrid_id() {
        return brandgrid_id;
    }

    public void setBrandgrid_id(String brandgrid_id) {
        this.brandgrid_id = brandgrid_id;
    }

    public String getGrid_num() {
        return grid_num;
    }

    public void setGrid_num(String grid_num) {
        this.grid_num = grid_num;
    }

    public String getGrid_name() {
        return grid_name;
    }

    public void setGrid_name(String grid_name) {
        this.grid_name = grid_name;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSales_id() {
        return sales_id;
    }

    public void setSales_id(String sales_id) {
        this.sales_id = sales_id;
    }

    public String getBrandgrid_Grid_id() {
        return brandgrid_Grid_id;
    }

    public void setBrandgrid_Grid_id(String brandgrid_Grid_id) {
        this.brandgrid_Grid_id = brandgrid_Grid_id;
    }

    public String getBrandgrid_gridowner_id() {
        return brandgrid_gridowner_id;
    }

    public void setBrandgrid_gridowner_id(String brandgrid_gridowner_id) {
        this.brandgrid_gridowner_id = brandgrid_gridowner_id;
    }

    public String getIssalesmanage() {
        return issalesmanage;
    }

    public void setIssalesmanage(String issalesmanage) {
        this.issalesmanage = issalesmanage;
    }

    public String getSellnote_id() {
        return sellnote_id;
    }

    public void setSellnote_id(String sellnote_id) {
        this.sellnote_id = sellnote_id;
    }

    /**
     * Null until for_daying runs. After that it is empty or holds the service's map.
     */
    public Map<Integer, List<BrandgridSellnote>> getListMap() {
        return listMap;
    }

    public void setListMap(Map<Integer, List<BrandgridSellnote>> listMap) {
        this.listMap = listMap;
    }

    /**
     * 0.0 after for_daying unless the service returned a four-element result.
     */
    public Double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(Double total_price) {
        this.total_price = total_price;
    }

    public String getGrid_no() {
        return grid_no;
    }

    public void setGrid_no(String grid_no) {
        this.grid_no = grid_no;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }
}
