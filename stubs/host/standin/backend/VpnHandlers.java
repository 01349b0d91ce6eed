package standin.backend;

import com.galvera.android.component.sms.base.utils.sm4.SM4Utils;
import com.galvera.android.component.sms.base.utils.sm4.Sm4TextHelper;
import com.galvera.android.sms.BuildConfig;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The VPN gateway's sign-in (P9), as the VPN SDK stand-in (stubs/android com.garsadex.sdk) asks
 * it: the account ("name@sms") with its password (SM4, "$"-prefixed) or the SMS code sent to it,
 * checked against the backend's users; then the steps the gateway's rules ask for, and the
 * session (the backend's own, so the app's requests carry it as their cookie). Rules: after a wrong
 * password the account must also type an image code; a user whose password has expired
 * (passwordRemainingValidityDays) first sets a new one; a user whose vpnPolicies row says
 * secondAuth "sms" then types the code sent to their mobile. Codes are issued in the run's output,
 * SMS codes in the same place the user centre keeps them.
 */
public final class VpnHandlers implements Backend.Routes {

    /** The SDK's code for a wrong password or code (the app's VpnConstant.ERR_CODE_VPN_PWD_WRONG). */
    private static final int WRONG = 75500000;
    private static final int SMS_COUNT_DOWN = 60;
    private final Random random = new Random();

    @Override
    public void register(Backend b) {
        b.on("POST", "/vpn/auth/password", call -> {
            String name = name(call.param("svpn_name"));
            String secret = String.valueOf(call.param("svpn_password"));
            Object randCode = b.state.get("vpn:rand:" + name);
            String typed = call.param("svpn_rand_code");
            if (randCode != null && typed == null) {
                JsonObject next = new JsonObject();
                next.addProperty("next", "rand");
                call.ok(next);
                return;
            }
            if (randCode != null && !randCode.equals(typed)) {
                call.error(401, WRONG, "图形验证码错误");
                return;
            }
            boolean byCode = !secret.startsWith("$");
            JsonObject user = b.find("users", byCode ? "mobile" : "username", name);
            if (user == null || !(byCode ? secret.equals(b.state.get("sms:" + name))
                    : user.get("password").getAsString().equals(plain(secret)))) {
                b.state.put("vpn:rand:" + name, newCode(4));
                call.error(401, WRONG, "用户名或密码错误");
                return;
            }
            b.state.remove("vpn:rand:" + name);
            String authId = UUID.randomUUID().toString();
            b.state.put("vpn:auth:" + authId, user);
            next(b, call, user, authId);
        });
        b.on("GET", "/vpn/auth/randcode", call -> {
            String name = name(call.param("account"));
            String code = newCode(4);
            b.state.put("vpn:rand:" + name, code);
            Backend.log("VPN image code for " + name + ": " + code);
            call.bytes(200, image(code), "image/png");
        });
        b.on("POST", "/vpn/auth/renew", call -> {
            JsonObject user = pending(b, call);
            if (user == null) {
                return;
            }
            if (!user.get("password").getAsString().equals(call.param("pripsw"))) {
                call.error(401, WRONG, "原密码错误");
                return;
            }
            user.addProperty("password", call.param("newpsw"));
            user.addProperty("passwordRemainingValidityDays", 90);
            next(b, call, user, call.param("authId"));
        });
        b.on("POST", "/vpn/auth/sms", call -> {
            JsonObject user = pending(b, call);
            if (user == null) {
                return;
            }
            if (!String.valueOf(call.param("svpn_inputsms")).equals(b.state.get("sms:" + user.get("mobile").getAsString()))) {
                call.error(401, WRONG, "短信验证码错误");
                return;
            }
            b.state.remove("vpn:auth:" + call.param("authId"));
            signIn(b, call, user);
        });
        b.on("POST", "/vpn/auth/sms/reget", call -> {
            JsonObject user = pending(b, call);
            if (user != null) {
                call.ok(sendCode(b, user));
            }
        });
        b.on("GET", "/vpn/ticket", call -> {
            if (call.user() == null) {
                call.error(401, 401, "VPN账号已下线，请重新登录");
            }
        });
        b.on("POST", "/vpn/logout", call -> b.logout(call.token()));
    }

    /** The step the user's rules still ask for, or the session. */
    private void next(Backend b, Backend.Call call, JsonObject user, String authId) throws Exception {
        JsonObject next;
        JsonObject policy = b.find("vpnPolicies", "username", user.get("username").getAsString());
        if (user.get("passwordRemainingValidityDays").getAsInt() <= 0) {
            next = new JsonObject();
            next.addProperty("next", "renew");
            next.addProperty("policy", "VPN密码已过期，请修改密码");
        } else if (policy != null && "sms".equals(policy.get("secondAuth").getAsString())) {
            next = sendCode(b, user);
            next.addProperty("next", "sms");
        } else {
            b.state.remove("vpn:auth:" + authId);
            signIn(b, call, user);
            return;
        }
        next.addProperty("authId", authId);
        call.ok(next);
    }

    private void signIn(Backend b, Backend.Call call, JsonObject user) throws Exception {
        String token = b.login(user.get("username").getAsString());
        call.setCookie("SESSION", token);
        JsonObject answer = new JsonObject();
        answer.addProperty("cookie", "SESSION=" + token);
        call.ok(answer);
    }

    /** The user of the sign-in the SDK names (authId), or answers that there is none. */
    private JsonObject pending(Backend b, Backend.Call call) throws Exception {
        JsonObject user = (JsonObject) b.state.get("vpn:auth:" + call.param("authId"));
        if (user == null) {
            call.error(401, 401, "认证已失效，请重新登录");
        }
        return user;
    }

    private JsonObject sendCode(Backend b, JsonObject user) {
        String mobile = user.get("mobile").getAsString();
        String code = newCode(6);
        b.state.put("sms:" + mobile, code);
        Backend.log("SMS code for " + mobile + ": " + code);
        JsonObject answer = new JsonObject();
        answer.addProperty("phone", mobile);
        answer.addProperty("countDown", SMS_COUNT_DOWN);
        return answer;
    }

    private String newCode(int digits) {
        return String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
    }

    /** The account's user name or mobile ("name@sms" gives "name"). */
    private static String name(String account) {
        return String.valueOf(account).split("@")[0];
    }

    private static String plain(String secret) {
        String text = SM4Utils.desEncrypt(Sm4TextHelper.convertSubstring(secret), BuildConfig.AES_KEY, BuildConfig.AES_IV);
        return text == null ? "" : text;
    }

    /** The code drawn as a small PNG. */
    private static byte[] image(String code) throws Exception {
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 32));
        g.drawString(code, 12, 36);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
