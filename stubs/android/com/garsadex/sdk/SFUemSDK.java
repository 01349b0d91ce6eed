/*
 * Stand-in for the VPN SDK (a sign-in service: not rebuilt, and no tunnel is made). Its sign-in
 * steps are requests to the VPN gateway's stand-in (stubs/host standin.backend.VpnHandlers), which
 * checks the account against the backend stand-in's users and says what comes next: an image code,
 * a new password, an SMS code, or the session. commonHttpsRequest hands a request to the gateway's
 * pass-through and gives back its answer. Results reach the listeners on the main thread.
 * The gateway addresses the app names are not called: the app's VPN_URL setting (read from its
 * BuildConfig at initSDK, or handed in by setStandInGateway) points every request at this machine. The session (the ticket) is kept in the app's
 * preferences; while one is held the gateway is asked every 30 s whether it still stands, and one
 * that it refuses ends with the logout listener.
 */
package com.garsadex.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.garsadex.sdk.base.SFAuthResultListener;
import com.garsadex.sdk.base.SFAuthType;
import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFChangePswMessage;
import com.garsadex.sdk.base.SFCommonHttpsRequestListener;
import com.garsadex.sdk.base.SFLogoutListener;
import com.garsadex.sdk.base.SFRandCodeMessage;
import com.garsadex.sdk.base.SFRegetRandCodeListener;
import com.garsadex.sdk.base.SFRegetSmsListener;
import com.garsadex.sdk.base.SFSDKMode;
import com.garsadex.sdk.base.SFSmsMessage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SFUemSDK {
    private static final String PREFS = "garsadex_sdk_standin";
    private static final String KEY_TICKET = "ticket";
    private static final String KEY_ADDRESS = "address";
    private static final long TICKET_CHECK_SECONDS = 30;

    private static SFUemSDK sInstance;
    private static String sGateway;

    private final OkHttpClient mClient = new OkHttpClient();
    private final ScheduledExecutorService mWorker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "garsadex-sdk");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private SharedPreferences mPrefs;
    private SFAuthResultListener mAuthListener;
    private SFLogoutListener mLogoutListener;
    /** The account of the running sign-in and the gateway's id for it. */
    private String mAccount;
    private String mAuthId;
    private boolean mTicketChecks;

    private interface Answer {
        void on(int status, byte[] body);
    }

    public static synchronized SFUemSDK getInstance() {
        if (sInstance == null) {
            sInstance = new SFUemSDK();
        }
        return sInstance;
    }

    /** Where the gateway's stand-in listens ("http://127.0.0.1:port"): it takes every gateway address. */
    public static void setStandInGateway(String url) {
        sGateway = url;
    }

    public void initSDK(Context context, SFSDKMode mode, int flags, Map<String, String> extra) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (sGateway == null) {
            // the app's own setting (BuildConfig.VPN_URL) when no host named one
            try {
                sGateway = (String) Class.forName(context.getPackageName() + ".BuildConfig").getField("VPN_URL").get(null);
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    public void setAuthResultListener(SFAuthResultListener listener) {
        mAuthListener = listener;
    }

    public void setLogoutListener(SFLogoutListener listener) {
        mLogoutListener = listener;
    }

    public SFUemSDK getSFAuth() {
        return this;
    }

    public void startPasswordAuth(String url, String account, String password) {
        mPrefs.edit().putString(KEY_ADDRESS, url).apply();
        mAccount = account;
        auth("/vpn/auth/password", new FormBody.Builder().add("svpn_name", account).add("svpn_password", password));
    }

    /** The step the gateway asked for, with the app's fields; an image code comes with the account and password again. */
    public void doSecondaryAuth(SFAuthType authType, Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder().add("authId", String.valueOf(mAuthId));
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), String.valueOf(e.getValue()));
        }
        switch (authType) {
            case AUTH_TYPE_RAND:
                auth("/vpn/auth/password", form);
                break;
            case AUTH_TYPE_SMS:
                auth("/vpn/auth/sms", form);
                break;
            default:
                auth("/vpn/auth/renew", form);
                break;
        }
    }

    /** True when a session is held; the gateway is then asked whether it still stands. */
    public boolean startAutoTicket() {
        if (ticket() == null) {
            return false;
        }
        startTicketChecks();
        mWorker.execute(this::checkTicket);
        return true;
    }

    public void logout() {
        String ticket = ticket();
        if (ticket != null) {
            mPrefs.edit().remove(KEY_TICKET).apply();
            call(request("/vpn/logout", ticket).post(new FormBody.Builder().build()), (status, body) -> { });
        }
    }

    public void commonHttpsRequest(String url, String method, String body, SFCommonHttpsRequestListener listener) {
        String base = sGateway != null ? sGateway : url;
        FormBody form = new FormBody.Builder().add("method", method).add("body", body).build();
        call(new Request.Builder().url(base + "/vpn/common").post(form), (status, answer) -> {
            SFBaseMessage message = status == 200 ? new SFBaseMessage() : error(status, answer);
            message.mServerInfo = text(answer);
            listener.onRequestResult(message);
        });
    }

    public void regetRandCode(SFRegetRandCodeListener listener) {
        call(randCodeRequest(), (status, body) -> {
            boolean ok = status == 200;
            listener.onRegetRandCode(ok, ok ? body : null, ok ? body.length : 0);
        });
    }

    public void regetSmsCode(SFRegetSmsListener listener) {
        FormBody form = new FormBody.Builder().add("authId", String.valueOf(mAuthId)).build();
        call(request("/vpn/auth/sms/reget", null).post(form), (status, body) -> {
            if (status != 200) {
                SFBaseMessage error = error(status, body);
                SFSmsMessage message = new SFSmsMessage(null, 0, false);
                message.mErrCode = error.mErrCode;
                message.mErrStr = error.mErrStr;
                listener.onRegetSmsCode(false, message);
                return;
            }
            JSONObject json = json(body);
            listener.onRegetSmsCode(true, new SFSmsMessage(json.optString("phone"), json.optInt("countDown"), false));
        });
    }

    private void auth(String path, FormBody.Builder form) {
        call(request(path, null).post(form.build()), (status, body) -> {
            JSONObject json = json(body);
            if (status != 200) {
                mAuthListener.onAuthFailed(error(status, body));
            } else if (json.has("next")) {
                mAuthId = json.optString("authId");
                progress(json);
            } else {
                String ticket = json.optString("cookie");
                mPrefs.edit().putString(KEY_TICKET, ticket).apply();
                startTicketChecks();
                SFBaseMessage message = new SFBaseMessage();
                message.mServerInfo = ticket;
                mAuthListener.onAuthSuccess(message);
            }
        });
    }

    private void progress(JSONObject json) {
        switch (json.optString("next")) {
            case "rand":
                call(randCodeRequest(), (status, body) -> {
                    if (status == 200) {
                        mAuthListener.onAuthProgress(SFAuthType.AUTH_TYPE_RAND, new SFRandCodeMessage(body));
                    } else {
                        mAuthListener.onAuthFailed(error(status, body));
                    }
                });
                break;
            case "sms":
                mAuthListener.onAuthProgress(SFAuthType.AUTH_TYPE_SMS,
                        new SFSmsMessage(json.optString("phone"), json.optInt("countDown"), false));
                break;
            default:
                SFChangePswMessage message = new SFChangePswMessage();
                message.policyMsg = json.optString("policy");
                mAuthListener.onAuthProgress(SFAuthType.AUTH_TYPE_RENEW_PASSWORD, message);
                break;
        }
    }

    private Request.Builder randCodeRequest() {
        HttpUrl url = HttpUrl.get(address() + "/vpn/auth/randcode").newBuilder()
                .addQueryParameter("account", mAccount).build();
        return new Request.Builder().url(url);
    }

    /** Asks the gateway every 30 s, from the first session on, whether the session still stands. */
    private synchronized void startTicketChecks() {
        if (!mTicketChecks) {
            mTicketChecks = true;
            mWorker.scheduleWithFixedDelay(this::checkTicket, TICKET_CHECK_SECONDS, TICKET_CHECK_SECONDS, TimeUnit.SECONDS);
        }
    }

    /** Runs on the worker: a session the gateway refuses is dropped and told to the logout listener. */
    private void checkTicket() {
        String ticket = ticket();
        if (ticket == null) {
            return;
        }
        try (Response response = mClient.newCall(request("/vpn/ticket", ticket).build()).execute()) {
            if (response.code() == 401 && ticket.equals(ticket())) {
                mPrefs.edit().remove(KEY_TICKET).apply();
                SFBaseMessage message = error(401, response.body().bytes());
                mMain.post(() -> {
                    if (mLogoutListener != null) {
                        mLogoutListener.onLogout(message);
                    }
                });
            }
        } catch (IOException e) {
            // the gateway is out of reach: the session is kept, the next check asks again
        }
    }

    private String ticket() {
        return mPrefs == null ? null : mPrefs.getString(KEY_TICKET, null);
    }

    private String address() {
        return sGateway != null ? sGateway : mPrefs.getString(KEY_ADDRESS, "");
    }

    private Request.Builder request(String path, String ticket) {
        Request.Builder builder = new Request.Builder().url(address() + path);
        return ticket == null ? builder : builder.header("Cookie", ticket);
    }

    /** Sends the request on the worker; the answer (status -1 when none came) reaches the main thread. */
    private void call(Request.Builder request, Answer answer) {
        mWorker.execute(() -> {
            int status;
            byte[] body;
            try (Response response = mClient.newCall(request.build()).execute()) {
                status = response.code();
                body = response.body().bytes();
            } catch (IOException e) {
                status = -1;
                body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
            }
            int s = status;
            byte[] b = body;
            mMain.post(() -> answer.on(s, b));
        });
    }

    private static String text(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    private static JSONObject json(byte[] body) {
        try {
            return new JSONObject(text(body));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The gateway's {code, message}, or the status and the text of the answer. */
    private static SFBaseMessage error(int status, byte[] body) {
        JSONObject json = json(body);
        SFBaseMessage message = new SFBaseMessage();
        message.mErrCode = json.optLong("code", status);
        message.mErrStr = json.optString("message", text(body));
        return message;
    }
}
