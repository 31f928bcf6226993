/*
 * Maps a notice a brand publishes: its text, status and three timestamps. It references its brand
 * without cascade. It has no id-generating constructor, so callers set brandgrid_infocote_id
 * before saving.
 */
package com.BribeVel.brand.Entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A notice of a brand; status "2" up, "1" taken down.
 */
@Entity
public class BrandgridInfocote {
	@Id
	private String brandgrid_infocote_id;
	/**
	 * There is no cascade, so the brand must already be stored, and deleting a notice leaves the
	 * brand untouched.
	 */
	@ManyToOne
	@JoinColumn(name = "brandgrid_id")
	private Brandgrid brandgrid;
	/**
	 * The column is sized for 4000 characters, and the database decides what happens to longer
	 * text.
	 */
	@Column(length = 4000)
	private String brandgrid_infocote;
	/**
	 * This is a plain string, so the entity itself accepts any value, not only the two named in
	 * the class comment.
	 */
	private String brandgrid_infocote_status;
	/**
	 * Each TIMESTAMP keeps date and time of day and stays null until set.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_infocote_dotime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_infocote_uptime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_infocote_outtime;

	public String getBrandgrid_infocote_id() {
		return brandgrid_infocote_id;
	}

	public void setBrandgrid_infocote_id(String brandgrid_infocote_id) {
		this.brandgrid_infocote_id = brandgrid_infocote_id;
	}

	public Brandgrid getBrandgrid() {
		return brandgrid;
	}

	public void setBrandgrid(Brandgrid brandgrid) {
		this.brandgrid = brandgrid;
	}

	public String getBrandgrid_infocote() {
		return brandgrid_infocote;
	}

	public void setBrandgrid_infocote(String brandgrid_infocote) {
		this.brandgrid_infocote = brandgrid_infocote;
	}

	public String getBrandgrid_infocote_status() {
		return brandgrid_infocote_status;
	}

	public void setBrandgrid_infocote_status(String brandgrid_infocote_status) {
		this.brandgrid_infocote_status = brandgrid_infocote_status;
	}

	public Date getBrandgrid_infocote_dotime() {
		return brandgrid_infocote_dotime;
	}

	public void setBrandgrid_infocote_dotime(Date brandgrid_infocote_dotime) {
		this.brandgrid_infocote_dotime = brandgrid_infocote_dotime;
	}

	public Date getBrandgrid_infocote_uptime() {
		return brandgrid_infocote_uptime;
	}

	public void setBrandgrid_infocote_uptime(Date brandgrid_infocote_uptime) {
		this.brandgrid_infocote_uptime = brandgrid_infocote_uptime;
	}

	public Date getBrandgrid_infocote_outtime() {
		return brandgrid_infocote_outtime;
	}

	public void setBrandgrid_infocote_outtime(Date brandgrid_infocote_outtime) {
		this.brandgrid_infocote_outtime = brandgrid_infocote_outtime;
	}
}
