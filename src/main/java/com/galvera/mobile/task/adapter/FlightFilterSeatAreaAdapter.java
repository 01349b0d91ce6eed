/*
 * Lists seat areas as collapsible groups. Each group has a checkbox, a tappable header with a name
 * and an arrow, and a nested four-column grid of seat chips. Every bind rebuilds the nested
 * FlightFilterSeatAdapter from the area's craft seats. It forwards seat taps with both the seat
 * index and the group position. The adapter never changes checked or expanded state itself. It
 * reports requested changes through OnClickListener, and the UI follows only once the owner
 * updates the DTOs and notifies the adapter.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.base.widget.widget.GlideSpacingItemDecoration;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.FlightFilterAreaDto;

import java.util.List;

public class FlightFilterSeatAreaAdapter extends RecyclerView.Adapter<FlightFilterSeatAreaAdapter.ViewHolder> {

    private Context context;

    private List<FlightFilterAreaDto> list;

    private OnClickListener onClickListener;

    public FlightFilterSeatAreaAdapter(Context context, List<FlightFilterAreaDto> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Group callbacks take the area position. checkChildrenChange takes the seat index within that
     * area plus the area position, and each isChecked or isExpand argument is the requested new
     * state.
     */
    public interface OnClickListener{
        void checkGroupChange(int pos, boolean isChecked);
        void checkChildrenChange(int childPos, int groupPos, boolean isChecked);
        void checkGroupExpand(int pos, boolean isExpand);

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_flight_filter_seat_area_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlightFilterAreaDto flightFilterAreaDto = list.get(position);
        holder.tvAreaName.setText(flightFilterAreaDto.getAreaName());
        // Setting the box from the data on every bind overrides any state left on a recycled
        // holder.
        holder.cbArea.setChecked(flightFilterAreaDto.isChecked());
        // A CheckBox flips its own state before the click listener runs, so isChecked() here
        // already holds the new value the user chose.
        holder.cbArea.setOnClickListener(view -> {
            if (onClickListener != null)
                onClickListener.checkGroupChange(holder.getAdapterPosition(), holder.cbArea.isChecked());
        });
        // An expanded area shows its seat grid with a down arrow; a collapsed one hides the grid
        // with a right arrow, and GONE frees its space.
        if (flightFilterAreaDto.isExpand()) {
            holder.rvSeat.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
        } else {
            holder.rvSeat.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_right_24));
        }
        // Tapping the header asks for the opposite of the bound isExpand value; for example, a
        // collapsed area sends true.
        holder.llArea.setOnClickListener(view -> {
            if (onClickListener != null)
                onClickListener.checkGroupExpand(holder.getAdapterPosition(), !flightFilterAreaDto.isExpand());
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        holder.rvSeat.setLayoutManager(gridLayoutManager);
        // A fresh child adapter per bind ties the grid to this area's seat list and to the group
        // position, read at tap time.
        FlightFilterSeatAdapter flightFilterSeatAdapter = new FlightFilterSeatAdapter(context, flightFilterAreaDto.getCraftSeats());
        holder.rvSeat.setAdapter(flightFilterSeatAdapter);
        flightFilterSeatAdapter.setOnClickListener((childPos, isChecked) -> {
            if (onClickListener != null)
                onClickListener.checkChildrenChange(childPos, holder.getAdapterPosition(), isChecked);
        });
        // Holders are reused, so the spacing decoration is added only when the grid has none;
        // adding it on each bind would stack the spacing.
        if (holder.rvSeat.getItemDecorationCount() == 0)
            holder.rvSeat.addItemDecoration(new GlideSpacingItemDecoration(context, 4, 16, true));
        flightFilterSeatAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty area list gives zero groups.
        return null == list || list.size() == 0 ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbArea;
        LinearLayout llArea;
        TextView tvAreaName;
        RecyclerView rvSeat;
        ImageView ivExpand;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            cbArea = itemView.findViewById(R.id.cb_area);
            llArea = itemView.findViewById(R.id.ll_area);
            tvAreaName = itemView.findViewById(R.id.tv_area_name);
            ivExpand = itemView.findViewById(R.id.iv_expand);
            rvSeat = itemView.findViewById(R.id.rv_seat);

        }
    }
}
