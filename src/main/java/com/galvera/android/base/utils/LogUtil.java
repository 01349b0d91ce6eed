/*
 * Static wrappers over android.util.Log. Every path checks BaseP.LOG_ON before logging. The
 * "QDC_GSON" tag and longLog split long messages into several log lines.
 */
package com.galvera.android.base.utils;

import android.util.Log;

import com.galvera.android.base.BaseP;

/**
 * 该类提供日志打印的静态方法
 */
public class LogUtil {

	  /**
	   * 日志信息开关
	   */
	  private static boolean switcher=BaseP.LOG_ON;
	  /**
	   * A null class drops the message without logging it.
	   */
	  public static void logDebug(Class cl, String message) {
	    if (cl == null) {
	      return;
	    }
	    logDebug(cl.getSimpleName(), message);
	  }

	  public static void logDebug(String tag, String message) {
		if(!BaseP.LOG_ON){
			return;
		}
	    if (message == null) {
	      Log.d(tag, "null");
	      return;
	    }
		// Only this tag is chunked, 3000 characters per line. For 7000 characters, 7000/3000 = 2,
		// so i runs 0..2 and gives 0–3000, 3000–6000 and 6000–7000. A length that is an exact
		// multiple, such as 6000, also logs a final "---cat---" line with nothing after it.
		if("QDC_GSON".equals(tag)){
			int maxLogSize = 3000;
			for(int i = 0; i <= message.length() / maxLogSize; i++) {
				int start = i * maxLogSize;
				int end = (i+1) * maxLogSize;
				end = end > message.length() ? message.length() : end;
				if(i == 0){
					Log.d(tag, message.substring(start, end));
				}else{
					Log.d(tag,"---cat---"+message.substring(start, end));
				}
			}
		}else{
			Log.d(tag, message);
		}

	  }

	/**
	 * Goes through logDebug, so this logs at debug level with the tag "--LogUtil--".
	 */
	public static void logError(String message) {
		logDebug("--LogUtil--", message);
	  }

	/**
	 * Like the overload above, this routes to logDebug and logs at debug level, not error level.
	 */
	public static void logError(Class cl, String message) {
		if (cl == null) {
			return;
		}
		logDebug(cl.getSimpleName(), message);
	  }

	  /**
	   * Mirrors logDebug but uses Log.e; a null message is still logged with Log.d.
	   */
	  public static void logError(String tag, String message) {
		  if(!BaseP.LOG_ON){
			  return;
		  }
		  if (message == null) {
			  Log.d(tag, "null");
			  return;
		  }
		  if("QDC_GSON".equals(tag)){
			  int maxLogSize = 3000;
			  for(int i = 0; i <= message.length() / maxLogSize; i++) {
				  int start = i * maxLogSize;
				  int end = (i+1) * maxLogSize;
				  end = end > message.length() ? message.length() : end;
				  if(i == 0){
					  Log.e(tag, message.substring(start, end));
				  }else{
					  Log.e(tag,"---cat---"+message.substring(start, end));
				  }
			  }
		  }else{
			  Log.e(tag, message);
		  }

	  }

	public static void logWrite(String tag, String message) {
		logDebug(tag, message);
	}

	/**
	 * 3072 characters per line in longLog.
	 */
	private final static int MAX_STRING_SIZE = 3 * 1024;


	/**
	 * @param tag 日志tag
	 * @param msg 输出内容
	 * @Description: 输出长string
	 */
	public static void longLog(String tag, String msg) {
		if(!BaseP.LOG_ON){
			return;
		}
		if (tag == null || tag.length() == 0) {
			return;
		}

		if (msg == null || msg.length() == 0) {
			return;
		}

		// 不超过最大值，直接输出
		if (msg.length() <= MAX_STRING_SIZE) {
			Log.e(tag, msg);
			return;
		}

		String temp = null;
		// For 7000 characters the loop logs 3072 and 3072, leaving 856 for the final call after
		// the loop.
		while (msg.length() > MAX_STRING_SIZE) {
			temp = msg.substring(0, MAX_STRING_SIZE);
			msg = msg.substring(MAX_STRING_SIZE);
			Log.e(tag, temp);
		}
		Log.e(tag, msg);

	}
}
