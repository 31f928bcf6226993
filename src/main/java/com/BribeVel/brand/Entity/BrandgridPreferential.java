/*
 * Maps one preferential of a grid owner. It links to its brand, grid owner and grid, with a text
 * of up to 4000 characters, status strings, discount values and eight timestamps. New rows get a
 * UUID id through the one-argument constructor, and the no-argument one serves Hibernate when
 * loading. Goods targeted by a discount are held as the string brandgrid_zk_goodsid, not as an
 * association, so nothing checks that they exist.
 */
package com.BribeVel.brand.Entity;

import java.util.Date;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A grid owner's preferential: a whole-shop discount, discounts on chosen goods, or none.
 */
@Entity
public class BrandgridPreferential {
	/**
	 * The id stays null after the no-argument constructor, so it must be set before saving.
	 */
	@Id
	private String brandgrid_preferential_id;
	/**
	 * None of the three links cascades, so the referenced brand, owner and grid must already be
	 * stored.
	 */
	@ManyToOne
	@JoinColumn(name = "brandgrid_id")
	private Brandgrid brandgrid;
	@ManyToOne
	@JoinColumn(name = "brandgrid_gridowner_id")
	private BrandgridGridOwner brandgridGridOwner;
	@ManyToOne
	@JoinColumn(name = "brandgrid_grid_id")
	private BrandgridGrid brandgridGrid;
	@Column(length = 4000)
	private String brandgrid_preferential;
	/**
	 * These two status strings work like the pair on BrandgridGoods, and nothing here keeps them
	 * consistent.
	 */
	private String brandgrid_preferential_status;
	private String sure_status;
	private String brandgrid_qcStatus;
	/**
	 * This primitive float is 0 until set, and a NULL column cannot be loaded into it. It shares
	 * its name with BrandgridGridOwner's field but is never copied from it here.
	 */
	private float brandgrid_qcZK;
	/**
	 * This is a string, not a number, so any numeric use needs parsing, which throws on empty or
	 * non-numeric text.
	 */
	private String brandgrid_zhekou;
	/**
	 * This plain text column has no foreign key or join, and the code that writes it decides which
	 * ids it holds and in what form.
	 */
	private String brandgrid_zk_goodsid;
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_preferential_sqtime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_preferential_uptime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_preferential_downtime;
	/**
	 * brandgrid_preferential_dotime and do_time are separate columns, so setting one leaves the
	 * other unchanged.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_preferential_dotime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_preferential_maksuretime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_preferential_outtime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date do_time;
	@Temporal(TemporalType.TIMESTAMP)
	private Date LZ_datetime;

	public BrandgridPreferential() {
	}

	/** Any argument marks a new row: it gets a fresh UUID id. */
	public BrandgridPreferential(String isnew) {
		// The argument is never read, so even null gives a new random id.
		this.brandgrid_preferential_id = UUID.randomUUID().toString();
	}

	public String getBrandgrid_preferential_id() {
		return brandgrid_preferential_id;
	}

	public void setBrandgrid_preferential_id(String brandgrid_preferential_id) {
		this.brandgrid_preferential_id = brandgrid_preferential_id;
	}

	public Brandgrid getBrandgrid() {
		return brandgrid;
	}

	public void setBrandgrid(Brandgrid brandgrid) {
		this.brandgrid = brandgrid;
	}

	public BrandgridGridOwner getBrandgridGridOwner() {
		return brandgridGridOwner;
	}

	public void setBrandgridGridOwner(BrandgridGridOwner brandgridGridOwner) {
		this.brandgridGridOwner = brandgridGridOwner;
	}

	public BrandgridGrid getBrandgridGrid() {
		return brandgridGrid;
	}

	public void setBrandgridGrid(BrandgridGrid brandgridGrid) {
		this.brandgridGrid = brandgridGrid;
	}

	public String getBrandgrid_preferential() {
		return brandgrid_preferential;
	}

	public void setBrandgrid_preferential(String brandgrid_preferential) {
		this.brandgrid_preferential = brandgrid_preferential;
	}

	public String getBrandgrid_preferential_status() {
		return brandgrid_preferential_status;
	}

	public void setBrandgrid_preferential_status(String brandgrid_preferential_status) {
		this.brandgrid_preferential_status = brandgrid_preferential_status;
	}

	public String getSure_status() {
		return sure_status;
	}

	public void setSure_status(String sure_status) {
		this.sure_status = sure_status;
	}

	public String getBrandgrid_qcStatus() {
		return brandgrid_qcStatus;
	}

	public void setBrandgrid_qcStatus(String brandgrid_qcStatus) {
		this.brandgrid_qcStatus = brandgrid_qcStatus;
	}

	public float getBrandgrid_qcZK() {
		return brandgrid_qcZK;
	}

	public void setBrandgrid_qcZK(float brandgrid_qcZK) {
		this.brandgrid_qcZK = brandgrid_qcZK;
	}

	public String getBrandgrid_zhekou() {
		return brandgrid_zhekou;
	}

	public void setBrandgrid_zhekou(String brandgrid_zhekou) {
		this.brandgrid_zhekou = brandgrid_zhekou;
	}

	public String getBrandgrid_zk_goodsid() {
		return brandgrid_zk_goodsid;
	}

	public void setBrandgrid_zk_goodsid(String brandgrid_zk_goodsid) {
		this.brandgrid_zk_goodsid = brandgrid_zk_goodsid;
	}

	public Date getBrandgrid_preferential_sqtime() {
		return brandgrid_preferential_sqtime;
	}

	public void setBrandgrid_preferential_sqtime(Date brandgrid_preferential_sqtime) {
		this.brandgrid_preferential_sqtime = brandgrid_preferential_sqtime;
	}

	public Date getBrandgrid_preferential_uptime() {
		return brandgrid_preferential_uptime;
	}

	public void setBrandgrid_preferential_uptime(Date brandgrid_preferential_uptime) {
		this.brandgrid_preferential_uptime = brandgrid_preferential_uptime;
	}

	public Date getBrandgrid_preferential_downtime() {
		return brandgrid_preferential_downtime;
	}

	public void setBrandgrid_preferential_downtime(Date brandgrid_preferential_downtime) {
		this.brandgrid_preferential_downtime = brandgrid_preferential_downtime;
	}

	public Date getBrandgrid_preferential_dotime() {
		return brandgrid_preferential_dotime;
	}

	public void setBrandgrid_preferential_dotime(Date brandgrid_preferential_dotime) {
		this.brandgrid_preferential_dotime = brandgrid_preferential_dotime;
	}

	public Date getBrandgrid_preferential_maksuretime() {
		return brandgrid_preferential_maksuretime;
	}

	public void setBrandgrid_preferential_maksuretime(Date brandgrid_preferential_maksuretime) {
		this.brandgrid_preferential_maksuretime = brandgrid_preferential_maksuretime;
	}

	public Date getBrandgrid_preferential_outtime() {
		return brandgrid_preferential_outtime;
	}

	public void setBrandgrid_preferential_outtime(Date brandgrid_preferential_outtime) {
		this.brandgrid_preferential_outtime = brandgrid_preferential_outtime;
	}

	public Date getDo_time() {
		return do_time;
	}

	public void setDo_time(Date do_time) {
		this.do_time = do_time;
	}

	public Date getLZ_datetime() {
		return LZ_datetime;
	}

	public void setLZ_datetime(Date LZ_datetime) {
		this.LZ_datetime = LZ_datetime;
	}
}
