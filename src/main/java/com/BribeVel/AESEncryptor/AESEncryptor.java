/*
 * Turns text into AES ciphertext in Base64 and back, building a new cipher from the configured key
 * on every call. encrypt enciphers the UTF-8 bytes of the text. decrypt decodes Base64 before
 * deciphering, so it only restores strings that encrypt produced under the same aes_key.
 */
package com.BribeVel.AESEncryptor;

import com.BribeVel.util.MyAppConfigs;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with the key aes_key of the settings (16 characters), the result in Base64.
 */
public class AESEncryptor {
	private static Cipher cipher(int mode) throws Exception {
		String key = (String) MyAppConfigs.appConfigs.get("aes_key");
		Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// The key's UTF-8 bytes must number 16, 24 or 32, or init throws; a 16-character ASCII key
		// gives 16 bytes.
		c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
		return c;
	}

	public static String encrypt(String text) throws Exception {
		return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}

	public static String decrypt(String text) throws Exception {
		return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
	}
}
