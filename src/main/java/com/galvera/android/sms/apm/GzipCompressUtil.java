/*
 * Converts a string to and from gzip bytes, entirely in memory and with UTF-8 on both sides. The
 * performance and crash helpers compress their JSON with it before uploading.
 */
package com.galvera.android.sms.apm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * gzip压缩的工具类
 * <p>
 */

public class GzipCompressUtil {
    /**
     * gzip压缩
     *
     * @param str
     */
    public static byte[] compress(String str) throws IOException {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream gzipOutputStream = null;
        try {
            // 使用默认缓冲区大小创建新的输出流
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            // 写入输出流
            gzipOutputStream.write(bytes);
        } finally {
            // 关闭流
            if (gzipOutputStream != null){
                // Closing the gzip stream writes the remaining compressed data and the gzip
                // trailer. Calling `toByteArray` before this would give a truncated stream.
                gzipOutputStream.close();
            }
            // Closing a `ByteArrayOutputStream` has no effect, so `toByteArray` still works
            // afterwards.
            byteArrayOutputStream.close();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * gzip解压缩
     *
     * @param bytes
     */
    public static String uncompress(byte[] bytes) throws IOException {
        //记录使用缓存
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        GZIPInputStream gzipInputStream = null;
        try {
            // 使用默认缓冲区大小创建新的输入流
            gzipInputStream = new GZIPInputStream(in);
            // 写入输出流
            byte[] buffer = new byte[2048];
            int n = 0;
            // `read` returns -1 at the end of the data, which ends the loop; a read of 0 writes
            // nothing.
            while ((n = gzipInputStream.read(buffer)) >= 0) { // 将未压缩数据读入字节数组
                // 将指定 byte 数组中从偏移量 off 开始的 n个字节写入此 byte 数组输出流
                byteArrayOutputStream.write(buffer, 0, n);
            }
        } finally {
            if (gzipInputStream != null){
                gzipInputStream.close();
            }
            in.close();
            byteArrayOutputStream.close();
        }
        // Decodes as UTF-8 to match `compress`.
        return new String(byteArrayOutputStream.toByteArray(),StandardCharsets.UTF_8);
    }

}
