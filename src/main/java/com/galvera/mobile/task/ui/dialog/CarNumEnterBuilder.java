/*
 * Builds a dialog with an optional styled message above one QDCSearchView input, and hands back
 * what was typed. onCreateContent first sets up the input and opens the keyboard on it. It then
 * styles the message: the first occurrence of each non-empty bold piece gets bold dark-grey spans.
 * Callers read the text with getVehicleItemDto and close the keyboard with
 * hideSoftInputFromWindow.
 */
package com.galvera.mobile.task.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcsearchview.QDCSearchView;
import com.galvera.mobile.task.R;

public class CarNumEnterBuilder extends QDCDialog.CustomDialogBuilder{

    private TextView tvMessage;
    private String[] boldStr;//需要加粗高亮的文本
    private Context context;
    private String message;
    /**
     * When true, the message view is hidden, though its text is still set.
     */
    private boolean flag;
    private QDCSearchView svCar;

    public CarNumEnterBuilder(Context context,String message,boolean flag, String... boldStr) {
        super(context);
        this.setLayout(R.layout.task_dialog_car_num);
        this.context = context;
        this.message = message;
        this.boldStr = boldStr;
        this.flag = flag;
    }

    /**
     * Returns the raw input text. svCar is assigned only in onCreateContent, so this works only
     * once the dialog content exists.
     */
    public String getVehicleItemDto() {
        return svCar.getEtSearch().getText().toString();
    }

    @Override
    protected void onCreateContent(QDCDialog dialog, ViewGroup parent, Context context) {
        super.onCreateContent(dialog, parent, context);
        initEditText();
        initBoldText();
    }

    private void initBoldText() {
        tvMessage = (TextView)contentView.findViewById(com.galvera.mobile.base.widget.R.id.tv_message);
        if (flag){
            tvMessage.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(message)){
            tvMessage.setText("");
        }else if (boldStr == null || boldStr.length == 0){
            tvMessage.setText(message);
        }else {
            SpannableString spannableString = new SpannableString(message);
            for (String bold : boldStr) {
                if (!TextUtils.isEmpty(bold)) {//正文可能有重复值，
                    int startIndex = message.indexOf(bold);
                    if (startIndex != -1) {
                        //添加字色
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), startIndex, startIndex + bold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //添加字体
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + bold.length(), 0);
                    }
                }
            }
            tvMessage.setText(spannableString);
        }
    }

    private void initEditText() {
        svCar = contentView.findViewById(R.id.task_et_car_num);
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard, so a hidden keyboard opens. The focus request below
        // then sends typing into the input.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        svCar.getEtSearch().setFocusable(true);
        svCar.getEtSearch().setFocusableInTouchMode(true);
        // At least two text lines tall.
        svCar.getEtSearch().setMinLines(2);
        svCar.getEtSearch().requestFocus();
    }

    public void hideSoftInputFromWindow(){
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input's window token, so the call has an effect only while the input is
        // attached to a window.
        inputMethodManager.hideSoftInputFromWindow(svCar.getEtSearch().getWindowToken(),0);
    }
}
