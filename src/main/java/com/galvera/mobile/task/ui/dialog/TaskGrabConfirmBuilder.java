/*
 * Builds a confirmation dialog for handing a task from one staff member to another. It shows the
 * task name in the title, the giving and receiving names, and one line summarising reported
 * progress. The description prefers the end time, falls back to the start time, and shows a fixed
 * text when neither is set.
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

import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.task.R;

public class TaskGrabConfirmBuilder extends QDCDialog.CustomDialogBuilder {

    private Context context;
    private String taskName, fromStaffName, toStaffName, endTime, startTime;

    private TextView tvTitle, tvNameFrom, tvNameTo, tvDesc;

    public TaskGrabConfirmBuilder(Context context, String taskName, String fromStaffName, String toStaffName, String endTime, String startTime) {
        super(context);
        setLayout(R.layout.task_dialog_task_grab_confirm);
        this.context = context;
        this.taskName = taskName;
        this.fromStaffName = fromStaffName;
        this.toStaffName = toStaffName;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    @Override
    protected void onCreateContent(QDCDialog dialog, ViewGroup parent, Context context) {
        super.onCreateContent(dialog, parent, context);

        tvTitle = contentView.findViewById(R.id.tv_title);
        tvNameFrom = contentView.findViewById(R.id.tv_name_from);
        tvNameTo = contentView.findViewById(R.id.tv_name_to);
        tvDesc = contentView.findViewById(R.id.tv_desc);

        String tip = "确定将任务 " + taskName + " 做如下交接吗？";
        SpannableString sb = new SpannableString(tip);
        // The prefix before the name is five characters plus a space, so the bold dark-gray span
        // runs from 6 to 6 + taskName.length().
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 6, 6 + taskName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), 6, 6 + taskName.length(), 0);
        tvTitle.setText(sb);

        // An empty name shows placeholder text instead.
        tvNameFrom.setText(StringUtils.isEmpty(fromStaffName) ? "用户名为空" : fromStaffName);
        tvNameTo.setText(StringUtils.isEmpty(toStaffName) ? "用户名为空" : toStaffName);

        // Times arrive as yyyy-MM-dd HH:mm:ss strings and are shown as MM-dd HH:mm, so a time with
        // month 03, day 15 and 09:05:30 shows as 03-15 09:05. When both times are set, the end
        // time wins.
        if (!StringUtils.isEmpty(endTime)) {
            tvDesc.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(endTime, "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm") + " 已上报完成");
        } else if (!StringUtils.isEmpty(startTime)) {
            tvDesc.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(startTime, "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm") + " 上报开始");
        } else {
            tvDesc.setText("未上报");
        }

    }
}
