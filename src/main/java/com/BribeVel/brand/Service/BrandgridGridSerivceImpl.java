/*
 * Service over a brand's grid records. Each method stores getSession() in the inherited session
 * field and passes it to the DAO, so one session serves all DAO calls within a method. Simple
 * lookups and writes go straight to BrandgridGridDao; brand-scoped queries build HQL here with ids
 * quoted by escapeHql, and updataGridNo_brandowner edits a loaded grid only after matching its
 * brand.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Dao.BrandgridGridDao;
import com.BribeVel.brand.Dao.BrandgridSalesmanDao;
import com.BribeVel.brand.Entity.BrandgridGrid;
import com.BribeVel.brand.Entity.BrandgridSalesman;
import com.BribeVel.util.MySerivceParent;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

public class BrandgridGridSerivceImpl extends MySerivceParent implements BrandgridGridSerivce{

	@Resource 
	private BrandgridGridDao brandgridGridDao;
	@Resource
	private BrandgridSalesmanDao brandgridSalesmanDao;
	
	//转义HQL字符串字面量中的单引号
	private static String escapeHql(String value) {
		// Doubling single quotes keeps the value inside the quoted HQL literal, e.g. a'b becomes
		// a''b; null stays null, which string concatenation then writes as the word null between
		// the quotes.
		return value==null?null:value.replace("'", "''");
	}
	
	@Override
	public void dele(BrandgridGrid bggrid) {
		session=getSession();
		brandgridGridDao.dele(bggrid, session);
	}

	@Override
	public Long findCount_all() {
		session=getSession();
		return brandgridGridDao.findCount_all(session);
	}

	@Override
	public Long findCount_brandgrid(String brandgridId,Integer bgowner_status) {
		session=getSession();
		// A null or empty brand id skips the query and counts as zero grids.
		if(brandgridId!=null&&brandgridId.length()>0){
			return brandgridGridDao.findCount_brandgrid(brandgridId, bgowner_status, session);
		}
		return new Long(0);
	}

	@Override
	public BrandgridGrid find_id(String brandgridGridId) {
		session=getSession();
		return brandgridGridDao.find_id(brandgridGridId, session);
	}

	@Override
	public BrandgridGrid find_name(String brandgridGridName) {
		session=getSession();
		return brandgridGridDao.find_name(brandgridGridName, session);
	}

	@Override
	public BrandgridGrid find_number(String brandgridId, String brandgridGridNumber) {
		session=getSession();
		return brandgridGridDao.find_number(brandgridId, brandgridGridNumber, session);
	}

	@Override
	public void save(BrandgridGrid bggrid) {
		session=getSession();
		brandgridGridDao.save(bggrid, session);
	}

	@Override
	public List<BrandgridGrid> showGoods_by_page_all(int page, int perFolioAmount) {
		session=getSession();
		return brandgridGridDao.showGoods_by_page_all(page, perFolioAmount, session);
	}

	@Override
	public List<BrandgridGrid> showGoods_by_page_brandgrid(
			String brandgridId, int page, int perFolioAmount,
			Integer bgowner_status) {
		session=getSession();
		return brandgridGridDao.showGoods_by_page_brandgrid(brandgridId, page, perFolioAmount,bgowner_status,
				session);
	}

	@Override
	public void update(BrandgridGrid bggrid) {
		session=getSession();
		brandgridGridDao.update(bggrid, session);
	}
	@Override
	public int findAllPages_brandgrid(String brandgridId,int perFolioAmount,
			Integer bgowner_status) {
		session=getSession();
		int num=brandgridGridDao.findCount_brandgrid(brandgridId,bgowner_status, session).intValue();
		// Ceiling division: 25 grids at 10 per page give 25/10 = 2 with remainder 5, so 3 pages;
		// 20 grids give exactly 2; a perFolioAmount of 0 throws ArithmeticException.
		int pagenum=num/perFolioAmount;
		int qnum=num%perFolioAmount;
		if(qnum>0){
			pagenum++;
		}
		return pagenum;
	}
	@Override
	public BrandgridGrid find(String brandgridId, String brandgridGridName,
			String brandgridGridNumber) {
		session=getSession();
		return brandgridGridDao.find(brandgridId, brandgridGridName, brandgridGridNumber, session);
	}
	@Override
	public List<String> find_hasFenPei(String brandgridId) {
		session=getSession();
		return brandgridGridDao.find_hasFenPei(brandgridId, session);
	}
	@Override
	public List<BrandgridGrid> showGrids_All(String brandgridId) {
		session=getSession();
		return brandgridGridDao.showGrids_All(brandgridId, session);
	}
	@Override
	public List<String> getGeNum_l(String brandId) {
		session=getSession();
		List<String> l=new ArrayList<String>();
		// The same brandId fills both the brand-id and the owner-id condition, so only grids whose
		// owner id equals the brand id are listed, by grid number ascending.
		String hql="select bgg.brandgrid_grid_number from BrandgridGrid bgg where "
				+ "bgg.brandgrid.brandgrid_id='"+escapeHql(brandId)+"' and bgg.brandgrid_grid_owner_id='"+escapeHql(brandId)+"' order by brandgrid_grid_number asc";
		// The DAO gets an empty list and the HQL; its result is cast unchecked to List<String> to
		// match the single selected column.
		return (List<String>) brandgridGridDao.showGoods_by_page_all(l, hql, session);
	}
	@Override
	public Long has_owner(String brandId) {
		session=getSession();
		String hql="select count(*) from BrandgridGrid bgg where bgg.brandgrid.brandgrid_id='"+escapeHql(brandId)+"'";
		return brandgridGridDao.findCount_all(hql, session);
	}
	@Override
	public List<BrandgridGrid> show_by_page_owner(int page,
			int perFolioAmount, String brandId) {
		session=getSession();
		String hql="from BrandgridGrid bgg where bgg.brandgrid.brandgrid_id='"+escapeHql(brandId)+"' order by bgg.brandgrid_grid_number asc";
		return brandgridGridDao.showGoods_by_page_all(page, perFolioAmount, hql, session);
	}
	@Override
	public List<BrandgridGrid> getAllNum_l(String brandId,String salesOwnerid) {
		session=getSession();
		List<BrandgridGrid> l=new ArrayList<BrandgridGrid>();
		// brandId wins when given; salesOwnerid is read only when brandId is null, and an empty
		// string is not treated as missing.
		if(brandId==null){
			//从业务员的id，获取品牌商家id
			BrandgridSalesman bgsalesman=brandgridSalesmanDao.find_id(salesOwnerid, session);
			brandId=bgsalesman.getBrandgrid().getBrandgrid_id();
		}
		String hql="from BrandgridGrid bgg where bgg.brandgrid.brandgrid_id='"+escapeHql(brandId)+"' order by bgg.brandgrid_grid_number asc";
		return (List<BrandgridGrid>) brandgridGridDao.showGoods_by_page_all(l, hql, session);
	}
	@Override
	public BrandgridGrid find_addgoods_no(String brandId, String addgoods_no) {
		session=getSession();
		String hql="from BrandgridGrid bgg where "
				+ "bgg.addgoods_no='"+escapeHql(addgoods_no)+"' and "
						+ "bgg.brandgrid.brandgrid_id='"+escapeHql(brandId)+"'";
		return brandgridGridDao.find(hql, session);
		
	}
	@Override
	public boolean updataGridNo_brandowner(String brandgridId,String brandgridGridId, String gridNum,
			String addgoodsNo) {
		session=getSession();
		BrandgridGrid bgg=brandgridGridDao.find_id(brandgridGridId, session);
		// A missing grid or one under another brand returns false before any change; a null
		// brandgridId also fails here because equals(null) is false.
		if(bgg==null||!bgg.getBrandgrid().getBrandgrid_id().equals(brandgridId)){
			return false;
		}
		// Null or empty values leave a field unchanged, so true comes back even when neither is
		// supplied; the setters act on the entity loaded through this session and no DAO update
		// follows, so writing the change back is left to that session.
		if(gridNum!=null&&gridNum.length()>0){
			bgg.setBrandgrid_grid_number(gridNum);
		}
		if(addgoodsNo!=null&&addgoodsNo.length()>0){
			bgg.setAddgoods_no(addgoodsNo);
		}
		return true;
	}

}
