/*
 * Defines only the primary-key lookup. Every other interface method is inherited from
 * MyDaoParent2, and session.get gives null when no record has the id.
 */
package com.BribeVel.brand.Dao;

import com.BribeVel.brand.Entity.BrandgridInfocote;
import com.BribeVel.util.MyDaoParent2;

import org.hibernate.Session;

public class BrandgridInfocoteDaoImpl extends MyDaoParent2 implements BrandgridInfocoteDao {

	public BrandgridInfocote find_id(String brandgridInfocoteId,Session session) {
		return (BrandgridInfocote) session.get(BrandgridInfocote.class, brandgridInfocoteId);
	}
}
