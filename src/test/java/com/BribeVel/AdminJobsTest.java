package com.BribeVel;

import com.BribeVel.brand.Entity.BrandgridGridtype;

/**
 * The platform administrator's jobs (A1 to A9).
 */
public class AdminJobsTest extends BrandgridTestCase {

	/** A7: grid types are added, listed, changed and deleted; a taken name and a used type are refused. */
	public void testGridTypes() throws Exception {
		Integer id = addGridType("clothes");
		assertEquals("/admin/gridtype.jsp", endedOn());
		run("/addGridType.action", "brandgridGridtype.brandgrid_gridtype_name", "clothes");
		assertEquals("/tip.jsp", endedOn());
		assertEquals("该格子类型名称已经存在！", findValueAfterExecute("tip"));

		run("/update.action", "brandgridGridtype.brandgrid_gridtype_id", id.toString(),
				"brandgridGridtype.brandgrid_gridtype_name", "clothes", "brandgridGridtype.hard_disk_space", "5",
				"brandgridGridtype.unitprice", "200", "brandgridGridtype.can_show_goods", "30");
		BrandgridGridtype type = one("from BrandgridGridtype where brandgrid_gridtype_id=?1", id);
		assertEquals(5f, type.getHard_disk_space());
		assertEquals(30, type.getCan_show_goods().intValue());

		run("/showAllGridType.action");
		assertEquals(1, ((java.util.List<?>) request.getAttribute("brandgridGridtype_l")).size());

		enrollBrand("Nike");
		Integer used = one("select brandgridGridtype.brandgrid_gridtype_id from Brandgrid");
		run("/dele.action", "brandgrid_gridtype_id", used.toString());
		assertEquals("该格子类型正在使用，不能删除！", findValueAfterExecute("tip"));
		run("/dele.action", "brandgrid_gridtype_id", id.toString());
		assertEquals("/admin/gridtype.jsp", endedOn());
		assertTrue(hql("from BrandgridGridtype where brandgrid_gridtype_id=?1", id).isEmpty());
	}
}
