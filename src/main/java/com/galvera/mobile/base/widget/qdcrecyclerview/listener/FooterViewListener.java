/*
 * Callbacks a footer view implements to show loading, no-more (optionally with text) and error
 * states.
 */
package com.galvera.mobile.base.widget.qdcrecyclerview.listener;

import android.text.SpannableString;

public interface FooterViewListener {

    void onLoadMore();

    void onNoMore();

    void onNoMore(CharSequence noMore);

    void onNoMore(SpannableString noMore);

    void onError(CharSequence error);

}
