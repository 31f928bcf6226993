<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>格子</title></head>
<body>
<%@ include file="menu.jspf" %>
<h2>格子（共 <s:property value="has" /> 个）</h2>
<p><a href="showGrids_All.action?brandgrid_id=<s:property value="brand_id" />">全部格子一览</a></p>
<table border="1">
	<tr><th>格子号 / 货号</th><th>格子名称</th><th>状态</th></tr>
	<s:iterator value="brandgridGrid_l">
	<tr>
		<td><form action="updataGridNo_brandowner.action" method="post">
			<input type="hidden" name="brandgrid_grid_id" value="<s:property value="brandgrid_grid_id" />">
			<input name="grid_num" value="<s:property value="brandgrid_grid_number" />" size="6"
				onchange="check('justGridNo_owner.action?grid_num=', this)"><span></span>
			<input name="addgoods_no" value="<s:property value="addgoods_no" />" size="6"
				onchange="check('justGridAddgoods_no_owner.action?addgoods_no=', this)"><span></span>
			<input type="submit" value="修改"></form></td>
		<td><s:property value="grid_name" /></td>
		<td><s:if test="brandgrid_grid_owner_id == brandgrid.brandgrid_id">空闲</s:if><s:else>已分配</s:else></td>
	</tr>
	</s:iterator>
</table>
<p>第 <s:property value="page" /> / <s:property value="hasPages" /> 页：
<s:iterator value="page_l"><a href="showAllGrid_by_page_owner.action?page=<s:property />"><s:property /></a> </s:iterator></p>
<script>
function check(url, input) {
	fetch(url + encodeURIComponent(input.value)).then(r => r.text()).then(t =>
		input.nextElementSibling.textContent = t == 'fail' ? '已被使用' : '可以使用');
}
</script>
</body>
</html>
