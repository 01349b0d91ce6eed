/*
 * Lets the user tick several dictionary entries in a bottom sheet and returns the ticked set when
 * the confirm text is tapped. onCreate first sets each entry's select flag from nameAndCodeStr, so
 * newInstance must have set the list and the string before the framework calls onCreate.
 * onCreateView inflates the shared list layout, shows the confirm text and divider, builds the
 * list through initDictDataRv and initDictDataAdapter, and wires the confirm click in
 * initViewListener. Selection state stays in the adapter until confirm copies it into
 * selectBaseDictDto and passes it on.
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
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.adapter.DictBaseMultiDataAdapter;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;

import java.util.ArrayList;
import java.util.List;

public class BottomDictBaseMultiDataDialog extends BottomSheetDialogFragment {
    private RecyclerView recyclerView;
    private TextView tvDialogConfirm;
    /**
     * Created in initDictDataAdapter. The confirm click reads the current ticks from it and
     * reports nothing while it is null.
     */
    private DictBaseMultiDataAdapter multiDataAdapter;
    private String title;
    private List<SmsBaseDictDto> baseDictDtos = new ArrayList<>();
    /**
     * Reused on every confirm: it is cleared, refilled from the adapter, and handed to the
     * listener as the same list object each time.
     */
    private final List<SmsBaseDictDto> selectBaseDictDto = new ArrayList<>();
    /**
     * Text naming the entries already chosen. An entry counts as chosen when its content appears
     * anywhere inside this text.
     */
    private String nameAndCodeStr = "";
    private OnItemClickerListener clickerListener;

    /**
     * Stores the caller's list by reference, so the select flags that onCreate sets are written
     * onto the caller's own entry objects.
     */
    public static BottomDictBaseMultiDataDialog newInstance(String title, String nameAndCodeStr, List<SmsBaseDictDto> baseDictDtos) {
        BottomDictBaseMultiDataDialog fragment = new BottomDictBaseMultiDataDialog();
        fragment.nameAndCodeStr = nameAndCodeStr;
        fragment.baseDictDtos = baseDictDtos;
        fragment.title = title;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // Runs before any view exists, so the adapter later receives entries whose flags already
        // reflect nameAndCodeStr.
        resetSelectStatus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getActivity() == null) {
            dismissAllowingStateLoss();
        }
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
        tvDialogConfirm = view.findViewById(R.id.base_dialog_tv_confirm);
        // The confirm text and the divider are made visible explicitly, because this dialog needs
        // a confirm step to finish a choice of several entries.
        tvDialogConfirm.setVisibility(View.VISIBLE);
        View viewLine = view.findViewById(R.id.view_divide);
        viewLine.setVisibility(View.VISIBLE);
        tvDialogTitle.setText(title);
        tvDialogDismiss.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        initDictDataRv();
        initViewListener();
    }

    private void initDictDataRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        initDictDataAdapter();
    }

    private void initDictDataAdapter() {
        // The adapter receives the same list whose flags resetSelectStatus set, together with
        // nameAndCodeStr.
        multiDataAdapter = new DictBaseMultiDataAdapter(getContext(), baseDictDtos, nameAndCodeStr);
        recyclerView.setAdapter(multiDataAdapter);
    }

    private void initViewListener() {
        tvDialogConfirm.setOnClickListener(v -> {
            // With no listener, a confirm tap does nothing and the sheet stays open.
            if (multiDataAdapter != null && clickerListener != null) {
                selectBaseDictDto.clear();
                // getSelectedItems decides what counts as ticked, and whatever it returns, in its
                // order, is what the listener receives.
                selectBaseDictDto.addAll(multiDataAdapter.getSelectedItems());
                clickerListener.onItemClickListener(selectBaseDictDto);
                dismissAllowingStateLoss();
            }
        });

    }

    public void setItemClickerListener(OnItemClickerListener listener) {
        this.clickerListener = listener;
    }

    private void resetSelectStatus() {
        if (StringUtils.isEmpty(nameAndCodeStr)) {
            for (SmsBaseDictDto smsBaseDictDto : baseDictDtos) {
                smsBaseDictDto.setSelectFlag(false);
            }
        }
        // Each flag becomes whether nameAndCodeStr contains the entry's content as a substring.
        // Example: with nameAndCodeStr set to "01,02", an entry with content "02" is flagged true
        // and one with content "03" is flagged false. Matching is by substring, so content "1"
        // would also match "01,02".
        for (SmsBaseDictDto smsBaseDictDto : baseDictDtos) {
            smsBaseDictDto.setSelectFlag(nameAndCodeStr.contains(smsBaseDictDto.getContent()));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Receives the full ticked list on confirm. The list is empty when the adapter reports no
     * ticked entries.
     */
    public interface OnItemClickerListener {
        void onItemClickListener(List<SmsBaseDictDto> baseDictDto);

    }
}
