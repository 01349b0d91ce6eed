/*
 * Holds one exception report as flat fields, with a no-argument constructor, a getter and setter
 * per field, and no other logic. Almost every value is text, so ids and levels are stored as
 * strings; only startTime and crashTime are long.
 */
package com.galvera.mobile.library.crash;

public class ExceptionUploadDto {

    private String brand;

    //  版本
    private String osVersion;

    private String appKey;

    private String buildMode;

    private String crashType;

    /**
     * A primitive long, so it reads 0 until set, whereas unset String fields read null; its unit
     * is whatever the caller supplies.
     */
    private long startTime;

    /**
     * Defaults to 0 like startTime, and nothing here checks that it is not earlier than startTime.
     */
    private long crashTime;

    private String appId;

    private String appVersion;

    /**
     * Stored as text rather than a boolean, so its format is up to the caller.
     */
    private String rooted;

    /**
     * Held as a string even though it is a number.
     */
    private String apiLevel;

    private String kernelVersion;

    private String abiList;

    private String manufacturer;

    private String model;

    private String buildFingerprint;

    private String abi;

    /**
     * A string, unlike ErrorHandler's int processId, so a caller filling it from there must
     * convert the value.
     */
    private String processId;

    private String processName;

    /**
     * Also a string. ErrorHandler reports both a kernel tid and JVM thread ids, and this field
     * does not record which kind it holds.
     */
    private String threadId;

    private String threadName;

    private String channel;

    private String deviceId;

    private String logcat;

    private String networkInfo;

    private String memoryInfo;

    private String otherThreads;

    private String stacktrace;

    private String sdkError;

    //SDK版本
    private String sdkVersion;

    /**
     * Stored as text, not a boolean, so any string is accepted.
     */
    private String foreground;

    private String exceptionName;

    private String userAgent;

    private String org;

    private String customInfo;

    private String signal;

    private String code;

    private String faultAddr;

    private String abortMessage;

    private String registers;

    private String backtrace;

    private String buildId;

    private String stack;

    private String memoryNear;

    private String memoryMap;

    private String openFiles;

    private String appSecret;

    private String eventlog;

    private String exceptionModules;

    private String exceptionResponsible;

    private String userId;

    private String internalMemory;

    private String externalMemory;

    //ROM版本
    private String romVersion;

    //用户IP
    private String deviceIp;
    //异常摘要
    private String exceptionDigest;

    /**
     * Leaves every String field null and both time fields 0; values arrive only through the
     * setters.
     */
    public ExceptionUploadDto(){
    }


    /**
     * Getters return the stored reference. Setters assign without validation, so null is accepted
     * and the last call wins.
     */
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getBuildMode() {
        return buildMode;
    }

    public void setBuildMode(String buildMode) {
        this.buildMode = buildMode;
    }

    public String getCrashType() {
        return crashType;
    }

    public void setCrashType(String crashType) {
        this.crashType = crashType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getCrashTime() {
        return crashTime;
    }

    public void setCrashTime(long crashTime) {
        this.crashTime = crashTime;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getRooted() {
        return rooted;
    }

    public void setRooted(String rooted) {
        this.rooted = rooted;
    }

    public String getApiLevel() {
        return apiLevel;
    }

    public void setApiLevel(String apiLevel) {
        this.apiLevel = apiLevel;
    }

    public String getKernelVersion() {
        return kernelVersion;
    }

    public void setKernelVersion(String kernelVersion) {
        this.kernelVersion = kernelVersion;
    }

    public String getAbiList() {
        return abiList;
    }

    public void setAbiList(String abiList) {
        this.abiList = abiList;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBuildFingerprint() {
        return buildFingerprint;
    }

    public void setBuildFingerprint(String buildFingerprint) {
        this.buildFingerprint = buildFingerprint;
    }

    public String getAbi() {
        return abi;
    }

    public void setAbi(String abi) {
        this.abi = abi;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLogcat() {
        return logcat;
    }

    public void setLogcat(String logcat) {
        this.logcat = logcat;
    }

    public String getNetworkInfo() {
        return networkInfo;
    }

    public void setNetworkInfo(String networkInfo) {
        this.networkInfo = networkInfo;
    }

    public String getMemoryInfo() {
        return memoryInfo;
    }

    public void setMemoryInfo(String memoryInfo) {
        this.memoryInfo = memoryInfo;
    }

    public String getOtherThreads() {
        return otherThreads;
    }

    public void setOtherThreads(String otherThreads) {
        this.otherThreads = otherThreads;
    }

    public String getStacktrace() {
        return stacktrace;
    }

    public void setStacktrace(String stacktrace) {
        this.stacktrace = stacktrace;
    }

    public String getSdkError() {
        return sdkError;
    }

    public void setSdkError(String sdkError) {
        this.sdkError = sdkError;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getForeground() {
        return foreground;
    }

    public void setForeground(String foreground) {
        this.foreground = foreground;
    }

    public String getExceptionName() {
        return exceptionName;
    }

    public void setExceptionName(String exceptionName) {
        this.exceptionName = exceptionName;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    public String getSignal() {
        return signal;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFaultAddr() {
        return faultAddr;
    }

    public void setFaultAddr(String faultAddr) {
        this.faultAddr = faultAddr;
    }

    public String getAbortMessage() {
        return abortMessage;
    }

    public void setAbortMessage(String abortMessage) {
        this.abortMessage = abortMessage;
    }

    public String getRegisters() {
        return registers;
    }

    public void setRegisters(String registers) {
        this.registers = registers;
    }

    public String getBacktrace() {
        return backtrace;
    }

    public void setBacktrace(String backtrace) {
        this.backtrace = backtrace;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getStack() {
        return stack;
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    public String getMemoryNear() {
        return memoryNear;
    }

    public void setMemoryNear(String memoryNear) {
        this.memoryNear = memoryNear;
    }

    public String getMemoryMap() {
        return memoryMap;
    }

    public void setMemoryMap(String memoryMap) {
        this.memoryMap = memoryMap;
    }

    public String getOpenFiles() {
        return openFiles;
    }

    public void setOpenFiles(String openFiles) {
        this.openFiles = openFiles;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getEventlog() {
        return eventlog;
    }

    public void setEventlog(String eventlog) {
        this.eventlog = eventlog;
    }

    public String getExceptionModules() {
        return exceptionModules;
    }

    public void setExceptionModules(String exceptionModules) {
        this.exceptionModules = exceptionModules;
    }

    public String getExceptionResponsible() {
        return exceptionResponsible;
    }

    public void setExceptionResponsible(String exceptionResponsible) {
        this.exceptionResponsible = exceptionResponsible;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getInternalMemory() {
        return internalMemory;
    }

    public void setInternalMemory(String internalMemory) {
        this.internalMemory = internalMemory;
    }

    public String getExternalMemory() {
        return externalMemory;
    }

    public void setExternalMemory(String externalMemory) {
        this.externalMemory = externalMemory;
    }

    public String getRomVersion() {
        return romVersion;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public String getExceptionDigest() {
        return exceptionDigest;
    }

    public void setExceptionDigest(String exceptionDigest) {
        this.exceptionDigest = exceptionDigest;
    }
}
