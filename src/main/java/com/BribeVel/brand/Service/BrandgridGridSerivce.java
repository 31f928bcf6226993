/*
 * Declares the grid service: creating, updating and deleting grids, and looking them up by id, by
 * name, by brand plus number, by brand plus add-goods number, or by all three fields. It also
 * covers counts and paged lists per brand, string lists per brand and per-brand owner queries.
 * Status filters here are Integer, not String.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.BrandgridGrid;

import java.util.List;

public interface BrandgridGridSerivce {
	public void dele(BrandgridGrid bggrid);

	public void save(BrandgridGrid bggrid);

	public void update(BrandgridGrid bggrid);

	public BrandgridGrid find_id(String brandgridGridId);

	public BrandgridGrid find_name(String brandgridGridName);

	public BrandgridGrid find_number(String brandgridId, String brandgridGridNumber);

	public BrandgridGrid find_addgoods_no(String brandId, String addgoods_no);

	public BrandgridGrid find(String brandgridId, String brandgridGridName, String brandgridGridNumber);

	public Long findCount_all();

	public Long findCount_brandgrid(String brandgridId, Integer status);

	/**
	 * Takes the same brand, page size and status as showGoods_by_page_brandgrid, so a page count
	 * and its pages can be requested with matching arguments.
	 */
	public int findAllPages_brandgrid(String brandgridId, int perFolioAmount,
			Integer status);

	public List<BrandgridGrid> showGoods_by_page_all(int page,
			int perFolioAmount);

	public List<BrandgridGrid> showGoods_by_page_brandgrid(String brandgridId,
			int page, int perFolioAmount, Integer status);

	public List<String> find_hasFenPei(String brandgridId);

	public List<BrandgridGrid> showGrids_All(String brandgridId);

	public List<String> getGeNum_l(String brandgridId);

	public List<BrandgridGrid> getAllNum_l(String brandId, String salesOwnerid);

	public Long has_owner(String brandId);

	public List<BrandgridGrid> show_by_page_owner(int page,
			int perFolioAmount, String brandId);

	public boolean updataGridNo_brandowner(String brandgridId, String brandgridGridId,
			String gridNum, String addgoodsNo);
}
