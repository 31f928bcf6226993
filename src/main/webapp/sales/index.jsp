<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>售货员</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<s:if test="#session.sales_ownerid == null">
<p>尚未登录。<a href="sales/login.jsp">售货员登录</a></p>
</s:if>
<s:else>
<h2>售货员：<s:property value="#session.sales_username" /></h2>
<p><a href="exit_salesowner.action">安全退出</a></p>
<h3>商品审核</h3>
<ul>
	<li><a href="show_All_Goods_brandOwner.action?issalesmanage=1&statu_choice=1">申请上架的商品</a>
		| <a href="show_All_Goods_brandOwner.action?issalesmanage=1&statu_choice=2">申请下架的商品</a></li>
	<li>今天已审核：<a href="show_All_Goods_brandOwner.action?issalesmanage=1&statu_choice=1&owner_status=2">上架申请</a>
		| <a href="show_All_Goods_brandOwner.action?issalesmanage=1&statu_choice=2&owner_status=2">下架申请</a></li>
	<li><a href="show_All_Goods_brandOwner.action?issalesmanage=1&statu_choice=5">在售商品</a>
		| <a href="show_All_Goods_brandOwner.action?issalesmanage=1&statu_choice=6">已下架商品</a>
		| <a href="show_All_Goods_brandOwner.action?issalesmanage=1&statu_choice=7">旧品</a></li>
</ul>
<h3>优惠审核</h3>
<ul>
	<li><a href="show_All_Prefere_brandOwner.action?issalesmanage=1&statu_choice=2&owner_status=1">申请上架的优惠</a>
		| <a href="show_All_Prefere_brandOwner.action?issalesmanage=1&statu_choice=1&owner_status=1">申请下架的优惠</a></li>
	<li>今天已审核：<a href="show_All_Prefere_brandOwner.action?issalesmanage=1&statu_choice=2&owner_status=2">上架申请</a>
		| <a href="show_All_Prefere_brandOwner.action?issalesmanage=1&statu_choice=1&owner_status=2">下架申请</a></li>
	<li><a href="show_All_Prefere_brandOwner.action?issalesmanage=1&statu_choice=7">已上架的优惠</a>
		| <a href="show_All_Prefere_brandOwner.action?issalesmanage=1&statu_choice=8">已下架的优惠</a></li>
</ul>
<h3>收银</h3>
<ul>
	<li><a href="sales/checkout.jsp">结算</a></li>
	<li><a href="show_All_Notes_brandOwner.action?issalesmanage=1&owner_status=1">销售单（退货）</a></li>
	<li><a href="showAllGrid_by_page_owner.action?owner_status=1">格子列表</a></li>
</ul>
<h3>每日汇总</h3>
<s:action name="getAllNum_l_brandowner" namespace="/" executeResult="false" />
<form action="for_daying.action" method="post">
	格子 <select name="brandgrid_Grid_id">
	<s:iterator value="#request.brandgridGrid_l" begin="1">
		<option value="<s:property value="brandgrid_grid_id" />"><s:property value="brandgrid_grid_number" /> <s:property value="grid_name" /></option>
	</s:iterator></select>
	日期 <input name="time" placeholder="2024-01-31 或 2024-01-01--2024-01-31">
	<input type="submit" value="汇总">
</form>
</s:else>
</body>
</html>
