package com.BribeVel.util;

import javax.annotation.Resource;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.config.entities.ResultConfig;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

/**
 * One Hibernate session and transaction per request: begun before the action, committed after
 * its result has rendered, so the changes an action makes to loaded entities are saved. A
 * redirect renders nothing and sends the browser on at once, so it commits before it is sent.
 * An action called from a page (s:action) joins the request's transaction. A service method
 * that threw has marked the transaction rollback-only: it is rolled back instead of committed.
 */
@SuppressWarnings("serial")
public class TransactionInterceptor extends AbstractInterceptor {
	@Resource
	private PlatformTransactionManager transactionManager;

	@Override
	public String intercept(ActionInvocation invocation) throws Exception {
		TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
		invocation.addPreResultListener((actionInvocation, resultCode) -> {
			ResultConfig resultConfig = actionInvocation.getProxy().getConfig().getResults().get(resultCode);
			if (resultConfig != null && resultConfig.getClassName().endsWith("RedirectResult"))
				end(status);
		});
		String result;
		try {
			result = invocation.invoke();
		} catch (Exception | Error e) {
			if (!status.isCompleted())
				transactionManager.rollback(status);
			throw e;
		}
		if (!status.isCompleted())
			end(status);
		return result;
	}

	private void end(TransactionStatus status) {
		if (status.isRollbackOnly())
			transactionManager.rollback(status);
		else
			transactionManager.commit(status);
	}
}
