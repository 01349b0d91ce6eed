/*
 * Confirmation dialog whose button counts down three seconds. The callback runs either on a tap or
 * when the countdown ends, and then the dialog closes. The timer is created in the constructor but
 * starts only in show.
 */
package com.galvera.android.component.sms.base.ui.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.galvera.android.component.sms.base.R;

public class TimmerCountDialog extends AlertDialog {

    private final CountDownTimer countDownTimer;
    private TextView dialogMessage;
    private TextView dialogButton;
    private final Activity context;
    private Runnable onFinishRunnable;

    public TimmerCountDialog(Activity context, String confirmContent, Runnable onFinishRunnable) {
        super(context);
        this.context = context;
        this.onFinishRunnable = onFinishRunnable;
        View view = context.getLayoutInflater().inflate( R.layout.base_dialog_timerbtn,null);
        setView(view);
        dialogMessage = view.findViewById(R.id.dialog_message);
        dialogMessage.setText(confirmContent);
        dialogButton = view.findViewById(R.id.dialog_button);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 停止倒计时，避免回调重复执行
                TimmerCountDialog.this.countDownTimer.cancel();
                if(onFinishRunnable != null){//执行传递进来的回调逻辑
                    onFinishRunnable.run();
                }
                dismiss();
            }
        });

        // Runs 3000 ms with 1000 ms ticks. onTick receives the remaining time, so 2998 ms floors
        // to 2 and displays 3, giving roughly 3, 2, 1.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                dialogButton.setText("确定 (" + (seconds + 1) + ")");
            }

            @Override
            public void onFinish() {
                // Reached only when the button was not tapped, because a tap cancels the timer
                // first.
                if(onFinishRunnable != null){//执行传递进来的回调逻辑
                    onFinishRunnable.run();
                }
                dismiss();
            }
        };
    }

    @Override
    public void show() {
        super.show();
        // The timer starts after super.show(), so the countdown begins once the dialog is on
        // screen.
        countDownTimer.start();
    }


}
