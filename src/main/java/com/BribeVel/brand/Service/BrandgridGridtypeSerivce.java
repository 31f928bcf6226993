/*
 * Contract for grid types, where save, update and dele report success as a boolean and lookups go
 * by numeric id or by name.
 */
package com.BribeVel.brand.Service;

import com.BribeVel.brand.Entity.BrandgridGridtype;

import java.util.List;

public interface BrandgridGridtypeSerivce {

	public boolean dele(Integer brandgrid_gridtype_id);
	public boolean save(BrandgridGridtype bggtype);
	public boolean update(BrandgridGridtype bggtype);
	public BrandgridGridtype find_id(Integer brandgridGridtypeId);
	public BrandgridGridtype find_name(String brandgridGridtypeName);
	List<BrandgridGridtype> findAll();
}
