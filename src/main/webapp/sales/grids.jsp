<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>格子列表</title></head>
<body>
<p><a href="sales/index.jsp">售货员菜单</a></p>
<h2>格子列表</h2>
<p>共 <s:property value="has" /> 个格子</p>
<table border="1">
	<tr><th>格子号</th><th>格子名称</th><th>添加号（结算用）</th><th>状态</th></tr>
	<s:iterator value="brandgridGrid_l">
	<tr>
		<td><s:property value="brandgrid_grid_number" /></td>
		<td><s:property value="grid_name" /></td>
		<td><s:property value="addgoods_no" /></td>
		<td><s:if test="brandgrid_grid_owner_id == brandgrid.brandgrid_id">空闲</s:if><s:else>已出租</s:else></td>
	</tr>
	</s:iterator>
</table>
<p>页：<s:iterator value="page_l" var="p">
	<s:if test="#p == page"><b><s:property /></b></s:if>
	<s:else><a href="showAllGrid_by_page_owner.action?owner_status=1&page=<s:property />"><s:property /></a></s:else>
</s:iterator></p>
</body>
</html>
