/*
 * Carries the fields the checkout reads from a BrandgridGoods. The copying constructor sets found
 * to true. The no-argument constructor leaves found false and every other field at its default
 * (null or 0), which signals that no goods item matched.
 */
package com.BribeVel.util;

import com.BribeVel.brand.Entity.BrandgridGoods;

/**
 * What the checkout gets to know of a goods item on sale; found is false when none matched.
 */
public class JsonGoodsForSalesman {
	private boolean found;
	private String brandgrid_goods_id;
	private String goods_name;
	private float goods_price;
	/**
	 * The name is kept as it stands, since the JSON key sent to the checkout comes from its
	 * getter.
	 */
	private float goods_ZK;
	private Integer residual_mount;

	public JsonGoodsForSalesman() {
	}

	/**
	 * The values are copied once, so later changes to bgg are not seen here. A null bgg throws
	 * NullPointerException.
	 */
	public JsonGoodsForSalesman(BrandgridGoods bgg) {
		found = true;
		brandgrid_goods_id = bgg.getBrandgrid_goods_id();
		goods_name = bgg.getGoods_name();
		goods_price = bgg.getGoods_price();
		goods_ZK = bgg.getGoods_ZK();
		residual_mount = bgg.getResidual_mount();
	}

	public boolean isFound() {
		return found;
	}

	public String getBrandgrid_goods_id() {
		return brandgrid_goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public float getGoods_price() {
		return goods_price;
	}

	public float getGoods_ZK() {
		return goods_ZK;
	}

	public Integer getResidual_mount() {
		return residual_mount;
	}
}
