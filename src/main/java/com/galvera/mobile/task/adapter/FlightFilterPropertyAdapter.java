/*
 * Shows FlightFilterRegionDto entries as toggle chips labelled with the region name, using the
 * same row layout and styling as the dispatch chips. Taps leave the data alone and report the
 * position and the inverted isChecked value to the OnClickListener. Any visual change relies on
 * the owner flipping the flag and notifying the adapter so the row is bound again.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.FlightFilterRegionDto;

import java.util.List;

public class FlightFilterPropertyAdapter extends RecyclerView.Adapter<FlightFilterPropertyAdapter.ViewHolder> {

    private Context context;
    private OnClickListener onClickListener;

    /**
     * Kept by reference; a null value is treated as no rows by getItemCount.
     */
    private List<FlightFilterRegionDto> list;

    public FlightFilterPropertyAdapter(Context context, List<FlightFilterRegionDto> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener{
        void onClick(int pos, boolean isChecked);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the dispatch item layout, so the chip view is found under the same id as in the
        // dispatch adapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_flight_filter_dispatch_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlightFilterRegionDto flightFilterDispatchDto = list.get(position);
        holder.cbFlightFilterCompany.setText(flightFilterDispatchDto.getRegionName());
        // The background and text color follow isChecked on every bind, which resets recycled rows
        // that last showed another entry.
        holder.cbFlightFilterCompany.setBackgroundDrawable(
                context.getResources().getDrawable(flightFilterDispatchDto.isChecked() ? R.drawable.ic_task_baggage_broken_object_bg_select : R.drawable.ic_task_baggage_broken_object_bg_unselect));
        holder.cbFlightFilterCompany.setTextColor(
                context.getResources().getColor(flightFilterDispatchDto.isChecked() ? R.color.white : R.color.task_common_title_color));
        // The lambda captures the entry bound here, but it reads the position when tapped. With no
        // listener set, taps are ignored.
        holder.cbFlightFilterCompany.setOnClickListener(view -> {
            if (onClickListener != null)
                onClickListener.onClick(holder.getAdapterPosition(), !flightFilterDispatchDto.isChecked());
        });
        TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.cbFlightFilterCompany, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // Uniform autosize keeps the text between 10 and 14 dip in 1-dip steps, which lets long
        // region names fit the chip width.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.cbFlightFilterCompany, 10, 14, 1, TypedValue.COMPLEX_UNIT_DIP);

    }

    @Override
    public int getItemCount() {
        // Returns 0 for both null and empty lists, otherwise the list size.
        return null == list || list.size() == 0 ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView cbFlightFilterCompany;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            cbFlightFilterCompany = itemView.findViewById(R.id.cb_flight_filter_company);
        }
    }
}
