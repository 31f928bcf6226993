<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>商品查询</title></head>
<body>
<p><a href="admin/index.jsp">平台管理</a></p>
<h2>商品查询 <s:property value="brandgrid_name" /></h2>
<s:set var="states" value='#{"1":"申请上架","2":"申请下架","3":"上架申请过期","4":"下架申请过期","5":"已上架","6":"已下架","7":"旧商品","8":"拒绝上架","9":"拒绝下架"}' />
<%-- GET: showAllGridGoods_by_page re-decodes goods_name from ISO-8859-1 --%>
<form action="showAllGridGoods_by_page.action" method="get">
	<%@ include file="brandselect.jspf" %>
	商品名称 <input name="goods_name" value="<s:property value="goods_name" />">
	状态 <select name="owner_status"><s:iterator value="#states">
		<option value="<s:property value="key" />" <s:if test="key == owner_status">selected</s:if>><s:property value="value" /></option>
	</s:iterator></select>
	<input type="submit" value="查询">
</form>
<p>共 <s:property value="has" /> 件，第 <s:property value="page" /> / <s:property value="hasPages" /> 页
<s:iterator value="page_l"> <a href="showAllGridGoods_by_page.action?page=<s:property />&brandgrid_id=<s:property value="#bid" />&goods_name=&owner_status=<s:property value="owner_status" />"><s:property /></a></s:iterator></p>
<table border="1">
	<tr><th>图片</th><th>商品</th><th>货号</th><th>品牌</th><th>格子 / 格主</th><th>价格</th><th>库存 / 剩余</th><th>状态</th><th>上传 / 申请</th><th>上架</th><th>下架</th></tr>
	<s:iterator value="brandgridGoods_l">
	<tr>
		<td><s:if test="goods_photoname1 != null"><img height="48" alt="" src="upload/goodsPhoto/<s:property value="brandgrid.brandgrid_id" />/<s:property value="brandgridGridOwner.brandgrid_gridowner_id" />/<s:property value="brandgrid_goods_id" />/<s:property value="goods_photoname1" />"></s:if></td>
		<td><s:property value="goods_name" /></td>
		<td><s:property value="goods_no" /></td>
		<td><s:property value="brandgrid.brandgrid_name" /></td>
		<td><s:property value="brandgridGrid.brandgrid_grid_number" /> / <s:property value="brandgridGridOwner.brandgrid_gridowner_name" /></td>
		<td><s:property value="goods_price" /></td>
		<td><s:property value="goods_hasamount" /> / <s:property value="residual_mount" /></td>
		<td><s:property value="#states[status]" /></td>
		<td><s:date name="upload_time" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="put_time" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="undercarriage_time" format="yyyy-MM-dd HH:mm" /></td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
