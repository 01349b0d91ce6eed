package com.galvera.android.sms.gloading;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvera.android.base.library.third.gloading.Gloading;

/**
 * 全局加载状态视图：加载中为进度圈，失败时显示提示和重试按钮，空数据显示提示；文字取自 Holder
 */
public class PlaneGloadingAdapter implements Gloading.Adapter {

    @Override
    public View getView(final Gloading.Holder holder, View convertView, int status) {
        Context context = holder.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        String promote = null;
        if (status == Gloading.STATUS_LOADING) {
            layout.addView(new ProgressBar(context));
            promote = holder.getLoadingPromote();
        } else if (status == Gloading.STATUS_LOAD_FAILED) {
            promote = holder.getFailPromote();
        } else if (status == Gloading.STATUS_EMPTY_DATA) {
            promote = holder.getEmptyPromote();
        }
        if (!TextUtils.isEmpty(promote)) {
            TextView tvPromote = new TextView(context);
            tvPromote.setText(promote);
            layout.addView(tvPromote);
        }
        if (status == Gloading.STATUS_LOAD_FAILED && holder.getRetryTask() != null) {
            Button btnRetry = new Button(context);
            btnRetry.setText(holder.getFailButtonInfo());
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.getRetryTask().run();
                }
            });
            layout.addView(btnRetry);
        }
        return layout;
    }
}
