/*
 * Builds and reads the content of file messages as pipe-joined fields, either name|key or
 * name|key|size|type. The builders remove any pipe inside each field so the field count stays
 * fixed, and the readers split on the escaped pipe and check that count before indexing.
 */
package com.tallevia.im.core.message;

import com.miravex.commons.util.StringUtils;

/**
 * 消息工具
 */
public class MessageUtils {
	public static final String SEPARATOR = "|";
	public static final String SEPARATOR_REGEX = "\\|";

	/**
	 * 获取文件消息
	 *
	 * @param fileName
	 *            文件名
	 * @param key
	 *            文件key
	 * @return 文件消息内容
	 */
	public static String getFileMessageContent(String fileName, final String key) {
		// A pipe in the name would add a field, so it is removed, e.g. "a|b.txt" becomes "ab.txt";
		// a null name or key throws NullPointerException.
		if (fileName.contains(SEPARATOR)) {
			fileName = fileName.replaceAll("\\|", "");
		}

		String fileKey = key;
		if (fileKey.contains(SEPARATOR)) {
			fileKey = fileKey.replaceAll("\\|", "");
		}
		return fileName + SEPARATOR + fileKey;
	}

	/**
	 * 获取文件消息，增加fileSize和fileType
	 *
	 * @return 消息格式
	 */

	public static String getFileMessageContent(String fileName, final String key, final String fileSize, final String fileType) {
		// If size or type is empty, the two-field form is returned and the other value is dropped
		// too.
		if (StringUtils.isEmpty(fileSize) || StringUtils.isEmpty(fileType)) {
			return getFileMessageContent(fileName, key);
		}
		if (fileName.contains(SEPARATOR)) {
			fileName = fileName.replaceAll("\\|", "");
		}

		String fileKey = key;
		if (fileKey.contains(SEPARATOR)) {
			fileKey = fileKey.replaceAll("\\|", "");
		}

		String _fileSize = fileSize;
		if (_fileSize.contains(SEPARATOR)) {
			_fileSize = fileSize.replaceAll("\\|", "");
		}

		String _fileType = fileType;
		if (_fileType.contains(SEPARATOR)) {
			_fileType = fileType.replaceAll("\\|", "");
		}
		return fileName + SEPARATOR + fileKey + SEPARATOR + _fileSize + SEPARATOR + _fileType;
	}

	/**
	 * 获取文件名
	 *
	 * @param content
	 *            内容
	 * @return 文件名
	 */
	public static String getFileName(final String content) {
		// split drops trailing empty strings, so "a.txt|" yields one item and is rejected; both
		// two- and four-field content are accepted here.
		final String[] contentItems = content.split(SEPARATOR_REGEX);
		if (contentItems.length != 2 && contentItems.length != 4) {
			throw new IllegalArgumentException(content + "不是合法的文件类消息内容！");
		}
		return contentItems[0];
	}

	/**
	 * 获取文件存储的key
	 *
	 * @param content
	 *            文件类消息
	 * @return 存储key
	 */
	public static String getFileKey(final String content) {
		final String[] contentItems = content.split(SEPARATOR_REGEX);
		if (contentItems.length != 2 && contentItems.length != 4) {
			throw new IllegalArgumentException(content + "不是合法的文件类消息内容！");
		}
		return contentItems[1];
	}

	public static String getFileSize(String content) {
		final String[] contentItems = content.split(SEPARATOR_REGEX);
		// Size and type exist only in four-field content; two-field content throws here.
		if (contentItems.length != 4) {
			throw new IllegalArgumentException(content + "不是合法的文件类消息内容！");
		}
		return contentItems[2];
	}

	public static String getFileType(String content) {
		final String[] contentItems = content.split(SEPARATOR_REGEX);
		if (contentItems.length != 4) {
			throw new IllegalArgumentException(content + "不是合法的文件类消息内容！");
		}
		return contentItems[3];
	}

}
