package com.galvera.android.component.org.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.component.org.R;
import com.galvera.android.component.org.databinding.FragmentContainerActivityBinding;
import com.galvera.android.component.org.databinding.FragmentMsgIndexBinding;
import com.galvera.android.component.org.databinding.MsgTabNavigatorBinding;
import com.galvera.android.component.org.ui.fragment.MessageListFragment;
import com.galvera.android.component.org.ui.fragment.MessageUnReadViewModel;
import com.galvera.android.component.org.utils.OrgRc;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.Arrays;
import java.util.List;

/**
 * 消息中心：私信、系统通知、待办三个列表，标签上显示各自的数量
 */
@Route(path = OrgRc.ORG_MESSAGELIST_ACTIVITY)
public class MessageListActivity extends BaseActivity {

    /**
     * Tab order follows the positions MessageListFragment reports its counts at through
     * MessageUnReadViewModel: 0 private notices, 1 system messages, 2 to-dos.
     */
    private static final String[] TITLES = {"私信", "系统通知", "待办"};
    private static final String[] TYPES = {MessageListFragment.TYPE_USER_NOTICE,
            MessageListFragment.TYPE_SYSTEM_MESSAGE, MessageListFragment.TYPE_WORKFLOW_STATUS};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentContainerActivityBinding containerBinding = FragmentContainerActivityBinding.inflate(getLayoutInflater());
        setContentView(containerBinding.getRoot());
        containerBinding.ivBack.setOnClickListener(v -> finish());
        FragmentMsgIndexBinding indexBinding = FragmentMsgIndexBinding.inflate(getLayoutInflater(), containerBinding.containerFrameLayout, true);

        MessageUnReadViewModel viewModel = new ViewModelProvider(this).get(MessageUnReadViewModel.class);
        List<MutableLiveData<Integer>> unreadCounts = Arrays.asList(viewModel.tab1Unread, viewModel.tab2Unread, viewModel.tab3Unread);

        // Every list stays loaded, so each tab's count is filled as soon as the screen opens.
        indexBinding.vpOrgIndex.setOffscreenPageLimit(TYPES.length - 1);
        indexBinding.vpOrgIndex.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new MessageListFragment(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                MsgTabNavigatorBinding tabBinding = MsgTabNavigatorBinding.inflate(LayoutInflater.from(context));
                tabBinding.tvTitle.setText(TITLES[index]);
                unreadCounts.get(index).observe(MessageListActivity.this, count -> {
                    tabBinding.tvUnreadNum.setText(String.valueOf(count));
                    tabBinding.tvUnreadNum.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
                });
                titleView.setContentView(tabBinding.getRoot());
                titleView.setOnClickListener(v -> indexBinding.vpOrgIndex.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.qdc_common_color));
                return indicator;
            }
        });
        indexBinding.miOrgIndex.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indexBinding.miOrgIndex, indexBinding.vpOrgIndex);
    }
}
