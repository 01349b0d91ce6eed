/*
 * Hosts one flight-list fragment, chosen by the injected dispatchType, and passes filter results
 * on to it. onCreate closes the screen when the type is empty. Otherwise it reuses a fragment the
 * fragment manager restored into R.id.tl_task, or gets a new one through the router and adds it
 * there. The filter menu item opens the filter screen for a result, and an OK result calls
 * refreshFlightList, which restarts loading in whichever fragment field is set.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.ui.fragment.FlightDispatchGuaranteeFragment;
import com.galvera.mobile.task.ui.fragment.FlightGuaranteeFragment;

/**
 * 执行航班
 */
@Route(path = TaskRc.FlightDispatchActivity)
public class FlightDispatchActivity extends BaseActivity {

    /**
     * At most one of these two fields is set, by onCreate, and refreshFlightList reads both.
     */
    FlightDispatchGuaranteeFragment flightDispatchGuaranteeFragment; //执行保障线App保障
    FlightGuaranteeFragment flightGuaranteeFragment; //执行保障线主动保障航班列表

    /**
     * Filled from the Intent extra of the same name by the companion injector.
     */
    String dispatchType;//执行页面进入的类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_flight_dispatch);
        initToolBar();
        setToolbarTitle("保障");
        // Without a type there is no fragment to pick, so the screen shows a toast and closes.
        if (StringUtils.isEmpty(dispatchType)) {
            ToastUtils.showToast("用户角色获取失败");
            finish();
            return;
        }
        // After recreation the fragment manager has already re-added the previous fragment, so it
        // is reused instead of adding a second copy on top.
        Fragment restoredFragment = getSupportFragmentManager().findFragmentById(R.id.tl_task);
        // A type other than the two handled here adds no fragment and leaves both fields null.
        if (dispatchType.equals("TYPE_SELF_DISPATCH_DISPATCH")) {
            //展示自保障的Fragment
            if (restoredFragment instanceof FlightDispatchGuaranteeFragment) {
                flightDispatchGuaranteeFragment = (FlightDispatchGuaranteeFragment) restoredFragment;
                return;
            }
            // The router builds the fragment for this path and passes isHybrid as a string
            // argument; the cast expects this path to map to this class.
            flightDispatchGuaranteeFragment = (FlightDispatchGuaranteeFragment) ARouter.getInstance().build("/flightGuarantee/dispatchGuarantee")
                    .withString("isHybrid", "true")
                    .navigation();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.tl_task, flightDispatchGuaranteeFragment);
            fragmentTransaction.commit();
        } else if (dispatchType.equals("TYPE_DISPATCH_INITIATIVE")) {
            //展示主动保障的Fragment
            if (restoredFragment instanceof FlightGuaranteeFragment) {
                flightGuaranteeFragment = (FlightGuaranteeFragment) restoredFragment;
                return;
            }
            flightGuaranteeFragment = (FlightGuaranteeFragment) ARouter.getInstance().build("/flightGuarantee/guarantee")
                    .withString("isHybrid", "true")
                    .navigation();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.tl_task, flightGuaranteeFragment);
            fragmentTransaction.commit();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.task_menu_flight_dispatch, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_filter) {
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/FlightFilterActivity")
                    .withString("type", "FlightFilterActivity_dispatch");
            // completion resolves the route so getDestination returns the target activity class,
            // which lets a plain explicit Intent carry the postcard extras. The request code 7864
            // is the one onActivityResult matches.
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(this, postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 7864);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 7864 && data != null) {
            // The extra defaults to true, so an OK result without it still refreshes.
            boolean result = data.getBooleanExtra("FlightFilterActivity_refresh", true);
            if (result) {
                refreshFlightList();//通知刷新
            }
        }
        // Same handling for request code 5472, keyed by the FlightSortActivity boolean extra.
        if (resultCode == RESULT_OK && requestCode == 5472 && data != null) {
            boolean result = data.getBooleanExtra("FlightSortActivity", true);
            if (result) {
                refreshFlightList();//通知刷新
            }
        }
    }

    private void refreshFlightList() {
        // The list view is checked as well, since a fragment can exist before its view has been
        // created.
        if (flightDispatchGuaranteeFragment != null && flightDispatchGuaranteeFragment.rvFlightListContent != null) {
            flightDispatchGuaranteeFragment.rvFlightListContent.startRefresh();
        }
        if (flightGuaranteeFragment != null && flightGuaranteeFragment.rvFlightListContent != null) {
            flightGuaranteeFragment.rvFlightListContent.startRefresh();
        }
    }

}
