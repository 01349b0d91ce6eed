/*
 * Static helpers that assemble QDCDialog instances through the builder classes and, except for the
 * progress helper, show them right away. Each helper chains a title, message or list items with
 * one or two actions on a builder, then calls create with a theme and then show; buttons follow
 * the order in which actions are added. The title-based helpers replace a null or empty title with
 * a fixed placeholder text before building. The progress helper instead returns an unshown dialog
 * and starts its builder's animation from the dialog's show callback.
 */
package com.galvera.mobile.base.widget.qdcdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.qdcdialog.builder.BoldMessageBuilder;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialogAction;

public class QDCDialogUtils {


    /**
     * The confirm action runs the caller's listener, while the built-in cancel listener only
     * dismisses the dialog.
     */
    public static void showMessageDialogNegativePositive(Context context, CharSequence title, QDCDialogAction.ActionListener positiveListener) {
        // TextUtils.isEmpty treats null and "" alike, so both get the placeholder; setTitle
        // ignores empty titles, so the placeholder keeps the title row from being blank.
        if (TextUtils.isEmpty(title)) {
            title = "title参数为空";
        }
        QDCDialog.MessageDialogBuilder messageDialogBuilder = new QDCDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .addAction("取消", 2, new QDCDialogAction.ActionListener() {
                    @Override
                    public void onClick(QDCDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction("确定", 0, positiveListener);
        messageDialogBuilder.create(R.style.QDC_Dialog).show();
    }


    /**
     * Same layout as the three-argument variant, but the cancel action calls negativeListener, so
     * whatever cancel does is up to the caller.
     */
    public static void showMessageDialogNegativePositive(Context context, CharSequence title, QDCDialogAction.ActionListener negativeListener, QDCDialogAction.ActionListener positiveListener) {
        if (TextUtils.isEmpty(title)) {
            title = "title参数为空";
        }
        QDCDialog.MessageDialogBuilder messageDialogBuilder = new QDCDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .addAction("取消", 2, negativeListener)
                .addAction("确定", 0, positiveListener);
        messageDialogBuilder.create(R.style.QDC_Dialog).show();
    }


    /**
     * A single confirm action whose listener only dismisses; no message is set here, so the dialog
     * carries just the title.
     */
    public static void showMessageDialogPositive(Context context, String title) {

        if (TextUtils.isEmpty(title)) {
            title = "title参数为空";
        }

        QDCDialog.MessageDialogBuilder messageDialogBuilder = new QDCDialog.MessageDialogBuilder(context).setTitle(title)
                .addAction("确定", 0, new QDCDialogAction.ActionListener() {
                    @Override
                    public void onClick(QDCDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        messageDialogBuilder.create(R.style.QDC_Dialog).show();
    }

    /**
     * msg is passed as given; unlike the title, it gets no placeholder when it is null or empty.
     */
    public static void showMessageDialogPositive(Context context, String title, String msg) {

        if (TextUtils.isEmpty(title)) {
            title = "title参数为空";
        }

        QDCDialog.MessageDialogBuilder messageDialogBuilder =
                new QDCDialog.MessageDialogBuilder(context)
                        .setTitle(title)
                        .setMessage(msg)
                        .addAction("确定", 0,
                                new QDCDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QDCDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                });
        messageDialogBuilder.create(R.style.QDC_Dialog).show();

    }

    /**
     * A single confirm action that is driven entirely by the caller's listener.
     */
    public static void showMessageDialogPositive(Context context, String title, QDCDialogAction.ActionListener positiveListener) {
        if (TextUtils.isEmpty(title)) {
            title = "title参数为空";
        }
        QDCDialog.MessageDialogBuilder messageDialogBuilder = new QDCDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .addAction("确定", 0, positiveListener);
        messageDialogBuilder.create(R.style.QDC_Dialog).show();
    }

    /**
     * Like the variant with a built-in cancel, but create receives the caller's theme resource
     * instead of R.style.QDC_Dialog.
     */
    public static void showMessageDialog(Context context, String title, QDCDialogAction.ActionListener positiveListener, int theme) {
        if (TextUtils.isEmpty(title)) {
            title = "title参数为空";
        }
        QDCDialog.MessageDialogBuilder messageDialogBuilder = new QDCDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .addAction("取消", 2, new QDCDialogAction.ActionListener() {
                    @Override
                    public void onClick(QDCDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", 0, positiveListener);
        messageDialogBuilder.create(theme).show();
    }

    /**
     * Builds a multi-select list with cancel and confirm actions. Confirm reads the checked
     * indexes when it is tapped, not when the dialog is built, so it reflects the user's current
     * choices.
     */
    public static void showMultiCheckableDialog(Context context, String title, String[] items, final MultiCheckableListener listener) {
        final QDCDialog.MultiCheckableDialogBuilder builder = new QDCDialog.MultiCheckableDialogBuilder(context)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setTitle(title);
        builder.addAction("取消", 2, new QDCDialogAction.ActionListener() {
            @Override
            public void onClick(QDCDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确认", 0, new QDCDialogAction.ActionListener() {
            @Override
            public void onClick(QDCDialog dialog, int index) {
                // An empty selection shows a short toast and returns early, so the listener is not
                // reached.
                if (builder.getCheckedItemIndexes().length == 0) {
                    Toast.makeText(context, "请至少选择一项", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With a null listener, tapping confirm does nothing beyond the empty-selection
                // check.
                if (listener != null) {
                    listener.onClick(dialog, builder.getCheckedItemIndexes());
                }
            }
        });
        QDCDialog qdcDialog = builder.create(R.style.QDC_Dialog);
        qdcDialog.show();

    }

    /**
     * Single-select list: item taps go to the caller's DialogInterface listener through addItems.
     * Only a cancel action is added, so there is no separate confirm step.
     */
    public static void showSingleCheckableDialog(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {
        QDCDialog.CheckableDialogBuilder checkableDialogBuilder = new QDCDialog.CheckableDialogBuilder(context)
                .setTitle(title)
                .addItems(items, listener)
                .addAction("取消", 2, new QDCDialogAction.ActionListener() {
                    @Override
                    public void onClick(QDCDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        QDCDialog qdcDialog = checkableDialogBuilder.create(R.style.QDC_Dialog);
        qdcDialog.show();

    }


    /**
     * Returns the dialog without showing it, so the caller must call show. A null or empty message
     * falls back to a default wait text.
     */
    public static QDCDialog buildQDCProgressDialog(Context context, String message, boolean cancelable) {
        if (TextUtils.isEmpty(message)) {
            message = "请稍后";
        }
        final QDCDialog.ProgressDialogBuilder builder = new QDCDialog.ProgressDialogBuilder(context);
        builder.setMessage(message);
        builder.setCancelable(cancelable);
        final QDCDialog qdcDialog = builder.create(R.style.QDC_Dialog);
        // The animation starts in onShow so that it begins only once the dialog window is shown;
        // the final builder is captured for that callback.
        qdcDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                builder.showAnimation();
            }
        });
        return qdcDialog;
    }

    /**
     * Unlike the other message helpers, message is not defaulted here; BoldMessageBuilder handles
     * empty text itself. The bold arguments are substrings of message to emphasize.
     */
    public static void showBoldMessageDialog(Context context, String message, QDCDialogAction.ActionListener positiveListener, String... bold) {
        new BoldMessageBuilder(context, message, bold)
                .addAction("取消", 2, new QDCDialogAction.ActionListener() {
                    @Override
                    public void onClick(QDCDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction("确定", 0, positiveListener)
                .create(R.style.QDC_Dialog).show();
    }

    /**
     * Callback shape for reporting a single checked index together with its dialog.
     */
    public interface SingleCheckableListener {

        void onClick(QDCDialog dialog, int checkedIndex);

    }

    /**
     * Receives the checked indexes at confirm time from showMultiCheckableDialog, which never
     * passes an empty array because of its empty check.
     */
    public interface MultiCheckableListener {

        void onClick(QDCDialog dialog, int[] checkedIndexes);

    }
}
