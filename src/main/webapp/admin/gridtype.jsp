<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>格子类型</title></head>
<body>
<p><a href="admin/index.jsp">平台管理</a></p>
<h2>格子类型</h2>
<s:action name="showAllGridType" namespace="/" executeResult="false" />
<table border="1">
	<tr><th>编号</th><th>名称 / 空间(MB) / 单价 / 展示商品数 / 每日置顶数</th><th>已租格子</th><th>删除</th></tr>
	<s:iterator value="#request.brandgridGridtype_l">
	<tr>
		<td><s:property value="brandgrid_gridtype_id" /></td>
		<td><form action="update.action" method="post">
			<input type="hidden" name="brandgridGridtype.brandgrid_gridtype_id" value="<s:property value="brandgrid_gridtype_id" />">
			<input name="brandgridGridtype.brandgrid_gridtype_name" value="<s:property value="brandgrid_gridtype_name" />">
			<input name="brandgridGridtype.hard_disk_space" value="<s:property value="hard_disk_space" />" size="5">
			<input name="brandgridGridtype.unitprice" value="<s:property value="unitprice" />" size="5">
			<input name="brandgridGridtype.can_show_goods" value="<s:property value="can_show_goods" />" size="5">
			<s:property value="LZ_note" />
			<input type="submit" value="修改"></form></td>
		<td><s:property value="amount" /></td>
		<td><form action="dele.action" method="post">
			<input type="hidden" name="brandgrid_gridtype_id" value="<s:property value="brandgrid_gridtype_id" />">
			<input type="submit" value="删除"></form></td>
	</tr>
	</s:iterator>
</table>
<h3>添加格子类型</h3>
<form action="addGridType.action" method="post">
	名称 <input name="brandgridGridtype.brandgrid_gridtype_name">
	空间(MB) <input name="brandgridGridtype.hard_disk_space" size="5">
	单价 <input name="brandgridGridtype.unitprice" size="5">
	展示商品数 <input name="brandgridGridtype.can_show_goods" size="5">
	每日置顶数 <input name="brandgridGridtype.LZ_note" size="3">
	<input type="submit" value="添加">
</form>
</body>
</html>
