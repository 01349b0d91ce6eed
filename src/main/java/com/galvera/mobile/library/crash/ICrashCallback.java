package com.galvera.mobile.library.crash;

/**
 * 崩溃或错误记录写完后回调：logPath 为日志文件，emergency 为没能写进文件的头部内容（已写入时为 null）
 */
public interface ICrashCallback {

    void onCrash(String logPath, String emergency);
}
