/*
 * Draws one FlightFilterCraftSeatDto per chip, showing its seat name and highlighting it when
 * getChecked is true. FlightFilterSeatAreaAdapter uses it as the nested grid inside each area row
 * and relays its checkChange callbacks with the group position attached. A tap only reports the
 * inverted state, so the highlight updates after the owning data changes and the adapters are
 * notified.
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
import com.galvera.mobile.task.bean.FlightFilterCraftSeatDto;

import java.util.List;

public class FlightFilterSeatAdapter extends RecyclerView.Adapter<FlightFilterSeatAdapter.ViewHolder> {

    private Context context;

    /**
     * This is the area's seat list passed in by reference; null yields no cells.
     */
    private List<FlightFilterCraftSeatDto> list;

    private OnClickListener onClickListener;

    public FlightFilterSeatAdapter(Context context, List<FlightFilterCraftSeatDto> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * pos is the seat's index within its own area's list, not a position in the outer list.
     */
    public interface OnClickListener{
        void checkChange(int pos, boolean isChecked);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_flight_filter_dispatch_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlightFilterCraftSeatDto flightFilterCraftDto = list.get(position);
        holder.cbFlightFilterCompany.setText(flightFilterCraftDto.getCraftSeatName());
        // Styling is recomputed from getChecked on each bind, so reused cells do not keep an
        // earlier seat's highlight.
        holder.cbFlightFilterCompany.setBackgroundDrawable(
                context.getResources().getDrawable(flightFilterCraftDto.getChecked() ? R.drawable.ic_task_baggage_broken_object_bg_select : R.drawable.ic_task_baggage_broken_object_bg_unselect));
        holder.cbFlightFilterCompany.setTextColor(
                context.getResources().getColor(flightFilterCraftDto.getChecked() ? R.color.white : R.color.task_common_title_color));
        // The position is taken when tapped, and the value sent is the opposite of the flag bound
        // here; for example, an unchecked seat sends true.
        holder.cbFlightFilterCompany.setOnClickListener(view -> {
            if (onClickListener != null)
                onClickListener.checkChange(holder.getAdapterPosition(), !flightFilterCraftDto.getChecked());
        });
        // The text autosizes uniformly between 10 and 14 dip in 1-dip steps, so seat names fit
        // narrow grid cells.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.cbFlightFilterCompany, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.cbFlightFilterCompany, 10, 14, 1, TypedValue.COMPLEX_UNIT_DIP);

    }

    @Override
    public int getItemCount() {
        // Both null and empty lists give zero cells.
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
