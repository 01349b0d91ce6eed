/*
 * Builds a confirm dialog for deleting one support task. With no staff it shows only a short
 * question naming the task. With staff it shows a longer question saying the people listed are
 * already dispatched or have reported, plus a list of their names. The task name is bold dark grey
 * in both texts.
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

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.widget.MaxHeightRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.DialogDispatchStaffAdapter;
import com.galvera.mobile.task.bean.DispatchStaffDto;

import java.util.ArrayList;
import java.util.List;

public class TaskDeleteBuilder extends QDCDialog.CustomDialogBuilder {
    private TextView tvTitle;
    private MaxHeightRecyclerView rvStaff;
    private Context context;
    private String taskName;
    private List<DispatchStaffDto> staffList;

    public TaskDeleteBuilder(Context context, String taskName, List<DispatchStaffDto> staffList) {
        super(context);
        this.setLayout(R.layout.task_dialog_task_delete);
        this.context = context;
        this.taskName = taskName;
        this.staffList = staffList;
    }

    @Override
    protected void onCreateContent(QDCDialog dialog, ViewGroup parent, Context context) {
        super.onCreateContent(dialog, parent, context);
        tvTitle = contentView.findViewById(R.id.tv_title);
        rvStaff = contentView.findViewById(R.id.rv_staff);

        // A null or empty staff list takes the short path and returns before the list gets a
        // layout manager or adapter.
        if (staffList == null || staffList.size() == 0){
            SpannableString spannableString = new SpannableString("确认删除 " + taskName + " 保障任务吗？");
            // The prefix and its space are five characters, so a four-character task name gets
            // spans 5 to 9.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 5, 5 + taskName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //添加字体
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, 5 + taskName.length(), 0);
            tvTitle.setText(spannableString);

            return;
        }

        // This prefix, up to and including its trailing space, is 17 characters long, so the name
        // span starts at 17.
        SpannableString spannableString = new SpannableString("以下人员已派工或已上报，确认删除 " + taskName + " 保障任务吗？");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 17, 17 + taskName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //添加字体
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 17, 17 + taskName.length(), 0);
        tvTitle.setText(spannableString);

        List<String> staffStrList = new ArrayList<>();
        for (DispatchStaffDto dispatchStaffDto : staffList) {
            // A blank user name shows a placeholder meaning "staff name is empty", so every staff
            // member keeps a row.
            staffStrList.add(StringUtils.isEmpty(dispatchStaffDto.getDispatchUserName())?"保障人员名为空":dispatchStaffDto.getDispatchUserName());
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStaff.setLayoutManager(manager);
        DialogDispatchStaffAdapter adapter = new DialogDispatchStaffAdapter(context, staffStrList);
        rvStaff.setAdapter(adapter);
    }
}
