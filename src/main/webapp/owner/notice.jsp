<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>公告</title></head>
<body>
<%@ include file="menu.jspf" %>
<h2>公告</h2>
<p><s:property value="brandgridInfocote.brandgrid_infocote" /></p>
<p>状态：<s:if test="brandgridInfocote.brandgrid_infocote_status == 2">上架</s:if><s:else>下架</s:else>；
发布 <s:date name="brandgridInfocote.brandgrid_infocote_dotime" format="yyyy-MM-dd HH:mm" />，
上架 <s:date name="brandgridInfocote.brandgrid_infocote_uptime" format="yyyy-MM-dd HH:mm" />，
下架 <s:date name="brandgridInfocote.brandgrid_infocote_outtime" format="yyyy-MM-dd HH:mm" /></p>
<p><a href="show_by_page_brandowner.action">返回公告列表</a></p>
</body>
</html>
