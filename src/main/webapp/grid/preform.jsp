<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>优惠信息</title></head>
<body>
<%@ include file="nav.jspf"%>
<s:set var="zks" value='{"9.5","9","8.5","8","7.5","7","6","5"}' />
<s:set var="cur" value="brandgridPreferential.brandgrid_zk_goodsid + ','" />
<s:if test="brandgridPreferential == null">
<h2>添加优惠信息</h2>
<p>同一时间只能有一条申请中或已上架的优惠信息。
	<button type="button" onclick="fetch('isCanAddPer_gridowner.action').then(function (r) { return r.text(); }).then(function (t) { document.getElementById('can').textContent = t == 'success' ? '可以添加' : '已有申请中或已上架的优惠信息，不能添加'; })">能否添加？</button>
	<span id="can"></span></p>
</s:if>
<s:else>
<h2>修改优惠信息</h2>
<p>状态：<s:property value="#preStatus[brandgridPreferential.brandgrid_preferential_status]" />；现在的折扣：<s:if test="brandgridPreferential.brandgrid_qcStatus == 1">全场 <s:property value="brandgridPreferential.brandgrid_qcZK" /> 折</s:if>
	<s:else><s:property value="brandgridPreferential.brandgrid_zhekou" /></s:else></p>
</s:else>
<p>折扣以十分计：10 为不打折，9 为九折。</p>
<s:action name="show_SHGoods_gridowner" namespace="/" executeResult="false" />
<form action="addPreferen_gridowner.action" method="post">
	<input type="hidden" name="brandgrid_preferential_id" value="<s:property value="brandgridPreferential.brandgrid_preferential_id" />">
	<p>优惠内容<br><textarea name="text" rows="4" cols="60" required><s:property value="brandgridPreferential.brandgrid_preferential" /></textarea></p>
	<h3>全场折扣</h3>
	<p>全场 <select name="quanczk"><s:iterator value="#zks" var="z"><option value="<s:property />" <s:if test="brandgridPreferential.brandgrid_qcStatus == 1 && brandgridPreferential.brandgrid_qcZK == #z">selected</s:if>><s:property /> 折</option></s:iterator></select>
		<button type="submit" name="qczk" value="1">按全场折扣提交</button></p>
	<h3>指定商品折扣（在售商品）</h3>
	<table border="1">
		<tr><th>商品</th><th>编号</th><th>价格 / 现折扣</th><th>折扣</th></tr>
		<s:iterator value="#request.brandgridGoods_l" var="g">
		<tr><td><s:property value="goods_name" /></td><td><s:property value="goods_no" /></td><td><s:property value="goods_price" /> / <s:property value="goods_ZK" /></td>
			<td><select name="zkgoods_id"><option value="">不打折</option><s:iterator value="#zks" var="z">
				<option value="<s:property value="#g.brandgrid_goods_id" />:<s:property />" <s:if test="#cur.contains(#g.brandgrid_goods_id + ':' + #z + ',')">selected</s:if>><s:property /> 折</option></s:iterator></select></td></tr>
		</s:iterator>
	</table>
	<p>折扣说明 <input name="zkxinxi" size="50" value="<s:property value="brandgridPreferential.brandgrid_zhekou" />">
		<button type="submit" name="zdzk" value="1">按指定商品折扣提交</button></p>
	<h3>不打折</h3>
	<p><button type="submit">只提交优惠内容</button></p>
</form>
</body>
</html>
