package com.galvera.android.component.org.dto;

/**
 * 员工信息，OrgModuleManager 保存当前登录员工
 */
public class EmployeeDto {
}
