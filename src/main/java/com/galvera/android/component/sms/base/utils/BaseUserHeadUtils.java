/*
 * Returns the stored user's avatar value, or an empty string when no user info is stored or
 * StringUtils.isEmpty reports the avatar as empty.
 */
package com.galvera.android.component.sms.base.utils;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.OaBaseSpHelper;

public class BaseUserHeadUtils {
    private static final String TAG = "BaseUserHeadUtils";

    public static String getUserHeadId(){
        if (OaBaseSpHelper.getSmsUserInfo() == null) {
            return "";
        }

        if (StringUtils.isEmpty(OaBaseSpHelper.getSmsUserInfo().getUserAvatar())) {
            return "";
        }

        return OaBaseSpHelper.getSmsUserInfo().getUserAvatar();
    }


}
