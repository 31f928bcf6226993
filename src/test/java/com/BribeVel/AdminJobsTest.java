/*
 * Drives the administrator's actions end to end through the helpers of BrandgridTestCase. Each
 * run(...) is a new request in the current session. Results are checked three ways: through
 * endedOn() for the forward or redirect target, through findValueAfterExecute for values the
 * action left on the value stack, and through hql/one, which read the database in a separate
 * session. State is built by the actions themselves (addGridType, enrollBrand, enroll). Tests that
 * need brand-owner or grid-owner steps log in with loginOwner/loginGridOwner and call newSession()
 * before going back to administrator actions. The base setUp empties every table, so each test
 * starts from an empty database.
 */
package com.BribeVel;

import com.BribeVel.brand.Entity.Brandgrid;
import com.BribeVel.brand.Entity.BrandgridGrid;
import com.BribeVel.brand.Entity.BrandgridGridOwner;
import com.BribeVel.brand.Entity.BrandgridGridtype;
import com.BribeVel.brand.Entity.BrandgridPreferential;
import com.BribeVel.brand.Entity.BrandgridSellnote;
import com.BribeVel.util.DateUtil;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The platform administrator's jobs.
 */
public class AdminJobsTest extends BrandgridTestCase {

	/** Grid types are added, listed, changed and deleted; a taken name and a used type are refused. */
	public void testGridTypes() throws Exception {
		// The first add of a new name succeeds and lands on the grid type screen; addGridType then
		// finds the id by that name.
		Integer id = addGridType("clothes");
		assertEquals("/admin/gridtype.jsp", endedOn());
		// A second add with the same name must stop on the tip page; the message is compared
		// character for character, so rewording it in the action breaks this assertion.
		run("/addGridType.action", "brandgridGridtype.brandgrid_gridtype_name", "clothes");
		assertEquals("/tip.jsp", endedOn());
		assertEquals("该格子类型名称已经存在！", findValueAfterExecute("tip"));

		// Updating a type while keeping its own name must not count as a duplicate; the values 5
		// and 30 are then read back to prove the update was stored.
		run("/update.action", "brandgridGridtype.brandgrid_gridtype_id", id.toString(),
				"brandgridGridtype.brandgrid_gridtype_name", "clothes", "brandgridGridtype.hard_disk_space", "5",
				"brandgridGridtype.unitprice", "200", "brandgridGridtype.can_show_goods", "30");
		// one() fails unless exactly one row matches, and it reads through a session of its own,
		// so it sees only what the action committed.
		BrandgridGridtype type = one("from BrandgridGridtype where brandgrid_gridtype_id=?1", id);
		assertEquals(5f, type.getHard_disk_space());
		assertEquals(30, type.getCan_show_goods().intValue());
		// Renames the type to shirts and raises the unit price to 300; both are checked after the
		// forward to the grid type screen.
		run("/update.action", "brandgridGridtype.brandgrid_gridtype_id", id.toString(),
				"brandgridGridtype.brandgrid_gridtype_name", "shirts", "brandgridGridtype.hard_disk_space", "5",
				"brandgridGridtype.unitprice", "300", "brandgridGridtype.can_show_goods", "30");
		assertEquals("/admin/gridtype.jsp", endedOn());
		type = one("from BrandgridGridtype where brandgrid_gridtype_id=?1", id);
		assertEquals("shirts", type.getBrandgrid_gridtype_name());
		assertEquals(300f, type.getUnitprice());
		// page() renders the real JSP under Jetty, with the session of the test's own HTTP client;
		// the new name must show, and the LZ_note input must not appear with a value attribute.
		String form = page("/admin/gridtype.jsp");
		assertTrue(form, form.contains("value=\"shirts\"") && !form.contains("name=\"brandgridGridtype.LZ_note\" value="));

		// Only the one type exists at this point, so the listing holds exactly one row.
		run("/showAllGridType.action");
		assertEquals(1, ((List<?>) request.getAttribute("brandgridGridtype_l")).size());

		// enrollBrand first adds a type named Nike-type for the brand, so there are now two types
		// and exactly one of them is in use.
		enrollBrand("Nike");
		// The only Brandgrid row yields the id of the type that is in use.
		Integer used = one("select brandgridGridtype.brandgrid_gridtype_id from Brandgrid");
		// Renaming the first type to Nike-type collides with the name enrollBrand created; the
		// refusal must leave the stored name as shirts.
		run("/update.action", "brandgridGridtype.brandgrid_gridtype_id", id.toString(),
				"brandgridGridtype.brandgrid_gridtype_name", "Nike-type");
		assertEquals("该格子类型名称已经存在！", findValueAfterExecute("tip"));
		assertEquals("shirts", ((BrandgridGridtype) one("from BrandgridGridtype where brandgrid_gridtype_id=?1", id))
				.getBrandgrid_gridtype_name());
		// Deleting the type a brand uses is refused with its own message; deleting the unused one
		// succeeds and the row is gone.
		run("/dele.action", "brandgrid_gridtype_id", used.toString());
		assertEquals("该格子类型正在使用，不能删除！", findValueAfterExecute("tip"));
		run("/dele.action", "brandgrid_gridtype_id", id.toString());
		assertEquals("/admin/gridtype.jsp", endedOn());
		assertTrue(hql("from BrandgridGridtype where brandgrid_gridtype_id=?1", id).isEmpty());
	}

	/**
	 * Loads a brand by id; through one() it fails the test unless exactly one brand has that id.
	 */
	private Brandgrid brand(String id) {
		return one("from Brandgrid where brandgrid_id=?1", id);
	}

	/** Enrols a brand with the given number of grids and a type of its own (the enrol form's fields). */
	private void enroll(String name, String owner, String username, String grids) throws Exception {
		// The grid type name joins all three arguments, so each call gets a fresh, unique type.
		// For example, enroll("Nike", "other", "other", "1") adds Nike-other-other, which cannot
		// collide with the Nike-type that enrollBrand made.
		Integer type = addGridType(name + "-" + owner + "-" + username);
		// Posts the enrol form for six months; grids is the count as the form sends it, a string.
		run("/enrollBrandgrid.action", "brandgrid.brandgrid_name", name, "brandgrid.brandgrid_hasgrids", grids,
				"brandgridOwner.brandgrid_owner_name", owner, "brandgridOwner.brandgrid_owner_username", username,
				"hireTime", "6", "brandgrid_gridtype_id", type.toString());
	}

	/** The grid numbers of a listing, in its order. */
	private static List<String> numbers(Object grids) {
		// Each element is cast to BrandgridGrid, so passing a list of any other rows throws a
		// ClassCastException.
		List<String> l = new ArrayList<String>();
		for (Object g : (List<?>) grids)
			l.add(((BrandgridGrid) g).getBrandgrid_grid_number());
		return l;
	}

	/** Enrolment makes the brand, its owner (123456) and its free grids; taken names are refused on the form. */
	public void testEnroll() throws Exception {
		// A successful enrolment redirects to the brand listing action.
		String id = enrollBrand("Nike");
		assertEquals("/showAllBrandgrid.action", endedOn());
		Brandgrid bg = brand(id);
		// Status 1 is the active state; testCancelAndReactivate shows that cancelling sets it to
		// 0.
		assertEquals("1", bg.getBrandgrid_status());
		assertEquals(6, bg.getHireTime().intValue());
		// The owner gets the default password 123456, which loginOwner depends on.
		assertEquals("123456", bg.getBrandgridOwner().getBrandgrid_owner_pw());
		assertEquals("Nike-owner", bg.getBrandgridOwner().getBrandgrid_owner_name());
		// The brand's type gets an amount of 3, matching the three grids asked for.
		assertEquals(3, bg.getBrandgridGridtype().getAmount().intValue());
		// The grids are numbered 001 to 003 in number order, and each unassigned grid's owner id
		// is the brand's own id.
		List<BrandgridGrid> grids = hql("from BrandgridGrid where brandgrid.brandgrid_id=?1 order by brandgrid_grid_number", id);
		assertEquals(List.of("001", "002", "003"), numbers(grids));
		assertEquals(id, grids.get(0).getBrandgrid_grid_owner_id());

		// Three refusals follow, in the order the action checks them: brand name, owner name, then
		// owner user name. Each returns to the enrol form, and none adds a brand, so the count
		// stays at 1.
		enroll("Nike", "other", "other", "1");
		assertEquals("/admin/enroll.jsp", endedOn());
		assertEquals("该品牌名称已经存在！", findValueAfterExecute("tip"));
		enroll("Puma", "Nike-owner", "puma", "1");
		assertEquals("该店主名称已经存在！", findValueAfterExecute("tip"));
		enroll("Puma", "puma", "Nike", "1");
		assertEquals("该店主用户名已经存在！", findValueAfterExecute("tip"));
		assertEquals("/admin/enroll.jsp", endedOn());
		assertEquals(1L, (long) one("select count(*) from Brandgrid"));

		// The just* actions are availability checks that return fail or success. Passing the row's
		// own id excludes that row, so an edit may keep its own name or user name.
		assertEquals("fail", run("/justBrandgridName.action", "brandgrid_name", "Nike"));
		assertEquals("success", run("/justBrandgridName.action", "brandgrid_name", "Nike", "brandgrid_id", id));
		assertEquals("success", run("/justBrandgridName.action", "brandgrid_name", "Puma"));
		assertEquals("fail", run("/justOwnerName.action", "brandgrid_owner_name", "Nike-owner"));
		assertEquals("success", run("/justOwnerName.action", "brandgrid_owner_name", "Puma-owner"));
		assertEquals("fail", run("/justOwnerUserName.action", "brandgrid_owner_username", "Nike"));
		assertEquals("success", run("/justOwnerUserName.action", "brandgrid_owner_username", "Nike", "brandgrid_owner_id",
				bg.getBrandgridOwner().getBrandgrid_owner_id()));
	}

	/** The edit form is filled from the brand, and saving it as the form posts it keeps every other column. */
	public void testEdit() throws Exception {
		String id = enrollBrand("Nike");
		// Opening a brand for editing forwards to the same enrol form, with hireTime, differ, the
		// brand and its type id on the value stack.
		run("/findBrandgrid_admin.action", "brandgrid_id", id);
		assertEquals("/admin/enroll.jsp", endedOn());
		assertEquals(6, findValueAfterExecute("hireTime"));
		assertEquals(1, findValueAfterExecute("differ"));
		Brandgrid bg = (Brandgrid) findValueAfterExecute("brandgrid");
		assertEquals(bg.getBrandgridGridtype().getBrandgrid_gridtype_id(), findValueAfterExecute("brandgrid_gridtype_id"));

		// Date-times are posted in this local ISO pattern without a zone, so the values the form
		// sends back parse to the same instants to the second.
		SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		// Because brandgrid_id and the owner id are posted, the enrol action updates the existing
		// brand and owner; the owner count staying at 1 proves it.
		run("/enrollBrandgrid.action", "brandgrid.brandgrid_id", id, "brandgrid.brandgrid_status", "1",
				"brandgrid.brandgrid_newtime", form.format(bg.getBrandgrid_newtime()),
				"brandgrid.brandgrid_starttime", form.format(bg.getBrandgrid_starttime()),
				"brandgrid.brandgrid_endtime", form.format(bg.getBrandgrid_endtime()),
				"brandgrid.brandgrid_hasgrids", "3", "brandgrid.brandgrid_name", "Nike2",
				"brandgridOwner.brandgrid_owner_id", bg.getBrandgridOwner().getBrandgrid_owner_id(),
				"brandgridOwner.brandgrid_owner_pw", "123456", "brandgridOwner.brandgrid_owner_name", "Phil",
				"brandgridOwner.brandgrid_owner_username", "Nike", "hireTime", "8", "brandgrid_gridtype_id",
				findValueAfterExecute("brandgrid_gridtype_id").toString());
		assertEquals("/showAllBrandgrid.action", endedOn());
		Brandgrid saved = brand(id);
		assertEquals("Nike2", saved.getBrandgrid_name());
		assertEquals("1", saved.getBrandgrid_status());
		assertEquals(3, saved.getBrandgrid_hasgrids().intValue());
		assertEquals(8, saved.getHireTime().intValue());
		// The end time is the start plus hireTime months, plus one day, truncated to the start of
		// that day. For example, with hireTime 8, a start on the 10th ends at 00:00 on the 11th,
		// eight months on.
		assertEquals(DateUtil.toDayStart(DateUtil.nextNumDay(DateUtil.nextNumMonth(saved.getBrandgrid_starttime(), 8), 1)),
				saved.getBrandgrid_endtime());
		// Compared through the formatter, that is to the second, so milliseconds lost when storing
		// do not fail the check.
		assertEquals(form.format(bg.getBrandgrid_newtime()), form.format(saved.getBrandgrid_newtime()));
		assertEquals("Phil", saved.getBrandgridOwner().getBrandgrid_owner_name());
		assertEquals("123456", saved.getBrandgridOwner().getBrandgrid_owner_pw());
		assertEquals(1L, (long) one("select count(*) from BrandgridOwner"));
	}

	/** All brands, newest first, ten a page; a page past the last shows the last. */
	public void testBrandList() throws Exception {
		// enroll gives each brand its own owner, user name and type, so none of the eleven
		// enrolments is refused.
		for (int i = 1; i <= 11; i++)
			enroll("B" + i, "O" + i, "U" + i, "1");
		run("/showAllBrandgrid.action");
		assertEquals("/admin/brands.jsp", endedOn());
		// Eleven brands at ten a page make two pages; asking for page 7 is clamped to page 2.
		assertEquals(11L, findValueAfterExecute("hasBrandgrids"));
		assertEquals(2, findValueAfterExecute("hasPages"));
		assertEquals(10, ((List<?>) findValueAfterExecute("brandgrid_l")).size());
		run("/showAllBrandgrid.action", "page", "7");
		assertEquals(2, findValueAfterExecute("page"));
		List<?> last = (List<?>) findValueAfterExecute("brandgrid_l");
		assertEquals(1, last.size());
		// The last page holds B1, the first one enrolled, because the list is newest first.
		assertEquals("B1", ((Brandgrid) last.get(0)).getBrandgrid_name());
	}

	/** Renewal adds months to the term; a cancelled brand is refused with its message. */
	public void testRenew() throws Exception {
		String id = enrollBrand("Nike");
		// Renewing by 3 adds to the enrolled 6, giving 9 months, and the end time is recomputed
		// from the unchanged start time.
		run("/brandgrid_xuyue.action", "brandgrid_id", id, "xuyue", "3");
		assertEquals("/showAllBrandgrid.action", endedOn());
		Brandgrid bg = brand(id);
		assertEquals(9, bg.getHireTime().intValue());
		assertEquals(DateUtil.toDayStart(DateUtil.nextNumDay(DateUtil.nextNumMonth(bg.getBrandgrid_starttime(), 9), 1)),
				bg.getBrandgrid_endtime());

		// Once the brand is cancelled, renewal is refused and the term stays at 9.
		run("/zhuxiao.action", "brandgrid_id", id);
		run("/brandgrid_xuyue.action", "brandgrid_id", id, "xuyue", "3");
		assertEquals("/tip.jsp", endedOn());
		assertEquals("该品牌已注销，不能续约！", findValueAfterExecute("tip"));
		assertEquals(9, brand(id).getHireTime().intValue());
	}

	/** Cancel ends the brand and its owner's login; reactivation starts a new term; each only from the other state. */
	public void testCancelAndReactivate() throws Exception {
		String id = enrollBrand("Nike");
		// Logging in as the owner puts the brand id in the session; newSession() then drops it, so
		// the administrator actions that follow run in a separate session.
		loginOwner("Nike");
		assertEquals(id, request.getSession().getAttribute("brand_id"));
		newSession();
		run("/zhuxiao.action", "brandgrid_id", id);
		assertEquals("/showAllBrandgrid.action", endedOn());
		// Cancelling sets status 0 and stamps an out time; cancelling again ends on the tip page.
		assertEquals("0", brand(id).getBrandgrid_status());
		assertNotNull(brand(id).getBrandgrid_outtime());
		run("/zhuxiao.action", "brandgrid_id", id);
		assertEquals("/tip.jsp", endedOn());

		// Reactivation sets the term to 4 rather than adding to it, and restarts it today.
		run("/jihuo.action", "brandgrid_id", id, "xuyue", "4");
		assertEquals("/showAllBrandgrid.action", endedOn());
		Brandgrid bg = brand(id);
		assertEquals("1", bg.getBrandgrid_status());
		assertEquals(4, bg.getHireTime().intValue());
		assertTrue(DateUtil.isSameDay(new Date(), bg.getBrandgrid_starttime()));
		// Reactivating a brand that is already active is refused.
		run("/jihuo.action", "brandgrid_id", id, "xuyue", "4");
		assertEquals("/tip.jsp", endedOn());
	}

	/** Grids are added free, only grids no grid owner holds are removed, and the count is set. */
	public void testChangeGrids() throws Exception {
		String id = enrollBrand("Nike");
		loginOwner("Nike");
		// alice takes grid 001, so that grid is no longer held by the brand.
		String alice = addGridOwner("alice", "001");
		newSession();
		// Adds 004 and 005 (the space after the comma is accepted) and asks to remove 001 and 003.
		// Only 003 goes, because alice holds 001. has sets the count to 4, giving grids 001, 002,
		// 004 and 005.
		run("/updateHasGrids.action", "brandgrid_id", id, "hasadd_str", "004, 005", "hasdmid_str", "001,003", "has", "4");
		assertEquals("/showAllBrandgrid.action", endedOn());
		assertEquals(4, brand(id).getBrandgrid_hasgrids().intValue());
		List<BrandgridGrid> grids = hql("from BrandgridGrid where brandgrid.brandgrid_id=?1 order by brandgrid_grid_number", id);
		assertEquals(List.of("001", "002", "004", "005"), numbers(grids));
		assertEquals(alice, grids.get(0).getBrandgrid_grid_owner_id());
		// Index 3 is grid 005, a newly added grid, which the brand itself holds.
		assertEquals(id, grids.get(3).getBrandgrid_grid_owner_id());

		// removing a grid the brand does not have fails and changes nothing
		run("/updateHasGrids.action", "brandgrid_id", id, "hasadd_str", "", "hasdmid_str", "009", "has", "7");
		// The failed request must leave the count at 4, not the 7 it asked for.
		assertEquals("/tip.jsp", endedOn());
		assertEquals(4, brand(id).getBrandgrid_hasgrids().intValue());
	}

	/** The search forms' brand drop-downs hold the active and the cancelled brands. */
	public void testBrandDropDowns() throws Exception {
		String nike = enrollBrand("Nike");
		String puma = enrollBrand("Puma");
		// Puma is cancelled, so each drop-down holds exactly one brand: Nike among the active,
		// Puma among the cancelled.
		run("/zhuxiao.action", "brandgrid_id", puma);
		run("/makeBrandgrid_l_true.action");
		List<?> active = (List<?>) request.getAttribute("brandgrid_l_true");
		assertEquals(1, active.size());
		assertEquals(nike, ((Brandgrid) active.get(0)).getBrandgrid_id());
		run("/makeBrandgrid_l_false.action");
		List<?> cancelled = (List<?>) request.getAttribute("brandgrid_l_false");
		assertEquals(1, cancelled.size());
		assertEquals(puma, ((Brandgrid) cancelled.get(0)).getBrandgrid_id());
	}

	/** Grids of a brand by state, paged in number order; one by brand and number or by name; one grid's details. */
	public void testSearchGrids() throws Exception {
		// A brand with 12 grids; owner_status 2 returns grids in every state, while status 1 below
		// returns only the held grid.
		enroll("Nike", "Phil", "Nike", "12");
		String id = one("select brandgrid_id from Brandgrid");
		run("/showAllGrid_by_page.action", "brandgrid_id", id, "grid_name", "", "grid_num", "", "owner_status", "2");
		assertEquals("/admin/grids.jsp", endedOn());
		assertEquals(12L, findValueAfterExecute("has"));
		assertEquals("Nike", findValueAfterExecute("brandgrid_name"));
		// The first page must come back already in grid number order.
		List<String> firstPage = numbers(findValueAfterExecute("brandgridGrid_l"));
		List<String> sorted = new ArrayList<String>(firstPage);
		Collections.sort(sorted);
		assertEquals(sorted, firstPage);
		run("/showAllGrid_by_page.action", "brandgrid_id", id, "grid_name", "", "grid_num", "", "owner_status", "2",
				"page", "2");
		// The test expects page 2 to hold exactly 008 and 009.
		assertEquals(List.of("008", "009"), numbers(findValueAfterExecute("brandgridGrid_l")));

		loginOwner("Nike");
		addGridOwner("alice", "002");
		newSession();
		// After alice takes 002, status 1 returns only that grid; searching by number 003 returns
		// only 003.
		run("/showAllGrid_by_page.action", "brandgrid_id", id, "grid_name", "", "grid_num", "", "owner_status", "1");
		assertEquals(List.of("002"), numbers(findValueAfterExecute("brandgridGrid_l")));
		run("/showAllGrid_by_page.action", "brandgrid_id", id, "grid_name", "", "grid_num", "003", "owner_status", "2");
		assertEquals(List.of("003"), numbers(findValueAfterExecute("brandgridGrid_l")));
		String gridName = one("select grid_name from BrandgridGrid where brandgrid_grid_number='002'");
		// brandgrid_id 0 with a grid name and a number searches without a brand; 002 is the only
		// match.
		run("/showAllGrid_by_page.action", "brandgrid_id", "0", "grid_name", gridName, "grid_num", "002", "owner_status",
				"2");
		assertEquals("/admin/grids.jsp", endedOn());
		List<BrandgridGrid> found = (List<BrandgridGrid>) findValueAfterExecute("brandgridGrid_l");
		assertEquals(List.of("002"), numbers(found));

		// Opening a grid by its id forwards to the single-grid screen, with that grid on the value
		// stack.
		run("/find_grid_admin.action", "brandgrid_grid_id", found.get(0).getBrandgrid_grid_id());
		assertEquals("/admin/grid.jsp", endedOn());
		assertEquals("002", ((BrandgridGrid) findValueAfterExecute("brandgridGrid")).getBrandgrid_grid_number());
	}

	/** Grid owners of a brand by state, or one by name; a grid owner's details. */
	public void testSearchGridOwners() throws Exception {
		String id = enrollBrand("Nike");
		loginOwner("Nike");
		String alice = addGridOwner("alice", "001");
		addGridOwner("bob", "002");
		// The brand owner cancels alice before newSession() switches back to the administrator;
		// listing state 1 then returns only bob.
		run("/zhuxiao_gridGridOwner.action", "owner_id", alice, "owner_status", "1");
		newSession();
		run("/showAllGridOwner_by_page.action", "brandgrid_id", id, "brandgrid_gridOwnername", "", "owner_status", "1");
		assertEquals("/admin/gridowners.jsp", endedOn());
		List<?> l = (List<?>) findValueAfterExecute("brandgridGridOwner_l");
		assertEquals(1, l.size());
		assertEquals("bob", ((BrandgridGridOwner) l.get(0)).getBrandgrid_gridowner_name());
		// State 2 counts every grid owner of the brand, here 2.
		run("/showAllGridOwner_by_page.action", "brandgrid_id", id, "brandgrid_gridOwnername", "", "owner_status", "2");
		assertEquals(2L, findValueAfterExecute("has"));
		// brandgrid_id 0 with a name finds alice by name alone.
		run("/showAllGridOwner_by_page.action", "brandgrid_id", "0", "brandgrid_gridOwnername", "alice", "owner_status",
				"2");
		l = (List<?>) findValueAfterExecute("brandgridGridOwner_l");
		assertEquals(alice, ((BrandgridGridOwner) l.get(0)).getBrandgrid_gridowner_id());

		run("/find_id_toShowDialog.action", "owner_id", alice);
		assertEquals("/admin/gridowner.jsp", endedOn());
		// The details screen shows alice with status 0, the state the cancellation left her in.
		assertEquals("0", ((BrandgridGridOwner) findValueAfterExecute("brandgridGridOwner")).getBrandgrid_gridowner_status());
	}

	/** Salesmen of a brand by state, or one by name. */
	public void testSearchSalesmen() throws Exception {
		String id = enrollBrand("Nike");
		loginOwner("Nike");
		// Adding a salesman needs the owner's session; newSession() then leaves it before the
		// administrator searches.
		addSalesman("sam", "110101199001011234");
		newSession();
		// The new salesman counts under state 1 and not under state 0; the name search with state
		// 2 finds him.
		run("/showAllSalse_by_page.action", "brandgrid_id", id, "brandgrid_salesman_name", "", "owner_status", "1");
		assertEquals("/admin/salesmen.jsp", endedOn());
		assertEquals(1L, findValueAfterExecute("has"));
		run("/showAllSalse_by_page.action", "brandgrid_id", id, "brandgrid_salesman_name", "", "owner_status", "0");
		assertEquals(0L, findValueAfterExecute("has"));
		run("/showAllSalse_by_page.action", "brandgrid_id", id, "brandgrid_salesman_name", "sam", "owner_status", "2");
		assertEquals(1, ((List<?>) findValueAfterExecute("brandgridSalesman_l")).size());
	}

	/** Goods of a brand by state, or one by name. */
	public void testSearchGoods() throws Exception {
		String id = enrollBrand("Nike");
		loginOwner("Nike");
		addGridOwner("alice", "001");
		// Uploading goods needs a grid owner's login, so alice is logged in after the owner has
		// added her.
		loginGridOwner("alice");
		uploadGoods("shirt");
		newSession();
		run("/showAllGridGoods_by_page.action", "brandgrid_id", id, "goods_name", "", "owner_status", "1");
		assertEquals("/admin/goods.jsp", endedOn());
		assertEquals(1L, findValueAfterExecute("has"));
		// The brand listing under status 5 finds nothing, but the name search with brandgrid_id 0
		// and the same status 5 is expected to find the item.
		run("/showAllGridGoods_by_page.action", "brandgrid_id", id, "goods_name", "", "owner_status", "5");
		assertEquals(0L, findValueAfterExecute("has"));
		run("/showAllGridGoods_by_page.action", "brandgrid_id", "0", "goods_name", "shirt", "owner_status", "5");
		assertEquals(1, ((List<?>) findValueAfterExecute("brandgridGoods_l")).size());
	}

	/** Preferentials of a brand or of all brands by state, put up today or before: the count and the rows shown agree. */
	public void testSearchPreferentials() throws Exception {
		String id = enrollBrand("Nike");
		// Preferentials are saved directly, with no action: two for Nike (one today, one three
		// days ago) and one for Adidas today.
		BrandgridPreferential today = new BrandgridPreferential("isnew"), earlier = new BrandgridPreferential("isnew"),
				other = new BrandgridPreferential("isnew");
		today.setBrandgrid(one("from Brandgrid where brandgrid_id=?1", id));
		today.setBrandgrid_preferential_status("7");
		today.setBrandgrid_preferential_uptime(new Date());
		earlier.setBrandgrid(today.getBrandgrid());
		earlier.setBrandgrid_preferential_status("7");
		earlier.setBrandgrid_preferential_uptime(DateUtil.nextNumDay(new Date(), -3));
		other.setBrandgrid(one("from Brandgrid where brandgrid_id=?1", enrollBrand("Adidas")));
		other.setBrandgrid_preferential_status("7");
		other.setBrandgrid_preferential_uptime(new Date());
		save(today, earlier, other);
		// time_status 1 must select only today's row and 0 only the earlier one, with the count
		// and the listed row agreeing in each case.
		for (String[] c : new String[][] { { "1", today.getBrandgrid_preferential_id() },
				{ "0", earlier.getBrandgrid_preferential_id() } }) {
			run("/showAllPreferential_by_page.action", "brandgrid_id", id, "owner_status", "7", "time_status", c[0]);
			assertEquals("/admin/preferentials.jsp", endedOn());
			assertEquals(1L, findValueAfterExecute("has"));
			List<?> l = (List<?>) findValueAfterExecute("brandgridPreferential_l");
			assertEquals(1, l.size());
			assertEquals(c[1], ((BrandgridPreferential) l.get(0)).getBrandgrid_preferential_id());
		}
		// time_status 2 lists both of Nike's rows; with brandgrid_id 0 and an empty status, all
		// three rows are counted.
		run("/showAllPreferential_by_page.action", "brandgrid_id", id, "owner_status", "7", "time_status", "2");
		assertEquals(2, ((List<?>) findValueAfterExecute("brandgridPreferential_l")).size());
		run("/showAllPreferential_by_page.action", "brandgrid_id", "0", "owner_status", "", "time_status", "2");
		assertEquals(3L, findValueAfterExecute("has"));
	}

	/** Sell notes of a brand by grid number and day or range. */
	public void testSearchSellnotes() throws Exception {
		enrollBrand("Adidas"); // its grid 001 gets the same name as Nike's below
		String id = enrollBrand("Nike");
		loginOwner("Nike");
		String alice = addGridOwner("alice", "001");
		Brandgrid bg = brand(id);
		BrandgridGridOwner owner = one("from BrandgridGridOwner where brandgrid_gridowner_id=?1", alice);
		List<BrandgridSellnote> notes = new ArrayList<BrandgridSellnote>();
		// Two sell notes for alice's grid, one dated today and one two days ago.
		for (int days : new int[] { 0, -2 }) {
			BrandgridSellnote n = new BrandgridSellnote("isnew");
			n.setBrandgrid(bg);
			n.setBrandgridGridOwner(owner);
			n.setDo_name("shirt");
			n.setDo_type(3);
			n.setDo_time(DateUtil.nextNumDay(new Date(), days));
			notes.add(n);
		}
		save(notes.toArray());
		newSession();
		// A single day finds one note; a range written as from--to covering three days back finds
		// both; grid 002 finds none.
		String today = DateUtil.toSQLDate(new Date());
		run("/showAllSellnote_by_page.action", "brandgrid_id", id, "grid_name", "", "grid_num", "001", "time", today,
				"owner_status", "");
		assertEquals("/admin/sellnotes.jsp", endedOn());
		assertEquals(1L, findValueAfterExecute("has"));
		String range = DateUtil.toSQLDate(DateUtil.nextNumDay(new Date(), -3)) + "--" + today;
		run("/showAllSellnote_by_page.action", "brandgrid_id", id, "grid_name", "", "grid_num", "", "time", range,
				"owner_status", "");
		assertEquals(2, ((List<?>) findValueAfterExecute("brandgridSellnote_l")).size());
		run("/showAllSellnote_by_page.action", "brandgrid_id", id, "grid_name", "", "grid_num", "002", "time", "",
				"owner_status", "");
		assertEquals(0L, findValueAfterExecute("has"));

		// the typed name comes back as typed, and the page links find the same rows
		update("update BrandgridGrid set grid_name=?1 where brandgrid_grid_number='001'", "女装");
		// The name is URL-encoded as UTF-8, and the page must echo it back unchanged in the search
		// field along with the total of 2 rows.
		String html = page("/showAllSellnote_by_page.action?brandgrid_id=" + id + "&grid_name="
				+ URLEncoder.encode("女装", StandardCharsets.UTF_8) + "&grid_num=&time=" + range + "&owner_status=");
		assertTrue(html, html.contains("name=\"grid_name\" value=\"女装\"") && html.contains("共 2 条"));
		// Follows the first paging link, unescaping &amp; first; the count must still be 2, so the
		// link has to carry every filter, including the encoded name.
		Matcher link = Pattern.compile("href=\"\\s*(/showAllSellnote_by_page[^\"]*)\"").matcher(html);
		assertTrue(html, link.find());
		html = page(link.group(1).replace("&amp;", "&"));
		assertTrue(html, html.contains("共 2 条"));
	}
}
