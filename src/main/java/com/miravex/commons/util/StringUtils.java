/*
 * String helpers for blank checks, stack-trace capture, extracting text between two markers, and
 * converting between bytes and upper-case hex.
 */
package com.miravex.commons.util;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class StringUtils {

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	public static boolean isEmpty(String str) {
		// Whitespace-only strings count as empty, so "  " gives true.
		return str == null || str.trim().isEmpty();
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	public static String formatStackTrace(Throwable throwable) {
		try (StringWriter writer = new StringWriter(); PrintWriter printWriter = new PrintWriter(writer)) {
			throwable.printStackTrace(printWriter);
			return writer.toString();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String substringBetween(String str, String open, String close) {
		if (str == null || open == null || close == null) {
			return null;
		}
		// The close marker is searched only after the first open marker, e.g. "a[b]c" with "[" and
		// "]" gives "b"; if either marker is missing the result is null.
		int start = str.indexOf(open);
		if (start != -1) {
			int end = str.indexOf(close, start + open.length());
			if (end != -1) {
				return str.substring(start + open.length(), end);
			}
		}
		return null;
	}

	public static byte[] hex2Bytes(String hex) {
		// Each byte takes two characters, high nibble first, e.g. "1F" gives 1<<4 | 15 = 31; a
		// trailing odd character is dropped.
		int length = hex.length() / 2;
		byte[] out = new byte[length];
		int l = 0;
		for (int i = 0; i < length; i++) {
			out[i] = (byte) ((byte) (Character.digit(hex.charAt(l), 16) & 0xff) << 4 | (byte) (Character.digit(hex.charAt(l + 1), 16) & 0xff));
			l += 2;
		}
		return out;
	}

	public static String bytes2Hex(byte[] bytes) {
		char[] out = new char[bytes.length * 2];
		int i = 0;
		for (int j = 0; j < bytes.length; j++) {
			// The mask after the shift clears sign-extended bits, so byte -1 becomes "FF" instead
			// of using a negative index.
			out[i++] = HEX[(bytes[j] >> 4) & 0x0f];
			out[i++] = HEX[bytes[j] & 0x0f];
		}
		return new String(out);
	}

}
