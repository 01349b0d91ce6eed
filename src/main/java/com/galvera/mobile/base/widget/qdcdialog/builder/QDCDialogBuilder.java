/*
 * Abstract, chainable base for building QDCDialog windows. Setters store options in fields and
 * return the concrete builder type T, and create(int) turns those fields into a dialog. create
 * inflates a shared layout, then calls onCreateTitle, the abstract onCreateContent and
 * onCreateHandlerBar in that order; each appends to the same dialog view, so title, content and
 * action bar stack from top to bottom. Options are read inside create, so they must be set before
 * it runs.
 */
package com.galvera.mobile.base.widget.qdcdialog.builder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.layout.QDCDialogView;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialogAction;
import com.galvera.mobile.base.widget.util.QDCDisplayUtils;
import com.galvera.mobile.base.widget.util.QDCResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the concrete subclass, so chained calls such as setTitle(...).addAction(...) keep the
 * subclass type; each setter casts this to T unchecked.
 */
public abstract class QDCDialogBuilder<T extends QDCDialogBuilder> {
    /**
     * Actions are kept in insertion order. The position in this list is the index passed to each
     * action's view, and it also decides the button's place and corner radii.
     */
    protected List<QDCDialogAction> mActions = new ArrayList<>();
    /**
     * Assigned by create and then read by onCreateHandlerBar, which binds the action views to the
     * dialog being built; each create call replaces it.
     */
    protected QDCDialog mDialog;

    private LinearLayout mRootView;
    private QDCDialogView mDialogView;
    private Context mContext;
    private RelativeLayout mTitleContainer;
    private TextView mTitleView;
    private CharSequence mTitle;
    private ImageView mImageView;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private LinearLayout mActionContainer;
    /**
     * -1 is a sentinel meaning no explicit limit; in that case getContentAreaMaxHeight derives a
     * limit from the screen height.
     */
    private int mContentAreaMaxHeight = -1;
    private boolean mChangeAlphaForPressOrDisable = true;
    /**
     * Boxed but never null: it starts as false and setColseVisible ignores null, so unboxing it in
     * onCreateTitle cannot hit null.
     */
    private Boolean showColseVisible = false;

    public QDCDialogBuilder(Context context) {
        this.mContext = context;
    }

    /**
     * The default limit is 80% of the screen height, truncated, minus 100dp. Example: on a 2000px
     * screen where 100dp is 300px, this gives 1600 - 300 = 1300px.
     */
    protected int getContentAreaMaxHeight() {
        if (mContentAreaMaxHeight == -1) {
            int maxHeight = (int) (QDCDisplayUtils.getScreenHeight(mContext) * 0.8);
            return maxHeight - QDCDisplayUtils.dp2px(mContext, 100);
        } else {
            return mContentAreaMaxHeight;
        }
    }

    public Context getBaseContext() {
        return mContext;
    }

    /**
     * Any value other than -1, including 0 or other negatives, is returned unchanged by
     * getContentAreaMaxHeight.
     */
    public T setContentAreaMaxHeight(int pxHeight) {
        this.mContentAreaMaxHeight = pxHeight;
        return (T) this;
    }

    /**
     * Null or empty titles are ignored and keep any earlier title. Non-empty titles get the
     * qdc_tool_fixellipsize string appended, so mTitle is never the bare input.
     */
    public T setTitle(String title) {
        if (title != null && title.length() > 0) {
            this.mTitle = title + mContext.getString(R.string.qdc_tool_fixellipsize);
        }
        return (T) this;
    }

    /**
     * Same rule as the String overload. String concatenation turns the CharSequence into a plain
     * String, so any spans it carried are dropped.
     */
    public T setTitle(CharSequence title) {
        if (title != null && title.length() > 0) {
            this.mTitle = title + mContext.getString(R.string.qdc_tool_fixellipsize);
        }
        return (T) this;
    }

    /**
     * Resolves the resource and goes through the String overload, so an empty resource string is
     * ignored as well.
     */
    public T setTitle(int stringId) {
        return setTitle(mContext.getResources().getString(stringId));
    }

    /**
     * A null argument leaves the current value unchanged.
     */
    public T setColseVisible(Boolean showColseVisible) {
        if (showColseVisible != null) {
            this.showColseVisible = showColseVisible;
        }
        return (T) this;
    }

    public T setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        return (T) this;
    }

    public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.mCanceledOnTouchOutside = canceledOnTouchOutside;
        return (T) this;
    }

    /**
     * This single flag drives both the pressed and the disabled alpha change on every action
     * button.
     */
    public T setChangeAlphaForPressOrDisable(boolean changeAlphaForPressOrDisable) {
        mChangeAlphaForPressOrDisable = changeAlphaForPressOrDisable;
        return (T) this;
    }

    /**
     * Null actions are dropped here, whereas the text-based overload always adds one.
     */
    public T addAction(QDCDialogAction action) {
        if (action != null) {
            mActions.add(action);
        }
        return (T) this;
    }

    public T addAction(int stringId, int actionProp, QDCDialogAction.ActionListener listener) {
        return addAction(mContext.getResources().getString(stringId), actionProp, listener);
    }

    /**
     * Builds the action with the builder's context and passes actionProp through to
     * QDCDialogAction as given.
     */
    public T addAction(CharSequence text, int actionProp, QDCDialogAction.ActionListener listener) {
        QDCDialogAction action = new QDCDialogAction(mContext, text, actionProp, listener);
        mActions.add(action);
        return (T) this;
    }

    protected boolean hasTitle() {
        return !TextUtils.isEmpty(mTitle);
    }

    /**
     * Uses the default theme and returns the dialog so the caller can dismiss it later.
     */
    public QDCDialog show() {
        QDCDialog dialog = create();
        dialog.show();
        return dialog;
    }

    public QDCDialog create() {
        return create(R.style.QDC_Dialog);
    }


    /**
     * Each call builds a new dialog and view tree from the current fields. The actions list is
     * kept, so calling create twice yields two dialogs with the same actions.
     */
    public QDCDialog create(int themeResId) {
        mDialog = new QDCDialog(mContext, themeResId);
        // Views are inflated with the dialog's context, so they pick up the theme passed to the
        // dialog.
        Context mdContext = mDialog.getContext();

        mRootView = (LinearLayout) LayoutInflater.from(mdContext).inflate(R.layout.layout_dialog, null);

        mDialogView = (QDCDialogView) mRootView.findViewById(R.id.dialog);
        // The order matters: each step appends to mDialogView, which fixes the vertical order, and
        // onCreateHandlerBar relies on the mDialog assigned above.
        onCreateTitle(mDialog, mDialogView, mdContext);
        onCreateContent(mDialog, mDialogView, mdContext);
        onCreateHandlerBar(mDialog, mDialogView, mdContext);
        ViewGroup.LayoutParams rootViewLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.addContentView(mRootView, rootViewLp);
        // The cancel flags are applied last from the current fields, and both default to true.
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);

        return mDialog;
    }

    protected void onCreateTitle(final QDCDialog dialog, ViewGroup parent, Context context) {
        // The container is added even when there is no title and no close icon, so an empty styled
        // row can remain.
        mTitleContainer = new RelativeLayout(context, null, R.attr.qdc_dialog_title_container_style);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTitleContainer.setLayoutParams(layoutParams);
        if (hasTitle()) {
            mTitleView = new TextView(context);
            mTitleView.setText(mTitle);
            QDCResUtils.assignTextViewWithAttr(mTitleView, R.attr.qdc_dialog_title_style);
            // The hook runs after the attribute style is applied, so an override can change what
            // the style set.
            onConfigTitleView(mTitleView);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // -1 equals RelativeLayout.TRUE, which enables the centering rule.
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            mTitleView.setLayoutParams(lp);
            mTitleContainer.addView(mTitleView);
        }
        // The close icon dismisses the dialog passed in, which is the one create has just made.
        if (showColseVisible) {
            mImageView = new ImageView(context, null, R.attr.qdc_dialog_title_iamge_close_style);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 10);
            mImageView.setLayoutParams(lp);
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_close_black_24dp);
            mImageView.setImageDrawable(drawable);
            mTitleContainer.addView(mImageView);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        parent.addView(mTitleContainer);
    }

    protected void onConfigTitleView(TextView titleView) {

    }

    public TextView getTitleView() {
        return this.mTitleView;
    }

    protected abstract void onCreateContent(QDCDialog dialog, ViewGroup parent, Context context);

    /**
     * When there are no actions, nothing is built, not even the divider.
     */
    protected void onCreateHandlerBar(QDCDialog dialog, ViewGroup parent, Context context) {
        int count = mActions.size();
        if (count > 0) {
            // Defaults apply when the style lacks these attributes. A height of -1 equals
            // MATCH_PARENT as a layout height. An orientation of 1 selects horizontal, and any
            // other value means vertical.
            int attrHeight = -1;
            int actionOrientation = 1;
            TypedArray ta = context.obtainStyledAttributes(null, R.styleable.QDCDialogActionContainerCustomDef, R.attr.qdc_dialog_action_container_style, 0);
            int indexCount = ta.getIndexCount();
            for (int j = 0; j < indexCount; j++) {
                int attr = ta.getIndex(j);
                if (attr == R.styleable.QDCDialogActionContainerCustomDef_qdc_dialog_action_height) {
                    attrHeight = ta.getDimensionPixelSize(attr, 0);
                } else if (attr == R.styleable.QDCDialogActionContainerCustomDef_qdc_dialog_action_orientation) {
                    actionOrientation = ta.getInteger(attr, 1);
                }
            }
            // The TypedArray must be recycled once its values have been read.
            ta.recycle();

            int radius = QDCResUtils.getAttrDimen(context, R.attr.qdc_dialog_radius);

            // A one-pixel line that separates the content from the action bar.
            View horizontalDivide = new View(context);
            horizontalDivide.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            horizontalDivide.setBackgroundColor(context.getResources().getColor(R.color.qdc_config_color_dialog_divide));
            parent.addView(horizontalDivide);

            mActionContainer = new LinearLayout(context, null, R.attr.qdc_dialog_action_container_style);
            mActionContainer.setOrientation(actionOrientation == 1 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            mActionContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < count; i++) {
                QDCDialogAction action = mActions.get(i);
                LinearLayout.LayoutParams layoutParams;
                if (actionOrientation == 1) {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, attrHeight);
                } else {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, attrHeight);
                }
                // Equal weight splits the container's length along its orientation evenly among
                // the buttons.
                layoutParams.weight = 1.0F;
                QDCButton actionBt = action.buildActionView(mDialog, i);
                // Corner radii depend on position. With three horizontal buttons, index 0 gets
                // (0,0,r,0), index 1 gets all zeros and index 2 gets (0,0,0,r). In a vertical bar
                // only the last button gets r in both trailing slots. A single button gets
                // (0,0,r,r) in either orientation.
                if (actionOrientation == 1) {
                    if (count == 1) {
                        actionBt.getQDCButtonBackground().setRadii(0, 0, radius, radius);
                    } else {
                        if (i == 0) {
                            actionBt.getQDCButtonBackground().setRadii(0, 0, radius, 0);
                        } else if (i == count - 1) {
                            actionBt.getQDCButtonBackground().setRadii(0, 0, 0, radius);
                        } else {
                            actionBt.getQDCButtonBackground().setRadii(0, 0, 0, 0);
                        }
                    }
                } else {
                    if (count == 1) {
                        actionBt.getQDCButtonBackground().setRadii(0, 0, radius, radius);
                    } else {
                        if (i == count - 1) {
                            actionBt.getQDCButtonBackground().setRadii(0, 0, radius, radius);
                        } else {
                            actionBt.getQDCButtonBackground().setRadii(0, 0, 0, 0);
                        }
                    }
                }
                actionBt.setChangeAlphaWhenDisable(mChangeAlphaForPressOrDisable);
                actionBt.setChangeAlphaWhenPress(mChangeAlphaForPressOrDisable);
                mActionContainer.addView(actionBt, layoutParams);
                // Dividers go only between buttons, never after the last one. Three horizontal
                // actions give the children button, line, button, line, button.
                if (actionOrientation == 1) {
                    if (count > 1 && i != count - 1) {
                        View verticalDivide = new View(context);
                        verticalDivide.setLayoutParams(new ViewGroup.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                        verticalDivide.setBackgroundColor(context.getResources().getColor(R.color.qdc_config_color_dialog_divide));
                        mActionContainer.addView(verticalDivide);
                    }
                } else {
                    if (count > 1 && i != count - 1) {
                        View horizontalDivide2 = new View(context);
                        horizontalDivide2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        horizontalDivide2.setBackgroundColor(context.getResources().getColor(R.color.qdc_config_color_dialog_divide));
                        mActionContainer.addView(horizontalDivide2);
                    }
                }
            }
            parent.addView(mActionContainer);
        }
    }
}
