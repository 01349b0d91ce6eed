package com.galvera.qdc_im_db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Property;

/**
 * 通知公告消息，主键为服务端的消息id
 */
@Entity
public class NotificationNewsMsgEntity {
	@Id
	@Property(nameInDb = "id")
	private Long id;
	private String title;
	private String category;
	/**
	 * 是否已审核发布，取消审核的消息从库中清除
	 */
	@NotNull
	private boolean publish;
	private Long sendTime;

	public NotificationNewsMsgEntity(Long id, String title, String category, boolean publish, Long sendTime) {
		this.id = id;
		this.title = title;
		this.category = category;
		this.publish = publish;
		this.sendTime = sendTime;
	}

	public NotificationNewsMsgEntity() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCategory() {
		return this.category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public boolean isPublish() {
		return this.publish;
	}

	public void setPublish(boolean publish) {
		this.publish = publish;
	}

	public Long getSendTime() {
		return this.sendTime;
	}

	public void setSendTime(Long sendTime) {
		this.sendTime = sendTime;
	}
}
