/*
 * Presents a bottom sheet with a titled list of two fixed agreement actions and routes the tapped
 * row to the matching listener method. onCreate fills the list. onCreateView inflates the layout
 * and calls initDialogView, which sets the title and goes through initDeptRv and initDeptAdapter
 * to attach a vertical list. A row tap reads that row's name, maps it to readAgreeMent or
 * cancelAgreeMent, and closes the sheet.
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
import com.galvera.android.component.sms.base.adapter.BottomListDialogAdapter;
import com.galvera.android.component.sms.base.bean.SmsFileTypeDto;

import java.util.ArrayList;
import java.util.List;

public class BottomCusDialog extends BottomSheetDialogFragment {
    private RecyclerView recyclerView;
    private String title;
    /**
     * Filled in onCreate with two entries in a fixed order: the view entry first, the revoke entry
     * second. Positions reported by the adapter index into this list.
     */
    private List<SmsFileTypeDto> fileTypeList = new ArrayList<>();
    /**
     * Passed to BottomListDialogAdapter unchanged; this class never compares it itself.
     */
    private String selectStr = "";
    private OnItemClickerListener clickerListener;

    /**
     * The title and selection string are stored straight into the new instance's fields, and
     * initDialogView and initDeptAdapter read them later.
     */
    public static BottomCusDialog newInstance(String title, String selectStr) {
        BottomCusDialog fragment = new BottomCusDialog();
        fragment.selectStr = selectStr;
        fragment.title = title;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // These names must match the case labels in initDeptAdapter character for character,
        // because the tap handler chooses the action by comparing these strings.
        fileTypeList.add(new SmsFileTypeDto("查看协议"));
        fileTypeList.add(new SmsFileTypeDto("撤销同意协议"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getActivity() == null) {
            dismiss();
        }
        // Builds an AlertDialog around the view and sets its window to the bottom at full width
        // with a transparent background. Only the view is returned, and it becomes the sheet's
        // content.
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
            dismiss();
        });
        initDeptRv();
    }

    private void initDeptRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // setHasFixedSize is used because the list's contents are set once here and not changed
        // afterwards in this class.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        initDeptAdapter();
    }

    private void initDeptAdapter() {
        // The adapter reports a row position rather than the item, so the handler reads the name
        // back from fileTypeList at that index.
        BottomListDialogAdapter adapter = new BottomListDialogAdapter(getContext(), fileTypeList, selectStr);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener((position) -> {
            String typeName =fileTypeList.get(position).getTypeName();
           // With no listener set, a tap is ignored entirely and the sheet stays open.
           if (clickerListener!=null&&!ListEmptyUtil.isEmpty(fileTypeList)){
                if (typeName!=null){
                    // A switch on a String compares with equals, so a name with different wording
                    // matches no case and only the trailing dismiss runs. Example: tapping
                    // position 1 reads the second entry's name, requests dismiss, then calls
                    // cancelAgreeMent.
                    switch (typeName) {
                        case "查看协议":
                            dismiss();
                            clickerListener.readAgreeMent();
                            break;
                        case "撤销同意协议":
                            dismiss();
                            clickerListener.cancelAgreeMent();
                            break;
                        case "取消":
                            dismiss();
                            clickerListener.cancel();
                            break;
                    }
                }
                dismiss();
            }
        });
    }
    /**
     * Must be set before the user taps, since the handler checks it at tap time; a later call
     * affects only later taps.
     */
    public void setItemClickerListener(OnItemClickerListener listener) {
        this.clickerListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Has one method per action, and each is called after dismiss has already been requested.
     */
    public interface OnItemClickerListener{
        void readAgreeMent();
        void cancelAgreeMent();
        void cancel();

    }
}
