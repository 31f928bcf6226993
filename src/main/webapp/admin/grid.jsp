<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>格子</title></head>
<body>
<p><a href="admin/index.jsp">平台管理</a>
<a href="showAllGrid_by_page.action?brandgrid_id=<s:property value="brandgridGrid.brandgrid.brandgrid_id" />&grid_name=&grid_num=&owner_status=2">该品牌的格子</a></p>
<h2>格子</h2>
<s:if test="brandgridGrid == null"><p>没有该格子！</p></s:if>
<s:else>
<table border="1">
	<tr><th>品牌</th><td><s:property value="brandgridGrid.brandgrid.brandgrid_name" /></td></tr>
	<tr><th>格子号</th><td><s:property value="brandgridGrid.brandgrid_grid_number" /></td></tr>
	<tr><th>格子名称</th><td><s:property value="brandgridGrid.grid_name" /></td></tr>
	<tr><th>上货编号</th><td><s:property value="brandgridGrid.addgoods_no" /></td></tr>
	<tr><th>状态</th><td><s:if test="brandgridGrid.brandgrid_grid_owner_id == brandgridGrid.brandgrid.brandgrid_id">空闲</s:if>
		<s:else>已出租 <a href="find_id_toShowDialog.action?owner_id=<s:property value="brandgridGrid.brandgrid_grid_owner_id" />">格主</a></s:else></td></tr>
</table>
</s:else>
</body>
</html>
