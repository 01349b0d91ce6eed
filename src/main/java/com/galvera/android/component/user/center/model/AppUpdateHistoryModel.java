/*
 * Fetches the release history for one package in a single request and hands it to the presenter's
 * view. The query map pairs fixed paging values with an organisation taken from the saved user
 * org, then the configured default, then an empty string. The JSON reply is mapped to
 * AppUpdateHistoryContentDto and its content list is passed on. A business error and a transport
 * error both report only their message.
 */
package com.galvera.android.component.user.center.model;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.user.center.UserCenterConfig;
import com.galvera.android.component.user.center.bean.AppUpdateHistoryContentDto;
import com.galvera.android.component.user.center.contract.AppUpdateHistoryContract;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.android.component.user.center.utils.UserHttpConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppUpdateHistoryModel extends BaseModel<AppUpdateHistoryContract.Presenter> implements AppUpdateHistoryContract.Model {

    @Override
    public void getAppUpdateHistory(String packageName) {
        Map<String,String> map = new HashMap<>();
        map.put("packageName",packageName);
        // Page 0 with a page size of 1000 asks for the whole history in one page, so entries past
        // the first 1000 are not fetched by this call.
        map.put("page","0");
        map.put("pageSize","1000");
        map.put("platform","android");
        // The org key is always sent: the user org first, else DEFAULT_ORG, else "". getUserOrg is
        // read twice, once for the check and once for the value.
        if(!TextUtils.isEmpty(UserCenterSPHelper.getUserOrg())){
            map.put("org",UserCenterSPHelper.getUserOrg());
        }else if(!TextUtils.isEmpty(UserCenterConfig.DEFAULT_ORG)){
            map.put("org",UserCenterConfig.DEFAULT_ORG);
        }else{
            map.put("org","");
        }

        QDCHttp.doGet(UserHttpConfig.APP_UPDATE_HISTORY, map, new QDCJsonCallBack<AppUpdateHistoryContentDto>(new TypeToken<AppUpdateHistoryContentDto>(){}.getType()) {
            @Override
            public void onQDCSuccess(AppUpdateHistoryContentDto content) {
                // A null DTO or a null content list becomes an empty ArrayList, so the view never
                // receives null on success.
                if (content != null && content.getContent() != null) {
                    getPresenter().getView().getAppUpdateHistorySuccess(content.getContent());
                } else {
                    getPresenter().getView().getAppUpdateHistorySuccess(new ArrayList<>());
                }
            }

            @Override
            public void onQDCError(int iCode, String sErrorMsg) {
                getPresenter().getView().getAppUpdateHistoryError(sErrorMsg);
            }

            @Override
            public void onQDCHttpError(int iErrorCode, String sErrorMessage, Throwable e) {
                getPresenter().getView().getAppUpdateHistoryError(sErrorMessage);
            }
        });
    }

}
