/*
 * Keeps a process-wide, in-memory list of recent user events, oldest first, and serializes it to
 * JSON with Gson.
 */
package com.galvera.mobile.library.crash;

import com.google.gson.Gson;

import java.util.LinkedList;

public class EventLogCache {
    /**
     * 用户事件操作记录
     */
    private static LinkedList<EventLog> eventLogs = new LinkedList<EventLog>();

    /**
     * 缓存日志记录长度,默认10条
     */
    protected static int cacheSize = 10;

    /**
     * 创建一个用户操作事件实体
     */
    public static void putEvent( EventLog eventLog){

        // Trims only when the size exceeds cacheSize, so with 10 the list settles at 11 entries.
        if(eventLogs.size() > cacheSize){
            eventLogs.removeFirst();
        }
        eventLogs.addLast(eventLog);
    }

    public static LinkedList<EventLog> getEventLogs() {
        return eventLogs;
    }

    /**
     * 返回json类型的缓存记录
     */
    public static String getEventLogsJson() {
        Gson gson = new Gson();
        String dataStr = gson.toJson(eventLogs);
        return dataStr;
    }
}
