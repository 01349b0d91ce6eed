/*
 * Shows a list of flight sort options, each with a name and a next arrow that appears only when
 * the option has children. A tap on the row or on its name reports the adapter position through
 * OnClickListener. itemMove reorders the backing list in place and notifies RecyclerView, for
 * drag-to-reorder.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.FlightSortDto;

import java.util.Collections;
import java.util.List;

/**
 * 航班排序 适配器
 */

public class FlightSortAdapter extends RecyclerView.Adapter<FlightSortAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, used directly, so itemMove reorders the caller's own list.
     */
    private List<FlightSortDto> list;
    private OnClickListener onClickListener;

    public FlightSortAdapter(Context context, List<FlightSortDto> list){
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public FlightSortAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_flight_sort_item, parent, false);
        FlightSortAdapter.ViewHolder holder = new FlightSortAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FlightSortAdapter.ViewHolder holder, int position){
        FlightSortDto dto = list.get(position);

        holder.tvName.setText(StringUtils.isEmpty(dto.getName())?"":dto.getName());
        // The name and the whole row share one click action, so tapping the name still reports the
        // position even if the name view consumes the touch.
        holder.tvName.setOnClickListener(v->{if(onClickListener!=null)onClickListener.onClick(holder.getAdapterPosition());});
        // The arrow shows only when there is at least one child; a null or empty child list hides
        // it.
        if (dto.getChildrenList()!=null && dto.getChildrenList().size()>0){
            holder.ivNext.setVisibility(View.VISIBLE);
        }else{
            holder.ivNext.setVisibility(View.GONE);
        }
        holder.llFlightSort.setOnClickListener(v->{ if(onClickListener!=null)onClickListener.onClick(holder.getAdapterPosition());});

    }

    @Override
    public int getItemCount(){
        return null != list && list.size() != 0 ? list.size() : 0;
    }

    public interface OnClickListener {
        void onClick(int currentPosition);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llFlightSort;
        TextView tvName;
        ImageView ivNext;

        ViewHolder(View view){
            super(view);
            llFlightSort = (LinearLayout) view.findViewById(R.id.ll_flight_sort);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            ivNext = (ImageView) view.findViewById(R.id.iv_next);
        }
    }
    /**
     * Moves one item by swapping it step by step with its neighbour, so the items between shift by
     * one. For example, moving index 1 to 3 in [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B].
     * notifyItemMoved then animates the single move.
     */
    public void itemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

}
