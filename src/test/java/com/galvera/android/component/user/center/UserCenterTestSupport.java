package com.galvera.android.component.user.center;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.utils.BaseConstant;
import com.galvera.android.component.user.center.ui.activity.UserLoginActivity;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.android.sms.BuildConfig;
import com.galvera.mobile.task.TaskTestHost;
import com.galvera.vpn.GarsaDexManager;
import com.garsadex.sdk.SFUemSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;

/**
 * The user centre's tests: the backend stand-in, the module set up as the app's start does it,
 * and waiting for answers on the main looper.
 */
public final class UserCenterTestSupport {

    private UserCenterTestSupport() {
    }

    /** The backend stand-in with its seed data, the user centre set up as the app's start does, ARouter on this test's app. */
    public static Backend backend() throws Exception {
        // ARouter keeps the context it was first started with (an earlier test's app) in statics
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        Backend backend = Backend.fresh();
        String base = Backend.url();
        UserCenterModuleManager.newInstance().setBaseUrl(base).setBaseLoginUrl(base).setManagerUrl(base).build();
        UserCenterConfig.AES_KEY = BuildConfig.AES_KEY;
        UserCenterConfig.AES_IV = BuildConfig.AES_IV;
        // the VPN SDK stand-in's gateway: the app's VPN setting
        SFUemSDK.setStandInGateway(BuildConfig.VPN_URL);
        GarsaDexManager.init(RuntimeEnvironment.getApplication());
        return backend;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out; the screen's dialog: " + dialogText() + "; toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * After each test, what a new process starts with: no login event left for the observers the
     * next app registers, the splash's loading flag back on.
     */
    public static void end() {
        LiveDataBus.get().with(UserCenterRC.EVENT_USER_LOGIN).setValue(null);
        BaseConstant.setLoadingFlag(true);
    }

    /** Logs in on the login screen (the direct path, not the VPN one) and waits for the session. */
    public static void logIn(String name, String password) throws Exception {
        boolean vpn = OaBaseConfig.VPN;
        OaBaseConfig.VPN = false;
        UserCenterSPHelper.setPrivacyPolicy(true);
        Activity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_user_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_login_user_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        await(UserCenterSPHelper::getLoginStatus);
        OaBaseConfig.VPN = vpn;
    }

    /** Types the account and password on the login screen and puts a finger on 登录, scrolled into view: an unclickable button takes none. */
    public static void signIn(Activity login, String name, String password) {
        ((EditText) login.findViewById(R.id.et_login_user_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_login_user_password)).setText(password);
        tapOnScreen(login.findViewById(R.id.btn_login));
    }

    /** The window of the dialog or bottom sheet on top. */
    public static View dialogView() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps what shows this text under root, laid out as a screen so lists have rows: the nearest view that takes the click. */
    public static void tap(View root, String text) {
        laidOut(root);
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            fail("nothing to tap shows " + text + " in " + texts(root));
        }
        view.performClick();
    }

    /** A finger on the view's centre, once the screen is scrolled (as a swipe would) to show it. */
    public static void tapOnScreen(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        TaskTestHost.tap(view.getRootView(), view);
    }

    public static View laidOut(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        return root;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts the latest dialog shows. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    public static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return String.join("|", out);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
