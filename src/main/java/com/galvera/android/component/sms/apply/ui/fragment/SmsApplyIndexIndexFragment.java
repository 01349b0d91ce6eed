/*
 * Home page that hosts a ViewPager with the application fragment as its only page. The fragment is
 * created once through ARouter when this object is constructed, and onCreateView hands it to a
 * FragmentPagerAdapter that uses the child fragment manager.
 */
package com.galvera.android.component.sms.apply.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sms.apply.SmsAppRC;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.component.sms.apply.R;

import java.util.ArrayList;
import java.util.List;

/**
 *  首页
 *
 */
@Route(path = SmsAppRC.SmsAppIndexFragment)
public class SmsApplyIndexIndexFragment extends Fragment {

    private ViewPager vpIndex;
    /**
     * Built in the instance initializer below; the cast throws a ClassCastException if the route
     * does not yield a SmsApplyFragment.
     */
    private final SmsApplyFragment applyFragment;

    {
        applyFragment = (SmsApplyFragment) ARouter.getInstance().build("/smsApp/SmsAppFragment").navigation();
    }

    private List<Fragment> fragments;

    public static SmsApplyIndexIndexFragment newInstance(String param1, String param2) {
        SmsApplyIndexIndexFragment fragment = new SmsApplyIndexIndexFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View indexMain = inflater.inflate(R.layout.fragment_sms_apply_index, container, false);
        vpIndex = indexMain.findViewById(R.id.vp_index);
        initAdapter();
        return indexMain;
    }

    private void initAdapter() {
        // The list is rebuilt on each onCreateView, but it reuses the same applyFragment instance,
        // so there is always exactly one page.
        fragments = new ArrayList<>();
        fragments.add(applyFragment);
        vpIndex.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }
}
