/*
 * Runs the account-deactivation check. The user must type the middle four digits of their stored
 * 11-digit mobile number into four single-character boxes, while the first three and last four
 * digits are shown around them. Text watchers on the boxes move focus between them and restyle the
 * submit button once all four hold a character. A click compares the input with the stored digits:
 * a match opens a confirmation dialog whose confirm calls the presenter's `cancle` with the login
 * name, and a mismatch shows a toast and clears the boxes. The presenter's result callbacks
 * dismiss the progress dialog, and success also triggers a module provider.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.dialog.UserCancelDialog;
import com.galvera.android.component.sms.base.utils.BaseViewShowOrNullUtils;
import com.galvera.android.component.sms.base.utils.KeyboardUtils;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.android.component.user.center.contract.CancelContract;
import com.galvera.android.component.user.center.databinding.ActivityUserCancelBinding;
import com.galvera.android.component.user.center.presenter.CancelPresenter;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import java.util.Arrays;
import java.util.List;

@Route(path = UserCenterRC.UserCancelActivity)
@CreatePresenter(CancelPresenter.class)
public class UserCancelActivity extends BaseSmsActivity<CancelContract.Presenter> implements CancelContract.View {

    /**
     * `fullPhone` comes from the stored SMS user info and supplies both the displayed digits and
     * the expected code; `username` is the login name sent to the presenter.
     */
    private String fullPhone, username;
    private EditText et1, et2, et3, et4;
    private QDCDialog progress;
    private ActivityUserCancelBinding userCancelBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCancelBinding = ActivityUserCancelBinding.inflate(getLayoutInflater());
        setContentView(userCancelBinding.getRoot());
        hideStatusBar();
        // Built once here and only dismissed, if showing, by the two result callbacks.
        progress = QDCDialogUtils.buildQDCProgressDialog(this, "正在提交，请稍候", false);
        fullPhone = OaBaseSpHelper.getSmsUserInfo().getMobile();
        username = OaBaseSpHelper.getUserLoginName();

        // The substrings below need exactly 11 characters, split 0-3, 3-7 and 7-11. Returning
        // right after `finish()` stops them from running on a null or short number, which would
        // throw.
        if (fullPhone == null || fullPhone.length() != 11) {
            finish();
            return;
        }

        et1 = findViewById(R.id.et_digit1);
        et2 = findViewById(R.id.et_digit2);
        et3 = findViewById(R.id.et_digit3);
        et4 = findViewById(R.id.et_digit4);

        // For "12345678901" this shows "123" on the left and "8901" on the right, leaving "4567"
        // to be typed.
        userCancelBinding.tvPhoneLeft.setText(fullPhone.substring(0, 3));
        userCancelBinding.tvPhoneRight.setText(fullPhone.substring(7));

        initListener();
        setupEditTexts();
        setupAutoFocus();
    }

    private void setupAutoFocus() {
        // The focus and keyboard request is posted on `et1` to run 200 ms later rather than at
        // once. `clearInput` calls this again to re-focus the first box after a wrong entry.
        et1.postDelayed(() -> {
            et1.requestFocus();
            showSoftKeyboard(et1);
        }, 200);
    }

    private void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // All four boxes sit in this activity's window, so the last box's token serves to hide
            // the keyboard whatever box has focus.
            imm.hideSoftInputFromWindow(et4.getWindowToken(), 0);
        }
    }


    private void setupEditTexts() {
        final List<EditText> editTexts = Arrays.asList(et1, et2, et3, et4);

        for (int i = 0; i < editTexts.size(); i++) {
            // Each watcher captures its own box's position so it knows which neighbour to focus.
            final int index = i;
            editTexts.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // One character moves focus to the next box; the last box keeps focus. An
                    // empty box, for example after a delete, moves focus back; the first box stays
                    // put. Other lengths leave focus unchanged.
                    if (s.length() == 1) {
                        if (index < editTexts.size() - 1) {
                            editTexts.get(index + 1).requestFocus();
                        }
                    } else if (s.length() == 0) {
                        if (index > 0) {
                            editTexts.get(index - 1).requestFocus();
                        }
                    }
                    // Runs after every edit, including the clearing done by `clearInput`, so the
                    // button style always matches the current input.
                    checkInputCompleted();
                }
            });
        }
    }

    private void checkInputCompleted() {
        boolean isCompleted = true;
        for (EditText editText : Arrays.asList(et1, et2, et3, et4)) {
            // Complete only when every box holds exactly one character. A non-empty box after an
            // empty one still counts as incomplete.
            if (editText.getText().length() != 1) {
                isCompleted = false;
                break;
            }
        }
        // Only the background changes. The click listener does not check completeness, so
        // `verifyCode` alone decides.
        resetBtnBgBtStatus(isCompleted);
        if (isCompleted) {
            hideSoftKeyboard();
        }
    }



    private boolean verifyCode() {
        String inputCode = et1.getText().toString() +
                et2.getText().toString() +
                et3.getText().toString() +
                et4.getText().toString();
        // With "12345678901", only the input "4567" matches. Partial input such as "45" fails and
        // leads to a toast and cleared boxes.
        return inputCode.equals(fullPhone.substring(3, 7));
    }

    private void initCancelDialog() {
        // Skips showing the dialog if the activity is already being destroyed.
        if (BaseViewShowOrNullUtils.isActivityDestroy(this)) return;

        UserCancelDialog.showMessageDialog(this, new UserCancelDialog.onClickListener() {
            @Override
            public void confirm() {
                // The request is sent only on confirm; `cancel` does nothing and leaves the user
                // on this screen.
                mPresenter.cancle(username);
            }

            @Override
            public void cancel() { }
        }, 1, true, false);
    }

    private void clearInput() {
        for (EditText et : Arrays.asList(et1, et2, et3, et4)) {
            // Clearing a box runs its watcher, which can move focus backward, so focus is
            // requested again on the first box afterwards.
            et.setText("");
            et.setHint("*");
        }
        setupAutoFocus();
    }


    private void initListener() {
        userCancelBinding.userIvPasswordBack.setOnClickListener(v -> finish());

        userCancelBinding.btnUserCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (verifyCode()) {
                    initCancelDialog();
                } else {
                    ToastUtils.showToast("输入错误，请重新输入");
                    clearInput();
                }
            }
        });
    }

    private void resetBtnBgBtStatus(boolean status) {
        if (!status) {
            userCancelBinding.btnUserCancel.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_login_sms_disable_button));
        } else {
            userCancelBinding.btnUserCancel.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_login_sms_button));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();    // 得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (KeyboardUtils.isShouldHideKeyboard(v, ev)) {   //判断用户点击的是否是输入框以外的区域
                KeyboardUtils.hideKeyboard(this, v);   //收起键盘
            }
        }
        // The touch still goes through normal dispatch; hiding the keyboard does not consume it.
        return super.dispatchTouchEvent(ev);
    }



    @Override
    public void cancleSuccess(String result) {
        if(progress!=null && progress.isShowing()) {
            progress.dismiss();
        }
        ToastUtils.showToast("账号注销成功");
        // Looks up the provider by its ARouter path after the success toast and runs `syncExecute`
        // with code 3 and no argument.
        IModuleProvider moduleProvider =  (IModuleProvider) ARouter.getInstance().build("/smsMine/provider").navigation();
        moduleProvider.syncExecute(3,null);
    }

    @Override
    public void cancleError(String msg) {
        // Failure only dismisses the dialog; this screen shows no message for it.
        if(progress!=null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
