/*
 * Lists passengers, one row per ReducePassengerItemDto, showing name, destination, luggage number,
 * seat number and status. Each field that StringUtils.isEmpty reports as empty is replaced with
 * "--", so every column always shows some text. Rows are for display only, since no click handler
 * is bound in this adapter.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.ReducePassengerItemDto;

import java.util.List;

public class ReducePassengerAdapter extends RecyclerView.Adapter<ReducePassengerAdapter.ViewHolder> {
    private Context context;
    private List<ReducePassengerItemDto> list;
    public ReducePassengerAdapter(Context context, List<ReducePassengerItemDto> list) {
        this.context = context;
        this.list = list;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_reduce_passenger,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReducePassengerItemDto reducePassengerItemDto = list.get(position);
        // Each field is checked on its own. For example, an item with only a name set shows its
        // name and "--" in the other four columns.
        holder.tvName.setText(StringUtils.isEmpty(reducePassengerItemDto.getName())?"--":reducePassengerItemDto.getName());
        holder.tvDestination.setText(StringUtils.isEmpty(reducePassengerItemDto.getDestination())?"--":reducePassengerItemDto.getDestination());
        holder.tvLuggageNo.setText(StringUtils.isEmpty(reducePassengerItemDto.getLuggageNo())?"--":reducePassengerItemDto.getLuggageNo());
        holder.tvSeatNo.setText(StringUtils.isEmpty(reducePassengerItemDto.getSeatNo())?"--":reducePassengerItemDto.getSeatNo());
        holder.tvStatus.setText(StringUtils.isEmpty(reducePassengerItemDto.getStatus())?"--":reducePassengerItemDto.getStatus());
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, otherwise its size.
        return list == null || list.size()==0 ? 0 : list.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }
    /**
     * Looks up the five TextViews once per inflated row, so rebinding only has to set their text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvSeatNo;
        TextView tvDestination;
        TextView tvLuggageNo;
        TextView tvStatus;
        ViewHolder(View itemView) {
            super(itemView);
            tvName=itemView.findViewById(R.id.tv_name);
            tvSeatNo=itemView.findViewById(R.id.tv_seatNo);
            tvDestination=itemView.findViewById(R.id.tv_destination);
            tvLuggageNo=itemView.findViewById(R.id.tv_luggageNo);
            tvStatus=itemView.findViewById(R.id.tv_status);
        }
    }
}
