/*
 * Shows flight property filters as buttons, one QDCButton per FlightViewFilterItemDto, each drawn
 * in one of three looks. Items that cannot be selected are white on white with the checked text
 * colour. Selected items are primary-coloured with white text, and the rest use the unchecked text
 * and background colours. A tap does not flip the state here: the adapter passes the position and
 * the requested new state to OnClickListener. The look therefore changes only once the DTO is
 * updated and the row is rebound.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DensityUtil;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.FlightViewFilterItemDto;

import java.util.List;

public class FlightViewFilterAdapter extends RecyclerView.Adapter<FlightViewFilterAdapter.ViewHolder> {
    private Context context;
    private List<FlightViewFilterItemDto> list;
    private OnClickListener onClickListener;
    public FlightViewFilterAdapter(Context context, List<FlightViewFilterItemDto> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_flight_view_filter_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlightViewFilterItemDto flightViewFilterItemDto = list.get(position);
        holder.btnFlightProperty.setText(flightViewFilterItemDto.getName());
        // canSelect is tested first, so an item that cannot be selected is drawn in the disabled
        // look even when its select flag is true.
        if(!flightViewFilterItemDto.getCanSelect()){
            holder.btnFlightProperty.setTextColor(context.getResources().getColor(R.color.task_flight_view_filter_checked_text_color));
            holder.btnFlightProperty.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
            // The 1 dp stroke, converted to pixels, always uses the same colour as the fill. Each
            // branch sets text, fill and stroke so a recycled button drops its previous look.
            holder.btnFlightProperty.getQDCButtonBackground().setStrokeData(DensityUtil.dip2px(context,1),ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
        }else if(flightViewFilterItemDto.getSelect()){
            holder.btnFlightProperty.setTextColor(context.getResources().getColor(R.color.white));
            holder.btnFlightProperty.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));
            holder.btnFlightProperty.getQDCButtonBackground().setStrokeData(DensityUtil.dip2px(context,1),ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));
        }else{
            holder.btnFlightProperty.setTextColor(context.getResources().getColor(R.color.task_flight_view_filter_unchecked_text_color));
            holder.btnFlightProperty.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.task_flight_view_filter_unchecked_bg)));
            holder.btnFlightProperty.getQDCButtonBackground().setStrokeData(DensityUtil.dip2px(context,1),ColorStateList.valueOf(context.getResources().getColor(R.color.task_flight_view_filter_unchecked_bg)));
        }

        // The listener reads the DTO captured at bind time but takes the position at tap time.
        // Taps on items with canSelect false are ignored. For example, a selectable item whose
        // select flag is false reports (position, true), and one already selected reports
        // (position, false).
        holder.btnFlightProperty.setOnClickListener(view->{
            if(flightViewFilterItemDto.getCanSelect()) {
                if (onClickListener != null) {
                    onClickListener.onClick(holder.getAdapterPosition(), !flightViewFilterItemDto.getSelect());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, otherwise its size.
        return list == null || list.size()==0 ? 0 : list.size();
    }

    public interface OnClickListener {
        void onClick(int position, boolean select);
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        QDCButton btnFlightProperty;

        ViewHolder(View itemView) {
            super(itemView);
            btnFlightProperty=itemView.findViewById(R.id.btn_flight_property);
        }
    }
}
