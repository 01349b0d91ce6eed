/*
 * Turns a string into compact text and back: compress URL-encodes it, deflates it at best
 * compression and Base64-encodes the bytes, and uncompress undoes the same steps in reverse order.
 * Both sides work in 1024-byte chunks written to a growing stream, and uncompress returns null on
 * malformed or truncated input instead of throwing.
 */
package com.galvera.android.sms.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 *  功能描述：压缩解析
 */

public class DeflateUtils {


    /**
     * 字符串URL编码后压缩，再Base64编码
     */
    public static String compress(String inputStr) {
        //URL编码
        try{
            // If encoding fails the raw string goes on to be compressed unchanged.
            inputStr= URLEncoder.encode(inputStr, "UTF-8");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }

        Deflater compresser = new Deflater(Deflater.BEST_COMPRESSION);

        // After URL encoding every character is ASCII, for example "a b&" becomes "a+b%26", so the
        // platform charset used here does not change the bytes.
        byte[] input = inputStr.getBytes();
        compresser.setInput(input);
        compresser.finish();
        byte[] output = new byte[1024];
        ByteArrayOutputStream bos = new ByteArrayOutputStream(
                1024);
        // Each deflate call fills at most 1024 bytes, so the loop repeats until all output,
        // however long, has been drained.
        while (!compresser.finished()) {
            int cnt = compresser.deflate(output);
            bos.write(output, 0, cnt);
        }
        // Releases the deflater's native memory; the object cannot be used after this.
        compresser.end();
        byte[] outBytes = bos.toByteArray();
        return java.util.Base64.getEncoder().encodeToString(outBytes);
    }

    /**
     * Base64解码后解压，再URL解码；失败返回null
     */
    public static String uncompress(String inputStr) {
        byte [] decodedBytes = Base64.decode(inputStr, Base64.NO_PADDING);
        Inflater decompresser = new Inflater();
        decompresser.setInput(decodedBytes);
        byte[] decodedBytes2 = new byte[1024];

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
                1024);
        try {
            while (!decompresser.finished()) {
                int uncompressedByteArrSize = decompresser
                        .inflate(decodedBytes2);
                // No output while the inflater wants more input or a dictionary means the data is
                // cut short or needs a dictionary; returning null stops the loop from spinning
                // forever.
                if (uncompressedByteArrSize == 0
                        && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    return null;
                }
                byteArrayOutputStream.write(decodedBytes2, 0,
                        uncompressedByteArrSize);
            }
        } catch (DataFormatException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every exit, including both early null returns, so native memory is always
            // released.
            decompresser.end();
        }
        String decodeStr = byteArrayOutputStream.toString();
        //URL解码
        try{
            // Reverses the URL encoding, turning "a+b%26" back into "a b&".
            decodeStr = URLDecoder.decode(decodeStr, "UTF-8");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
            decodeStr = null;
        }
        return decodeStr;
    }

}
