/*
 * Static helpers for error reporting: they build a timestamp and, from an OkGo response, the
 * request URL, the exception message and the HTTP status code, and they format an optional route
 * suffix.
 */
package com.galvera.android.component.sms.base.utils;

import com.lzy.okgo.model.Response;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.ComponentRoute;

import java.util.Date;

public class ReportErrorUtils {

    public static void reportCustomError(Response<String> response,String errorTag){
        //TODO 对接异常日志上传接口
        String reportTime = DateUtils.formatTimeFromDateToStr(new Date(), "[MM-dd]HH:mm");
        if(response != null){
            String requestUrl = "";
            // Each value starts as an empty string and is filled only when every link in its chain
            // is non-null, so a response without a raw call or raw response still yields empty
            // strings.
            if(response != null && response.getRawCall() != null && response.getRawCall().request() != null && response.getRawCall().request().url() != null){
                requestUrl = response.getRawCall().request().url().toString();
            }

            String exception = "";
            if(response != null && response.getException() != null && !StringUtils.isEmpty(response.getException().getMessage())){
                exception = response.getException().getMessage();
            }

            String code = "";
            if(response!=null&&response.getRawResponse()!=null){
                // The status code gets a trailing hyphen, so 404 becomes "404-".
                code = response.getRawResponse().code()+"-";
            }
        }

    }

    public static void reportCustomError(String errorTag){
        //TODO 对接异常日志上传接口
    }


    public static void reportUserError(ComponentRoute componentRoute,String errorTag){
        String reportTime = DateUtils.formatTimeFromDateToStr(new Date(), "[MM-dd]HH:mm");
    }

    private static String getUserQueryRoute(ComponentRoute componentRoute){
        // A null route gives an empty string; otherwise the result is a full-width comma, a
        // newline and a label, followed by the route URL.
        if (componentRoute == null){
            return "";
        }
        return "，\n请求的route："+componentRoute.getRouteUrl();
    }
}
