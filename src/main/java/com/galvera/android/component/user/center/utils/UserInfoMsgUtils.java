/*
 * Reports whether the signed-in user's stored extra profile is incomplete, reading it from
 * OaBaseSpHelper on each call. Both checks return true when the profile object is missing or when
 * any field they test is empty. They return false only when all of their fields are filled.
 */
package com.galvera.android.component.user.center.utils;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.UserInfoDetailDto;

/**
 * 用户信息
 */
public class UserInfoMsgUtils {

    /**
     * 验证用户基本信息是否完善
     *
     * @return true 有信息为空
     */
    public static boolean verifyUserEmptyBasicInfo() {

        // Read afresh on every call, so the result follows whatever profile was last stored.
        UserInfoDetailDto userInfoDetailDto = OaBaseSpHelper.getSmsUserInfo().getUserExtraInfoDto();

        // A missing profile counts as incomplete.
        if(userInfoDetailDto == null) return true;

        boolean isNull1 = StringUtils.isEmpty(userInfoDetailDto.getNationality());
        boolean isNull2 = StringUtils.isEmpty(userInfoDetailDto.getPoliticalStatus());
        boolean isNull3 = StringUtils.isEmpty(userInfoDetailDto.getMaritalStatus());
        boolean isNull4 = StringUtils.isEmpty(userInfoDetailDto.getEducationalBackground());
        boolean isNull5 = StringUtils.isEmpty(userInfoDetailDto.getWorkingTime());

        // False only when all five fields are non-empty, so an empty working time alone makes the
        // result true.
        if (!isNull1 && !isNull2 && !isNull3 && !isNull4 && !isNull5) {
            return false;
        }

        return true;
    }

    /**
     * 验证用户信息完善， 用户扩展信息
     *
     * @return true 有信息为空
     */
    public static boolean verifyUserEmptyRefineInfo() {

        UserInfoDetailDto userInfoDetailDto = OaBaseSpHelper.getSmsUserInfo().getUserExtraInfoDto();

        if(userInfoDetailDto == null) return true;

        boolean isNull1 = StringUtils.isEmpty(userInfoDetailDto.getDomicileAddress());
        boolean isNull2 = StringUtils.isEmpty(userInfoDetailDto.getPresentResidentialAddress());

        // The same rule applies to the two address fields: one empty address is enough to report
        // missing info.
        if (!isNull1 && !isNull2) {
            return false;
        }

        return true;
    }
}
