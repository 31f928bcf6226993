<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>网格商城</title></head>
<body>
<h2>网格商城</h2>
<ul>
	<li><a href="admin/index.jsp">平台管理员</a></li>
	<li><a href="owner/login.jsp">品牌店主登录</a></li>
	<li><a href="grid/login.jsp">格主登录</a></li>
	<li><a href="sales/login.jsp">售货员登录</a></li>
</ul>
</body>
</html>
