/*
 * Drives the salesman's web actions through the base test case and checks each outcome in the view
 * reached, the session, the stored rows and the mails sent. Every test first calls counter, which
 * builds one brand with a grid owner, a salesman and one applying item, and fills the three id
 * fields. The goods and dailyTotal helpers read rows back by those ids. Each action runs as
 * whoever logged in last, so the tests switch between owner, grid owner and salesman logins to act
 * in each role.
 */
package com.BribeVel;

import com.BribeVel.brand.Entity.BrandgridGoods;
import com.BribeVel.brand.Entity.BrandgridPreferential;
import com.BribeVel.brand.Entity.BrandgridSellnote;
import com.BribeVel.util.DateUtil;

import java.util.List;
import java.util.Map;

import javax.mail.internet.MimeMessage;

/**
 * The salesman's jobs.
 */
public class SalesmanJobsTest extends BrandgridTestCase {
	/**
	 * Id of the brand that counter enrolls; it is the expected session value and the key for the
	 * daily total.
	 */
	private String brand;
	/**
	 * Id returned when the owner adds bob; it is the expected login id in the session and the
	 * expected seller on sell notes.
	 */
	private String salesman;
	/**
	 * Id of the item alice uploads; it starts out applying to go on sale, so most tests approve it
	 * before selling.
	 */
	private String goods;

	/**
	 * Brand Nike with its customer-service mailbox set and this IP bound, grid owner alice on grid
	 * 001 with goods "shirt" (goods number 0001) applying to go on sale, salesman bob logged in.
	 */
	private void counter() throws Exception {
		// Each step runs as the last login, so the owner logs in before setting the mailbox and
		// adding staff, and bob logs in last so that every test begins as the salesman.
		brand = enrollBrand("Nike");
		loginOwner("Nike");
		// The mailbox set here is what the checkout test later expects as the sender of the
		// grid-owner mails.
		run("/updataQQ_brandgrid.action", "qq", "shop@example.com", "pw", "x");
		addGridOwner("alice", "001");
		salesman = addSalesman("bob", "110101199001011234");
		loginGridOwner("alice");
		goods = uploadGoods("shirt");
		loginSalesman("bob");
	}

	private BrandgridGoods goods(String id) {
		// Fetches the item fresh by id, so assertions see what the last action stored.
		return one("from BrandgridGoods where brandgrid_goods_id=?1", id);
	}

	private Float dailyTotal() {
		// Reads the brand's daily total, which the checkout and take-back tests expect to follow
		// every sale and take-back; for example, lines of 160 and 100 give 260.
		return one("select total_price from BrandgridGradenote where brandgrid_id=?1", brand);
	}

	/** A salesman logs in from the bound IP and out again. */
	public void testLoginAndExit() throws Exception {
		counter();
		// A good login stores the salesman id under sales_ownerid and the brand id under the
		// salesman id as key.
		assertEquals("/sales/index.jsp", endedOn());
		assertEquals(salesman, request.getSession().getAttribute("sales_ownerid"));
		assertEquals(brand, request.getSession().getAttribute(salesman));

		run("/exit_salesowner.action");
		assertEquals("/sales/login.jsp", endedOn());
		assertNull(request.getSession().getAttribute("sales_ownerid"));
		// After exit, a protected action ends on the tip page, which shows that the session check
		// runs before the action's work.
		run("/goodsTG_salesman.action", "gi", goods);
		assertEquals("/tip.jsp", endedOn());
		assertEquals("登录状态丢失，请重新登录再操作.", findValueAfterExecute("tip"));
	}

	/** A wrong password, an unknown user, another IP, no bound IP, a cancelled salesman and a cancelled brand are refused on the login page. */
	public void testLoginRefusals() throws Exception {
		counter();
		// Each row holds a user, a password and the expected tip; newSession makes each attempt
		// start without the earlier login.
		String[][] cases = { { "bob", "654321", "密码错误！" }, { "nobody", "123456", "用户不存在！" } };
		for (String[] c : cases) {
			newSession();
			run("/login_salesowner.action", "username", c[0], "pw", c[1]);
			assertEquals("/sales/login.jsp", endedOn());
			assertEquals(c[2], findValueAfterExecute("tiplogin"));
			assertNull(request.getSession().getAttribute("sales_ownerid"));
		}

		// Any address other than the bound one is refused; it is reset afterwards so the later bob
		// logins pass the IP check.
		request.setRemoteAddr("10.0.0.9");
		loginSalesman("bob");
		assertEquals("/sales/login.jsp", endedOn());
		assertEquals("本机IP不是品牌绑定的IP，不能登录！", findValueAfterExecute("tiplogin"));
		request.setRemoteAddr("127.0.0.1");

		// The second brand never binds an IP, so its salesman is refused even with a correct
		// password.
		enrollBrand("Puma");
		loginOwner("Puma");
		run("/addSalesman.action", "brandgridSalesman.brandgrid_salesman_name", "carl",
				"brandgridSalesman.brandgrid_salesman_idcard", "110101199001015678");
		loginSalesman("carl");
		assertEquals("品牌还没有绑定IP，不能登录！", findValueAfterExecute("tiplogin"));

		loginOwner("Nike");
		// owner_status 1 cancels the salesman; the reactivation that follows means the brand
		// cancellation below is tested with an active salesman.
		run("/zhuxiao_salesman.action", "brandgrid_salesman_id", salesman, "owner_status", "1");
		loginSalesman("bob");
		assertEquals("/sales/login.jsp", endedOn());
		assertEquals("该用户已被注销", findValueAfterExecute("tiplogin"));
		loginOwner("Nike");
		run("/jihuo_salesman.action", "brandgrid_salesman_id", salesman, "owner_status", "0");

		// Cancelling the whole brand refuses its active salesman with the same tip as a cancelled
		// salesman.
		run("/zhuxiao.action", "brandgrid_id", brand);
		loginSalesman("bob");
		assertEquals("/sales/login.jsp", endedOn());
		assertEquals("该用户已被注销", findValueAfterExecute("tiplogin"));
	}

	/** Goods applying to go on sale are listed, viewed, approved, the approval undone, and rejected; approving goods whose state changed is refused. */
	public void testGoodsReview() throws Exception {
		counter();
		// statu_choice 1 selects goods that are applying to go on sale.
		run("/show_All_Goods_brandOwner.action", "issalesmanage", "1", "statu_choice", "1");
		assertEquals("/sales/goods.jsp", endedOn());
		List<?> listed = (List<?>) findValueAfterExecute("brandgridGoods_l");
		assertEquals(goods, ((BrandgridGoods) listed.get(0)).getBrandgrid_goods_id());
		run("/findGoods_byID_user.action", "gi", goods, "issalesmanage", "1");
		assertEquals("/sales/goodsitem.jsp", endedOn());
		assertEquals("shirt", ((BrandgridGoods) findValueAfterExecute("brandgridGoods")).getGoods_name());

		// Approval redirects back to the list with the same filter parameters, sets status and
		// sure_status to "5", gives a discount of 10 tenths and raises the grid owner's on-sale
		// count to 1.
		run("/goodsTG_salesman.action", "gi", goods, "statu_choice", "1", "owner_status", "");
		assertEquals("/show_All_Goods_brandOwner.action?issalesmanage=1&statu_choice=1&owner_status=", endedOn());
		BrandgridGoods g = goods(goods);
		assertEquals("5", g.getStatus());
		assertEquals("5", g.getSure_status());
		assertEquals("no discount is 10 tenths", 10f, g.getGoods_ZK());
		assertEquals(1, g.getBrandgridGridOwner().getU_hasgoods().intValue());

		// A second approval of the same item is refused because its status is no longer the
		// applying one.
		run("/goodsTG_salesman.action", "gi", goods, "statu_choice", "1", "owner_status", "");
		assertEquals("/tip.jsp", endedOn());
		assertEquals("操作失败,该商品状态可能已经改变.", findValueAfterExecute("tip"));

		run("/show_All_Goods_brandOwner.action", "issalesmanage", "1", "statu_choice", "1", "owner_status", "2");
		assertEquals(1, ((List<?>) findValueAfterExecute("brandgridGoods_l")).size());
		// Undoing the approval puts back status "1" and sure_status "0" and lowers the on-sale
		// count to 0.
		run("/goodsHuiGun_salesman.action", "gi", goods, "statu_choice", "1", "owner_status", "2");
		assertEquals("/show_All_Goods_brandOwner.action?issalesmanage=1&statu_choice=1&owner_status=2", endedOn());
		g = goods(goods);
		assertEquals("1", g.getStatus());
		assertEquals("0", g.getSure_status());
		assertEquals(0, g.getBrandgridGridOwner().getU_hasgoods().intValue());

		// Rejection sets status "8" and stamps the makesure time.
		run("/goodsBuTG_salesman.action", "gi", goods, "statu_choice", "1", "owner_status", "");
		assertEquals("8", goods(goods).getStatus());
		assertNotNull(goods(goods).getMakesure_time());

		// undoing a rejection leaves the on-sale counts as they were
		run("/goodsHuiGun_salesman.action", "gi", goods);
		assertEquals("1", goods(goods).getStatus());
		assertEquals(0, goods(goods).getBrandgridGridOwner().getU_hasgoods().intValue());
		assertEquals(0, goods(goods).getBrandgridGridOwner().getBrandgrid_grid_hasgoods().intValue());
		run("/goodsTG_salesman.action", "gi", goods);
		// Only one item exists here, so the unfiltered update marks it removed ("2") with a
		// removal time after approval.
		update("update BrandgridGoods set status='2', undercarriage_time=?1", new java.util.Date());
		run("/goodsBuTG_salesman.action", "gi", goods);
		// Undoing this rejection restores the state it had before the rejection, "2" with the
		// count at 1 and the removal time kept, rather than the applying state.
		run("/goodsHuiGun_salesman.action", "gi", goods);
		assertEquals("2", goods(goods).getStatus());
		assertEquals(1, goods(goods).getBrandgridGridOwner().getU_hasgoods().intValue());
		assertNotNull("an earlier removal's time stays", goods(goods).getUndercarriage_time());
	}

	/** A salesman corrects an item; a name another item has is refused. */
	public void testCorrectGoods() throws Exception {
		counter();
		loginGridOwner("alice");
		// A second item is uploaded so that a rename onto its name can be tried.
		uploadGoods("trousers");
		loginSalesman("bob");
		// The correction keeps goods number 0001 and changes the name, type, price and stock, then
		// redirects to the item view in manage mode.
		run("/updataGoods_salesman.action", "brandgridGoods.brandgrid_goods_id", goods, "brandgridGoods.goods_name",
				"white shirt", "brandgridGoods.goods_no", "0001", "goodsType_id", "2", "brandgridGoods.goods_price", "99.5",
				"brandgridGoods.market_price", "120", "brandgridGoods.unit", "piece", "brandgridGoods.goods_hasamount", "12",
				"brandgridGoods.residual_mount", "11");
		assertEquals("/findGoods_byID_user.action?gi=" + goods + "&issalesmanage=1", endedOn());
		BrandgridGoods g = goods(goods);
		assertEquals("white shirt", g.getGoods_name());
		assertEquals(99.5f, g.getGoods_price());
		assertEquals(2, g.getGoodsType().getId().intValue());
		assertEquals(11, g.getResidual_mount().intValue());

		// Renaming onto the other item's name ends on the tip page and leaves the stored name as
		// it was.
		run("/updataGoods_salesman.action", "brandgridGoods.brandgrid_goods_id", goods, "brandgridGoods.goods_name",
				"trousers", "goodsType_id", "2", "brandgridGoods.goods_price", "1");
		assertEquals("/tip.jsp", endedOn());
		assertEquals("white shirt", goods(goods).getGoods_name());
	}

	/** Another brand's salesman cannot review a preferential; a whole-shop preferential is approved (discounting the goods on sale), the approval undone, and the application rejected; changed to chosen goods and approved. */
	public void testPreferentialReview() throws Exception {
		counter();
		// The item is approved first so that the whole-shop discount has on-sale goods to reach.
		run("/goodsTG_salesman.action", "gi", goods);
		loginGridOwner("alice");
		// qczk 1 with quanczk 8 requests a whole-shop discount of 8 tenths.
		run("/addPreferen_gridowner.action", "text", "all 20% off", "qczk", "1", "quanczk", "8");
		String pre = one("select brandgrid_preferential_id from BrandgridPreferential");
		enrollBrand("Adidas");
		loginOwner("Adidas");
		addSalesman("ann", "110101199001015678");
		loginSalesman("ann");
		// Each of the three review actions, tried by another brand's salesman, gets the
		// state-changed tip, and the status stays "2".
		for (String a : new String[] { "/preTG_salesman.action", "/preHG_salesman.action", "/preBuTG_salesman.action" }) {
			run(a, "brandgrid_preferential_id", pre, "statu_choice", "2", "owner_status", "1");
			assertEquals("该优惠状态可能已经改变.", findValueAfterExecute("tip"));
		}
		assertEquals("2", one("select brandgrid_preferential_status from BrandgridPreferential"));
		loginSalesman("bob");

		// statu_choice 2 selects preferentials, and owner_status 1 selects those awaiting review.
		run("/show_All_Prefere_brandOwner.action", "issalesmanage", "1", "statu_choice", "2", "owner_status", "1");
		assertEquals("/sales/preferentials.jsp", endedOn());
		assertEquals(1, ((List<?>) findValueAfterExecute("brandgridPreferential_l")).size());

		// Approval sets status and sure_status to "7" and lowers the on-sale item from 10 to 8
		// tenths; repeating it is refused.
		run("/preTG_salesman.action", "brandgrid_preferential_id", pre, "statu_choice", "2", "owner_status", "1");
		assertEquals("/show_All_Prefere_brandOwner.action?issalesmanage=1&statu_choice=2&owner_status=1", endedOn());
		BrandgridPreferential p = one("from BrandgridPreferential");
		assertEquals("7", p.getBrandgrid_preferential_status());
		assertEquals("7", p.getSure_status());
		assertEquals(8f, goods(goods).getGoods_ZK());
		run("/preTG_salesman.action", "brandgrid_preferential_id", pre, "statu_choice", "2", "owner_status", "1");
		assertEquals("该优惠状态可能已经改变.", findValueAfterExecute("tip"));

		run("/show_All_Prefere_brandOwner.action", "issalesmanage", "1", "statu_choice", "2", "owner_status", "2");
		assertEquals(1, ((List<?>) findValueAfterExecute("brandgridPreferential_l")).size());
		// Undoing the approval puts back status "2" and sure_status "0" and returns the item to 10
		// tenths.
		run("/preHG_salesman.action", "brandgrid_preferential_id", pre, "statu_choice", "2", "owner_status", "2");
		p = one("from BrandgridPreferential");
		assertEquals("2", p.getBrandgrid_preferential_status());
		assertEquals("0", p.getSure_status());
		assertEquals(10f, goods(goods).getGoods_ZK());

		// Rejection sets the preferential status to "5".
		run("/preBuTG_salesman.action", "brandgrid_preferential_id", pre, "statu_choice", "2", "owner_status", "1");
		assertEquals("5", ((BrandgridPreferential) one("from BrandgridPreferential")).getBrandgrid_preferential_status());

		loginGridOwner("alice");
		// Each zkgoods_id is goodsId:tenths; only the shirt's entry is checked, and after the
		// resubmission that follows, approval gives it 7 tenths.
		run("/addPreferen_gridowner.action", "brandgrid_preferential_id", pre, "text", "shirts", "zdzk", "1",
				"zkgoods_id", goods + ":7", "zkgoods_id", "O'Neil:6");
		run("/chongxinPre_girdOwner.action", "brandgrid_preferential_id", pre);
		loginSalesman("bob");
		run("/preTG_salesman.action", "brandgrid_preferential_id", pre, "statu_choice", "2", "owner_status", "1");
		assertEquals(7f, goods(goods).getGoods_ZK());
	}

	/** Checkout finds goods on sale by add-goods and goods number and settles a list: a sell note per line, lower stock, the daily total and a mail to the grid owner. */
	public void testCheckout() throws Exception {
		counter();
		// The lookup answers JSON text; before approval it reports found false, although grid 001
		// and number 0001 match.
		String notOnSale = run("/justGoodsFor_salesman.action", "addgoods_no", "001", "goods_no", "0001");
		assertTrue(notOnSale, notOnSale.contains("\"found\":false"));
		run("/goodsTG_salesman.action", "gi", goods);
		String found = run("/justGoodsFor_salesman.action", "addgoods_no", "001", "goods_no", "0001");
		// After approval the answer is an array of objects carrying the id, a price of 100, a
		// discount of 10 and a stock of 10.
		assertTrue(found, found.startsWith("[{") && found.contains("\"found\":true")
				&& found.contains("\"brandgrid_goods_id\":\"" + goods + "\"") && found.contains("\"goods_ZK\":10")
				&& found.contains("\"goods_price\":100") && found.contains("\"residual_mount\":10"));
		// Earlier mails are purged so that only the checkout's mails are counted.
		greenMail.purgeEmailFromAllMailboxes();

		// Lines are separated by ';', each goodsId:price,amount,discountTenths: 100 × 2 × 8/10 =
		// 160 and 100 × 1 × 10/10 = 100, so stock falls from 10 to 7 and the daily total reaches
		// 260.
		assertEquals("success", run("/jieSuan_salesman.action", "leibiao_str", goods + ":100,2,8;" + goods + ":100,1,10"));
		List<BrandgridSellnote> notes = hql("from BrandgridSellnote order by total_price");
		assertEquals(2, notes.size());
		assertEquals(100f, notes.get(0).getTotal_price());
		assertEquals(160f, notes.get(1).getTotal_price());
		assertEquals(2, notes.get(1).getDo_amount().intValue());
		// do_type 3 marks a sale; a take-back changes it to 4.
		assertEquals(3, notes.get(1).getDo_type().intValue());
		assertEquals(salesman, notes.get(1).getBrandgridSalesman().getBrandgrid_salesman_id());
		assertEquals(7, goods(goods).getResidual_mount().intValue());
		assertEquals(260f, dailyTotal());

		MimeMessage[] mails = greenMail.getReceivedMessages();
		// Two mails arrive, one per line, addressed to the grid owner and sent from the brand
		// mailbox set in counter, naming the goods and the salesman.
		assertEquals(2, mails.length);
		assertEquals("alice@example.com", mails[0].getAllRecipients()[0].toString());
		assertEquals("shop@example.com", mails[0].getFrom()[0].toString());
		String text = (String) mails[0].getContent();
		assertTrue(text, text.contains("shirt") && text.contains("bob"));

		// another brand's goods with the same numbers: each counter finds its own brand's only
		enrollBrand("Puma");
		loginOwner("Puma");
		addGridOwner("carol", "001");
		addSalesman("dan", "110101199001015678");
		loginGridOwner("carol");
		String shoe = uploadGoods("shoe");
		// The shoe is put on sale by a direct update instead of a review, so that the lookup below
		// can find it.
		update("update BrandgridGoods set status='5', sure_status='5' where brandgrid_goods_id=?1", shoe);
		// Both brands use grid 001 and goods number 0001, yet each salesman's lookup returns only
		// its own brand's item.
		for (String[] counter : new String[][] { { "bob", goods }, { "dan", shoe } }) {
			loginSalesman(counter[0]);
			found = run("/justGoodsFor_salesman.action", "addgoods_no", "001", "goods_no", "0001");
			assertTrue(found, found.contains("\"brandgrid_goods_id\":\"" + counter[1] + "\""));
		}
	}

	/** Settling without a login answers fail_sales, a broken list answers fail; nothing is sold. */
	public void testCheckoutRefusals() throws Exception {
		counter();
		run("/goodsTG_salesman.action", "gi", goods);
		// A fresh session has no login, so settling answers fail_sales.
		newSession();
		assertEquals("fail_sales", run("/jieSuan_salesman.action", "leibiao_str", goods + ":100,1,10"));
		loginSalesman("bob");
		// Dashes instead of ':' and ',' make the list unreadable, so the answer is fail.
		assertEquals("fail", run("/jieSuan_salesman.action", "leibiao_str", goods + "-100-1-10"));
		// Neither refusal records a note or touches the stock of 10.
		assertTrue(hql("from BrandgridSellnote").isEmpty());
		assertEquals(10, goods(goods).getResidual_mount().intValue());
	}

	/** Sell notes are listed and searched, a sale taken back and the take-back undone, moving the stock and the daily total. */
	public void testSellNotesTakeBack() throws Exception {
		counter();
		run("/goodsTG_salesman.action", "gi", goods);
		// Selling 2 at 8 tenths makes a note of 160 and leaves 8 in stock.
		run("/jieSuan_salesman.action", "leibiao_str", goods + ":100,2,8");
		String note = one("select brandgrid_do_id from BrandgridSellnote");
		String grid = one("select brandgrid_grid_id from BrandgridGrid where brandgrid_grid_number='001'");

		run("/show_All_Notes_brandOwner.action", "issalesmanage", "1", "owner_status", "1");
		assertEquals("/sales/sellnotes.jsp", endedOn());
		assertEquals(1, ((List<?>) findValueAfterExecute("brandgridSellnote_l")).size());
		String today = DateUtil.toSQLDate(new java.util.Date());
		// owner_status 0 filters by date, salesman and grid; the same filter with a past date
		// finds nothing.
		run("/show_All_Notes_brandOwner.action", "issalesmanage", "1", "owner_status", "0", "time", today, "sales_id",
				salesman, "brandgrid_Grid_id", grid);
		assertEquals(1, ((List<?>) findValueAfterExecute("brandgridSellnote_l")).size());
		run("/show_All_Notes_brandOwner.action", "issalesmanage", "1", "owner_status", "0", "time", "2000-01-01");
		assertEquals(0, ((List<?>) findValueAfterExecute("brandgridSellnote_l")).size());
		// These two actions place their lists on request attributes rather than on the value
		// stack.
		run("/getSalesName_l_brandowner.action");
		assertEquals(2, ((List<?>) request.getAttribute("brandgridSalesman_l")).size());
		run("/getAllNum_l_brandowner.action");
		assertEquals(4, ((List<?>) request.getAttribute("brandgridGrid_l")).size());

		// Taking the sale back sets do_type 4 and a back time, returns stock to 8 + 2 = 10 and the
		// total to 160 − 160 = 0, then redirects to the list.
		run("/huigun_sales.action", "sellnote_id", note);
		assertEquals("/show_All_Notes_brandOwner.action?issalesmanage=1&owner_status=1", endedOn());
		BrandgridSellnote n = one("from BrandgridSellnote");
		assertEquals(4, n.getDo_type().intValue());
		assertNotNull(n.getBack_time());
		assertEquals(10, goods(goods).getResidual_mount().intValue());
		assertEquals(0f, dailyTotal());

		// The same action on a taken-back note undoes it, giving do_type 3, stock 8 and total 160
		// again.
		run("/huigun_sales.action", "sellnote_id", note);
		assertEquals(3, ((BrandgridSellnote) one("from BrandgridSellnote")).getDo_type().intValue());
		assertEquals(8, goods(goods).getResidual_mount().intValue());
		assertEquals(160f, dailyTotal());

		// a salesman of another brand cannot take the sale back
		enrollBrand("Adidas");
		loginOwner("Adidas");
		addSalesman("dan", "110101199001015678");
		loginSalesman("dan");
		// Another brand's salesman gets no change to the note or the stock.
		run("/huigun_sales.action", "sellnote_id", note);
		assertEquals(3, ((BrandgridSellnote) one("from BrandgridSellnote")).getDo_type().intValue());
		assertEquals(8, goods(goods).getResidual_mount().intValue());
	}

	/** The daily summary of one grid's sales and the brand's grid list. */
	public void testDailySummaryAndGrids() throws Exception {
		counter();
		run("/goodsTG_salesman.action", "gi", goods);
		// The three lines come to 160 + 100 + 50 = 310.
		run("/jieSuan_salesman.action", "leibiao_str", goods + ":100,2,8;" + goods + ":100,1,10;" + goods + ":50,1,10");
		String grid = one("select brandgrid_grid_id from BrandgridGrid where brandgrid_grid_number='001'");
		String today = DateUtil.toSQLDate(new java.util.Date());

		// The owner's daily page shows the grid number, the brand name, the summed total and
		// listMap with two entries.
		run("/for_daying.action", "brandgrid_Grid_id", grid, "time", today);
		assertEquals("/owner/daying.jsp", endedOn());
		assertEquals("001", findValueAfterExecute("grid_no"));
		assertEquals("Nike", findValueAfterExecute("brand_name"));
		assertEquals(310.0, ((Number) findValueAfterExecute("total_price")).doubleValue(), 0.001);
		Map<?, ?> pages = (Map<?, ?>) findValueAfterExecute("listMap");
		assertEquals(2, pages.size());

		// The grid list page shows the brand's grids, three here.
		run("/showAllGrid_by_page_owner.action", "owner_status", "1");
		assertEquals("/sales/grids.jsp", endedOn());
		assertEquals(3, ((List<?>) findValueAfterExecute("brandgridGrid_l")).size());
	}
}
