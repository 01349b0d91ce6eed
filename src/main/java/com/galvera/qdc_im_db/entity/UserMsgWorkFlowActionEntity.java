package com.galvera.qdc_im_db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * 流程审批处理消息，lId为本地自增主键
 */
@Entity
public class UserMsgWorkFlowActionEntity {
	@Id(autoincrement = true)
	@Property(nameInDb = "lId")
	private Long lId;
	private String action;
	private Long timestamp;

	public UserMsgWorkFlowActionEntity(Long lId, String action, Long timestamp) {
		this.lId = lId;
		this.action = action;
		this.timestamp = timestamp;
	}

	public UserMsgWorkFlowActionEntity() {
	}

	public Long getLId() {
		return this.lId;
	}

	public void setLId(Long lId) {
		this.lId = lId;
	}

	public String getAction() {
		return this.action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public Long getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}
}
