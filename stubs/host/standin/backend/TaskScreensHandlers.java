package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.backend.TaskHandlers.now;
import static standin.backend.TaskHandlers.str;

/**
 * The flight-guarantee paths of the P7b screens (under TaskConfig.BASE_URL): electronic sign forms
 * of a flight, special signs, baggage damage, live and local photos and the passenger reduction
 * list, from stubs/host/seed/p7b.json and what the app posts; and the file server the module
 * uploads to (TaskConfig.BASE_FTP_URL = base URL + "/ftp/": POST "upload" answers the stored path,
 * GET base + path, and path + "/preview", answer the bytes).
 */
public final class TaskScreensHandlers implements Backend.Routes {

    private Backend b;
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private long detailIds = 10000;

    @Override
    public void register(Backend backend) {
        b = backend;

        // ---- file server ----
        b.on("POST", "/ftp/upload", call -> {
            Object[] file = (Object[]) Backend.multipart(call).get("file");
            if (file == null) {
                call.error(400, 400, "缺少文件");
                return;
            }
            String path = "files/" + (files.size() + 1) + "_" + file[0];
            files.put(path, (byte[]) file[1]);
            call.ok(path);
        });
        b.on("GET", "/ftp/files/{name}", call -> sendFile(call, "files/" + call.path("name")));
        b.on("GET", "/ftp/files/{name}/preview", call -> sendFile(call, "files/" + call.path("name")));

        // ---- electronic sign forms of a flight ----
        b.on("GET", "/gos/mobileSigning/getSigningList/{flightId}", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject sign : b.findAll("taskSigns", "flightId", call.path("flightId"))) {
                JsonObject row = sign.deepCopy();
                row.remove("categoryTypeList");
                list.add(row);
            }
            call.ok(list);
        });
        b.on("GET", "/gos/mobileSigning/getSigningDetailById/{id}", call -> {
            JsonObject sign = b.find("taskSigns", "id", call.path("id"));
            if (sign == null) {
                call.error(404, 404, "签单不存在");
            } else {
                call.ok(sign);
            }
        });
        b.on("PUT", "/gos/mobileSigning/editSigningDetail", call -> {
            JsonObject req = call.json();
            JsonObject sign = b.find("taskSigns", "id", str(req, "id"));
            if (sign == null) {
                call.error(404, 404, "签单不存在");
                return;
            }
            if (!str(sign, "signAddress").isEmpty()) {
                call.error(400, 400, "该签单已签字，无法再次修改");
                return;
            }
            sign.add("memo", req.get("memo"));
            // The posted details replace those of each category, matched by id; new repeats (no
            // id yet) go to the category of the detail they copy, by name.
            for (JsonElement c : sign.getAsJsonArray("categoryTypeList")) {
                JsonArray details = c.getAsJsonObject().getAsJsonArray("signDetailList");
                JsonArray updated = new JsonArray();
                for (JsonElement d : req.getAsJsonArray("signingDetailDtoList")) {
                    JsonObject detail = d.getAsJsonObject();
                    for (JsonElement old : details) {
                        boolean same = detail.has("id") && !detail.get("id").isJsonNull()
                                ? str(detail, "id").equals(str(old.getAsJsonObject(), "id"))
                                : str(detail, "name").equals(str(old.getAsJsonObject(), "name"));
                        if (same) {
                            if (!detail.has("id") || detail.get("id").isJsonNull()) {
                                detail.addProperty("id", ++detailIds);
                            }
                            updated.add(detail);
                            break;
                        }
                    }
                }
                c.getAsJsonObject().add("signDetailList", updated);
            }
            call.ok("保存成功");
        });
        b.on("PUT", "/gos/mobileSigning/sign", call -> {
            JsonObject req = call.json();
            JsonObject sign = b.find("taskSigns", "id", str(req, "id"));
            // the aircraft-number signs (TaskHandlers) are signed here too
            sign = sign != null ? sign : b.find("taskCraftSigns", "id", str(req, "id"));
            if (sign == null) {
                call.error(404, 404, "签单不存在");
                return;
            }
            sign.add("signAddress", req.get("signAddress"));
            sign.addProperty("status", "已签单");
            call.ok("签字成功");
        });

        // ---- special signs ----
        b.on("GET", "/gos/mobileSpecialSign/getAllSignListByUser", call -> call.ok(b.table("taskSpecialSigns")));
        b.on("GET", "/gos/mobileSpecialSign/getAircraftByUser", call -> call.ok(b.table("taskAircraft")));
        b.on("GET", "/gos/mobileSpecialSign/getAllSignItem", call -> call.ok(b.table("taskSpecialSignItems")));
        b.on("GET", "/gos/mobileSpecialSign/getSignById", call -> {
            JsonObject sign = b.find("taskSpecialSigns", "id", call.param("signId"));
            if (sign == null) {
                call.error(404, 404, "签单不存在");
            } else {
                call.ok(sign);
            }
        });
        b.on("POST", "/gos/mobileSpecialSign/saveSign", call -> {
            JsonObject req = call.json();
            JsonObject sign = b.find("taskSpecialSigns", "id", str(req, "id"));
            if (sign == null) {
                long id = nextId("taskSpecialSigns");
                req.addProperty("id", id);
                req.addProperty("aoelNo", "TS" + id);
                req.addProperty("aoelDate", now());
                req.addProperty("statusName", "未签单");
                b.table("taskSpecialSigns").add(req);
                call.ok(req);
            } else if ("已签单".equals(str(sign, "statusName"))) {
                call.error(400, 400, "该签单已签字，无法再次修改");
            } else {
                sign.add("aoelItemMaintenanceDataDtos", req.get("aoelItemMaintenanceDataDtos"));
                call.ok(sign);
            }
        });
        b.on("POST", "/gos/mobileSpecialSign/deleteSignById", call -> {
            JsonObject sign = b.find("taskSpecialSigns", "id", call.param("signId"));
            if (sign == null) {
                call.error(404, 404, "签单不存在");
            } else {
                b.table("taskSpecialSigns").remove(sign);
                call.ok("删除成功");
            }
        });

        // ---- baggage damage ----
        b.on("GET", "/basedata/dict/findDictsByType", call -> call.ok(b.findAll("taskDicts", "type", call.param("type"))));
        b.on("GET", "/gos/baggageDamage/findAllByDispatchTaskId", call -> {
            JsonObject user = call.user();
            String taskId = call.param("dispatchTaskId");
            List<JsonObject> details = b.findAll("taskBaggageDamages", "dispatchTaskId", taskId);
            int self = 0;
            for (JsonObject d : details) {
                if (user != null && str(user, "id").equals(str(d, "reporterId"))) {
                    self++;
                }
            }
            JsonObject load = b.find("taskBaggageLoads", "dispatchTaskId", taskId);
            JsonObject out = new JsonObject();
            out.addProperty("damagedNum", details.size());
            out.addProperty("damagedNumSelf", self);
            if (load != null) {
                int luggage = load.get("luggageNum").getAsInt();
                out.addProperty("luggageNum", luggage);
                out.addProperty("ratio", Math.round(details.size() * 10000.0 / luggage) / 100.0);
            }
            out.add("details", Backend.GSON.toJsonTree(details));
            call.ok(out);
        });
        b.on("PUT", "/gos/baggageDamage/add", call -> addDamage(call, call.json(), null));
        // the old service takes the form fields and the compressed photos as one multipart request
        b.on("POST", "/gos/baggageDamage/add", call -> {
            Map<String, Object> form = Backend.multipart(call);
            JsonObject req = new JsonObject();
            for (String field : new String[]{"damageTypeId", "objectTypeCode", "personBar", "personName", "dispatchTaskId", "flightId"}) {
                req.addProperty(field, form.containsKey(field) ? (String) form.get(field) : call.param(field));
            }
            addDamage(call, req, form);
        });

        // ---- photos ----
        b.on("POST", "/gos/dispatchTaskFile/findListByDispatchTaskId", call -> {
            JsonObject req = call.json();
            JsonArray list = new JsonArray();
            for (JsonObject f : b.findAll("taskDispatchFiles", "dispatchTaskId", str(req, "dispatchTaskId"))) {
                if (req.getAsJsonArray("funcCodes").toString().contains("\"" + str(f, "funcCode") + "\"")) {
                    list.add(f);
                }
            }
            call.ok(list);
        });
        b.on("POST", "/gos/dispatchTaskFile/add", call -> {
            JsonObject req = call.json();
            JsonArray table = b.table("taskDispatchFiles");
            for (JsonObject f : b.findAll("taskDispatchFiles", "dispatchTaskId", str(req, "dispatchTaskId"))) {
                if (str(f, "funcCode").equals(str(req, "funcCode"))) {
                    table.remove(f);
                }
            }
            for (JsonElement fileId : req.getAsJsonArray("fileIds")) {
                JsonObject row = new JsonObject();
                row.addProperty("id", nextId("taskDispatchFiles"));
                row.addProperty("dispatchTaskId", Long.parseLong(str(req, "dispatchTaskId")));
                row.addProperty("funcCode", str(req, "funcCode"));
                row.add("fileId", fileId);
                table.add(row);
            }
            call.ok("\"保存成功\"");
        });
        b.on("GET", "/gos/dispatchServlet/getPhotoListByDisId", call -> {
            StringBuilder names = new StringBuilder();
            for (JsonObject p : b.findAll("taskLocalPhotos", "dispatchTaskId", call.param("dispatchTaskId"))) {
                names.append(str(p, "name")).append(",");
            }
            call.send(200, names.toString(), "text/plain;charset=utf-8");
        });
        b.on("POST", "/gos/dispatchServlet/postPhotoListByDisId", call -> {
            Map<String, Object> form = Backend.multipart(call);
            @SuppressWarnings("unchecked")
            List<Object[]> photos = (List<Object[]>) form.get("photoList[]");
            StringBuilder failed = new StringBuilder();
            for (int i = 0; photos != null && i < photos.size(); i++) {
                if (((byte[]) photos.get(i)[1]).length == 0) {
                    failed.append(i).append(",");
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("dispatchTaskId", String.valueOf(form.get("dispatchTaskId")));
                row.addProperty("name", (String) photos.get(i)[0]);
                b.table("taskLocalPhotos").add(row);
            }
            // an empty answer: every photo was taken; else the positions that failed
            call.send(200, failed.toString(), "text/plain;charset=utf-8");
        });

        // ---- passenger reduction ----
        b.on("GET", "/gos/triggerTask/findReducingPassengerInfo", call -> call.ok(b.findAll("taskReducePassengers", "flightId", call.param("flightId"))));
    }

    private void addDamage(Backend.Call call, JsonObject req, Map<String, Object> form) throws java.io.IOException {
        JsonObject type = b.find("taskDicts", "id", str(req, "damageTypeId"));
        if (type == null) {
            call.error(400, 400, "破损类型不存在");
            return;
        }
        JsonObject user = call.user();
        JsonObject row = new JsonObject();
        row.addProperty("dispatchTaskId", str(req, "dispatchTaskId"));
        row.addProperty("personName", str(req, "personName"));
        row.addProperty("personBar", str(req, "personBar"));
        row.addProperty("objectTypeCode", str(req, "objectTypeCode"));
        row.add("damageTypeName", type.get("content"));
        row.addProperty("time", now());
        row.addProperty("reporterId", user == null ? "" : str(user, "id"));
        JsonArray pictures = new JsonArray();
        if (form == null) {
            pictures = req.has("pictures") ? req.getAsJsonArray("pictures") : pictures;
        } else if (form.get("photoList[]") != null) {
            for (Object photo : (List<?>) form.get("photoList[]")) {
                pictures.add((String) ((Object[]) photo)[0]);
            }
        }
        row.add("pictures", pictures);
        b.table("taskBaggageDamages").add(row);
        call.ok("上报成功");
    }

    private void sendFile(Backend.Call call, String path) throws java.io.IOException {
        byte[] bytes = files.get(path);
        if (bytes == null) {
            call.error(404, 404, "文件不存在");
        } else {
            call.bytes(200, bytes, "application/octet-stream");
        }
    }

    private long nextId(String table) {
        long max = 0;
        for (JsonElement row : b.table(table)) {
            String id = str(row.getAsJsonObject(), "id");
            if (!id.isEmpty()) {
                max = Math.max(max, Long.parseLong(id));
            }
        }
        return max + 1;
    }
}
