package standin.backend;

import com.galvera.android.sms.BuildConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's own server side (P0) in the backend stand-in: the permission tree of an app (by its
 * appKey, stubs/host/seed/p0.json "apps"), sent AES-encrypted with the key the app's settings share;
 * the push device the app binds on the IM server; the crash and device reports.
 */
public final class AppHandlers implements Backend.Routes {

    @Override
    public void register(Backend b) {
        b.on("GET", "/auth/mobile/support/getEncryptMobileTree", call -> {
            if (call.requireUser() == null) {
                return;
            }
            JsonObject app = b.find("apps", "appKey", call.param("appKey"));
            if (app == null) {
                call.error(400, 400, "应用不存在");
                return;
            }
            JsonObject tree = new JsonObject();
            tree.add("mobileComponentTree", app.get("mobileComponentTree"));
            tree.add("supportComponents", app.get("supportComponents"));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(BuildConfig.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("message", "成功");
            answer.addProperty("data", Base64.getEncoder().encodeToString(cipher.doFinal(tree.toString().getBytes(StandardCharsets.UTF_8))));
            call.ok(answer);
        });
        // DeviceControllerApi.bindDevice, under BuildConfig.IM_URL: one row per client id
        b.on("POST", "/api/im/device", call -> {
            JsonObject device = call.json();
            JsonElement clientId = device.get("clientId");
            JsonObject old = clientId == null || clientId.isJsonNull() ? null : b.find("imDevices", "clientId", clientId.getAsString());
            if (old != null) {
                b.table("imDevices").remove(old);
            }
            b.table("imDevices").add(device);
            Backend.log("device bound: " + device);
        });
        b.on("POST", "/sdk/crash/uploadParam/zip", call -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(call.body()))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            for (JsonElement row : JsonParser.parseString(out.toString("UTF-8")).getAsJsonArray()) {
                b.table("crashReports").add(row);
            }
            call.ok("{\"code\":0}");
        });
        b.on("POST", "/sdk/crash/device", call -> {
            b.table("crashDevices").add(call.json());
            call.ok("{\"code\":0}");
        });
    }
}
