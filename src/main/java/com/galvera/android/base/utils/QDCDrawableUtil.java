/*
 * Resolves an airline logo drawable by name from the first two characters of a flight number,
 * looking it up among a fixed package's resources. It falls back to the "noairport" drawable when
 * the number is empty or no logo matches.
 */
package com.galvera.android.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * drawable工具类
 */
public class QDCDrawableUtil {

    /***
     * 获取航班公司的logo信息
     * @param flightNo 航班编码
     */
    public static Drawable getFlightImg(Context context,String flightNo){
        int resId;
        if (StringUtils.isEmpty(flightNo)){
            resId = context.getResources().getIdentifier("noairport", "drawable", "com.galvera.android.component.app");
        }else {
            // The prefix is lowercased, so "XY123" looks up the drawable "aircorp_xy". A
            // one-character number makes substring throw.
            resId = context.getResources().getIdentifier("aircorp_"+flightNo.substring(0,2).toLowerCase(),
                    "drawable", "com.galvera.android.component.app");
        }
        // getIdentifier returns 0 for a name that does not exist, which triggers the fallback.
        if (resId==0){
            resId= context.getResources().getIdentifier("noairport", "drawable", "com.galvera.android.component.app");
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        return drawable;
    }
}
