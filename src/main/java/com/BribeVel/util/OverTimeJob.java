/*
 * Runs three expiry steps, one per injected service, inside a single transaction opened from the
 * injected manager. All three steps receive the same timestamp string. The services take their
 * session from the current thread, and here no request interceptor binds one, so the template's
 * transaction is what gives them a session.
 */
package com.BribeVel.util;

import com.BribeVel.brand.Service.BrandgridGoodsSerivce;
import com.BribeVel.brand.Service.BrandgridPreferentialSerivce;
import com.BribeVel.brand.Service.BrandgridSerivce;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The daily expiry work, scheduled in applicationContext.xml: brands past their end date are
 * cancelled, goods and preferential applications past their deadline expire.
 */
public class OverTimeJob {
	@Resource
	private PlatformTransactionManager transactionManager;
	@Resource
	private BrandgridSerivce brandgridSerivce;
	@Resource
	private BrandgridGoodsSerivce brandgridGoodsSerivce;
	@Resource
	private BrandgridPreferentialSerivce brandgridPreferentialSerivce;

	public void doJob() {
		// The time is taken once, so all three steps compare against the same moment, formatted as
		// yyyy-MM-dd HH:mm:ss.
		final String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		// executeWithoutResult commits when the lambda returns and rolls back if it throws a
		// runtime exception, so the three expiries succeed or fail together.
		new TransactionTemplate(transactionManager).executeWithoutResult(status -> {
			brandgridSerivce.isOverAgreementTimeToDo(now);
			brandgridGoodsSerivce.isOverApplyTimeToDo(now);
			brandgridPreferentialSerivce.isOverApplyTimeToDo(now);
		});
	}
}
