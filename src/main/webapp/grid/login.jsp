<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>格主登录</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<h2>格主登录</h2>
<p id="tip"><s:property value="tiplogin" /></p>
<%-- GET: login_gridowner re-decodes the user name from ISO-8859-1 --%>
<form action="login_gridowner.action" method="get">
	用户名 <input name="username"> 密码 <input type="password" name="pw">
	<input type="submit" value="登录">
</form>
</body>
</html>
