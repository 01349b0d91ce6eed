package com.galvera.android.component.sms.home.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.home.SmsHomeRC;
import com.galvera.android.component.sms.home.adapter.WeatherInfoAdapter;
import com.galvera.android.component.sms.home.bean.WeatherInfoDto;
import com.galvera.android.component.sms.home.contract.HomeWeatherContract;
import com.galvera.android.component.sms.home.databinding.ActivityHomeWeatherInfoBinding;
import com.galvera.android.component.sms.home.presenter.HomeWeatherPresenter;
import com.galvera.android.component.sms.home.utils.WeatherInfoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气详情：当天的天气报文列表，顶部为最新一条的概况
 */
@Route(path = SmsHomeRC.SmsHomeWeather)
@CreatePresenter(HomeWeatherPresenter.class)
public class HomeWeatherActivity extends BaseSmsActivity<HomeWeatherContract.Presenter> implements HomeWeatherContract.View {

    private ActivityHomeWeatherInfoBinding binding;
    private final List<WeatherInfoDto> weatherList = new ArrayList<>();
    private WeatherInfoAdapter weatherInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeWeatherInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String date = DateUtils.formatTimeFromLongToStr(System.currentTimeMillis(), "yyyy-MM-dd");
        binding.tvWeatherTitle.setText("天气查询");
        binding.tvWeatherTitleSticky.setText(date);
        binding.ivWeatherBack.setOnClickListener(v -> finish());
        binding.rvWeatherData.setLayoutManager(new LinearLayoutManager(this));
        weatherInfoAdapter = new WeatherInfoAdapter(this, weatherList);
        binding.rvWeatherData.setAdapter(weatherInfoAdapter);
        mPresenter.findWeatherByDate(date);
    }

    @Override
    public void findWeatherByDateSuccess(List<WeatherInfoDto> weatherInfoDto) {
        weatherList.clear();
        weatherList.addAll(weatherInfoDto);
        weatherInfoAdapter.notifyDataSetChanged();
        WeatherInfoDto latest = weatherInfoDto.get(0);
        binding.tvWeatherDataDetail.setText(WeatherInfoUtils.getWeatherDetail(latest.getAbnWeatherType())
                + " | 能见度 " + (StringUtils.isEmpty(latest.getVisibility()) ? "无" : latest.getVisibility())
                + " | 气压 " + (StringUtils.isEmpty(latest.getQnh()) ? "无" : latest.getQnh()));
    }

    @Override
    public void findWeatherByDateFailed(String msg) {
        binding.tvWeatherDataDetail.setText(StringUtils.isEmpty(msg) ? "暂无数据" : msg);
    }
}
