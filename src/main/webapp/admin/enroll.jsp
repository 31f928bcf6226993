<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>品牌入驻</title></head>
<body>
<p><a href="admin/index.jsp">平台管理</a> <a href="showAllBrandgrid.action">品牌列表</a></p>
<s:set var="edit" value="brandgrid.brandgrid_id != null && brandgrid.brandgrid_id != ''" />
<h2><s:if test="#edit">修改品牌</s:if><s:else>品牌入驻</s:else></h2>
<p id="tip"><s:property value="tip" /></p>
<s:if test="hasFieldErrors()"><p>请输入正确的数字：<s:iterator value="fieldErrors.keySet()"><s:property /> </s:iterator></p></s:if>
<s:action name="showAllGridType" namespace="/" executeResult="false" />
<s:set var="tid" value="brandgrid_gridtype_id" />
<form action="enrollBrandgrid.action" method="post">
<s:if test="#edit">
	<input type="hidden" name="brandgrid.brandgrid_id" value="<s:property value="brandgrid.brandgrid_id" />">
	<input type="hidden" name="brandgrid.brandgrid_status" value="<s:property value="brandgrid.brandgrid_status" />">
	<input type="hidden" name="brandgrid.brandgrid_newtime" value="<s:date name="brandgrid.brandgrid_newtime" format="yyyy-MM-dd'T'HH:mm:ss" />">
	<input type="hidden" name="brandgrid.brandgrid_starttime" value="<s:date name="brandgrid.brandgrid_starttime" format="yyyy-MM-dd'T'HH:mm:ss" />">
	<input type="hidden" name="brandgrid.brandgrid_endtime" value="<s:date name="brandgrid.brandgrid_endtime" format="yyyy-MM-dd'T'HH:mm:ss" />">
	<s:if test="brandgrid.brandgrid_outtime != null"><input type="hidden" name="brandgrid.brandgrid_outtime" value="<s:date name="brandgrid.brandgrid_outtime" format="yyyy-MM-dd'T'HH:mm:ss" />"></s:if>
	<input type="hidden" name="brandgrid.brandgrid_hasgrids" value="<s:property value="brandgrid.brandgrid_hasgrids" />">
	<s:if test="brandgrid.brandgrid_ip != null"><input type="hidden" name="brandgrid.brandgrid_ip" value="<s:property value="brandgrid.brandgrid_ip" />"></s:if>
	<s:if test="brandgrid.brandgrid_qq != null"><input type="hidden" name="brandgrid.brandgrid_qq" value="<s:property value="brandgrid.brandgrid_qq" />"></s:if>
	<s:if test="brandgrid.brandgrid_emailPw != null"><input type="hidden" name="brandgrid.brandgrid_emailPw" value="<s:property value="brandgrid.brandgrid_emailPw" />"></s:if>
	<s:if test="brandgrid.brandgrid_logo_img != null"><input type="hidden" name="brandgrid.brandgrid_logo_img" value="<s:property value="brandgrid.brandgrid_logo_img" />"></s:if>
	<input type="hidden" name="brandgridOwner.brandgrid_owner_id" value="<s:property value="brandgridOwner.brandgrid_owner_id" />">
	<input type="hidden" name="brandgridOwner.brandgrid_owner_pw" value="<s:property value="brandgridOwner.brandgrid_owner_pw" />">
</s:if>
<table>
	<tr><td>品牌名称</td><td><input name="brandgrid.brandgrid_name" required value="<s:property value="brandgrid.brandgrid_name" />"
		onchange="check(this, 'justBrandgridName.action?brandgrid_id=<s:property value="brandgrid.brandgrid_id" />&brandgrid_name=', 'c1')"> <span id="c1"></span></td></tr>
	<tr><td>店主姓名</td><td><input name="brandgridOwner.brandgrid_owner_name" required value="<s:property value="brandgridOwner.brandgrid_owner_name" />"
		onchange="check(this, 'justOwnerName.action?brandgrid_owner_id=<s:property value="brandgridOwner.brandgrid_owner_id" />&brandgrid_owner_name=', 'c2')"> <span id="c2"></span></td></tr>
	<tr><td>店主用户名</td><td><input name="brandgridOwner.brandgrid_owner_username" required value="<s:property value="brandgridOwner.brandgrid_owner_username" />"
		onchange="check(this, 'justOwnerUserName.action?brandgrid_owner_id=<s:property value="brandgridOwner.brandgrid_owner_id" />&brandgrid_owner_username=', 'c3')"> <span id="c3"></span>
		<s:if test="!#edit">（初始密码 123456）</s:if></td></tr>
	<tr><td>格子类型</td><td><select name="brandgrid_gridtype_id" required>
		<s:iterator value="#request.brandgridGridtype_l">
		<option value="<s:property value="brandgrid_gridtype_id" />" <s:if test="brandgrid_gridtype_id == #tid">selected</s:if>><s:property value="brandgrid_gridtype_name" />（单价 <s:property value="unitprice" />）</option>
		</s:iterator></select></td></tr>
	<s:if test="!#edit"><tr><td>格子数</td><td><input type="number" min="1" name="brandgrid.brandgrid_hasgrids" required value="<s:property value="brandgrid.brandgrid_hasgrids" />"></td></tr></s:if>
	<tr><td>租期（月）</td><td><input type="number" min="1" name="hireTime" required value="<s:property value="hireTime" />">
		<s:if test="#edit">租期第 <s:property value="differ" /> 个月，开始 <s:date name="brandgrid.brandgrid_starttime" format="yyyy-MM-dd" />，到期 <s:date name="brandgrid.brandgrid_endtime" format="yyyy-MM-dd" /></s:if></td></tr>
</table>
<input type="submit" value="<s:if test="#edit">保存</s:if><s:else>入驻</s:else>">
</form>
<script>
function check(input, url, id) {
	fetch(url + encodeURIComponent(input.value)).then(r => r.text()).then(t =>
		document.getElementById(id).textContent = t.trim() == 'success' ? '可以使用' : '已经存在');
}
</script>
</body>
</html>
