package com.galvera.client.webcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.decorator.QDCEventBus;
import com.galvera.android.base.utils.FileUtils;
import com.galvera.client.qdcweb.R;
import com.galvera.client.qdcweb.js.file.FileJsApi;
import com.galvera.client.qdcweb.js.media.MediaJsApi;
import com.galvera.client.qdcweb.js.navigation.NavigationJsApi;
import com.galvera.client.qdcweb.js.storage.CacheJsApi;
import com.galvera.client.qdcweb.js.storage.StorageJsApi;
import com.galvera.client.webcore.jsbridge2.QDCJSBridge2;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The web container: loading and error frames, history, and the JS bridge's dispatch in both directions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class QDCWebTest {
    private static final String URL = "file:///pages/index.html#/home";

    private FragmentActivity activity;
    private QDCWeb web;
    private QDCJSBridge2 bridge;
    private final List<String> beforeLoad = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        bridge = new QDCJSBridge2();
        web = QDCWeb.with(activity, false)
                .setQDCWebParent(parent, new ViewGroup.LayoutParams(-1, -1))
                .setJSBridge2(bridge)
                .setMainFrameLoadingView(R.layout.web_loading_page_default)
                .setMainFrameErrorView(R.layout.web_error_page_default, R.id.tv_reload)
                .setBeforeloadUrlListener((view, url) -> beforeLoad.add(url))
                .createQDCWeb()
                .ready()
                .go(URL);
    }

    private ShadowWebView shadowWeb() {
        return shadowOf(web.getWebView());
    }

    private JSONObject call(String method, String argJson) throws Exception {
        return new JSONObject(bridge.call(method, argJson));
    }

    @Test
    public void goLoadsAfterTheListenerAndTheMainFrameShowsLoadingThenErrorWithReload() {
        assertEquals("[" + URL + "]", beforeLoad.toString());
        assertEquals(URL, shadowWeb().getLastLoadedUrl());

        ViewGroup frame = (ViewGroup) web.getWebView().getParent();
        shadowWeb().getWebViewClient().onPageStarted(web.getWebView(), URL, null);
        View loading = frame.getChildAt(1);
        assertEquals(View.VISIBLE, loading.getVisibility());

        WebResourceRequest request = new WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse(URL); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return null; }
        };
        shadowWeb().getWebViewClient().onReceivedError(web.getWebView(), request, new WebResourceError() {
            @Override public int getErrorCode() { return -2; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        View error = frame.findViewById(R.id.tv_reload);
        assertEquals(View.GONE, loading.getVisibility());
        assertTrue(error.isShown());
        error.performClick();
        assertFalse(error.isShown());
        assertEquals(1, shadowWeb().getReloadInvocations());

        assertFalse(web.back());
        shadowWeb().setCanGoBack(true);
        assertTrue(web.handleKeyEvent(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowWeb().getGoBackInvocations());
    }

    @Test
    public void theBridgeDispatchesOnlyAnnotatedMethodsOfRegisteredNamespaces() throws Exception {
        assertEquals(bridge, shadowWeb().getJavascriptInterface("_dsbridge"));
        bridge.addJavascriptObject(new StorageJsApi(activity, web), "storage");
        bridge.addJavascriptObject(new NavigationJsApi(activity, web, "file:///pages"), "navigation");

        assertEquals(-1, call("nosuch.setStorage", "{}").getInt("code"));
        assertEquals(-1, call("navigation.startNavigate", "{'data':{}}").getInt("code"));

        assertEquals(0, call("storage.setStorage", "{'data':{'key':'k','data':'v'},'_dscbstub':'dscb1'}").getInt("code"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("dscb1({\"code\":0,\"data\":\"\"}.data);delete window.dscb1", shadowWeb().getLastEvaluatedJavascript());
        assertEquals("v", call("storage.getStorageSync", "{'data':{'key':'k'}}").getString("data"));
    }

    @Test
    public void fileRemovalKeepsToTheFoldersOfTheSavedFiles() throws Exception {
        bridge.addJavascriptObject(new FileJsApi(activity, web), "file");
        File saved = new File(FileUtils.getGalveraDownloadPath(), "minutes.txt");
        File kept = new File(activity.getFilesDir(), "notes.txt");
        Files.write(saved.toPath(), new byte[1]);
        Files.write(kept.toPath(), new byte[1]);

        call("file.removeFile", "{'data':{'url':'" + activity.getFilesDir() + "'}}");
        assertTrue(kept.exists());
        call("file.removeFile", "{'data':{'url':'" + FileUtils.getGalveraDownloadPath() + "'}}");
        assertFalse(saved.exists());
    }

    @Test
    public void cacheEntriesAreClearedByKeyAloneAndAllAtOnceWithoutArguments() throws Exception {
        bridge.addJavascriptObject(new CacheJsApi(), "cache");
        call("cache.setCache", "{'data':{'key':'flight','data':'MU5101'}}");
        call("cache.setCache", "{'data':{'key':'stand','data':'12'}}");

        call("cache.clearCache", "{'data':{'key':'flight'}}");
        assertFalse(CacheJsApi.getJsCacheMap().containsKey("flight"));
        assertTrue(CacheJsApi.getJsCacheMap().containsKey("stand"));
        call("cache.clearAllCache", "{'data':null}");
        assertTrue(CacheJsApi.getJsCacheMap().isEmpty());
    }

    @Test
    public void aPageHandlerReturnsItsValueToTheNativeCaller() throws Exception {
        new NavigationJsApi(activity, web, "file:///pages").onRequestBack(web, activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window._handleMessageFromNative({\"method\":\"onRequestBack\",\"callbackId\":0,\"data\":\"[]\"})",
                shadowWeb().getLastEvaluatedJavascript());

        call("_dsb.returnValue", "{'data':{'id':0,'data':false,'complete':true}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removingTheJsObjectsReleasesThem() throws Exception {
        MediaJsApi media = new MediaJsApi(activity, web);
        bridge.addJavascriptObject(media, "media");
        bridge.addJavascriptObject(new StorageJsApi(activity, web), "storage");
        assertTrue(QDCEventBus.getDefault().isRegistered(media));

        bridge.removeAllJsObject();
        assertFalse(QDCEventBus.getDefault().isRegistered(media));
        assertEquals(-1, call("storage.getStorageSync", "{'data':{'key':'k'}}").getInt("code"));
    }
}
