/*
 * Declares owner-account data access through a caller-supplied Hibernate session: list all, look
 * up by id, name or username, and delete, save or update.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridOwner;

import java.util.List;

import org.hibernate.Session;

public interface BrandgridOwnerDao{ 
	public List<BrandgridOwner> findAll(Session session);  
	
	public BrandgridOwner find_id(String brandgridOwnerId, Session session);  
	
	public BrandgridOwner find_name(String brandgridOwnerName, Session session);  
	
	public BrandgridOwner find_username(String brandgridOwnerUsername, Session session);
	
	public void dele(Object bean, Session session);

	public void save(Object bean, Session session);

	public void update(Object bean, Session session);
}
