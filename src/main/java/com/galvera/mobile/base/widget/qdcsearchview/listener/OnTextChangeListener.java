package com.galvera.mobile.base.widget.qdcsearchview.listener;

/**
 * 搜索框文字变化
 */
public interface OnTextChangeListener {

    void beforeTextChanged(CharSequence s);

    void onTextChanged(CharSequence s);

    void afterTextChanged(CharSequence s);
}
