package com.galvera.android.component.sms.base.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.galvera.android.component.sms.base.bean.MsgDto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Must-read notices are shown one at a time, emergencies first, as MustReadMsgDialogActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MustReadMessageQueueManagerTest {

    private Application app;
    private MustReadMessageQueueManager manager;

    /** The manager is a process-wide singleton: each test starts it on its own application. */
    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field instance = MustReadMessageQueueManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        MustReadMessageQueueManager.init(app);
        manager = MustReadMessageQueueManager.getInstance();
    }

    private static MsgDto msg(String id, String typeCode) {
        MsgDto dto = new MsgDto();
        dto.setId(id);
        dto.setTypeCode(typeCode);
        return dto;
    }

    private MsgDto nextShown() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        assertEquals(MustReadMsgDialogActivity.class.getName(), intent.getComponent().getClassName());
        return (MsgDto) intent.getSerializableExtra(MustReadMsgDialogActivity.TAG_MSG);
    }

    @Test
    public void oneDialogAtATimeAndEmergenciesJumpTheQueue() {
        manager.addMessage(app, msg("1", MustReadMessageQueueManager.TYPE_BUSINESS));
        assertEquals("1", nextShown().getId());

        // While that dialog is open nothing else starts, whatever its type.
        manager.addMessages(app, Arrays.asList(msg("2", MustReadMessageQueueManager.TYPE_MANDATORY_NOTIFY),
                msg("3", MustReadMessageQueueManager.TYPE_BUSINESS), msg("4", MustReadMessageQueueManager.TYPE_EMERGENCY)));
        assertNull(nextShown());
        assertEquals(1, manager.getEmergencyMessageCount());

        manager.onDialogDismissed();
        assertEquals("4", nextShown().getId());
        manager.onDialogDismissed();
        assertEquals("2", nextShown().getId());
        manager.onDialogDismissed();
        assertEquals("3", nextShown().getId());
        manager.onDialogDismissed();
        assertNull(nextShown());
    }

    @Test
    public void aNonEmergencyWaitsWhileTheUserIsNavigating() {
        manager.onUserNavigationStarted();
        manager.addMessage(app, msg("5", MustReadMessageQueueManager.TYPE_MANDATORY));
        assertNull(nextShown());
        manager.addMessage(app, msg("6", MustReadMessageQueueManager.TYPE_EMERGENCY));
        assertEquals("6", nextShown().getId());
        manager.onDialogDismissed();
        assertNull(nextShown());
        manager.onUserNavigationComplete();
        assertEquals("5", nextShown().getId());
    }
}
