/*
 * Shows a list of AoelMaintenDto records as rows of aircraft number, sign number, short date and
 * status, with alternating row backgrounds and row taps forwarded to a listener. The owner
 * supplies the context and list at construction and may register an OnClickListener later.
 * onBindViewHolder reads the entry for each position and puts "-" in place of any missing value.
 * It colors the status black only when it equals "已签单" and red otherwise. getItemCount treats a
 * null list as empty.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.AircraftDto;
import com.galvera.mobile.task.bean.AoelMaintenDto;

import java.util.List;

public class SpecialSignAdapter extends RecyclerView.Adapter<SpecialSignAdapter.ViewHolder> {
    private List<AoelMaintenDto> list;
    private Context context;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnClickListener onClickListener;

    public SpecialSignAdapter(Context context, List<AoelMaintenDto> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.task_adapter_special_sign_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AoelMaintenDto dto = list.get(position);
        if (dto == null) {
            return;
        }

        // The aircraft is checked for null before its craft number is read, so a record without an
        // aircraft shows "-" instead of failing.
        AircraftDto aircraft = dto.getAircraft();
        if (aircraft != null) {
            holder.tvCraftNo.setText(StringUtils.isEmpty(dto.getAircraft().getCraftNo()) ?
                        "-" : dto.getAircraft().getCraftNo());
        } else {
            holder.tvCraftNo.setText("-");
        }
        holder.tvSignNo.setText(StringUtils.isEmpty(dto.getAoelNo()) ?
                    "-" : dto.getAoelNo());
        if (dto.getAoelDate() != null) {
            // Parses the stored yyyy-MM-dd HH:mm:ss string and keeps only month, day, hour and
            // minute, dropping the year and seconds.
            holder.tvTime.setText(DateUtils.formatTimeFromStrToStr(dto.getAoelDate(),
                        "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
        } else {
            holder.tvTime.setText("-");
        }
        holder.tvStatus.setText(StringUtils.isEmpty(dto.getStatusName()) ?
                    "-" : dto.getStatusName());
        // Colors are set on every bind rather than left to the layout, so a reused row never keeps
        // the red status color it got for another entry.
        int color=ContextCompat.getColor(context, R.color.black);
        if ("已签单".equals(dto.getStatusName())){
            holder.tvStatus.setTextColor(color);
        }else {
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
        }
        holder.tvCraftNo.setTextColor(color);
        holder.tvSignNo.setTextColor(color);
        holder.tvTime.setTextColor(color);

        // Rows alternate by position: 0 is white, 1 gets the common background, 2 is white again,
        // and so on.
        if (position % 2 == 0) {
            holder.llItem.setBackgroundResource(R.color.white);
        } else {
            holder.llItem.setBackgroundResource(R.color.task_common_bg);
        }
        // The listener field is read at tap time, so a listener set after binding still gets taps;
        // it receives the position and record captured when the row was bound.
        holder.llItem.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(position, dto);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the RecyclerView never calls onBindViewHolder on it.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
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

    /**
     * Row tap callback, given the bound position and its record.
     */
    public interface OnClickListener {
        void onClick(int position, AoelMaintenDto dto);
    }
}
