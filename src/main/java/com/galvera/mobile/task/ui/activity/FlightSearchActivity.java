/*
 * Search screen with two tabs over a custom no-scroll view pager: the first page searches by
 * flight information, the second by station. Both pages are FlightSearchFragment instances built
 * with a mode code and the showType read from the Intent extras. Selecting a tab moves the pager
 * to the page with the same index.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.galvera.android.base.BaseActivity;
import com.galvera.mobile.base.widget.widget.NoScrollViewPager;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.ui.fragment.FlightSearchFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 航班搜索
 */
@Route(path = TaskRc.FlightSearchActivity)
public class FlightSearchActivity extends BaseActivity {

    private NoScrollViewPager vpFlightSearch;
    private TabLayout tlFlight;
    private List<Fragment> fragmentList;
    /**
     * Defaults to an empty string when the extra is missing, but stays null when the Intent has no
     * extras at all.
     */
    private String showType;//未起飞已起飞

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_flight_search);
        vpFlightSearch = findViewById(R.id.vp_flight_search);
        tlFlight = findViewById(R.id.tl_flight);
        if (getIntent() != null && getIntent().getExtras() != null) {
            showType = getIntent().getExtras().getString("showType", "");
        }
        initToolBar();
        setToolbarTitle("搜索");
        setToolbarElevation(0);
        initVP();
    }

    private void initVP() {
        TabLayout.Tab tab1 = tlFlight.newTab();
        TabLayout.Tab tab2 = tlFlight.newTab();

        tab1.setText(getString(R.string.task_flight_search_by_flight_info));
        tab2.setText(getString(R.string.task_flight_search_by_station));
        tlFlight.addTab(tab1);
        tlFlight.addTab(tab2);
        // Fragment index must match tab index: tab 1 selects position 1, which shows the fragment
        // built with 1002.
        fragmentList = new ArrayList<>();
        fragmentList.add(FlightSearchFragment.newInstance(1000,showType));
        fragmentList.add(FlightSearchFragment.newInstance(1002,showType));
        // The adapter returns the prebuilt instances, and its count is the list size, which is
        // two.
        vpFlightSearch.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        tlFlight.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            // Only selection is handled; reselecting the current tab does nothing.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                vpFlightSearch.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
