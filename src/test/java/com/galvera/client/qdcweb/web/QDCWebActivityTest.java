package com.galvera.client.qdcweb.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.client.qdcweb.R;
import com.galvera.client.qdcweb.WebRC;
import com.lzy.okgo.OkGo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import standin.backend.Backend;

/** The plain browser: a page's URL opened at the browser route, with the refresh menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class QDCWebActivityTest {

    @Test
    public void theBrowserRouteLoadsTheUrlAndItsMenuRefreshesThePage() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        String url = Backend.url() + "/help.html";
        ARouter.getInstance().build(WebRC.PATH_BROWSER_COMMON).withString("url", url).withBoolean("showMenu", true).navigation(app);
        QDCWebActivity browser = Robolectric.buildActivity(QDCWebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        WebView webView = (WebView) ((FrameLayout) ((FrameLayout) browser.findViewById(R.id.container)).getChildAt(0)).getChildAt(0);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        shadowOf(browser).clickMenuItem(com.galvera.client.webcore.R.id.action_qdcwebrefresh);
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void withoutAUrlTheBrowserCloses() {
        assertTrue(Robolectric.buildActivity(QDCWebActivity.class).setup().get().isFinishing());
    }

    @Test
    public void everyCookieOfTheSessionUrlReachesThePage() {
        String url = Backend.url() + "/help.html";
        HttpUrl session = HttpUrl.get(Backend.url());
        OkGo.getInstance().getCookieJar().saveFromResponse(session,
                Arrays.asList(Cookie.parse(session, "SESSION=s1; Path=/"), Cookie.parse(session, "lang=zh; Path=/")));
        Robolectric.buildActivity(QDCWebActivity.class,
                QDCWebActivity.getRequiredIntent(RuntimeEnvironment.getApplication(), url, Backend.url(), false, false)).setup();

        assertTrue(Arrays.asList(CookieManager.getInstance().getCookie(url).split("; ")).containsAll(Arrays.asList("SESSION=s1", "lang=zh")));
    }
}
