/*
 * A bottom sheet that lets the user pick one flight property from a dictionary list and reports
 * the picked item's code. The caller passes the list, a context and the current code through
 * setData before the view is created. onCreateView wires the buttons and then builds the list,
 * marking the item whose code matches as selected. Item taps toggle a single selection on the
 * shared list objects and keep the picked item in dto. Confirm hands dto's code to the listener
 * only while that item is still flagged selected.
 */
package com.galvera.mobile.task.ui.dialog.dispatchbottom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.EorderFlightPropertyAdapter;
import com.galvera.mobile.task.bean.DictDto;

import java.util.List;

/**
 * 航班属性选择弹框
 */
public class EorderFlightPropertySheetDialog extends BottomSheetDialogFragment {


    //监听回调
    private onConfirmListener confirmListener;


    //控件
    private ListView lvFlightProperty;
    /**
     * Starts as an empty DictDto so confirm can call isSelected before any item is picked;
     * afterwards it points at a list element, so its selected flag changes whenever the list's
     * flags are reset.
     */
    private DictDto dto = new DictDto();
    private QDCButton btnCancel, btnConfirm;
    private EorderFlightPropertyAdapter adapter;

    //数据
    private List<DictDto> dtoList;
    private Context context;
    /**
     * Compared with each item's code to choose the row that starts out selected.
     */
    private String flightProperty;//页面传过来的选择属性值

    public void setConfirmListener(onConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_dialog_eorder_flight_property, container, false);
        lvFlightProperty = view.findViewById(R.id.item_lv_eorder);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnConfirm = view.findViewById(R.id.btn_confirm);

        initListener();
        
        // The soft input mode is set on the host activity's window and on the dialog's window,
        // each only when present, so the keyboard starts hidden and the layout resizes when it
        // opens.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Reads dtoList, flightProperty and context once, so setData has to be called before this
        // view is created or the list stays empty.
        setLvFlightPropertyAdapter();

        return view;
    }

    public void setData(List<DictDto> dtoList, Context context, String flightProperty) {
        this.dtoList = dtoList;
        this.context = context;
        this.flightProperty = flightProperty;
    }

    //加载适配器
    private void setLvFlightPropertyAdapter() {
        // With a null or empty list no adapter or click listener is set, so the sheet shows no
        // rows and confirm can only show the toast.
        if (dtoList != null && dtoList.size() != 0) {
            for (DictDto dtoTemp : dtoList) {
                // Every flag is cleared first so that only a matching code stays selected; with
                // duplicate codes each match is flagged and dto ends on the last one.
                dtoTemp.setSelected(false);
                if (flightProperty.equals(dtoTemp.getCode())) {
                    dtoTemp.setSelected(true);
                    dto = dtoTemp;//默认选中
                }
            }

            adapter = new EorderFlightPropertyAdapter(context, dtoList);
            lvFlightProperty.setAdapter(adapter);
            lvFlightProperty.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                // Position of the last tap in this listener, -1 meaning none; it ignores the
                // default selection, so a first tap on the preselected row selects it again rather
                // than clearing it.
                int currentNum = -1;

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    for (DictDto dtoTemp : dtoList) {
                        dtoTemp.setSelected(false);
                    }

                    // Example: tap row 2 and it is selected with currentNum 2; tap row 2 again and
                    // all flags clear with currentNum -1; then tap row 4 and row 4 is selected.
                    if (currentNum == -1) {
                        dtoList.get(position).setSelected(true);
                        dto = dtoList.get(position);
                        currentNum = position;
                    } else if (currentNum == position) {
                        for (DictDto dtoTemp : dtoList) {
                            dtoTemp.setSelected(false);
                        }
                        // dto still refers to the item just cleared, whose flag is now false, so
                        // confirm shows the toast instead of returning a code.
                        currentNum = -1;
                    } else {
                        for (DictDto dtoTemp : dtoList) {
                            dtoTemp.setSelected(false);
                        }
                        dtoList.get(position).setSelected(true);
                        dto = dtoList.get(position);
                        currentNum = position;
                    }
                    // Redraws the rows so their look follows the flags changed above.
                    adapter.notifyDataSetChanged();
                }
            });
        }

    }

    private void initListener() {
        //弹框确认
        btnConfirm.setOnClickListener(view -> {
            if (confirmListener != null) {
                // Fires when nothing is picked or the last pick was tapped off; the sheet stays
                // open and shows the toast.
                if (!dto.isSelected()) {
                    ToastUtils.showToast("\u60a8\u672a\u9009\u62e9\u822a\u73ed\u5c5e\u6027\uff0c\u8bf7\u9009\u4e2d\u540e\u786e\u8ba4\uff01");
                } else {
                    confirmListener.onConfirm(dto.getCode());
                    dismiss();
                }
            } else {
                // Without a listener, confirm just closes the sheet.
                dismiss();
            }
        });

        //弹框取消
        btnCancel.setOnClickListener(view -> dismiss());

    }


    //确定更改监听
    public interface onConfirmListener {
        public void onConfirm(String flightProperty);
    }

}
