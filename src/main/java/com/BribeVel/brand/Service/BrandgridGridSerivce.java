package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.BrandgridGrid;

import java.util.List;

public interface BrandgridGridSerivce {
	public void dele(BrandgridGrid dgg);

	public void save(BrandgridGrid dgg);

	public void update(BrandgridGrid dgg);

	public BrandgridGrid find_id(String dggId);

	public BrandgridGrid find_name(String dggName);

	public BrandgridGrid find_number(String brandid, String dggNumber);

	public BrandgridGrid find_addgoods_no(String brandid, String dggNumber);

	public BrandgridGrid find(String dggName, String dggNumber, String brandid);

	public Long findCount_all();

	public Long findCount_brandgrid(String brandgridId, Integer status);

	public int findAllPages_brandgrid(String brandgridId, int perFolioAmount,
			Integer status);

	public List<BrandgridGrid> showGoods_by_page_all(int page,
			int perFolioAmount);

	public List<BrandgridGrid> showGoods_by_page_brandgrid(String brandgridId,
			int page, int perFolioAmount, Integer status);

	public List<Integer> find_hasFenPei(String brandgridId);

	public List<BrandgridGrid> showGrids_All(String brandgridId);

	public List<String> getGeNum_l(String brandgridId);

	public List<BrandgridGrid> getAllNum_l(String brandgridId, String order);

	public Long has_owner(String brandType);

	public List<BrandgridGrid> show_by_page_owner(int page,
			int perFolioAmount, String ownerId);

	public boolean updataGridNo_brandowner(String brandgridId, String gridNoOwn,
			String gridNoNew, String pw);
}
