<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>售货员</title></head>
<body>
<%@ include file="menu.jspf" %>
<h2><s:if test="brandgrid_salesman_id != null && brandgrid_salesman_id != ''">修改售货员</s:if><s:else>添加售货员（初始密码 123456）</s:else></h2>
<p id="tip"><s:property value="tip" /></p>
<form action="addSalesman.action" method="post">
	<input type="hidden" name="brandgrid_salesman_id" value="<s:property value="brandgrid_salesman_id" />">
	<table>
	<tr><td>姓名（登录名）</td><td><input name="brandgridSalesman.brandgrid_salesman_name" value="<s:property value="brandgridSalesman.brandgrid_salesman_name" />"
		onchange="check('justsalesmanUserName.action?username=', this)"><span></span></td></tr>
	<tr><td>身份证</td><td><input name="brandgridSalesman.brandgrid_salesman_idcard" value="<s:property value="brandgridSalesman.brandgrid_salesman_idcard" />"
		onchange="check('justsalesmanIdcard.action?idcard=', this)"><span></span></td></tr>
	<tr><td>邮箱</td><td><input name="brandgridSalesman.brandgrid_salesman_email" value="<s:property value="brandgridSalesman.brandgrid_salesman_email" />"></td></tr>
	<tr><td>电话</td><td><input name="brandgridSalesman.brandgrid_salesman_phone" value="<s:property value="brandgridSalesman.brandgrid_salesman_phone" />"></td></tr>
	<tr><td>QQ</td><td><input name="brandgridSalesman.brandgrid_salesman_qq" value="<s:property value="brandgridSalesman.brandgrid_salesman_qq" />"></td></tr>
	<tr><td>性别</td><td><select name="brandgridSalesman.brandgrid_salesman_sex">
		<option>男</option><option <s:if test='brandgridSalesman.brandgrid_salesman_sex == "女"'>selected</s:if>>女</option></select></td></tr>
	</table>
	<input type="submit" value="保存">
</form>
<script>
function check(url, input) {
	fetch(url + encodeURIComponent(input.value) + '&brandgrid_salesman_id=<s:property value="brandgrid_salesman_id" />')
		.then(r => r.text()).then(t => input.nextElementSibling.textContent = t == 'fail' ? '已被使用' : '可以使用');
}
</script>
</body>
</html>
