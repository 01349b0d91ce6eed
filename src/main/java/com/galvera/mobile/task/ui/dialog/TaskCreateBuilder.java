/*
 * Builds a confirm dialog for creating support tasks for one flight. It shows a title naming the
 * flight and a vertical list of the tasks to create. The list rows are the DispatchAddDto objects
 * passed in, shown by DialogTaskCreateConfirmAdapter.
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

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.DialogTaskCreateConfirmAdapter;
import com.galvera.mobile.task.bean.DispatchAddDto;

import java.util.List;

public class TaskCreateBuilder extends QDCDialog.CustomDialogBuilder {
    private TextView tvTitle;
    private RecyclerView rvTask;
    private Context context;
    private String flightNo;
    /**
     * Rows of the confirm list, handed to the adapter as passed.
     */
    private List<DispatchAddDto> dispatchAddDtos;
    private String arrDepCode;

    public TaskCreateBuilder(Context context, String flightNo,List<DispatchAddDto> dispatchAddDtos) {
        super(context);
        this.setLayout(R.layout.task_dialog_task_creat);
        this.context = context;
        this.flightNo = flightNo;
        this.dispatchAddDtos = dispatchAddDtos;
    }

    @Override
    protected void onCreateContent(QDCDialog dialog, ViewGroup parent, Context context) {
        super.onCreateContent(dialog, parent, context);
        tvTitle = contentView.findViewById(R.id.tv_title);
        rvTask = contentView.findViewById(R.id.rv_task);
        String str;
        if (!StringUtils.isEmpty(flightNo)){
            str = flightNo;
        }else {
            str = "航班号为空";
        }
        // The fixed prefix plus its space is six characters, so the spans start at 6. For "AB123"
        // they cover 6 to 11, and the suffix stays plain.
        SpannableString spannableString = new SpannableString("确认为航班 " + str + " 创建保障任务");
            //添加字色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 6, 6 + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //添加字体
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 6, 6 + str.length(), 0);
        tvTitle.setText(spannableString);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTask.setLayoutManager(manager);
        DialogTaskCreateConfirmAdapter adapter = new DialogTaskCreateConfirmAdapter(context, dispatchAddDtos);
        rvTask.setAdapter(adapter);
    }
}
