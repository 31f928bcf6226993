<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>售货员</title></head>
<body>
<%@ include file="menu.jspf" %>
<h2>售货员（<s:property value="has" /> 位）</h2>
<p><a href="showSalesMen_brandowner.action?owner_status=1">在职</a> |
<a href="showSalesMen_brandowner.action?owner_status=0">已注销</a> |
<a href="showSalesMen_brandowner.action?owner_status=">全部</a> |
<a href="owner/salesmanform.jsp">添加售货员</a></p>
<table border="1">
	<tr><th>姓名（登录名）</th><th>身份证</th><th>电话 / 邮箱</th><th>状态</th><th>加入 / 入职 / 注销时间</th><th>操作</th></tr>
	<s:iterator value="brandgridSalesman_l">
	<tr>
		<td><s:property value="brandgrid_salesman_name" /></td>
		<td><s:property value="brandgrid_salesman_idcard" /></td>
		<td><s:property value="brandgrid_salesman_phone" /> / <s:property value="brandgrid_salesman_email" /></td>
		<td><s:if test="brandgrid_salesman_status == 1">在职</s:if><s:else>已注销</s:else></td>
		<td><s:date name="brandgrid_salesman_newtime" format="yyyy-MM-dd" /> / <s:date name="brandgrid_salesman_intime" format="yyyy-MM-dd" /> / <s:date name="brandgrid_salesman_outtime" format="yyyy-MM-dd" /></td>
		<td><a href="findSalesman_brandowner.action?brandgrid_salesman_id=<s:property value="brandgrid_salesman_id" />">修改</a>
			<form action="<s:if test="brandgrid_salesman_status == 1">zhuxiao_salesman</s:if><s:else>jihuo_salesman</s:else>.action" method="post" style="display:inline">
				<input type="hidden" name="brandgrid_salesman_id" value="<s:property value="brandgrid_salesman_id" />">
				<input type="hidden" name="owner_status" value="<s:property value="owner_status" />">
				<input type="submit" value="<s:if test="brandgrid_salesman_status == 1">注销</s:if><s:else>激活</s:else>"></form></td>
	</tr>
	</s:iterator>
</table>
<p>第 <s:property value="page" /> / <s:property value="hasPages" /> 页：
<s:iterator value="page_l"><a href="showSalesMen_brandowner.action?owner_status=<s:property value="owner_status" />&page=<s:property />"><s:property /></a> </s:iterator></p>
</body>
</html>
