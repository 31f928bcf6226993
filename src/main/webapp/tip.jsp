<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>提示</title></head>
<body>
<p id="tip"><s:property value="tip" /><s:property value="tiplogin" /></p>
<s:if test="(tip == null || tip == '') && (tiplogin == null || tiplogin == '')"><p>操作失败！</p></s:if>
<p><a href="${header.referer}">返回</a> <a href="${pageContext.request.contextPath}/index.jsp">首页</a></p>
</body>
</html>
