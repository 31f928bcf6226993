<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>格子查询</title></head>
<body>
<p><a href="admin/index.jsp">平台管理</a></p>
<h2>格子查询 <s:property value="brandgrid_name" /></h2>
<%-- GET: showAllGrid_by_page re-decodes grid_name and grid_num from ISO-8859-1 --%>
<form action="showAllGrid_by_page.action" method="get">
	<%@ include file="brandselect.jspf" %>
	格子名称 <input name="grid_name" value="<s:property value="grid_name" />">
	格子号 <input name="grid_num" size="5" value="<s:property value="grid_num" />">
	<select name="owner_status">
		<option value="2">全部</option>
		<option value="1" <s:if test="owner_status == 1">selected</s:if>>已出租</option>
		<option value="0" <s:if test="owner_status == 0">selected</s:if>>空闲</option>
	</select>
	<input type="submit" value="查询">
</form>
<p>共 <s:property value="has" /> 个，第 <s:property value="page" /> / <s:property value="hasPages" /> 页
<s:iterator value="page_l"> <a href="showAllGrid_by_page.action?page=<s:property />&brandgrid_id=<s:property value="#bid" />&grid_name=&grid_num=&owner_status=<s:property value="owner_status" />"><s:property /></a></s:iterator></p>
<table border="1">
	<tr><th>格子号</th><th>格子名称</th><th>上货编号</th><th>品牌</th><th>状态</th><th></th></tr>
	<s:iterator value="brandgridGrid_l">
	<tr>
		<td><s:property value="brandgrid_grid_number" /></td>
		<td><s:property value="grid_name" /></td>
		<td><s:property value="addgoods_no" /></td>
		<td><s:property value="brandgrid.brandgrid_name" /></td>
		<td><s:if test="brandgrid_grid_owner_id == brandgrid.brandgrid_id">空闲</s:if><s:else>已出租</s:else></td>
		<td><a href="find_grid_admin.action?brandgrid_grid_id=<s:property value="brandgrid_grid_id" />">详情</a></td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
