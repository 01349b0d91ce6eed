package com.tallevia.im.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 部门信息
 */
@Schema(description = "部门信息")
public class DeptInfoDto {

}
