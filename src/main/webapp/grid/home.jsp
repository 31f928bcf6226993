<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>我的格子</title>
<script>
function ask(url, out, words) {
	fetch(url).then(function (r) { return r.text(); }).then(function (t) {
		document.getElementById(out).textContent = words[t] || t;
	});
}
</script></head>
<body>
<%@ include file="nav.jspf"%>
<h2>我的格子</h2>
<s:push value="brandgridGridOwner">
<table border="1">
	<tr><th>格子名称</th><td><s:property value="grid_name" /></td><th>Logo</th>
		<td rowspan="6"><s:if test="grid_logo_img != null"><img src="upload/gridLogo/<s:property value="brandgrid_gridowner_id" />/<s:property value="grid_logo_img" />" height="120" alt="logo"></s:if></td></tr>
	<tr><th>品牌 / 格子编号 / 加货号</th><td><s:property value="brandgrid.brandgrid_name" /> / <s:property value="brandgridGrid.brandgrid_grid_number" /> / <s:property value="brandgridGrid.addgoods_no" /></td></tr>
	<tr><th>格子类型</th><td><s:property value="brandgrid.brandgridGridtype.brandgrid_gridtype_name" />，可展示商品 <s:property value="brandgrid.brandgridGridtype.can_show_goods" /> 件，在售 <s:property value="u_hasgoods" /> 件</td></tr>
	<tr><th>图片空间</th><td>已用 <span id="space"><s:property value="brandgrid_hasused_space" /></span> MB / 共 <s:property value="brandgrid.brandgridGridtype.hard_disk_space" /> MB
		<button type="button" onclick="ask('cleanPhotoFolder_gridowner.action', 'space', {fail: '清理失败'})">清理图片空间</button></td></tr>
	<tr><th>今日剩余置顶</th><td>商品 <s:property value="LZ_note" /> 次，优惠信息 <s:property value="LZ_preferential" /> 次</td></tr>
	<tr><th>全场折扣</th><td><s:if test="brandgrid_qcStatus == 1"><s:property value="brandgrid_qcZK" /> 折</s:if><s:else>无</s:else></td></tr>
	<tr><th>姓名 / 用户名</th><td colspan="3"><s:property value="brandgrid_gridowner_name" /> / <s:property value="brandgrd_gridowner_username" /></td></tr>
	<tr><th>邮箱 / 电话</th><td colspan="3"><s:property value="brandgrid_gridowner_email" /> / <s:property value="brandgrid_gridowner_phone" /></td></tr>
	<tr><th>入驻时间</th><td colspan="3"><s:date name="brandgrid_gridowner_newtime" format="yyyy-MM-dd HH:mm" /></td></tr>
</table>
</s:push>

<h3>修改格子名称</h3>
<form action="updataGridName_gridowner.action" method="post">
	<input name="brandgrid_gridname" onchange="ask('justGridName_gridowner.action?brandgrid_gridname=' + encodeURIComponent(this.value), 'gridname', {success: '可以使用', fail: '该名称已被使用'})">
	<span id="gridname"></span> <input type="submit" value="修改">
</form>

<h3>上传格子 Logo</h3>
<form action="uploadGridLogo_gridowner.action" method="post" enctype="multipart/form-data">
	<input type="file" name="file" accept="image/*" required> <input type="submit" value="上传">
</form>

<h3>修改用户名（修改后需重新登录）</h3>
<form action="updataUsername_gridowner.action" method="post">
	新用户名 <input name="username" onchange="ask('justUserName_griowner.action?username=' + encodeURIComponent(this.value), 'username', {success: '可以使用', success1: '这是你现在的用户名', fail: '该用户名已被使用'})">
	<span id="username"></span> 原密码 <input type="password" name="pw"> <input type="submit" value="修改">
</form>

<h3>修改密码（修改后需重新登录）</h3>
<form action="updataPw_gridowner.action" method="post">
	原密码 <input type="password" name="pw"> 新密码 <input type="password" name="newPw"> <input type="submit" value="修改">
</form>
</body>
</html>
