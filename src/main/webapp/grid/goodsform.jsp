<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>上传商品</title></head>
<body>
<%@ include file="nav.jspf"%>
<h2><s:if test="brandgridGoods.goods_no != null && brandgridGoods.goods_no != ''">修改商品</s:if><s:else>上传商品</s:else></h2>
<p id="tip"><s:property value="tip" /></p>
<p>照片存入格子的图片空间（见 <a href="findgridowner_gridowner.action">我的格子</a>），上传后即申请上架。</p>
<%@ include file="goodsfields.jspf"%>
</body>
</html>
