<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>每日汇总</title></head>
<body>
<%-- Shared by the brand owner and the salesman (for_daying): the links follow who is logged in --%>
<s:if test="#session.brand_id != null"><%@ include file="menu.jspf" %></s:if>
<s:else><p><a href="sales/index.jsp">售货员首页</a> | <a href="show_All_Notes_brandOwner.action?issalesmanage=1&owner_status=1">销售单</a></p></s:else>
<h2>每日汇总 <s:property value="brand_name" /> 格子 <s:property value="grid_no" /> <s:property value="time" /></h2>
<s:if test="listMap == null || listMap.isEmpty()"><p>没有销售记录。</p></s:if>
<s:iterator value="listMap">
	<h4>第 <s:property value="key" /> 页</h4>
	<table border="1">
		<tr><th>商品</th><th>单价</th><th>数量</th><th>折扣</th><th>合计</th><th>售货员</th><th>售出时间</th></tr>
		<s:iterator value="value">
		<tr><td><s:property value="do_name" /></td><td><s:property value="do_privce" /></td><td><s:property value="do_amount" /></td>
			<td><s:property value="discount" /></td><td><s:property value="total_price" /></td>
			<td><s:property value="brandgridSalesman.brandgrid_salesman_name" /></td><td><s:date name="do_time" format="yyyy-MM-dd HH:mm" /></td></tr>
		</s:iterator>
	</table>
</s:iterator>
<p>总计：<s:number name="total_price" minimumFractionDigits="2" maximumFractionDigits="2" /> 元</p>
</body>
</html>
