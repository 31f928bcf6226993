<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>销售单</title></head>
<body>
<%@ include file="menu.jspf" %>
<h2>销售单（<s:property value="has" /> 张）</h2>
<s:action name="getAllNum_l_brandowner" namespace="/" executeResult="false" ignoreContextParams="true" />
<s:action name="getSalesName_l_brandowner" namespace="/" executeResult="false" ignoreContextParams="true" />
<p><a href="show_All_Notes_brandOwner.action?owner_status=1">全部销售单</a></p>
<form action="show_All_Notes_brandOwner.action" method="post">
	<input type="hidden" name="owner_status" value="0">
	日期 <input name="time" value="<s:property value="time" />" placeholder="2024-01-31 或 2024-01-01--2024-01-31">
	<select name="sales_id"><s:iterator value="#request.brandgridSalesman_l" status="g">
		<option value="<s:if test="!#g.first"><s:property value="brandgrid_salesman_id" /></s:if>" <s:if test="!#g.first && brandgrid_salesman_id == sales_id">selected</s:if>><s:property value="brandgrid_salesman_name" /></option></s:iterator></select>
	<select name="brandgrid_Grid_id"><s:iterator value="#request.brandgridGrid_l" status="g">
		<option value="<s:if test="!#g.first"><s:property value="brandgrid_grid_id" /></s:if>" <s:if test="!#g.first && brandgrid_grid_id == brandgrid_Grid_id">selected</s:if>><s:property value="brandgrid_grid_number" /></option></s:iterator></select>
	<input type="submit" value="查询">
</form>
<form action="for_daying.action" method="post">
	每日汇总：日期 <input name="time" placeholder="2024-01-31 或 2024-01-01--2024-01-31">
	<select name="brandgrid_Grid_id"><s:iterator value="#request.brandgridGrid_l" status="g"><s:if test="!#g.first">
		<option value="<s:property value="brandgrid_grid_id" />"><s:property value="brandgrid_grid_number" /> <s:property value="grid_name" /></option></s:if></s:iterator></select>
	<input type="submit" value="汇总">
</form>
<table border="1">
	<tr><th>商品</th><th>格子 / 格主</th><th>单价 × 数量 / 折扣</th><th>合计</th><th>售货员</th><th>状态</th><th>售出 / 退货时间</th></tr>
	<s:iterator value="brandgridSellnote_l">
	<tr>
		<td><s:property value="do_name" /></td>
		<td><s:property value="brandgridGridOwner.brandgridGrid.brandgrid_grid_number" /> / <s:property value="brandgridGridOwner.brandgrid_gridowner_name" /></td>
		<td><s:property value="do_privce" /> × <s:property value="do_amount" /> / <s:property value="discount" /></td>
		<td><s:property value="total_price" /></td>
		<td><s:property value="brandgridSalesman.brandgrid_salesman_name" /></td>
		<td><s:if test="do_type == 4">已退货（<s:property value="back_salesman_name" />）</s:if><s:else>已售</s:else></td>
		<td><s:date name="do_time" format="yyyy-MM-dd HH:mm" /> / <s:date name="back_time" format="yyyy-MM-dd HH:mm" /></td>
	</tr>
	</s:iterator>
</table>
<p>第 <s:property value="page" /> / <s:property value="hasPages" /> 页：
<s:iterator value="page_l"><a href="show_All_Notes_brandOwner.action?owner_status=<s:property value="owner_status" />&time=<s:property value="time" />&sales_id=<s:property value="sales_id" />&brandgrid_Grid_id=<s:property value="brandgrid_Grid_id" />&page=<s:property />"><s:property /></a> </s:iterator></p>
</body>
</html>
