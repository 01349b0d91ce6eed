package com.galvera.android.imsdk.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.imsdk.core.api.Response;
import com.galvera.android.imsdk.core.config.ImConfig;
import com.galvera.android.imsdk.core.manager.IMClientFactory;
import com.galvera.android.imsdk.core.utils.ChatProSPHelper;
import com.galvera.android.sms.BuildConfig;
import com.tallevia.im.client.ConnectOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.backend.Backend;
import standin.mqtt.MqttBroker;

/** IM login as the home screen starts it: ImInitViewModel.init with the configured IM and MQTT addresses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class ImInitViewModelTest {

    private final List<Response<?>> logins = new ArrayList<>();
    private final List<Integer> statuses = new ArrayList<>();
    private final LifecycleOwner owner = new LifecycleOwner() {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    };

    @BeforeClass
    public static void hosts() throws Exception {
        Backend.start();
        MqttBroker.start();
    }

    @After
    public void logout() {
        if (IMClientFactory.getMsgInstance().isConnected()) {
            IMClientFactory.getMsgInstance().logout(1L);
        }
        IMClientFactory.stopMsgInstance();
    }

    private void login(String username) {
        ImConfig imConfig = new ImConfig.Builder()
                .setImServerURI(BuildConfig.IM_URL)
                .setMqttServerURI(BuildConfig.MQTT_URL)
                .setUsername(username)
                .setDeviceId("dev1")
                .build();
        ImInitViewModel viewModel = new ImInitViewModel();
        viewModel.synLoginLiveData().observeForever(logins::add);
        viewModel.connectionStatusLiveData().observeForever(statuses::add);
        viewModel.init(imConfig, new ConnectOptions.Builder(BuildConfig.IM_URL).build(), owner);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loginConnectsAndKeepsTheImUser() throws Exception {
        login("demo");
        await(() -> !logins.isEmpty() && !statuses.isEmpty());

        assertEquals(1, logins.size());
        assertTrue(logins.get(0).isSuccess());
        assertEquals(Integer.valueOf(ConnectionStatus.ConnectionStatusConnected), statuses.get(0));
        assertTrue(IMClientFactory.getMsgInstance().isConnected());
        assertEquals("1001", ChatProSPHelper.getUserId());
        assertEquals("d11", ChatProSPHelper.getDepId());
    }

    @Test
    public void failedLoginPostsOnlyTheFailure() throws Exception {
        login("nobody");
        await(() -> !logins.isEmpty());

        assertEquals(1, logins.size());
        assertFalse(logins.get(0).isSuccess());
        assertFalse(IMClientFactory.getMsgInstance().isConnected());
    }
}
