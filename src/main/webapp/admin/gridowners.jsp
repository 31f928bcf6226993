<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>格主查询</title></head>
<body>
<p><a href="admin/index.jsp">平台管理</a></p>
<h2>格主查询 <s:property value="brandgrid_name" /></h2>
<%-- GET: showAllGridOwner_by_page re-decodes brandgrid_gridOwnername from ISO-8859-1 --%>
<form action="showAllGridOwner_by_page.action" method="get">
	<%@ include file="brandselect.jspf" %>
	格主姓名 <input name="brandgrid_gridOwnername" value="<s:property value="brandgrid_gridOwnername" />">
	<select name="owner_status">
		<option value="2">全部</option>
		<option value="1" <s:if test='owner_status == "1"'>selected</s:if>>正常</option>
		<option value="0" <s:if test='owner_status == "0"'>selected</s:if>>已注销</option>
	</select>
	<input type="submit" value="查询">
</form>
<p>共 <s:property value="has" /> 个，第 <s:property value="page" /> / <s:property value="hasPages" /> 页
<s:iterator value="page_l"> <a href="showAllGridOwner_by_page.action?page=<s:property />&brandgrid_id=<s:property value="#bid" />&brandgrid_gridOwnername=&owner_status=<s:property value="owner_status" />"><s:property /></a></s:iterator></p>
<table border="1">
	<tr><th>姓名</th><th>用户名</th><th>品牌</th><th>格子号</th><th>格子名称</th><th>状态</th><th>加入</th><th>注销</th><th></th></tr>
	<s:iterator value="brandgridGridOwner_l">
	<tr>
		<td><s:property value="brandgrid_gridowner_name" /></td>
		<td><s:property value="brandgrd_gridowner_username" /></td>
		<td><s:property value="brandgrid.brandgrid_name" /></td>
		<td><s:property value="brandgridGrid.brandgrid_grid_number" /></td>
		<td><s:property value="grid_name" /></td>
		<td><s:if test='brandgrid_gridowner_status == "1"'>正常</s:if><s:else>已注销</s:else></td>
		<td><s:date name="brandgrid_gridowner_newtime" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="brandgrid_gridowner_outtime" format="yyyy-MM-dd HH:mm" /></td>
		<td><a href="find_id_toShowDialog.action?owner_id=<s:property value="brandgrid_gridowner_id" />">详情</a></td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
