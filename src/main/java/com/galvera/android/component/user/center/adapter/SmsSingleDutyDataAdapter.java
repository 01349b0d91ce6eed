/*
 * Shows a middle level of the duty hierarchy as a list of position names, styled bold and blue
 * when the item's select flag is set. Unlike the last level, it keeps no selection state of its
 * own: it reads the flags on bind and hands the tapped position to a listener, leaving flag
 * changes and refreshing to the caller.
 */
package com.galvera.android.component.user.center.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.component.sms.base.bean.SmsDeptPosDetailDto;
import com.galvera.android.component.user.center.R;

import java.util.List;

/**
 * 我的页-我的职责-多级展现 中间级
 */
public class SmsSingleDutyDataAdapter extends RecyclerView.Adapter<SmsSingleDutyDataAdapter.ViewHolder> {

    private final Context context;
    private final List<SmsDeptPosDetailDto> list;

    public SmsSingleDutyDataAdapter(Context context, List<SmsDeptPosDetailDto> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Typed as the listener from SmsDeptSelectDataAdapter, so callers pass that interface to
     * setOnClickListener rather than the one nested here.
     */
    private SmsDeptSelectDataAdapter.OnClickListener onClickListener;

    public void setOnClickListener(SmsDeptSelectDataAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClickListener(int position);
    }

    @NonNull
    @Override
    public SmsSingleDutyDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_dept_data_info, parent, false);
        return new SmsSingleDutyDataAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmsSingleDutyDataAdapter.ViewHolder holder, int position) {
        SmsDeptPosDetailDto smsDeptPosDetailDto = list.get(position);
        holder.tvDutyName.setText(smsDeptPosDetailDto.getPositionCN());

        // Both branches set typeface and colour because holders are recycled; setting only the
        // selected style would leave a reused row bold and blue.
        if (smsDeptPosDetailDto.isSelectFlag()) {
            holder.tvDutyName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvDutyName.setTextColor(ContextCompat.getColor(context, R.color.oa_color_0068B7));
        } else {
            holder.tvDutyName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvDutyName.setTextColor(ContextCompat.getColor(context, R.color.color_btn_user_ff333333));
        }

        // A tap does not touch the flag; the row restyles only after the caller changes flags and
        // notifies the adapter.
        holder.itemView.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (list == null) {
            return 0;
        }
        return list.size();
    }


    /**
     * Holds the single name view so binding skips findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDutyName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDutyName = itemView.findViewById(R.id.user_tv_dept_name);
        }
    }

}
