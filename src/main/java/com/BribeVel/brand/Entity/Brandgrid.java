/*
 * Maps a brand's record: name, status, lifecycle timestamps, grid counts, mailbox address and
 * password, and logo. Its owner account is saved and removed together with it, while its grid type
 * is only referenced. MaileDemo reads brandgrid_qq as the sending address and decrypts
 * brandgrid_emailPw for the SMTP login.
 */
package com.BribeVel.brand.Entity;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A brand renting grids; status "1" active, "0" cancelled.
 */
@Entity
public class Brandgrid {
	/**
	 * The id is assigned by the caller because there is no generator, so it must be set before
	 * saving.
	 */
	@Id
	private String brandgrid_id;
	private String brandgrid_name;
	private String brandgrid_status;
	/**
	 * Every TIMESTAMP column here keeps the time of day as well as the date, and stays null until
	 * set.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_newtime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_starttime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_endtime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_outtime;
	/**
	 * Both counts are boxed and can be null, and unboxing a null in arithmetic throws
	 * NullPointerException.
	 */
	private Integer hireTime;
	private Integer brandgrid_hasgrids;
	private String brandgrid_ip;
	/**
	 * MaileDemo uses this as sender address and SMTP user name, so it must parse as a mail
	 * address.
	 */
	private String brandgrid_qq;
	/**
	 * Holds Base64 AES ciphertext from AESEncryptor, which MaileDemo decrypts before logging in.
	 */
	private String brandgrid_emailPw;
	private String brandgrid_logo_img;
	/**
	 * With CascadeType.ALL, persisting, merging or removing the brand does the same to its owner
	 * account, so deleting a brand deletes that account too.
	 */
	@OneToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "brandgrid_owner_id")
	private BrandgridOwner brandgridOwner;
	/**
	 * There is no cascade, so the grid type must already be stored when the brand is saved.
	 */
	@ManyToOne
	@JoinColumn(name = "brandgrid_gridtype_id")
	private BrandgridGridtype brandgridGridtype;

	public String getBrandgrid_id() {
		return brandgrid_id;
	}

	public void setBrandgrid_id(String brandgrid_id) {
		this.brandgrid_id = brandgrid_id;
	}

	public String getBrandgrid_name() {
		return brandgrid_name;
	}

	public void setBrandgrid_name(String brandgrid_name) {
		this.brandgrid_name = brandgrid_name;
	}

	public String getBrandgrid_status() {
		return brandgrid_status;
	}

	public void setBrandgrid_status(String brandgrid_status) {
		this.brandgrid_status = brandgrid_status;
	}

	public Date getBrandgrid_newtime() {
		return brandgrid_newtime;
	}

	public void setBrandgrid_newtime(Date brandgrid_newtime) {
		this.brandgrid_newtime = brandgrid_newtime;
	}

	public Date getBrandgrid_starttime() {
		return brandgrid_starttime;
	}

	public void setBrandgrid_starttime(Date brandgrid_starttime) {
		this.brandgrid_starttime = brandgrid_starttime;
	}

	public Date getBrandgrid_endtime() {
		return brandgrid_endtime;
	}

	public void setBrandgrid_endtime(Date brandgrid_endtime) {
		this.brandgrid_endtime = brandgrid_endtime;
	}

	public Date getBrandgrid_outtime() {
		return brandgrid_outtime;
	}

	public void setBrandgrid_outtime(Date brandgrid_outtime) {
		this.brandgrid_outtime = brandgrid_outtime;
	}

	public Integer getHireTime() {
		return hireTime;
	}

	public void setHireTime(Integer hireTime) {
		this.hireTime = hireTime;
	}

	public Integer getBrandgrid_hasgrids() {
		return brandgrid_hasgrids;
	}

	public void setBrandgrid_hasgrids(Integer brandgrid_hasgrids) {
		this.brandgrid_hasgrids = brandgrid_hasgrids;
	}

	public String getBrandgrid_ip() {
		return brandgrid_ip;
	}

	public void setBrandgrid_ip(String brandgrid_ip) {
		this.brandgrid_ip = brandgrid_ip;
	}

	public String getBrandgrid_qq() {
		return brandgrid_qq;
	}

	public void setBrandgrid_qq(String brandgrid_qq) {
		this.brandgrid_qq = brandgrid_qq;
	}

	public String getBrandgrid_emailPw() {
		return brandgrid_emailPw;
	}

	public void setBrandgrid_emailPw(String brandgrid_emailPw) {
		this.brandgrid_emailPw = brandgrid_emailPw;
	}

	public String getBrandgrid_logo_img() {
		return brandgrid_logo_img;
	}

	public void setBrandgrid_logo_img(String brandgrid_logo_img) {
		this.brandgrid_logo_img = brandgrid_logo_img;
	}

	public BrandgridOwner getBrandgridOwner() {
		return brandgridOwner;
	}

	public void setBrandgridOwner(BrandgridOwner brandgridOwner) {
		this.brandgridOwner = brandgridOwner;
	}

	public BrandgridGridtype getBrandgridGridtype() {
		return brandgridGridtype;
	}

	public void setBrandgridGridtype(BrandgridGridtype brandgridGridtype) {
		this.brandgridGridtype = brandgridGridtype;
	}
}
