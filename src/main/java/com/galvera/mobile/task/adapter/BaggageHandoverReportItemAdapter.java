/*
 * Lets the user type a quantity for each handover type, one row per type, and builds
 * BaggageHandoverDetailDto results from what was typed. When a row is bound, its type is recorded
 * in two maps: one from type id to the EditText showing it, one from type id to the type DTO.
 * Typed text is also saved into the DTO's input while the field has focus. getResultList reads the
 * live EditText text for rows that are still bound, and the saved input for the others.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.BaggageHandoverDetailDto;
import com.galvera.mobile.task.bean.BaggageHandoverTypeDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：行李交接adapter
 */
public class BaggageHandoverReportItemAdapter extends RecyclerView.Adapter<BaggageHandoverReportItemAdapter.ViewHolder> {
    private Context context;
    private List<BaggageHandoverTypeDto> list;
    //存放类型ID和输入的信息
    private Map<Long, EditText> editTextMap = new HashMap<>();
    /**
     * Filled only while binding, so only types that have been bound and have non-empty content
     * appear in the results.
     */
    private Map<Long, BaggageHandoverTypeDto> handoverTypeMap = new HashMap<>();
    /**
     * The same list object is cleared and refilled on each getResultList call. Callers holding an
     * earlier result will see it change.
     */
    private List<BaggageHandoverDetailDto> resultList = new ArrayList<>();

    public BaggageHandoverReportItemAdapter(Context context, List<BaggageHandoverTypeDto> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.task_adapter_baggage_handover_detail_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        BaggageHandoverTypeDto baggageHandoverTypeDto = list.get(position);

        // The holder may have shown another type before. Removing its old mapping stops
        // getResultList from reading this field's text for that type.
        editTextMap.values().remove(viewHolder.etDetailItemNum);
        if (!StringUtils.isEmpty(baggageHandoverTypeDto.getContent())) {
            viewHolder.tvDetailItemName.setText(baggageHandoverTypeDto.getContent());
            viewHolder.etDetailItemNum.setText(baggageHandoverTypeDto.getInput() == null ? "" : baggageHandoverTypeDto.getInput());
            // Only items with non-empty content are registered, so an item without content never
            // appears in the result. An EditText stays mapped only to the row it is currently
            // bound to; other rows are read from their stored input.
            editTextMap.put(baggageHandoverTypeDto.getBaggageHandoverTypeId(), viewHolder.etDetailItemNum);
            handoverTypeMap.put(baggageHandoverTypeDto.getBaggageHandoverTypeId(), baggageHandoverTypeDto);
        }

        // 输入监听，获得焦点时添加，失去焦点时移除
        final TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入监听
                if (viewHolder.etDetailItemNum.hasFocus() == true) {
                    list.get(position).setInput(viewHolder.etDetailItemNum.getText().toString().trim());
                }


            }

        };
        // The focus listener is replaced on every bind. The watcher is attached only while the
        // field has focus, so a recycled field never writes into a row it no longer shows.
        viewHolder.etDetailItemNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewHolder.etDetailItemNum.addTextChangedListener(mTextWatcher);
                } else {
                    viewHolder.etDetailItemNum.removeTextChangedListener(mTextWatcher);
                }
            }
        });


        //行的tag
        viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 获取全部的数据和填写内容
     */
    public List<BaggageHandoverDetailDto> getResultList() {
        // Result order follows HashMap key order, not list order.
        resultList.clear();
        for (Long baggageHandoverTypeId : handoverTypeMap.keySet()) {
            BaggageHandoverDetailDto baggageHandoverDetailDto = new BaggageHandoverDetailDto();
            baggageHandoverDetailDto.setBaggageTypeId(baggageHandoverTypeId);
            if (handoverTypeMap.get(baggageHandoverTypeId) != null) {
                baggageHandoverDetailDto.setBaggageTypeName(handoverTypeMap.get(baggageHandoverTypeId).getContent());
            }
            EditText editText = editTextMap.get(baggageHandoverTypeId);
            // A live field is read first because it may hold text typed after the last saved
            // change. An unbound row falls back to its saved input.
            String input = editText != null ? editText.getText().toString() : handoverTypeMap.get(baggageHandoverTypeId).getInput();
            input = input == null ? "" : input.trim();
            // Blank input gives quantity 0. Otherwise the trimmed text must be a whole decimal
            // number: " 3 " gives 3, and non-numeric text makes Long.valueOf throw
            // NumberFormatException.
            if (!StringUtils.isEmpty(input)) {
                baggageHandoverDetailDto.setQuantity(Long.valueOf(input));
            } else {
                baggageHandoverDetailDto.setQuantity(Long.valueOf("0"));
            }
            resultList.add(baggageHandoverDetailDto);

        }
        return resultList;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDetailItemName;
        EditText etDetailItemNum;


        ViewHolder(View itemView) {
            super(itemView);
            tvDetailItemName = itemView.findViewById(R.id.tv_handover_detail_item_name);
            etDetailItemNum = itemView.findViewById(R.id.et_handover_detail_item_num);

        }

    }
}
