/*
 * Turns a string into GZIP bytes through UTF-8 and back again, so uncompress(compress(s)) gives
 * back s. A null string fails at getBytes before any stream opens.
 */
package com.galvera.performance.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 字符串GZIP压缩和逆向解压缩工具类
 */
public class GzipCompressUtil {

    public static byte[] compress(String str) throws IOException {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;

        try {
            gzip = new GZIPOutputStream(baos);
            gzip.write(bytes);
        } finally {
            if (gzip != null) {
                // Closing the GZIP stream finishes it and writes the trailer, so it must happen
                // before toByteArray; reading the buffer earlier would give truncated data.
                gzip.close();
            }
            baos.close();
        }

        return baos.toByteArray();
    }

    public static String uncompress(byte[] compressedBytes) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ByteArrayInputStream bais = new ByteArrayInputStream(compressedBytes);
        GZIPInputStream gzip = null;

        try {
            // The constructor reads the GZIP header at once, so input that is not GZIP fails here
            // with an IOException.
            gzip = new GZIPInputStream(bais);
            byte[] buffer = new byte[2048];
            int offset;

            // read returns -1 only at end of stream; each pass copies up to 2048 bytes.
            while ((offset = gzip.read(buffer)) >= 0) {
                baos.write(buffer, 0, offset);
            }
        } finally {
            if (gzip != null) {
                gzip.close();
            }
            bais.close();
            baos.close();
        }

        return new String(baos.toByteArray(), StandardCharsets.UTF_8);
    }
}
