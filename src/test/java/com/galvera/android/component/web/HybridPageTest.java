package com.galvera.android.component.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.utils.FileUtils;
import com.galvera.android.component.sdk.QDCComponentSDK;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ComponetRouter;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.IModuleManager;
import com.galvera.android.component.sdk.component.ManagerLoadListener;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.utils.ComponetGsonUtils;
import com.galvera.android.component.sms.base.ui.activity.MustReadMessageQueueManager;
import com.galvera.android.component.user.center.UserCenterModuleManager;
import com.galvera.android.component.user.center.UserCenterTestSupport;
import com.galvera.android.component.web.js.CustomJsApi;
import com.galvera.android.component.web.js.LargeFileUtils;
import com.galvera.android.component.web.js.VideoCompressDialogFragment;
import com.galvera.android.live.service.LiveFloatWindowService;
import com.galvera.client.qdcweb.js.navigation.NavigationBean;
import com.galvera.client.qdcweb.ui.activity.PlayVideoActivity;
import com.galvera.client.webcore.jsbridge2.QDCJSBridge2;
import com.galvera.mobile.base.widget.qdcimagebrowser.QDCImageBrowserActivity;
import com.galvera.mobile.base.widget.qdcimagebrowser.bean.ImageBrowserEntity;
import com.galvera.mobile.base.widget.qdcimagebrowser.config.ImageBrowserConfig;
import com.galvera.mobile.base.widget.util.FastClickUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import standin.backend.Backend;

/**
 * A hybrid page opened from a component of the permission tree: the web module's manager hot-updates
 * its pages from the backend, the page opens in ComponentWebActivity, and each group of its JS API
 * answers a call that arrives the way the page's dsbridge sends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class HybridPageTest {
    private static final String BASE = Backend.url();

    /** Loads the web module's manager configured with the backend's URLs, as the app's launcher does. */
    private final IAppLauncher launcher = new IAppLauncher() {
        @Override
        public IModuleManager loadModuleManager(Component component) {
            return new WebModuleManager.Builder().setBaseUrl(BASE).setManagerUrl(BASE).setFtpUrl(BASE + "/ftp").build();
        }

        @Override
        public void init(Context context) {
        }
    };

    private Application app;
    private Activity page;
    private WebView webView;
    private static int calls;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String token = Backend.start().login("demo");
        OkGo.getInstance().getCookieJar().saveFromResponse(HttpUrl.get(BASE + "/"), Collections.singletonList(
                new Cookie.Builder().name("SESSION").value(token).domain("127.0.0.1").path("/").build()));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ARouter.init(app);
        MustReadMessageQueueManager.init(app);
        QDCComponentSDK.init(app, launcher, false, false);
        QDCComponentSDK.registerRouter("HYBRID", new HybirdComponetGo());
        ModuleLoader.unRegisterAll();
        ModuleLoader.setSupportComponents(ComponetGsonUtils.buildGson().fromJson("[{'group':'workbench','groupPath':'/web/manager',"
                + "'route':{'routeType':'HYBRID','routePath':'/web/common','routeGroup':'workbench'},"
                + "'resource':{'resName':'workbench','resVersion':'1.0.0','resUrl':'/web/workbench.zip'}}]",
                new com.google.gson.reflect.TypeToken<java.util.List<Component>>() { }.getType()));
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            if (v != null) {
                return v;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private Intent nextStarted() throws InterruptedException {
        return await(() -> shadowOf(app).getNextStartedActivity());
    }

    public static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the to-do entry of the tree: the web group loads first, then its page opens. */
    private Intent openTodoPage() throws Exception {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ComponetRouter.go(host, launcher, ComponetGsonUtils.buildGson().fromJson("{'group':'workbench','style':{'text':'待办事项'},"
                + "'route':{'routeType':'HYBRID','routePath':'/web/common','routeGroup':'workbench',"
                + "'routeUrl':'/index.html#/workflow-processList','routeParams':'{\"key\":\"assigned\"}'}}", Component.class), 0, null);
        Intent intent = nextStarted();
        page = Robolectric.buildActivity(ComponentWebActivity.class, intent).setup().get();
        webView = findWebView(page.getWindow().getDecorView());
        return intent;
    }

    /** Calls namespace.method as the page's dsbridge does; returns what reaches the page's callback. */
    private Object call(String method, String data) throws Exception {
        return call(webView, method, data);
    }

    /** A call of the page in that web view. */
    public static Object call(WebView webView, String method, String data) throws Exception {
        return reply(webView, send(webView, method, data));
    }

    /** Sends the call and returns the name of the page's callback. */
    private static String send(WebView webView, String method, String data) {
        String callback = "dscb" + (++calls);
        QDCJSBridge2 bridge = (QDCJSBridge2) shadowOf(webView).getJavascriptInterface("_dsbridge");
        bridge.call(method, "{\"data\":" + data + ",\"_dscbstub\":\"" + callback + "\"}");
        return callback;
    }

    /** What reaches the page's callback. */
    private static Object reply(WebView webView, String callback) throws Exception {
        String script = await(() -> {
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            return js != null && js.startsWith(callback + "(") ? js : null;
        });
        return new JSONObject(script.substring(callback.length() + 1, script.lastIndexOf(".data);"))).opt("data");
    }

    /** The arguments of the latest call of a page handler (window._handleMessageFromNative). */
    private JSONArray pageHandlerArgs(String method) throws Exception {
        String prefix = "window._handleMessageFromNative(";
        String script = await(() -> {
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            return js != null && js.startsWith(prefix) && js.contains("\"" + method + "\"") ? js : null;
        });
        return new JSONArray(new JSONObject(script.substring(prefix.length(), script.length() - 1)).getString("data"));
    }

    /** A synchronous call: the bridge's own answer {code, data}. */
    private JSONObject callSync(String method, String data) throws Exception {
        QDCJSBridge2 bridge = (QDCJSBridge2) shadowOf(webView).getJavascriptInterface("_dsbridge");
        return new JSONObject(bridge.call(method, "{\"data\":" + data + "}"));
    }

    private static String dist() {
        return FileUtils.getWebDownPath() + "workbench" + File.separator + "dist";
    }

    /** Where the hot-updated pages send their requests: the address their server wrote into js/api.js. */
    public static String pageServer() throws Exception {
        java.util.regex.Matcher server = java.util.regex.Pattern.compile("server: '([^']*)'")
                .matcher(new String(java.nio.file.Files.readAllBytes(new File(dist(), "js/api.js").toPath()), "UTF-8"));
        assertTrue("the page names no server", server.find());
        return server.group(1);
    }

    @Test
    public void aTreeComponentOpensItsPageFromTheHotUpdatedWebModule() throws Exception {
        Intent intent = openTodoPage();

        assertEquals("file:" + dist() + "/index.html#/workflow-processList", intent.getStringExtra("url"));
        assertEquals(BASE, intent.getStringExtra("syncSessionUrl"));
        assertTrue(new File(dist(), "js/dsbridge.js").exists());
        assertEquals("file:" + dist(), ModuleLoader.get("workbench").getManagerParamsByKey(WebConstant.WebPathHost));
        assertEquals(intent.getStringExtra("url") + "?key=assigned", shadowOf(webView).getLastLoadedUrl());
        assertEquals("待办事项", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(CookieManager.getInstance().getCookie(BASE).contains("SESSION="));
    }

    @Test
    public void navigationAndViewCallsMoveBetweenPagesAndChangeTheBar() throws Exception {
        openTodoPage();

        assertEquals(200, call("navigation.navigateTo", "{'url':'/index.html#/workflow-detail?id=1','path':'/web/common',"
                + "'group':'workbench','navigateBar':{'title':'流程详情'}}"));
        Intent next = nextStarted();
        assertFalse(Integer.valueOf(200).equals(call("navigation.navigateTo", "{'path':'/no/such/page'}")));
        assertEquals(ComponentWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("file:" + dist() + "/index.html#/workflow-detail?id=1", next.getStringExtra("url"));
        assertEquals("流程详情", ((NavigationBean.NavigateBarBean) next.getSerializableExtra("navigationbar")).getTitle());

        assertEquals("0", new JSONObject((String) call("view.setNavBar", "{'title':'我的待办'}")).getString("code"));
        assertEquals("我的待办", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        String dialog = send(webView, "view.showDialog", "{'title':'提交审批？','positive':'确定','cancelable':true}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().cancel();
        assertEquals("-1", new JSONObject((String) reply(webView, dialog)).getString("code"));

        assertEquals(200, call("navigation.registerBackEvent", "{'type':'alert','msg':'内容未保存，确定返回？'}"));
        page.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(page.isFinishing());

        callSync("navigation.navigateBack", "null");
        await(() -> page.isFinishing() ? true : null);
    }

    @Test
    public void storageAndHttpCallsKeepValuesAndReachTheBackendWithTheSession() throws Exception {
        openTodoPage();

        assertEquals("", call("storage.setStorage", "{'key':'lastReport','data':'R-1'}"));
        assertEquals("R-1", callSync("storage.getStorageSync", "{'key':'lastReport'}").getString("data"));

        JSONObject weather = new JSONObject((String) call("http.request", "{'method':'GET','url':'/sms/weather/findByDate'}"));
        assertEquals(200, weather.getInt("statusCode"));
        assertEquals(2, new JSONArray(weather.getString("content")).length());
        // the to-do page's list call, to the server its page names
        JSONObject todos = new JSONObject((String) call("http.request", "{'method':'GET','url':'" + pageServer()
                + "/api/workflow-proxy/bpm/task/assigned','data':{'key':'assigned','page':0,'size':20}}"));
        assertEquals(200, todos.getInt("statusCode"));
        JSONObject row = new JSONObject(todos.getString("content")).getJSONArray("content").getJSONObject(0);
        assertEquals("隐患整改审批", row.getJSONObject("task").getString("name"));
        JSONObject missing = new JSONObject((String) call("http.request", "{'method':'POST','url':'/sms/no/such/path','data':{}}"));
        assertEquals(404, missing.getInt("statusCode"));
    }

    @Test
    public void fileMediaDeviceAndCustomCallsReachTheirNativeParts() throws Exception {
        openTodoPage();

        JSONObject saved = new JSONObject((String) call("file.saveFile", "{'file':'data:text/plain;base64,5Lya6K6u57qq6KaB','fileName':'minutes.txt'}"));
        assertEquals("0", saved.getString("code"));
        assertEquals("会议纪要", new String(java.nio.file.Files.readAllBytes(new File(saved.getString("data")).toPath()), "UTF-8"));
        assertEquals("-1", new JSONObject((String) call("file.saveFile", "{'file':'5Lya','fileName':'../../minutes.txt'}")).getString("code"));
        // removeFile empties the folder of the saved files, and no folder outside them
        File kept = new File(app.getFilesDir(), "notes.txt");
        java.nio.file.Files.write(kept.toPath(), new byte[1]);
        callSync("file.removeFile", "{'url':'" + app.getFilesDir() + "'}");
        assertTrue(kept.exists());
        callSync("file.removeFile", "{'url':'" + new File(saved.getString("data")).getParent() + "'}");
        assertFalse(new File(saved.getString("data")).exists());

        assertEquals("0", new JSONObject((String) call("media.playMedia", "{'url':'" + BASE + "/ftp/files/a.mp4'}")).getString("code"));
        assertEquals(BASE + "/ftp/files/a.mp4", nextStarted().getStringExtra(PlayVideoActivity.PATH));

        callSync("device.makePhoneCall", "{'phoneNumber':'10086'}");
        assertEquals("tel:10086", nextStarted().getDataString());
        assertEquals(0, callSync("device.getDeviceID", "{}").getInt("code"));

        CustomJsApi.setJumpUpdateCard(false);
        callSync("custom.makeNFCCall", "{}");
        await(() -> CustomJsApi.isJumpUpdateCard() ? true : null);
        assertEquals(0, callSync("custom.reportError", "'页面异常'").getInt("code"));
    }

    @Test
    public void customCallsAnswerTheVersionOfferTheUpdateAndStartTheStreamWhoseCloseReachesThePage() throws Exception {
        UserCenterModuleManager.newInstance().setManagerUrl(BASE).build();
        openTodoPage();

        assertEquals("1.0.0", call("custom.getAppVersion", "{}"));
        callSync("custom.checkAppUpdate", "{}");
        Fragment offer = await(() -> ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("dialog"));
        assertTrue(UserCenterTestSupport.texts(offer.requireView()).contains("是否升级到9.9.0 版本？"));

        // without the overlay permission the settings screen asks for it; once granted, the stream starts
        ShadowSettings.setCanDrawOverlays(false);
        String stream = send(webView, "custom.startRtmp", "{'url':'rtmp://127.0.0.1/live/apron-7','vBitrate':'800'}");
        Intent ask = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(page).receiveResult(ask, Activity.RESULT_CANCELED, null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("rtmp://127.0.0.1/live/apron-7", started.getStringExtra("url"));
        org.robolectric.android.controller.ServiceController<LiveFloatWindowService> live = Robolectric.buildService(LiveFloatWindowService.class, started).create().startCommand(0, 1);
        ShadowWindowManagerImpl screen = Shadow.extract(live.get().getSystemService(Context.WINDOW_SERVICE));
        java.util.List<View> windows = screen.getViews();
        java.util.List<View> first = windows.subList(windows.size() - 3, windows.size()); // preview, off and float button
        first.get(2).performClick(); // the float button shrinks the stream to its float window
        // a second stream replaces the floating one, which closes as its OFF would: its windows go, its call is answered once
        String second = send(webView, "custom.startRtmp", "{'url':'rtmp://127.0.0.1/live/apron-8','vBitrate':'800'}");
        live.withIntent(await(() -> shadowOf(app).getNextStartedService())).startCommand(0, 2);
        assertEquals(windows.size(), screen.getViews().size());
        assertTrue(Collections.disjoint(first, screen.getViews()));
        assertEquals("onRtmpClose", reply(webView, stream));
        webView.evaluateJavascript("answered", null); // the second call is answered by its own OFF, not before
        screen.getViews().get(windows.size() - 2).performClick(); // the off button, between the preview and the float button
        assertEquals("onRtmpClose", reply(webView, second));
        assertEquals(windows.size() - 3, screen.getViews().size());
        // the off button stopped the service; its destruction closes the stream again, which the page is not told twice
        webView.evaluateJavascript("answered", null);
        live.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("answered", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void uploadFileSendsTheFilesWithThePageFieldsButNoPrivateFile() throws Exception {
        openTodoPage();
        File photo = new File(app.getCacheDir(), "apron.jpg");
        File notes = new File(app.getFilesDir(), "notes.txt");
        java.nio.file.Files.write(photo.toPath(), new byte[2048]);
        java.nio.file.Files.write(notes.toPath(), new byte[16]);
        String upload = "{'url':'" + BASE + "/api/sfss-file/file/operation/auth/upload','name':'file','params':{'identifier':'apron-photo'},'filePaths':['";

        assertTrue(new JSONObject((String) call("http.uploadFile", upload + photo + "']}")).has("userFileId"));
        JSONObject known = new JSONObject((String) call("http.request", "{'method':'GET','url':'" + BASE
                + "/api/sfss-file/file/operation/auth/upload','data':{'identifier':'apron-photo'}}"));
        assertTrue(new JSONObject(known.getString("content")).getJSONObject("data").getBoolean("skipUpload"));
        JSONObject refused = new JSONObject((String) call("http.uploadFile", upload + notes + "']}"));
        assertEquals(-1, refused.getJSONObject("error").getInt("code"));
    }

    @Test
    public void resumableUploadDigestsAndUploadsInChunks() throws Exception {
        openTodoPage();
        File file = new File(app.getCacheDir(), "report.bin");
        java.nio.file.Files.write(file.toPath(), new byte[1536 * 1024]);

        JSONObject digest = new JSONObject((String) call("resumableUpload.fileDigest", "{'filePath':['" + file + "']}"));
        JSONObject info = digest.getJSONArray("data").getJSONObject(0);
        assertEquals(LargeFileUtils.getFileMD5(file), info.getString("fileDigest"));

        assertEquals(0, new JSONObject((String) call("resumableUpload.createMultiPartUploadTask", "{'filesInfo':[" + info
                + "],'config':{'url':'" + BASE + "/api/sfss-file/file/operation/auth/upload','filePath':'report',"
                + "'source':'web','storageType':'1','authType':'1','authBizId':'b1'}}")).getInt("code"));
        JSONObject finished = new JSONObject(pageHandlerArgs("onResumableUploadFinished").getString(0));
        assertEquals(0, finished.getInt("code"));
        assertEquals(info.getString("fileDigest"), finished.getJSONObject("data").getString("fileDigest"));
        assertFalse(finished.getJSONObject("data").getString("fileID").isEmpty());
        JSONObject task = new JSONObject((String) call("resumableUpload.getUploadTaskInfo", "{'fileDigest':'" + info.getString("fileDigest") + "'}"));
        assertEquals(2, task.getInt("status"));
    }

    /**
     * The bridge call runs on the page's thread, so the recording's result can reach the main
     * thread before the call has set its listener: here the main thread takes it at once.
     */
    @Test
    @LooperMode(LooperMode.Mode.LEGACY)
    public void dictationAnswersAlsoWhenTheRecordingIsHandedOverAtOnce() throws Exception {
        openTodoPage();
        long from = System.currentTimeMillis();
        callSync("nlp.speechToTextStart", "{'url':'" + BASE + "/asr/Recognize/File'}");
        File audio = new File(app.getCacheDir(), "audio");
        for (long t = from; t <= System.currentTimeMillis(); t++) {
            java.nio.file.Files.write(new File(audio, "record_" + t + ".m4a").toPath(), new byte[16]);
        }
        JSONObject text = new JSONObject((String) call("nlp.speechToTextEnd", "{}"));
        assertEquals(0, text.getInt("code"));
        assertTrue(text.getString("content").startsWith("[录音 record_"));
    }

    @Test
    public void theHomeEmbedsTheWebModulePageAsAFragmentWithItsBarAndBridge() throws Exception {
        String[] loaded = new String[1];
        ModuleLoader.registerManagers(ModuleLoader.getSupportComponents(), launcher, new ManagerLoadListener() {
            @Override public void onModuleLoadStart(String msg) { }
            @Override public void onModuleLoadError(String msg) { loaded[0] = msg; }
            @Override public void onModuleLoadSucess(String msg) { loaded[0] = msg; }
        });
        await(() -> loaded[0]);
        org.robolectric.android.controller.ActivityController<FragmentActivity> shown = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity home = shown.get();
        Fragment fragment = (Fragment) ComponetRouter.build(home, ComponetGsonUtils.buildGson().fromJson("{'group':'workbench',"
                + "'style':{'text':'待办事项'},'route':{'routeType':'HYBRID','routePath':'/web/web_fragment','routeGroup':'workbench',"
                + "'routeUrl':'index.html#/workflow-processList'}}", Component.class)).navigation();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        webView = findWebView(fragment.getView());

        assertEquals("file:" + dist() + "/index.html#/workflow-processList", shadowOf(webView).getLastLoadedUrl());
        assertEquals("待办事项", ((TextView) fragment.getView().findViewById(R.id.txt_main_title)).getText().toString());
        call("view.setNavBarMenu", "[{'text':'筛选'},{'text':'新建'}]");
        TextView second = fragment.getView().findViewById(R.id.txt_right_title2);
        assertEquals("筛选", ((TextView) fragment.getView().findViewById(R.id.txt_right_title)).getText().toString());
        assertEquals("新建", second.getText().toString());
        ((View) second.getParent()).performClick();
        assertEquals("新建", pageHandlerArgs("onNavigationMenuClick").getString(0));
        assertEquals("", call("storage.setStorage", "{'key':'tab','data':'todo'}"));
        send(webView, "media.scanQRCode", "{'scanType':['qrCode']}");
        assertEquals(CaptureActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the compress dialog attaches to the page's fragment, and keeps its cancel across a recreation
        boolean[] cancelled = new boolean[1];
        new VideoCompressDialogFragment(() -> cancelled[0] = true).show(fragment.getChildFragmentManager(), VideoCompressDialogFragment.TAG);
        fragment.getChildFragmentManager().executePendingTransactions();
        Fragment again = shown.recreate().get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        ((androidx.fragment.app.DialogFragment) again.getChildFragmentManager().findFragmentByTag(VideoCompressDialogFragment.TAG))
                .getDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(cancelled[0]);
    }

    @Test
    public void httpWebSocketConnectsSendsReceivesReconnectsAndClosesThroughTheBridge() throws Exception {
        CountDownLatch upgrade = new CountDownLatch(1);
        BlockingQueue<String> atServer = new LinkedBlockingQueue<>();
        BlockingQueue<WebSocket> opened = new LinkedBlockingQueue<>();
        MockWebServer endpoint = new MockWebServer();
        endpoint.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                upgrade.await();
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override public void onOpen(WebSocket webSocket, Response response) { opened.add(webSocket); }
                    @Override public void onMessage(WebSocket webSocket, String text) { atServer.add(text); }
                    @Override public void onClosing(WebSocket webSocket, int code, String reason) { atServer.add("closing " + code); }
                });
            }
        });
        endpoint.start();
        openTodoPage();

        assertEquals(0, new JSONObject((String) call("http.connectSocket", "{'url':'" + endpoint.url("/ws").toString().replace("http", "ws") + "'}")).getInt("code"));
        upgrade.countDown();
        assertEquals("onSocketOpen", pageHandlerArgs("onSocketOpen").getString(0));
        WebSocket first = opened.poll(10, TimeUnit.SECONDS);
        assertEquals(0, new JSONObject((String) call("http.sendSocketMessage", "'航班 MU5101 已落地'")).getInt("code"));
        assertEquals("航班 MU5101 已落地", atServer.poll(10, TimeUnit.SECONDS));
        first.send("{'notice':'机位变更'}");
        assertEquals("{'notice':'机位变更'}", pageHandlerArgs("onSocketMessage").getString(0));

        // the old connection's late close does not take the renewed one down
        callSync("http.reconnect", "{}");
        assertEquals("closing 1000", atServer.poll(10, TimeUnit.SECONDS));
        pageHandlerArgs("onSocketOpen");
        WebSocket renewed = opened.poll(10, TimeUnit.SECONDS);
        first.close(1000, "bye");
        pageHandlerArgs("onSocketClose");
        assertEquals(0, new JSONObject((String) call("http.sendSocketMessage", "'仍在线'")).getInt("code"));
        assertEquals("仍在线", atServer.poll(10, TimeUnit.SECONDS));

        assertEquals(0, new JSONObject((String) call("http.closeSocket", "{}")).getInt("code"));
        assertEquals("closing 1000", atServer.poll(10, TimeUnit.SECONDS));
        renewed.close(1000, "bye");
        assertEquals("onSocketClose", pageHandlerArgs("onSocketClose").getString(0));
        assertEquals(-1, new JSONObject((String) call("http.sendSocketMessage", "'late'")).getInt("code"));
        endpoint.shutdown();
    }

    @Test
    public void mediaCallsAnswerWithWhatThePickerCameraScannerAndPreviewHandBack() throws Exception {
        openTodoPage();
        File photo = new File(app.getCacheDir(), "apron.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[2048]);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        Intent picked = PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media)));

        String chosen = send(webView, "media.chooseImage", "{'mediaType':'image','count':3}");
        shadowOf(page).receiveResult(nextStarted(), Activity.RESULT_OK, picked);
        assertEquals(photo.getPath(), new JSONArray((String) reply(webView, chosen)).getString(0));

        Thread.sleep(1000); // the picker ignores a second open within 800 ms
        String taken = send(webView, "media.takePhoto", "{'mediaType':'image','quality':'high'}");
        shadowOf(page).receiveResult(nextStarted(), Activity.RESULT_OK, picked);
        assertEquals(photo.getPath(), new JSONObject((String) reply(webView, taken)).getString("tempImagePath"));

        String scanned = send(webView, "media.scanQRCode", "{'scanType':['qrCode']}");
        Intent scan = nextStarted();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        scanner.handleDecode(new Result("FLT-MU5101", null, null, BarcodeFormat.QR_CODE));
        shadowOf(page).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("FLT-MU5101", reply(webView, scanned));

        forgetPreviewTaps();
        assertEquals("0", new JSONObject((String) call("media.scanImages", "{'images':[{'imgUrl':'" + BASE + "/ftp/a.jpg','type':'image'},"
                + "{'imgUrl':'" + photo + "','type':'video'}],'currentIndex':1}")).getString("code"));
        assertEquals(QDCImageBrowserActivity.class.getName(), nextStarted().getComponent().getClassName());
        ImageBrowserConfig browsed = QDCImageBrowserActivity.imageBrowserConfig;
        assertEquals(BASE + "/ftp/a.jpg", browsed.getImageDtoList().get(0).getUrl());
        assertEquals("file://" + photo, browsed.getImageDtoList().get(1).getUrl());
        assertEquals(ImageBrowserEntity.TYPE_VIDEO, browsed.getImageDtoList().get(1).getType());
        assertEquals(1, browsed.getPosition());
        forgetPreviewTaps();
    }

    /** The preview's double-tap guard keeps a test's clock, which Robolectric puts back for each test: one test's tap must not block another's. */
    private static void forgetPreviewTaps() throws Exception {
        java.lang.reflect.Field lastClick = FastClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    @Test
    public void deviceLocationPushesEachFixToThePageUntilUnregistered() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        openTodoPage();

        call("device.registerLocation", "'gps'"); // text instead of the request is answered and registers nothing
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        callSync("device.registerLocation", "{'minTime':1000,'minDistance':0}");
        await(() -> shadowOf(locations).getLocationUpdateListeners().isEmpty() ? null : true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(36.36);
        fix.setLongitude(120.09);
        shadowOf(locations).simulateLocation(fix);
        JSONObject pushed = new JSONObject(pageHandlerArgs("onLocationOpen").getString(0));
        assertEquals(36.36, pushed.getDouble("latitude"), 1e-9);
        assertEquals(120.09, pushed.getDouble("longitude"), 1e-9);

        assertEquals("0", new JSONObject((String) call("device.unRegisterLocation", "{}")).getString("code"));
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }
}
