/*
 * Builds a dialog body that shows a message with chosen pieces drawn bold in dark grey. The
 * constructor only stores its inputs and the layout; the text is styled once, when the dialog
 * framework calls onCreateContent.
 */
package com.galvera.mobile.task.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.task.R;

public class BoldMessageBuilder extends QDCDialog.CustomDialogBuilder {

    private TextView tvMessage;
    private String message;
    private String[] boldText;//需要加粗高亮的文本
    private Context context;

    public BoldMessageBuilder(Context context, String message, String... boldText) {
        super(context);
        this.setLayout(R.layout.task_dialog_message_bold);
        this.context = context;
        this.boldText = boldText;
        this.message = message;
    }

    @Override
    protected void onCreateContent(QDCDialog dialog, ViewGroup parent, Context context) {
        super.onCreateContent(dialog, parent, context);
        tvMessage = contentView.findViewById(R.id.tv_message);
        // There are three cases: an empty message clears the view, a missing or empty bold list
        // shows plain text, and otherwise each listed piece gets spans.
        if (StringUtils.isEmpty(message)){
            tvMessage.setText("");
        }else if (boldText == null || boldText.length == 0){
            tvMessage.setText(message);
        }else {
            SpannableString spannableString = new SpannableString(message);
            for (String bold : boldText) {
                if (!StringUtils.isEmpty(bold)) {//正文可能有重复值，
                    // indexOf finds only the first match. For "Delete A and B" with bold "B" the
                    // spans cover 13 to 14, a later repeat of "B" stays plain, and a piece that is
                    // not found is skipped.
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
}
