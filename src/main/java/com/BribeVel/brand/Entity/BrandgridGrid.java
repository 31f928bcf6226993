package com.BribeVel.brand.Entity;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * A grid (stall) of a brand; brandgrid_grid_owner_id holds the grid owner's id, or the brand's id while the grid is free.
 */
@Entity
public class BrandgridGrid {
	@Id
	private String brandgrid_grid_id;
	@ManyToOne
	@JoinColumn(name = "brandgrid_id")
	private Brandgrid brandgrid;
	private String brandgrid_grid_number;
	private String brandgrid_grid_owner_id;
	private String addgoods_no;
	// the column the name lookups' HQL (brandgrid_grid_name) reaches
	@Column(name = "brandgrid_grid_name")
	private String grid_name;

	public BrandgridGrid() {
	}

	/** Any argument marks a new row: it gets a fresh UUID id. */
	public BrandgridGrid(String isnew) {
		this.brandgrid_grid_id = UUID.randomUUID().toString();
	}

	public String getBrandgrid_grid_id() {
		return brandgrid_grid_id;
	}

	public void setBrandgrid_grid_id(String brandgrid_grid_id) {
		this.brandgrid_grid_id = brandgrid_grid_id;
	}

	public Brandgrid getBrandgrid() {
		return brandgrid;
	}

	public void setBrandgrid(Brandgrid brandgrid) {
		this.brandgrid = brandgrid;
	}

	public String getBrandgrid_grid_number() {
		return brandgrid_grid_number;
	}

	public void setBrandgrid_grid_number(String brandgrid_grid_number) {
		this.brandgrid_grid_number = brandgrid_grid_number;
	}

	public String getBrandgrid_grid_owner_id() {
		return brandgrid_grid_owner_id;
	}

	public void setBrandgrid_grid_owner_id(String brandgrid_grid_owner_id) {
		this.brandgrid_grid_owner_id = brandgrid_grid_owner_id;
	}

	public String getAddgoods_no() {
		return addgoods_no;
	}

	public void setAddgoods_no(String addgoods_no) {
		this.addgoods_no = addgoods_no;
	}

	public String getGrid_name() {
		return grid_name;
	}

	public void setGrid_name(String grid_name) {
		this.grid_name = grid_name;
	}
}
