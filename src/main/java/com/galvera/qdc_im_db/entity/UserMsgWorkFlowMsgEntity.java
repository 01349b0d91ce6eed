package com.galvera.qdc_im_db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Property;

/**
 * 流程审批消息，lId为本地自增主键
 */
@Entity
public class UserMsgWorkFlowMsgEntity {
	@Id(autoincrement = true)
	@Property(nameInDb = "lId")
	private Long lId;
	private String type;
	private String content;
	private String routeUrl;
	private String routePath;
	private String processDefinitionName;
	private String startUserId;
	private Long startTime;
	private String processInstanceId;
	private String businessKey;
	private String uuid;
	private String routeType;
	private Long sendTime;
	@NotNull
	private int unRead;

	public UserMsgWorkFlowMsgEntity(Long lId, String type, String content, String routeUrl, String routePath,
			String processDefinitionName, String startUserId, Long startTime, String processInstanceId,
			String businessKey, String uuid, String routeType, Long sendTime, int unRead) {
		this.lId = lId;
		this.type = type;
		this.content = content;
		this.routeUrl = routeUrl;
		this.routePath = routePath;
		this.processDefinitionName = processDefinitionName;
		this.startUserId = startUserId;
		this.startTime = startTime;
		this.processInstanceId = processInstanceId;
		this.businessKey = businessKey;
		this.uuid = uuid;
		this.routeType = routeType;
		this.sendTime = sendTime;
		this.unRead = unRead;
	}

	public UserMsgWorkFlowMsgEntity() {
	}

	public Long getLId() {
		return this.lId;
	}

	public void setLId(Long lId) {
		this.lId = lId;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getRouteUrl() {
		return this.routeUrl;
	}

	public void setRouteUrl(String routeUrl) {
		this.routeUrl = routeUrl;
	}

	public String getRoutePath() {
		return this.routePath;
	}

	public void setRoutePath(String routePath) {
		this.routePath = routePath;
	}

	public String getProcessDefinitionName() {
		return this.processDefinitionName;
	}

	public void setProcessDefinitionName(String processDefinitionName) {
		this.processDefinitionName = processDefinitionName;
	}

	public String getStartUserId() {
		return this.startUserId;
	}

	public void setStartUserId(String startUserId) {
		this.startUserId = startUserId;
	}

	public Long getStartTime() {
		return this.startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public String getProcessInstanceId() {
		return this.processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public String getBusinessKey() {
		return this.businessKey;
	}

	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}

	public String getUuid() {
		return this.uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getRouteType() {
		return this.routeType;
	}

	public void setRouteType(String routeType) {
		this.routeType = routeType;
	}

	public Long getSendTime() {
		return this.sendTime;
	}

	public void setSendTime(Long sendTime) {
		this.sendTime = sendTime;
	}

	public int getUnRead() {
		return this.unRead;
	}

	public void setUnRead(int unRead) {
		this.unRead = unRead;
	}
}
