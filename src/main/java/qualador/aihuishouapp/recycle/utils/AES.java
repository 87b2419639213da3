/*
 * Encrypts a string with AES in ECB mode under a 16-character key and returns Base64 text; it
 * returns null instead when the key is null or is not 16 characters long.
 */
package qualador.aihuishouapp.recycle.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AES {
	 public static String encrypt(String sSrc, String sKey) throws Exception {
	        if (sKey == null) {
	            System.out.print("Key为空null");
	            return null;
	        }
	        // 判断Key是否为16位
	        if (sKey.length() != 16) {
	            System.out.print("Key长度不是16位");
	            return null;
	        }
	        byte[] raw = sKey.getBytes();
	        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
	        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
	        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
	        byte[] encrypted = cipher.doFinal(sSrc.getBytes());
	        // DEFAULT wraps the output at 76 characters and adds a trailing newline.
	        return Base64.encodeToString(encrypted,Base64.DEFAULT);
	 }
}
