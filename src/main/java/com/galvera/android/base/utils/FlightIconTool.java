/*
 * Maps a flight number to an airline logo drawable by taking its first two characters, lowercasing
 * them and looking up a drawable named "aircorp_" plus those characters by name at runtime. When
 * the input is null or empty, or no such drawable exists, both methods fall back to the
 * "noairport" drawable. One method returns the resource id and the other turns the chosen drawable
 * into a Bitmap through BitmapTool.
 */
package com.galvera.android.base.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

public class FlightIconTool {
    /*根据航班前两位航空公司代码 获得对应so图片名字*/
    public static int getIconResourceID(Context context, String flightno) {
        // Only values of two or more characters are cut, so "CA1234" becomes "ca" and looks up
        // "aircorp_ca". A one-character value such as "C" is kept and looks up "aircorp_c".
        if(!StringUtils.isEmpty(flightno) && flightno.length()>1){
           flightno = flightno.substring(0,2).toLowerCase();
        }
        int resource = 0;
        // A null input gets here unchanged from the check above and returns the fallback id at
        // once.
        if (flightno == null || "".equals(flightno)) {
            return context.getResources().getIdentifier("noairport", "drawable",
                    context.getPackageName());
        } else {
            resource = context.getResources().getIdentifier(
                    "aircorp_" + flightno.toLowerCase(), "drawable",
                    context.getPackageName());
        }
        // getIdentifier returns 0 when no drawable of that name exists in the package.
        if (resource == 0) {
            return  context.getResources().getIdentifier(
                    "noairport", "drawable",
                    context.getPackageName());
        }
        return resource;
    }


    /*根据航班前两位航空公司代码 获得对应so图片*/
    public static Bitmap getFlightImg(Context context, String flightno) {
        if(!StringUtils.isEmpty(flightno) && flightno.length()>1){
            flightno = flightno.substring(0,2).toLowerCase();
        }
        int resource = 0;
        if (flightno == null || "".equals(flightno)) {
            resource = context.getResources().getIdentifier("noairport", "drawable",
                    context.getPackageName());
        } else {
            resource = context.getResources().getIdentifier(
                    "aircorp_" + flightno.toLowerCase(), "drawable",
                    context.getPackageName());
            // This is the same fallback as in getIconResourceID, placed inside the else branch.
            // Either way the result is resource 0 only if "noairport" is missing too.
            if (resource == 0) {
                resource = context.getResources().getIdentifier(
                        "noairport", "drawable",
                        context.getPackageName());
            }
        }
        // Returns null when no drawable is produced for the chosen id; otherwise the drawable is
        // fetched a second time for the conversion.
        if(ContextCompat.getDrawable(context, resource) == null){
            return null;
        }
        return BitmapTool.drawableToBitmap(ContextCompat.getDrawable(context, resource));
    }

}
