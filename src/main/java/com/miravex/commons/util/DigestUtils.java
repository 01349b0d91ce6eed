/*
 * Computes MD5 digests, returned as hex strings, of streams, files and strings using the imported
 * MD5 classes.
 */
package com.miravex.commons.util;

import com.twmacinta.util.MD5;
import com.twmacinta.util.MD5InputStream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class DigestUtils {

    /**
     * 计算输入流的MD5值
     *
     * @param in 输入流
     * @return 结果的十六进制字符串
     * @throws IOException 读取异常
     */
    public static String md5(InputStream in) throws IOException {
        // The buffer size is the available-bytes estimate clamped to 512..65536: 100 gives 512,
        // 10000 stays 10000 and 1000000 gives 65536. The buffer only receives data, and the array
        // is replaced by the hash afterwards.
        long len = in.available();
        if (len < 512) {
            len = 512;
        }
        int bufferSize = len > (64 * 1024) ? (64 * 1024) : (int) len;
        byte[] hash = new byte[bufferSize];
        MD5InputStream md5in = new MD5InputStream(in);
        while (md5in.read(hash) != -1) ;
        md5in.close();
        hash = md5in.hash();
        return MD5.asHex(hash);
    }

    /**
     * 计算文件的MD5值
     *
     * @param file 文件
     * @return 结果的十六进制字符串
     * @throws IOException 读取异常
     */
    public static String md5(File file) throws IOException {
        byte[] hash = MD5.getHash(file);
        return MD5.asHex(hash);
    }

    /**
     * 计算字符串的MD5值
     *
     * @param s 字符串
     * @return 结果的十六进制字符串
     */
    public static String md5(String s) {
        MD5 md5 = new MD5();
        try {
            // Hashes the string's UTF-8 bytes, so the result doesn't depend on the platform
            // charset.
            md5.Update(s, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return md5.asHex();
    }
}
