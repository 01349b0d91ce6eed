/*
 * Airport picker with domestic and international pages, each an AirportListFragment, under a
 * MagicIndicator tab strip bound to a ViewPager2. Tapping the refresh icon asks the presenter for
 * the airport list. A non-empty result is stored in airportList and passed through a main-thread
 * Handler to a worker thread. That thread adds pinyin to each entry, writes the batch to the local
 * database, then has every attached list fragment reload. isLoading blocks a second request until
 * either callback clears it.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskModuleManager;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.contract.FlightSearchContract;
import com.galvera.mobile.task.db.entity.AirportInfoEntity;
import com.galvera.mobile.task.greendao.DaoSession;
import com.galvera.mobile.task.presenter.FlightSearchPresenter;
import com.galvera.mobile.task.ui.custom.ViewPagerHelper;
import com.galvera.mobile.task.ui.fragment.AirportListFragment;
import com.galvera.mobile.task.util.PinYinUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 地区搜索
 */
@Route(path = TaskRc.CitySelectActivity)
@CreatePresenter(FlightSearchPresenter.class)
public class FlightSearchCityActivity extends BaseActivity<FlightSearchPresenter> implements FlightSearchContract.View {

    private ViewPager2 vpRegion;
    private MagicIndicator miRegion;
    /**
     * Runs parallel to fragmentList: title i labels page i.
     */
    private List<String> titleList;
    private List<AirportListFragment> fragmentList;

    private TextView tvTitle;
    private LinearLayout llBack;
    private ImageView ivRefresh;

    private DaoSession daoSession;
    /**
     * Set when a request starts and cleared by both presenter callbacks, so repeated taps send
     * only one request at a time.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_flight_search_city);
        vpRegion = findViewById(R.id.vp_flight_search_region);
        miRegion = findViewById(R.id.mi_flight_search_region);
        tvTitle = findViewById(R.id.tv_title);
        llBack = findViewById(R.id.ll_back);
        ivRefresh = findViewById(R.id.iv_refresh);

        daoSession = TaskModuleManager.getDaoSession();
        initHandler();
        initVP();
        initListener();
    }

    private void initVP() {
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();

        // Titles and fragments are added in pairs, so both lists keep the same length and order.
        titleList.add(getString(R.string.task_flight_search_airport_inland));
        fragmentList.add(AirportListFragment.newInstance(1001));
        titleList.add(getString(R.string.task_flight_search_airport_international));
        fragmentList.add(AirportListFragment.newInstance(1002));
        // With a limit of 2, both pages stay created once the pager is laid out, so the reload
        // after a save reaches both fragments.
        vpRegion.setOffscreenPageLimit(2);
        // createFragment returns the instances built above; saveAirportToDB reloads the fragments
        // the fragment manager holds. Title index i must match fragment index i.
        vpRegion.setAdapter(new FragmentStateAdapter(FlightSearchCityActivity.this) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the width of the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                // Tapping title index 1, for example, moves the pager to page 1.
                colorTransitionPagerTitleView.setOnClickListener(v -> vpRegion.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Fixed-width mode draws a 25 dp underline, converted to pixels for the device
                // density.
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                indicator.setRoundRadius(2);
                return indicator;
            }
        });
        miRegion.setNavigator(commonNavigator);
        // Keeps the indicator in step with the pager's page changes.
        ViewPagerHelper.bind(miRegion, vpRegion);
    }

    private void initListener() {
        // Back goes straight to the base back handling.
        llBack.setOnClickListener(v -> super.onBackPressed());
        ivRefresh.setOnClickListener(v -> loadAirport());
    }


    public void loadAirport() {
        // A tap while a request is pending does nothing, and a null presenter also skips the
        // request without setting the flag.
        if (mPresenter != null && (!isLoading)) {
            isLoading = true;
            mPresenter.getAirportList();
        }
    }

    /**
     * Passes the latest result from the success callback to the handler.
     */
    List<AirportInfoEntity> airportList;

    private void saveAirportToDB(List<AirportInfoEntity> dataList) {
        // Each entry gets the pinyin of its getCn value before the insert.
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setPinYin(PinYinUtils.getPingYin(dataList.get(i).getCn()));
        }
        try {
            // A single transaction inserts new rows and replaces rows that share a key. A failure
            // is only printed, and the fragments are still told to reload.
            daoSession.getAirportInfoEntityDao().insertOrReplaceInTx(dataList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!fragmentList.isEmpty()) {
            // This runs on a worker thread, so each attached fragment's loadAirport is posted to
            // the main thread.
            this.runOnUiThread(() -> {
                for (Fragment f : getSupportFragmentManager().getFragments()) {
                    if (f instanceof AirportListFragment) {
                        ((AirportListFragment) f).loadAirport();
                    }
                }
            });
        }
    }


    @Override
    public void getAirportListSuccess(List<AirportInfoEntity> airpotList) {
        isLoading = false;
        if (airpotList != null && airpotList.size() > 0) {
            // The list reaches the handler through the airportList field, because the message
            // carries only the code 0.
            if (mHandler != null) {
                airportList = airpotList;
                mHandler.sendEmptyMessage(0);
            }
        }
    }

    @Override
    public void getAirportListError(String msg) {
        isLoading = false;
        // Falls back to a fixed retry message when the presenter gives none.
        if (StringUtils.isEmpty(msg)) {
            ToastUtils.showToast("获取数据失败，请重试");
        } else {
            ToastUtils.showToast(msg);
        }
    }

    private Handler mHandler;

    private void initHandler() {
        // The no-argument Handler binds to the looper of the creating thread, here the main
        // thread; the pinyin pass and the insert run on a worker thread it starts.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    // The list is captured here, so a later result assigned to airportList does
                    // not change the batch already being saved.
                    final List<AirportInfoEntity> list = airportList;
                    new Thread(() -> saveAirportToDB(list)).start();
                }
            }
        };
    }

    @Override
    public void queryFlightSuccess(List<FlightItemDto> dataList) {

    }

    @Override
    public void queryFlightError(String msg) {

    }
}
