package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.task.ui.activity.PictureLocalReportActivity;
import com.galvera.mobile.task.ui.activity.PictureReportActivity;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import standin.backend.Backend;

/** Live and local photos of a task: a picked photo is reported and then listed as reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class PictureReportTest {

    @Before
    public void setUp() throws Exception {
        // the file server as the app's settings name it (base URL + "/ftp/")
        TaskTestHost.start().setBaseFtpUrl(Backend.url() + "/ftp/");
    }

    /** Picks one small photo through the picker the add button opens, then reports it. */
    private static void pickAndReport(Activity activity) throws Exception {
        File photo = new File(activity.getCacheDir(), "site.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        activity.findViewById(R.id.iv_img_add).performClick();
        Intent picked = new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH,
                new ArrayList<>(Collections.singletonList(photo.getPath())));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        activity.findViewById(R.id.btn_report).performClick();
        TaskTestHost.confirm();
    }

    @Test
    public void aLivePhotoIsUploadedSavedAndTheDetailAskedToRefresh() throws Exception {
        PictureReportActivity activity = TaskTestHost.<PictureReportActivity>open(ARouter.getInstance()
                .build("/flightGuarantee/flightList/flightWork/guarantee/livePhotos").withLong("dispatchTaskId", 1003L)).get();
        RecyclerView exist = activity.findViewById(R.id.rv_picture_exist);
        pickAndReport(activity);
        TaskTestHost.waitFor(() -> exist.getAdapter().getItemCount() == 1);

        assertEquals(1, TaskTestHost.backend.findAll("taskDispatchFiles", "dispatchTaskId", "1003").size());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_image)).getAdapter().getItemCount());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("PictureReportActivity_refresh", false));
    }

    @Test
    public void aLocalPhotoIsPostedWithTheTaskAndListed() throws Exception {
        PictureLocalReportActivity activity = TaskTestHost.<PictureLocalReportActivity>open(ARouter.getInstance()
                .build("/flightGuarantee/flightList/flightWork/guarantee/localPhotos").withLong("dispatchTaskId", 1003L)).get();
        RecyclerView exist = activity.findViewById(R.id.rv_picture_exist);
        pickAndReport(activity);
        TaskTestHost.waitFor(() -> exist.getAdapter().getItemCount() == 1);

        assertEquals("site.png", TaskTestHost.backend.findAll("taskLocalPhotos", "dispatchTaskId", "1003").get(0).get("name").getAsString());
    }
}
