/*
 * Sets up the monitoring library and exposes static controls for it. A Builder collects push
 * limits, debug mode, a handler and a type. Its start writes the push limits into QDCMConstant and
 * calls init. init stores the Application, resets the global switches and registers a push task
 * with the MonitorPushService singleton. The other static methods delegate to that service or to
 * MDBHelper. getContext throws until init has succeeded in the main process. typeEntityMap is one
 * static map shared by every Builder.
 */
package com.galvera.mobile.library.monitor;

import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.galvera.mobile.library.monitor.bean.MonitorEntity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class QDCMonitorManager {

    /**
     * Static, so every manager and Builder sees the same entries. ConcurrentHashMap rejects null
     * keys and values with a NullPointerException.
     */
    protected static Map<String, MonitorTypeEntity> typeEntityMap = new ConcurrentHashMap<>();
    /**
     * Assigned only by a successful init; getContext reads it.
     */
    private static Application app;
    protected boolean hasInit = false;

    /**
     * context单例
     */
    public static Context getContext() {
        // Still null if init was never called or returned early, for example in a secondary
        // process.
        if (app == null) {
            throw new MonitorException("请先在application中实例化QDCMonitorManager");
        } else {
            return app;
        }
    }
    /**
     * 初始化
     */
    public void init(Application application, MonitorHandler handler,String type,boolean develop) {
        if(application==null){
            MLogger.logWrite("QDCMonitor-->"," QDCMonitorManager application==null!");
            return ;
        }
        // Android names the default process after the package. A process such as "pkg:remote"
        // fails this check, and init returns before any state is set.
        String processName = MDeviceUtils.getProcessName(application, Process.myPid());
        if (processName == null || !processName.equals(application.getPackageName() + "")) {
            MLogger.logWrite("QDCMonitor-->"," QDCMonitorManager 初始化进程为:"+processName+",不在主进程中!");
            return;
        }
        // destoryEventService sets this back to true; only init clears it.
        QDCMConstant.SWITCH_OFF=false;
        QDCMConstant.DEVELOP_MODE=develop;
        // Set before the push task starts, so getContext stops throwing from here on.
        app = application;
        // Registers an MPushTask under type with the handler, which may be null if none was set,
        // then calls start on what addPushTask returns.
        MonitorPushService.getSingleInstance().addPushTask(type,new MPushTask(type,handler)).start();
        MLogger.logWrite("QDCMonitor-->"," QDCMonitorManager run  on thread-->"+ Thread.currentThread().getName());
        MLogger.logWrite("QDCMonitor-->","----QDCMonitor sdk init  success!----");
    }

    /**
     * 开始定时器
     */
    public static void startServiceSchedule() {
        MonitorPushService.getSingleInstance().startSchedule();
    }

    /**
     * 停止定时器
     */
    public static void stopServiceSchedule() {
        MonitorPushService.getSingleInstance().stopSchedule();
    }
    /**
     * 手动触发推送机制
     */
    public static void pushEvent() {
         MonitorPushService.getSingleInstance().excutePushEvent();
    }

    /**
     * 获取数据库缓存条数
     */
    public static int getDBEventCount(){
        return MDBHelper.getEventRowCount();
    }
    /**
     * 获取数据库中所有事件
     */
    public static List<MonitorEntity> getAllEventList() {

        return  MDBHelper.getAllEventList();
    }
    /**
     * 获取对应类型的数据库中所有事件
     */
    public static List<MonitorEntity> getAllEventList(String type) {

        return  MDBHelper.getAllEventList(type);
    }
    /**
     * 销毁监听服务
     */
    public static void destoryEventService() {
        // Differs from cancelEventPush only by also raising SWITCH_OFF.
        QDCMConstant.SWITCH_OFF=true;
        MonitorPushService.getSingleInstance().stopEventService();
        MLogger.logWrite("QDCMonitor-->"," ----QDCMonitor sdk is destoryEventService!---");
    }
    /**
     * 取消监听事件推送机制
     */
    public static void cancelEventPush() {
        MonitorPushService.getSingleInstance().stopEventService();
        MLogger.logWrite("QDCMonitor-->"," ----QDCMonitor sdk is cancelEventPush---");
    }

    /**
     * builder
     */
    public static class Builder {

        /**
         * Defaults are copied from QDCMConstant when the Builder is created, so unset options keep
         * whatever the constants hold at that moment.
         */
        private boolean DEVELOP_MODE = QDCMConstant.DEVELOP_MODE;
        private int PUSH_CUT_NUMBER = QDCMConstant.PUSH_CUT_NUMBER;
        private long PUSH_CUT_DATE = QDCMConstant.PUSH_CUT_DATE;
        private Application application;
        private String type;
        private MonitorHandler handler;
        /**
         * constructor
         *
         * @param application
         * @param type
         */
        public Builder(Application application,String type) {
            this.application = application;
            this.type=type;
        }
        /**
         * set debug model
         *
         * @param debugModel
         */
        public Builder setDebug(boolean debugModel) {
            DEVELOP_MODE = debugModel;
            return this;
        }
        /**
         * set push cut number
         *
         * @param cutNumber
         */
        public Builder setPushLimitNum(int cutNumber) {
            PUSH_CUT_NUMBER = cutNumber;
            return this;
        }

        /**
         * set interval per push
         *
         * @param milliSeconds
         */
        public Builder setPushLimitMinutes(long milliSeconds) {
            // Stored unchanged and copied to QDCMConstant.PUSH_CUT_DATE only if start passes its
            // checks.
            PUSH_CUT_DATE = milliSeconds;
            return this;
        }
        public Builder setMonitorHandler(MonitorHandler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * register a monitor type
         * @param key
         * @param monitorTypeEntity
         */
        public static void registerMonitorType(String key,MonitorTypeEntity monitorTypeEntity) {
            // Static and shared: replaces any entry with the same key. A null key or entity
            // throws.
            typeEntityMap.put(key,monitorTypeEntity);

        }

        /**
         * Clears the shared map for all Builders, not just this one.
         */
        public  Builder clearMonitorType() {
            typeEntityMap.clear();
            return this;

        }
        public  Builder removeMonitorType(String key) {
            typeEntityMap.remove(key);
            return this;

        }

        /**
         * apply settings and initialize in the main process
         */
        public void start() {
            MLogger.logWrite("QDCMonitor-->"," QDCMonitorManager.Builder#start() ");
            if (application==null){
                MLogger.logWrite("QDCMonitor-->"," QDCMonitorManager.Builder#start() application:不能为空!");
                return;
            }
            String processName = MDeviceUtils.getProcessName(application, Process.myPid());
            // Same main-process test as init. Failing here leaves the QDCMConstant push limits
            // untouched.
            if (processName == null || !processName.equals(application.getPackageName())) {
                MLogger.logWrite("QDCMonitor-->"," QDCMonitorManager.Builder#start() 初始化进程为:"+processName+" 不在主进程中!");
                return;
            }else {
                // Push limits are written before init, while DEVELOP_MODE is passed to init, which
                // writes it there.
                QDCMConstant.PUSH_CUT_NUMBER=PUSH_CUT_NUMBER;
                QDCMConstant.PUSH_CUT_DATE=PUSH_CUT_DATE;
                new QDCMonitorManager().init(application,handler,type,DEVELOP_MODE);
            }

        }
    }
}
