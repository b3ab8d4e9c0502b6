/*
 * Converts strings to and from Base64 text using AES in CBC mode with PKCS5 padding. encrypt
 * encodes its input as UTF-8 and takes the key and IV from Util.getAesKey and Util.getIV for the
 * given context. decrypt uses a key and IV written into the method and does not use its context
 * argument. Both return null on any exception, such as malformed Base64, a key or IV of the wrong
 * length, or a padding mismatch.
 */
package com.ixraria.crm.util;

import android.content.Context;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    public static final String AES = "AES";

    public static  String decrypt(Context context,String srcStr){
        try {
            Cipher cipher;
            byte[] raw;
            SecretKeySpec skeySpec;
            byte[] encrypted1 = Base64.decode(srcStr, Base64.DEFAULT);
            //先用base64解密

            raw = "AES_KEY_16_CHARS".getBytes();//您的密钥

            // getBytes here uses the platform default charset. AES accepts only 16, 24 or 32 key
            // bytes and CBC needs a 16-byte IV; otherwise init throws and null is returned.
            skeySpec = new SecretKeySpec(raw, AES);
            IvParameterSpec iv = new IvParameterSpec("AES_IV__16_CHARS".getBytes());
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec,iv);// 初始化
            byte[] original = cipher.doFinal(encrypted1);
            return new String(original,"utf-8");

        } catch (Exception ex) {
            return null;
        }
    }

    public static  String encrypt(Context context,String srcStr) {
        try {
            byte[] raw;
            SecretKeySpec skeySpec;
            byte[] bytes =srcStr.getBytes("UTF-8");
            raw = Util.getAesKey(context).getBytes();//您的密钥
            skeySpec = new SecretKeySpec(raw, AES);
            IvParameterSpec iv = new IvParameterSpec(Util.getIV(context).getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec,iv);// 初始化
            byte[] bytesAES =cipher.doFinal(bytes);
            // Base64.DEFAULT wraps the output with line breaks and ends it with a newline.
            return Base64.encodeToString(bytesAES, Base64.DEFAULT);
        } catch (Exception ex) {
            return null;
        }
    }
}
