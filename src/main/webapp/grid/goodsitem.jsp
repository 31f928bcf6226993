<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>商品</title></head>
<body>
<%@ include file="nav.jspf"%>
<s:push value="brandgridGoods">
<h2><s:property value="goods_name" /></h2>
<table border="1">
	<tr><th>商品编号</th><td><s:property value="brandgridGrid.addgoods_no" />-<s:property value="goods_no" /></td><th>类型</th><td><s:property value="goodsType.name" /></td></tr>
	<tr><th>价格 / 市场价</th><td><s:property value="goods_price" /> / <s:property value="market_price" /> 元 每<s:property value="unit" /></td><th>折扣</th><td><s:property value="goods_ZK" /></td></tr>
	<tr><th>进货 / 剩余</th><td><s:property value="goods_hasamount" /> / <s:property value="residual_mount" /></td>
		<th>状态</th><td><s:property value="#goodsStatus[sure_status]" />，<s:property value="#goodsStatus[status]" /></td></tr>
	<tr><th>上传 / 申请到期</th><td><s:date name="upload_time" format="yyyy-MM-dd HH:mm" /> / <s:date name="overdue_time" format="yyyy-MM-dd HH:mm" /></td>
		<th>上架 / 下架</th><td><s:date name="put_time" format="yyyy-MM-dd HH:mm" /> / <s:date name="undercarriage_time" format="yyyy-MM-dd HH:mm" /></td></tr>
	<tr><th>照片</th><td colspan="3"><s:iterator value="{goods_photoname1, goods_photoname2, goods_photoname3}" var="photo"><s:if test="#photo != null">
		<img src="upload/goodsPhoto/<s:property value="brandgrid.brandgrid_id" />/<s:property value="brandgridGridOwner.brandgrid_gridowner_id" />/<s:property value="brandgrid_goods_id" />/<s:property value="#photo" />" height="150" alt="照片"></s:if></s:iterator></td></tr>
	<tr><th>详情</th><td colspan="3"><s:property value="goods_info" /></td></tr>
</table>
</s:push>
<h3>修改商品</h3>
<%@ include file="goodsfields.jspf"%>
</body>
</html>
