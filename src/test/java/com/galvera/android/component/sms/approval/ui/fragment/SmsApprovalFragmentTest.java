package com.galvera.android.component.sms.approval.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.decorator.QDCEventBus;
import com.galvera.android.component.sdk.QDCComponentSDK;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ComponentType;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.component.NativeComponetGo;
import com.galvera.android.component.sdk.utils.ComponetGsonUtils;
import com.galvera.android.component.sms.approval.R;
import com.galvera.android.component.sms.base.bean.ToDoNumDto;
import com.galvera.android.component.sms.base.ui.activity.SmsHaveNoneActivity;
import com.galvera.android.component.sms.report.ui.activity.SmsReportActivity;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The Approvals tab: the tree's APPROVAL entries, the to-do badge the home's count posts, and the create-process button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class SmsApprovalFragmentTest {

    @Before
    public void setUp() {
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());
        // the launcher and native routing as the app's start registers them
        QDCComponentSDK.init(RuntimeEnvironment.getApplication(), null, false, false);
        QDCComponentSDK.registerRouter(ComponentType.NATIVE.name(), new NativeComponetGo());
        ModuleLoader.setSupportComponents(ComponetGsonUtils.buildGson().fromJson(
                "[{'group':'smsReport','groupPath':'/smsReport/manager'}]", new TypeToken<List<Component>>() {
                }.getType()));
        ModuleLoader.setMobileComponentTree(ComponetGsonUtils.buildGson().fromJson("[{'routeKey':'APPROVAL','children':["
                + "{'routeKey':'LAUNCH_PROCESS','group':'smsReport','style':{'text':'发起流程'},'route':{'routeType':'NATIVE',"
                + "'routePath':'/smsReport/voluntaryReport','routeUrl':'/smsReport/voluntaryReport','routeGroup':'smsReport'}},"
                + "{'routeKey':'TODO_LIST','style':{'text':'待办事项'}},{'routeKey':'DONE_LIST','style':{'text':'已办事项'}}]}]",
                new TypeToken<List<Component>>() {
                }.getType()));
    }

    @After
    public void tearDown() {
        ModuleLoader.unRegisterAll();
        ARouter.getInstance().destroy();
    }

    private static View laidOut(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        return root;
    }

    @Test
    public void theTabListsEntriesBadgesToDosAndCreatesAProcess() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmsApprovalFragment fragment = new SmsApprovalFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rows = fragment.requireView().findViewById(R.id.approval_rv_data);

        QDCEventBus.getDefault().post(new ToDoNumDto(3));
        laidOut(rows);
        assertEquals(2, rows.getChildCount());
        View toDo = rows.getChildAt(0);
        assertEquals("待办事项", ((TextView) toDo.findViewById(R.id.approval_tv_item_data)).getText().toString());
        assertEquals("3", ((TextView) toDo.findViewById(R.id.approval_tv_info_num)).getText().toString());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.approval_tv_info_num).getVisibility());

        // an entry without a page opens the "nothing here" page
        toDo.findViewById(R.id.approval_ll_item_data).performClick();
        assertEquals(SmsHaveNoneActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // the button loads the process's module, then opens its page
        View create = fragment.requireView().findViewById(R.id.approval_btn_create_data);
        assertEquals(View.VISIBLE, create.getVisibility());
        create.performClick();
        Intent started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(host).getNextStartedActivity();
        }
        assertEquals(SmsReportActivity.class.getName(), started.getComponent().getClassName());

        // the tab no longer hears the count once its view is gone
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse(QDCEventBus.getDefault().isRegistered(fragment));
    }
}
