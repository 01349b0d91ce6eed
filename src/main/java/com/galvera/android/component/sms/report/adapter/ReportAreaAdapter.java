/*
 * Shows dictionary entries as area names in a RecyclerView, one row per SmsBaseDictDto showing its
 * content text. Taps are reported back to the owner as row positions through OnClickListener.
 */
package com.galvera.android.component.sms.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;
import com.galvera.android.component.sms.report.R;

import java.util.List;

/**
 * 描述:       上报区域列表显示
 */
public class ReportAreaAdapter extends RecyclerView.Adapter<ReportAreaAdapter.ViewHolder> {

    private final Context context;
    private final List<SmsBaseDictDto> list;
    private OnClickListener onClickListener;

    public ReportAreaAdapter(Context context, List<SmsBaseDictDto> list) {
        this.context = context;
        // The caller's list is kept by reference, not copied. The owner edits that list and then
        // calls the adapter's notify methods to refresh the rows.
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_area_info,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SmsBaseDictDto reportListBean = list.get(position);
        holder.tvReportAreaName.setText(reportListBean.getContent());

        // The listener is read at tap time, so one set after binding still receives taps; with
        // none set, taps are ignored. The position passed is the one captured when the row was
        // bound.
        holder.itemView.setOnClickListener(view -> {
            if (onClickListener != null) onClickListener.onItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReportAreaName;

        ViewHolder(View itemView) {
            super(itemView);
            tvReportAreaName = itemView.findViewById(R.id.tv_report_area_name);
        }
    }

    public interface OnClickListener {
        void onItemClickListener(int position);

    }
}
