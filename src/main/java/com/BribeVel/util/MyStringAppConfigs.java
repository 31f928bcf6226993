/*
 * An enum that pairs each constant name with the message text an action shows the user. getValue
 * returns that text.
 */
package com.BribeVel.util;

/**
 * The messages the actions show in tip and tiplogin.
 */
public enum MyStringAppConfigs {
	brandgridname_repeat("该品牌名称已经存在！"),
	brandgridownername_repeat("该店主名称已经存在！"),
	brandgridownerusername_repeat("该店主用户名已经存在！"),
	brandgrid_xuyue_fail("该品牌已注销，不能续约！"),
	gridtype_repeat("该格子类型名称已经存在！"),
	dele_gridtyp_fail("该格子类型正在使用，不能删除！"),
	pw_error("密码错误！"),
	user_null("用户不存在！"),
	user_logout("该用户已被注销"),
	ip_fail("本机IP不是品牌绑定的IP，不能登录！"),
	ip_null("品牌还没有绑定IP，不能登录！"),
	upload_fail("上传失败！"),
	goodsName_repeat("该商品名称已经存在！"),
	UPLOAD_PHOTO_PLACEFULLY("图片空间已满！");

	/**
	 * The message text is fixed for each constant when the enum loads. Code refers to the
	 * constant, so the text can change without touching callers.
	 */
	private final String value;

	MyStringAppConfigs(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
