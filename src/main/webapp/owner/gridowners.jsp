<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>格主</title></head>
<body>
<%@ include file="menu.jspf" %>
<h2>格主（<s:property value="has" /> 位）</h2>
<p><a href="showAllGridOwner_by_page_owner.action?owner_status=1">在用</a> |
<a href="showAllGridOwner_by_page_owner.action?owner_status=0">已注销</a> |
<a href="showAllGridOwner_by_page_owner.action?owner_status=">全部</a> |
<a href="xiugai_gridOwner.action">添加格主</a></p>
<s:action name="getGeNum_l_brandowner" namespace="/" executeResult="false" ignoreContextParams="true" />
<s:set var="st" value='#{"1":"在用","-1":"未分配格子","0":"已注销"}' />
<table border="1">
	<tr><th>姓名</th><th>用户名</th><th>格子号 / 名称</th><th>邮箱 / 电话</th><th>状态</th><th>加入 / 注销时间</th><th>操作</th></tr>
	<s:iterator value="brandgridGridOwner_l">
	<tr>
		<td><s:property value="brandgrid_gridowner_name" /></td>
		<td><s:property value="brandgrd_gridowner_username" /></td>
		<td><s:property value="brandgridGrid.brandgrid_grid_number" /> / <s:property value="grid_name" /></td>
		<td><s:property value="brandgrid_gridowner_email" /> / <s:property value="brandgrid_gridowner_phone" /></td>
		<td><s:property value="#st[brandgrid_gridowner_status]" /></td>
		<td><s:date name="brandgrid_gridowner_newtime" format="yyyy-MM-dd HH:mm" /> / <s:date name="brandgrid_gridowner_outtime" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:if test="brandgrid_gridowner_status == 0">
			<form action="jihuo_gridGridOwner.action" method="post">
				<input type="hidden" name="owner_id" value="<s:property value="brandgrid_gridowner_id" />">
				<input type="hidden" name="owner_status" value="<s:property value="owner_status" />">
				<select name="brandgrid_grid_id"><s:iterator value="#request.genum_l" status="g"><s:if test="!#g.first"><option><s:property /></option></s:if></s:iterator></select>
				<input type="submit" value="激活到此格子"></form></s:if>
			<s:else><a href="find_gridOwner.action?owner_id=<s:property value="brandgrid_gridowner_id" />">修改</a>
			<form action="zhuxiao_gridGridOwner.action" method="post" style="display:inline">
				<input type="hidden" name="owner_id" value="<s:property value="brandgrid_gridowner_id" />">
				<input type="hidden" name="owner_status" value="<s:property value="owner_status" />">
				<input type="submit" value="注销"></form></s:else></td>
	</tr>
	</s:iterator>
</table>
<p>第 <s:property value="page" /> / <s:property value="hasPages" /> 页：
<s:iterator value="page_l"><a href="showAllGridOwner_by_page_owner.action?owner_status=<s:property value="owner_status" />&page=<s:property />"><s:property /></a> </s:iterator></p>
</body>
</html>
