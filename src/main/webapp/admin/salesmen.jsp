<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>售货员查询</title></head>
<body>
<p><a href="admin/index.jsp">平台管理</a></p>
<h2>售货员查询 <s:property value="brandgrid_name" /></h2>
<%-- GET: showAllSalse_by_page re-decodes brandgrid_salesman_name from ISO-8859-1 --%>
<form action="showAllSalse_by_page.action" method="get">
	<%@ include file="brandselect.jspf" %>
	售货员 <input name="brandgrid_salesman_name" value="<s:property value="brandgrid_salesman_name" />">
	<select name="owner_status">
		<option value="2">全部</option>
		<option value="1" <s:if test='owner_status == "1"'>selected</s:if>>在职</option>
		<option value="0" <s:if test='owner_status == "0"'>selected</s:if>>已注销</option>
	</select>
	<input type="submit" value="查询">
</form>
<p>共 <s:property value="has" /> 个，第 <s:property value="page" /> / <s:property value="hasPages" /> 页
<s:iterator value="page_l"> <a href="showAllSalse_by_page.action?page=<s:property />&brandgrid_id=<s:property value="#bid" />&brandgrid_salesman_name=&owner_status=<s:property value="owner_status" />"><s:property /></a></s:iterator></p>
<table border="1">
	<tr><th>姓名</th><th>身份证</th><th>性别</th><th>电话</th><th>邮箱</th><th>品牌</th><th>状态</th><th>添加</th><th>入职</th><th>注销</th></tr>
	<s:iterator value="brandgridSalesman_l">
	<tr>
		<td><s:property value="brandgrid_salesman_name" /></td>
		<td><s:property value="brandgrid_salesman_idcard" /></td>
		<td><s:property value="brandgrid_salesman_sex" /></td>
		<td><s:property value="brandgrid_salesman_phone" /></td>
		<td><s:property value="brandgrid_salesman_email" /></td>
		<td><s:property value="brandgrid.brandgrid_name" /></td>
		<td><s:if test='brandgrid_salesman_status == "1"'>在职</s:if><s:else>已注销</s:else></td>
		<td><s:date name="brandgrid_salesman_newtime" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="brandgrid_salesman_intime" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="brandgrid_salesman_outtime" format="yyyy-MM-dd HH:mm" /></td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
