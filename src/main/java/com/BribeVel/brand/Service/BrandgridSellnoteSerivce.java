/*
 * Declares the operations on sales notes (BrandgridSellnote records), mostly paired as a count
 * method and a page method over the same filters. A caller gets the page total from the count
 * method, then fetches one page with the matching list method. The has/show_by_page and
 * has_owner/show_by_page_owner pairs take free-form filters such as time and status, and the owner
 * variants are overloaded by how the owner is identified.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.BrandgridSellnote;

import java.util.List;

import org.hibernate.Session;

public interface BrandgridSellnoteSerivce {

	public void dele(BrandgridSellnote sellnote);

	public void save(BrandgridSellnote sellnote);

	public void update(BrandgridSellnote sellnote);

	public BrandgridSellnote find_id(String sellnoteId);

	/**
	 * Unlike the other methods here, this one takes the caller's Session.
	 */
	public Long findCount_all(Session session, String status);

	public Long findCount_gridgrid(String gridgridId, String status);

	public Long findCount_sellman(String sellmanId, String status);

	public Long findCount_brandgrid(String brandgridId, String status);

	public Long findCount_goods(String goodsId, String status);

	public List<BrandgridSellnote> showGoods_by_page_all(int page,
			int perFolioAmount, String status);

	public List<BrandgridSellnote> showGoods_by_page_gridgrid(
			String gridgridId, int page, int perFolioAmount, String status);

	public List<BrandgridSellnote> showGoods_by_page_sellman(String sellmanId,
			int page, int perFolioAmount, String status);

	public List<BrandgridSellnote> showGoods_by_page_brandgrid(
			String brandgridId, int page, int perFolioAmount, String status);

	public List<BrandgridSellnote> showGoods_by_page_brandgoods(
			String brandgoodsId, int page, int perFolioAmount, String status);

	public Long has(String brandgridId, String gridName, String gridNum,
			String time, String ownerStatus);

	public List<BrandgridSellnote> show_by_page(int page, int perFolioAmount,
			String brandgridId, String gridName, String gridNum,
			String time, String ownerStatus);

	public Long has_owner(String time, String sales_id,
			String brandgridId, String brandgrid_Grid_id, String ownerStatus);

	public List<BrandgridSellnote> show_by_page_owner(int page,
			int perFolioAmount, String time, String sales_id,
			String brandgridId, String brandgrid_Grid_id, String ownerStatus);
	
	/**
	 * This overload identifies the owner by a single grid-owner id instead of a salesman, grid and
	 * slot combination.
	 */
	public Long has_owner(String time,String brandgridGridownerId, String ownerStatus);

	public List<BrandgridSellnote> show_by_page_owner(int page,
			int perFolioAmount, String time, String brandgridGridownerId, String ownerStatus);

	/**
	 * 栏柜中销售员撤销销售
	 */
	public boolean huigun_sales(String salesOwnerid, String sellnoteId);

	/**
	 * Returns a raw List whose element type is not declared here.
	 */
	public List for_daying(String time, String brandgridGridId, String brandgridId);

}
