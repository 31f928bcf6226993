<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>我的品牌</title></head>
<body>
<%@ include file="menu.jspf" %>
<h2>品牌 <s:property value="brandgrid.brandgrid_name" /></h2>
<s:if test="brandgrid.brandgrid_logo_img != null">
<p><img src="upload/brandLogo/<s:property value="brandgrid.brandgrid_id" />/<s:property value="brandgrid.brandgrid_logo_img" />" alt="logo" height="80"></p>
</s:if>
<table border="1">
	<tr><th>状态</th><td><s:if test="brandgrid.brandgrid_status == 1">启用</s:if><s:else>已注销</s:else></td></tr>
	<tr><th>店主 / 用户名</th><td><s:property value="brandgrid.brandgridOwner.brandgrid_owner_name" /> / <s:property value="brandgrid.brandgridOwner.brandgrid_owner_username" /></td></tr>
	<tr><th>格子类型 / 格子数</th><td><s:property value="brandgrid.brandgridGridtype.brandgrid_gridtype_name" /> / <s:property value="brandgrid.brandgrid_hasgrids" /></td></tr>
	<tr><th>租期</th><td><s:date name="brandgrid.brandgrid_starttime" format="yyyy-MM-dd" /> 至 <s:date name="brandgrid.brandgrid_endtime" format="yyyy-MM-dd" />（<s:property value="brandgrid.hireTime" /> 个月）</td></tr>
	<tr><th>绑定 IP</th><td><s:property value="brandgrid.brandgrid_ip" />
		<s:if test="isIp == 'yes'">（本机 IP 已绑定）</s:if>
		<s:else>（本机 IP 未绑定）
		<form action="bangdingIP_brandowner.action" method="post" style="display:inline"><input type="submit" value="绑定本机 IP"></form></s:else></td></tr>
	<tr><th>客服邮箱</th><td><s:property value="brandgrid.brandgrid_qq" /></td></tr>
</table>

<h3>上传品牌 logo</h3>
<form action="uploadGridLogo_owner.action" method="post" enctype="multipart/form-data">
	<input type="file" name="file" accept="image/*"> <input type="submit" value="上传">
</form>

<h3>客服邮箱（发出测试邮件后才保存）</h3>
<form action="updataQQ_brandgrid.action" method="post">
	邮箱 <input name="qq" value="<s:property value="brandgrid.brandgrid_qq" />"> 密码 <input type="password" name="pw">
	<input type="submit" value="保存">
</form>

<h3>修改用户名（需原密码，改后重新登录）</h3>
<form action="updataUsername_brandowner2.action" method="post">
	新用户名 <input name="username" onchange="check('jusrOwnerUsername_brandowner.action?brandgrid_owner_username=', this, 'un')">
	<span id="un"></span> 原密码 <input type="password" name="pw"> <input type="submit" value="修改">
</form>
<h3>修改密码（改后重新登录）</h3>
<form action="updataPw_brandowner2.action" method="post">
	原密码 <input type="password" name="pw"> 新密码 <input type="password" name="newPw"> <input type="submit" value="修改">
</form>

<h3>销售业绩</h3>
<p><select id="os"><option value="1">连续三周</option><option value="2">连续三个月</option></select>
	往前推 <input id="ns" value="0" size="3">（0 为截至本周/本月，-1 再往前一个）
	<button type="button" onclick="yeji()">查看</button></p>
<div id="shijian"></div>
<div id="yeji"></div>
<script>
function check(url, input, span) {
	fetch(url + encodeURIComponent(input.value)).then(r => r.text()).then(t =>
		document.getElementById(span).textContent = t == 'fail' ? '已被使用' : '可以使用');
}
function yeji() {
	fetch('getShijian_min_owner.action?owner_status=' + os.value + '&n_statu=' + encodeURIComponent(ns.value))
		.then(r => r.text()).then(t => {
			shijian.innerHTML = t || '没有这个时间段';
			document.getElementById('yeji').innerHTML = '';
			if (!t) return;
			var s = document.createElement('script');
			s.src = 'upload/yeji/<s:property value="brandgrid.brandgrid_id" />.js?' + Date.now();
			document.body.appendChild(s);
		});
}
</script>
</body>
</html>
