<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>平台管理</title></head>
<body>
<p><a href="index.jsp">首页</a></p>
<h2>平台管理</h2>
<ul>
	<li><a href="admin/gridtype.jsp">格子类型</a></li>
</ul>
</body>
</html>
