/*
 * Shows SmsBaseDictDto entries as a multi-choice list with a checkbox beside each content text.
 * Selection is kept in two places: each item's selectFlag, which drives the style and checkbox on
 * bind, and selectedPositions, a list of row indexes. resetSelectPosList adds the index of every
 * flagged item when a holder is created. toggleSelection flips both records for one row and
 * rebinds it. getSelectedItems reads the indexes back and keeps those whose item is still flagged.
 */
package com.galvera.android.component.sms.base.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选条件列表适配器
 */

public class DictBaseMultiDataAdapter extends RecyclerView.Adapter<DictBaseMultiDataAdapter.ViewHolder> {

    private final Context context;
    private final List<SmsBaseDictDto> list;
    /**
     * Indexes in the order they were added; the contains checks in resetSelectPosList and
     * isSelected keep each index at most once.
     */
    private final List<Integer> selectedPositions = new ArrayList<>();

    public DictBaseMultiDataAdapter(Context context, List<SmsBaseDictDto> list, String selectStr) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dict_multi_base_data, parent, false);
        // Only adds indexes, never removes them, so flags already set on the items are picked up
        // without losing taps made earlier.
        resetSelectPosList();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SmsBaseDictDto dictBaseDataDto = list.get(position);
        holder.tvContent.setText(dictBaseDataDto.getContent());
        if (dictBaseDataDto.isSelectFlag()) {
            holder.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.oa_color_0068B7));
            // The checkbox is set from the flag on every bind because holders are reused across
            // positions.
            holder.checkBox.setChecked(true);
        } else {
            holder.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.oa_color_ff333333));
            holder.checkBox.setChecked(false);
        }
        holder.itemView.setOnClickListener(v -> toggleSelection(position));
        // The checkbox toggles itself when tapped, then notifyItemChanged rebinds the row and sets
        // it again from the flag, so both click paths end in the same state.
        holder.checkBox.setOnClickListener(v -> toggleSelection(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvContent;
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.dict_tv_content);
            checkBox = itemView.findViewById(R.id.check_box);
        }
    }

    /**
     * Membership comes from selectedPositions, not from the item's flag.
     */
    private boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    /**
     * Example: with index 2 selected, a tap clears its flag and removes 2; a second tap sets the
     * flag and adds 2 again; notifyItemChanged then redraws only that row.
     */
    private void toggleSelection(int position) {
        if (isSelected(position)) {
            list.get(position).setSelectFlag(false);
            initPositionIterator(position);
        } else {
            list.get(position).setSelectFlag(true);
            selectedPositions.add(position);
        }
        notifyItemChanged(position);
    }
    private void initPositionIterator(int position){
        // Removes every occurrence; the comparison unboxes the Integer, so values are compared,
        // not references.
        selectedPositions.removeIf(integer -> integer == position);
    }

    private void resetSelectPosList(){
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelectFlag()){
                if (!selectedPositions.contains(i)){
                    selectedPositions.add(i);
                }
            }
        }
    }

    /**
     * Order follows selectedPositions, not list order: tapping row 3 and then row 1 returns item 3
     * first. Indexes outside the current list and items whose flag was cleared are skipped.
     */
    public List<SmsBaseDictDto> getSelectedItems() {
        List<SmsBaseDictDto> classTypeDtos = new ArrayList<>();
        for (Integer selectedPosition : selectedPositions) {
            if (selectedPosition >= 0 && selectedPosition < list.size() && list.get(selectedPosition).isSelectFlag()) {
                classTypeDtos.add(list.get(selectedPosition));
            }
        }
        return classTypeDtos;
    }

}
