/*
 * Shows a bottom sheet listing three fixed file types (picture, video, file) and reports which one
 * the user taps. newInstance stores the title and the current selection string. onCreate fills the
 * type list, and onCreateView inflates the layout and wires the title, close button and
 * RecyclerView. The adapter's click callback maps the tapped name to one of the three
 * OnItemClickerListener methods, then dismisses the sheet. With no listener set through
 * setItemClickerListener, taps do nothing and the sheet stays open.
 */
package com.galvera.android.component.sms.base.ui.custom;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.adapter.FileTypeAdapter;
import com.galvera.android.component.sms.base.bean.SmsFileTypeDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 格式选择弹窗
 */
public class BottomFileTypeDialog extends BottomSheetDialogFragment {
    private String title;
    private OnItemClickerListener clickerListener;
    private RecyclerView recyclerView;
    /**
     * Filled in onCreate. The click handler matches entries by their Chinese display names, so the
     * strings added there and the switch cases must stay identical.
     */
    private List<SmsFileTypeDto> fileTypeList = new ArrayList<>();
    /**
     * Passed to the adapter to mark the current choice; it is empty rather than null when the
     * factory is not used.
     */
    private String selectStr = "";

    /**
     * Title and selection go straight into fields; nothing is put into the fragment's argument
     * bundle.
     */
    public static BottomFileTypeDialog newInstance(String title, String selectStr) {
        BottomFileTypeDialog fragment = new BottomFileTypeDialog();
        fragment.selectStr = selectStr;
        fragment.title = title;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before the dialog is built, so the sheet uses
        // BottomSheetDialogTheme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // The order of these adds sets the display order: picture at position 0, video at 1, file
        // at 2.
        fileTypeList.add(new SmsFileTypeDto("图片"));//图片类型
        fileTypeList.add(new SmsFileTypeDto("视频"));//视频类型
        fileTypeList.add(new SmsFileTypeDto("文件"));//文件类型
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getActivity() == null) {
            dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.bg_bottom_dict_base_data_dialog, null);
        builder.setView(dialogView);
        // Title, close button and list are bound before the view is returned, so they are ready
        // when the sheet first appears.
        initDialogView(dialogView);
        Window window = builder.create().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams dialogParams = window.getAttributes();
            dialogParams.gravity = Gravity.BOTTOM;
            dialogParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(dialogParams);
        }
        return dialogView;
    }

    /**
     * 初始化View
     */
    private void initDialogView(View view) {
        recyclerView = view.findViewById(R.id.base_dialog_rv_dict);
        TextView tvDismiss = view.findViewById(R.id.base_dialog_tv_dismiss);
        TextView tvTitle = view.findViewById(R.id.base_dialog_tv_title);
        tvTitle.setText(title);
        tvDismiss.setOnClickListener(v -> dismiss());
        initDeptRv();
    }

    private void initDeptRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // A fixed size fits here because no shown code changes the three-item list after onCreate.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        initDeptAdapter();
    }

    private void initDeptAdapter() {
        // Click positions are used directly as indexes into fileTypeList, so the adapter must show
        // the items in the same order as this list.
        FileTypeAdapter fileTypeAdapter = new FileTypeAdapter(getContext(), fileTypeList, selectStr);
        recyclerView.setAdapter(fileTypeAdapter);
        fileTypeAdapter.setOnClickListener(position -> {
            String typeStr = fileTypeList.get(position).getTypeName();
            // With no listener, the tap is ignored and the sheet stays open. With a listener, the
            // sheet closes after the matching callback, and it also closes when the name matches
            // no case or is null.
            if (clickerListener != null && !ListEmptyUtil.isEmpty(fileTypeList)) {
                if (typeStr != null) {
                    switch (typeStr) {
                        case "图片":
                            clickerListener.onPictureTypeListener();
                            break;
                        case "视频":
                            clickerListener.onVideoTypeListener();
                            break;
                        case "文件":
                            clickerListener.onFileTypeListener();
                            break;
                        default:
                            break;
                    }
                }
                dismiss();
            }
        });
    }


    /**
     * Callbacks for the three choices; a tap on a listed item runs the one that matches its name,
     * and then the sheet is dismissed.
     */
    public interface OnItemClickerListener {
        void onPictureTypeListener();//图片
        void onVideoTypeListener();//视频
        void onFileTypeListener();//文件
    }

    /**
     * Set this before the user can tap. A null listener makes taps do nothing.
     */
    public void setItemClickerListener(OnItemClickerListener listener) {
        this.clickerListener = listener;
    }

    /**
     * Adds no cleanup beyond the superclass.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
