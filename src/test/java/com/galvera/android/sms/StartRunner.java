package com.galvera.android.sms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.galvera.android.component.user.center.ui.activity.UserLoginActivity;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.garsadex.sdk.SFUemSDK;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.Backend;
import standin.mqtt.MqttBroker;

/**
 * The start (README "Start"), not a test: the host's part of a device run. It starts the backend
 * stand-in and the MQTT broker on this machine and points the VPN SDK stand-in's gateway there;
 * Robolectric creates MainApplication from the manifest; it launches LoadingActivity as the
 * launcher does and then, as the system, creates each activity and service the app starts. As the user it agrees to the privacy policy and signs in
 * (-Dstart.user, -Dstart.password: the seeded account by default). When the app has been quiet for
 * a few seconds it stops. Each screen, as the next one comes and at the end, is written to
 * target/start/N-Screen.png and the texts it shows are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRunner {

    private static final long QUIET_MS = 6000;

    @Test
    public void start() throws Exception {
        Backend.start();
        MqttBroker.start();
        // the VPN gateway the app names is on this machine (the VPN SDK stand-in's setting)
        SFUemSDK.setStandInGateway(BuildConfig.VPN_URL);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Application app = RuntimeEnvironment.getApplication();
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LoadingActivity.class);
        Activity screen = null;
        int shown = 0;
        boolean signedIn = false;
        long lastChange = System.currentTimeMillis();
        while (System.currentTimeMillis() - lastChange < QUIET_MS) {
            if (next != null) {
                if (screen != null) {
                    show(screen, ++shown);
                }
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                lastChange = System.currentTimeMillis();
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                System.out.println("[start] service " + service.getComponent().getShortClassName());
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service).create().startCommand(0, 1);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (screen instanceof LoadingActivity && dialog != null && dialog.isShowing()) {
                System.out.println("[start] privacy policy: agree");
                dialog.findViewById(R.id.btn_confirm).performClick();
            }
            if (screen instanceof UserLoginActivity && !signedIn) {
                System.out.println("[start] sign in");
                if (!UserCenterSPHelper.getPrivacyPolicy()) {
                    screen.findViewById(R.id.iv_privacy_policy).performClick();
                }
                ((EditText) screen.findViewById(R.id.et_login_user_name)).setText(System.getProperty("start.user", "demo"));
                ((EditText) screen.findViewById(R.id.et_login_user_password)).setText(System.getProperty("start.password", "Safety@2024demo"));
                screen.findViewById(R.id.btn_login).performClick();
                signedIn = true;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(app).getNextStartedActivity();
        }
        show(screen, ++shown);
    }

    /** Writes the screen to target/start/N-Screen.png and prints its texts and those of a dialog over it. */
    private static void show(Activity screen, int n) throws Exception {
        writePng(screen.getWindow().getDecorView(), new File("target/start/" + n + "-" + screen.getClass().getSimpleName() + ".png"));
        System.out.println("[start] " + screen.getClass().getSimpleName() + " shows:");
        printTexts(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == screen) {
            System.out.println("[start] and a dialog over it:");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    /** The texts of the views on screen (laid out, shown and inside the window). */
    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void writePng(View root, File out) throws Exception {
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("[start] wrote " + out);
    }
}
