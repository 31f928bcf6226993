<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><base href="${pageContext.request.contextPath}/"><title>结算</title></head>
<body>
<p><a href="sales/index.jsp">售货员菜单</a></p>
<h2>结算</h2>
<s:if test="#session.sales_ownerid == null"><p>尚未登录。<a href="sales/login.jsp">售货员登录</a></p></s:if>
<p>格子添加号 <input id="ano" size="6"> 商品编号 <input id="gno" size="6">
	<button id="find">加入</button> <span id="found"></span></p>
<table border="1" id="list">
	<tr><th>商品</th><th>单价</th><th>数量</th><th>折扣（10 为不打折）</th><th>余量</th><th>小计</th><th></th></tr>
</table>
<p>合计 <span id="sum">0</span> 元</p>
<p><button id="pay">结算</button> <span id="answer"></span></p>
<script>
const $ = id => document.getElementById(id), list = $('list');
const rows = () => Array.from(list.rows).slice(1);
const val = (tr, i) => tr.cells[i].firstChild.value;
function total() {
	let sum = 0;
	for (const tr of rows()) {
		const t = val(tr, 1) * val(tr, 2) * val(tr, 3) / 10;
		tr.cells[5].textContent = t.toFixed(2);
		sum += t;
	}
	$('sum').textContent = sum.toFixed(2);
}
$('find').onclick = async () => {
	const q = new URLSearchParams({ addgoods_no: $('ano').value, goods_no: $('gno').value });
	const g = (await (await fetch('justGoodsFor_salesman.action?' + q)).json())[0];
	$('found').textContent = g.found ? '' : '没有这件在售的商品';
	if (!g.found) return;
	const tr = list.insertRow();
	tr.dataset.id = g.brandgrid_goods_id;
	tr.innerHTML = '<td></td><td><input size="6"></td><td><input size="3" value="1"></td><td><input size="3"></td>'
		+ '<td></td><td></td><td><button>删除</button></td>';
	tr.cells[0].textContent = g.goods_name;
	tr.cells[1].firstChild.value = g.goods_price;
	tr.cells[3].firstChild.value = g.goods_ZK;
	tr.cells[4].textContent = g.residual_mount;
	tr.oninput = total;
	tr.querySelector('button').onclick = () => { tr.remove(); total(); };
	total();
};
$('pay').onclick = async () => {
	const str = rows().map(tr => tr.dataset.id + ':' + val(tr, 1) + ',' + val(tr, 2) + ',' + val(tr, 3)).join(';');
	const r = await fetch('jieSuan_salesman.action', { method: 'POST', body: new URLSearchParams({ leibiao_str: str }) });
	const a = (await r.text()).trim();
	$('answer').textContent = { success: '结算成功，已记入销售单。', fail_sales: '登录状态丢失，请重新登录再结算。', fail: '结算失败，请检查清单。' }[a] || a;
	if (a === 'success') { rows().forEach(tr => tr.remove()); total(); }
};
</script>
</body>
</html>
