package com.galvera.android.imsdk.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.ui.activity.MustReadMessageQueueManager;
import com.galvera.android.component.sms.base.ui.activity.MustReadMsgDialogActivity;
import com.galvera.android.imsdk.core.config.ImConfig;
import com.galvera.android.imsdk.core.manager.IMClientFactory;
import com.galvera.android.sms.BuildConfig;
import com.galvera.android.sms.custom.im.ImHelper;
import com.galvera.android.sms.service.ClientService;
import com.galvera.qdc_im_db.manager.DBNotificationNewsMsgManager;
import com.galvera.qdc_im_db.manager.DBUserMsgWorkFlowManager;
import com.tallevia.im.client.ConnectOptions;
import com.tallevia.im.client.impl.ImClientImpl;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import standin.backend.Backend;
import standin.mqtt.MqttBroker;

/**
 * After the IM login, ClientService receives the user's topics (rows in the IM database, notifications,
 * the must-read dialog) until the IM logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class TopicMessagesReceiveTest {

    private ServiceController<ClientService> service;

    @BeforeClass
    public static void hosts() throws Exception {
        Backend.start();
        MqttBroker.start();
    }

    @Before
    public void loginAndStartService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MustReadMessageQueueManager.init(app);
        SmsCurrentUserDto user = new SmsCurrentUserDto();
        user.setUsername("demo");
        OaBaseSpHelper.setSmsUserInfo(user);
        // a client that an earlier test of this sandbox made is not this login's; this device's id
        // keeps the broker from taking one still reconnecting for a second login of the same client
        IMClientFactory.stopMsgInstance();
        new ImConfig.Builder().setImServerURI(BuildConfig.IM_URL).setMqttServerURI(BuildConfig.MQTT_URL)
                .setUsername("demo").setDeviceId("topics").build();
        IMClientFactory.getMsgInstance().login(new ConnectOptions.Builder(BuildConfig.IM_URL).build());
        service = Robolectric.buildService(ClientService.class).create();
        ImClientImpl client = (ImClientImpl) IMClientFactory.getMsgInstance();
        await(() -> client.getImContext().getTopicRegistry().getAll().size() == 7);
    }

    @After
    public void logout() {
        service.destroy();
        if (IMClientFactory.getMsgInstance().isConnected()) {
            IMClientFactory.getMsgInstance().logout(1L);
        }
        IMClientFactory.stopMsgInstance();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean notified(String title) {
        return notification(title) != null;
    }

    private static Notification notification(String title) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                return n;
            }
        }
        return null;
    }

    @Test
    public void workflowMessageIsStoredAndNotified() throws Exception {
        MqttBroker.publish("tallevia-im/user/workflow/demo",
                "{\"content\":\"请审批：跑道异物报告\",\"processDefinitionName\":\"不安全事件报告\",\"sendTime\":1,"
                        + "\"routeType\":\"NATIVE\",\"routePath\":\"/sms/approval\"}");
        await(() -> notified("不安全事件报告"));
        assertEquals("请审批：跑道异物报告", DBUserMsgWorkFlowManager.getInstance().queryList().get(0).getContent());
    }

    @Test
    public void noticeIsStoredUntilItsPublishingIsWithdrawn() throws Exception {
        String topic = "tallevia-im/notification/miravexNotices";
        MqttBroker.publish(topic, "{\"id\":7,\"title\":\"停机坪施工通知\",\"category\":\"通知公告\",\"publish\":true,\"sendTime\":2}");
        await(() -> notified("通知公告"));
        assertEquals(1, DBNotificationNewsMsgManager.getInstance().queryEntityById("7").size());
        Notification first = notification("通知公告");

        // a changed notice under the same id replaces the stored one
        MqttBroker.publish(topic, "{\"id\":7,\"title\":\"停机坪施工延期通知\",\"category\":\"通知公告\",\"publish\":true,\"sendTime\":3}");
        await(() -> notification("通知公告") != first);
        assertEquals("停机坪施工延期通知", DBNotificationNewsMsgManager.getInstance().queryEntityById("7").get(0).getTitle());
        Notification updated = notification("通知公告");

        MqttBroker.publish(topic, "{\"id\":7,\"title\":\"停机坪施工通知\",\"category\":\"通知公告\",\"publish\":false,\"sendTime\":4}");
        // the withdrawal is handled through to its notification refresh, the last step on the main thread
        await(() -> notification("通知公告") != updated);
        assertTrue(DBNotificationNewsMsgManager.getInstance().queryEntityById("7").isEmpty());
    }

    @Test
    public void emergencyNotifyOpensTheMustReadDialog() throws Exception {
        MqttBroker.publish("tallevia-im/user/notify/demo",
                "{\"id\":\"m1\",\"title\":\"应急处置通知\",\"content\":\"请立即阅读\",\"typeCode\":\"sms_emergency_disposal_notify\"}");
        await(() -> notified("应急处置通知"));
        assertEquals(MustReadMsgDialogActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imLogoutUnsubscribesDisconnectsAndStopsTheService() throws Exception {
        ImClientImpl client = (ImClientImpl) IMClientFactory.getMsgInstance();
        ImHelper.imLoginOut(RuntimeEnvironment.getApplication());
        await(() -> !client.isConnected() && IMClientFactory.getMsgInstance() != client);

        assertTrue(client.getImContext().getTopicRegistry().getAll().isEmpty());
        assertEquals(ClientService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
