<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>平台管理</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<h2>平台管理</h2>
<ul>
	<li><a href="admin/enroll.jsp">品牌入驻</a></li>
	<li><a href="showAllBrandgrid.action">品牌列表</a>（修改、续约、注销、激活、修改格子）</li>
	<li><a href="admin/gridtype.jsp">格子类型</a></li>
	<li><a href="showAllGrid_by_page.action?brandgrid_id=0&grid_name=&grid_num=&owner_status=2">格子查询</a></li>
	<li><a href="showAllGridOwner_by_page.action?brandgrid_id=0&brandgrid_gridOwnername=&owner_status=2">格主查询</a></li>
	<li><a href="showAllSalse_by_page.action?brandgrid_id=0&brandgrid_salesman_name=&owner_status=2">售货员查询</a></li>
	<li><a href="showAllGridGoods_by_page.action?brandgrid_id=0&goods_name=&owner_status=5">商品查询</a></li>
	<li><a href="showAllPreferential_by_page.action?brandgrid_id=0&owner_status=&time_status=2">优惠查询</a></li>
	<li><a href="showAllSellnote_by_page.action?brandgrid_id=0&grid_name=&grid_num=&time=&owner_status=">出货单查询</a></li>
</ul>
</body>
</html>
