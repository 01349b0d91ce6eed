package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.ui.activity.SignActivity;
import com.galvera.mobile.task.ui.activity.SignEditActivity;
import com.galvera.mobile.task.ui.activity.SignListActivity;
import com.galvera.mobile.task.ui.activity.SpecialSignEditActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Sign forms: the flight's sign list, the signature pad, and the special sign editor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class SignScreensTest {

    @Before
    public void setUp() throws Exception {
        TaskTestHost.start();
    }

    @Test
    public void signListOpensOnlyGeneratedFormsInTheEditor() throws Exception {
        SignListActivity activity = TaskTestHost.<SignListActivity>open(ARouter.getInstance()
                .build("/flightGuarantee/flightList/flightWork/sign").withLong("flightId", 101L)).get();
        RecyclerView rv = ((QDCRecyclerView) activity.findViewById(R.id.rv_sign)).getRecyclerView();
        TaskTestHost.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);

        rv.getChildAt(1).findViewById(R.id.cv_sign).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        rv.getChildAt(0).findViewById(R.id.cv_sign).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(501L, edit.getLongExtra("sign_id", 0));
        assertEquals("正常签单", edit.getStringExtra("type"));
    }

    @Test
    public void signPadReturnsTheDrawnSignatureOnly() throws Exception {
        SignActivity activity = TaskTestHost.<SignActivity>open(ARouter.getInstance().build("/flightGuarantee/SignActivity")).get();
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请先签字", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        View board = activity.findViewById(R.id.iv_sign_board);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 90, 80, 0));
        activity.findViewById(R.id.btn_confirm).performClick();

        assertTrue(activity.isFinishing());
        File sign = new File(shadowOf(activity).getResultIntent().getStringExtra("SignActivity_path"));
        assertTrue(sign.length() > 0);
    }

    @Test
    public void specialSignEditSavesAnEditedValue() throws Exception {
        SpecialSignEditActivity activity = TaskTestHost.<SpecialSignEditActivity>open(ARouter.getInstance()
                .build("/flightGuarantee/specialSignEdit").withString("specialSignCraftNo", "").withLong("specialSignID", 801L)).get();
        RecyclerView rv = activity.findViewById(R.id.rv_special_sign_item);
        TaskTestHost.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        ((EditText) rv.getChildAt(0).findViewById(R.id.et_eorder_detail)).setText("5");
        activity.findViewById(R.id.btn_save).performClick();
        JsonObject sign = TaskTestHost.backend.find("taskSpecialSigns", "id", "801");
        TaskTestHost.waitFor(() -> "5".equals(sign.getAsJsonArray("aoelItemMaintenanceDataDtos").get(0).getAsJsonObject().get("reportValue").getAsString()));

        assertEquals("5", sign.getAsJsonArray("aoelItemMaintenanceDataDtos").get(0).getAsJsonObject().get("reportValue").getAsString());
    }

    @Test
    public void aNewSpecialSignNeedsACraftNoAndCanBeDeleted() throws Exception {
        SpecialSignEditActivity activity = TaskTestHost.<SpecialSignEditActivity>open(ARouter.getInstance()
                .build("/flightGuarantee/specialSignEdit").withString("specialSignCraftNo", "")).get();
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入机号", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TaskTestHost.backend.table("taskSpecialSigns").size());

        ((EditText) activity.findViewById(R.id.et_craft_no)).setText("b-5678");
        activity.findViewById(R.id.btn_save).performClick();
        TaskTestHost.waitFor(() -> activity.findViewById(R.id.btn_delete).getVisibility() == View.VISIBLE);
        JsonObject created = TaskTestHost.backend.table("taskSpecialSigns").get(1).getAsJsonObject();
        assertEquals("B-5678", created.getAsJsonObject("aircraft").get("craftNo").getAsString());

        activity.findViewById(R.id.btn_delete).performClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(activity::isFinishing);
        assertEquals(1, TaskTestHost.backend.table("taskSpecialSigns").size());
    }
}
