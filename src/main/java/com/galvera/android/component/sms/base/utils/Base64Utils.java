/*
 * Turns the signed-in user's stored portal icon, a Base64 string that may carry a PNG data-URI
 * prefix, into a Bitmap. The size targets 32dp for the home screen or 132dp otherwise.
 * transferBase64StrToImage finds the icon among the user's authorized clients, strips the prefix,
 * and decodes the bytes once for bounds only. It then asks calculateInSampleSize for a
 * power-of-two downsample and decodes the pixels with that sample.
 */
package com.galvera.android.component.sms.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsUserAuthorizedClients;

public class Base64Utils {

    private static final String TAG = "Base64Utils";

    public static Bitmap transferBase64StrToImage(Context context, boolean fromHome) {
        String iconStr = "";

        // Without stored user info or any authorized clients there is no icon source, so the
        // result is null.
        if(OaBaseSpHelper.getSmsUserInfo() == null || ListEmptyUtil.isEmpty(OaBaseSpHelper.getSmsUserInfo().getAuthorizedClients())){
            return null;
        }

        // The first client whose id equals the portal constant and whose icon is non-empty wins;
        // later matches are ignored.
        for(SmsUserAuthorizedClients item : OaBaseSpHelper.getSmsUserInfo().getAuthorizedClients()){
            if(BaseConstant.USER_ICON_PORTAL.equals(item.getClientId()) && !StringUtils.isEmpty(item.getIcon())){
                iconStr = item.getIcon();
                break;
            }
        }

        if(StringUtils.isEmpty(iconStr)){
            return null;
        }

        // The data-URI prefix must be removed first, because Base64.decode would otherwise fail on
        // its non-Base64 characters.
        if(iconStr.startsWith(BaseConstant.USER_ICON_BASE64)){
            iconStr = iconStr.substring(BaseConstant.USER_ICON_BASE64.length());
        }

        byte[] decodedString = Base64.decode(iconStr, Base64.DEFAULT);

        Resources resources = context.getResources();

        // Converts dp to pixels for the current density, for example 132dp at density 2.0 gives
        // 264px.
        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fromHome ? 32 : 132, resources.getDisplayMetrics());
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fromHome ? 32 : 132, resources.getDisplayMetrics());


        BitmapFactory.Options options = new BitmapFactory.Options();
        // This bounds-only pass fills outWidth and outHeight without allocating pixel memory,
        // which calculateInSampleSize needs.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);

        options.inSampleSize = calculateInSampleSize(options, (int) width, (int) height);

        // The flag must be reset before the second decode, or that call would again return no
        // bitmap.
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);

        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.setScale(width / bitmap.getWidth(), height / bitmap.getHeight());
            Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            Log.d(TAG, "Scaled Bitmap width: " + scaledBitmap.getWidth() + ", height: " + scaledBitmap.getHeight());
        }

        return bitmap;
    }

    /**
     * Picks the largest power of two that keeps both sampled dimensions at or above the requested
     * size. For a 1024x1024 source and a 264 target, the halves are 512: 512/1 ≥ 264 doubles the
     * sample to 2, then 512/2 = 256 < 264 stops, giving 2, which decodes at 512x512.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // A source already no larger than the target in both dimensions keeps sample 1, so it is
        // never upscaled here.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }



}
