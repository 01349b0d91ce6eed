/*
 * Holds one voluntary report record as a plain data object, with a getter and setter per field,
 * laid out after the key list in the class comment. A nested FileListBean describes each attached
 * file. Code fields such as reportArea, status and appStatus sit beside matching Cn fields that
 * carry display text for the same value. Every field shown as null in the sample is typed Object,
 * so callers check its runtime type before casting. Every field is a reference type and can be
 * null when its key is missing.
 */
package com.galvera.android.component.sms.report.bean;

import java.util.List;

public class VoluntaryReportResponse {

    /**
     * id : 55
     * documentNum : 21110116e9980124
     * reportArea : SMS126
     * reportAreaCn : areaCn1
     * reportTime : 2021-08-25 02:35:09
     * reporter : user01
     * reporterCn : Admin
     * deptId : 28004
     * deptName : 电子商务运营管理部
     * deptPathName : 值机
     * reportContent : 102313
     * validStatus : null
     * validStatusCn : null
     * status : B
     * statusCn : 申请处理
     * contactInformation : null
     * isAnonymous : false
     * fileList : [{"smsVoluntarlyReportId":55,"sfssFilesId":"dvkh1Ye","fileName":"4fe1884d6db11afa14329ad52471772380c4746b76c493768cb6345725b995f1.png"}]
     * reportHandleMethod : 12
     * reportHandleMethodCn : 其它
     * ledgerHandleMethod : null
     * ledgerHandleMethodCn : null
     * responsibilityDeptId : null
     * responsibilityDeptName : null
     * responsibilityDeptPathName : null
     * handleUsername : null
     * handleUserCn : null
     * completeDate : null
     * hiddenDangerRectificationProcessInstanceId : null
     * hiddenDangerRectificationProcessInstanceName : null
     * processStatus : null
     * processStatusCn : null
     * processInstanceId : null
     * processInstanceName : null
     * fallbackInformation : 暂无反馈信息
     * appStatus : B
     * appStatusCn : 申请处理
     * handlingSuggestions : null
     * processDefinitionKey : null
     * handlingituation : null
     * approvalOpinion : null
     * startDate : null
     * taskId : null
     * taskAssigned : null
     * eventTimestamp : null
     * draftId : null
     * situationFeedBack : null
     * delayDate : null
     * processCompleteDate : null
     */

    private Integer id;
    /**
     * Kept as a String, so the document number is compared and shown as text and never parsed as a
     * number.
     */
    private String documentNum;
    /**
     * Holds the area code; reportAreaCn carries the display text for that same area, as the sample
     * pair shows.
     */
    private String reportArea;
    private String reportAreaCn;
    /**
     * Kept as raw text in the sample's year-month-day hour:minute:second form and never parsed
     * here, so sorting by time needs parsing by the caller.
     */
    private String reportTime;
    /**
     * reporter holds the account value and reporterCn its display form; the two are set
     * independently.
     */
    private String reporter;
    private String reporterCn;
    /**
     * A String although the sample shows a number, so callers compare it as text, e.g.
     * "28004".equals(getDeptId()), not as an integer.
     */
    private String deptId;
    private String deptName;
    /**
     * Sits beside deptName, and the sample holds different text in each, so neither is derived
     * from the other here.
     */
    private String deptPathName;
    private String reportContent;
    /**
     * Typed Object with no narrower type assumed, so a caller uses instanceof before casting its
     * value or its Cn text.
     */
    private Object validStatus;
    private Object validStatusCn;
    /**
     * status and appStatus each have their own Cn text. In the sample they carry the same code and
     * text, yet they are separate fields and nothing here keeps them in step.
     */
    private String status;
    private String statusCn;
    private Object contactInformation;
    /**
     * A Boolean wrapper, so null means no value was set. Unboxing it, as in if
     * (report.getAnonymous()), throws NullPointerException on null.
     */
    private Boolean isAnonymous;
    /**
     * A String code with reportHandleMethodCn as its text, while the ledger pair below is typed
     * Object.
     */
    private String reportHandleMethod;
    private String reportHandleMethodCn;
    private Object ledgerHandleMethod;
    private Object ledgerHandleMethodCn;
    private Object responsibilityDeptId;
    private Object responsibilityDeptName;
    private Object responsibilityDeptPathName;
    private Object handleUsername;
    private Object handleUserCn;
    private Object completeDate;
    private Object hiddenDangerRectificationProcessInstanceId;
    private Object hiddenDangerRectificationProcessInstanceName;
    private Object processStatus;
    private Object processStatusCn;
    private Object processInstanceId;
    private Object processInstanceName;
    private String fallbackInformation;
    private String appStatus;
    private String appStatusCn;
    private Object handlingSuggestions;
    private Object processDefinitionKey;
    private Object handlingituation;
    private Object approvalOpinion;
    private Object startDate;
    private Object taskId;
    private Object taskAssigned;
    private Object eventTimestamp;
    private Object draftId;
    private Object situationFeedBack;
    private Object delayDate;
    private Object processCompleteDate;
    /**
     * Null when no file list was set, so callers treat null like an empty list before iterating.
     */
    private List<FileListBean> fileList;

    /**
     * Returns an Integer; assigning it to an int unboxes it and throws NullPointerException when
     * the id is null.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDocumentNum() {
        return documentNum;
    }

    public void setDocumentNum(String documentNum) {
        this.documentNum = documentNum;
    }

    public String getReportArea() {
        return reportArea;
    }

    public void setReportArea(String reportArea) {
        this.reportArea = reportArea;
    }

    public String getReportAreaCn() {
        return reportAreaCn;
    }

    public void setReportAreaCn(String reportAreaCn) {
        this.reportAreaCn = reportAreaCn;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public String getReporterCn() {
        return reporterCn;
    }

    public void setReporterCn(String reporterCn) {
        this.reporterCn = reporterCn;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptPathName() {
        return deptPathName;
    }

    public void setDeptPathName(String deptPathName) {
        this.deptPathName = deptPathName;
    }

    public String getReportContent() {
        return reportContent;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    /**
     * Returns Object; the caller decides the real type at runtime, since no cast happens here.
     */
    public Object getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(Object validStatus) {
        this.validStatus = validStatus;
    }

    public Object getValidStatusCn() {
        return validStatusCn;
    }

    public void setValidStatusCn(Object validStatusCn) {
        this.validStatusCn = validStatusCn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCn() {
        return statusCn;
    }

    public void setStatusCn(String statusCn) {
        this.statusCn = statusCn;
    }

    public Object getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(Object contactInformation) {
        this.contactInformation = contactInformation;
    }

    /**
     * The accessors are named getAnonymous and setAnonymous, not after the field. JavaBeans-style
     * tools therefore see the property as anonymous.
     */
    public Boolean getAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(Boolean anonymous) {
        isAnonymous = anonymous;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this record.
     */
    public List<FileListBean> getFileList() {
        return fileList;
    }

    /**
     * Keeps the given list by reference; later edits by the caller show through getFileList.
     */
    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public String getReportHandleMethod() {
        return reportHandleMethod;
    }

    public void setReportHandleMethod(String reportHandleMethod) {
        this.reportHandleMethod = reportHandleMethod;
    }

    public String getReportHandleMethodCn() {
        return reportHandleMethodCn;
    }

    public void setReportHandleMethodCn(String reportHandleMethodCn) {
        this.reportHandleMethodCn = reportHandleMethodCn;
    }

    public Object getLedgerHandleMethod() {
        return ledgerHandleMethod;
    }

    public void setLedgerHandleMethod(Object ledgerHandleMethod) {
        this.ledgerHandleMethod = ledgerHandleMethod;
    }

    public Object getLedgerHandleMethodCn() {
        return ledgerHandleMethodCn;
    }

    public void setLedgerHandleMethodCn(Object ledgerHandleMethodCn) {
        this.ledgerHandleMethodCn = ledgerHandleMethodCn;
    }

    /**
     * Object here while deptId is a String, so comparing the two needs a conversion such as
     * String.valueOf(getResponsibilityDeptId()).
     */
    public Object getResponsibilityDeptId() {
        return responsibilityDeptId;
    }

    public void setResponsibilityDeptId(Object responsibilityDeptId) {
        this.responsibilityDeptId = responsibilityDeptId;
    }

    public Object getResponsibilityDeptName() {
        return responsibilityDeptName;
    }

    public void setResponsibilityDeptName(Object responsibilityDeptName) {
        this.responsibilityDeptName = responsibilityDeptName;
    }

    public Object getResponsibilityDeptPathName() {
        return responsibilityDeptPathName;
    }

    public void setResponsibilityDeptPathName(Object responsibilityDeptPathName) {
        this.responsibilityDeptPathName = responsibilityDeptPathName;
    }

    public Object getHandleUsername() {
        return handleUsername;
    }

    public void setHandleUsername(Object handleUsername) {
        this.handleUsername = handleUsername;
    }

    public Object getHandleUserCn() {
        return handleUserCn;
    }

    public void setHandleUserCn(Object handleUserCn) {
        this.handleUserCn = handleUserCn;
    }

    /**
     * Returned as Object; its sample value is null, so no date type or format is fixed by this
     * class.
     */
    public Object getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(Object completeDate) {
        this.completeDate = completeDate;
    }

    public Object getHiddenDangerRectificationProcessInstanceId() {
        return hiddenDangerRectificationProcessInstanceId;
    }

    public void setHiddenDangerRectificationProcessInstanceId(Object hiddenDangerRectificationProcessInstanceId) {
        this.hiddenDangerRectificationProcessInstanceId = hiddenDangerRectificationProcessInstanceId;
    }

    public Object getHiddenDangerRectificationProcessInstanceName() {
        return hiddenDangerRectificationProcessInstanceName;
    }

    public void setHiddenDangerRectificationProcessInstanceName(Object hiddenDangerRectificationProcessInstanceName) {
        this.hiddenDangerRectificationProcessInstanceName = hiddenDangerRectificationProcessInstanceName;
    }

    public Object getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(Object processStatus) {
        this.processStatus = processStatus;
    }

    public Object getProcessStatusCn() {
        return processStatusCn;
    }

    public void setProcessStatusCn(Object processStatusCn) {
        this.processStatusCn = processStatusCn;
    }

    /**
     * processInstanceId and hiddenDangerRectificationProcessInstanceId are separate Object fields;
     * nothing here links or checks them against each other.
     */
    public Object getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(Object processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public Object getProcessInstanceName() {
        return processInstanceName;
    }

    public void setProcessInstanceName(Object processInstanceName) {
        this.processInstanceName = processInstanceName;
    }

    public String getFallbackInformation() {
        return fallbackInformation;
    }

    public void setFallbackInformation(String fallbackInformation) {
        this.fallbackInformation = fallbackInformation;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getAppStatusCn() {
        return appStatusCn;
    }

    public void setAppStatusCn(String appStatusCn) {
        this.appStatusCn = appStatusCn;
    }

    public Object getHandlingSuggestions() {
        return handlingSuggestions;
    }

    public void setHandlingSuggestions(Object handlingSuggestions) {
        this.handlingSuggestions = handlingSuggestions;
    }

    public Object getProcessDefinitionKey() {
        return processDefinitionKey;
    }

    public void setProcessDefinitionKey(Object processDefinitionKey) {
        this.processDefinitionKey = processDefinitionKey;
    }

    public Object getHandlingituation() {
        return handlingituation;
    }

    public void setHandlingituation(Object handlingituation) {
        this.handlingituation = handlingituation;
    }

    public Object getApprovalOpinion() {
        return approvalOpinion;
    }

    public void setApprovalOpinion(Object approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    /**
     * taskId and taskAssigned are both Object, so a numeric id and a text id are equally possible
     * at runtime.
     */
    public Object getTaskId() {
        return taskId;
    }

    public void setTaskId(Object taskId) {
        this.taskId = taskId;
    }

    public Object getTaskAssigned() {
        return taskAssigned;
    }

    public void setTaskAssigned(Object taskAssigned) {
        this.taskAssigned = taskAssigned;
    }

    public Object getEventTimestamp() {
        return eventTimestamp;
    }

    public void setEventTimestamp(Object eventTimestamp) {
        this.eventTimestamp = eventTimestamp;
    }

    public Object getDraftId() {
        return draftId;
    }

    public void setDraftId(Object draftId) {
        this.draftId = draftId;
    }

    public Object getSituationFeedBack() {
        return situationFeedBack;
    }

    public void setSituationFeedBack(Object situationFeedBack) {
        this.situationFeedBack = situationFeedBack;
    }

    public Object getDelayDate() {
        return delayDate;
    }

    public void setDelayDate(Object delayDate) {
        this.delayDate = delayDate;
    }

    /**
     * Object like the other date fields after completeDate. Any comparison of dates needs the
     * caller to convert the values first.
     */
    public Object getProcessCompleteDate() {
        return processCompleteDate;
    }

    public void setProcessCompleteDate(Object processCompleteDate) {
        this.processCompleteDate = processCompleteDate;
    }

    /**
     * One attachment entry, holding the id of the report it belongs to, the stored file id and the
     * file name. In the sample, smsVoluntarlyReportId equals the parent's id, 55.
     */
    public static class FileListBean {
        /**
         * smsVoluntarlyReportId : 55
         * sfssFilesId : dvkh1Ye
         * fileName : 4fe1884d6db11afa14329ad52471772380c4746b76c493768cb6345725b995f1.png
         */

        private String smsVoluntarlyReportId;
        /**
         * sfssFilesId and fileName are independent strings; nothing here checks that either one is
         * set.
         */
        private String sfssFilesId;
        private String fileName;

        /**
         * A String while the parent's getId is an Integer, so matching an entry to its report
         * needs a conversion. For example,
         * String.valueOf(report.getId()).equals(file.getSmsVoluntarlyReportId()). A null parent id
         * becomes the text "null" in that comparison.
         */
        public String getSmsVoluntarlyReportId() {
            return smsVoluntarlyReportId;
        }

        public void setSmsVoluntarlyReportId(String smsVoluntarlyReportId) {
            this.smsVoluntarlyReportId = smsVoluntarlyReportId;
        }

        public String getSfssFilesId() {
            return sfssFilesId;
        }

        public void setSfssFilesId(String sfssFilesId) {
            this.sfssFilesId = sfssFilesId;
        }

        /**
         * Returns the name with its extension, as in the sample's ".png" ending, so a caller
         * finding the file type takes the text after the last dot.
         */
        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
