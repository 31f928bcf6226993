/*
 * Checks the daily expiry job in one pass over brands, goods and preferentials dated just before
 * and just after the present. Rows get yesterday or tomorrow as their end date and are saved, the
 * job bean is fetched from the application context and run once, and each row's status column is
 * then read back by HQL.
 */
package com.BribeVel;

import com.BribeVel.brand.Entity.BrandgridGoods;
import com.BribeVel.brand.Entity.BrandgridPreferential;
import com.BribeVel.util.DateUtil;
import com.BribeVel.util.OverTimeJob;

import java.util.Date;

/**
 * The daily expiry work.
 */
public class OverTimeJobTest extends BrandgridTestCase {

	private BrandgridGoods goods(String status, Date overdue) {
		BrandgridGoods g = new BrandgridGoods();
		// The id joins the status and the overdue time in milliseconds: "1" with yesterday, "2"
		// with yesterday and "1" with tomorrow give three different ids.
		g.setBrandgrid_goods_id(status + overdue.getTime());
		g.setStatus(status);
		g.setOverdue_time(overdue);
		return g;
	}

	private BrandgridPreferential preferential(String status, Date outtime) {
		BrandgridPreferential p = new BrandgridPreferential("isnew");
		p.setBrandgrid_preferential_status(status);
		p.setBrandgrid_preferential_outtime(outtime);
		return p;
	}

	private String status(String entity, String column, String id, Object value) {
		// Entity, column and id names are pasted into the HQL text; only the id value is bound as
		// ?1.
		return one("select " + column + " from " + entity + " where " + id + "=?1", value);
	}

	public void testExpiry() throws Exception {
		String ended = enrollBrand("Ended");
		String running = enrollBrand("Running");
		Date yesterday = DateUtil.nextNumDay(new Date(), -1);
		Date tomorrow = DateUtil.nextNumDay(new Date(), 1);
		// Only the first brand's end time moves into the past; the second must stay at status 1.
		update("update Brandgrid set brandgrid_endtime=?1 where brandgrid_id=?2", yesterday, ended);
		BrandgridGoods upOld = goods("1", yesterday), downOld = goods("2", yesterday), upNew = goods("1", tomorrow);
		BrandgridPreferential pUpOld = preferential("2", yesterday), pDownOld = preferential("1", yesterday),
				pUpNew = preferential("2", tomorrow);
		save(upOld, downOld, upNew, pUpOld, pDownOld, pUpNew);

		// One run must make every change checked below.
		applicationContext.getBean(OverTimeJob.class).doJob();

		assertEquals("0", status("Brandgrid", "brandgrid_status", "brandgrid_id", ended));
		assertEquals("1", status("Brandgrid", "brandgrid_status", "brandgrid_id", running));
		// Past-due goods: status 1 turns 3 and status 2 turns 4; the goods due tomorrow keep 1.
		assertEquals("3", status("BrandgridGoods", "status", "brandgrid_goods_id", upOld.getBrandgrid_goods_id()));
		assertEquals("4", status("BrandgridGoods", "status", "brandgrid_goods_id", downOld.getBrandgrid_goods_id()));
		assertEquals("1", status("BrandgridGoods", "status", "brandgrid_goods_id", upNew.getBrandgrid_goods_id()));
		String id = "brandgrid_preferential_id", column = "brandgrid_preferential_status";
		// Past preferentials: status 2 turns 4 and status 1 turns 3; the one ending tomorrow keeps
		// 2.
		assertEquals("4", status("BrandgridPreferential", column, id, pUpOld.getBrandgrid_preferential_id()));
		assertEquals("3", status("BrandgridPreferential", column, id, pDownOld.getBrandgrid_preferential_id()));
		assertEquals("2", status("BrandgridPreferential", column, id, pUpNew.getBrandgrid_preferential_id()));
	}
}
