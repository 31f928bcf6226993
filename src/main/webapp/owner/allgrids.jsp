<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>全部格子</title></head>
<body>
<%@ include file="menu.jspf" %>
<h2><s:property value="brandgrid_name" /> 的全部格子</h2>
<table border="1">
	<tr><th>格子号</th><th>货号</th><th>格子名称</th><th>状态</th></tr>
	<s:iterator value="allGrid_l">
	<tr><td><s:property value="brandgrid_grid_number" /></td><td><s:property value="addgoods_no" /></td>
		<td><s:property value="grid_name" /></td>
		<td><s:if test="brandgrid_grid_owner_id == brandgrid.brandgrid_id">空闲</s:if><s:else>已分配</s:else></td></tr>
	</s:iterator>
</table>
</body>
</html>
