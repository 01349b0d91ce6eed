package com.tallevia.im.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 消息回复
 */
@Schema(description = "消息回复")
public class MessageReplyDto {

}
