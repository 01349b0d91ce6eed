package com.tallevia.im.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 通知配置
 */
@Schema(description = "通知配置")
public class NoticeConfigDto {

}
