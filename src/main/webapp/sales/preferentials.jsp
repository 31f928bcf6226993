<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>优惠审核</title></head>
<body>
<p><a href="sales/index.jsp">售货员菜单</a></p>
<s:set var="st" value='#{"1":"申请下架中","2":"申请上架中","3":"上架申请过期","4":"下架申请过期","5":"上架被拒绝/已撤销","6":"下架被拒绝/已撤销","7":"已上架","8":"已下架"}' />
<s:set var="ch" value='#{"2":"申请上架","1":"申请下架","7":"已上架","8":"已下架"}' />
<h2>优惠：<s:property value="#ch[statu_choice]" /><s:if test="owner_status == 2">（今天已审核）</s:if></h2>
<s:action name="getAllNum_l_brandowner" namespace="/" executeResult="false" />
<form action="show_All_Prefere_brandOwner.action" method="post">
	<input type="hidden" name="issalesmanage" value="1">
	<select name="statu_choice">
	<s:iterator value="#ch"><option value="<s:property value="key" />" <s:if test="key == statu_choice">selected</s:if>><s:property value="value" /></option></s:iterator>
	</select>
	<select name="brandgrid_Gridnum"><option value="">--按格子筛选--</option>
	<s:iterator value="#request.brandgridGrid_l" begin="1"><option <s:if test="brandgrid_grid_number == brandgrid_Gridnum">selected</s:if>><s:property value="brandgrid_grid_number" /></option></s:iterator>
	</select>
	<select name="owner_status"><option value="1">待审核的申请</option>
		<option value="2" <s:if test="owner_status == 2">selected</s:if>>今天已审核的申请</option></select>
	<input type="submit" value="查看">
</form>
<p>共 <s:property value="has" /> 条</p>
<table border="1">
	<tr><th>优惠内容</th><th>格子</th><th>格主</th><th>折扣</th><th>状态</th><th>申请时间</th><th>申请期限</th><th>上架时间</th><th>下架时间</th><th>审核</th></tr>
	<s:iterator value="brandgridPreferential_l">
	<tr>
		<td><s:property value="brandgrid_preferential" /></td>
		<td><s:property value="brandgridGrid.brandgrid_grid_number" /></td>
		<td><s:property value="brandgridGridOwner.brandgrid_gridowner_name" /></td>
		<td><s:if test="brandgrid_qcStatus == 1">全场 <s:property value="brandgrid_qcZK" /> 折</s:if>
			<s:else><s:property value="brandgrid_zhekou" /></s:else></td>
		<td><s:property value="#st[brandgrid_preferential_status]" /></td>
		<td><s:date name="brandgrid_preferential_sqtime" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="brandgrid_preferential_outtime" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="brandgrid_preferential_uptime" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="brandgrid_preferential_downtime" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:if test="brandgrid_preferential_status == 1 || brandgrid_preferential_status == 2">
			<form action="preTG_salesman.action" method="post" style="display:inline">
				<input type="hidden" name="brandgrid_preferential_id" value="<s:property value="brandgrid_preferential_id" />">
				<input type="hidden" name="statu_choice" value="<s:property value="statu_choice" />">
				<input type="hidden" name="owner_status" value="<s:property value="owner_status" />">
				<input type="submit" value="通过"></form>
			<form action="preBuTG_salesman.action" method="post" style="display:inline">
				<input type="hidden" name="brandgrid_preferential_id" value="<s:property value="brandgrid_preferential_id" />">
				<input type="hidden" name="statu_choice" value="<s:property value="statu_choice" />">
				<input type="hidden" name="owner_status" value="<s:property value="owner_status" />">
				<input type="submit" value="不通过"></form></s:if>
			<s:elseif test="owner_status == 2">
			<form action="preHG_salesman.action" method="post">
				<input type="hidden" name="brandgrid_preferential_id" value="<s:property value="brandgrid_preferential_id" />">
				<input type="hidden" name="statu_choice" value="<s:property value="statu_choice" />">
				<input type="hidden" name="owner_status" value="2">
				<input type="submit" value="撤销审核"></form>
			</s:elseif></td>
	</tr>
	</s:iterator>
</table>
<p>页：<s:iterator value="page_l" var="p">
	<s:if test="#p == page"><b><s:property /></b></s:if>
	<s:else><a href="show_All_Prefere_brandOwner.action?issalesmanage=1&statu_choice=<s:property value="statu_choice" />&owner_status=<s:property value="owner_status" />&brandgrid_Gridnum=<s:property value="brandgrid_Gridnum" />&page=<s:property />"><s:property /></a></s:else>
</s:iterator></p>
</body>
</html>
