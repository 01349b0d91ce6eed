/*
 * Builds a dialog with one text field that starts from a given hint and text and accepts only
 * digits and Latin letters. It returns the typed value. showKeyboard focuses the field once the
 * content exists.
 */
package com.galvera.mobile.task.ui.dialog;

import android.content.Context;
import android.text.method.DigitsKeyListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.task.R;

public class SignAddCraftNoBuilder extends QDCDialog.CustomDialogBuilder {
    private EditText etNumber;
    private String hint;
    private String text;

    public SignAddCraftNoBuilder(Context context, String hint, String text) {
        super(context);
        this.setLayout(R.layout.task_dialog_sign_add_craft_no);
        this.hint = hint;
        this.text = text;
    }

    @Override
    protected void onCreateContent(QDCDialog dialog, ViewGroup parent, Context context) {
        super.onCreateContent(dialog, parent, context);
        etNumber = contentView.findViewById(R.id.et_number);
        etNumber.setHint(hint);
        etNumber.setText(text);
        // The key listener drops every other character, so "B-1234" cannot be typed but "B1234"
        // can.
        etNumber.setKeyListener(DigitsKeyListener.getInstance("0123456789QWERTYUIOPASDFGHJKLZXCVBNMqwertyuiopasdfghjklzxcvbnm"));
    }

    public void showKeyboard(Context context){
        // Before onCreateContent the field is null, and the call does nothing.
        if (etNumber != null){
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            etNumber.setFocusable(true);
            etNumber.setFocusableInTouchMode(true);
            etNumber.requestFocus();
        }
    }

    /**
     * Read only after the content is built, because etNumber is assigned in onCreateContent.
     */
    public String getNumber(){
        return etNumber.getText().toString();
    }
}
