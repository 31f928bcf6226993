/*
 * Declares grid-type data access run in a caller-supplied Hibernate session: list all, look up by
 * integer id or by name, and delete, save or update any entity object.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridGridtype;

import java.util.List;

import org.hibernate.Session;

public interface BrandgridGridtypeDao{ 
	public List<BrandgridGridtype> findAll(Session session);  
	
	public BrandgridGridtype find_id(Integer brandgridGridtypeId,Session session);  
	
	public BrandgridGridtype find_name(String brandgridGridtypeName,Session session);
	
	public void dele(Object bean,Session session);

	public void save(Object bean,Session session);

	public void update(Object bean,Session session);
}
