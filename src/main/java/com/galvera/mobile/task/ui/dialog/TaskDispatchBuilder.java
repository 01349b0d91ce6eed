/*
 * Builds a confirmation dialog for assigning staff to a task. The constructor fixes the layout and
 * keeps the task name and two staff-name lists. When the dialog content is created,
 * onCreateContent writes the title and binds the lists. A non-empty earlier list switches to a
 * change view that shows the earlier staff, an arrow and the new staff; otherwise only the new
 * staff appear under an assignment prompt.
 */
package com.galvera.mobile.task.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.widget.MaxHeightRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.DialogDispatchStaffAdapter;

import java.util.List;

public class TaskDispatchBuilder extends QDCDialog.CustomDialogBuilder {

    private Context context;
    private String taskName;
    private List<String> staffListBefore, staffListNow;

    private TextView tvTitle;
    private MaxHeightRecyclerView rvStafBefore, rvStaffNow;
    private ImageView ivTo;


    /**
     * Both lists are kept by reference, so the adapters show whatever they hold when the content
     * is built. staffListBefore may be null or empty to mean a first assignment.
     */
    public TaskDispatchBuilder(Context context, String taskName, List<String> staffListBefore, List<String> staffListNow) {
        super(context);
        setLayout(R.layout.task_dialog_task_dispatch);
        this.context = context;
        this.taskName = taskName;
        this.staffListNow = staffListNow;
        this.staffListBefore = staffListBefore;
    }

    @Override
    protected void onCreateContent(QDCDialog dialog, ViewGroup parent, Context context) {
        super.onCreateContent(dialog, parent, context);
        // The views are looked up from the inherited contentView after the superclass call.
        tvTitle = contentView.findViewById(R.id.tv_title);
        rvStaffNow = contentView.findViewById(R.id.rv_staff_now);
        rvStafBefore = contentView.findViewById(R.id.rv_staff_before);
        ivTo = contentView.findViewById(R.id.iv_to);

        // A null or empty earlier list takes the else branch, which hides both the earlier list
        // and the arrow.
        if (staffListBefore != null && staffListBefore.size() != 0) {
            rvStafBefore.setVisibility(View.VISIBLE);
            ivTo.setVisibility(View.VISIBLE);
            String tip = "确认将 " + taskName + " 做以下人员派工修改吗？";
            SpannableString sb = new SpannableString(tip);
            // The name starts at index 4, after a three-character prefix and a space, so for a
            // task named "T-7" the dark-gray bold span covers indexes 4 to 7, exactly the name.
            // taskName must be non-null: the concatenation accepts null, but length() would throw.
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 4, 4 + taskName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), 4, 4 + taskName.length(), 0);
            tvTitle.setText(sb);

            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.VERTICAL);
            rvStafBefore.setLayoutManager(manager);
            DialogDispatchStaffAdapter adapter = new DialogDispatchStaffAdapter(context, staffListBefore);
            rvStafBefore.setAdapter(adapter);
        } else {
            rvStafBefore.setVisibility(View.GONE);
            ivTo.setVisibility(View.GONE);
            String tip = "确认将 " + taskName + " 派工给以下保障人员吗";
            SpannableString sb = new SpannableString(tip);
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 4, 4 + taskName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), 4, 4 + taskName.length(), 0);
            tvTitle.setText(sb);
        }
        // This list is bound in both branches, so the new staff appear whether this is a first
        // assignment or a change.
        LinearLayoutManager managerNow = new LinearLayoutManager(context);
        managerNow.setOrientation(RecyclerView.VERTICAL);
        rvStaffNow.setLayoutManager(managerNow);
        DialogDispatchStaffAdapter adapterNow = new DialogDispatchStaffAdapter(context, staffListNow);
        rvStaffNow.setAdapter(adapterNow);

    }
}
