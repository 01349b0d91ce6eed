/*
 * Host screen that shows the approval list inside a ViewPager. The approval fragment is obtained
 * from ARouter when this fragment is constructed and is reused as the pager's only page. The
 * pager's adapter uses the child fragment manager, so the page belongs to this fragment's
 * lifecycle.
 */
package com.galvera.android.component.sms.approval.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sms.approval.SmsApprovalRC;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.component.sms.approval.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = SmsApprovalRC.SmsApprovalIndexFragment)
public class SmsApprovalIndexIndexFragment extends Fragment {

    /**
     * Created once per host instance and handed to the pager each time the view is created.
     */
    private final SmsApprovalFragment approvalFragment;

    private ViewPager vpIndex;
    private List<Fragment> fragments;

    public SmsApprovalIndexIndexFragment() {
        // The cast requires the path to resolve to a SmsApprovalFragment; anything else throws
        // ClassCastException.
        approvalFragment = (SmsApprovalFragment) ARouter.getInstance().build("/smsAproval/SmsApprovalFragment").navigation();
    }

    public static SmsApprovalIndexIndexFragment newInstance(String param1, String param2) {
        SmsApprovalIndexIndexFragment fragment = new SmsApprovalIndexIndexFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_approval_index, container, false);
        vpIndex = (ViewPager) view.findViewById(R.id.vp_index);
        initAdapter();
        return view;
    }

    private void initAdapter() {
        fragments = new ArrayList<>();
        fragments.add(approvalFragment);
        // A FragmentPagerAdapter keeps pages it has created in the child manager, so getItem is
        // only asked again for a page that is not already there.
        vpIndex.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // The list holds one fragment, so the pager has exactly one page.
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
    }
}
