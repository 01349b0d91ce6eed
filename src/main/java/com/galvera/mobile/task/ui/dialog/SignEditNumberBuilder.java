/*
 * Builds a dialog with one text field that starts from a given hint and text, and returns the
 * typed value. When the data type code is "NUMBER", the field takes digits only. showKeyboard
 * toggles the keyboard and focuses the field once the content exists.
 */
package com.galvera.mobile.task.ui.dialog;

import android.content.Context;
import android.text.method.DigitsKeyListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.task.R;

public class SignEditNumberBuilder extends QDCDialog.CustomDialogBuilder {
    private EditText etNumber;
    private String hint;
    private String text;
    private String dataTypeCode;

    public SignEditNumberBuilder(Context context, String hint, String text, String dataTypeCode) {
        super(context);
        this.setLayout(R.layout.task_dialog_sign_number);
        this.hint = hint;
        this.text = text;
        this.dataTypeCode = dataTypeCode;
    }

    @Override
    protected void onCreateContent(QDCDialog dialog, ViewGroup parent, Context context) {
        super.onCreateContent(dialog, parent, context);
        etNumber = contentView.findViewById(R.id.et_number);
        etNumber.setHint(hint);
        etNumber.setText(text);
        // Only "NUMBER" restricts input, so "12.5" cannot be typed there. "FLOAT" or any other
        // code keeps the input settings from the layout.
        if (!dataTypeCode.equals("FLOAT") && dataTypeCode.equals("NUMBER")){
            etNumber.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }
    }

    public void showKeyboard(Context context){
        // Does nothing before onCreateContent, because the field is still null.
        if (etNumber != null){
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            etNumber.setFocusable(true);
            etNumber.setFocusableInTouchMode(true);
            etNumber.requestFocus();
        }
    }

    public String getNumber(){
        return etNumber.getText().toString();
    }
}
