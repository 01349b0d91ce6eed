/*
 * Loads images through Glide, sending the cookies OkGo holds for the image URL so that requests
 * needing the user's session can succeed. getCookie builds the Cookie header value, and
 * inspectLoadImage uses it only for http URLs that have cookies.
 */
package com.galvera.mobile.task.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.lzy.okgo.OkGo;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class UnFlightUtils {
    public static final String HATRE = "HATRE";
    public static final String HBPCE = "HBPCE";
    public static final String HBPE = "HBPE";

    /**
     * Joins the cookies OkGo's cookie jar returns for this URL as name=value pairs separated by
     * ";" with no space, e.g. cookies a=1 and b=2 give "a=1;b=2". Any exception, including a
     * failed parse, yields an empty string.
     */
    private static String getCookie(String image) {
        try {
            HttpUrl httpUrl = HttpUrl.parse(image);
            List<Cookie> cookies = OkGo.getInstance().getCookieJar().loadForRequest(httpUrl);
            StringBuilder sbCookie = new StringBuilder();
            for (int i = 0; i < cookies.size(); i++) {
                Cookie cookie = cookies.get(i);
                if (i != 0) {
                    sbCookie.append(";");
                }
                sbCookie.append(cookie.name()).append("=").append(cookie.value());
            }
            return sbCookie.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 未放行专用加载图片的工具
     */
    public static RequestBuilder<Drawable> inspectLoadImage(String imageUrl, Context Activity) {
        RequestBuilder<Drawable> requestBuilder;
        // imageUrl must not be null. Local paths, and URLs with no stored cookies, are loaded
        // unchanged; the caller still has to start the returned request.
        if (imageUrl.contains("http") && !TextUtils.isEmpty(getCookie(imageUrl))) {
            GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder().addHeader("Cookie", getCookie(imageUrl)).build());
            requestBuilder = Glide.with(Activity).load(glideUrl);
        } else {
            requestBuilder = Glide.with(Activity).load(imageUrl);
        }
        return requestBuilder;
    }
}
