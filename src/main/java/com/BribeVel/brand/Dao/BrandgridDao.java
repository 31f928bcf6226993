/*
 * Declares the persistence operations for Brandgrid records. Each operation runs in a Hibernate
 * Session that the caller passes in. Lookups return one record, and the list, count and paging
 * methods other than find_all take a status string to filter by.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.Brandgrid;

import java.util.List;

import org.hibernate.Session;

public interface BrandgridDao
{
	public void save(Object o,Session session);//存储
	public void update(Object o,Session session);//更新
	public void dele(Object o,Session session);//删除
	public Brandgrid find_id(String id,Session session);//根据编号查找
	public Brandgrid find_name(String name,Session session);//根据名称查找	
	public Brandgrid find_ownerid(String owner_id,Session session);//根据品牌店主编号查找
	public List<Brandgrid> findAll(Session session,String status);//查询全部
	public Long findCount_all(Session session,String status);//查询总记录数
	public List<Brandgrid> show_by_page_all(int page,int perFolioAmount,Session session,String status);//分页显示所有的	
	public List<Brandgrid> find_all(String hql,Session session);//根据指定的查询语句查询
}
