/*
 * Builds a dialog that shows an error message and one confirm button and cannot be cancelled. The
 * Builder constructor inflates the layout and attaches it. setContent and comfirm fill in the text
 * and the listener. create wires the button and turns off cancelling, and show displays the
 * dialog. create must run before the button does anything, because the click handler is attached
 * only there.
 */
package com.galvera.vpn.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvera.vpn.R;
import com.garsadex.sdk.utils.SFLogN;

public class RandCodeFailDialog extends Dialog {
    private final String TAG = "RandCodeFailDialog";

    public RandCodeFailDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnConfirmClickListener {
        void confirm();
    }

    public static class Builder {
        private RandCodeFailDialog mDialog;
        private View mLayout;
        private final TextView mTextError;
        private final TextView mConfirmBtn;
        private OnConfirmClickListener mSureClickListener;

        public Builder(Context context) {
            mDialog = new RandCodeFailDialog(context, R.style.CornerDialog);
            LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_rand_code_fail, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mTextError = (TextView) mLayout.findViewById(R.id.randcode_runtime_error);
            mConfirmBtn = (TextView) mLayout.findViewById(R.id.randcode_runtime_confirm);
        }

        public Builder setContent(String content) {
            mTextError.setText(content);
            return this;
        }

        /**
         * Only stores the listener, which takes effect once create attaches the click handler.
         */
        public Builder comfirm(OnConfirmClickListener listener) {
            mSureClickListener = listener;
            return this;
        }

        public RandCodeFailDialog create() {
            mConfirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SFLogN.info("RandCodeFailDialog", "click confirm");
                    // Dismisses first, so the listener runs after the dialog has started closing.
                    mDialog.dismiss();
                    if (mSureClickListener != null) mSureClickListener.confirm();
                }
            });
            mDialog.setContentView(mLayout);
            // Together with the next line this blocks back-key and outside-touch dismissal,
            // leaving the confirm button as the only way out.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }

        /**
         * Does not call create, so if create was skipped the confirm button has no handler.
         */
        public RandCodeFailDialog show() {
            if (mDialog != null) mDialog.show();
            return mDialog;
        }
    }

}
