<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>优惠</title></head>
<body>
<%@ include file="menu.jspf" %>
<h2>优惠信息（<s:property value="has" /> 条）</h2>
<s:action name="getAllNum_l_brandowner" namespace="/" executeResult="false" ignoreContextParams="true" />
<s:set var="ps" value='#{"1":"申请下架","2":"申请上架","3":"申请过期","4":"申请过期","5":"上架申请撤销或驳回","6":"下架申请撤销或驳回","7":"上架","8":"下架"}' />
<s:set var="ss" value='#{"0":"待审核","7":"已上架","8":"已下架"}' />
<form action="show_All_Prefere_brandOwner.action" method="post">
	<select name="statu_choice"><s:iterator value='#{"7":"已上架","2":"申请上架","1":"申请下架","8":"已下架"}'>
		<option value="<s:property value="key" />" <s:if test="key == statu_choice">selected</s:if>><s:property value="value" /></option></s:iterator></select>
	<select name="brandgrid_Gridnum"><s:iterator value="#request.brandgridGrid_l" status="g">
		<option value="<s:if test="!#g.first"><s:property value="brandgrid_grid_number" /></s:if>" <s:if test="!#g.first && brandgrid_grid_number == brandgrid_Gridnum">selected</s:if>><s:property value="brandgrid_grid_number" /></option></s:iterator></select>
	<select name="owner_status"><s:iterator value='#{"":"全部","1":"申请中的","2":"今日处理过的"}'>
		<option value="<s:property value="key" />" <s:if test="key == owner_status">selected</s:if>><s:property value="value" /></option></s:iterator></select>
	<input type="submit" value="筛选">
</form>
<table border="1">
	<tr><th>优惠</th><th>格子 / 格主</th><th>全场折扣 / 商品折扣</th><th>状态 / 审核</th><th>申请 / 上架 / 下架 / 处理时间</th></tr>
	<s:iterator value="brandgridPreferential_l">
	<tr>
		<td><s:property value="brandgrid_preferential" /></td>
		<td><s:property value="brandgridGrid.brandgrid_grid_number" /> / <s:property value="brandgridGridOwner.brandgrid_gridowner_name" /></td>
		<td><s:if test="brandgrid_qcStatus == 1"><s:property value="brandgrid_qcZK" /></s:if><s:else>无</s:else> / <s:property value="brandgrid_zhekou" /></td>
		<td><s:property value="#ps[brandgrid_preferential_status]" /> / <s:property value="#ss[sure_status]" /></td>
		<td><s:date name="brandgrid_preferential_sqtime" format="yyyy-MM-dd" /> / <s:date name="brandgrid_preferential_uptime" format="yyyy-MM-dd" /> / <s:date name="brandgrid_preferential_downtime" format="yyyy-MM-dd" /> / <s:date name="do_time" format="yyyy-MM-dd HH:mm" /></td>
	</tr>
	</s:iterator>
</table>
<p>第 <s:property value="page" /> / <s:property value="hasPages" /> 页：
<s:iterator value="page_l"><a href="show_All_Prefere_brandOwner.action?statu_choice=<s:property value="statu_choice" />&owner_status=<s:property value="owner_status" />&brandgrid_Gridnum=<s:property value="brandgrid_Gridnum" />&page=<s:property />"><s:property /></a> </s:iterator></p>
</body>
</html>
