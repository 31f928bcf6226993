package com.BribeVel;

import com.BribeVel.util.MyAppConfigs;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import com.opensymphony.xwork2.ActionContext;

import org.apache.struts2.dispatcher.PrepareOperations;
import org.apache.struts2.junit.StrutsSpringTestCase;
import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.springframework.mock.web.MockHttpSession;

/**
 * Runs actions through the real struts.xml and Spring context on an in-memory H2 database, as a
 * browser would: each call is a new request in the same HTTP session. GreenMail is the SMTP
 * server, uploads go to a temporary folder.
 */
public abstract class BrandgridTestCase extends StrutsSpringTestCase {
	protected static final GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP.dynamicPort())
			.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
	protected static final File uploadFolder;

	static {
		System.setProperty("jdbc_url", "jdbc:h2:mem:brandgrid;DB_CLOSE_DELAY=-1");
		greenMail.start();
		MyAppConfigs.appConfigs.put("smtp_port", String.valueOf(greenMail.getSmtp().getPort()));
		try {
			uploadFolder = Files.createTempDirectory("upload").toFile();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		MyAppConfigs.appConfigs.put("upload_folder", uploadFolder.getPath());
	}

	private static final String[] TABLES = { "BrandgridSellnote", "BrandgridGradenote", "BrandgridPreferential",
			"BrandgridGoods", "BrandgridInfocote", "BrandgridSalesman", "BrandgridGridOwner", "BrandgridGrid",
			"Brandgrid", "BrandgridOwner", "BrandgridGridtype" };

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		try (Session s = sessionFactory().openSession()) {
			s.beginTransaction();
			for (String table : TABLES)
				s.createQuery("delete from " + table).executeUpdate();
			s.getTransaction().commit();
		}
		greenMail.purgeEmailFromAllMailboxes();
	}

	protected SessionFactory sessionFactory() {
		return applicationContext.getBean(SessionFactory.class);
	}

	/**
	 * Requests uri with the name/value pairs as parameters and returns the response text: a new
	 * request, as from a browser, in the session of the previous one.
	 */
	protected String run(String uri, String... params) throws Exception {
		newRequest();
		for (int i = 0; i < params.length; i += 2)
			request.addParameter(params[i], params[i + 1]);
		return serve(uri);
	}

	/** A new request in the session and from the client address of the previous one. */
	private void newRequest() {
		MockHttpSession httpSession = (MockHttpSession) request.getSession();
		String remoteAddr = request.getRemoteAddr();
		initServletMockObjects();
		request.setSession(httpSession);
		request.setRemoteAddr(remoteAddr);
	}

	/** Serves the request as the Struts filter would, in a fresh action context. */
	private String serve(String uri) throws Exception {
		request.setRequestURI(uri);
		ActionContext.clear();
		new PrepareOperations(dispatcher).createActionContext(request, response);
		dispatcher.serviceAction(dispatcher.wrapRequest(request), response, getActionMapping(request));
		return response.getContentAsString();
	}

	/**
	 * Posts a multipart form to uri: the given number of small JPEG files in the field "file" and
	 * the name/value pairs.
	 */
	protected String runWithFiles(String uri, int files, String... params) throws Exception {
		String boundary = "----boundary";
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < params.length; i += 2)
			body.append("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + params[i] + "\"\r\n\r\n"
					+ params[i + 1] + "\r\n");
		for (int i = 1; i <= files; i++)
			body.append("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"photo" + i
					+ ".jpg\"\r\nContent-Type: image/jpeg\r\n\r\nphoto " + i + "\r\n");
		body.append("--" + boundary + "--\r\n");
		newRequest();
		request.setMethod("POST");
		request.setContentType("multipart/form-data; boundary=" + boundary);
		request.setContent(body.toString().getBytes(StandardCharsets.UTF_8));
		return serve(uri);
	}

	private static Server jetty;
	private final HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

	/**
	 * The page that the started program answers a GET of path with, the JSP rendered: the webapp
	 * under Jetty on the tests' database and settings, started on first use. Each test is a
	 * browser of its own, which keeps its session across its pages.
	 */
	protected String page(String path) throws Exception {
		if (jetty == null) {
			jetty = new Server(0);
			WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
			webapp.setParentLoaderPriority(true);
			webapp.setAttribute(WebAppContext.BASETEMPDIR, Files.createTempDirectory("jetty").toFile());
			webapp.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/struts2-core-[^/]*\\.jar$");
			Configuration.ClassList.setServerDefault(jetty).addBefore(
					"org.eclipse.jetty.webapp.JettyWebXmlConfiguration", AnnotationConfiguration.class.getName());
			jetty.setHandler(webapp);
			jetty.start();
		}
		int port = ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
		return browser.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)).build(),
				BodyHandlers.ofString()).body();
	}

	/** Goes on as another browser: a new session. */
	protected void newSession() {
		request.setSession(new MockHttpSession());
	}

	/**
	 * Where the request ended: the screen it forwarded to or the URL it redirected to.
	 */
	protected String endedOn() {
		return response.getForwardedUrl() != null ? response.getForwardedUrl() : response.getRedirectedUrl();
	}

	/**
	 * The rows of an HQL query with positional parameters ?1, ?2..., read in a session of its own.
	 */
	@SuppressWarnings("unchecked")
	protected <T> List<T> hql(String hql, Object... params) {
		try (Session s = sessionFactory().openSession()) {
			Query<T> q = s.createQuery(hql);
			for (int i = 0; i < params.length; i++)
				q.setParameter(i + 1, params[i]);
			return q.list();
		}
	}

	/** Saves the rows in a session and transaction of their own. */
	protected void save(Object... rows) {
		try (Session s = sessionFactory().openSession()) {
			s.beginTransaction();
			for (Object row : rows)
				s.save(row);
			s.getTransaction().commit();
		}
	}

	/** Runs an HQL update or delete with positional parameters ?1, ?2... and commits it. */
	protected void update(String hql, Object... params) {
		try (Session s = sessionFactory().openSession()) {
			s.beginTransaction();
			Query<?> q = s.createQuery(hql);
			for (int i = 0; i < params.length; i++)
				q.setParameter(i + 1, params[i]);
			q.executeUpdate();
			s.getTransaction().commit();
		}
	}

	protected <T> T one(String hql, Object... params) {
		List<T> rows = hql(hql, params);
		assertEquals(hql, 1, rows.size());
		return rows.get(0);
	}

	/**
	 * Adds a grid type as the administrator would and returns its id.
	 */
	protected Integer addGridType(String name) throws Exception {
		run("/addGridType.action", "brandgridGridtype.brandgrid_gridtype_name", name,
				"brandgridGridtype.hard_disk_space", "1", "brandgridGridtype.unitprice", "100",
				"brandgridGridtype.can_show_goods", "10", "brandgridGridtype.LZ_note", "2");
		return one("select brandgrid_gridtype_id from BrandgridGridtype where brandgrid_gridtype_name=?1", name);
	}

	/**
	 * Enrols a brand with grids 001 to 003 for 6 months, its owner user name the brand's name
	 * (password 123456), and returns the brand's id.
	 */
	protected String enrollBrand(String name) throws Exception {
		Integer type = addGridType(name + "-type");
		run("/enrollBrandgrid.action", "brandgrid.brandgrid_name", name, "brandgrid.brandgrid_hasgrids", "3",
				"brandgridOwner.brandgrid_owner_name", name + "-owner", "brandgridOwner.brandgrid_owner_username", name,
				"hireTime", "6", "brandgrid_gridtype_id", type.toString());
		return one("select brandgrid_id from Brandgrid where brandgrid_name=?1", name);
	}

	/** Logs in as the owner of a brand enrolled by enrollBrand. */
	protected void loginOwner(String brandName) throws Exception {
		newSession();
		run("/login_brandowner.action", "username", brandName, "pw", "123456");
	}

	/**
	 * As the logged-in brand owner, adds a grid owner (user name and true name both name, password
	 * 123456) on the grid with that number and returns the grid owner's id.
	 */
	protected String addGridOwner(String name, String gridNumber) throws Exception {
		run("/addBrandgridGridOwner.action", "brandgridGridOwner.brandgrid_gridowner_name", name,
				"brandgridGridOwner.brandgrd_gridowner_username", name, "brandgridGridOwner.brandgrid_gridowner_email",
				name + "@example.com", "brandgrid_grid_id", gridNumber);
		return one("select brandgrid_gridowner_id from BrandgridGridOwner where brandgrd_gridowner_username=?1", name);
	}

	protected void loginGridOwner(String username) throws Exception {
		newSession();
		run("/login_gridowner.action", "username", username, "pw", "123456");
	}

	/**
	 * As the logged-in grid owner, uploads a goods item with three photos (price 100, 10 in stock,
	 * goods type 1) and returns its id.
	 */
	protected String uploadGoods(String name) throws Exception {
		runWithFiles("/uploadOrUploadGoods_gridowner.action", 3, "brandgridGoods.goods_name", name,
				"brandgridGoods.goods_price", "100", "brandgridGoods.market_price", "120", "brandgridGoods.unit", "piece",
				"brandgridGoods.goods_hasamount", "10", "brandgridGoods.goods_info", "info of " + name, "goodsType_id", "1");
		return one("select brandgrid_goods_id from BrandgridGoods where goods_name=?1", name);
	}

	/**
	 * As the logged-in brand owner, adds a salesman (password 123456) and binds the IP of this
	 * browser (127.0.0.1) to the brand; returns the salesman's id.
	 */
	protected String addSalesman(String name, String idcard) throws Exception {
		run("/addSalesman.action", "brandgridSalesman.brandgrid_salesman_name", name,
				"brandgridSalesman.brandgrid_salesman_idcard", idcard);
		run("/bangdingIP_brandowner.action");
		return one("select brandgrid_salesman_id from BrandgridSalesman where brandgrid_salesman_name=?1", name);
	}

	protected void loginSalesman(String name) throws Exception {
		newSession();
		run("/login_salesowner.action", "username", name, "pw", "123456");
	}
}
