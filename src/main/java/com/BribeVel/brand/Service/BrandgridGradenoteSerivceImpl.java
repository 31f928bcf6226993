/*
 * Persists and queries brand grid grade notes through BrandgridGradenoteDao and builds a
 * three-period sales chart for a brand. Each method first refreshes the inherited session field
 * from getSession() and hands that session to the DAO, so calls share state held in
 * MySerivceParent. getShijian_min_owner takes weekly or monthly periods from DateUtil and loads
 * each period's notes in date order. It keys them by a short date-range label, passes the map to
 * FileUtil.makeYeJi_JSString, and returns an HTML list of the periods.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Dao.BrandgridDao;
import com.BribeVel.brand.Dao.BrandgridGradenoteDao;
import com.BribeVel.brand.Entity.Brandgrid;
import com.BribeVel.brand.Entity.BrandgridGradenote;
import com.BribeVel.util.DateUtil;
import com.BribeVel.util.FileUtil;
import com.BribeVel.util.MySerivceParent;
import com.BribeVel.util.YeJIXuanZhe;

import java.util.List;
import java.util.TreeMap;

import javax.annotation.Resource;

public class BrandgridGradenoteSerivceImpl extends MySerivceParent implements BrandgridGradenoteSerivce{

	@Resource
	private BrandgridGradenoteDao brandgridGradenoteDao;
	@Resource
	private BrandgridDao brandgridDao;

	@Override
	public void dele(BrandgridGradenote bggnote) {
		session = this.getSession();
		this.brandgridGradenoteDao.dele(bggnote, session);
	}

	@Override
	public List<BrandgridGradenote> find_all(String brandgrid_id,String time) {
		session = this.getSession();
		return null;
	}

	@Override
	public BrandgridGradenote find_time(String brandgrid_id,String time) {
		session = this.getSession();
		String hql = "from BrandgridGradenote bggnote "
				+"where bggnote.brandgrid_id=?1 "
				+"and bggnote.gradenote_time=?2";
		// The time string goes through java.sql.Date.valueOf, so it must be in yyyy-[m]m-[d]d form
		// or an IllegalArgumentException is thrown. Only the first of several matches is returned,
		// and null when there are none.
		List<BrandgridGradenote> l = this.brandgridGradenoteDao.findAll(hql, session, brandgrid_id, java.sql.Date.valueOf(time));
		if(l.size()==0)return null;
		return l.get(0);
	}

	@Override
	public void save(BrandgridGradenote bggnote) {
		session = this.getSession();
		this.brandgridGradenoteDao.save(bggnote, session);
	}

	@Override
	public void update(BrandgridGradenote bggnote) {
		session = this.getSession();
		this.brandgridGradenoteDao.update(bggnote, session);
	}
	
	@Override
	public String getShijian_min_owner(String brandgrid_id, Integer nStatu,String ownerStatus){
		session = this.getSession();
		// Only zero or negative offsets are handled; a positive nStatu yields an empty string, and
		// a null nStatu throws on unboxing.
		if(nStatu>0)return "";

		// 获取时间段
		List<String[]> time_strArray;
		// The offset is shifted by two before it reaches DateUtil and the chart builder, so an
		// nStatu of 0 is passed on as -2, and -1 as -3.
		nStatu -= 2;
		
		YeJIXuanZhe yjxz = null;
		String title_name01 = "";
		String title_name02 = "";
		String yAxis_title_name = "销售业绩（元整）";
		String yAxis_unit = "元整";
		TreeMap<String, List<BrandgridGradenote>> series_map = new TreeMap<String, List<BrandgridGradenote>>();		

		// 准备
		if(ownerStatus.equals("1")){
			// 周间
			time_strArray = DateUtil.getWeek_list(nStatu);
			yjxz = YeJIXuanZhe.WEEK;
			title_name02 = "连续三周销售业绩分析";
		}
		else if(ownerStatus.equals("2")){
			// 月间
			time_strArray = DateUtil.getNextMonthStartAndEnd_list(nStatu);
			yjxz = YeJIXuanZhe.MOUTH;
			title_name02 = "连续三个月销售业绩分析";
		}
		else{
			// Any ownerStatus other than "1" (weeks) or "2" (months) ends here with an empty
			// string. A null ownerStatus has already thrown NullPointerException at the first
			// equals call.
			return "";
		}
		int week_mouth_count = 3;
		// Fewer than three periods from DateUtil gives an empty string; only the first three are
		// used even if more come back.
		if(time_strArray.size()<week_mouth_count)return "";
		
		// 消息提示
		String shijian_min = "";
		for(int i=0;i<week_mouth_count-1;i++){
			shijian_min += "<p>"+time_strArray.get(i)[0]+" -- "+time_strArray.get(i)[1]+"</p>";
		}
		// The last of the three periods gets the red_time class, so the result is two plain
		// paragraphs followed by that one.
		shijian_min += "<p class=\"red_time\">"+time_strArray.get(week_mouth_count-1)[0]+" -- "+time_strArray.get(week_mouth_count-1)[1]+"</p>";

		// 品牌
		Brandgrid bg = this.brandgridDao.find_id(brandgrid_id, session);
		// An unknown brand id returns an empty string even though the period HTML is already
		// built, and no chart is generated.
		if(bg==null)return "";
		
		// 各时间段的业绩记录
		String starttime = "";
		String endtime = "";
		List<BrandgridGradenote> bggn_l = null;
		for(int i=0;i<week_mouth_count;i++){
	    	starttime = time_strArray.get(i)[0];
	    	endtime = time_strArray.get(i)[1];
	    	
	    	String hql = "from BrandgridGradenote where brandgrid_id=?1";
	    	hql += " and gradenote_time between ?2 and ?3";
	    	hql += " order by gradenote_time asc";
	    	bggn_l = this.brandgridGradenoteDao.findAll(hql, session, brandgrid_id, java.sql.Date.valueOf(starttime), java.sql.Date.valueOf(endtime));
	    	
			String[] keys_array = starttime.split("-");
			String[] keye_array = endtime.split("-");
			// Builds a label by dropping the century from each year: from parts "yyyy", "MM", "dd"
			// it keeps characters 2 and 3 of yyyy, so a range reads yy/MM/dd-yy/MM/dd. The TreeMap
			// then orders the series by this label string.
			String key = keys_array[0].substring(2, 4)+"/"+keys_array[1]+"/"+keys_array[2]
					+"-"+keye_array[0].substring(2, 4)+"/"+keye_array[1]+"/"+keye_array[2];
			series_map.put(key, bggn_l);
		}
		
		title_name01 = "品牌["+bg.getBrandgrid_name()+"]网格业绩分析";
		// Receives the already shifted nStatu, not the caller's value.
		FileUtil.makeYeJi_JSString(brandgrid_id,title_name01,title_name02,yjxz, yAxis_title_name, yAxis_unit, series_map,ownerStatus,nStatu);
		
		return shijian_min;
	}
}
