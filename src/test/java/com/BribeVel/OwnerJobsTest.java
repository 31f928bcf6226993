/*
 * Drives the brand owner's actions through request runs and checks forwards, exposed values,
 * stored rows and written files. nike() enrolls a brand and logs in its owner; shop() builds on it
 * with two grid owners, their goods and two salesmen, returning their ids for the sell-note and
 * summary tests. Sell notes are written straight into the database through a separate Hibernate
 * session, and query() reproduces how non-ASCII request text arrives, so name and notice checks
 * see that form. Several tests enroll a second brand to show its owner refused on this brand's
 * notices and taken names, and log in again whenever the acting role changes.
 */
package com.BribeVel;

import com.BribeVel.AESEncryptor.AESEncryptor;
import com.BribeVel.brand.Entity.Brandgrid;
import com.BribeVel.brand.Entity.BrandgridGoods;
import com.BribeVel.brand.Entity.BrandgridGradenote;
import com.BribeVel.brand.Entity.BrandgridGrid;
import com.BribeVel.brand.Entity.BrandgridGridOwner;
import com.BribeVel.brand.Entity.BrandgridInfocote;
import com.BribeVel.brand.Entity.BrandgridOwner;
import com.BribeVel.brand.Entity.BrandgridSalesman;
import com.BribeVel.brand.Entity.BrandgridSellnote;
import com.BribeVel.util.DateUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;

/**
 * The brand owner's jobs.
 */
public class OwnerJobsTest extends BrandgridTestCase {
	/**
	 * Id of the brand nike() enrolls; grid and brand lookups filter by it, and a freed grid
	 * carries it as its owner id.
	 */
	private String brand;

	/** Brand Nike (grids 001 to 003), its owner logged in. */
	private void nike() throws Exception {
		brand = enrollBrand("Nike");
		loginOwner("Nike");
	}

	private Brandgrid brandgrid() {
		return one("from Brandgrid where brandgrid_id=?1", brand);
	}

	private BrandgridGrid grid(String number) {
		// Grids are found by number within this brand, so a renumbered grid must be looked up by
		// its new number, as A01 in testGrids.
		return one("from BrandgridGrid where brandgrid.brandgrid_id=?1 and brandgrid_grid_number=?2", brand, number);
	}

	private BrandgridGridOwner gridOwner(String id) {
		return one("from BrandgridGridOwner where brandgrid_gridowner_id=?1", id);
	}

	/** A sell note of one item of the goods, as a checkout writes it (do_type 3, or 4 when taken back). */
	private void sellNote(String goodsId, String salesmanId, float total, Date time, int type) {
		// A session of its own, closed by try-with-resources, so the note is committed before the
		// next run queries it.
		try (Session s = sessionFactory().openSession()) {
			s.beginTransaction();
			// Goods and salesman are loaded in this session so the note links to managed rows;
			// brand and grid owner come from the goods.
			BrandgridGoods goods = s.get(BrandgridGoods.class, goodsId);
			BrandgridSellnote note = new BrandgridSellnote("isnew");
			note.setBrandgrid(goods.getBrandgrid());
			note.setBrandgridGoods(goods);
			note.setBrandgridGridOwner(goods.getBrandgridGridOwner());
			note.setBrandgridSalesman(s.get(BrandgridSalesman.class, salesmanId));
			note.setDo_name(goods.getGoods_name());
			note.setDo_privce(total);
			// Unit price and total are both the given amount, for one item at discount 10.
			note.setDo_amount(1);
			note.setDiscount(10f);
			note.setTotal_price(total);
			note.setDo_type(type);
			note.setDo_time(time);
			s.save(note);
			s.getTransaction().commit();
		}
	}

	private Date daysAgo(int days) {
		// 24L makes the product long: 100 days is 8,640,000,000 ms, beyond the int maximum of
		// 2,147,483,647.
		return new Date(System.currentTimeMillis() - days * 24L * 3600 * 1000);
	}

	/** The parameter as the container hands over a query string: UTF-8 bytes read as ISO-8859-1. */
	private static String query(String text) {
		// Each UTF-8 byte becomes one char, so two characters of three bytes each turn into six
		// Latin-1 chars; testNotices shows the stored text equal to the original.
		return new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
	}

	/** Wrong password, unknown user and cancelled brand end on the login page with their message; login and exit. */
	public void testLoginAndExit() throws Exception {
		brand = enrollBrand("Nike");
		run("/login_brandowner.action", "username", "Nike", "pw", "bad");
		assertEquals("/owner/login.jsp", endedOn());
		assertEquals("密码错误！", findValueAfterExecute("tiplogin"));
		run("/login_brandowner.action", "username", "Adidas", "pw", "123456");
		assertEquals("用户不存在！", findValueAfterExecute("tiplogin"));
		// Cancelling the brand makes even the right password fail with the cancelled message, and
		// no brand id enters the session.
		run("/zhuxiao.action", "brandgrid_id", brand);
		run("/login_brandowner.action", "username", "Nike", "pw", "123456");
		assertEquals("该用户已被注销", findValueAfterExecute("tiplogin"));
		assertNull(request.getSession().getAttribute("brand_id"));
		// an owner account without a brand record is refused with the same message
		BrandgridOwner alone = new BrandgridOwner();
		alone.setBrandgrid_owner_id("alone");
		alone.setBrandgrid_owner_username("Alone");
		alone.setBrandgrid_owner_pw("123456");
		save(alone);
		run("/login_brandowner.action", "username", "Alone", "pw", "123456");
		assertEquals("该用户已被注销", findValueAfterExecute("tiplogin"));

		// Reactivating with xuyue 6 lets the same login through to the brand page.
		run("/jihuo.action", "brandgrid_id", brand, "xuyue", "6");
		run("/login_brandowner.action", "username", "Nike", "pw", "123456");
		assertEquals("/find_brandowner.action", endedOn());
		assertEquals(brand, request.getSession().getAttribute("brand_id"));
		// truename holds the owner's true name as enrollBrand created it.
		assertEquals("Nike-owner", request.getSession().getAttribute("truename"));
		run("/find_brandowner.action");
		assertEquals("/owner/brand.jsp", endedOn());

		// After exit the brand page and saving a notice are both refused; the notice table stays
		// empty.
		run("/exit_brandowner.action");
		assertEquals("/owner/login.jsp", endedOn());
		assertNull(request.getSession().getAttribute("brand_username"));
		assertNull(request.getSession().getAttribute("brand_ownerid"));
		assertNull(request.getSession().getAttribute("truename"));
		run("/find_brandowner.action");
		assertEquals("/tip.jsp", endedOn());
		run("/save_brandowner.action", "brandgridInfocote.brandgrid_infocote", "After logout");
		assertTrue(hql("from BrandgridInfocote").isEmpty());
	}

	/** The brand's page tells whether this IP is bound; binding it; the logo is stored and named. */
	public void testBrandPageIpAndLogo() throws Exception {
		nike();
		run("/find_brandowner.action");
		assertEquals("no", findValueAfterExecute("isIp"));
		run("/bangdingIP_brandowner.action");
		assertEquals("/find_brandowner.action", endedOn());
		assertEquals("127.0.0.1", brandgrid().getBrandgrid_ip());
		run("/find_brandowner.action");
		assertEquals("yes", findValueAfterExecute("isIp"));

		// The first uploaded file's bytes are stored unchanged as <brand id>.jpg under
		// brandLogo/<brand id>.
		runWithFiles("/uploadGridLogo_owner.action", 1);
		assertEquals("/find_brandowner.action", endedOn());
		assertEquals(brand + ".jpg", brandgrid().getBrandgrid_logo_img());
		File logo = new File(uploadFolder, "brandLogo/" + brand + "/" + brand + ".jpg");
		assertEquals("photo 1", new String(Files.readAllBytes(logo.toPath()), StandardCharsets.UTF_8));
	}

	/** The mailbox is kept (password encrypted) only when the test mail went out; else the page says so. */
	public void testCustomerServiceMailbox() throws Exception {
		nike();
		// The address is saved after a test mail to it reaches the test mail server; the password
		// is stored encrypted and decrypts back to the value sent.
		run("/updataQQ_brandgrid.action", "qq", "service@nike.test", "pw", "secret");
		assertEquals("/find_brandowner.action", endedOn());
		assertEquals(1, greenMail.getReceivedMessages().length);
		assertEquals("service@nike.test", greenMail.getReceivedMessages()[0].getAllRecipients()[0].toString());
		Brandgrid bg = brandgrid();
		assertEquals("service@nike.test", bg.getBrandgrid_qq());
		assertEquals("secret", AESEncryptor.decrypt(bg.getBrandgrid_emailPw()));

		// An invalid address fails the test mail: tip page, previous address kept, no new message
		// received.
		run("/updataQQ_brandgrid.action", "qq", "no address", "pw", "other");
		assertEquals("/tip.jsp", endedOn());
		assertTrue(((String) findValueAfterExecute("tip")).startsWith("邮箱发送测试失败！"));
		assertEquals("service@nike.test", brandgrid().getBrandgrid_qq());
		assertEquals(1, greenMail.getReceivedMessages().length);
	}

	/** The user name check; a wrong old password is refused; new user name and password, then logged out. */
	public void testAccountChanges() throws Exception {
		// A second brand is enrolled first so its owner's user name can collide.
		enrollBrand("Puma");
		nike();
		// success1 for the caller's own name, fail for another owner's, success for a free
		// non-ASCII name passed as the container delivers it.
		assertEquals("success1", run("/jusrOwnerUsername_brandowner.action", "brandgrid_owner_username", "Nike"));
		assertEquals("fail", run("/jusrOwnerUsername_brandowner.action", "brandgrid_owner_username", "Puma"));
		assertEquals("success", run("/jusrOwnerUsername_brandowner.action", "brandgrid_owner_username", query("耐克")));

		// A wrong password leaves the name unchanged; the right one stores the new name and logs
		// out.
		run("/updataUsername_brandowner2.action", "username", "nike2", "pw", "bad");
		assertEquals("/tip.jsp", endedOn());
		assertEquals("密码错误！", findValueAfterExecute("tip"));
		assertEquals("Nike", brandgrid().getBrandgridOwner().getBrandgrid_owner_username());
		run("/updataUsername_brandowner2.action", "username", "nike2", "pw", "123456");
		assertEquals("/owner/login.jsp", endedOn());
		assertEquals("nike2", brandgrid().getBrandgridOwner().getBrandgrid_owner_username());
		assertNull(request.getSession().getAttribute("brand_username"));

		run("/login_brandowner.action", "username", "nike2", "pw", "123456");
		// The password change follows the same rule, after which only the new password logs in.
		run("/updataPw_brandowner2.action", "pw", "bad", "newPw", "654321");
		assertEquals("密码错误！", findValueAfterExecute("tip"));
		run("/updataPw_brandowner2.action", "pw", "123456", "newPw", "654321");
		assertEquals("/owner/login.jsp", endedOn());
		run("/login_brandowner.action", "username", "nike2", "pw", "654321");
		assertEquals("/find_brandowner.action", endedOn());
	}

	/** Grids paged and all; number and add-goods number checked and changed; the free and all-grid drop-downs. */
	public void testGrids() throws Exception {
		nike();
		run("/showAllGrid_by_page_owner.action");
		assertEquals("/owner/grids.jsp", endedOn());
		// has is the Long count of the brand's three grids; the paged list holds all three.
		assertEquals(3L, findValueAfterExecute("has"));
		assertEquals(3, ((List<?>) findValueAfterExecute("brandgridGrid_l")).size());
		run("/showGrids_All.action", "brandgrid_id", brand);
		assertEquals("/owner/allgrids.jsp", endedOn());
		assertEquals("Nike", findValueAfterExecute("brandgrid_name"));
		assertEquals(3, ((List<?>) findValueAfterExecute("allGrid_l")).size());

		// Number checks fail for a number already used in the brand and succeed for a free one;
		// the add-goods number check behaves the same.
		assertEquals("fail", run("/justGridNo_owner.action", "grid_num", "002"));
		assertEquals("success", run("/justGridNo_owner.action", "grid_num", "A01"));
		assertEquals("fail", run("/justGridAddgoods_no_owner.action", "addgoods_no", "003"));
		assertEquals("success", run("/justGridAddgoods_no_owner.action", "addgoods_no", "X01"));
		// Renumbers grid 001 to A01 with add-goods number X01; afterwards the grid is found only
		// as A01.
		run("/updataGridNo_brandowner.action", "brandgrid_grid_id", grid("001").getBrandgrid_grid_id(), "grid_num",
				"A01", "addgoods_no", "X01");
		assertEquals("/showAllGrid_by_page_owner.action", endedOn());
		assertEquals("X01", grid("A01").getAddgoods_no());

		addGridOwner("lily", "002");
		run("/getGeNum_l_brandowner.action");
		// The free-grid list starts with a filter label, then the free numbers: 002 is taken by
		// the new owner and 001 became A01, leaving 003 and A01.
		assertEquals(List.of("按格子筛选", "003", "A01"), request.getAttribute("genum_l"));
		run("/getAllNum_l_brandowner.action");
		List<BrandgridGrid> all = (List<BrandgridGrid>) request.getAttribute("brandgridGrid_l");
		// The all-grid list starts with an entry of id "0" before the three grids, 4 in all.
		assertEquals("0", all.get(0).getBrandgrid_grid_id());
		assertEquals(4, all.size());
	}

	/** Add a grid owner on a free grid; a taken user name or true name is refused and checked; edit with a move. */
	public void testAddAndEditGridOwner() throws Exception {
		nike();
		// A new owner gets password 123456 and status 1, and the chosen grid records the owner's
		// id.
		String lily = addGridOwner("lily", "001");
		assertEquals("/showAllGridOwner_by_page_owner.action?owner_status=1", endedOn());
		BrandgridGridOwner owner = gridOwner(lily);
		assertEquals("123456", owner.getBrandgrid_gridowner_pw());
		assertEquals("1", owner.getBrandgrid_gridowner_status());
		assertEquals(lily, grid("001").getBrandgrid_grid_owner_id());

		// A second owner with a taken user name is refused, back on the form with one owner row.
		run("/addBrandgridGridOwner.action", "brandgridGridOwner.brandgrid_gridowner_name", "Rose",
				"brandgridGridOwner.brandgrd_gridowner_username", "lily", "brandgrid_grid_id", "002");
		assertEquals("/owner/gridownerform.jsp", endedOn());
		assertEquals("该    Rose  用户已经存在！", findValueAfterExecute("tip"));
		assertEquals(1, hql("from BrandgridGridOwner").size());
		// The user name check excludes the owner whose id is passed, so an owner may keep its own
		// name.
		assertEquals("fail", run("/justGridOwnerUserName.action", "username", "lily"));
		assertEquals("success", run("/justGridOwnerUserName.action", "username", "lily", "brandgrid_gridowner_id", lily));
		// the true-name check answers as save() decides: by the true name, not by the user name
		update("update BrandgridGridOwner set brandgrid_gridowner_name=?1", "莉莉");
		assertEquals("fail", run("/justGridOwnerTrueName.action", "truename", query("莉莉")));
		assertEquals("success", run("/justGridOwnerTrueName.action", "truename", "lily"));
		assertEquals("success", run("/justGridOwnerTrueName.action", "truename", query("莉莉"), "brandgrid_gridowner_id", lily));

		// The edit form exposes the owner's current grid as brandgrid_grid_id.
		run("/find_gridOwner.action", "owner_id", lily);
		assertEquals("/owner/gridownerform.jsp", endedOn());
		assertEquals("001", findValueAfterExecute("brandgrid_grid_id"));
		// cgezhi 1 moves the owner to grid 003: the old grid's owner id goes back to the brand id
		// and the new grid takes the owner's id, along with the new user name and phone.
		run("/addBrandgridGridOwner.action", "owner_id", lily, "brandgridGridOwner.brandgrid_gridowner_name", "莉莉",
				"brandgridGridOwner.brandgrd_gridowner_username", "lily2", "brandgridGridOwner.brandgrid_gridowner_phone",
				"555", "cgezhi", "1", "brandgrid_grid_id", "003");
		assertEquals("/showAllGridOwner_by_page_owner.action?owner_status=1", endedOn());
		owner = gridOwner(lily);
		assertEquals("lily2", owner.getBrandgrd_gridowner_username());
		assertEquals("555", owner.getBrandgrid_gridowner_phone());
		assertEquals("003", owner.getBrandgridGrid().getBrandgrid_grid_number());
		assertEquals(brand, grid("001").getBrandgrid_grid_owner_id());
		assertEquals(lily, grid("003").getBrandgrid_grid_owner_id());

		// moving to a free grid with none chosen fails and changes nothing
		run("/addBrandgridGridOwner.action", "owner_id", lily, "brandgridGridOwner.brandgrid_gridowner_name", "Lily",
				"brandgridGridOwner.brandgrd_gridowner_username", "lily3", "cgezhi", "1", "brandgrid_grid_id", "");
		assertEquals("操作失败！", findValueAfterExecute("tip"));
		assertEquals("lily2", gridOwner(lily).getBrandgrd_gridowner_username());
		assertEquals(lily, grid("003").getBrandgrid_grid_owner_id());
	}

	/** Grid owners by state; cancelling takes the goods and preferentials down and frees the grid; reactivating needs a free grid. */
	public void testCancelAndReactivateGridOwner() throws Exception {
		nike();
		String lily = addGridOwner("lily", "001");
		addGridOwner("rose", "002");
		addSalesman("tom", "110101");
		// As the grid owner, one item and one whole-shop preferential are created, then set on
		// sale directly in states 5 and 7.
		loginGridOwner("lily");
		String goods = uploadGoods("shirt");
		run("/addPreferen_gridowner.action", "text", "all 10% off", "qczk", "1", "quanczk", "9");
		update("update BrandgridGoods set status='5', sure_status='5'");
		update("update BrandgridPreferential set brandgrid_preferential_status='7', sure_status='7'");
		loginOwner("Nike");

		// Cancelling sets status 0 with an out time, hands grid 001 back to the brand id, moves
		// the goods to status 6 and lists the preferential under state 8.
		run("/zhuxiao_gridGridOwner.action", "owner_id", lily, "owner_status", "1");
		assertEquals("/showAllGridOwner_by_page_owner.action?owner_status=1", endedOn());
		assertEquals("0", gridOwner(lily).getBrandgrid_gridowner_status());
		assertNotNull(gridOwner(lily).getBrandgrid_gridowner_outtime());
		assertEquals(brand, grid("001").getBrandgrid_grid_owner_id());
		BrandgridGoods down = one("from BrandgridGoods where brandgrid_goods_id=?1", goods);
		assertEquals("6", down.getStatus());
		run("/show_All_Goods_brandOwner.action", "statu_choice", "6");
		assertEquals(goods, findValueAfterExecute("brandgridGoods_l[0].brandgrid_goods_id"));
		run("/show_All_Prefere_brandOwner.action", "statu_choice", "8");
		assertEquals(1L, findValueAfterExecute("has"));
		// The salesman's lookup by add-goods number 001 and goods number 0001 no longer finds the
		// item.
		loginSalesman("tom");
		String found = run("/justGoodsFor_salesman.action", "addgoods_no", "001", "goods_no", "0001");
		assertTrue(found, found.contains("\"found\":false"));
		loginOwner("Nike");

		// owner_status 1 counts the one active owner left, 0 lists the cancelled one, and an empty
		// value counts both.
		run("/showAllGridOwner_by_page_owner.action", "owner_status", "1");
		assertEquals("/owner/gridowners.jsp", endedOn());
		assertEquals(1L, findValueAfterExecute("has"));
		run("/showAllGridOwner_by_page_owner.action", "owner_status", "0");
		List<BrandgridGridOwner> cancelled = (List<BrandgridGridOwner>) findValueAfterExecute("brandgridGridOwner_l");
		assertEquals(lily, cancelled.get(0).getBrandgrid_gridowner_id());
		run("/showAllGridOwner_by_page_owner.action", "owner_status", "");
		assertEquals(2L, findValueAfterExecute("has"));

		// Reactivation is refused on grid 002, held by the other owner, and succeeds on free grid
		// 003, which records the owner again.
		run("/jihuo_gridGridOwner.action", "owner_id", lily, "brandgrid_grid_id", "002", "owner_status", "0");
		assertEquals("/tip.jsp", endedOn());
		assertEquals("激活用户操作失败！", findValueAfterExecute("tip"));
		run("/jihuo_gridGridOwner.action", "owner_id", lily, "brandgrid_grid_id", "003", "owner_status", "0");
		assertEquals("/showAllGridOwner_by_page_owner.action?owner_status=0", endedOn());
		assertEquals("1", gridOwner(lily).getBrandgrid_gridowner_status());
		assertEquals(lily, grid("003").getBrandgrid_grid_owner_id());
	}

	/** Salesmen added (a login name taken in any brand refused, also on edit; names and id cards with an apostrophe kept), checked, edited, cancelled and reactivated; list and drop-down. */
	public void testSalesmen() throws Exception {
		nike();
		String tom = addSalesman("tom", "110101");
		// A new salesman gets password 123456 and status 1.
		BrandgridSalesman man = one("from BrandgridSalesman");
		assertEquals("123456", man.getBrandgrid_salesman_pw());
		assertEquals("1", man.getBrandgrid_salesman_status());
		// A second salesman with the same name is refused; the name and id card checks fail for
		// taken values, and the name check excludes the salesman whose id is passed.
		run("/addSalesman.action", "brandgridSalesman.brandgrid_salesman_name", "tom",
				"brandgridSalesman.brandgrid_salesman_idcard", "220202");
		assertEquals("/owner/salesmanform.jsp", endedOn());
		assertEquals("操作失败！该售货员已经存在或网络错误！", findValueAfterExecute("tip"));
		assertEquals("fail", run("/justsalesmanUserName.action", "username", "tom"));
		assertEquals("success", run("/justsalesmanUserName.action", "username", "tom", "brandgrid_salesman_id", tom));
		assertEquals("fail", run("/justsalesmanIdcard.action", "idcard", "110101"));
		assertEquals("success", run("/justsalesmanIdcard.action", "idcard", "220202"));

		run("/findSalesman_brandowner.action", "brandgrid_salesman_id", tom);
		assertEquals("/owner/salesmanform.jsp", endedOn());
		run("/addSalesman.action", "brandgrid_salesman_id", tom, "brandgridSalesman.brandgrid_salesman_name", "tom",
				"brandgridSalesman.brandgrid_salesman_idcard", "110101", "brandgridSalesman.brandgrid_salesman_phone", "555");
		assertEquals("/showSalesMen_brandowner.action?owner_status=1", endedOn());
		assertEquals("555", ((BrandgridSalesman) one("from BrandgridSalesman")).getBrandgrid_salesman_phone());

		// Cancelling sets status 0, moving the salesman from the owner_status 1 list (0 found) to
		// the 0 list (1 found); reactivating restores 1.
		run("/zhuxiao_salesman.action", "brandgrid_salesman_id", tom, "owner_status", "1");
		assertEquals("/showSalesMen_brandowner.action?owner_status=1", endedOn());
		assertEquals("0", ((BrandgridSalesman) one("from BrandgridSalesman")).getBrandgrid_salesman_status());
		run("/showSalesMen_brandowner.action", "owner_status", "1");
		assertEquals("/owner/salesmen.jsp", endedOn());
		assertEquals(0L, findValueAfterExecute("has"));
		run("/showSalesMen_brandowner.action", "owner_status", "0");
		assertEquals(1L, findValueAfterExecute("has"));
		run("/jihuo_salesman.action", "brandgrid_salesman_id", tom, "owner_status", "0");
		assertEquals("1", ((BrandgridSalesman) one("from BrandgridSalesman")).getBrandgrid_salesman_status());

		// The drop-down starts with an entry of id "0", then the salesmen.
		run("/getSalesName_l_brandowner.action");
		List<BrandgridSalesman> names = (List<BrandgridSalesman>) request.getAttribute("brandgridSalesman_l");
		assertEquals("0", names.get(0).getBrandgrid_salesman_id());
		assertEquals(tom, names.get(1).getBrandgrid_salesman_id());

		// A name and id card holding an apostrophe are saved, and the id card check then finds it
		// taken.
		run("/addSalesman.action", "brandgridSalesman.brandgrid_salesman_name", "O'Neil",
				"brandgridSalesman.brandgrid_salesman_idcard", "33'03");
		assertEquals("/showSalesMen_brandowner.action?owner_status=1", endedOn());
		assertEquals("fail", run("/justsalesmanIdcard.action", "idcard", "33'03"));
		// An apostrophe in owner_status still renders the list page, with no rows counted.
		run("/showSalesMen_brandowner.action", "owner_status", "1'");
		assertEquals("/owner/salesmen.jsp", endedOn());
		assertEquals(0L, findValueAfterExecute("has"));

		String oneil = one("select brandgrid_salesman_id from BrandgridSalesman where brandgrid_salesman_name=?1", "O'Neil");
		// Renaming that salesman to a name already in use is refused.
		run("/addSalesman.action", "brandgrid_salesman_id", oneil, "brandgridSalesman.brandgrid_salesman_name", "tom",
				"brandgridSalesman.brandgrid_salesman_idcard", "33'03");
		assertEquals("/owner/salesmanform.jsp", endedOn());
		// Another brand also cannot add a salesman under the taken name.
		enrollBrand("Puma");
		loginOwner("Puma");
		run("/addSalesman.action", "brandgridSalesman.brandgrid_salesman_name", "tom",
				"brandgridSalesman.brandgrid_salesman_idcard", "440404");
		assertEquals("/owner/salesmanform.jsp", endedOn());
	}

	/** A notice is added, changed (GET text), taken down, put up, shown, listed and deleted; another brand cannot. */
	public void testNotices() throws Exception {
		enrollBrand("Puma");
		nike();
		// A new notice starts in state 2; take-down gives 1 with an out time, put-up gives 2
		// again.
		run("/save_brandowner.action", "brandgridInfocote.brandgrid_infocote", "Opening sale");
		assertEquals("/show_by_page_brandowner.action", endedOn());
		BrandgridInfocote notice = one("from BrandgridInfocote");
		String id = notice.getBrandgrid_infocote_id();
		assertEquals("2", notice.getBrandgrid_infocote_status());

		// The text arrives encoded as query() makes it and is stored as the original characters.
		run("/updata_brandowner.action", "brandgrid_infocote_id", id, "text", query("全场八折"));
		assertEquals("全场八折", ((BrandgridInfocote) one("from BrandgridInfocote")).getBrandgrid_infocote());
		run("/xiajia_brandowner.action", "brandgrid_infocote_id", id);
		notice = one("from BrandgridInfocote");
		assertEquals("1", notice.getBrandgrid_infocote_status());
		assertNotNull(notice.getBrandgrid_infocote_outtime());
		run("/shangjia_brandowner.action", "brandgrid_infocote_id", id);
		assertEquals("2", ((BrandgridInfocote) one("from BrandgridInfocote")).getBrandgrid_infocote_status());

		run("/find_id_brandowner.action", "brandgrid_infocote_id", id);
		assertEquals("/owner/notice.jsp", endedOn());
		assertEquals("全场八折", findValueAfterExecute("brandgridInfocote.brandgrid_infocote"));
		run("/show_by_page_brandowner.action");
		assertEquals("/owner/notices.jsp", endedOn());
		assertEquals(1L, findValueAfterExecute("has"));

		// The other brand's owner gets the tip page for the notice, and its delete leaves the row
		// in place.
		loginOwner("Puma");
		run("/find_id_brandowner.action", "brandgrid_infocote_id", id);
		assertEquals("/tip.jsp", endedOn());
		run("/dele_brandowner.action", "brandgrid_infocote_id", id);
		assertEquals(1, hql("from BrandgridInfocote").size());
		loginOwner("Nike");
		run("/dele_brandowner.action", "brandgrid_infocote_id", id);
		assertEquals("/show_by_page_brandowner.action", endedOn());
		assertTrue(hql("from BrandgridInfocote").isEmpty());
		// a deleted notice is changed, taken down or put up like dele: back to the list
		for (String job : new String[] { "/updata_brandowner.action", "/xiajia_brandowner.action", "/shangjia_brandowner.action" }) {
			run(job, "brandgrid_infocote_id", id, "text", "x");
			assertEquals(job, "/show_by_page_brandowner.action", endedOn());
		}
	}

	/** Goods by state, of one grid, handled today; no state chosen is refused. */
	public void testGoodsByState() throws Exception {
		nike();
		addGridOwner("lily", "001");
		addGridOwner("rose", "002");
		loginGridOwner("lily");
		String shirt = uploadGoods("shirt");
		uploadGoods("cap");
		loginGridOwner("rose");
		uploadGoods("shoe");
		// Only the shirt goes on sale, stamped with today's put and handling times; the cap and
		// the shoe stay at status 1.
		update("update BrandgridGoods set status='5', sure_status='5', put_time=?1, do_day_time=?1 where brandgrid_goods_id=?2",
				new Date(), shirt);
		loginOwner("Nike");

		// statu_choice 1 counts the two pending items across both grids; brandgrid_Gridnum 002
		// narrows it to the shoe.
		run("/show_All_Goods_brandOwner.action", "statu_choice", "1");
		assertEquals("/owner/goods.jsp", endedOn());
		assertEquals(2L, findValueAfterExecute("has"));
		run("/show_All_Goods_brandOwner.action", "statu_choice", "1", "brandgrid_Gridnum", "002");
		assertEquals(1L, findValueAfterExecute("has"));
		assertEquals("shoe", ((List<BrandgridGoods>) findValueAfterExecute("brandgridGoods_l")).get(0).getGoods_name());
		run("/show_All_Goods_brandOwner.action", "statu_choice", "5");
		assertEquals("/owner/goods.jsp", endedOn());
		assertEquals(shirt, ((List<BrandgridGoods>) findValueAfterExecute("brandgridGoods_l")).get(0).getBrandgrid_goods_id());
		run("/show_All_Goods_brandOwner.action", "statu_choice", "1", "owner_status", "2");
		assertEquals(1L, findValueAfterExecute("has"));
		run("/show_All_Goods_brandOwner.action", "statu_choice", "6");
		assertEquals(0L, findValueAfterExecute("has"));

		// An empty statu_choice is refused on the tip page.
		run("/show_All_Goods_brandOwner.action", "statu_choice", "");
		assertEquals("/tip.jsp", endedOn());
		assertEquals("未选择商品状态！", findValueAfterExecute("tip"));
	}

	/** Preferentials by state: applications, on, of one grid, handled today; no or an unknown state is refused. */
	public void testPreferentialsByState() throws Exception {
		nike();
		addGridOwner("lily", "001");
		loginGridOwner("lily");
		run("/addPreferen_gridowner.action", "text", "all 10% off", "qczk", "1", "quanczk", "9");
		loginOwner("Nike");

		// statu_choice 2 with owner_status 1 counts the pending application; nothing is in state 7
		// yet.
		run("/show_All_Prefere_brandOwner.action", "statu_choice", "2", "owner_status", "1");
		assertEquals("/owner/preferentials.jsp", endedOn());
		assertEquals(1L, findValueAfterExecute("has"));
		run("/show_All_Prefere_brandOwner.action", "statu_choice", "7");
		assertEquals(0L, findValueAfterExecute("has"));

		// Sets the preferential on sale with today's handling and up times, so the state-7 list
		// and the owner_status 2 view each count it, while grid 002 has none.
		update("update BrandgridPreferential set brandgrid_preferential_status='7', sure_status='7', do_time=?1, "
				+ "brandgrid_preferential_uptime=?1", new Date());
		run("/show_All_Prefere_brandOwner.action", "statu_choice", "7");
		assertEquals("/owner/preferentials.jsp", endedOn());
		assertEquals("all 10% off", findValueAfterExecute("brandgridPreferential_l[0].brandgrid_preferential"));
		run("/show_All_Prefere_brandOwner.action", "statu_choice", "7", "brandgrid_Gridnum", "002");
		assertEquals(0L, findValueAfterExecute("has"));
		run("/show_All_Prefere_brandOwner.action", "statu_choice", "2", "owner_status", "2");
		assertEquals(1L, findValueAfterExecute("has"));
		run("/show_All_Prefere_brandOwner.action", "statu_choice", "8");
		assertEquals("/owner/preferentials.jsp", endedOn());
		assertEquals(0L, findValueAfterExecute("has"));
		run("/show_All_Prefere_brandOwner.action", "owner_status", "2");
		assertEquals("未选择优惠信息状态！", findValueAfterExecute("tip"));
		// A missing statu_choice and an unknown value get the same refusal.
		run("/show_All_Prefere_brandOwner.action", "statu_choice", "O'Neil");
		assertEquals("未选择优惠信息状态！", findValueAfterExecute("tip"));
	}

	/** Brand Nike with lily's goods on grid 001 and rose's on 002, salesmen tom and ann; the owner logged in. */
	private String[] shop() throws Exception {
		nike();
		addGridOwner("lily", "001");
		addGridOwner("rose", "002");
		String tom = addSalesman("tom", "110101");
		String ann = addSalesman("ann", "220202");
		loginGridOwner("lily");
		String shirt = uploadGoods("shirt");
		loginGridOwner("rose");
		String shoe = uploadGoods("shoe");
		loginOwner("Nike");
		// Returned in the order shirt, shoe, first salesman, second salesman, indexed as s[0] to
		// s[3].
		return new String[] { shirt, shoe, tom, ann };
	}

	/** Sell notes all, by day, by date range, by salesman and by grid. */
	public void testSellNotes() throws Exception {
		String[] s = shop();
		// Two notes for the shirt today, 100 by one salesman and 80 by the other, and one for the
		// shoe two days ago, 50.
		sellNote(s[0], s[2], 100f, new Date(), 3);
		sellNote(s[0], s[3], 80f, new Date(), 3);
		sellNote(s[1], s[2], 50f, daysAgo(2), 3);
		String today = DateUtil.toSQLDate(new Date());

		run("/show_All_Notes_brandOwner.action", "owner_status", "1");
		assertEquals("/owner/sellnotes.jsp", endedOn());
		assertEquals(3L, findValueAfterExecute("has"));
		// Today counts 2; three to one day ago holds the shoe's note alone; the first salesman has
		// 2; adding grid 001 and today leaves the 100 note.
		run("/show_All_Notes_brandOwner.action", "owner_status", "0", "time", today);
		assertEquals(2L, findValueAfterExecute("has"));
		run("/show_All_Notes_brandOwner.action", "owner_status", "0", "time",
				DateUtil.toSQLDate(daysAgo(3)) + "--" + DateUtil.toSQLDate(daysAgo(1)));
		assertEquals("shoe", findValueAfterExecute("brandgridSellnote_l[0].do_name"));
		run("/show_All_Notes_brandOwner.action", "owner_status", "0", "sales_id", s[2]);
		assertEquals(2L, findValueAfterExecute("has"));
		run("/show_All_Notes_brandOwner.action", "owner_status", "0", "sales_id", s[2], "brandgrid_Grid_id",
				grid("001").getBrandgrid_grid_id(), "time", today);
		assertEquals(1L, findValueAfterExecute("has"));
		assertEquals(100f, findValueAfterExecute("brandgridSellnote_l[0].total_price"));
	}

	/** One grid's sold notes of a day, two a page, with the total; the salesman gets it too; no login is refused. */
	public void testDailySummary() throws Exception {
		String[] s = shop();
		// Grid 001 today: sold notes of 10, 20 and 30 and a taken-back 500; also a 700 sale two
		// days ago and a 900 sale on the other grid.
		for (int i = 1; i <= 3; i++)
			sellNote(s[0], s[2], 10f * i, new Date(), 3);
		sellNote(s[0], s[2], 500f, new Date(), 4);
		sellNote(s[0], s[2], 700f, daysAgo(2), 3);
		sellNote(s[1], s[2], 900f, new Date(), 3);
		String today = DateUtil.toSQLDate(new Date());
		String grid = grid("001").getBrandgrid_grid_id();

		// Today on grid 001 gives three sold notes, two a page, so pages 1 and 2 hold 2 and 1, and
		// a total of 10+20+30 = 60; the taken-back 500 and the other grid's 900 are left out.
		run("/for_daying.action", "time", today, "brandgrid_Grid_id", grid);
		assertEquals("/owner/daying.jsp", endedOn());
		assertEquals("001", findValueAfterExecute("grid_no"));
		assertEquals("Nike", findValueAfterExecute("brand_name"));
		Map<Integer, List<?>> pages = (Map<Integer, List<?>>) findValueAfterExecute("listMap");
		assertEquals(2, pages.size());
		assertEquals(2, pages.get(1).size());
		assertEquals(1, pages.get(2).size());
		assertEquals(60.0, findValueAfterExecute("total_price"));
		page("/login_brandowner.action?username=Nike&pw=123456");
		// The rendered page shows the total with two decimals, 60.00.
		String html = page("/for_daying.action?time=" + today + "&brandgrid_Grid_id=" + grid);
		assertTrue(html, html.contains("总计：60.00 元"));

		loginSalesman("tom");
		// The salesman may run it too; the range from two days ago to today adds the 700 sale, 60
		// + 700 = 760.
		run("/for_daying.action", "time", DateUtil.toSQLDate(daysAgo(2)) + "--" + today, "brandgrid_Grid_id", grid);
		assertEquals("/owner/daying.jsp", endedOn());
		assertEquals(760.0, findValueAfterExecute("total_price"));

		// A fresh session with no login ends on the tip page.
		newSession();
		run("/for_daying.action", "time", today, "brandgrid_Grid_id", grid);
		assertEquals("/tip.jsp", endedOn());
	}

	/** Sales figures: the periods are answered and the figures script is written from the daily totals; a later offset answers nothing. */
	public void testSalesFigures() throws Exception {
		nike();
		// One daily total each for today (260), seven days ago (40) and a hundred days ago (999),
		// stored at the day's start.
		for (Object[] day : new Object[][] { { new Date(), 260f }, { daysAgo(7), 40f }, { daysAgo(100), 999f } }) {
			BrandgridGradenote note = new BrandgridGradenote("isnew");
			note.setBrandgrid_id(brand);
			note.setGradenote_time(DateUtil.toDayStart((Date) day[0]));
			note.setTotal_price((Float) day[1]);
			save(note);
		}
		File script = new File(uploadFolder, "yeji/" + brand + ".js");

		// Weeks (owner_status 1) at offset 0 answer three <p entries; split yields one more piece
		// than there are matches, hence the minus one; the red_time entry starts with the first
		// date of entry 2 of getWeek_list(-2).
		String weeks = run("/getShijian_min_owner.action", "owner_status", "1", "n_statu", "0");
		assertEquals(3, weeks.split("<p").length - 1);
		assertTrue(weeks, weeks.contains("<p class=\"red_time\">" + DateUtil.getWeek_list(-2).get(2)[0] + " -- "));
		// The script sets the yeji element's HTML; the weeks shown take in 260 and 40 but not the
		// 999 of a hundred days ago.
		String js = new String(Files.readAllBytes(script.toPath()), StandardCharsets.UTF_8);
		assertTrue(js.startsWith("document.getElementById(\"yeji\").innerHTML"));
		assertTrue(js.contains("连续三周销售业绩分析"));
		assertTrue(js.contains("<td>260.0</td>"));
		assertTrue(js.contains("<td>40.0</td>"));
		assertFalse(js.contains("999.0"));

		// Months (owner_status 2) at offset -1 name the start of the first month of
		// getNextMonthStartAndEnd_list(-3) and rewrite the script with its month heading.
		String months = run("/getShijian_min_owner.action", "owner_status", "2", "n_statu", "-1");
		assertTrue(months.contains(DateUtil.getNextMonthStartAndEnd_list(-3).get(0)[0]));
		assertTrue(new String(Files.readAllBytes(script.toPath()), StandardCharsets.UTF_8).contains("连续三个月销售业绩分析"));
		// With the script removed, offset 1 answers an empty string and writes no script.
		assertTrue(script.delete());
		assertEquals("", run("/getShijian_min_owner.action", "owner_status", "1", "n_statu", "1"));
		assertFalse(script.exists());
	}
}
