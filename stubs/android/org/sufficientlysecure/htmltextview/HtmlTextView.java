/*
 * Replacement of the html-textview library (not served by the registry): a TextView that shows
 * HTML through the framework's Html, with tappable links.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        setText(Html.fromHtml(html == null ? "" : html, imageGetter, null));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
