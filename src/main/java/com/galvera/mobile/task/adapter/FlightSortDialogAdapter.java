/*
 * Renders a list of sort options for a dialog, one row per FlightSortItemDto, and reports taps
 * back through OnClickListener. Each bind colours the row's name by its checked flag. It also
 * shows a settings icon only on the row whose show name matches one fixed label, and hides that
 * row's divider instead. The adapter only reads the items, so changing which option is checked
 * means updating the DTOs and notifying the adapter to rebind.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.FlightSortItemDto;

import java.util.List;

public class FlightSortDialogAdapter extends RecyclerView.Adapter<FlightSortDialogAdapter.ViewHolder> {
    private Context context;
    private List<FlightSortItemDto> list;
    private OnClickListener onClickListener;
    public FlightSortDialogAdapter(Context context, List<FlightSortItemDto> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_flight_sort,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlightSortItemDto flightSortItemDto = list.get(position);
        holder.tvName.setText(flightSortItemDto.getShowName());
        // Both branches set a colour, so a recycled row never keeps the previous item's checked
        // colour.
        if(flightSortItemDto.getChecked())
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        else
            holder.tvName.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));
        // This is an exact string comparison on the show name. Only a row with exactly this label
        // gets the settings icon and no divider, and every other row shows the divider.
        if(flightSortItemDto.getShowName().equals("默认航班多级排序")){
            holder.ivSet.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.GONE);
        }else{
            holder.ivSet.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        // The icon and the row go to different callbacks: OnFlightSortClick carries no position,
        // while OnClick gets the position read at tap time.
        holder.ivSet.setOnClickListener(view->{
            if(onClickListener != null)
                onClickListener.OnFlightSortClick();
        });
        holder.rlSort.setOnClickListener(view->{
            if(onClickListener != null)
                onClickListener.OnClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, otherwise its size.
        return list == null || list.size()==0 ? 0 : list.size();
    }

    public interface OnClickListener {
        void OnClick(int position);

        void OnFlightSortClick();
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlSort;
        TextView tvName;
        ImageView ivSet;
        View viewLine;

        ViewHolder(View itemView) {
            super(itemView);

            rlSort=itemView.findViewById(R.id.rl_sort);
            tvName=itemView.findViewById(R.id.tv_name);
            ivSet=itemView.findViewById(R.id.iv_set);
            viewLine=itemView.findViewById(R.id.view_line);
        }
    }
}
