/*
 * Declares grade note persistence and lookups for a brand grid keyed by brand grid id and a time
 * string, plus a String-returning report for an owner status and offset.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.BrandgridGradenote;

import java.util.List;

public interface BrandgridGradenoteSerivce {
	public void dele(BrandgridGradenote bggnote);
	public void save(BrandgridGradenote bggnote);
	public void update(BrandgridGradenote bggnote);
	
	public BrandgridGradenote find_time(String brandgrid_id,String time);
	public List<BrandgridGradenote> find_all(String brandgrid_id,String time);
	
	public String getShijian_min_owner(String brandgrid_id,Integer nStatu,String ownerStatus);
}
