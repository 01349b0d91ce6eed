/*
 * Shows label/value pairs for a single flight: each string in the list is a label for one cell.
 * The cell's value is filled by a FlightListTextUtils setter chosen by exactly matching the label
 * against a fixed set of keys. Every setter reads the same FlightItemDto passed at construction,
 * so all cells describe one flight. An empty label clears both views.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.util.FlightListTextUtils;

import java.util.List;

public class FlightDetailTopAdapter extends RecyclerView.Adapter<FlightDetailTopAdapter.ViewHolder> {
    private List<String> list;
    private Context context;
    /**
     * Shared by every cell; the adapter never replaces it.
     */
    private FlightItemDto flightItemDto;

    public FlightDetailTopAdapter(Context context, FlightItemDto flightItemDto, List<String> list) {
        this.context = context;
        this.flightItemDto=flightItemDto;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell uses task_adapter_flight_card_item regardless of viewType.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_flight_card_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String data=list.get(position);

        // This sets the label first, and the branch below then sets it again with the same result.
        holder.tvProperty.setText(StringUtils.isEmpty(data)?"":data);
        if (StringUtils.isEmpty(data)) {
            holder.tvProperty.setText("");
            holder.tvValue.setText("");
        } else {
            holder.tvProperty.setText(data);
            // Keys are matched by exact, case-sensitive equals. For the key handled with only a
            // comment, and for any label outside the set, tvValue is not written and keeps the
            // text already in the view.
            if (data.equals("状态")) {
                FlightListTextUtils.setStatus(context, holder.tvValue, flightItemDto);
            } else if (data.equals("COBT")) {
                FlightListTextUtils.setCOBTTime(context, holder.tvValue,flightItemDto);
            } else if (data.equals("机型")) {
                FlightListTextUtils.setModel(context, holder.tvValue,flightItemDto);
            } else if (data.equals("机号")) {
                //机号不设置值
            } else if (data.equals("属性")) {
                FlightListTextUtils.setRegion(context, holder.tvValue,flightItemDto);
            } else if (data.equals("异常")) {
                FlightListTextUtils.setStatusAbnormal(context, holder.tvValue,flightItemDto);
            } else if (data.equals("关舱门")) {
                FlightListTextUtils.setPlanCloseTime(context, holder.tvValue,flightItemDto);
            } else if (data.equals("GATE")) {
                FlightListTextUtils.setGate(context, holder.tvValue,flightItemDto);
            } else if (data.equals("分拣")) {
                FlightListTextUtils.setBaggageSorting(context, holder.tvValue,flightItemDto);
            } else if (data.equals("提取")) {
                FlightListTextUtils.setBaggageExtract(context, holder.tvValue,flightItemDto);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 cells.
        return list!=null&&list.size()!=0?list.size():0;
    }

    /**
     * The value view is a MarqueeTextView, while the label view is a plain TextView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProperty;
        private MarqueeTextView tvValue;

        ViewHolder(View view) {
            super(view);
            tvValue = view.findViewById(R.id.tv_value);
            tvProperty = view.findViewById(R.id.tv_property);
        }
    }
}
