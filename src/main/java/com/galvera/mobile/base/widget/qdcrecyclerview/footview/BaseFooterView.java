/*
 * Abstract FrameLayout base for footer views that show list loading states. It adds no behavior of
 * its own and only passes each constructor to FrameLayout, so subclasses must implement every
 * FooterViewListener callback.
 */
package com.galvera.mobile.base.widget.qdcrecyclerview.footview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.galvera.mobile.base.widget.qdcrecyclerview.listener.FooterViewListener;

public abstract class BaseFooterView extends FrameLayout implements FooterViewListener {

    public BaseFooterView(Context context) {
        super(context);
    }

    public BaseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
