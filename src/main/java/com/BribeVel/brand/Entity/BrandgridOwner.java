/*
 * Maps a brand owner's login account: id, name, username and password. Brandgrid reaches it
 * one-to-one with CascadeType.ALL, so it is saved and removed along with that brand.
 */
package com.BribeVel.brand.Entity;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * The account of a brand's owner.
 */
@Entity
public class BrandgridOwner {
	/**
	 * The id is assigned by the caller, since there is no generator and no UUID constructor.
	 */
	@Id
	private String brandgrid_owner_id;
	private String brandgrid_owner_name;
	private String brandgrid_owner_username;
	/**
	 * Holds whatever string is set, and this class neither hashes nor encrypts it.
	 */
	private String brandgrid_owner_pw;

	public String getBrandgrid_owner_id() {
		return brandgrid_owner_id;
	}

	public void setBrandgrid_owner_id(String brandgrid_owner_id) {
		this.brandgrid_owner_id = brandgrid_owner_id;
	}

	public String getBrandgrid_owner_name() {
		return brandgrid_owner_name;
	}

	public void setBrandgrid_owner_name(String brandgrid_owner_name) {
		this.brandgrid_owner_name = brandgrid_owner_name;
	}

	public String getBrandgrid_owner_username() {
		return brandgrid_owner_username;
	}

	public void setBrandgrid_owner_username(String brandgrid_owner_username) {
		this.brandgrid_owner_username = brandgrid_owner_username;
	}

	public String getBrandgrid_owner_pw() {
		return brandgrid_owner_pw;
	}

	public void setBrandgrid_owner_pw(String brandgrid_owner_pw) {
		this.brandgrid_owner_pw = brandgrid_owner_pw;
	}
}
