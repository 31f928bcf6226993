/*
 * Sends plain-text mail over SMTP, logging in with the sender address and its password. Both
 * public methods go through send, which builds a new session from smtp_host and smtp_port in the
 * settings for each message. textSend mails an address to itself and reports success as a boolean.
 * newSendEmail decrypts the brand's stored password and mails a sale summary to the grid owner.
 */
package com.BribeVel.UtilsendEmail;

import com.BribeVel.AESEncryptor.AESEncryptor;
import com.BribeVel.brand.Entity.Brandgrid;
import com.BribeVel.brand.Entity.BrandgridSellnote;
import com.BribeVel.util.DateUtil;
import com.BribeVel.util.MyAppConfigs;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends mail through the SMTP server of the settings, logged in as the brand's customer-service
 * mailbox.
 */
public class MaileDemo {
	/**
	 * from is both the sender address and the SMTP login user, and pw is that login's password in
	 * clear.
	 */
	private void send(String from, String pw, String to, String subject, String text) throws MessagingException {
		Properties props = new Properties();
		// A missing setting yields null, and Properties rejects a null value with a
		// NullPointerException.
		props.put("mail.smtp.host", MyAppConfigs.appConfigs.get("smtp_host"));
		props.put("mail.smtp.port", MyAppConfigs.appConfigs.get("smtp_port"));
		props.put("mail.smtp.auth", "true");
		MimeMessage msg = new MimeMessage(Session.getInstance(props));
		msg.setFrom(new InternetAddress(from));
		msg.setRecipient(Message.RecipientType.TO, new InternetAddress(to));
		msg.setSubject(subject, "UTF-8");
		msg.setText(text, "UTF-8");
		Transport.send(msg, from, pw);
	}

	/**
	 * A test mail from the mailbox to itself; true when it went out.
	 */
	public boolean textSend(String brandgridName, String qq, String pw) {
		try {
			// pw is used as passed, whereas newSendEmail decrypts the stored one first.
			send(qq, pw, qq, brandgridName + " 客服邮箱测试", "客服邮箱设置成功。");
			return true;
		} catch (MessagingException e) {
			// Only MessagingException becomes false; runtime errors still propagate to the caller.
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Tells the grid owner of a sale.
	 */
	public void newSendEmail(BrandgridSellnote note) throws Exception {
		Brandgrid bg = note.getBrandgrid();
		// Fields are joined with +, so a null value shows up in the mail as the word null.
		String text = DateUtil.toSQLDate(note.getDo_time()) + " 售出 " + note.getDo_name() + " " + note.getDo_amount()
				+ " 件，单价 " + note.getDo_privce() + "，折扣 " + note.getDiscount() + "，合计 " + note.getTotal_price()
				+ "。经手：" + note.getBack_salesman_name();
		// This throws if brandgrid_emailPw was not produced by AESEncryptor.encrypt under the
		// current key.
		send(bg.getBrandgrid_qq(), AESEncryptor.decrypt(bg.getBrandgrid_emailPw()),
				note.getBrandgridGridOwner().getBrandgrid_gridowner_email(), bg.getBrandgrid_name() + " 销售通知", text);
	}
}
