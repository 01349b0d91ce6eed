package com.galvera.mobile.base.widget.qdcdialog.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galvera.mobile.base.widget.R;

/**
 * 菜单型 Dialog 的一项：点击时以菜单序号回调
 */
public class QDCDialogMenuItemView extends LinearLayout {

    private int mIndex = -1;
    private MenuItemViewListener mListener;
    private boolean mIsChecked = false;

    public QDCDialogMenuItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding / 2, padding, padding / 2);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(mIndex);
                }
            }
        });
    }

    public void setMenuIndex(int index) {
        mIndex = index;
    }

    public int getMenuIndex() {
        return mIndex;
    }

    public void setListener(MenuItemViewListener listener) {
        mListener = listener;
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    public void setChecked(boolean checked) {
        mIsChecked = checked;
        notifyCheckChange(checked);
    }

    protected void notifyCheckChange(boolean isChecked) {

    }

    /**
     * 文字加右侧图标，宽度占满剩余空间
     */
    protected TextView addText(Context context, CharSequence text, ImageView icon) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(ContextCompat.getColor(context, R.color.qdc_common_color_title));
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    public interface MenuItemViewListener {
        void onClick(int index);
    }

    /**
     * 单选项：选中时文字变色并显示勾
     */
    public static class MarkItemView extends QDCDialogMenuItemView {
        private TextView mTextView;
        private ImageView mCheckedView;

        public MarkItemView(Context context, CharSequence text) {
            super(context);
            mCheckedView = new ImageView(context);
            mCheckedView.setImageResource(R.drawable.ic_check_circle_24);
            mTextView = addText(context, text, mCheckedView);
            notifyCheckChange(false);
        }

        @Override
        protected void notifyCheckChange(boolean isChecked) {
            mCheckedView.setVisibility(isChecked ? VISIBLE : INVISIBLE);
            mTextView.setTextColor(ContextCompat.getColor(getContext(),
                    isChecked ? R.color.qdc_config_dialog_color : R.color.qdc_common_color_title));
        }
    }

    /**
     * 多选项：勾选框随选中状态切换
     */
    public static class CheckItemView extends QDCDialogMenuItemView {
        private ImageView mCheckedView;

        /**
         * right 为 true 时勾选框在文字右侧，否则在左侧
         */
        public CheckItemView(Context context, boolean right, CharSequence text) {
            super(context);
            mCheckedView = new ImageView(context);
            addText(context, text, mCheckedView);
            if (!right) {
                removeView(mCheckedView);
                addView(mCheckedView, 0);
            }
            notifyCheckChange(false);
        }

        @Override
        protected void notifyCheckChange(boolean isChecked) {
            mCheckedView.setImageResource(isChecked ? R.drawable.ic_check_circle_24 : R.drawable.ic_unchecked_ccircle_24);
        }
    }
}
