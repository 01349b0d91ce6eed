/*
 * Computes the MD5 digest of a file on disk and returns it as a lowercase hexadecimal string,
 * logging any I/O or algorithm error instead of throwing it.
 */
package com.galvera.android.component.web.js.cutfileupload;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

	/**
	 * The file is streamed in 10 KB blocks, so memory use does not grow with file size. Hex is
	 * only appended after the whole digest is done, so a failure while opening or reading returns
	 * an empty string.
	 */
	public static String getFileMD5(String path) {
		StringBuilder builder = new StringBuilder();
		try (FileInputStream fis = new FileInputStream(new File(path))) {
			MessageDigest md = MessageDigest.getInstance("md5");
			int len;
			byte buffer[] = new byte[10 * 1024];
			while ((len = fis.read(buffer)) != -1) {
				md.update(buffer, 0, len);
			}
			byte b[] = md.digest();
			for (byte b2 : b) {
				int temp = b2 & 0xff;// Convert the signed byte to a 0 ~ 255 int
				String str = Integer.toHexString(temp);// Convert to hexadecimal
				// For example, byte 0x0A gives "a" and becomes "0a", while byte -1 gives "ff". The
				// 16 digest bytes therefore always give 32 characters.
				if (str.length() == 1) {
					str = "0" + str;// Pad to two hex digits so leading zeros are kept
				}
				builder.append(str);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return builder.toString();
	}

}
