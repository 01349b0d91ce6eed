/*
 * Replacement of the html-textview library (not served by the registry): an <img src="name">
 * shows the app's drawable of that name, at its own size; an unknown name shows nothing.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.core.content.ContextCompat;

public class HtmlResImageGetter implements Html.ImageGetter {
    private final Context context;

    public HtmlResImageGetter(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        Drawable drawable = id == 0 ? null : ContextCompat.getDrawable(context, id);
        if (drawable == null) {
            drawable = new ColorDrawable(0);
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
