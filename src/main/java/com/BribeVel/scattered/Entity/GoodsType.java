/*
 * A JPA entity for a kind of goods, holding only a name and an id that the database generates.
 */
package com.BribeVel.scattered.Entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A kind of goods; the rows ship as seed data.
 */
@Entity
public class GoodsType {
	/**
	 * IDENTITY: leave the id null on a new row, because the database fills it in when the insert
	 * runs.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String name;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
