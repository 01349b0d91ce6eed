package com.tallevia.im.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 消息接收情况
 */
@Schema(description = "消息接收情况")
public class MessageReceiveDto {

}
