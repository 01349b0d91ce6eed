/*
 * Encrypts text with SM4 in CBC mode with padding and decrypts it again. encrypt turns UTF-8 text
 * into a hex string, and desEncrypt turns such hex back into text. Each call builds its own
 * SM4_Context and SM4, so calls share no state. Both methods print the stack trace and return null
 * on any exception.
 */
package com.galvera.android.component.sms.base.utils.sm4;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SM4Utils {

    /**
     * 加密
     * @param strData 加密数据
     * @param secretKey 密钥
     * @param ivData 向量
     */
    public static String encrypt(String strData ,String secretKey,String ivData){
        try{             
            SM4_Context ctx = new SM4_Context();
            ctx.isPadding = true;
            // encrypt sets mode 1 and pairs it with sm4_setkey_enc; desEncrypt sets mode 0 and
            // pairs it with sm4_setkey_dec.
            ctx.mode = 1;

            // getBytes() with no charset uses the platform default charset, so the key and IV
            // bytes depend on it.
            byte[] keyBytes = secretKey.getBytes();
            byte[] ivBytes = ivData.getBytes();

            SM4 sm4 = new SM4();
            sm4.sm4_setkey_enc(ctx,keyBytes);
            byte[] encrypted =sm4.sm4_crypt_cbc(ctx, ivBytes, strData.getBytes("UTF-8"));
            String  encryptStr = HexUtil.byte2hex(encrypted);
            if(encryptStr != null && encryptStr.trim().length() > 0) {
                // Removes any whitespace from the hex. The \s* branch also matches empty spans,
                // which replaceAll replaces with nothing, so other characters are kept.
                Pattern p = Pattern.compile("\\s*|\t|\r|\n");
                Matcher m = p.matcher(encryptStr);
                encryptStr = m.replaceAll("");
            }
            return encryptStr;
        }catch(Exception e){
            e.printStackTrace();
            return  null;
        }
    }



    /**
     * sm4解密
     * @param encryptStr 加密数据
     * @param secretKey 密钥
     * @param ivData 向量
     */
    public static String desEncrypt(String encryptStr,String secretKey,String ivData){
        try {

            SM4_Context ctx = new SM4_Context();
            ctx.isPadding = true;
            ctx.mode = 0;

            byte[] keyBytes = secretKey.getBytes();
            byte[] ivBytes = ivData.getBytes();

            SM4 sm4 = new SM4();
            sm4.sm4_setkey_dec(ctx, keyBytes);
            // encryptStr must be hex as encrypt produces it, and the same key and IV strings are
            // needed to get the text back.
            byte[] decrypted = sm4.sm4_crypt_cbc(ctx, ivBytes, HexUtil.hex2byte(encryptStr));
            return (new String(decrypted, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
