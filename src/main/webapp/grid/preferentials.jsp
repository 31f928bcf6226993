<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>优惠信息</title></head>
<body>
<%@ include file="nav.jspf"%>
<h2>优惠信息</h2>
<s:set var="lists" value='#{"1":"申请中","2":"已上架","3":"已撤销或被驳回","4":"申请已过期","5":"已下架或被拒绝"}' />
<p><s:iterator value="#lists"><s:if test="key == owner_status"><b><s:property value="value" /></b></s:if><s:else><a href="showAllPre_page_gridowner.action?owner_status=<s:property value="key" />"><s:property value="value" /></a></s:else> | </s:iterator>
	<s:if test="owner_status != 5 && isCanAdd == 1"><a href="grid/preform.jsp">添加优惠信息</a></s:if></p>
<s:if test="owner_status != 5"><p>今日剩余置顶次数：<s:property value="lz" /></p></s:if>
<table border="1">
	<tr><th>优惠内容</th><th>折扣</th><th>状态</th><th>申请 / 申请到期</th><th>上架 / 下架</th><th>操作</th></tr>
	<s:iterator value="brandgridPreferential_l">
	<tr>
		<td><s:property value="brandgrid_preferential" /></td>
		<td><s:if test="brandgrid_qcStatus == 1">全场 <s:property value="brandgrid_qcZK" /> 折</s:if><s:else><s:property value="brandgrid_zhekou" /></s:else></td>
		<td><s:property value="#preStatus[brandgrid_preferential_status]" />（<s:property value="#preStatus[sure_status]" />）</td>
		<td><s:date name="brandgrid_preferential_sqtime" format="yyyy-MM-dd HH:mm" /> / <s:date name="brandgrid_preferential_outtime" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="brandgrid_preferential_uptime" format="yyyy-MM-dd HH:mm" /> / <s:date name="brandgrid_preferential_downtime" format="yyyy-MM-dd HH:mm" /></td>
		<td><form action="quxiaoPre_girdOwner.action" method="post">
			<input type="hidden" name="brandgrid_preferential_id" value="<s:property value="brandgrid_preferential_id" />">
			<input type="hidden" name="owner_status" value="<s:property value="owner_status" />">
			<s:if test="sure_status != 7"><input type="submit" formaction="findPreUpata_grid.action" value="修改"></s:if>
			<s:if test="brandgrid_preferential_status == 1 || brandgrid_preferential_status == 2"><input type="submit" value="撤销申请"></s:if>
			<s:if test="brandgrid_preferential_status in {3, 4, 5, 6}"><input type="submit" formaction="chongxinPre_girdOwner.action" value="重新申请"></s:if>
			<s:if test="brandgrid_preferential_status == 7"><input type="submit" formaction="sxiajiaPre_girdOwner.action" value="申请下架"><input type="submit" formaction="zhidingPre_gridowner.action" value="置顶"></s:if>
			<s:if test="brandgrid_preferential_status == 8"><input type="submit" formaction="preSQSJ_gridowner.action" value="申请上架"></s:if>
			<s:if test="sure_status != 7"><input type="submit" formaction="delePre_girdOwner.action" value="删除"></s:if>
		</form></td>
	</tr>
	</s:iterator>
</table>
<p>页码：<s:iterator value="page_l" var="p"><s:if test="#p == page"><b><s:property /></b></s:if><s:else><a href="showAllPre_page_gridowner.action?owner_status=<s:property value="owner_status" />&amp;page=<s:property />"><s:property /></a></s:else> </s:iterator></p>
</body>
</html>
