/*
 * Shows baggage facility handover records. Each row has the handing-over person, the recipient, a
 * short time and a grid of handover details filled by HandoverDetailAdapter. The constructor flag
 * picks the older service's layout, which hides the handing-over person and the line next to that
 * name. In the newer layout they are shown.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateTimeUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.BaggageHandoverItemDto;
import com.galvera.mobile.task.ui.custom.HandoverDetailGridView;

import java.util.List;

/**
 * 类描述：行李设施交接记录适配器
 */
public class BaggageHandoverRecordAdapter extends RecyclerView.Adapter<BaggageHandoverRecordAdapter.ViewHolder> {
    private Context context;
    private List<BaggageHandoverItemDto> list;
    //老接口
    private boolean isOldBaggageHandover;


    /**
     * @param context                上下文
     * @param list                   数据
     * @param isOldBaggageHandover  是否使用老的服务
     */
    public BaggageHandoverRecordAdapter(Context context, List<BaggageHandoverItemDto> list,boolean isOldBaggageHandover) {
        this.context = context;
        this.list = list;
        this.isOldBaggageHandover = isOldBaggageHandover;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.task_adapter_baggage_handover, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        BaggageHandoverItemDto baggageHandoverItemDto = list.get(i);
        // Visibility is set on every bind because holders are recycled. Both views follow the one
        // flag, so they are always hidden or shown together.
        viewHolder.tvHandoverFrom.setVisibility(isOldBaggageHandover ? View.GONE : View.VISIBLE);
        viewHolder.tvHandoverNameLine.setVisibility(!isOldBaggageHandover ? View.VISIBLE : View.GONE);
        // Empty names show placeholder texts, so a row never shows a blank name.
        viewHolder.tvHandoverFrom.setText(StringUtils.isEmpty(baggageHandoverItemDto.getHandoverName()) ? "交接人为空" : baggageHandoverItemDto.getHandoverName());
        viewHolder.tvHandoverTo.setText(StringUtils.isEmpty(baggageHandoverItemDto.getRecipientName()) ? "接收人为空" : baggageHandoverItemDto.getRecipientName());
        // Parses the operate time as "yyyy-MM-dd HH:mm:ss" and shows it as "MM-dd HH:mm".
        viewHolder.tvHandoverTime.setText(DateTimeUtils.getStringByDate(
                DateTimeUtils.getDateByString(baggageHandoverItemDto.getOperateTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        // Each bind creates a new detail adapter, so the grid always shows only this record's
        // details.
        final HandoverDetailAdapter adapter = new HandoverDetailAdapter(context, baggageHandoverItemDto.getDetails());
        viewHolder.gvHandoverDetail.setAdapter(adapter);
        // Stores the bound row index on the item view for code that reads the tag.
        viewHolder.itemView.setTag(i);
    }


    @Override
    public int getItemCount() {
        return (list == null || list.size() == 0) ? 0 : list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvHandoverFrom;
        TextView tvHandoverTo;
        TextView tvHandoverTime;
        HandoverDetailGridView gvHandoverDetail;
        TextView tvHandoverNameLine;

        ViewHolder(View itemView) {
            super(itemView);
            tvHandoverFrom = itemView.findViewById(R.id.tv_handover_name_from);
            tvHandoverTo = itemView.findViewById(R.id.tv_handover_name_to);
            tvHandoverTime = itemView.findViewById(R.id.tv_handover_time);
            gvHandoverDetail = itemView.findViewById(R.id.gv_handover_detail);
            tvHandoverNameLine = itemView.findViewById(R.id.tv_handover_name_line);
        }
    }
}
