/*
 * Drives the grid owner's actions end to end through request runs on the shared test base,
 * checking the forward each run ends on, the values it exposes and the rows and files it leaves.
 * Each test starts from lily(), which enrolls a brand, adds one grid owner on grid 001 and logs in
 * as that owner; the brand and owner ids it keeps feed the row lookups and the photo folder path.
 * Goods and preferentials are often put into a state by a direct update, the state another role's
 * approval would set, before the owner's next step. Tests that switch role log in again as the
 * brand owner, a salesman or a second grid owner, and later runs act under that login.
 */
package com.BribeVel;

import com.BribeVel.brand.Entity.BrandgridGoods;
import com.BribeVel.brand.Entity.BrandgridGridOwner;
import com.BribeVel.brand.Entity.BrandgridPreferential;
import com.BribeVel.brand.Entity.BrandgridSellnote;
import com.BribeVel.util.DateUtil;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * The grid owner's jobs.
 */
public class GridOwnerJobsTest extends BrandgridTestCase {
	/**
	 * Brand id from enrollBrand, set by lily(); photos() uses it as the first folder level under
	 * goodsPhoto.
	 */
	private String brand;
	/**
	 * Grid owner id returned by addGridOwner in lily(); used to look up the owner's row, to
	 * compare with the session after login, and as the second folder level of goods photos.
	 */
	private String owner;

	/** Brand Nike with grid owner lily on grid 001, logged in. */
	private void lily() throws Exception {
		brand = enrollBrand("Nike");
		loginOwner("Nike");
		owner = addGridOwner("lily", "001");
		loginGridOwner("lily");
	}

	private BrandgridGridOwner gridOwner() {
		// Looked up again on each call rather than kept, so each assertion reads the row after the
		// run before it.
		return one("from BrandgridGridOwner where brandgrid_gridowner_id=?1", owner);
	}

	private BrandgridGoods goods(String id) {
		return one("from BrandgridGoods where brandgrid_goods_id=?1", id);
	}

	private BrandgridPreferential preferential() {
		// Takes the table's single row, so callers use it only while one preferential exists;
		// testRefusedControls looks up by text once a second one is added.
		return one("from BrandgridPreferential");
	}

	private File photos(String goodsId) {
		// Folder layout the tests check: uploadFolder/goodsPhoto/<brand id>/<owner id>/<goods id>,
		// with photos named <goods id>_<n>.jpg; an id with no goods row, such as gone, still gives
		// a path.
		return new File(uploadFolder, "goodsPhoto/" + brand + "/" + owner + "/" + goodsId);
	}

	/** Puts goods on sale as the salesman's approval would. */
	private void onSale(String goodsId) {
		// Sets both status and sure_status to '5' and stamps LZ_datetime with the current time;
		// the state-5 lists and the salesman's checkout find goods set this way.
		update("update BrandgridGoods set status='5', sure_status='5', LZ_datetime=?1 where brandgrid_goods_id=?2",
				new Date(), goodsId);
	}

	/** The brand owner adds salesman tom (binding this IP), who then logs in, in a new session. */
	private void asSalesman() throws Exception {
		// Switches to the brand owner first, since adding a salesman is that owner's action; the
		// grid owner must log in again afterwards, as testPreferentials and testSellNotes do.
		loginOwner("Nike");
		addSalesman("tom", "110101199001011234");
		loginSalesman("tom");
	}

	/** Wrong password and unknown user are refused on the login page; a login renews the day's pins; exit. */
	public void testLoginAndExit() throws Exception {
		lily();
		// Exit first, so the wrong-password and unknown-user runs below start with no grid owner
		// in the session.
		run("/exit_gridowner.action");
		assertEquals("/grid/login.jsp", endedOn());
		assertNull(request.getSession().getAttribute("grid_ownerid"));

		run("/login_gridowner.action", "username", "lily", "pw", "bad");
		assertEquals("/grid/login.jsp", endedOn());
		assertEquals("密码错误！", findValueAfterExecute("tiplogin"));
		run("/login_gridowner.action", "username", "nobody", "pw", "123456");
		assertEquals("用户不存在！", findValueAfterExecute("tiplogin"));

		// Moves the last login day back one day and zeroes both counters, so the next login counts
		// as the first of a new day; the asserts below show the renewal, 0 pins for goods becoming
		// 2 and 0 for preferentials becoming 3.
		update("update BrandgridGridOwner set LZ_time=?1, LZ_note=0, LZ_preferential=0",
				DateUtil.nextNumDay(new Date(), -1));
		run("/login_gridowner.action", "username", "lily", "pw", "123456");
		// A good login forwards to the home action instead of rendering a page, so the home page
		// is run separately below.
		assertEquals("/findgridowner_gridowner.action", endedOn());
		assertEquals(owner, request.getSession().getAttribute("grid_ownerid"));
		assertEquals(2, gridOwner().getLZ_note().intValue());
		assertEquals(3, gridOwner().getLZ_preferential().intValue());

		run("/findgridowner_gridowner.action");
		assertEquals("/grid/home.jsp", endedOn());
		// The default grid name is the brand name followed by the grid number.
		assertEquals("Nike001", findValueAfterExecute("brandgridGridOwner.grid_name"));
	}

	/** Another owner's goods and preferentials are out of reach; a pending application blocks applying again; an on-sale preferential cannot be changed, nor deleted while its take-down is asked; an unknown id, or asking to take down / put up one not on / off sale, is refused. */
	public void testRefusedControls() throws Exception {
		lily();
		String shirt = uploadGoods("shirt");
		run("/addPreferen_gridowner.action", "text", "first");
		String first = preferential().getBrandgrid_preferential_id();
		// Withdrawing the first application leaves it in state '5', which frees the pending slot
		// for the second one added next.
		run("/quxiaoPre_girdOwner.action", "brandgrid_preferential_id", first, "owner_status", "1");
		run("/addPreferen_gridowner.action", "text", "second");
		// Reapplying for the first while the second is pending is refused, and the first stays
		// withdrawn in state '5'.
		run("/chongxinPre_girdOwner.action", "brandgrid_preferential_id", first, "owner_status", "3");
		assertEquals("/tip.jsp", endedOn());
		assertEquals("只能同时存在一条正在申请上架的优惠信息。", findValueAfterExecute("tip"));
		assertEquals("5", one("select brandgrid_preferential_status from BrandgridPreferential where brandgrid_preferential_id=?1", first));

		// Puts the second one on sale directly in state '7', so the edits below meet an on-sale
		// preferential.
		update("update BrandgridPreferential set brandgrid_preferential_status='7', sure_status='7' where brandgrid_preferential='second'");
		String second = one("select brandgrid_preferential_id from BrandgridPreferential where brandgrid_preferential='second'");
		run("/addPreferen_gridowner.action", "brandgrid_preferential_id", second, "text", "changed");
		assertEquals("无法完成创建优惠信息操作！", findValueAfterExecute("tip"));
		// An id with no row gets the same refusal as an on-sale one.
		run("/addPreferen_gridowner.action", "brandgrid_preferential_id", "none", "text", "changed");
		assertEquals("无法完成创建优惠信息操作！", findValueAfterExecute("tip"));
		// Taking down and applying each need a particular current state; the first is still
		// withdrawn, so both get the state-changed message.
		for (String a : new String[] { "/sxiajiaPre_girdOwner.action", "/preSQSJ_gridowner.action" }) {
			run(a, "brandgrid_preferential_id", first, "owner_status", "3");
			assertEquals("该优惠信息状态可能已经改变.", findValueAfterExecute("tip"));
		}
		// Asks to take the on-sale second one down; the delete that follows is refused and the row
		// is still there.
		run("/sxiajiaPre_girdOwner.action", "brandgrid_preferential_id", second, "owner_status", "2");
		run("/delePre_girdOwner.action", "brandgrid_preferential_id", second, "owner_status", "1");
		assertEquals("/tip.jsp", endedOn());
		assertEquals(1, hql("from BrandgridPreferential where brandgrid_preferential_id=?1", second).size());

		// A second grid owner on grid 002 of the same brand logs in, so the runs below act as
		// another owner against the first owner's ids.
		loginOwner("Nike");
		addGridOwner("rose", "002");
		loginGridOwner("rose");
		run("/findPreUpata_grid.action", "brandgrid_preferential_id", first);
		assertEquals("找不到该优惠信息.", findValueAfterExecute("tip"));
		// An id holding an apostrophe gets the same not-found message as another owner's id.
		run("/findPreUpata_grid.action", "brandgrid_preferential_id", "O'Neil");
		assertEquals("找不到该优惠信息.", findValueAfterExecute("tip"));
		run("/addPreferen_gridowner.action", "brandgrid_preferential_id", first, "text", "rose's");
		assertEquals("无法完成创建优惠信息操作！", findValueAfterExecute("tip"));
		// The refused edit left the first owner's text unchanged.
		assertEquals("first", ((BrandgridPreferential) one("from BrandgridPreferential where brandgrid_preferential_id=?1", first)).getBrandgrid_preferential());
		// Changing the state of another owner's goods is refused with the state-changed message.
		run("/doGoodsStatu_gridowner.action", "brandgrid_goods_id", shirt, "statu_choice", "0", "statu", "0");
		assertEquals("/tip.jsp", endedOn());
		assertEquals("操作失败,该商品状态可能已经改变.", findValueAfterExecute("tip"));
	}

	/** Rename the grid (a taken name is refused), upload its logo, clean the photo folder. */
	public void testGridPage() throws Exception {
		lily();
		// Adds a second owner so that grid 002's default name exists and can collide with the
		// rename.
		loginOwner("Nike");
		addGridOwner("rose", "002");
		loginGridOwner("lily");
		// The check answers fail for a name another grid already has and success for a free one;
		// the update below keeps the same rule.
		assertEquals("fail", run("/justGridName_gridowner.action", "brandgrid_gridname", "Nike002"));
		assertEquals("success", run("/justGridName_gridowner.action", "brandgrid_gridname", "Lily shop"));
		run("/updataGridName_gridowner.action", "brandgrid_gridname", "Nike002");
		assertEquals("/tip.jsp", endedOn());
		assertEquals("修改格子名称失败.", findValueAfterExecute("tip"));
		run("/updataGridName_gridowner.action", "brandgrid_gridname", "Lily shop");
		assertEquals("/findgridowner_gridowner.action", endedOn());
		assertEquals("Lily shop", gridOwner().getGrid_name());
		// The rename is written to both the owner's row and the linked grid row.
		assertEquals("Lily shop", gridOwner().getBrandgridGrid().getGrid_name());

		// One uploaded file becomes the logo, stored as <owner id>.jpg in the gridLogo/<owner id>
		// folder.
		runWithFiles("/uploadGridLogo_gridowner.action", 1);
		assertEquals("/findgridowner_gridowner.action", endedOn());
		assertEquals(owner + ".jpg", gridOwner().getGrid_logo_img());
		assertTrue(new File(uploadFolder, "gridLogo/" + owner + "/" + owner + ".jpg").isFile());

		String goodsId = uploadGoods("shirt");
		// Makes a folder for a goods id that has no row, holding a 2048-byte file, beside the real
		// goods' folder.
		File stray = new File(photos("gone"), "gone_1.jpg");
		stray.getParentFile().mkdirs();
		java.nio.file.Files.write(stray.toPath(), new byte[2048]);
		// The clean-up removes the folder with no goods behind it, keeps the real goods' photos,
		// and answers a number equal to the stored brandgrid_hasused_space.
		String used = run("/cleanPhotoFolder_gridowner.action");
		assertFalse(stray.getParentFile().exists());
		assertTrue(new File(photos(goodsId), goodsId + "_1.jpg").isFile());
		assertEquals(gridOwner().getBrandgrid_hasused_space(), Float.parseFloat(used));
		assertTrue(Float.parseFloat(used) > 0);
	}

	/** Change the user name (check, old password required) and the password; each logs out. */
	public void testAccount() throws Exception {
		lily();
		loginOwner("Nike");
		addGridOwner("rose", "002");
		loginGridOwner("lily");
		// Three answers from the name check: fail when another owner holds the name, success1 when
		// it is the caller's own current name, success when nobody holds it.
		assertEquals("fail", run("/justUserName_griowner.action", "username", "rose"));
		assertEquals("success1", run("/justUserName_griowner.action", "username", "lily"));
		assertEquals("success", run("/justUserName_griowner.action", "username", "lily2"));

		// A wrong password stops the change on the tip page; with the right one the name is
		// written and the session's grid owner id is cleared, forcing a new login.
		run("/updataUsername_gridowner.action", "username", "lily2", "pw", "bad");
		assertEquals("/tip.jsp", endedOn());
		assertEquals("密码错误！", findValueAfterExecute("tip"));
		run("/updataUsername_gridowner.action", "username", "lily2", "pw", "123456");
		assertEquals("/grid/login.jsp", endedOn());
		assertNull(request.getSession().getAttribute("grid_ownerid"));
		assertEquals("lily2", gridOwner().getBrandgrd_gridowner_username());

		// The password is still 123456 after the name change; the new one must be used at the next
		// login.
		loginGridOwner("lily2");
		run("/updataPw_gridowner.action", "newPw", "654321", "pw", "123456");
		assertEquals("/grid/login.jsp", endedOn());
		// The row holds exactly the newPw value sent.
		assertEquals("654321", gridOwner().getBrandgrid_gridowner_pw());
		run("/login_gridowner.action", "username", "lily2", "pw", "654321");
		assertEquals(owner, request.getSession().getAttribute("grid_ownerid"));
	}

	/** Upload goods with three photos into its folder, counted against the space; change it. */
	public void testUploadAndChangeGoods() throws Exception {
		lily();
		// uploadGoods sends the form with three photos; the new item comes back in status 1 and
		// sure_status 0, numbered 0001 with 10 left, and the run forwards to the item's page.
		String id = uploadGoods("shirt");
		assertEquals("/findGoods_byID_user.action?gi=" + id + "&isbrandgrid_grid=1&grid_ownerid=1", endedOn());
		BrandgridGoods g = goods(id);
		assertEquals("1", g.getStatus());
		assertEquals("0", g.getSure_status());
		assertEquals("0001", g.getGoods_no());
		assertEquals(10, g.getResidual_mount().intValue());
		assertEquals(id + "_3.jpg", g.getGoods_photoname3());
		// Photos are named <id>_1.jpg to <id>_3.jpg in the item's folder, and their size is
		// counted in the owner's used space.
		for (int i = 1; i <= 3; i++)
			assertTrue(new File(photos(id), id + "_" + i + ".jpg").isFile());
		assertTrue(gridOwner().getBrandgrid_hasused_space() > 0);
		// The name check fails for an existing name unless the id of the item holding it is
		// passed, so an edit may keep the item's own name.
		assertEquals("fail", run("/justGoodsName_util.action", "goods_name", "shirt"));
		assertEquals("success", run("/justGoodsName_util.action", "goods_name", "shirt", "brandgrid_goods_id", id));

		// A new item (no id) with a taken name is refused before anything is saved and returns to
		// the form.
		runWithFiles("/uploadOrUploadGoods_gridowner.action", 3, "brandgridGoods.goods_name", "shirt",
				"brandgridGoods.goods_info", "", "goodsType_id", "1");
		assertEquals("/grid/goodsform.jsp", endedOn());
		assertEquals("该商品名称已经存在！", findValueAfterExecute("tip"));

		// Editing with xgtu and xgxq set replaces photos and details; the item still ends with
		// three files in its folder and keeps goods_no 0001.
		runWithFiles("/uploadOrUploadGoods_gridowner.action", 3, "brandgridGoods.brandgrid_goods_id", id,
				"brandgridGoods.goods_name", "red shirt", "brandgridGoods.goods_no", "0001",
				"brandgridGoods.goods_price", "90", "brandgridGoods.market_price", "120", "brandgridGoods.unit", "piece",
				"brandgridGoods.goods_hasamount", "12", "brandgridGoods.residual_mount", "12",
				"brandgridGoods.goods_info", "new info", "goodsType_id", "2", "xgtu", "1", "xgxq", "1");
		assertEquals("/findGoods_byID_user.action?gi=" + id + "&isbrandgrid_grid=1&grid_ownerid=1", endedOn());
		g = goods(id);
		assertEquals("red shirt", g.getGoods_name());
		assertEquals("new info", g.getGoods_info());
		assertEquals(90f, g.getGoods_price());
		assertEquals(2, g.getGoodsType().getId().intValue());
		assertEquals(12, g.getResidual_mount().intValue());
		assertEquals("0001", g.getGoods_no());
		assertEquals(3, photos(id).list().length);

		// Marks the space as used up, so the next upload, under a new name, is refused for space
		// and writes no row.
		update("update BrandgridGridOwner set brandgrid_hasused_space=1");
		runWithFiles("/uploadOrUploadGoods_gridowner.action", 3, "brandgridGoods.goods_name", "hat",
				"brandgridGoods.goods_info", "", "goodsType_id", "1");
		assertEquals("/grid/goodsform.jsp", endedOn());
		assertEquals("图片空间已满！", findValueAfterExecute("tip"));
		assertTrue(hql("from BrandgridGoods where goods_name='hat'").isEmpty());

		// another grid owner cannot change lily's goods
		loginOwner("Nike");
		addGridOwner("rose", "002");
		loginGridOwner("rose");
		// No files are sent: the edit of another owner's item returns to the form and leaves the
		// name unchanged.
		runWithFiles("/uploadOrUploadGoods_gridowner.action", 0, "brandgridGoods.brandgrid_goods_id", id,
				"brandgridGoods.goods_name", "rose shirt", "brandgridGoods.goods_no", "0001",
				"brandgridGoods.goods_price", "1", "brandgridGoods.market_price", "1", "brandgridGoods.unit", "piece",
				"brandgridGoods.goods_hasamount", "1", "brandgridGoods.residual_mount", "1",
				"brandgridGoods.goods_info", "x", "goodsType_id", "2");
		assertEquals("/grid/goodsform.jsp", endedOn());
		assertEquals("red shirt", goods(id).getGoods_name());
	}

	/** Own goods by state, goods on sale and one item; another owner's item is not shown. */
	public void testGoodsLists() throws Exception {
		lily();
		String shirt = uploadGoods("shirt");
		String hat = uploadGoods("hat");
		// Only the hat goes on sale, so the lists below split the two items by state.
		onSale(hat);
		// statu_choice and statu 0 list the items not on sale, here the shirt alone; 5 lists the
		// on-sale hat.
		run("/show_All_Goods_gridOwner.action", "statu_choice", "0", "statu", "0");
		assertEquals("/grid/goods.jsp", endedOn());
		List<?> l = (List<?>) findValueAfterExecute("brandgridGoods_l");
		assertEquals(1, l.size());
		assertEquals(shirt, ((BrandgridGoods) l.get(0)).getBrandgrid_goods_id());
		run("/show_All_Goods_gridOwner.action", "statu_choice", "5", "statu", "5");
		assertEquals(hat, ((BrandgridGoods) ((List<?>) findValueAfterExecute("brandgridGoods_l")).get(0))
				.getBrandgrid_goods_id());
		// With the on-sale list, lz is exposed as 2.
		assertEquals(2, findValueAfterExecute("lz"));
		run("/show_All_Goods_gridOwner.action", "statu_choice", "6", "statu", "6");
		// has is a Long count; no item is in state 6 yet.
		assertEquals(0L, findValueAfterExecute("has"));

		// The on-sale list goes to a request attribute and holds the hat alone.
		run("/show_SHGoods_gridowner.action");
		assertEquals("/grid/onsale.jsp", endedOn());
		assertEquals(1, ((List<?>) request.getAttribute("brandgridGoods_l")).size());

		run("/findGoods_byID_user.action", "gi", shirt, "isbrandgrid_grid", "1", "grid_ownerid", "1");
		assertEquals("/grid/goodsitem.jsp", endedOn());
		assertEquals("shirt", findValueAfterExecute("brandgridGoods.goods_name"));

		loginOwner("Nike");
		addGridOwner("rose", "002");
		loginGridOwner("rose");
		// The same item request made as another owner ends on the tip page.
		run("/findGoods_byID_user.action", "gi", shirt, "isbrandgrid_grid", "1", "grid_ownerid", "1");
		assertEquals("/tip.jsp", endedOn());
	}

	/** Withdraw, apply again, delete, pin (none left is refused), take down, retire and bring back goods. */
	public void testGoodsWorkflow() throws Exception {
		lily();
		String shirt = uploadGoods("shirt");
		// Withdrawing a freshly uploaded item puts it in status 8 and forwards back to the list
		// with the same statu_choice and statu.
		run("/quexiao_gridowner.action", "brandgrid_goods_id", shirt, "statu_choice", "0", "statu", "1");
		assertEquals("/show_All_Goods_gridOwner.action?statu_choice=0&statu=1", endedOn());
		assertEquals("8", goods(shirt).getStatus());
		// doGoodsStatu on a withdrawn item brings it back to status 1, an application again.
		run("/doGoodsStatu_gridowner.action", "brandgrid_goods_id", shirt, "statu_choice", "0", "statu", "8");
		assertEquals("1", goods(shirt).getStatus());
		// Deleting an item not on sale removes its row and its whole photo folder.
		run("/deleGoods_gridowner.action", "brandgrid_goods_id", shirt, "statu_choice", "0", "statu", "0");
		assertTrue(hql("from BrandgridGoods where brandgrid_goods_id=?1", shirt).isEmpty());
		assertFalse(photos(shirt).exists());

		String hat = uploadGoods("hat");
		onSale(hat);
		// An on-sale item cannot be deleted.
		run("/deleGoods_gridowner.action", "brandgrid_goods_id", hat, "statu_choice", "5", "statu", "5");
		assertEquals("/tip.jsp", endedOn());
		// Each pin spends one of the day's pins: after the first run 1 is left, after the second
		// 0.
		for (int left = 1; left >= 0; left--) {
			run("/zhiding_gridowner.action", "brandgrid_goods_id", hat, "statu_choice", "5", "statu", "5");
			assertEquals(left, gridOwner().getLZ_note().intValue());
		}
		// With no pins left the third is refused and the count stays at 0 instead of going below.
		run("/zhiding_gridowner.action", "brandgrid_goods_id", hat, "statu_choice", "5", "statu", "5");
		assertEquals("/tip.jsp", endedOn());
		assertEquals(0, gridOwner().getLZ_note().intValue());

		// On an on-sale item doGoodsStatu asks to take it down (status 2); quexiao withdraws that
		// request and returns it to 5.
		run("/doGoodsStatu_gridowner.action", "brandgrid_goods_id", hat, "statu_choice", "5", "statu", "5");
		assertEquals("2", goods(hat).getStatus());
		run("/quexiao_gridowner.action", "brandgrid_goods_id", hat, "statu_choice", "5", "statu", "2");
		assertEquals("5", goods(hat).getStatus());

		// retiring is offered on goods taken down, not on goods on sale
		page("/login_gridowner.action?username=lily&pw=123456");
		assertFalse(page("/show_All_Goods_gridOwner.action?statu_choice=5&statu=5").contains("转为旧品"));
		// Sets the item taken down (status and sure_status 6), the state in which the retire link
		// shows.
		update("update BrandgridGoods set status='6', sure_status='6' where brandgrid_goods_id=?1", hat);
		assertTrue(page("/show_All_Goods_gridOwner.action?statu_choice=6&statu=6").contains("转为旧品"));
		// Retiring sets sure_status 7 and removes the item's photo folder.
		run("/turnToTheOldGoods_gridowner.action", "brandgrid_goods_id", hat, "statu_choice", "6", "statu", "6");
		assertEquals("7", goods(hat).getSure_status());
		assertFalse(photos(hat).exists());
		// Bringing it back takes three new photos and sets sure_status 6 with the new info.
		runWithFiles("/turnToTheUGoods_gridowner.action", 3, "brandgrid_goods_id", hat, "goods_info", "back again",
				"statu_choice", "7", "statu", "7");
		assertEquals("/show_All_Goods_gridOwner.action?statu_choice=7&statu=7", endedOn());
		BrandgridGoods g = goods(hat);
		assertEquals("6", g.getSure_status());
		assertEquals("back again", g.getGoods_info());
		assertEquals(3, photos(hat).list().length);
	}

	/** Add a whole-shop discount (a second one is refused), change it to chosen goods, withdraw, apply again, approval applies the discounts, take down, pin, delete. */
	public void testPreferentials() throws Exception {
		lily();
		String shirt = uploadGoods("shirt");
		String hat = uploadGoods("hat");
		onSale(shirt);
		onSale(hat);
		// With no preferential yet the owner may add one.
		assertEquals("success", run("/isCanAddPer_gridowner.action"));
		// qczk 1 with quanczk 9 asks for a whole-shop discount of 9; the new application is in
		// state 2 with brandgrid_qcStatus 1 and brandgrid_qcZK 9.
		run("/addPreferen_gridowner.action", "text", "spring sale", "qczk", "1", "quanczk", "9");
		assertEquals("/showAllPre_page_gridowner.action?owner_status=1", endedOn());
		BrandgridPreferential p = preferential();
		String pid = p.getBrandgrid_preferential_id();
		assertEquals("2", p.getBrandgrid_preferential_status());
		assertEquals("1", p.getBrandgrid_qcStatus());
		assertEquals(9f, p.getBrandgrid_qcZK());
		// One application now exists, so both the check and a second add are refused.
		assertEquals("fail", run("/isCanAddPer_gridowner.action"));
		run("/addPreferen_gridowner.action", "text", "again", "qczk", "1", "quanczk", "8");
		assertEquals("/tip.jsp", endedOn());
		assertEquals("无法完成创建优惠信息操作！", findValueAfterExecute("tip"));

		run("/findPreUpata_grid.action", "brandgrid_preferential_id", pid);
		assertEquals("/grid/preform.jsp", endedOn());
		assertEquals("spring sale", findValueAfterExecute("brandgridPreferential.brandgrid_preferential"));
		// Editing the pending one with zdzk 1 switches to chosen goods, each zkgoods_id value read
		// as <goods id>:<discount> with an empty second value sent too; brandgrid_qcStatus drops
		// to 0.
		run("/addPreferen_gridowner.action", "brandgrid_preferential_id", pid, "text", "shirts cheaper", "zdzk", "1",
				"zkxinxi", "shirt 8", "zkgoods_id", shirt + ":8", "zkgoods_id", "");
		p = preferential();
		assertEquals("0", p.getBrandgrid_qcStatus());
		assertEquals("shirts cheaper", p.getBrandgrid_preferential());

		run("/showAllPre_page_gridowner.action", "owner_status", "1");
		assertEquals("/grid/preferentials.jsp", endedOn());
		assertEquals(1, ((List<?>) findValueAfterExecute("brandgridPreferential_l")).size());
		// isCanAdd is "0" while the application exists.
		assertEquals("0", findValueAfterExecute("isCanAdd"));
		// Withdrawing gives state 5; reapplying gives state 2 again.
		run("/quxiaoPre_girdOwner.action", "brandgrid_preferential_id", pid, "owner_status", "1");
		assertEquals("/showAllPre_page_gridowner.action?owner_status=1", endedOn());
		assertEquals("5", preferential().getBrandgrid_preferential_status());
		run("/chongxinPre_girdOwner.action", "brandgrid_preferential_id", pid, "owner_status", "3");
		assertEquals("2", preferential().getBrandgrid_preferential_status());

		asSalesman();
		// The salesman's approval writes the discounts to the goods: the chosen shirt gets 8, the
		// hat, not chosen, has 1.
		run("/preTG_salesman.action", "brandgrid_preferential_id", pid, "statu_choice", "2", "owner_status", "");
		assertEquals(8f, goods(shirt).getGoods_ZK());
		assertEquals(1f, goods(hat).getGoods_ZK());

		loginGridOwner("lily");
		run("/showAllPre_page_gridowner.action", "owner_status", "2");
		assertEquals(1, ((List<?>) findValueAfterExecute("brandgridPreferential_l")).size());
		// While on sale it cannot be deleted.
		run("/delePre_girdOwner.action", "brandgrid_preferential_id", pid, "owner_status", "2");
		assertEquals("/tip.jsp", endedOn());
		// Pinning spends one of the day's preferential pins, 3 down to 2.
		run("/zhidingPre_gridowner.action", "brandgrid_preferential_id", pid, "owner_status", "2");
		assertEquals(2, gridOwner().getLZ_preferential().intValue());
		// Asking to take it down gives state 1; withdrawing that request gives 6.
		run("/sxiajiaPre_girdOwner.action", "brandgrid_preferential_id", pid, "owner_status", "2");
		assertEquals("1", preferential().getBrandgrid_preferential_status());
		run("/quxiaoPre_girdOwner.action", "brandgrid_preferential_id", pid, "owner_status", "1");
		assertEquals("6", preferential().getBrandgrid_preferential_status());

		// Sets state 8 directly; from the owner_status 5 list preSQSJ applies again (state 2), and
		// after a withdrawal the delete leaves no rows.
		update("update BrandgridPreferential set sure_status='8', brandgrid_preferential_status='8'");
		run("/showAllPre_page_gridowner.action", "owner_status", "5");
		assertEquals("/grid/preferentials.jsp", endedOn());
		run("/preSQSJ_gridowner.action", "brandgrid_preferential_id", pid, "owner_status", "5");
		assertEquals("2", preferential().getBrandgrid_preferential_status());
		run("/quxiaoPre_girdOwner.action", "brandgrid_preferential_id", pid, "owner_status", "1");
		run("/delePre_girdOwner.action", "brandgrid_preferential_id", pid, "owner_status", "3");
		assertEquals("/showAllPre_page_gridowner.action?owner_status=3", endedOn());
		assertTrue(hql("from BrandgridPreferential").isEmpty());
	}

	/** Own sell notes, all, of a day or of a date range. */
	public void testSellNotes() throws Exception {
		lily();
		String shirt = uploadGoods("shirt");
		onSale(shirt);
		asSalesman();
		// The checkout runs as the salesman and leaves one sell note for the shirt.
		assertEquals("success", run("/jieSuan_salesman.action", "leibiao_str", shirt + ":100,2,10"));
		loginGridOwner("lily");
		// Dates go to the action as SQL date strings; a range is two of them joined by --.
		String today = DateUtil.toSQLDate(new Date());
		String yesterday = DateUtil.toSQLDate(DateUtil.nextNumDay(new Date(), -1));
		run("/show_All_Notes_gridOwner.action", "owner_status", "1");
		assertEquals("/grid/sellnotes.jsp", endedOn());
		assertEquals(1L, findValueAfterExecute("has"));
		// owner_status 0 filters by time: today finds the note, yesterday finds none, and
		// yesterday--today includes it.
		run("/show_All_Notes_gridOwner.action", "owner_status", "0", "time", today);
		assertEquals(1, ((List<?>) findValueAfterExecute("brandgridSellnote_l")).size());
		run("/show_All_Notes_gridOwner.action", "owner_status", "0", "time", yesterday);
		assertEquals(0L, findValueAfterExecute("has"));
		run("/show_All_Notes_gridOwner.action", "owner_status", "0", "time", yesterday + "--" + today);
		assertEquals(1L, findValueAfterExecute("has"));

		// the newest note comes first
		asSalesman();
		run("/jieSuan_salesman.action", "leibiao_str", shirt + ":100,1,8");
		loginGridOwner("lily");
		run("/show_All_Notes_gridOwner.action", "owner_status", "1");
		assertEquals(1, ((List<BrandgridSellnote>) findValueAfterExecute("brandgridSellnote_l")).get(0).getDo_amount().intValue());
	}
}
