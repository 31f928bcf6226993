/*
 * A JPA entity for one salesman row, linked to one Brandgrid through the brandgrid_id column, with
 * plain getters and setters for every field. No generator is declared, so the caller must set the
 * String id before saving. The class enforces no rule on any value, so every check on status or on
 * the times lives in the callers.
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
 * A salesman at a brand's counter; status "1" working, "0" cancelled.
 */
@Entity
public class BrandgridSalesman {
	/**
	 * The id is assigned, not generated: Hibernate cannot save a new salesman until
	 * setBrandgrid_salesman_id has been given a value.
	 */
	@Id
	private String brandgrid_salesman_id;
	@ManyToOne
	@JoinColumn(name = "brandgrid_id")
	private Brandgrid brandgrid;
	private String brandgrid_salesman_name;
	private String brandgrid_salesman_idcard;
	private String brandgrid_salesman_pw;
	private String brandgrid_salesman_email;
	private String brandgrid_salesman_phone;
	private String brandgrid_salesman_qq;
	private String brandgrid_salesman_sex;
	/**
	 * The status is text, not a number: test it with "1".equals(...) or "0".equals(...), because
	 * == on Strings compares references. A null status is neither value.
	 */
	private String brandgrid_salesman_status;
	/**
	 * TIMESTAMP keeps the time of day as well as the date, and the same holds for the two Date
	 * fields below.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_salesman_newtime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_salesman_intime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date brandgrid_salesman_outtime;

	public String getBrandgrid_salesman_id() {
		return brandgrid_salesman_id;
	}

	public void setBrandgrid_salesman_id(String brandgrid_salesman_id) {
		this.brandgrid_salesman_id = brandgrid_salesman_id;
	}

	public Brandgrid getBrandgrid() {
		return brandgrid;
	}

	public void setBrandgrid(Brandgrid brandgrid) {
		this.brandgrid = brandgrid;
	}

	public String getBrandgrid_salesman_name() {
		return brandgrid_salesman_name;
	}

	public void setBrandgrid_salesman_name(String brandgrid_salesman_name) {
		this.brandgrid_salesman_name = brandgrid_salesman_name;
	}

	public String getBrandgrid_salesman_idcard() {
		return brandgrid_salesman_idcard;
	}

	public void setBrandgrid_salesman_idcard(String brandgrid_salesman_idcard) {
		this.brandgrid_salesman_idcard = brandgrid_salesman_idcard;
	}

	public String getBrandgrid_salesman_pw() {
		return brandgrid_salesman_pw;
	}

	public void setBrandgrid_salesman_pw(String brandgrid_salesman_pw) {
		this.brandgrid_salesman_pw = brandgrid_salesman_pw;
	}

	public String getBrandgrid_salesman_email() {
		return brandgrid_salesman_email;
	}

	public void setBrandgrid_salesman_email(String brandgrid_salesman_email) {
		this.brandgrid_salesman_email = brandgrid_salesman_email;
	}

	public String getBrandgrid_salesman_phone() {
		return brandgrid_salesman_phone;
	}

	public void setBrandgrid_salesman_phone(String brandgrid_salesman_phone) {
		this.brandgrid_salesman_phone = brandgrid_salesman_phone;
	}

	public String getBrandgrid_salesman_qq() {
		return brandgrid_salesman_qq;
	}

	public void setBrandgrid_salesman_qq(String brandgrid_salesman_qq) {
		this.brandgrid_salesman_qq = brandgrid_salesman_qq;
	}

	public String getBrandgrid_salesman_sex() {
		return brandgrid_salesman_sex;
	}

	public void setBrandgrid_salesman_sex(String brandgrid_salesman_sex) {
		this.brandgrid_salesman_sex = brandgrid_salesman_sex;
	}

	public String getBrandgrid_salesman_status() {
		return brandgrid_salesman_status;
	}

	public void setBrandgrid_salesman_status(String brandgrid_salesman_status) {
		this.brandgrid_salesman_status = brandgrid_salesman_status;
	}

	public Date getBrandgrid_salesman_newtime() {
		return brandgrid_salesman_newtime;
	}

	public void setBrandgrid_salesman_newtime(Date brandgrid_salesman_newtime) {
		this.brandgrid_salesman_newtime = brandgrid_salesman_newtime;
	}

	public Date getBrandgrid_salesman_intime() {
		return brandgrid_salesman_intime;
	}

	public void setBrandgrid_salesman_intime(Date brandgrid_salesman_intime) {
		this.brandgrid_salesman_intime = brandgrid_salesman_intime;
	}

	public Date getBrandgrid_salesman_outtime() {
		return brandgrid_salesman_outtime;
	}

	public void setBrandgrid_salesman_outtime(Date brandgrid_salesman_outtime) {
		this.brandgrid_salesman_outtime = brandgrid_salesman_outtime;
	}
}
