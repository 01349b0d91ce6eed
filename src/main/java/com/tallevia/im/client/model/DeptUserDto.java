package com.tallevia.im.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 部门用户
 */
@Schema(description = "部门用户")
public class DeptUserDto {

}
