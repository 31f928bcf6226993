<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>格主</title></head>
<body>
<p><a href="admin/index.jsp">平台管理</a>
<a href="showAllGridOwner_by_page.action?brandgrid_id=<s:property value="brandgridGridOwner.brandgrid.brandgrid_id" />&brandgrid_gridOwnername=&owner_status=2">该品牌的格主</a></p>
<h2>格主</h2>
<p><s:property value="tip" /></p>
<s:if test="brandgridGridOwner == null"><p>没有该格主！</p></s:if>
<s:else>
<s:push value="brandgridGridOwner">
<table border="1">
	<tr><th>姓名</th><td><s:property value="brandgrid_gridowner_name" /></td></tr>
	<tr><th>用户名</th><td><s:property value="brandgrd_gridowner_username" /></td></tr>
	<tr><th>性别</th><td><s:property value="brandgrid_gridowner_sex" /></td></tr>
	<tr><th>邮箱</th><td><s:property value="brandgrid_gridowner_email" /></td></tr>
	<tr><th>电话</th><td><s:property value="brandgrid_gridowner_phone" /></td></tr>
	<tr><th>QQ</th><td><s:property value="brandgrid_gridowner_qq" /></td></tr>
	<tr><th>品牌</th><td><s:property value="brandgrid.brandgrid_name" /></td></tr>
	<tr><th>格子</th><td><s:property value="brandgridGrid.brandgrid_grid_number" /> <s:property value="grid_name" /></td></tr>
	<tr><th>状态</th><td><s:if test='brandgrid_gridowner_status == "1"'>正常</s:if><s:else>已注销</s:else></td></tr>
	<tr><th>加入时间</th><td><s:date name="brandgrid_gridowner_newtime" format="yyyy-MM-dd HH:mm" /></td></tr>
	<tr><th>注销时间</th><td><s:date name="brandgrid_gridowner_outtime" format="yyyy-MM-dd HH:mm" /></td></tr>
	<tr><th>已用图片空间(MB)</th><td><s:property value="brandgrid_hasused_space" /></td></tr>
	<tr><th>全场折扣</th><td><s:property value="brandgrid_qcZK" /></td></tr>
</table>
</s:push>
</s:else>
</body>
</html>
