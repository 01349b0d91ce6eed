/*
 * Shows flights with their signing status in striped rows. Each row has the craft number, the
 * signer's name and a signed or unsigned status in colour. Tapping a row passes its position and
 * item to the listener from setOnClickListener.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.CraftNoSignVo;

import java.util.List;

/**
 * 描述：航班签单信息适配器
 */
public class CraftNoSignAdapter extends RecyclerView.Adapter<CraftNoSignAdapter.ViewHolder> {
    private Context context;
    private List<CraftNoSignVo> list;
    /**
     * Optional. If it is null, row taps do nothing.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public CraftNoSignAdapter(Context context, List<CraftNoSignVo> list) {
        this.context = context;
        this.list = list;
    }


    public interface OnClickListener {
        void onClick(int position, CraftNoSignVo craftNoSignVo);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.task_adapter_craft_no_sign_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        final CraftNoSignVo craftNoSignVo = list.get(position);
        // A null item returns early, so the recycled row keeps whatever it showed for its previous
        // item.
        if (craftNoSignVo == null) {
            return;
        }


        // When the craft number is null its text is not set, and the previous text stays. An empty
        // string shows "-".
        if (craftNoSignVo.getCraftNo() != null) {
            viewHolder.tvCraftNo.setText(StringUtils.isEmpty(craftNoSignVo.getCraftNo()) ? "-" : craftNoSignVo.getCraftNo());
        }
        viewHolder.tvSignNo.setText(!StringUtils.isEmpty(craftNoSignVo.getName()) ? craftNoSignVo.getName() : "-");
        // Only an empty sign address counts as unsigned: that shows "未签单" in red, anything else
        // shows "已签单" in black.
        viewHolder.tvStatus.setText(StringUtils.isEmpty(craftNoSignVo.getSignAddress()) ? "未签单" : "已签单");
        int color = ContextCompat.getColor(context, R.color.black);
        if (!StringUtils.isEmpty(craftNoSignVo.getSignAddress())) {
            viewHolder.tvStatus.setTextColor(color);
        } else {
            viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
        }
        // The text colour is reset on every bind so a recycled row never keeps an earlier colour.
        // tvTime gets only the colour, never text, here.
        viewHolder.tvCraftNo.setTextColor(color);
        viewHolder.tvSignNo.setTextColor(color);
        viewHolder.tvTime.setTextColor(color);


        // Alternates row backgrounds: even positions such as 0 and 2 are white, odd positions such
        // as 1 use task_common_bg.
        if (position % 2 == 0) {
            viewHolder.llItem.setBackgroundResource(R.color.white);
        } else {
            viewHolder.llItem.setBackgroundResource(R.color.task_common_bg);
        }


        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Passes the position and item captured at bind time.
                    onClickListener.onClick(position, craftNoSignVo);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        MarqueeTextView tvCraftNo;
        MarqueeTextView tvSignNo;
        MarqueeTextView tvTime;
        MarqueeTextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_special_sign_item);
            tvCraftNo = itemView.findViewById(R.id.tv_sign_item_craft_no);
            tvSignNo = itemView.findViewById(R.id.tv_sign_item_no);
            tvTime = itemView.findViewById(R.id.tv_sign_item_time);
            tvStatus = itemView.findViewById(R.id.tv_sign_item_status);
        }

    }
}
