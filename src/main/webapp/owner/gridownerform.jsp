<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>格主</title></head>
<body>
<%@ include file="menu.jspf" %>
<h2><s:if test="owner_id != null && owner_id != ''">修改格主</s:if><s:else>添加格主（初始密码 123456）</s:else></h2>
<p id="tip"><s:property value="tip" /></p>
<s:action name="getGeNum_l_brandowner" namespace="/" executeResult="false" ignoreContextParams="true" />
<form action="addBrandgridGridOwner.action" method="post">
	<input type="hidden" name="owner_id" value="<s:property value="owner_id" />">
	<table>
	<tr><td>姓名</td><td><input name="brandgridGridOwner.brandgrid_gridowner_name" value="<s:property value="brandgridGridOwner.brandgrid_gridowner_name" />"
		onchange="check('justGridOwnerTrueName.action?truename=', this)"><span></span></td></tr>
	<tr><td>用户名</td><td><input name="brandgridGridOwner.brandgrd_gridowner_username" value="<s:property value="brandgridGridOwner.brandgrd_gridowner_username" />"
		onchange="check('justGridOwnerUserName.action?username=', this)"><span></span></td></tr>
	<tr><td>邮箱</td><td><input name="brandgridGridOwner.brandgrid_gridowner_email" value="<s:property value="brandgridGridOwner.brandgrid_gridowner_email" />"></td></tr>
	<tr><td>电话</td><td><input name="brandgridGridOwner.brandgrid_gridowner_phone" value="<s:property value="brandgridGridOwner.brandgrid_gridowner_phone" />"></td></tr>
	<tr><td>QQ</td><td><input name="brandgridGridOwner.brandgrid_gridowner_qq" value="<s:property value="brandgridGridOwner.brandgrid_gridowner_qq" />"></td></tr>
	<tr><td>性别</td><td><select name="brandgridGridOwner.brandgrid_gridowner_sex">
		<option>男</option><option <s:if test='brandgridGridOwner.brandgrid_gridowner_sex == "女"'>selected</s:if>>女</option></select></td></tr>
	<tr><td>格子</td><td><s:if test="owner_id != null && owner_id != ''">
		现在格子 <s:property value="brandgrid_grid_id" />，<label><input type="checkbox" name="cgezhi" value="1">移到空闲格子</label></s:if>
		<select name="brandgrid_grid_id"><s:iterator value="#request.genum_l" status="g">
			<option value="<s:if test="!#g.first"><s:property /></s:if>"><s:property /></option></s:iterator></select></td></tr>
	</table>
	<input type="submit" value="保存">
</form>
<script>
function check(url, input) {
	fetch(url + encodeURIComponent(input.value) + '&brandgrid_gridowner_id=<s:property value="owner_id" />')
		.then(r => r.text()).then(t => input.nextElementSibling.textContent = t == 'fail' ? '已被使用' : '可以使用');
}
</script>
</body>
</html>
