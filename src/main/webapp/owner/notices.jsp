<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>公告</title></head>
<body>
<%@ include file="menu.jspf" %>
<h2>公告（<s:property value="has" /> 条）</h2>
<form action="save_brandowner.action" method="post">
	<textarea name="brandgridInfocote.brandgrid_infocote" rows="3" cols="60"></textarea>
	<input type="submit" value="发布公告">
</form>
<table border="1">
	<tr><th>公告</th><th>状态</th><th>发布 / 上架 / 下架时间</th><th>操作</th></tr>
	<s:iterator value="brandgridInfocote_l">
	<tr>
		<td><%-- GET: updata_brandowner re-decodes text from ISO-8859-1 --%>
			<form action="updata_brandowner.action" method="get">
			<input type="hidden" name="brandgrid_infocote_id" value="<s:property value="brandgrid_infocote_id" />">
			<textarea name="text" rows="2" cols="40"><s:property value="brandgrid_infocote" /></textarea>
			<input type="submit" value="修改"></form></td>
		<td><s:if test="brandgrid_infocote_status == 2">上架</s:if><s:else>下架</s:else></td>
		<td><s:date name="brandgrid_infocote_dotime" format="yyyy-MM-dd HH:mm" /> / <s:date name="brandgrid_infocote_uptime" format="yyyy-MM-dd HH:mm" /> / <s:date name="brandgrid_infocote_outtime" format="yyyy-MM-dd HH:mm" /></td>
		<td><a href="find_id_brandowner.action?brandgrid_infocote_id=<s:property value="brandgrid_infocote_id" />">查看</a>
			<form action="<s:if test="brandgrid_infocote_status == 2">xiajia_brandowner</s:if><s:else>shangjia_brandowner</s:else>.action" method="post" style="display:inline">
				<input type="hidden" name="brandgrid_infocote_id" value="<s:property value="brandgrid_infocote_id" />">
				<input type="submit" value="<s:if test="brandgrid_infocote_status == 2">下架</s:if><s:else>上架</s:else>"></form>
			<form action="dele_brandowner.action" method="post" style="display:inline">
				<input type="hidden" name="brandgrid_infocote_id" value="<s:property value="brandgrid_infocote_id" />">
				<input type="submit" value="删除"></form></td>
	</tr>
	</s:iterator>
</table>
<p>第 <s:property value="page" /> / <s:property value="hasPages" /> 页：
<s:iterator value="page_l"><a href="show_by_page_brandowner.action?page=<s:property />"><s:property /></a> </s:iterator></p>
</body>
</html>
