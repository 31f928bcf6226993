/*
 * A JPA entity for one sales line, joined by four many-to-one foreign keys to the brand, the goods
 * item, the grid owner and the salesman. It also stores the name, unit price, amount, discount,
 * total and type of the line. A new row takes a random UUID id from the one-argument constructor,
 * while the no-argument constructor, which JPA needs to load rows, leaves the id null.
 */
package com.BribeVel.brand.Entity;

import java.util.Date;
import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One sold line; do_type 3 sold, 4 taken back.
 */
@Entity
public class BrandgridSellnote {
	/**
	 * The id is assigned, not generated: it comes from the String constructor or from
	 * setBrandgrid_do_id before save.
	 */
	@Id
	private String brandgrid_do_id;
	@ManyToOne
	@JoinColumn(name = "brandgrid_id")
	private Brandgrid brandgrid;
	@ManyToOne
	@JoinColumn(name = "brandgrid_goods_id")
	private BrandgridGoods brandgridGoods;
	@ManyToOne
	@JoinColumn(name = "brandgrid_gridowner_id")
	private BrandgridGridOwner brandgridGridOwner;
	@ManyToOne
	@JoinColumn(name = "brandgrid_salesman_id")
	private BrandgridSalesman brandgridSalesman;
	private String do_name;
	/**
	 * The numbers are boxed, so each can be null until set. total_price is stored as given, and
	 * nothing here derives it from price, amount and discount.
	 */
	private Float do_privce;
	private Integer do_amount;
	private Float discount;
	private Float total_price;
	/**
	 * A boxed Integer: compare it with 3 or 4 through equals or after a null check, since unboxing
	 * a null throws NullPointerException.
	 */
	private Integer do_type;
	@Temporal(TemporalType.TIMESTAMP)
	private Date do_time;
	/**
	 * Timestamp with time of day, like do_time. It stays null unless a caller sets it.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date back_time;
	private String back_salesman_name;

	public BrandgridSellnote() {
	}

	/** Any argument marks a new row: it gets a fresh UUID id. */
	public BrandgridSellnote(String isnew) {
		this.brandgrid_do_id = UUID.randomUUID().toString();
	}

	public String getBrandgrid_do_id() {
		return brandgrid_do_id;
	}

	public void setBrandgrid_do_id(String brandgrid_do_id) {
		this.brandgrid_do_id = brandgrid_do_id;
	}

	public Brandgrid getBrandgrid() {
		return brandgrid;
	}

	public void setBrandgrid(Brandgrid brandgrid) {
		this.brandgrid = brandgrid;
	}

	public BrandgridGoods getBrandgridGoods() {
		return brandgridGoods;
	}

	public void setBrandgridGoods(BrandgridGoods brandgridGoods) {
		this.brandgridGoods = brandgridGoods;
	}

	public BrandgridGridOwner getBrandgridGridOwner() {
		return brandgridGridOwner;
	}

	public void setBrandgridGridOwner(BrandgridGridOwner brandgridGridOwner) {
		this.brandgridGridOwner = brandgridGridOwner;
	}

	public BrandgridSalesman getBrandgridSalesman() {
		return brandgridSalesman;
	}

	public void setBrandgridSalesman(BrandgridSalesman brandgridSalesman) {
		this.brandgridSalesman = brandgridSalesman;
	}

	public String getDo_name() {
		return do_name;
	}

	public void setDo_name(String do_name) {
		this.do_name = do_name;
	}

	public Float getDo_privce() {
		return do_privce;
	}

	public void setDo_privce(Float do_privce) {
		this.do_privce = do_privce;
	}

	public Integer getDo_amount() {
		return do_amount;
	}

	public void setDo_amount(Integer do_amount) {
		this.do_amount = do_amount;
	}

	public Float getDiscount() {
		return discount;
	}

	public void setDiscount(Float discount) {
		this.discount = discount;
	}

	public Float getTotal_price() {
		return total_price;
	}

	public void setTotal_price(Float total_price) {
		this.total_price = total_price;
	}

	public Integer getDo_type() {
		return do_type;
	}

	public void setDo_type(Integer do_type) {
		this.do_type = do_type;
	}

	public Date getDo_time() {
		return do_time;
	}

	public void setDo_time(Date do_time) {
		this.do_time = do_time;
	}

	public Date getBack_time() {
		return back_time;
	}

	public void setBack_time(Date back_time) {
		this.back_time = back_time;
	}

	public String getBack_salesman_name() {
		return back_salesman_name;
	}

	public void setBack_salesman_name(String back_salesman_name) {
		this.back_salesman_name = back_salesman_name;
	}
}
