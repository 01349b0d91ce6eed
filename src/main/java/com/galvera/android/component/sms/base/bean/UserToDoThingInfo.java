/*
 * Groups one to-do item: a task object and a process-instance object, plus five string fields. All
 * fields start null and are set independently, so any mix of them may be present.
 */
package com.galvera.android.component.sms.base.bean;

/**
 * 功能: 待办工作信息
 */
public class UserToDoThingInfo {

   /**
    * Both nested objects are stored and returned by reference, so changes made through a getter's
    * result show up in this object.
    */
   private UserToDoTaskInfo task; //待办信息实体
   private UserToDoProcessInfo processInstance;//已办信息实体
   private String activities; //活动名称
   private String comments; //调转URL地址
   private String formInfo; //调转参数
   private String actions; //活动的编号
   /**
    * Kept as a string with no parsing here, so any numeric use must handle null or non-numeric
    * text.
    */
   private String dataType; //待办事件数量

   public UserToDoTaskInfo getTask() {
      return task;
   }

   public void setTask(UserToDoTaskInfo task) {
      this.task = task;
   }

   public UserToDoProcessInfo getProcessInstance() {
      return processInstance;
   }

   public void setProcessInstance(UserToDoProcessInfo processInstance) {
      this.processInstance = processInstance;
   }

   public String getActivities() {
      return activities;
   }

   public void setActivities(String activities) {
      this.activities = activities;
   }

   public String getComments() {
      return comments;
   }

   public void setComments(String comments) {
      this.comments = comments;
   }

   public String getFormInfo() {
      return formInfo;
   }

   public void setFormInfo(String formInfo) {
      this.formInfo = formInfo;
   }

   public String getActions() {
      return actions;
   }

   public void setActions(String actions) {
      this.actions = actions;
   }

   public String getDataType() {
      return dataType;
   }

   public void setDataType(String dataType) {
      this.dataType = dataType;
   }
}
