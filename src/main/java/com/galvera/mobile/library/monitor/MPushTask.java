/*
 * Per-type uploader: pushEvent takes a cut-off timestamp, asks MDBHelper for that type's events
 * with it, packs their data into one JSON array and passes it to the user's MonitorHandler with an
 * OnPushedListener. The success callback deletes by the same type and cut-off and resets the
 * shared event counter. The error and failure callbacks only clear the in-flight flag.
 * MonitorPushService calls pushEvent from its timer and from count triggers; synchronized plus
 * isLoading keep one request per type in flight.
 */
package com.galvera.mobile.library.monitor;

import android.content.Context;
import android.text.TextUtils;

import com.galvera.mobile.library.monitor.bean.MonitorEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 按类型集中上传缓存的事件
 */
class MPushTask {
    private String type;

    /**
     * Captured per attempt and reused by onPushSuccess, so deletion uses the same cut-off as the
     * query.
     */
    private volatile String cut_point_date = "";
    /**
     * Set once a non-empty batch is found and cleared by whichever listener callback runs;
     * volatile because the callbacks may run on the handler's thread.
     */
    private volatile boolean isLoading = false;

    private MonitorHandler handler;
    public MPushTask(String type, MonitorHandler handler) {
        this.type = type;
        this.handler = handler;
    }

    protected synchronized void pushEvent() {
        MLogger.logError(QDCMConstant.TAG, "timer schedule pushEvent is start-->" +
                "type=" + type + ",cut_point_date=" + cut_point_date);
        MLogger.logWrite(QDCMConstant.TAG, " timer schedule pushEvent run  on thread-->" + Thread.currentThread().getName() );

        Context context = QDCMonitorManager.getContext();
        if (context == null) {
            MLogger.logWrite(QDCMConstant.TAG, " QDCMonitorManager.getContext()" + " 为空,返回");
            return;
        }

        if (!MDeviceUtils.isNetworkConnected(context)) {
            MLogger.logWrite(QDCMConstant.TAG, " timer schedule 判断网络状况是否良好,网络未连接,返回");
            return;
        }
        if (isLoading) {
            MLogger.logWrite(QDCMConstant.TAG, " timer schedule 正在进行网络请求,返回");
            return;
        }

        cut_point_date = MonitorDecorator.getIT();

        List<MonitorEntity> list = MDBHelper.getEventListByDate(type, cut_point_date);
        if (list == null || list.size() == 0) {
            MLogger.logWrite(QDCMConstant.TAG, "list.size() == 0  cancel push");
            return;
        }
        isLoading = true;
        String jsonArray = getJsonArrayFromDB(list);
        if (TextUtils.isEmpty(jsonArray)) {
            return;
        }
        if (handler == null) {
            MLogger.logError(QDCMConstant.TAG, "请先初始化  new QDCMonitorManager.Builder().setMonitorHandler()");
            return;
        }
        handler.setPushHandler(type, jsonArray, new OnPushedListener() {
            @Override
            public void onPushSuccess() {
                MDBHelper.deleteEventListByDate(type, cut_point_date);
                MonitorDecorator.clearEventNum();
                isLoading = false;
            }
            @Override
            public void onPushEorr(int errorCode) {
                isLoading = false;
            }

            @Override
            public void onPushFailed() {
                isLoading = false;
            }
        });
    }

    /**
     * Parses each entity's data back into a JSONObject and serialises them together, e.g. data
     * {"a":1} and {"b":2} give [{"a":1},{"b":2}]; null entities, empty data and unparsable data
     * are logged and skipped, and null comes back only if building the array itself throws.
     */
    private static String getJsonArrayFromDB(List<MonitorEntity> data) {
        List<JSONObject> obj = new ArrayList<>();
        try {
            Iterator<MonitorEntity> iterator = data.iterator();
            while (iterator.hasNext()) {
                MonitorEntity e = iterator.next();
                try {
                    if (e != null && !TextUtils.isEmpty(e.getData())) {
                        JSONObject oc = new JSONObject(e.getData());
                        obj.add(oc);
                    } else {
                        MLogger.logError(QDCMConstant.TAG, "entity 为空,已跳过: " + e);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    MLogger.logError(QDCMConstant.TAG, "entity.data 转json异常,已跳过: " + e);
                }
            }
            JSONArray ja = new JSONArray(obj);
            String jsonStr = ja.toString();
            return jsonStr;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

}
