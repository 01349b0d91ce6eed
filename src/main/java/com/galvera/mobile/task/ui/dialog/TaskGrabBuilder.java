/*
 * Builds a dialog that lists the staff on a task as DispatchStaffDto entries and lets the user
 * pick one to take over that person's progress. The caller sets a click listener first.
 * onCreateContent then writes the title with the task name emphasised and hands the list, the
 * dialog and the listener to the adapter.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.widget.MaxHeightRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.DialogGrabStaffAdapter;
import com.galvera.mobile.task.bean.DispatchStaffDto;

import java.util.List;

public class TaskGrabBuilder extends QDCDialog.CustomDialogBuilder {

    private Context context;
    private String taskName;
    private List<DispatchStaffDto> staffList;

    private TextView tvTitle;
    private MaxHeightRecyclerView rvStaff;
    private onClickListener listener;

    public TaskGrabBuilder(Context context, String taskName, List<DispatchStaffDto> staffList) {
        super(context);
        setLayout(R.layout.task_dialog_task_grab);
        this.context = context;
        this.taskName = taskName;
        this.staffList = staffList;
    }

    /**
     * Call this before the dialog content is created, because the listener reaches the adapter
     * only inside onCreateContent; a later call does not reach it.
     */
    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreateContent(QDCDialog dialog, ViewGroup parent, Context context) {
        super.onCreateContent(dialog, parent, context);

        tvTitle = contentView.findViewById(R.id.tv_title);
        rvStaff = contentView.findViewById(R.id.rv_staff);
        String tip = "保障任务 " + taskName + " 相关保障人员，选择其中一位接收其保障进度。";
        SpannableString sb = new SpannableString(tip);
        // The prefix before the name is four characters plus a space, so the emphasis starts at 5
        // and spans taskName.length() characters. A null taskName would throw here.
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 5, 5 + taskName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), 5, 5 + taskName.length(), 0);
        tvTitle.setText(sb);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvStaff.setLayoutManager(manager);
        DialogGrabStaffAdapter adapter = new DialogGrabStaffAdapter(context, staffList, dialog);
        adapter.setListener(listener);
        rvStaff.setAdapter(adapter);
    }

    /**
     * Callback type given to the adapter; its method receives a list position and the hosting
     * dialog.
     */
    public interface onClickListener {
        public void onClick(int position, QDCDialog dialog);
    }
}
