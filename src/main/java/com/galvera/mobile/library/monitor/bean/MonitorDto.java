/*
 * Plain data holder for one monitoring report. It declares only private fields with no logic.
 * Banner comments group the fields: app and device identity, IT timings and process or crash
 * details, log-sdk state, network request metrics, a crash record time, page boot data and frame
 * rate data.
 */
package com.galvera.mobile.library.monitor.bean;

/**
 * Fields not set for a report keep Java defaults. Strings stay null, the long timings stay 0,
 * frameRateAvg stays 0.0 and the boolean network flags stay false. So a network report leaves the
 * crash and frame rate fields at these values.
 */
public class MonitorDto {
    /**
     * 监控事件类型
     */
    private String monitorType;
    /**
     * 静态应用ID
     */
    private String appId;
    /**
     * 密钥
     */
    private String appKey;
    /**
     * 应用版本
     */
    private String appVersion;



    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 手机型号
     */
    private String model;
    /**
     * 生产商
     */
    private String manufacturer;
    /**
     * 手机品牌
     */
    private String brand;
    /**
     * 渠道来源
     */
    private String channel;
    /**
     * 系统版本
     */
    private String osVersion;
    /**
     * ROM版本
     */
    private String romVersion;
    /**
     * 系统API-level
     */
    private String apiLevel;
    /**
     * CPU支持ABI
     */
    private String abi;
    /**
     * 构建模式
     */
    private String buildMode;
    /**
     * 内核版本
     */
    private String kernelVersion;
    /**
     * 编译指纹
     */
    private String buildFingerprint;
    /**
     * CPU支持ABI列表
     */
    private String abiList;
    /**
     * 是否root
     */
    private String rooted;
    /**
     * 外部存储
     */
    private String externalMemory;
    /**
     * 内部存储
     */
    private String internalMemory;
    /**
     * 运营商
     */
    private String netOperator;
    /**
     * 设备地理信息
     */
    private String location;
    /**
     * 事件上报时间
     */
    private String reportTime;

    /***==================IT===================***/
    /**
     * 请求页面返回时长
     */
    private long pageBootTime;
    /**
     * 触发时间
     */
    private String crashTime;
    /**
     * 启动时间
     */
    private String startTime;

    /**
     * Held as a String like the other descriptive fields, with no set of allowed values defined
     * here.
     */
    private String bootType;

    /**
     * 进程ID
     */
    private String processId;

    private String processName;

    /**
     * 崩溃类型
     */
    private String crashType;

    /**
     * 内存敏感信息
     */
    private String memoryInfo;

    /***==================log-sdk===================***/
    /**
     * SDK异常信息
     */
    private String sdkError;

    /**
     * 前后台
     */
    private String foreground;

    /**
     * 网络监控
     */
    private String networkInfo;

    /***==================Network===================***/

    /**
     * 运行主机名
     */
    private String  netDomain;
    /**
     * 请求地址
     */
    private String netReqUrl;
    /**
     * TCP耗时
     */
    private long netTcpTime;
    /**
     * 响应时间
     */
    private long netRespTime;
    /**
     * Http状态
     */
    private String netHttpStatus;
    /**
     * 下行流量
     */
    private String netDownSpd;
    /**
     * 上行流量
     */
    private String netSendSpd;

    /**
     * 异常标识
     */
    private boolean netErrFlag;
    /**
     * 网络劫持标识
     */
    private boolean netHijackFlag;
    /**
     * HTTP错误标识
     */
    private boolean netHttpErrFlag;

    /**
     * Kept as a String, like the other text fields in the network group.
     */
    private String netDeviceIp;


    /**
     * 启动时间
     */
    private long bootTime;
    /***==================Crash===================***/



    /**
     * 发生时间
     */
    private String recordTime;


    /***==================Other===================***/

    private String pageBootPageName;
    /**
     * The page boot group stores page type and remark as free strings beside the numeric
     * pageBootTime.
     */
    private String pageBootPageType;
    private String pageBootRemark;


    /****FrameRate*/
    private double frameRateAvg;
    /**
     * The frame rate group has its own page name, type and remark, kept separate from the page
     * boot ones. frameRateAvg is the only double in the class.
     */
    private String frameRatePageName;
    private String frameRatePageType;
    private String frameRateRemark;

}
