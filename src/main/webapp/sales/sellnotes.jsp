<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>销售单</title></head>
<body>
<p><a href="sales/index.jsp">售货员菜单</a></p>
<h2>销售单</h2>
<s:action name="getAllNum_l_brandowner" namespace="/" executeResult="false" />
<s:action name="getSalesName_l_brandowner" namespace="/" executeResult="false" />
<form action="show_All_Notes_brandOwner.action" method="post">
	<input type="hidden" name="issalesmanage" value="1"><input type="hidden" name="owner_status" value="0">
	日期 <input name="time" value="<s:property value="time" />" placeholder="2024-01-31 或 2024-01-01--2024-01-31">
	<select name="sales_id"><option value="">--按售货员筛选--</option>
	<s:iterator value="#request.brandgridSalesman_l" begin="1"><option value="<s:property value="brandgrid_salesman_id" />" <s:if test="brandgrid_salesman_id == sales_id">selected</s:if>><s:property value="brandgrid_salesman_name" /></option></s:iterator>
	</select>
	<select name="brandgrid_Grid_id"><option value="">--按格子筛选--</option>
	<s:iterator value="#request.brandgridGrid_l" begin="1"><option value="<s:property value="brandgrid_grid_id" />" <s:if test="brandgrid_grid_id == brandgrid_Grid_id">selected</s:if>><s:property value="brandgrid_grid_number" /></option></s:iterator>
	</select>
	<input type="submit" value="查找"> <a href="show_All_Notes_brandOwner.action?issalesmanage=1&owner_status=1">全部</a>
</form>
<p>共 <s:property value="has" /> 条</p>
<table border="1">
	<tr><th>商品</th><th>格子</th><th>格主</th><th>售货员</th><th>单价</th><th>数量</th><th>折扣</th><th>合计</th><th>状态</th><th>售出时间</th><th>退货时间</th><th>经手人</th><th></th></tr>
	<s:iterator value="brandgridSellnote_l">
	<tr>
		<td><s:property value="do_name" /></td>
		<td><s:property value="brandgridGridOwner.brandgridGrid.brandgrid_grid_number" /></td>
		<td><s:property value="brandgridGridOwner.brandgrid_gridowner_name" /></td>
		<td><s:property value="brandgridSalesman.brandgrid_salesman_name" /></td>
		<td><s:property value="do_privce" /></td>
		<td><s:property value="do_amount" /></td>
		<td><s:property value="discount" /></td>
		<td><s:property value="total_price" /></td>
		<td><s:if test="do_type == 4">已退货</s:if><s:else>已售出</s:else></td>
		<td><s:date name="do_time" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="back_time" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:property value="back_salesman_name" /></td>
		<td><form action="huigun_sales.action" method="post">
			<input type="hidden" name="sellnote_id" value="<s:property value="brandgrid_do_id" />">
			<input type="submit" value="<s:if test="do_type == 4">撤销退货</s:if><s:else>退货</s:else>"></form></td>
	</tr>
	</s:iterator>
</table>
<p>页：<s:iterator value="page_l" var="p">
	<s:if test="#p == page"><b><s:property /></b></s:if>
	<s:else><a href="show_All_Notes_brandOwner.action?issalesmanage=1&owner_status=<s:property value="owner_status" />&time=<s:property value="time" />&sales_id=<s:property value="sales_id" />&brandgrid_Grid_id=<s:property value="brandgrid_Grid_id" />&page=<s:property />"><s:property /></a></s:else>
</s:iterator></p>
</body>
</html>
