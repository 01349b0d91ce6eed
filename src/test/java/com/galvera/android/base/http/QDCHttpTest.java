package com.galvera.android.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galvera.android.base.http.callback.QDCBaseJsonCallBack;
import com.galvera.android.base.http.sign.HttpSignUtils;
import com.galvera.android.base.http.sign.QDCKeyUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.Backend;

/** Every request: QDCHttp to the server, the answer or its error body read by the callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QDCHttpTest {

    private static final String BASE = Backend.url();
    private final AtomicReference<String> result = new AtomicReference<>();

    private final QDCBaseJsonCallBack<BaseResponse> callback = new QDCBaseJsonCallBack<BaseResponse>() {
        @Override
        public void onQDCError(int code, String message) {
            result.set("error " + code + " " + message);
        }

        @Override
        public void onQDCHttpError(int errCode, String errMsg, Throwable throwable) {
            result.set("http " + errCode);
        }

        @Override
        public void onQDCSuccess(BaseResponse response) {
            result.set("success " + response.getCode());
        }
    };

    @Before
    public void setUp() throws Exception {
        Backend.start();
        OkGo.getInstance().init(RuntimeEnvironment.getApplication());
    }

    private String await() throws InterruptedException {
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void jsonPostIsParsedIntoTheResponseBean() throws Exception {
        QDCHttp.doPost$Json(BASE + "/sdk/analysis/data/upload", new ArrayList<>(), callback);
        assertEquals("success 0", await());
    }

    @Test
    public void errorBodyGivesTheServersCodeAndMessage() throws Exception {
        QDCHttp.doPost$Json(BASE + "/no/such/path", new ArrayList<>(), callback);
        assertEquals("error 404 no such path: /no/such/path", await());
    }

    @Test
    public void textBodyReachesTheServerAsGiven() throws Exception {
        QDCHttp.doPost$TextBody(BASE + "/sdk/analysis/data/upload", null, "[]", callback);
        assertEquals("success 0", await());
    }

    @Test
    public void bodyOfAnotherShapeGivesOnlyTheParseError() throws Exception {
        QDCHttp.doGet(BASE + "/api/sms/weather/findByDate", new HashMap<>(), callback);
        String answer = await();
        assertTrue(answer, answer.contains("Expected BEGIN_OBJECT but was BEGIN_ARRAY"));
    }

    @Test
    public void encryptedParamsAndSignDecryptWithTheSharedKey() {
        QDCKeyUtil.getInstance().setKey("0123456789abcdef");
        String message = HttpSignUtils.encryptMessage("{\"a\":\"中文\"}");
        assertEquals("{\"a\":\"中文\"}", HttpSignUtils.decryptMessage(message));

        String sign = HttpSignUtils.getEncryptSign(BASE + "/x", "POST", QDCKeyUtil.getInstance().getKey(), "1700000000000");
        assertTrue(HttpSignUtils.getDecryptSign(sign).contains("method=POST&timestamp=1700000000000"));
    }
}
