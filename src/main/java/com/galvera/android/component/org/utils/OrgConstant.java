/*
 * String constants for the org component: key names for user, department and position fields, plus
 * two sex labels. Callers match these values character for character, so changing a value breaks
 * any lookup written with the old text.
 */
package com.galvera.android.component.org.utils;

public class OrgConstant {
    public static final String MQTT_USER_ID = "mqttUserid";
    public static final String USER_LOCAL_ID = "UserLocalId";
    public static final String USER_LOCAL_NAME = "UserLocalName";
    public static final String USER_LOCAL_USERNAME = "UserLocalUserName";
    public static final String USER_LOCAL_IMAGE = "UserLocalImage";
    public static final String USER_HEAD_IMG = "UserHeadImg";
    public static final String USER_SEX_MALE = "男";
    public static final String USER_SEX_FEMALE = "女";
    public static final String USER_DETAIL_DTO = "UserDetailDto";

    public static final String DEPT_USER_FLAG = "deptUserFlag";
    public static final String DEPT_USER_TYPE = "deptUserType";
    /**
     * The value spells starUserFlag, which differs from the constant's name, so read it through
     * this constant rather than retyping the text.
     */
    public static final String START_USER_FLAG = "starUserFlag";
    public static final String DEPT_INFO_FLAG = "deptInfoFlag";
    public static final String DEPT_NAME = "deptName";
    public static final String POSITION_NAME = "positionName";
    public static final String ID = "id";
    public static final String WORK_NO = "workNo";
}
