/*
 * Reports whether the device's SDK level is strictly above a shared, reassignable threshold that
 * starts at 24.
 */
package com.galvera.android.component.user.center.utils;

import android.os.Build;

public class AppVersion {

    public static Integer androidVersion = 24;

    public static boolean highVersion(){
        boolean answer=false;

        if (Build.VERSION.SDK_INT > androidVersion){
            answer=true;
        }
        return answer;
    }


}
