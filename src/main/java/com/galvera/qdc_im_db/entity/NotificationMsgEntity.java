package com.galvera.qdc_im_db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * 通知消息，lId为本地自增主键
 */
@Entity
public class NotificationMsgEntity {
	@Id(autoincrement = true)
	@Property(nameInDb = "lId")
	private Long lId;
	private Long createTime;

	public NotificationMsgEntity(Long lId, Long createTime) {
		this.lId = lId;
		this.createTime = createTime;
	}

	public NotificationMsgEntity() {
	}

	public Long getLId() {
		return this.lId;
	}

	public void setLId(Long lId) {
		this.lId = lId;
	}

	public Long getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}
