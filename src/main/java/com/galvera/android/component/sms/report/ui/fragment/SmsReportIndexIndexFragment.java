/*
 * Hosts the report screen as the only page of a ViewPager and is registered as an ARouter route.
 * The inner report fragment is looked up by route path when this fragment is constructed.
 * onCreateView inflates the layout, finds the pager and installs an adapter backed by a
 * one-element list that holds that fragment.
 */
package com.galvera.android.component.sms.report.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sms.report.SmsReportRC;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.component.sms.report.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = SmsReportRC.SmsReportIndexFragment)
public class SmsReportIndexIndexFragment extends Fragment {

    /**
     * Resolved during construction, before any view exists; the cast requires the route path to
     * lead to a SmsReportFragment.
     */
    private final SmsReportFragment reportFragment = (SmsReportFragment) ARouter.getInstance()
            .build("/smsReport/SmsReportFragment").navigation();

    @SuppressWarnings("all")
    public static SmsReportIndexIndexFragment newInstance(String param1, String param2) {
        SmsReportIndexIndexFragment fragment = new SmsReportIndexIndexFragment();
        return fragment;
    }

    private ViewPager vpIndex;
    private List<Fragment> fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_report_index, container, false);
        vpIndex = view.findViewById(R.id.vp_index);
        initAdapter();
        return view;
    }

    private void initAdapter() {
        fragments = new ArrayList<>();
        fragments.add(reportFragment);
        // The child fragment manager makes the page a child of this fragment, so the page follows
        // this fragment's lifecycle.
        vpIndex.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The list has one entry, so position 0 is the only valid value and it always
                // returns the same instance.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }
}
