/*
 * Binds weather entries to RecyclerView rows, each showing an icon, a time label and a one-line
 * summary. The weather type string is the key for both the icon and the descriptive text, looked
 * up through WeatherInfoUtils, while temperature and wind fields are printed as they arrive. The
 * list reference from the constructor is read on every bind and counted as empty when null.
 */
package com.galvera.android.component.sms.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.home.R;
import com.galvera.android.component.sms.home.bean.WeatherInfoDto;
import com.galvera.android.component.sms.home.utils.WeatherInfoUtils;

import java.util.List;

/**
 * 天气信息适配器
 */
public class WeatherInfoAdapter extends RecyclerView.Adapter<WeatherInfoAdapter.ViewHolder> {
    private final List<WeatherInfoDto> list;
    private Context context;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvWeatherInfo;
        TextView tvWeatherTime;

        ViewHolder(View view) {
            super(view);
            imageView = (ImageView)view.findViewById(R.id.iv_weather_info);
            tvWeatherInfo = (TextView)view.findViewById(R.id.tv_weather_info);
            tvWeatherTime = (TextView)view.findViewById(R.id.tv_weather_time);
        }
    }

    public WeatherInfoAdapter(Context context, List<WeatherInfoDto> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_info, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WeatherInfoDto weatherInfoDto = list.get(position);
        // An empty date-time becomes "--:--"; otherwise the text is shown without reformatting.
        holder.tvWeatherTime.setText(StringUtils.isEmpty(weatherInfoDto.getDateTime()) ? "--:--" : weatherInfoDto.getDateTime());
        // The same type value drives the icon here and the detail text below, so icon and text
        // stay consistent for one entry.
        holder.imageView.setImageResource(WeatherInfoUtils.getWeatherDrawable(weatherInfoDto.getAbnWeatherType()));
        // Builds "detail | temperature | direction speed", with each empty field replaced by "无";
        // for an entry lacking only wind speed the text ends with the direction followed by " 无".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(WeatherInfoUtils.getWeatherDetail(weatherInfoDto.getAbnWeatherType()))
                .append(" | ").append(StringUtils.isEmpty(weatherInfoDto.getTemperature()) ? "无" : weatherInfoDto.getTemperature())
                .append(" | ").append(StringUtils.isEmpty(weatherInfoDto.getWindDirection()) ? "无" : weatherInfoDto.getWindDirection())
                .append(" ").append(StringUtils.isEmpty(weatherInfoDto.getWindSpeed()) ? "无" : weatherInfoDto.getWindSpeed());
        holder.tvWeatherInfo.setText(stringBuilder.toString());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked for an item.
        return list == null ? 0 : list.size();
    }
}
