<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>优惠查询</title></head>
<body>
<p><a href="admin/index.jsp">平台管理</a></p>
<h2>优惠查询 <s:property value="brandgrid_name" /></h2>
<s:set var="states" value='#{"1":"申请下架","2":"申请上架","3":"上架申请过期","4":"下架申请过期","5":"上架申请已撤回/驳回","6":"下架申请已撤回/驳回","7":"已上架","8":"已下架"}' />
<form action="showAllPreferential_by_page.action" method="post">
	<%@ include file="brandselect.jspf" %>
	状态 <select name="owner_status"><option value="">全部</option><s:iterator value="#states">
		<option value="<s:property value="key" />" <s:if test="key == owner_status">selected</s:if>><s:property value="value" /></option>
	</s:iterator></select>
	时间 <select name="time_status">
		<option value="2">全部</option>
		<option value="1" <s:if test='time_status == "1"'>selected</s:if>>今天</option>
		<option value="0" <s:if test='time_status == "0"'>selected</s:if>>今天以前</option>
	</select>
	<input type="submit" value="查询">
</form>
<p>共 <s:property value="has" /> 条，第 <s:property value="page" /> / <s:property value="hasPages" /> 页
<s:iterator value="page_l"> <a href="showAllPreferential_by_page.action?page=<s:property />&brandgrid_id=<s:property value="#bid" />&owner_status=<s:property value="owner_status" />&time_status=<s:property value="time_status" />"><s:property /></a></s:iterator></p>
<table border="1">
	<tr><th>优惠内容</th><th>品牌</th><th>格子 / 格主</th><th>全场折扣</th><th>状态</th><th>申请</th><th>上架</th><th>下架</th></tr>
	<s:iterator value="brandgridPreferential_l">
	<tr>
		<td><s:property value="brandgrid_preferential" /></td>
		<td><s:property value="brandgrid.brandgrid_name" /></td>
		<td><s:property value="brandgridGrid.brandgrid_grid_number" /> / <s:property value="brandgridGridOwner.brandgrid_gridowner_name" /></td>
		<td><s:property value="brandgrid_qcZK" /></td>
		<td><s:property value="#states[brandgrid_preferential_status]" /></td>
		<td><s:date name="brandgrid_preferential_sqtime" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="brandgrid_preferential_uptime" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="brandgrid_preferential_downtime" format="yyyy-MM-dd HH:mm" /></td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
