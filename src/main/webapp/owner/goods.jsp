<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>商品</title></head>
<body>
<%@ include file="menu.jspf" %>
<h2>商品（<s:property value="has" /> 件）</h2>
<s:action name="getAllNum_l_brandowner" namespace="/" executeResult="false" ignoreContextParams="true" />
<s:set var="gs" value='#{"0":"新上传","1":"申请上架","2":"申请下架","3":"上架申请过期","4":"下架申请过期","5":"上架","6":"下架","7":"旧商品","8":"拒绝上架","9":"拒绝下架"}' />
<form action="show_All_Goods_brandOwner.action" method="post">
	<select name="statu_choice"><s:iterator value='#{"5":"上架中","1":"申请上架","2":"申请下架","6":"已下架","7":"旧商品"}'>
		<option value="<s:property value="key" />" <s:if test="key == statu_choice">selected</s:if>><s:property value="value" /></option></s:iterator></select>
	<select name="brandgrid_Gridnum"><s:iterator value="#request.brandgridGrid_l" status="g">
		<option value="<s:if test="!#g.first"><s:property value="brandgrid_grid_number" /></s:if>" <s:if test="!#g.first && brandgrid_grid_number == brandgrid_Gridnum">selected</s:if>><s:property value="brandgrid_grid_number" /></option></s:iterator></select>
	<label><input type="checkbox" name="owner_status" value="2" <s:if test='owner_status == "2"'>checked</s:if>>今日处理过的（申请上架 / 申请下架）</label>
	<input type="submit" value="筛选">
</form>
<table border="1">
	<tr><th>商品 / 货号</th><th>格子 / 格主</th><th>价格 / 市场价 / 折扣</th><th>库存 / 剩余</th><th>状态 / 审核</th><th>上传 / 上架 / 下架 / 处理时间</th></tr>
	<s:iterator value="brandgridGoods_l">
	<tr>
		<td><s:property value="goods_name" /> / <s:property value="goods_no" /></td>
		<td><s:property value="brandgridGrid.brandgrid_grid_number" /> / <s:property value="brandgridGridOwner.brandgrid_gridowner_name" /></td>
		<td><s:property value="goods_price" /> / <s:property value="market_price" /> / <s:property value="goods_ZK" /></td>
		<td><s:property value="goods_hasamount" /> / <s:property value="residual_mount" /></td>
		<td><s:property value="#gs[status]" /> / <s:property value="#gs[sure_status]" /></td>
		<td><s:date name="upload_time" format="yyyy-MM-dd" /> / <s:date name="put_time" format="yyyy-MM-dd" /> / <s:date name="undercarriage_time" format="yyyy-MM-dd" /> / <s:date name="do_day_time" format="yyyy-MM-dd HH:mm" /></td>
	</tr>
	</s:iterator>
</table>
<p>第 <s:property value="page" /> / <s:property value="hasPages" /> 页：
<s:iterator value="page_l"><a href="show_All_Goods_brandOwner.action?statu_choice=<s:property value="statu_choice" />&owner_status=<s:property value="owner_status" />&brandgrid_Gridnum=<s:property value="brandgrid_Gridnum" />&page=<s:property />"><s:property /></a> </s:iterator></p>
</body>
</html>
