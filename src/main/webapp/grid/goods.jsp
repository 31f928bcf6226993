<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>我的商品</title></head>
<body>
<%@ include file="nav.jspf"%>
<h2>我的商品</h2>
<s:set var="lists" value='#{"0":{"0","1","3","8"},"5":{"5","2","4","9"},"6":{"6","1","3","8"},"7":{"7"}}' />
<table border="1">
<s:iterator value="#lists">
	<tr><th><s:property value="#goodsStatus[key]" /></th><td><s:iterator value="value" var="st">
		<a href="show_All_Goods_gridOwner.action?statu_choice=<s:property value="key" />&amp;statu=<s:property value="#st" />"><s:if test="key == #st">全部</s:if><s:else><s:property value="#goodsStatus[#st]" /></s:else></a>
	</s:iterator></td></tr>
</s:iterator>
</table>
<h3><s:property value="#goodsStatus[statu_choice]" /><s:if test="statu != statu_choice"> - <s:property value="#goodsStatus[statu]" /></s:if>（共 <s:property value="has" /> 件）</h3>
<s:if test="statu_choice == 5"><p>今日剩余置顶次数：<s:property value="lz" /></p></s:if>
<table border="1">
	<tr><th>商品</th><th>编号</th><th>价格 / 折扣</th><th>剩余</th><th>状态</th><th>上传 / 申请到期</th><th>上架 / 下架</th><th>操作</th></tr>
	<s:iterator value="brandgridGoods_l">
	<tr>
		<td><a href="findGoods_byID_user.action?gi=<s:property value="brandgrid_goods_id" />&amp;isbrandgrid_grid=1&amp;grid_ownerid=1"><s:property value="goods_name" /></a>
			<s:if test="goods_photoname1 != null"><br><img src="upload/goodsPhoto/<s:property value="brandgrid.brandgrid_id" />/<s:property value="brandgridGridOwner.brandgrid_gridowner_id" />/<s:property value="brandgrid_goods_id" />/<s:property value="goods_photoname1" />" height="40" alt="照片"></s:if></td>
		<td><s:property value="goods_no" /></td>
		<td><s:property value="goods_price" /> / <s:property value="goods_ZK" /></td>
		<td><s:property value="residual_mount" /></td>
		<td><s:property value="#goodsStatus[status]" /></td>
		<td><s:date name="upload_time" format="yyyy-MM-dd HH:mm" /> / <s:date name="overdue_time" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:date name="put_time" format="yyyy-MM-dd HH:mm" /> / <s:date name="undercarriage_time" format="yyyy-MM-dd HH:mm" /></td>
		<td><s:if test="statu_choice == 7">
			<form action="turnToTheUGoods_gridowner.action" method="post" enctype="multipart/form-data">
				<input type="hidden" name="brandgrid_goods_id" value="<s:property value="brandgrid_goods_id" />">
				<input type="hidden" name="statu_choice" value="7"><input type="hidden" name="statu" value="7">
				三张新照片 <s:iterator begin="1" end="3"><input type="file" name="file" accept="image/*" required></s:iterator><br>
				详情 <textarea name="goods_info" rows="2" cols="30"><s:property value="goods_info" /></textarea>
				<input type="submit" value="恢复为已下架商品"></form></s:if>
		<s:else><form action="doGoodsStatu_gridowner.action" method="post">
			<input type="hidden" name="brandgrid_goods_id" value="<s:property value="brandgrid_goods_id" />">
			<input type="hidden" name="statu_choice" value="<s:property value="statu_choice" />">
			<input type="hidden" name="statu" value="<s:property value="statu" />">
			<s:if test="(statu_choice == 0 || statu_choice == 6) && status != 1"><input type="submit" value="申请上架"></s:if>
			<s:if test="statu_choice == 5 && status != 2"><input type="submit" value="申请下架"></s:if>
			<s:if test="status == 1 || status == 2"><input type="submit" formaction="quexiao_gridowner.action" value="撤销申请"></s:if>
			<s:if test="statu_choice == 5"><input type="submit" formaction="zhiding_gridowner.action" value="置顶"></s:if>
			<s:if test="status == 1 || status == 3 || status == 8"><input type="submit" formaction="deleGoods_gridowner.action" value="删除"></s:if>
			<s:if test="status != 1 && status != 2 && sure_status != 5"><input type="submit" formaction="turnToTheOldGoods_gridowner.action" value="转为旧品"></s:if>
		</form></s:else></td>
	</tr>
	</s:iterator>
</table>
<p>页码：<s:iterator value="page_l" var="p"><s:if test="#p == page"><b><s:property /></b></s:if><s:else><a href="show_All_Goods_gridOwner.action?statu_choice=<s:property value="statu_choice" />&amp;statu=<s:property value="statu" />&amp;page=<s:property />"><s:property /></a></s:else> </s:iterator></p>
</body>
</html>
