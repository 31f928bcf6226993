<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>在售商品</title></head>
<body>
<%@ include file="nav.jspf"%>
<h2>在售商品</h2>
<table border="1">
	<tr><th>商品</th><th>编号</th><th>价格 / 折扣</th><th>剩余</th><th>状态</th><th>上架时间</th><th>置顶时间</th></tr>
	<s:iterator value="#request.brandgridGoods_l">
	<tr>
		<td><a href="findGoods_byID_user.action?gi=<s:property value="brandgrid_goods_id" />&amp;isbrandgrid_grid=1&amp;grid_ownerid=1"><s:property value="goods_name" /></a>
			<s:if test="goods_photoname1 != null"><br><img src="upload/goodsPhoto/<s:property value="brandgrid.brandgrid_id" />/<s:property value="brandgridGridOwner.brandgrid_gridowner_id" />/<s:property value="brandgrid_goods_id" />/<s:property value="goods_photoname1" />" height="40" alt="照片"></s:if></td>
		<td><s:property value="goods_no" /></td>
		<td><s:property value="goods_price" /> / <s:property value="goods_ZK" /></td>
		<td><s:property value="residual_mount" /></td>
		<td><s:property value="#goodsStatus[status]" /></td>
		<td><s:date name="put_time" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="LZ_datetime" format="yyyy-MM-dd HH:mm" /></td>
	</tr>
	</s:iterator>
</table>
<p><a href="show_All_Goods_gridOwner.action?statu_choice=5&amp;statu=5">申请下架、置顶</a></p>
</body>
</html>
