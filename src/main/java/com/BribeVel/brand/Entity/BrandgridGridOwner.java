/*
 * Maps a seller who holds a grid within a brand: login and contact details, status, entry and exit
 * timestamps, goods counters, discount settings, shop name and logo, and space used. It links to
 * its brand and to one BrandgridGrid, and neither link cascades. BrandgridGrid separately stores
 * the owner's id as a plain string, so the two sides agree only when the calling code sets both.
 * MaileDemo reads brandgrid_gridowner_email as the recipient of sale notices.
 */
package com.BribeVel.brand.Entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A seller holding a grid of a brand.
 */
@Entity
public class BrandgridGridOwner {
	/**
	 * The id is assigned by the caller, since there is no generator.
	 */
	@Id
	private String brandgrid_gridowner_id;
	@ManyToOne
	@JoinColumn(name = "brandgrid_id")
	private Brandgrid brandgrid;
	/**
	 * There is no cascade, so the grid must already be stored, and changing this link leaves
	 * BrandgridGrid.brandgrid_grid_owner_id as it was.
	 */
	@ManyToOne
	@JoinColumn(name = "brandgrid_grid_id")
	private BrandgridGrid brandgridGrid;
	private String brandgrid_gridowner_name;
	/**
	 * The property is spelled brandgrd, without the i, and HQL and accessor names must use it
	 * exactly as spelled.
	 */
	private String brandgrd_gridowner_username;
	private String brandgrid_gridowner_pw;
	/**
	 * MaileDemo.newSendEmail sends to this address, so a value that does not parse as a mail
	 * address makes the send throw.
	 */
	private String brandgrid_gridowner_email;
	private String brandgrid_gridowner_phone;
	private String brandgrid_gridowner_qq;
	private String brandgrid_gridowner_sex;
	private String brandgrid_gridowner_status;
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_gridowner_newtime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_gridowner_outtime;
	/**
	 * The initial values 0, 0 and, for addgoods_no, 1 apply only to objects built with new. A
	 * loaded row takes whatever its column holds, null included.
	 */
	private Integer brandgrid_grid_hasgoods = 0;
	private Integer u_hasgoods = 0;
	/**
	 * This has the same name and type as the field in BrandgridPreferential, and nothing here
	 * copies one into the other.
	 */
	private float brandgrid_qcZK;
	private String brandgrid_qcStatus;
	/**
	 * This maps to a column named grid_name, whereas BrandgridGrid maps its own grid_name property
	 * to brandgrid_grid_name, so the two hold separate values.
	 */
	private String grid_name;
	private String grid_logo_img;
	/**
	 * Boxed, so loaded rows may give null here.
	 */
	private Integer LZ_note;
	@Temporal(TemporalType.TIMESTAMP)
	private Date LZ_time;
	private Integer LZ_preferential;
	/**
	 * This is an Integer, while BrandgridGrid stores addgoods_no as a String.
	 */
	private Integer addgoods_no = 1;
	/**
	 * As a primitive float it is 0 until set, and a NULL column cannot be loaded into it.
	 */
	private float brandgrid_hasused_space;

	public String getBrandgrid_gridowner_id() {
		return brandgrid_gridowner_id;
	}

	public void setBrandgrid_gridowner_id(String brandgrid_gridowner_id) {
		this.brandgrid_gridowner_id = brandgrid_gridowner_id;
	}

	public Brandgrid getBrandgrid() {
		return brandgrid;
	}

	public void setBrandgrid(Brandgrid brandgrid) {
		this.brandgrid = brandgrid;
	}

	public BrandgridGrid getBrandgridGrid() {
		return brandgridGrid;
	}

	public void setBrandgridGrid(BrandgridGrid brandgridGrid) {
		this.brandgridGrid = brandgridGrid;
	}

	public String getBrandgrid_gridowner_name() {
		return brandgrid_gridowner_name;
	}

	public void setBrandgrid_gridowner_name(String brandgrid_gridowner_name) {
		this.brandgrid_gridowner_name = brandgrid_gridowner_name;
	}

	public String getBrandgrd_gridowner_username() {
		return brandgrd_gridowner_username;
	}

	public void setBrandgrd_gridowner_username(String brandgrd_gridowner_username) {
		this.brandgrd_gridowner_username = brandgrd_gridowner_username;
	}

	public String getBrandgrid_gridowner_pw() {
		return brandgrid_gridowner_pw;
	}

	public void setBrandgrid_gridowner_pw(String brandgrid_gridowner_pw) {
		this.brandgrid_gridowner_pw = brandgrid_gridowner_pw;
	}

	public String getBrandgrid_gridowner_email() {
		return brandgrid_gridowner_email;
	}

	public void setBrandgrid_gridowner_email(String brandgrid_gridowner_email) {
		this.brandgrid_gridowner_email = brandgrid_gridowner_email;
	}

	public String getBrandgrid_gridowner_phone() {
		return brandgrid_gridowner_phone;
	}

	public void setBrandgrid_gridowner_phone(String brandgrid_gridowner_phone) {
		this.brandgrid_gridowner_phone = brandgrid_gridowner_phone;
	}

	public String getBrandgrid_gridowner_qq() {
		return brandgrid_gridowner_qq;
	}

	public void setBrandgrid_gridowner_qq(String brandgrid_gridowner_qq) {
		this.brandgrid_gridowner_qq = brandgrid_gridowner_qq;
	}

	public String getBrandgrid_gridowner_sex() {
		return brandgrid_gridowner_sex;
	}

	public void setBrandgrid_gridowner_sex(String brandgrid_gridowner_sex) {
		this.brandgrid_gridowner_sex = brandgrid_gridowner_sex;
	}

	public String getBrandgrid_gridowner_status() {
		return brandgrid_gridowner_status;
	}

	public void setBrandgrid_gridowner_status(String brandgrid_gridowner_status) {
		this.brandgrid_gridowner_status = brandgrid_gridowner_status;
	}

	public Date getBrandgrid_gridowner_newtime() {
		return brandgrid_gridowner_newtime;
	}

	public void setBrandgrid_gridowner_newtime(Date brandgrid_gridowner_newtime) {
		this.brandgrid_gridowner_newtime = brandgrid_gridowner_newtime;
	}

	public Date getBrandgrid_gridowner_outtime() {
		return brandgrid_gridowner_outtime;
	}

	public void setBrandgrid_gridowner_outtime(Date brandgrid_gridowner_outtime) {
		this.brandgrid_gridowner_outtime = brandgrid_gridowner_outtime;
	}

	public Integer getBrandgrid_grid_hasgoods() {
		return brandgrid_grid_hasgoods;
	}

	public void setBrandgrid_grid_hasgoods(Integer brandgrid_grid_hasgoods) {
		this.brandgrid_grid_hasgoods = brandgrid_grid_hasgoods;
	}

	public Integer getU_hasgoods() {
		return u_hasgoods;
	}

	public void setU_hasgoods(Integer u_hasgoods) {
		this.u_hasgoods = u_hasgoods;
	}

	public float getBrandgrid_qcZK() {
		return brandgrid_qcZK;
	}

	public void setBrandgrid_qcZK(float brandgrid_qcZK) {
		this.brandgrid_qcZK = brandgrid_qcZK;
	}

	public String getBrandgrid_qcStatus() {
		return brandgrid_qcStatus;
	}

	public void setBrandgrid_qcStatus(String brandgrid_qcStatus) {
		this.brandgrid_qcStatus = brandgrid_qcStatus;
	}

	public String getGrid_name() {
		return grid_name;
	}

	public void setGrid_name(String grid_name) {
		this.grid_name = grid_name;
	}

	public String getGrid_logo_img() {
		return grid_logo_img;
	}

	public void setGrid_logo_img(String grid_logo_img) {
		this.grid_logo_img = grid_logo_img;
	}

	public Integer getLZ_note() {
		return LZ_note;
	}

	public void setLZ_note(Integer LZ_note) {
		this.LZ_note = LZ_note;
	}

	public Date getLZ_time() {
		return LZ_time;
	}

	public void setLZ_time(Date LZ_time) {
		this.LZ_time = LZ_time;
	}

	public Integer getLZ_preferential() {
		return LZ_preferential;
	}

	public void setLZ_preferential(Integer LZ_preferential) {
		this.LZ_preferential = LZ_preferential;
	}

	public Integer getAddgoods_no() {
		return addgoods_no;
	}

	public void setAddgoods_no(Integer addgoods_no) {
		this.addgoods_no = addgoods_no;
	}

	public float getBrandgrid_hasused_space() {
		return brandgrid_hasused_space;
	}

	public void setBrandgrid_hasused_space(float brandgrid_hasused_space) {
		this.brandgrid_hasused_space = brandgrid_hasused_space;
	}
}
