<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>出货单查询</title></head>
<body>
<p><a href="admin/index.jsp">平台管理</a></p>
<h2>出货单查询 <s:property value="brandgrid_name" /></h2>
<%-- GET: showAllSellnote_by_page re-decodes grid_name and grid_num from ISO-8859-1 --%>
<form action="showAllSellnote_by_page.action" method="get">
	<%@ include file="brandselect.jspf" %>
	格子名称 <input name="grid_name" value="<s:property value="grid_name" />">
	格子号 <input name="grid_num" size="5" value="<s:property value="grid_num" />">
	日期 <input name="time" placeholder="2026-08-01 或 2026-08-01--2026-08-31" value="<s:property value="time" />">
	<input type="hidden" name="owner_status" value="<s:property value="owner_status" />">
	<input type="submit" value="查询">
</form>
<p>共 <s:property value="has" /> 条，第 <s:property value="page" /> / <s:property value="hasPages" /> 页
<s:iterator value="page_l"> <a href="<s:url action="showAllSellnote_by_page" includeParams="none"><s:param name="page" value="top" /><s:param name="brandgrid_id" value="#bid" />
	<s:param name="grid_name" value="grid_name" /><s:param name="grid_num" value="grid_num" /><s:param name="time" value="time" /><s:param name="owner_status" value="owner_status" /></s:url>"><s:property /></a></s:iterator></p>
<table border="1">
	<tr><th>商品</th><th>品牌</th><th>格子 / 格主</th><th>单价</th><th>数量</th><th>折扣</th><th>总价</th><th>售货员</th><th>状态</th><th>出货时间</th><th>退货时间 / 经手</th></tr>
	<s:iterator value="brandgridSellnote_l">
	<tr>
		<td><s:property value="do_name" /></td>
		<td><s:property value="brandgrid.brandgrid_name" /></td>
		<td><s:property value="brandgridGridOwner.brandgridGrid.brandgrid_grid_number" /> / <s:property value="brandgridGridOwner.brandgrid_gridowner_name" /></td>
		<td><s:property value="do_privce" /></td>
		<td><s:property value="do_amount" /></td>
		<td><s:property value="discount" /></td>
		<td><s:property value="total_price" /></td>
		<td><s:property value="brandgridSalesman.brandgrid_salesman_name" /></td>
		<td><s:if test="do_type == 4">已退货</s:if><s:else>已售出</s:else></td>
		<td><s:date name="do_time" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="back_time" format="yyyy-MM-dd HH:mm" /> <s:property value="back_salesman_name" /></td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
