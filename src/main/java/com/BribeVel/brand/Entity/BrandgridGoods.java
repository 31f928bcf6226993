/*
 * Maps one goods item listed by a grid owner. It holds links to brand, grid owner, grid and goods
 * type, prices and a discount value, stock counts, up to three photo names, two status strings and
 * seven timestamps. None of the four links cascades, so linked rows must exist before an item is
 * saved and remain after it is deleted. Nothing in this class keeps status and sure_status in
 * step.
 */
package com.BribeVel.brand.Entity;

import com.BribeVel.scattered.Entity.GoodsType;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A goods item of a grid owner; status is the workflow state, sure_status the settled one.
 */
@Entity
public class BrandgridGoods {
	/**
	 * The id is assigned by the caller, since this class has no UUID constructor, unlike
	 * BrandgridGrid, BrandgridGradenote and BrandgridPreferential.
	 */
	@Id
	private String brandgrid_goods_id;
	/**
	 * The brand, owner and grid are separate foreign keys, and nothing here checks that the grid
	 * and owner belong to the same brand.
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
	@ManyToOne
	@JoinColumn(name = "goods_type_id")
	private GoodsType goodsType;
	private String goods_name;
	private String goods_no;
	/**
	 * Prices are primitive floats. An unset value is 0, a NULL column cannot be loaded into them,
	 * and values round to float precision, so 0.1f is held as about 0.10000000149.
	 */
	private float goods_price;
	private float market_price;
	private String unit;
	/**
	 * The column is sized for 4000 characters, and the database decides what happens to longer
	 * text.
	 */
	@Column(length = 4000)
	private String goods_info;
	private String goods_photoname1;
	private String goods_photoname2;
	private String goods_photoname3;
	/**
	 * These boxed counts may be null, unlike the primitive prices, so check them before
	 * arithmetic.
	 */
	private Integer goods_hasamount;
	private Integer residual_mount;
	/**
	 * Like the prices, this primitive float is 0 when never set.
	 */
	private float goods_ZK;
	/**
	 * Both are free-form strings, and the entity enforces no set of values.
	 */
	private String status;
	private String sure_status;
	/**
	 * Each TIMESTAMP keeps date and time of day and stays null until something sets it.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date LZ_datetime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date upload_time;
	@Temporal(TemporalType.TIMESTAMP)
	private Date put_time;
	@Temporal(TemporalType.TIMESTAMP)
	private Date undercarriage_time;
	@Temporal(TemporalType.TIMESTAMP)
	private Date makesure_time;
	@Temporal(TemporalType.TIMESTAMP)
	private Date overdue_time;
	@Temporal(TemporalType.TIMESTAMP)
	private Date do_day_time;

	public String getBrandgrid_goods_id() {
		return brandgrid_goods_id;
	}

	public void setBrandgrid_goods_id(String brandgrid_goods_id) {
		this.brandgrid_goods_id = brandgrid_goods_id;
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

	public GoodsType getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(GoodsType goodsType) {
		this.goodsType = goodsType;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getGoods_no() {
		return goods_no;
	}

	public void setGoods_no(String goods_no) {
		this.goods_no = goods_no;
	}

	public float getGoods_price() {
		return goods_price;
	}

	public void setGoods_price(float goods_price) {
		this.goods_price = goods_price;
	}

	public float getMarket_price() {
		return market_price;
	}

	public void setMarket_price(float market_price) {
		this.market_price = market_price;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getGoods_info() {
		return goods_info;
	}

	public void setGoods_info(String goods_info) {
		this.goods_info = goods_info;
	}

	public String getGoods_photoname1() {
		return goods_photoname1;
	}

	public void setGoods_photoname1(String goods_photoname1) {
		this.goods_photoname1 = goods_photoname1;
	}

	public String getGoods_photoname2() {
		return goods_photoname2;
	}

	public void setGoods_photoname2(String goods_photoname2) {
		this.goods_photoname2 = goods_photoname2;
	}

	public String getGoods_photoname3() {
		return goods_photoname3;
	}

	public void setGoods_photoname3(String goods_photoname3) {
		this.goods_photoname3 = goods_photoname3;
	}

	public Integer getGoods_hasamount() {
		return goods_hasamount;
	}

	public void setGoods_hasamount(Integer goods_hasamount) {
		this.goods_hasamount = goods_hasamount;
	}

	public Integer getResidual_mount() {
		return residual_mount;
	}

	public void setResidual_mount(Integer residual_mount) {
		this.residual_mount = residual_mount;
	}

	public float getGoods_ZK() {
		return goods_ZK;
	}

	public void setGoods_ZK(float goods_ZK) {
		this.goods_ZK = goods_ZK;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSure_status() {
		return sure_status;
	}

	public void setSure_status(String sure_status) {
		this.sure_status = sure_status;
	}

	public Date getLZ_datetime() {
		return LZ_datetime;
	}

	public void setLZ_datetime(Date LZ_datetime) {
		this.LZ_datetime = LZ_datetime;
	}

	public Date getUpload_time() {
		return upload_time;
	}

	public void setUpload_time(Date upload_time) {
		this.upload_time = upload_time;
	}

	public Date getPut_time() {
		return put_time;
	}

	public void setPut_time(Date put_time) {
		this.put_time = put_time;
	}

	public Date getUndercarriage_time() {
		return undercarriage_time;
	}

	public void setUndercarriage_time(Date undercarriage_time) {
		this.undercarriage_time = undercarriage_time;
	}

	public Date getMakesure_time() {
		return makesure_time;
	}

	public void setMakesure_time(Date makesure_time) {
		this.makesure_time = makesure_time;
	}

	public Date getOverdue_time() {
		return overdue_time;
	}

	public void setOverdue_time(Date overdue_time) {
		this.overdue_time = overdue_time;
	}

	public Date getDo_day_time() {
		return do_day_time;
	}

	public void setDo_day_time(Date do_day_time) {
		this.do_day_time = do_day_time;
	}
}
