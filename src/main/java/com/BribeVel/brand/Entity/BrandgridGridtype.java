/*
 * Maps a grid type that brands rent, which Brandgrid references through brandgrid_gridtype_id. Its
 * numeric id is generated by the database on insert.
 */
package com.BribeVel.brand.Entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A kind of grid a brand rents: its price, photo space (MB), goods shown and daily pins; amount counts the grids rented.
 */
@Entity
public class BrandgridGridtype {
	/**
	 * With IDENTITY the database picks the value on insert, so a new object's id stays null until
	 * then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer brandgrid_gridtype_id;
	private String brandgrid_gridtype_name;
	/**
	 * These boxed counts may be null on loaded rows. Nothing here keeps amount equal to the number
	 * of Brandgrid rows that point at this type.
	 */
	private Integer amount;
	private Integer can_show_goods;
	/**
	 * Primitive floats default to 0 and cannot take a NULL column.
	 */
	private float hard_disk_space;
	private float unitprice;
	/**
	 * The 0 applies only to objects built with new, and a loaded row keeps its stored value.
	 */
	private Integer LZ_note = 0;

	public Integer getBrandgrid_gridtype_id() {
		return brandgrid_gridtype_id;
	}

	public void setBrandgrid_gridtype_id(Integer brandgrid_gridtype_id) {
		this.brandgrid_gridtype_id = brandgrid_gridtype_id;
	}

	public String getBrandgrid_gridtype_name() {
		return brandgrid_gridtype_name;
	}

	public void setBrandgrid_gridtype_name(String brandgrid_gridtype_name) {
		this.brandgrid_gridtype_name = brandgrid_gridtype_name;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public Integer getCan_show_goods() {
		return can_show_goods;
	}

	public void setCan_show_goods(Integer can_show_goods) {
		this.can_show_goods = can_show_goods;
	}

	public float getHard_disk_space() {
		return hard_disk_space;
	}

	public void setHard_disk_space(float hard_disk_space) {
		this.hard_disk_space = hard_disk_space;
	}

	public float getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(float unitprice) {
		this.unitprice = unitprice;
	}

	public Integer getLZ_note() {
		return LZ_note;
	}

	public void setLZ_note(Integer LZ_note) {
		this.LZ_note = LZ_note;
	}
}
