<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>商品审核</title></head>
<body>
<p><a href="sales/index.jsp">售货员菜单</a></p>
<s:set var="st" value='#{"0":"新上传","1":"申请上架中","2":"申请下架中","3":"上架申请过期","4":"下架申请过期","5":"在售","6":"已下架","7":"旧品","8":"上架被拒绝","9":"下架被拒绝"}' />
<s:set var="ch" value='#{"1":"申请上架","2":"申请下架","5":"在售","6":"已下架","7":"旧品"}' />
<h2>商品：<s:property value="#ch[statu_choice]" /><s:if test="owner_status == 2">（今天已审核）</s:if></h2>
<s:action name="getAllNum_l_brandowner" namespace="/" executeResult="false" />
<form action="show_All_Goods_brandOwner.action" method="post">
	<input type="hidden" name="issalesmanage" value="1">
	<select name="statu_choice">
	<s:iterator value="#ch"><option value="<s:property value="key" />" <s:if test="key == statu_choice">selected</s:if>><s:property value="value" /></option></s:iterator>
	</select>
	<select name="brandgrid_Gridnum"><option value="">--按格子筛选--</option>
	<s:iterator value="#request.brandgridGrid_l" begin="1"><option <s:if test="brandgrid_grid_number == brandgrid_Gridnum">selected</s:if>><s:property value="brandgrid_grid_number" /></option></s:iterator>
	</select>
	<label><input type="checkbox" name="owner_status" value="2" <s:if test="owner_status == 2">checked</s:if>>今天已审核的申请</label>
	<input type="submit" value="查看">
</form>
<p>共 <s:property value="has" /> 件</p>
<table border="1">
	<tr><th>商品</th><th>编号</th><th>格子</th><th>格主</th><th>价格</th><th>库存/余量</th><th>折扣</th><th>状态</th><th>申请时间</th><th>上架时间</th><th>下架时间</th><th>审核时间</th><th>审核</th></tr>
	<s:iterator value="brandgridGoods_l">
	<tr>
		<td><a href="findGoods_byID_user.action?issalesmanage=1&gi=<s:property value="brandgrid_goods_id" />"><s:property value="goods_name" /></a></td>
		<td><s:property value="goods_no" /></td>
		<td><s:property value="brandgridGrid.brandgrid_grid_number" /></td>
		<td><s:property value="brandgridGridOwner.brandgrid_gridowner_name" /></td>
		<td><s:property value="goods_price" /></td>
		<td><s:property value="goods_hasamount" />/<s:property value="residual_mount" /></td>
		<td><s:property value="goods_ZK" /></td>
		<td><s:property value="#st[status]" /></td>
		<td><s:date name="upload_time" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="put_time" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="undercarriage_time" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="makesure_time" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:if test="status == 1 || status == 2">
			<form action="goodsTG_salesman.action" method="post" style="display:inline">
				<input type="hidden" name="gi" value="<s:property value="brandgrid_goods_id" />">
				<input type="hidden" name="statu_choice" value="<s:property value="statu_choice" />">
				<input type="hidden" name="owner_status" value="<s:property value="owner_status" />">
				<input type="submit" value="通过"></form>
			<form action="goodsBuTG_salesman.action" method="post" style="display:inline">
				<input type="hidden" name="gi" value="<s:property value="brandgrid_goods_id" />">
				<input type="hidden" name="statu_choice" value="<s:property value="statu_choice" />">
				<input type="hidden" name="owner_status" value="<s:property value="owner_status" />">
				<input type="submit" value="不通过"></form></s:if>
			<s:elseif test="owner_status == 2">
			<form action="goodsHuiGun_salesman.action" method="post">
				<input type="hidden" name="gi" value="<s:property value="brandgrid_goods_id" />">
				<input type="hidden" name="statu_choice" value="<s:property value="statu_choice" />">
				<input type="hidden" name="owner_status" value="2">
				<input type="submit" value="撤销审核"></form>
			</s:elseif></td>
	</tr>
	</s:iterator>
</table>
<p>页：<s:iterator value="page_l" var="p">
	<s:if test="#p == page"><b><s:property /></b></s:if>
	<s:else><a href="show_All_Goods_brandOwner.action?issalesmanage=1&statu_choice=<s:property value="statu_choice" />&owner_status=<s:property value="owner_status" />&brandgrid_Gridnum=<s:property value="brandgrid_Gridnum" />&page=<s:property />"><s:property /></a></s:else>
</s:iterator></p>
</body>
</html>
