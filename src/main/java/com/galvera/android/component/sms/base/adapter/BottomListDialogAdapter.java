/*
 * Lists SmsFileTypeDto entries by type name and highlights the selected one in bold with the
 * oa_color_0068B7 colour, others in normal weight with oa_color_ff333333. Selection is stored in
 * each item's selectFlag. resetSelectData rewrites every flag from selectStr each time a view
 * holder is created, which happens before those rows are bound. A click only reports its position
 * to the listener; the adapter changes no flag on click.
 */
package com.galvera.android.component.sms.base.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.bean.SmsFileTypeDto;

import java.util.List;

/**
 * 筛选条件列表适配器
 */

public class BottomListDialogAdapter extends RecyclerView.Adapter<BottomListDialogAdapter.ViewHolder> {

    private final Context context;
    private final List<SmsFileTypeDto> list;
    private OnClickListener onClickListener;
    /**
     * Fixed at construction and compared exactly, case included, with each type name.
     */
    private final String selectStr;

    public BottomListDialogAdapter(Context context, List<SmsFileTypeDto> list,String selectStr) {
        this.context = context;
        this.list = list;
        this.selectStr = selectStr;
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dict_base_data, parent, false);
        // Runs for every new holder, so any flags set on the list items in between are overwritten
        // each time RecyclerView inflates another row.
        resetSelectData();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SmsFileTypeDto dictBaseDataDto = list.get(position);
        holder.tvContent.setText(dictBaseDataDto.getTypeName());
        // Colours and typeface are set in both branches because holders are reused for other
        // positions.
        if (dictBaseDataDto.isSelectFlag()) {
            holder.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.oa_color_0068B7));
        } else {
            holder.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.oa_color_ff333333));
        }
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                // position is the value captured at bind time, not looked up at click time.
                onClickListener.onItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.dict_tv_content);
        }
    }

    //定义点击事件的回调接口
    public interface OnClickListener {
        void onItemClickListener(int position);
    }

    /**
     * Example: selectStr "PDF" with items "PDF", "Word", "PDF" sets true, false, true, so every
     * equal name is marked; an empty selectStr, as judged by StringUtils.isEmpty, clears all
     * flags.
     */
    private void resetSelectData(){
        if (StringUtils.isEmpty(selectStr)){
            for (SmsFileTypeDto item : list ) {
                item.setSelectFlag(false);
            }
        }else {
            for (SmsFileTypeDto item : list ) {
                item.setSelectFlag(selectStr.equals(item.getTypeName()));
            }
        }
    }
}
