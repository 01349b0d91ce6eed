/*
 * Holds shared key strings, a comma separator and two int codes for the user-center screens;
 * nothing here has behavior.
 */
package com.galvera.android.component.user.center.utils;

public class SmsUserConstant {
    /**
     * 用户注册信息
     */
    public static final String USER_REGISTER_NAME = "userRegisterName";
    /**
     * Changing one of these strings breaks any reader that still uses the old value.
     */
    public static final String USER_REGISTER_ID_NUM = "userRegisterIdNum";
    public static final String USER_REGISTER_DEPT_ID = "userRegisterDeptId";
    public static final String USER_REGISTER_DUTY_CODE = "userRegisterDutyCode";
    public static final String USER_REGISTER_STR = "userRegisterStr";

    //字符串分隔符
    public static final String USER_SPLIT = ",";

    public static final int USER_REGISTER_CODE = 0x10001;

    public static final String USER_EDIT_STR = "userEditStr";

    public static final int USER_EDIT_CODE = 0x10002;
}
