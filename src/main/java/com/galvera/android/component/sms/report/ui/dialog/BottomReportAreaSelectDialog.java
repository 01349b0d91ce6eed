/*
 * Shows a bottom sheet that lists report areas and lets the user pick one. newInstance puts the
 * title and a copy of the list into the arguments, and onCreate reads them back. onCreateView
 * inflates the layout and sets up the title, the cancel text and the list. Tapping a row passes
 * that row's SmsBaseDictDto to the listener given to setItemClickerListener and then closes the
 * sheet; the cancel text closes it without a callback.
 */
package com.galvera.android.component.sms.report.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;
import com.galvera.android.component.sms.report.R;
import com.galvera.android.component.sms.report.adapter.ReportAreaAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全事件举报地区底部选择框
 */
public class BottomReportAreaSelectDialog extends BottomSheetDialogFragment {

    /**
     * 数据集合
     */
    private List<SmsBaseDictDto> reportAreaList = new ArrayList<>();
    /**
     * 顶部标题
     */
    private String title;
    /**
     * Set by initDialogView and then used by initReportAreaRv and initDeptAdapter, so the view
     * lookup has to run before either of them.
     */
    private RecyclerView recyclerView;
    /**
     * 点击事件
     */
    private OnItemClickerListener clickerListener;


    /**
     * Title and list go into the arguments Bundle, so a dialog the system rebuilds (a rotation)
     * shows them again. The list is copied there; the listener is the caller's to set again.
     */
    public static BottomReportAreaSelectDialog newInstance(String title, List<SmsBaseDictDto> reportAreaList) {
        BottomReportAreaSelectDialog dialog = new BottomReportAreaSelectDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        // putSerializable needs a Serializable value, and ArrayList is one; a null list is stored
        // as null and turned into an empty list in onCreate.
        args.putSerializable("reportAreaList", null == reportAreaList ? null : new ArrayList<>(reportAreaList));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which is why it runs here rather
        // than in onCreateView.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        title = requireArguments().getString("title");
        // The cast is unchecked; it holds because newInstance stores an ArrayList of
        // SmsBaseDictDto under this key.
        reportAreaList = (List<SmsBaseDictDto>) requireArguments().getSerializable("reportAreaList");
        // With null replaced, the adapter and the click handler get a list, even if it is empty.
        if (null == reportAreaList) reportAreaList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() == null) {
            dismissAllowingStateLoss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater2 = getActivity().getLayoutInflater();
        @SuppressLint("InflateParams")
        View contentView = inflater2.inflate(R.layout.bg_bottom_report_area_dialog, null);
        builder.setView(contentView);

        // 查找控件
        initDialogView(contentView);

        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            window.setAttributes(params);
        }
        // The inflated layout becomes the sheet's content view.
        return contentView;
    }

    private void initDialogView(View view) {
        recyclerView = view.findViewById(R.id.rv_report_area);
        TextView cancelText = view.findViewById(R.id.tv_report_area_dismiss);
        TextView titleText = view.findViewById(R.id.tv_report_area_title);
        // title is null when newInstance was given null, and setText(null) then shows empty text.
        titleText.setText(title);
        // dismissAllowingStateLoss closes the sheet without throwing if the host's state has
        // already been saved.
        cancelText.setOnClickListener(view1 -> dismissAllowingStateLoss());

        initReportAreaRv();
        initDeptAdapter();
    }

    /**
     * 初始化 RecyclerView
     */
    private void initReportAreaRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // With a fixed size, RecyclerView does not re-measure itself when the adapter's items
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
    }

    /**
     * 设置 adapter
     */
    private void initDeptAdapter() {
        ReportAreaAdapter adapter = new ReportAreaAdapter(getContext(), this.reportAreaList);
        recyclerView.setAdapter(adapter);

        // position indexes reportAreaList, the same list handed to the adapter. If no listener is
        // set or the list is empty, the tap is ignored and the sheet stays open. Otherwise the
        // chosen entry is delivered first and the sheet is dismissed after.
        adapter.setOnClickListener(position -> {
            // 判断是否为空
            if (null != clickerListener && !ListEmptyUtil.isEmpty(reportAreaList)) {
                clickerListener.onItemClickListener(reportAreaList.get(position));
                dismissAllowingStateLoss();
            }
        });
    }


    /**
     * 暴露 接口
     *
     * @param clickerListener 点击事件
     */
    public void setItemClickerListener(OnItemClickerListener clickerListener) {
        this.clickerListener = clickerListener;
    }

    /**
     * item 事件
     */
    public interface OnItemClickerListener {
        /**
         * Called once per tapped row with that row's entry, just before the sheet dismisses
         * itself.
         */
        void onItemClickListener(SmsBaseDictDto dictDto);
    }
}
