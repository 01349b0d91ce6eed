/*
 * Custom dialog content that shows a message in a fixed layout and emphasizes chosen substrings.
 * Each non-empty bold string found in the message gets a fixed text color and bold style at its
 * first occurrence only.
 */
package com.galvera.mobile.base.widget.qdcdialog.builder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

/**
 * dialog内字体加粗
 */
public class BoldMessageBuilder extends QDCDialog.CustomDialogBuilder {


    /**
     * This can be null when the varargs parameter receives an explicit null array; onCreateContent
     * checks for that case.
     */
    private String [] boldText;
    private String message;
    private Context context;
    private TextView tvMessage;

    public BoldMessageBuilder(Context context, String message, String... boldText) {
        super(context);
        setLayout(R.layout.layout_dialog_message_bold);
        this.context = context;
        this.boldText = boldText;
        this.message = message;
    }

    @Override
    protected void onCreateContent(QDCDialog dialog, ViewGroup parent, Context context) {
        // The superclass call runs first, and contentView is read only after it.
        super.onCreateContent(dialog, parent, context);
        tvMessage = (TextView) contentView.findViewById(R.id.tv_message);
        if (TextUtils.isEmpty(message)) {
            tvMessage.setText("");
            return;
        }
        if (boldText == null || boldText.length == 0) {
            tvMessage.setText(message);
            return;
        }
        SpannableString spanString = new SpannableString(message);

        for (String str :
                boldText) {
            // Empty strings are skipped, because indexOf("") would return 0 and produce a
            // zero-length span.
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            // Only the first match is styled, and a later repeat stays plain. Example: the message
            // "Delete file A?" with bold "file" gives start 7 and styles characters 7 to 11.
            int start = message.indexOf(str);
            if (start != -1) {
                spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), start, start + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, start + str.length(), 0);
            }
        }
        tvMessage.setText(spanString);

    }
}
