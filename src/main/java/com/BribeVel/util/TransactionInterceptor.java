package com.BribeVel.util;

import javax.annotation.Resource;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

/**
 * One Hibernate session and transaction per request: begun before the action, committed after
 * its result has rendered, so the changes an action makes to loaded entities are saved. An action
 * called from a page (s:action) joins the request's transaction.
 */
@SuppressWarnings("serial")
public class TransactionInterceptor extends AbstractInterceptor {
	@Resource
	private PlatformTransactionManager transactionManager;

	@Override
	public String intercept(ActionInvocation invocation) throws Exception {
		TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
		String result;
		try {
			result = invocation.invoke();
		} catch (Exception | Error e) {
			transactionManager.rollback(status);
			throw e;
		}
		transactionManager.commit(status);
		return result;
	}
}
