<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>出货单</title></head>
<body>
<%@ include file="nav.jspf"%>
<h2>出货单</h2>
<form action="show_All_Notes_gridOwner.action" method="post">
	<a href="show_All_Notes_gridOwner.action?owner_status=1">全部</a> |
	<input type="hidden" name="owner_status" value="0">
	日期 <input name="time" value="<s:property value="time" />" placeholder="2024-05-01 或 2024-05-01--2024-05-31" size="26">
	<input type="submit" value="查询">
</form>
<p>共 <s:property value="has" /> 条</p>
<table border="1">
	<tr><th>商品</th><th>单价</th><th>数量</th><th>折扣</th><th>金额</th><th>状态</th><th>出货时间</th><th>退货时间</th><th>经手人</th></tr>
	<s:iterator value="brandgridSellnote_l">
	<tr>
		<td><s:property value="do_name" /></td>
		<td><s:property value="do_privce" /></td>
		<td><s:property value="do_amount" /></td>
		<td><s:property value="discount" /></td>
		<td><s:property value="total_price" /></td>
		<td><s:if test="do_type == 4">已退货</s:if><s:else>已出货</s:else></td>
		<td><s:date name="do_time" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="back_time" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:property value="back_salesman_name" /></td>
	</tr>
	</s:iterator>
</table>
<p>页码：<s:iterator value="page_l" var="p"><s:if test="#p == page"><b><s:property /></b></s:if><s:else><a href="show_All_Notes_gridOwner.action?owner_status=<s:property value="owner_status" />&amp;time=<s:property value="time" />&amp;page=<s:property />"><s:property /></a></s:else> </s:iterator></p>
</body>
</html>
