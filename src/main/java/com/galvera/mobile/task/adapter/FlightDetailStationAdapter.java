/*
 * Binds a flight's route stops into a RecyclerView, one row per FlightItemRouteDto. Each row shows
 * the airport name with its IATA code in brackets. Stops of type "arr" show actual, alternate and
 * planned landing times, and every other stop shows the matching take-off times. Time strings come
 * in the "yyyy-MM-dd HH:mm:ss" pattern and are shown as "MM-dd HH:mm", and a missing actual or
 * planned time shows "--:--". The adapter keeps no state beyond the context and the list passed to
 * its constructor.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.FlightItemRouteDto;

import java.util.List;

/**
 * 功能描述:经停站适配器
 */

public class FlightDetailStationAdapter extends RecyclerView.Adapter<FlightDetailStationAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept as the caller passed it, and a null list counts as empty.
     */
    private List<FlightItemRouteDto> list;

    public FlightDetailStationAdapter(Context context, List<FlightItemRouteDto> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_flight_station, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FlightItemRouteDto info = list.get(position);
        // Missing parts become empty text but the brackets stay: a blank name with code "XYZ"
        // shows "(XYZ)".
        holder.tvName.setText((StringUtils.isEmpty(info.getAirportName()) ? "" : info.getAirportName()) + "(" + (StringUtils.isEmpty(info.getAirportIata()) ? "" : info.getAirportIata()) + ")");
        // Only the exact value "arr" selects the landing layout, and any other type falls through
        // to the take-off layout.
        if (info.getType().equals("arr")) {
            holder.tvReal.setText("实达:");
            // For example, "2024-03-01 18:40:00" is shown as "03-01 18:40".
            holder.tvRealTime.setText(StringUtils.isEmpty(info.getDesRealLanding()) ? "--:--" : DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(info.getDesRealLanding(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
            // The icon switches to its "real" variant only when an actual time exists, and this is
            // checked on every bind so a recycled row cannot keep a stale icon.
            holder.ivReal.setImageDrawable(context.getResources().getDrawable(StringUtils.isEmpty(info.getDesRealLanding()) ? R.drawable.ic_dispatch_all_oval : R.drawable.ic_dispatch_all_oval_real));
            // The alternate button and its time are shown only when an alternate time exists; when
            // it is absent, the time text is cleared so a recycled row shows no old value.
            holder.btnAlter.setVisibility(StringUtils.isEmpty(info.getDesAlterLanding()) ? View.GONE : View.VISIBLE);
            holder.tvAlterTime.setText(StringUtils.isEmpty(info.getDesAlterLanding()) ? "" : DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(info.getDesAlterLanding(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
            holder.tvPlan.setText("计达:");
            holder.tvPlanTime.setText(StringUtils.isEmpty(info.getDesPlanLanding()) ? "--:--" : DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(info.getDesPlanLanding(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        } else {
            holder.tvReal.setText("实飞:");
            holder.tvRealTime.setText(StringUtils.isEmpty(info.getDepRealTakeOff()) ? "--:--" : DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(info.getDepRealTakeOff(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
            holder.ivReal.setImageDrawable(context.getResources().getDrawable(StringUtils.isEmpty(info.getDepRealTakeOff()) ? R.drawable.ic_dispatch_all_oval : R.drawable.ic_dispatch_all_oval_real));
            holder.btnAlter.setVisibility(StringUtils.isEmpty(info.getDepAlterTakeOff()) ? View.GONE : View.VISIBLE);
            holder.tvAlterTime.setText(StringUtils.isEmpty(info.getDepAlterTakeOff()) ? "" : DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(info.getDepAlterTakeOff(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
            holder.tvPlan.setText("计飞:");
            holder.tvPlanTime.setText(StringUtils.isEmpty(info.getDepPlanTakeOff()) ? "--:--" : DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(info.getDepPlanTakeOff(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called on it.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        QDCButton btnAlter;
        MarqueeTextView tvAlterTime;
        TextView tvPlan;
        MarqueeTextView tvPlanTime;
        TextView tvReal;
        MarqueeTextView tvRealTime;
        ImageView ivReal;

        ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            btnAlter = (QDCButton) view.findViewById(R.id.btn_alter);
            tvAlterTime = (MarqueeTextView) view.findViewById(R.id.tv_alter_time);
            tvPlan = (TextView) view.findViewById(R.id.tv_plan);
            tvPlanTime = (MarqueeTextView) view.findViewById(R.id.tv_plan_time);
            tvReal = (TextView) view.findViewById(R.id.tv_real);
            tvRealTime = (MarqueeTextView) view.findViewById(R.id.tv_real_time);
            ivReal = (ImageView) view.findViewById(R.id.iv_real);
        }
    }
}
