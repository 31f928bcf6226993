<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>品牌列表</title></head>
<body>
<p><a href="admin/index.jsp">平台管理</a> <a href="admin/enroll.jsp">品牌入驻</a></p>
<h2>品牌列表</h2>
<p>共 <s:property value="hasBrandgrids" /> 个品牌，第 <s:property value="page" /> / <s:property value="hasPages" /> 页
<s:iterator value="page_l"> <a href="showAllBrandgrid.action?page=<s:property />"><s:property /></a></s:iterator></p>
<table border="1">
	<tr><th>品牌</th><th>店主 / 用户名</th><th>格子类型</th><th>格子数</th><th>租期(月)</th><th>状态</th>
		<th>入驻</th><th>开始</th><th>到期</th><th>注销</th><th>操作</th></tr>
	<s:iterator value="brandgrid_l">
	<tr>
		<td><s:property value="brandgrid_name" /></td>
		<td><s:property value="brandgridOwner.brandgrid_owner_name" /> / <s:property value="brandgridOwner.brandgrid_owner_username" /></td>
		<td><s:property value="brandgridGridtype.brandgrid_gridtype_name" /></td>
		<td><s:property value="brandgrid_hasgrids" /></td>
		<td><s:property value="hireTime" /></td>
		<td><s:if test='brandgrid_status == "1"'>正常</s:if><s:else>已注销</s:else></td>
		<td><s:date name="brandgrid_newtime" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="brandgrid_starttime" format="yyyy-MM-dd" /></td>
		<td><s:date name="brandgrid_endtime" format="yyyy-MM-dd" /></td>
		<td><s:date name="brandgrid_outtime" format="yyyy-MM-dd HH:mm" /></td>
		<td>
			<a href="findBrandgrid_admin.action?brandgrid_id=<s:property value="brandgrid_id" />">修改</a>
			<a href="showAllGrid_by_page.action?brandgrid_id=<s:property value="brandgrid_id" />&grid_name=&grid_num=&owner_status=2">格子</a>
			<form action="brandgrid_xuyue.action" method="post">
				<input type="hidden" name="brandgrid_id" value="<s:property value="brandgrid_id" />">
				<input type="number" min="1" name="xuyue" size="3" required> 个月 <input type="submit" value="续约"></form>
			<s:if test='brandgrid_status == "1"'>
			<form action="zhuxiao.action" method="post">
				<input type="hidden" name="brandgrid_id" value="<s:property value="brandgrid_id" />">
				<input type="submit" value="注销"></form>
			</s:if><s:else>
			<form action="jihuo.action" method="post">
				<input type="hidden" name="brandgrid_id" value="<s:property value="brandgrid_id" />">
				<input type="number" min="1" name="xuyue" size="3" required> 个月 <input type="submit" value="激活"></form>
			</s:else>
			<form action="updateHasGrids.action" method="post">
				<input type="hidden" name="brandgrid_id" value="<s:property value="brandgrid_id" />">
				增加格子号 <input name="hasadd_str" size="8" placeholder="004,005">
				删除格子号 <input name="hasdmid_str" size="8" placeholder="003">
				格子数 <input type="number" min="0" name="has" size="3" required value="<s:property value="brandgrid_hasgrids" />">
				<input type="submit" value="修改格子"></form>
		</td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
