package com.galvera.android.component.org.dto;

/**
 * 组织架构节点（通讯录部门）
 */
public class AddressDto {
}
