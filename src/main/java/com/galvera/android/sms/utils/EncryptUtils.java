/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text. aesEncrypt turns UTF-8 text into cipher bytes and then into Base64, and
 * aesDecrypt reverses those steps. The same key string is used in both directions, and its bytes
 * become the AES key directly, so it must encode to 16, 24 or 32 bytes or Cipher.init throws.
 */
package com.galvera.android.sms.utils;

import android.util.Base64;

import com.galvera.android.sms.BuildConfig;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;

/**
 *  功能描述：密码加解密
 */

public class EncryptUtils {

    /**加密算法 AES*/
    private static final String ALGORITHMSTR = "AES/ECB/PKCS5Padding";
    /**
     * Build-time key string that callers pass to both aesEncrypt and aesDecrypt.
     */
    public static final String KEY = BuildConfig.AES_KEY;

    /**
     * Demonstration entry point that prints the plaintext, the key, the ciphertext and one
     * decryption.
     */
    public static void main(String[] args) throws Exception {
        String name = "10000000000";
        String inputStr = name;
        System.out.println("加密前："+inputStr);
        String key = EncryptUtils.KEY;
        System.out.println("加密密钥和解密密钥："+key);
        String encryptContent= EncryptUtils.aesEncrypt(inputStr,key);
        System.out.println("加密后："+encryptContent);
        // Decrypts a fixed ciphertext rather than the one just produced, so it succeeds only if
        // that text was made with the same key.
        String DecryptStr =EncryptUtils.aesDecrypt("V2cSle8xnVLTaufOQ86SKsY0O3otKhd4fx6u7K1fVyCYv8x4TfFMuiEAcVia+qjwnzDvO2ZI623WmI1hXtrsCjkI2UW7HEvuCnPZ4kfNDBjZBJDPBrPGxG2JSoKbngxQ/S5F3lnts91GlvVCw76jkFOYY6c/OocU/NQRyj1CF3WFkzH7AS+HpTeXGPX9YRaEXt07wzaTsZ/RMhZex64bTg==",key);
        System.out.println("解密后："+DecryptStr);
    }




    /**
     * Base64编码
     * @param inputByte 字节数组
     * @return  字符串
     */
    private static String base64Encode(byte[] inputByte) {
        // DEFAULT wraps output lines, which base64Decode also accepts with DEFAULT.
        return Base64.encodeToString(inputByte, Base64.DEFAULT);
    }

    /**Base64解码
     * @param base64Code Base64字符串
     * @return 字节数组，空字符串返回null
     * @throws Exception
     */
    private static byte[] base64Decode(String base64Code) throws Exception{
        //Android8.0以下不支持Base64.getDecoder().decode(base64Code);
        return StringUtils.isEmpty(base64Code) ? null : android.util.Base64.decode(base64Code, Base64.DEFAULT);
    }

    /**加密函数
     * @param content
     * @param key
     * @return
     * @throws Exception
     */
    private static byte[] aesEncryptToBytes(String content, String key) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        kgen.init(128);

        Cipher cipher = Cipher.getInstance(ALGORITHMSTR);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
        // PKCS5 pads up to the next multiple of 16 bytes, so the 11-byte input in main gives 16
        // cipher bytes, or 24 Base64 characters.
        return cipher.doFinal(content.getBytes("utf-8"));
    }

    /**加密
     * @param content
     * @param key
     * @return
     * @throws Exception
     */
    public static String aesEncrypt(String content, String key) throws Exception {
        return base64Encode(aesEncryptToBytes(content, key));
    }

    /**解密函数
     * @param encryptBytes
     * @param key
     * @return
     * @throws Exception
     */
    private static String aesDecryptByBytes(byte[] encryptBytes, String key) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        kgen.init(128);

        Cipher cipher = Cipher.getInstance(ALGORITHMSTR);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
        // A wrong key or altered data usually makes padding removal fail here with an exception
        // instead of returning text.
        byte[] decryptBytes = cipher.doFinal(encryptBytes);
        return new String(decryptBytes);
    }



    /**解密
     * @param encryptStr
     * @param decryptKey
     * @return
     * @throws Exception
     */
    public static String aesDecrypt(String encryptStr, String decryptKey) throws Exception {
        // Null or empty input returns null before any Base64 or cipher work.
        return StringUtils.isEmpty(encryptStr) ? null : aesDecryptByBytes(base64Decode(encryptStr), decryptKey);
    }


}
