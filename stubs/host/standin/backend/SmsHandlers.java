package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The safety-management paths (P4): home dashboard, notices, QR scan targets, voluntary reports
 * and the file service (the seed's "files" and what is uploaded), from stubs/host/seed/p4.json and
 * what the app posts. The speech recognizer is a plain stand-in (see its path).
 */
public final class SmsHandlers implements Backend.Routes {

    /** Uploaded files by user file id: name, identifier (MD5) and bytes. */
    private final Map<String, Object[]> files = new ConcurrentHashMap<>();

    @Override
    public void register(Backend b) {
        // ---- home ----
        b.on("GET", "/api/sms/weather/findByDate", call -> call.ok(b.table("weather")));
        b.on("GET", "/api/sms/duty/currentUser", call -> {
            JsonObject user = call.requireUser();
            if (user != null) {
                JsonObject duty = b.find("duty", "username", user.get("username").getAsString());
                call.ok(duty != null && duty.get("onDuty").getAsBoolean());
            }
        });
        b.on("GET", "/api/workflow-proxy/bpm/task/assigned", call -> {
            JsonObject user = call.requireUser();
            if (user != null) {
                call.ok(Backend.page(b.findAll("todos", "assignee", user.get("username").getAsString()), call));
            }
        });
        b.on("GET", "/api/im/sms/mandatory/unread", call -> {
            JsonObject user = call.requireUser();
            if (user != null) {
                List<JsonObject> unread = new ArrayList<>();
                for (JsonObject m : b.findAll("smsMessages", "receiver", user.get("username").getAsString())) {
                    String type = m.get("typeCode").getAsString();
                    if (m.get("readFlag").getAsInt() != 1 && !"BUSINESS".equals(type)) {
                        unread.add(m);
                    }
                }
                call.ok(Backend.page(unread, call));
            }
        });
        b.on("GET", "/api/im/sms/unreadCount", call -> {
            int count = 0;
            for (JsonObject m : b.findAll("smsMessages", "receiver", String.valueOf(call.param("userCode")))) {
                count += m.get("readFlag").getAsInt() == 1 ? 0 : 1;
            }
            call.ok(count);
        });
        // Body: the JSON list of IM message ids
        b.on("POST", "/api/im/sms/read", call -> {
            for (JsonElement id : JsonParser.parseString(call.bodyText()).getAsJsonArray()) {
                JsonObject m = b.find("smsMessages", "id", id.getAsString());
                if (m != null) {
                    m.addProperty("readFlag", 1);
                }
            }
            call.ok("\"ok\"");
        });

        // ---- notices ----
        b.on("GET", "/api/sms/notice/{id}/view", call -> {
            JsonObject user = call.requireUser();
            JsonObject notice = b.find("notices", "id", call.path("id"));
            if (user == null) {
                return;
            }
            if (notice == null) {
                call.error(404, 404, "通知不存在");
                return;
            }
            JsonObject view = notice.deepCopy();
            view.addProperty("read", b.state.containsKey(readKey(call.path("id"), user)));
            call.ok(view);
        });
        // Form field fileId: the uploaded signature, when the notice is signed
        b.on("POST", "/api/sms/notice/{id}/read", call -> {
            JsonObject user = call.requireUser();
            if (user == null) {
                return;
            }
            if (b.find("notices", "id", call.path("id")) == null) {
                call.error(404, 404, "通知不存在");
                return;
            }
            b.state.put(readKey(call.path("id"), user), call.param("fileId") == null ? "" : call.param("fileId"));
            call.ok("\"ok\"");
        });

        // ---- QR scan targets ----
        b.on("GET", "/api/sclogin/scan/{code}", call -> loginCode(b, call, "scanned"));
        b.on("GET", "/api/sclogin/bind/{code}", call -> loginCode(b, call, "bound"));
        b.on("GET", "/api/sclogin/cancel/{code}", call -> loginCode(b, call, "cancelled"));
        b.on("GET", "/api/tms/safe/examine/findExamInfoForQrCode", call -> byCode(b, call, "exams"));
        b.on("GET", "/api/tms/train/studyPlan/findCourseInfoForQrCode", call -> byCode(b, call, "courses"));
        b.on("POST", "/api/tms/safe/examine/sign", call -> sign(b, call, "exams", "sessionId", "\"ok\""));
        b.on("POST", "/api/tms/train/studyPlan/sign", call -> sign(b, call, "courses", "id", "{\"code\":0,\"message\":\"ok\",\"data\":\"ok\"}"));
        b.on("GET", "/api/workflow-proxy/bpm/process/{id}/detail/noForm", call -> {
            JsonObject process = b.find("processes", "id", call.path("id"));
            if (process == null) {
                call.error(404, 404, "流程不存在");
            } else {
                JsonObject detail = new JsonObject();
                detail.add("processInstance", process);
                call.ok(detail);
            }
        });

        // ---- voluntary reports ----
        b.on("GET", "/api/sms/system/dict/findByType/{type}", call -> call.ok(b.findAll("dicts", "type", call.path("type"))));
        b.on("POST", "/api/sms/voluntarly/report/save", call -> {
            JsonObject report = call.json();
            report.addProperty("id", String.valueOf(b.table("voluntaryReports").size() + 1));
            b.table("voluntaryReports").add(report);
            call.ok("{\"code\":0,\"message\":\"ok\",\"data\":\"" + report.get("id").getAsString() + "\"}");
        });
        b.on("POST", "/api/sms/voluntarly/report/recommit", call -> {
            JsonObject posted = call.json();
            JsonObject report = b.find("voluntaryReports", "id", posted.get("id").getAsString());
            if (report == null) {
                call.error(404, 404, "报告不存在");
                return;
            }
            for (Map.Entry<String, JsonElement> e : posted.entrySet()) {
                report.add(e.getKey(), e.getValue());
            }
            call.ok("{\"code\":0,\"message\":\"ok\",\"data\":\"" + report.get("id").getAsString() + "\"}");
        });
        b.on("GET", "/api/sms/voluntarly/report/detail/{id}", call -> {
            JsonObject report = b.find("voluntaryReports", "id", call.path("id"));
            if (report == null) {
                call.error(404, 404, "报告不存在");
                return;
            }
            JsonObject detail = report.deepCopy();
            for (JsonObject area : b.findAll("dicts", "type", "VOLUNTARY_REPORT_AREA")) {
                if (area.get("code").getAsString().equals(report.get("reportArea").getAsString())) {
                    detail.add("reportAreaCn", area.get("content"));
                }
            }
            call.ok(detail);
        });
        // A plain stand-in for a speech-recognition server (not rebuilt; no served package does
        // it): the answer is a note naming the uploaded recording, not its words.
        b.on("POST", "/asr/Recognize/File", call -> {
            Map<String, Object> form = Backend.multipart(call);
            Object[] file = (Object[]) form.get("file");
            call.ok("{\"code\":200,\"succeed\":true,\"data\":\"[录音 " + (file == null ? "" : file[0]) + "]\"}");
        });

        // ---- file service ----
        for (String prefix : new String[]{"/api/sfss-file/file/operation/auth", "/api/sfss-file/file/operation/api"}) {
            b.on("GET", prefix + "/upload", call -> {
                String fileId = fileByIdentifier(call.param("identifier"));
                JsonObject data = new JsonObject();
                data.addProperty("skipUpload", fileId != null);
                data.addProperty("userFileId", fileId);
                data.add("uploaded", new JsonArray());
                JsonObject result = new JsonObject();
                result.addProperty("success", true);
                result.add("data", data);
                call.ok(result);
            });
            b.on("POST", prefix + "/upload", call -> {
                Map<String, Object> form = Backend.multipart(call);
                Object[] file = (Object[]) form.get("file");
                if (file == null) {
                    call.error(400, 400, "缺少文件");
                    return;
                }
                String fileId = String.valueOf(files.size() + 1);
                Object identifier = form.containsKey("identifier") ? form.get("identifier") : call.param("identifier");
                files.put(fileId, new Object[]{file[0], identifier, file[1]});
                JsonObject res = new JsonObject();
                res.addProperty("userFileId", fileId);
                call.ok(res);
            });
        }
        b.on("GET", "/api/sfss-file/file/operation/auth/download", call -> {
            Object[] file = files.get(String.valueOf(call.param("userFileId")));
            JsonObject seeded = b.find("files", "id", String.valueOf(call.param("userFileId")));
            if (file == null && seeded != null) {
                file = new Object[]{seeded.get("name").getAsString(), null, seeded.get("content").getAsString().getBytes(StandardCharsets.UTF_8)};
            }
            if (file == null) {
                call.error(404, 404, "文件不存在");
            } else {
                // a header carries only ASCII: the name goes percent-encoded as UTF-8, in filename
                // (which the app's download reads and decodes) and in RFC 6266's filename*
                String name = URLEncoder.encode((String) file[0], "UTF-8").replace("+", "%20");
                call.exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"; filename*=UTF-8''" + name);
                call.bytes(200, (byte[]) file[2], "application/octet-stream");
            }
        });
    }

    private static String readKey(String noticeId, JsonObject user) {
        return "p4.noticeRead." + noticeId + "." + user.get("username").getAsString();
    }

    private String fileByIdentifier(String identifier) {
        for (Map.Entry<String, Object[]> e : files.entrySet()) {
            if (identifier != null && identifier.equals(e.getValue()[1])) {
                return e.getKey();
            }
        }
        return null;
    }

    private static void loginCode(Backend b, Backend.Call call, String state) throws Exception {
        JsonObject code = b.find("loginCodes", "code", call.path("code"));
        if (code == null) {
            call.error(400, 400, "二维码已失效");
        } else {
            code.addProperty("state", state);
            call.ok("\"" + state + "\"");
        }
    }

    private static void byCode(Backend b, Backend.Call call, String table) throws Exception {
        JsonObject row = b.find(table, "code", String.valueOf(call.param("code")));
        if (row == null) {
            call.error(400, 400, "二维码无效");
        } else {
            call.ok(row);
        }
    }

    /** Body {"id": ...}: records the signed-in user on the row whose idField matches. */
    private static void sign(Backend b, Backend.Call call, String table, String idField, String answer) throws Exception {
        JsonObject user = call.requireUser();
        if (user == null) {
            return;
        }
        JsonObject row = b.find(table, idField, call.json().get("id").getAsString());
        if (row == null) {
            call.error(404, 404, "签到对象不存在");
            return;
        }
        if (!row.has("signed")) {
            row.add("signed", new JsonArray());
        }
        row.getAsJsonArray("signed").add(user.get("username").getAsString());
        call.ok(answer);
    }
}
