package com.galvera.client.qdcweb.hot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.utils.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.Backend;

/** The web module's hot update: a newer resource version is downloaded and unzipped, the same one is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class HotLoadManagerTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
    }

    private String load(String resId, String version) throws InterruptedException {
        WebParam param = new WebParam();
        param.setModuleGroup("workbench");
        param.setModuleVersion("1.0.7");
        param.setDefaultPath("index.html");
        param.setAssetDistName("dist");
        param.setRemoteWebResName("workbench");
        param.setRemoteWebResSpace(Backend.url() + "/ftp");
        param.setRemoteWebResID(resId);
        param.setRemoteWebResVersin(version);
        String[] result = new String[1];
        new HotLoadManager().init(app, param, new HotLoadListener() {
            @Override public void onStart(String msg) { }
            @Override public void onZipLoading(long currentSize, long totalSize, float progress) { }
            @Override public void onError(int code, String msg) { result[0] = "error " + msg; }
            @Override public void onSucess(String defaultRoutePath) { result[0] = defaultRoutePath; }
        });
        for (int i = 0; i < 500 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return result[0];
    }

    @Test
    public void aNewerVersionIsDownloadedAndUnzippedAndTheSameOneIsKept() throws Exception {
        String dist = FileUtils.getWebDownPath() + "workbench" + File.separator + "dist" + File.separator;
        assertEquals(dist + "index.html", load("/web/workbench.zip", "1.0.0"));
        File index = new File(dist, "index.html");
        String page = new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8);
        Files.write(index.toPath(), "edited".getBytes(StandardCharsets.UTF_8));

        assertEquals(dist + "index.html", load("/web/workbench.zip", "1.0.0"));
        assertEquals("edited", new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8));

        assertEquals(dist + "index.html", load("/web/workbench.zip", "1.0.1"));
        assertEquals(page, new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void withoutAResourceOrASavedOneTheUpdateFails() throws Exception {
        assertEquals("error 热更新config 未能成功保存到本地,..", load(null, null));
    }
}
