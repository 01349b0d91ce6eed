package com.galvera.android.sms.ui.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvera.android.component.sdk.bean.Component;

import java.util.List;

/**
 * 主界面底部 tab 的页面适配器，fragments.get(i) 对应 components.get(i)
 */
public class TabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<Component> components;

    public TabAdapter(FragmentManager fm, List<Fragment> fragments, List<Component> components) {
        super(fm);
        this.fragments = fragments;
        this.components = components;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Component component = components.get(position);
        return component.getStyle() == null ? null : component.getStyle().getText();
    }
}
