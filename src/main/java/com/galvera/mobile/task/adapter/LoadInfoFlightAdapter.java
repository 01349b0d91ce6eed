/*
 * Displays load figures per flight, one row per LoadInfoFlightDto: route name, passenger count,
 * baggage count, and the baggage, mail and cargo weights. Missing values are replaced with
 * defaults so each numeric cell always shows a number. Weights carry a " kg" suffix, while counts
 * show as bare numbers.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.LoadInfoFlightDto;

import java.util.List;

public class LoadInfoFlightAdapter extends RecyclerView.Adapter<LoadInfoFlightAdapter.ViewHolder> {
    private Context context;
    private List<LoadInfoFlightDto> list;
    private OnClickListener onClickListener;
    public LoadInfoFlightAdapter(Context context, List<LoadInfoFlightDto> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_load_info,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LoadInfoFlightDto loadInfoFlightDto = list.get(position);

        // A null or empty route shows as empty text instead of "null".
        holder.tvFlight.setText(TextUtils.isEmpty(loadInfoFlightDto.getRouteCn())?"":loadInfoFlightDto.getRouteCn());
        // The weight is joined with " kg" before String.valueOf, which then just returns that
        // string. For example, a weight whose string form is 12.5 shows "12.5 kg", and null shows
        // "0.0 kg". The mail and luggage weights below follow the same rule.
        holder.tvCargoWgt.setText(loadInfoFlightDto.getCargoWgt()==null?"0.0 kg":String.valueOf(loadInfoFlightDto.getCargoWgt() + " kg"));
        holder.tvLuggageWgt.setText(loadInfoFlightDto.getLuggageWgt()==null?"0.0 kg":String.valueOf(loadInfoFlightDto.getLuggageWgt() + " kg"));
        holder.tvMailWgt.setText(loadInfoFlightDto.getMailWgt()==null?"0.0 kg":String.valueOf(loadInfoFlightDto.getMailWgt() + " kg"));
        // Counts fall back to "0" when null and take no unit. The passenger count below does the
        // same.
        holder.tvLuggage.setText(loadInfoFlightDto.getLuggageCnt()==null?"0":String.valueOf(loadInfoFlightDto.getLuggageCnt()));
        holder.tvPassenger.setText(loadInfoFlightDto.getPassengerNumber()==null?"0":String.valueOf(loadInfoFlightDto.getPassengerNumber()));
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, otherwise its size.
        return list == null || list.size()==0 ? 0 : list.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvFlight;
        TextView tvPassenger;
        TextView tvLuggage;
        TextView tvLuggageWgt;
        TextView tvMailWgt;
        TextView tvCargoWgt;

        ViewHolder(View itemView) {
            super(itemView);
            tvFlight=itemView.findViewById(R.id.tv_flight);
            tvPassenger=itemView.findViewById(R.id.tv_passenger);
            tvLuggage=itemView.findViewById(R.id.tv_luggage);
            tvLuggageWgt=itemView.findViewById(R.id.tv_luggage_wgt);
            tvMailWgt=itemView.findViewById(R.id.tv_mail_wgt);
            tvCargoWgt=itemView.findViewById(R.id.tv_cargo_wgt);
        }
    }
}
