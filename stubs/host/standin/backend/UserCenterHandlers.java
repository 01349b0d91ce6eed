package standin.backend;

import com.galvera.android.component.sms.base.utils.sm4.SM4Utils;
import com.galvera.android.component.sms.base.utils.sm4.Sm4TextHelper;
import com.galvera.android.sms.BuildConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The user centre's server side (P5) in the backend stand-in: login by account or SMS code, the
 * session's user, password and mobile changes, account cancel, profile and department lookups,
 * the app store's update check, history and download, and the operations the VPN gateway passes
 * through (registration, its department tree, SMS codes, forgotten password).
 * Users, departments, positions and releases come from stubs/host/seed/p5.json; passwords, ID
 * and mobile numbers arrive SM4-encrypted with the key the app's settings share.
 */
public final class UserCenterHandlers implements Backend.Routes {

    private static final int WRONG_PASSWORD = 40003;
    private static final int WRONG_CODE = 40005;
    private final Random random = new Random();

    @Override
    public void register(Backend b) {
        // the login service's root: what the app's network check reaches
        b.on("*", "/", call -> call.bytes(200, new byte[0], "text/plain"));

        b.on("POST", "/api/login", call -> {
            JsonObject user = signIn(b, call.param("username"), call.param("password"),
                    "VERIFICATIONCODE".equals(call.param("loginType")));
            if (user == null) {
                call.error(400, WRONG_PASSWORD, "用户名或密码错误");
            } else if (user.has("code")) {
                call.error(400, user.get("code").getAsInt(), user.get("message").getAsString());
            } else {
                call.setCookie("SESSION", b.login(user.get("username").getAsString()));
                call.ok("\"登录成功\"");
            }
        });
        b.on("GET", "/logout", call -> {
            b.logout(call.token());
            call.ok("\"退出成功\"");
        });
        b.on("GET", "/api/user/sms/current", call -> {
            JsonObject user = call.requireUser();
            if (user != null) {
                JsonObject dto = user.deepCopy();
                dto.remove("password");
                // the user's post is their own position (the one the user-detail pages choose)
                dto.add("postName", user.getAsJsonObject("userExtraInfoDto").get("positionCn"));
                call.ok(dto);
            }
        });
        b.on("POST", "/api/user/sms/changePassword", call -> {
            JsonObject body = call.json();
            JsonObject user = findUser(b, plain(body.get("username")));
            if (user == null || !user.get("password").getAsString().equals(plain(body.get("oldPassword")))) {
                call.error(400, WRONG_PASSWORD, "原密码错误");
                return;
            }
            user.addProperty("password", plain(body.get("newPassword")));
            user.addProperty("firstLogin", false);
            user.addProperty("passwordRemainingValidityDays", 90);
            call.ok("\"修改成功\"");
        });
        b.on("POST", "/api/user/cancel", call -> {
            JsonObject user = call.requireUser();
            if (user != null) {
                b.table("users").remove(user);
                b.logout(call.token());
                call.ok("\"注销成功\"");
            }
        });
        b.on("POST", "/api/shortmessage/send", call -> {
            sendCode(b, call.param("mobile"));
            call.ok("\"发送成功\"");
        });
        b.on("POST", "/api/user/sms/changeMobile", call -> {
            JsonObject user = call.requireUser();
            if (user == null) {
                return;
            }
            JsonObject body = call.json();
            String mobile = plain(body.get("mobile"));
            if (!codeMatches(b, mobile, body.get("verificationCode"))) {
                call.error(400, WRONG_CODE, "验证码错误");
                return;
            }
            user.addProperty("mobile", mobile);
            user.getAsJsonObject("userExtraInfoDto").addProperty("phone", mobile);
            call.ok("\"修改成功\"");
        });
        b.on("GET", "/api/user/sms/base/findByUserName/{username}", call -> {
            if (call.requireUser() != null) {
                JsonObject user = b.find("users", "username", call.path("username"));
                call.ok(user == null ? new JsonObject() : user.get("userExtraInfoDto"));
            }
        });
        b.on("POST", "/api/user/sms/base/saveUserInfo", call -> {
            JsonObject user = call.requireUser();
            if (user != null) {
                JsonObject info = user.getAsJsonObject("userExtraInfoDto");
                for (Map.Entry<String, JsonElement> e : call.json().entrySet()) {
                    JsonElement value = e.getValue();
                    // "$" marks a field the app sent SM4-encrypted (the refine page's addresses)
                    if (value.isJsonPrimitive() && value.getAsString().startsWith("$")) {
                        value = new JsonPrimitive(plain(value.getAsString()));
                    }
                    if (!value.isJsonNull()) {
                        info.add(e.getKey(), value);
                    }
                }
                call.ok("\"保存成功\"");
            }
        });
        b.on("GET", "/api/dept/sms/findPositionById/{deptId}", call -> {
            if (call.requireUser() != null) {
                call.ok(b.findAll("userPositions", "deptId", call.path("deptId")));
            }
        });
        b.on("GET", "/api/dept/sms/subDeptTree/{parentId}", call -> {
            if (call.requireUser() != null) {
                call.ok(deptTree(b, call.path("parentId"), false));
            }
        });

        // the app store (the manager URL)
        b.on("GET", "/appStoreService/app/checkUpdate", call -> {
            JsonObject latest = null;
            for (JsonElement e : b.table("appReleases")) {
                JsonObject release = e.getAsJsonObject();
                if (latest == null || compareVersion(release.get("version").getAsString(), latest.get("version").getAsString()) > 0) {
                    latest = release;
                }
            }
            if (latest == null) {
                call.error(404, 404, "暂无版本");
            } else {
                call.ok(latest);
            }
        });
        b.on("GET", "/app/single/history/mobile", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.table("appReleases")) {
                rows.add(e.getAsJsonObject());
            }
            rows.sort((x, y) -> Long.compare(y.get("updateTimestamp").getAsLong(), x.get("updateTimestamp").getAsLong()));
            JsonObject page = new JsonObject();
            page.add("content", Backend.GSON.toJsonTree(rows));
            call.ok(page);
        });
        b.on("GET", "/appStoreService/space/{file}", call -> {
            Path file = Paths.get("stubs/host/seed/space", call.path("file")).normalize();
            if (!file.startsWith(Paths.get("stubs/host/seed/space")) || !Files.isRegularFile(file)) {
                call.error(404, 404, "文件不存在");
            } else {
                call.bytes(200, Files.readAllBytes(file), "application/vnd.android.package-archive");
            }
        });

        // the VPN gateway's pass-through: method "<subject>@<operation>", the answer is the service's own body
        b.on("POST", "/vpn/common", call -> {
            String method = String.valueOf(call.param("method"));
            String subject = method.substring(0, Math.max(0, method.indexOf('@')));
            String body = call.param("body");
            call.ok(common(b, method.substring(method.indexOf('@') + 1), subject, body));
        });
    }

    private JsonObject common(Backend b, String operation, String subject, String body) {
        switch (operation) {
            case "sms_shortmessage":
                sendCode(b, subject);
                return answer(0, "发送成功", null);
            case "sms_register_dept":
                return answer(0, "成功", Backend.GSON.toJson(deptTree(b, "", true)));
            case "sms_register": {
                JsonObject dto = JsonParser.parseString(body).getAsJsonObject();
                String mobile = plain(dto.get("mobile"));
                if (!codeMatches(b, mobile, dto.get("verificationCode"))) {
                    return answer(WRONG_CODE, "验证码错误", null);
                }
                if (b.find("users", "mobile", mobile) != null || b.find("userRegistrations", "mobile", mobile) != null) {
                    return answer(40006, "该手机号已注册", null);
                }
                JsonObject row = new JsonObject();
                row.addProperty("cnName", dto.get("cnName").getAsString());
                row.addProperty("idCard", plain(dto.get("idNum")));
                row.addProperty("deptId", dto.get("deptId").getAsString());
                row.add("position", dto.get("position"));
                row.addProperty("mobile", mobile);
                row.addProperty("password", plain(dto.get("password")));
                b.table("userRegistrations").add(row);
                return answer(0, "注册申请已提交", null);
            }
            case "sms_register_findpsw": {
                JsonObject dto = JsonParser.parseString(body).getAsJsonObject();
                String mobile = plain(dto.get("mobile"));
                JsonObject user = b.find("users", "mobile", mobile);
                if (!codeMatches(b, mobile, dto.get("verificationCode"))) {
                    return answer(WRONG_CODE, "验证码错误", null);
                }
                if (user == null || !plain(dto.get("idCard")).equalsIgnoreCase(
                        user.getAsJsonObject("userExtraInfoDto").get("idCard").getAsString())) {
                    return answer(40007, "手机号与身份证号不匹配", null);
                }
                user.addProperty("password", plain(dto.get("password")));
                return answer(0, "修改成功", null);
            }
            default:
                return answer(404, "未知操作: " + operation, null);
        }
    }

    /**
     * The user for a password ("$"-prefixed SM4) or an SMS code login; null for a wrong name or
     * password, a {code, message} object for a wrong code.
     */
    private JsonObject signIn(Backend b, String name, String secret, boolean byCode) {
        JsonObject user = byCode ? b.find("users", "mobile", name) : findUser(b, name);
        if (user == null || secret == null) {
            return null;
        }
        if (byCode) {
            return codeMatches(b, name, secret) ? user : answer(WRONG_CODE, "验证码错误", null);
        }
        return user.get("password").getAsString().equals(plain(secret)) ? user : null;
    }

    private JsonObject findUser(Backend b, String name) {
        JsonObject user = b.find("users", "username", name);
        return user != null ? user : b.find("users", "mobile", name);
    }

    private void sendCode(Backend b, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        b.state.put("sms:" + mobile, code);
        Backend.log("SMS code for " + mobile + ": " + code);
    }

    private boolean codeMatches(Backend b, String mobile, JsonElement code) {
        return code != null && !code.isJsonNull() && codeMatches(b, mobile, code.getAsString());
    }

    private boolean codeMatches(Backend b, String mobile, String code) {
        Object sent = b.state.get("sms:" + mobile);
        return sent != null && sent.equals(code);
    }

    /**
     * Departments under parentId with their sub-trees; the registration tree (full) also carries
     * each department's positions, the profile's one only code, name and children.
     */
    private JsonArray deptTree(Backend b, String parentId, boolean full) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.table("userDepts")) {
            JsonObject dept = e.getAsJsonObject();
            if (!parentId.equals(dept.get("parentDeptId").getAsString())) {
                continue;
            }
            JsonObject node = new JsonObject();
            node.add("code", dept.get("id"));
            node.add("name", dept.get("name"));
            if (full) {
                node.add("id", dept.get("id"));
                node.add("parentDeptId", dept.get("parentDeptId"));
                node.add("deptPositionInfoList", Backend.GSON.toJsonTree(b.findAll("userPositions", "deptId", dept.get("id").getAsString())));
            }
            node.add("children", deptTree(b, dept.get("id").getAsString(), full));
            out.add(node);
        }
        return out;
    }

    private static JsonObject answer(int code, String message, String data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.addProperty("data", data);
        return answer;
    }

    /** The clear text of an SM4 field as the app sends it ("$" + hex); "" when it is missing. */
    static String plain(JsonElement field) {
        return field == null || field.isJsonNull() ? "" : plain(field.getAsString());
    }

    static String plain(String field) {
        if (field == null || field.isEmpty()) {
            return "";
        }
        String text = SM4Utils.desEncrypt(Sm4TextHelper.convertSubstring(field), BuildConfig.AES_KEY, BuildConfig.AES_IV);
        return text == null ? "" : text;
    }

    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
