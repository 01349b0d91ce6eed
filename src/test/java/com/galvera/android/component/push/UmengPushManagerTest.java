package com.galvera.android.component.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.galvera.android.component.example.R;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push: set up, then messages show in the app's notification layout while push is enabled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UmengPushManagerTest {

    @Test
    public void messagesShowInTheAppLayoutOnlyWhilePushIsEnabled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UmengPushManager push = UmengPushManager.getInstance();
        push.initContext2Config(app, new UmengConfig("key", "secret", true, false, true, 3,
                "", "", "", "", "", ""));
        push.preInit();
        push.initPushSDK();
        push.getPushAgent();
        push.setMessageHandler();
        UMessage message = new UMessage(new JSONObject("{'msg_id':'m1','body':{'title':'航班','text':'延误','builder_id':1}}"));
        ShadowNotificationManager shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        push.disable();
        push.getPushAgent().deliver(message);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shown.size());

        push.enable();
        push.getPushAgent().deliver(message);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown.size());
        assertEquals(R.layout.notification_view, shown.getAllNotifications().get(0).contentView.getLayoutId());
    }
}
