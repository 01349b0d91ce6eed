/*
 * Renders FlightFilterDispatchDto entries as tappable chips, each showing the dispatch name and
 * styled by the entry's isChecked flag. A tap never changes the entry. It only passes the row
 * position and the opposite of the current flag to the registered OnClickListener. The chip
 * restyles only once the list's owner updates the flag and notifies the adapter, which triggers a
 * rebind.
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
import com.galvera.mobile.task.bean.FlightFilterDispatchDto;

import java.util.List;

public class FlightFilterDispatchAdapter extends RecyclerView.Adapter<FlightFilterDispatchAdapter.ViewHolder> {

    private Context context;
    private OnClickListener onClickListener;

    /**
     * Stored by reference as passed to the constructor, so the caller's later edits appear after a
     * notify call; null counts as empty.
     */
    private List<FlightFilterDispatchDto> list;

    public FlightFilterDispatchAdapter(Context context, List<FlightFilterDispatchDto> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * isChecked is the requested new state: tapping a checked chip sends false.
     */
    public interface OnClickListener{
        void onClick(int pos, boolean isChecked);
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
        FlightFilterDispatchDto flightFilterDispatchDto = list.get(position);
        holder.cbFlightFilterCompany.setText(flightFilterDispatchDto.getDispatchName());
        // Checked chips get the select background with white text; unchecked ones get the unselect
        // background with the common title color.
        holder.cbFlightFilterCompany.setBackgroundDrawable(
                context.getResources().getDrawable(flightFilterDispatchDto.isChecked() ? R.drawable.ic_task_baggage_broken_object_bg_select : R.drawable.ic_task_baggage_broken_object_bg_unselect));
        holder.cbFlightFilterCompany.setTextColor(
                context.getResources().getColor(flightFilterDispatchDto.isChecked() ? R.color.white : R.color.task_common_title_color));
        // The position is read at tap time so it stays current after items move; it can be
        // RecyclerView.NO_POSITION while the row is being removed.
        holder.cbFlightFilterCompany.setOnClickListener(view -> {
            if (onClickListener != null)
                onClickListener.onClick(holder.getAdapterPosition(), !flightFilterDispatchDto.isChecked());
        });
        // Long names shrink in 1-dip steps from 14 toward 10 dip until they fit, so a name too
        // wide at 14 may render at 12.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.cbFlightFilterCompany, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.cbFlightFilterCompany, 10, 14, 1, TypedValue.COMPLEX_UNIT_DIP);

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so onBindViewHolder never touches a null list.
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
