/*
 * Hosts a one-tab pager: the title "我的" paired with a UserFragment fetched through ARouter, with a
 * MagicIndicator tab strip bound to the ViewPager. onCreateView finds both views and then
 * initAdapter wires the pager adapter, the navigator and the binding. The two lists are read in
 * parallel, with the pager counting fragments and the navigator counting titles, so they must grow
 * together.
 */
package com.galvera.android.component.user.center.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseFragment;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.mobile.base.widget.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = UserCenterRC.UserCenterFragment)
public class UserIndexFragment extends BaseFragment {

    private MagicIndicator miUserIndex;
    private ViewPager vpUserIndex;
    /**
     * Tab labels, indexed in step with fragments.
     */
    private List<String> title;
    private List<Fragment> fragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_index, container, false);
        miUserIndex = view.findViewById(R.id.mi_user_index);
        vpUserIndex = view.findViewById(R.id.vp_user_index);

        initAdapter();
        return view;
    }

    private void initAdapter() {
        title = new ArrayList<>();
        fragments = new ArrayList<>();
        title.add("我的");
        // The cast requires the route to yield a UserFragment.
        fragments.add((UserFragment) ARouter.getInstance().build("/smsMine/userfragment").navigation());
        // Pages are child fragments of this fragment, served straight from the fragments list.
        vpUserIndex.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(title.get(index));
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the title is 20dp.
                simplePagerTitleView.setTextSize(1, 20);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color959899));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager to that title's index.
                        vpUserIndex.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 25dp line, offset 8dp vertically, in the colour from
                // the common_transparent resource.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setYOffset(UIUtil.dip2px(context, 8));
                int colorPrimary = getActivity().getResources().getColor(R.color.common_transparent);
                indicator.setColors(colorPrimary);
                indicator.setRoundRadius(2);
                return indicator;
            }
        });
        miUserIndex.setNavigator(commonNavigator);
        // Keeps the tab strip in sync with pager scrolling and page selection.
        ViewPagerHelper.bind(miUserIndex, vpUserIndex);
    }

}
