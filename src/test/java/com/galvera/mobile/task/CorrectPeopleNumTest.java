package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.task.ui.activity.CorrectPeopleNumActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Passenger numbers of a departure with none entered yet: the diverted-flight entry chosen, its
 * load saved, and the saved entry shown again as a diverted one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class CorrectPeopleNumTest {

    @Before
    public void setUp() throws Exception {
        TaskTestHost.startSignedIn();
    }

    @Test
    public void aDivertedFlightsLoadIsSavedAsDiverted() throws Exception {
        CorrectPeopleNumActivity activity = TaskTestHost.<CorrectPeopleNumActivity>open(ARouter.getInstance()
                .build(TaskRc.CORRECT_PEOPLE_NUM_ACTIVITY).withString("flightId", "102").withString("flightNo", "CA1502").withString("craftNo", "B-1234")).get();
        View stowage = activity.findViewById(R.id.ll_staff_stowage);
        // no entry yet: the screen asks which kind to make; the last choice is the diverted flight's
        TaskTestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TaskTestHost.confirm();
        assertEquals(View.VISIBLE, stowage.getVisibility());

        ((EditText) activity.findViewById(R.id.task_et_staff_start_adult)).setText("120");
        ((EditText) activity.findViewById(R.id.task_et_staff_luggage)).setText("850.5");
        activity.findViewById(R.id.task_btn_staff_commit).performClick();
        TaskTestHost.waitFor(() -> TaskTestHost.backend.find("taskMakeUpLoadInfos", "flightId", "102") != null);

        JsonObject saved = TaskTestHost.backend.find("taskMakeUpLoadInfos", "flightId", "102");
        assertEquals(120, saved.get("adultCnt").getAsInt());
        assertEquals(850.5, saved.get("luggageWgt").getAsDouble(), 0);
        assertTrue(saved.get("alt").getAsBoolean());
        // the reload after the save keeps the diverted entry with its load fields
        TaskTestHost.waitFor(() -> "850.5".equals(((EditText) activity.findViewById(R.id.task_et_staff_luggage)).getText().toString()));
        assertEquals(View.VISIBLE, stowage.getVisibility());
    }
}
