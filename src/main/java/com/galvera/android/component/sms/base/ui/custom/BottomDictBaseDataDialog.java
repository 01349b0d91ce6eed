/*
 * Shows a titled bottom sheet listing dictionary entries supplied by the caller, and reports the
 * single tapped entry back to a listener. newInstance stores the title, the current selection text
 * and the list. onCreateView inflates the shared list layout, and initDialogView sets the title
 * and then goes through initDeptRv and initDeptAdapter to attach a vertical list. A tap passes the
 * entry at the tapped position to the listener and closes the sheet.
 */
package com.galvera.android.component.sms.base.ui.custom;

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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.adapter.DictBaseDataAdapter;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;

import java.util.ArrayList;
import java.util.List;

public class BottomDictBaseDataDialog extends BottomSheetDialogFragment {
    private RecyclerView recyclerView;
    private String title;
    /**
     * newInstance replaces this with the caller's own list by reference, so the adapter and the
     * callback work on the same objects the caller holds.
     */
    private List<SmsBaseDictDto> baseDictDtos = new ArrayList<>();
    /**
     * Handed to DictBaseDataAdapter unchanged; how the current entry is marked is decided there.
     */
    private String selectStr = "";
    private OnItemClickerListener clickerListener;

    /**
     * Arguments are assigned directly to fields, so passing a null list or null selectStr replaces
     * the defaults, an empty list and an empty string.
     */
    public static BottomDictBaseDataDialog newInstance(String title, String selectStr, List<SmsBaseDictDto> baseDictDtos) {
        BottomDictBaseDataDialog fragment = new BottomDictBaseDataDialog();
        fragment.selectStr = selectStr;
        fragment.baseDictDtos = baseDictDtos;
        fragment.title = title;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getActivity() == null) {
            dismissAllowingStateLoss();
        }
        // The AlertDialog only serves to configure a window for the bottom, full-width,
        // transparent look. The returned view is what the sheet displays.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.bg_bottom_dict_base_data_dialog, null);
        builder.setView(view);
        initDialogView(view);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            @SuppressLint("InflateParams")
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(params);
        }
        return view;
    }

    private void initDialogView(View view) {
        this.recyclerView = view.findViewById(R.id.base_dialog_rv_dict);
        TextView tvDialogDismiss = view.findViewById(R.id.base_dialog_tv_dismiss);
        TextView tvDialogTitle = view.findViewById(R.id.base_dialog_tv_title);
        tvDialogTitle.setText(title);
        tvDialogDismiss.setOnClickListener(v -> {
            // dismissAllowingStateLoss closes the sheet even when the host's state has already
            // been saved, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        });
        initDeptRv();
    }

    private void initDeptRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list is set once from baseDictDtos, so a fixed size is declared.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        initDeptAdapter();
    }

    private void initDeptAdapter() {
        DictBaseDataAdapter adapter = new DictBaseDataAdapter(getContext(), baseDictDtos, selectStr);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener((position) -> {
            // A listener and a non-empty list are both required; otherwise the tap neither reports
            // the entry nor closes the sheet. The position comes from the adapter and is used
            // directly as an index into baseDictDtos.
            if (clickerListener != null && !ListEmptyUtil.isEmpty(baseDictDtos)) {
                // Example: tapping the third row passes baseDictDtos.get(2) to the listener, and
                // then the sheet closes.
                clickerListener.onItemClickListener(baseDictDtos.get(position));
                dismissAllowingStateLoss();
            }
        });
    }

    public void setItemClickerListener(OnItemClickerListener listener) {
        this.clickerListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Receives the whole entry object rather than its index.
     */
    public interface OnItemClickerListener {
        void onItemClickListener(SmsBaseDictDto baseDictDto);

    }
}
