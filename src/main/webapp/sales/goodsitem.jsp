<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>商品</title></head>
<body>
<p><a href="sales/index.jsp">售货员菜单</a></p>
<s:set var="st" value='#{"0":"新上传","1":"申请上架中","2":"申请下架中","3":"上架申请过期","4":"下架申请过期","5":"在售","6":"已下架","7":"旧品","8":"上架被拒绝","9":"下架被拒绝"}' />
<s:push value="brandgridGoods">
<h2><s:property value="goods_name" />（<s:property value="#st[status]" />）</h2>
<p>格子 <s:property value="brandgridGrid.brandgrid_grid_number" />，格主 <s:property value="brandgridGridOwner.brandgrid_gridowner_name" />，
	类型 <s:property value="goodsType.name" />，折扣 <s:property value="goods_ZK" /></p>
<p>上传 <s:date name="upload_time" format="yyyy-MM-dd HH:mm" />，上架 <s:date name="put_time" format="yyyy-MM-dd HH:mm" />，
	下架 <s:date name="undercarriage_time" format="yyyy-MM-dd HH:mm" />，审核 <s:date name="makesure_time" format="yyyy-MM-dd HH:mm" />，
	申请期限 <s:date name="overdue_time" format="yyyy-MM-dd HH:mm" /></p>
<p><s:iterator value="{goods_photoname1, goods_photoname2, goods_photoname3}" var="ph"><s:if test="#ph != null">
	<img src="upload/goodsPhoto/<s:property value="brandgrid.brandgrid_id" />/<s:property value="brandgridGridOwner.brandgrid_gridowner_id" />/<s:property value="brandgrid_goods_id" />/<s:property value="#ph" />" height="120" alt="">
</s:if></s:iterator></p>
<div><s:property value="goods_info" /></div>
<s:set var="gi" value="brandgrid_goods_id" />
<s:set var="back" value="status == 5 || status == 8 || status == 1 ? 1 : 2" />
<p><s:if test="status == 1 || status == 2">
	<form action="goodsTG_salesman.action" method="post" style="display:inline">
		<input type="hidden" name="gi" value="<s:property value="#gi" />"><input type="hidden" name="statu_choice" value="<s:property value="#back" />">
		<input type="submit" value="通过"></form>
	<form action="goodsBuTG_salesman.action" method="post" style="display:inline">
		<input type="hidden" name="gi" value="<s:property value="#gi" />"><input type="hidden" name="statu_choice" value="<s:property value="#back" />">
		<input type="submit" value="不通过"></form>
</s:if><s:if test="status == 5 || status == 6 || status == 8 || status == 9">
	<form action="goodsHuiGun_salesman.action" method="post" style="display:inline">
		<input type="hidden" name="gi" value="<s:property value="#gi" />"><input type="hidden" name="statu_choice" value="<s:property value="#back" />">
		<input type="hidden" name="owner_status" value="2">
		<input type="submit" value="撤销审核"></form>
</s:if></p>
<h3>更正商品信息</h3>
<form action="updataGoods_salesman.action" method="post">
	<input type="hidden" name="brandgridGoods.brandgrid_goods_id" value="<s:property value="#gi" />">
	<table>
	<tr><td>名称</td><td><input name="brandgridGoods.goods_name" value="<s:property value="goods_name" />"></td></tr>
	<tr><td>编号</td><td><input name="brandgridGoods.goods_no" value="<s:property value="goods_no" />"></td></tr>
	<tr><td>类型</td><td><select name="goodsType_id">
		<s:iterator value='#{1:"服装",2:"鞋",3:"箱包"}'><option value="<s:property value="key" />" <s:if test="key == goodsType.id">selected</s:if>><s:property value="value" /></option></s:iterator></select></td></tr>
	<tr><td>价格</td><td><input name="brandgridGoods.goods_price" value="<s:property value="goods_price" />"></td></tr>
	<tr><td>市场价</td><td><input name="brandgridGoods.market_price" value="<s:property value="market_price" />"></td></tr>
	<tr><td>单位</td><td><input name="brandgridGoods.unit" value="<s:property value="unit" />"></td></tr>
	<tr><td>进货量</td><td><input name="brandgridGoods.goods_hasamount" value="<s:property value="goods_hasamount" />"></td></tr>
	<tr><td>余量</td><td><input name="brandgridGoods.residual_mount" value="<s:property value="residual_mount" />"></td></tr>
	</table>
	<input type="submit" value="保存">
</form>
</s:push>
</body>
</html>
