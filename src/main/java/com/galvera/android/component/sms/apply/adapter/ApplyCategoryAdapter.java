/*
 * Shows ApplyCategoryDto entries as RecyclerView rows, each with the category name and a flag
 * view, colouring and flagging selected entries differently. A row tap is passed to an optional
 * listener with that row's DTO. The adapter never changes selection itself, so the caller must
 * update the DTOs' selected state and refresh the adapter for the highlight to move.
 */
package com.galvera.android.component.sms.apply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.component.sms.apply.R;
import com.galvera.android.component.sms.apply.bean.ApplyCategoryDto;

import java.util.List;

public class ApplyCategoryAdapter extends RecyclerView.Adapter<ApplyCategoryAdapter.ViewHolder> {
    private final Context context;
    /**
     * The list is held by reference, so changes the caller makes appear after a notify call; a
     * null list gives zero rows.
     */
    private final List<ApplyCategoryDto> list;

    public ApplyCategoryAdapter(Context context, List<ApplyCategoryDto> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener {
        void onItemClickListener(ApplyCategoryDto categoryDto);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ApplyCategoryDto categoryDto = list.get(position);
        holder.tvCategoryName.setText(categoryDto.getCategoryName());
        // Picks a color resource id, not a color value; ContextCompat.getColor resolves it against
        // the stored context on the next line.
        int textColor= categoryDto.isSelected()? R.color.apply_category_selected:R.color.apply_category_unselected;
        holder.tvCategoryName.setTextColor(ContextCompat.getColor(context,textColor));
        // INVISIBLE rather than GONE keeps the flag's space, so selected and unselected rows keep
        // the same layout.
        holder.llCategoryFlag.setVisibility(categoryDto.isSelected()? View.VISIBLE:View.INVISIBLE);
        //点击事件
        holder.itemView.setOnClickListener((v)->{
            // The listener is replaced on every bind and captures this row's DTO, so a recycled
            // view never reports the item it showed before.
            if (onClickListener!=null){
                onClickListener.onItemClickListener(categoryDto);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCategoryName;
        LinearLayout llCategoryFlag;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //名字
            tvCategoryName = itemView.findViewById(R.id.tv_apply_category_name);
            //小圆点
            llCategoryFlag=itemView.findViewById(R.id.ll_apply_category_flag);

        }
    }
}
