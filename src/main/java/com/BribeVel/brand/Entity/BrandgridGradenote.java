/*
 * Maps one daily sales total of a brand, keyed by a UUID string. The brand is held as its plain id
 * rather than an association, so Hibernate neither joins nor checks it.
 */
package com.BribeVel.brand.Entity;

import java.util.Date;
import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A brand's sales total for one day.
 */
@Entity
public class BrandgridGradenote {
	@Id
	private String brandgrid_gradenote_id;
	private String brandgrid_id;
	/**
	 * Because the type is DATE, the time of day is dropped when stored, and two totals set on the
	 * same day carry equal dates.
	 */
	@Temporal(TemporalType.DATE)
	private Date gradenote_time;
	/**
	 * Boxed, so it can hold null where a primitive would read 0.
	 */
	private Float total_price;

	/**
	 * Leaves the id null, for Hibernate to fill when loading.
	 */
	public BrandgridGradenote() {
	}

	/** Any argument marks a new row: it gets a fresh UUID id. */
	public BrandgridGradenote(String isnew) {
		// The argument is never read, so even null gives a new random id.
		this.brandgrid_gradenote_id = UUID.randomUUID().toString();
	}

	public String getBrandgrid_gradenote_id() {
		return brandgrid_gradenote_id;
	}

	public void setBrandgrid_gradenote_id(String brandgrid_gradenote_id) {
		this.brandgrid_gradenote_id = brandgrid_gradenote_id;
	}

	public String getBrandgrid_id() {
		return brandgrid_id;
	}

	public void setBrandgrid_id(String brandgrid_id) {
		this.brandgrid_id = brandgrid_id;
	}

	public Date getGradenote_time() {
		return gradenote_time;
	}

	public void setGradenote_time(Date gradenote_time) {
		this.gradenote_time = gradenote_time;
	}

	public Float getTotal_price() {
		return total_price;
	}

	public void setTotal_price(Float total_price) {
		this.total_price = total_price;
	}
}
