/*
 * Contract for text records of a brand; every write takes the brand id alongside the record or its
 * id, and showAll with findCount give a paged listing and its total.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.BrandgridInfocote;

import java.util.List;

public interface BrandgridInfocoteSerivce {

	public BrandgridInfocote find_id(String brandgridInfocoteId);
	public void save(BrandgridInfocote bgi,String brandgrid_id);
	public void update(String brandgridInfocoteId,String brandgridInfocote,String brandgrid_id);
	public void dele(String brandgridInfocoteId,String brandgrid_id);
	public List<BrandgridInfocote> showAll(String brandgrid_id,int page,int perFolioAmount);
	public Long findCount(String brandgrid_id);
	public void xiajia(String brandgridInfocoteId,String brandgrid_id);
	public void shangjia(String brandgridInfocoteId,String brandgrid_id);
}
