package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The flight-guarantee paths (P7, under TaskConfig.BASE_URL): flights and their filters, views and
 * sort rules, airport search, dispatch tasks (create, assign, report, hand over, processes),
 * abnormal reports, baggage handover, the aircraft-number report, aircraft and passenger number
 * corrections, the CS stands' sign orders and the aircraft-number signs, from
 * stubs/host/seed/p7.json and what the app posts.
 */
public final class TaskHandlers implements Backend.Routes {

    private Backend b;
    /** Ids of the rows and parts made here. */
    private long ids = 20000;

    @Override
    public void register(Backend backend) {
        b = backend;

        // ---- flight list: filter, view, sort, follow ----
        b.on("GET", "/gos/flightFilter/findUserFlightFilter", call -> call.ok(flightFilter()));
        b.on("PUT", "/gos/flightFilter/add", call -> {
            b.state.put("taskFlightFilter", call.json());
            call.ok("保存成功");
        });
        b.on("POST", "/gos/mobileDispatchTask/getFlights", call -> {
            JsonObject req = call.json();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.table("taskFlights")) {
                JsonObject f = e.getAsJsonObject();
                if (ofType(f, str(req, "flightType")) && ofProperty(f, str(req, "flightProperty")) && passesFilter(f)) {
                    list.add(f);
                }
            }
            sort(list, str(req, "sortProperty"), req.has("sortType") && !req.get("sortType").isJsonNull() && !req.get("sortType").getAsBoolean());
            call.ok(limit(list, req.has("size") && !req.get("size").isJsonNull() ? req.get("size").getAsInt() : 20));
        });
        b.on("GET", "/user-manage/sysConfig/findMobileDisplayItemList", call -> call.ok(b.table("taskViewFilters")));
        b.on("POST", "/user-manage/sysConfig/mobileDisplayItem", call -> replace("taskViewFilters", JsonParser.parseString(call.bodyText()).getAsJsonArray(), call));
        b.on("GET", "/user-manage/sysConfig/getMobileFlight", call -> call.ok(b.findAll("taskFlightSorts", "code", String.valueOf(call.param("code")))));
        b.on("POST", "/user-manage/sysConfig/saveMobileConfig", call -> {
            JsonArray rows = JsonParser.parseString(call.bodyText()).getAsJsonArray();
            for (JsonElement row : rows) {
                row.getAsJsonObject().addProperty("code", "MOBILE_FLIGHT_SORT");
            }
            replace("taskFlightSorts", rows, call);
        });
        b.on("POST", "/gos/resourceFocus/save", call -> {
            boolean focus = false;
            List<JsonObject> flights = new ArrayList<>();
            for (JsonElement req : JsonParser.parseString(call.bodyText()).getAsJsonArray()) {
                for (String id : str(req.getAsJsonObject(), "resourceIds").split(",")) {
                    JsonObject f = flight(Long.parseLong(id.trim()));
                    if (f != null && !flights.contains(f)) {
                        // a flight's arrival and departure ids name one row: it flips once
                        flights.add(f);
                        focus = !(f.has("focus") && f.get("focus").getAsBoolean());
                        f.addProperty("focus", focus);
                    }
                }
            }
            call.ok(focus ? "关注成功" : "取消关注成功");
        });

        // ---- search ----
        b.on("GET", "/basedata/airport/findAll", call -> call.ok(b.table("taskAirports")));
        b.on("POST", "/gos/flightDispatch/mobileFindAll", call -> {
            JsonObject req = call.json();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.table("taskFlights")) {
                JsonObject f = e.getAsJsonObject();
                if (contains(flightNos(f), str(req, "keywords")) && contains(str(f, "craftNo"), str(req, "craftNo"))
                        && contains(str(f, "craftSeatName"), str(req, "craftSeatName"))
                        && (str(f, "planArrTime") + str(f, "planDepTime")).contains(str(req, "flightDate"))
                        && onRoute(f, airportIata(req, "depAirportId"), airportIata(req, "arrAirportId"))) {
                    list.add(f);
                }
            }
            call.ok(list);
        });

        // ---- flight detail ----
        b.on("GET", "/gos/flightDispatch/findAllByFlightId", call -> {
            JsonObject f = flight(Long.parseLong(call.param("flightId")));
            if (f == null) {
                call.error(404, 404, "航班不存在");
                return;
            }
            call.ok(flightDetail(f));
        });
        b.on("GET", "/common-query/commonquery/findLoadInfoByFlightId", call -> {
            JsonObject load = new JsonObject();
            load.addProperty("inVipCount", b.findAll("taskVips", "flightId", String.valueOf(call.param("inFlightId"))).size());
            load.addProperty("outVipCount", b.findAll("taskVips", "flightId", String.valueOf(call.param("outFlightId"))).size());
            load.add("loadInfoInOutVoList", new JsonArray());
            load.add("transLoadInfoInOutVoList", new JsonArray());
            for (String id : new String[]{call.param("inFlightId"), call.param("outFlightId")}) {
                for (JsonObject row : b.findAll("taskLoadInfos", "flightId", String.valueOf(id))) {
                    load.getAsJsonArray(row.has("trans") && row.get("trans").getAsBoolean() ? "transLoadInfoInOutVoList" : "loadInfoInOutVoList").add(row);
                }
            }
            call.ok(load);
        });
        b.on("GET", "/acdm/dynFlight/loadVipPatchViewAll", call -> {
            JsonArray vips = new JsonArray();
            for (String id : new String[]{call.param("inFlightId"), call.param("outFlightId")}) {
                for (JsonObject row : b.findAll("taskVips", "flightId", String.valueOf(id))) {
                    vips.add(row);
                }
            }
            call.ok(vips);
        });

        // ---- my tasks ----
        b.on("GET", "/gos/mobileDispatchTask/getFlightsAndTasks", call -> {
            JsonObject user = call.requireUser();
            if (user == null) {
                return;
            }
            String code = String.valueOf(call.param("code"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.table("taskFlights")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                JsonArray arr = new JsonArray();
                JsonArray dep = new JsonArray();
                for (JsonObject t : passesFilter(f) ? tasksOf(f) : new ArrayList<JsonObject>()) {
                    boolean finished = !str(t, "endRealTime").isEmpty();
                    boolean wanted = "MY_DISPATCHTASK_FINISH".equals(code) ? finished : "MY_DISPATCHTASK_UNFINISH".equals(code) ? !finished : true;
                    // the user's own tasks, and the tasks no one is planned for yet (to join), of the filter's dispatches
                    if (wanted && ofDispatches(t) && (staffed(t, str(user, "id")) || t.getAsJsonArray("planUsers").size() == 0)) {
                        (t.get("isArrTask").getAsBoolean() ? arr : dep).add(itemTask(t));
                    }
                }
                if (arr.size() + dep.size() > 0) {
                    f.add("arrDispatchTaskDtoList", arr);
                    f.add("depDispatchTaskDtoList", dep);
                    list.add(f);
                }
            }
            call.ok(limit(list, call.param("size") == null ? 20 : Integer.parseInt(call.param("size"))));
        });
        b.on("POST", "/gos/taskReport/addMobileTaskReport", call -> {
            JsonObject req = call.json();
            JsonObject user = call.user();
            JsonObject t = task(req.get("dispatchTaskId").getAsLong());
            int type = req.get("operationType").getAsInt();
            String field = type < 2 ? "preArrivalRealTime" : type < 4 ? "startRealTime" : "endRealTime";
            String value = str(req, type < 2 ? "preArriveRealTime" : field);
            t.addProperty(field, value);
            if (req.has("memo") && !req.get("memo").isJsonNull()) {
                // the plate entered before the report rides in the task's memo
                t.add("memo", req.get("memo"));
            }
            if (user != null) {
                JsonObject real = realUser(t, user);
                real.addProperty(type < 2 ? "arrivalTime" : type < 4 ? "startTime" : "endTime", value);
                if (!str(req, "vehicleNo").isEmpty()) {
                    real.addProperty("vehicleNo", str(req, "vehicleNo"));
                    b.state.put("taskVehicle:" + str(user, "id"), str(req, "vehicleNo"));
                }
            }
            call.ok(detail(t));
        });
        b.on("GET", "/gos/mobileDispatchTask", call -> {
            Object vehicle = b.state.get("taskVehicle:" + call.param("userId"));
            call.ok(vehicle == null ? "" : vehicle);
        });
        b.on("PUT", "/gos/dispatching/addEmployeePlan", call -> {
            JsonObject user = call.requireUser();
            if (user != null) {
                addPlanUser(task(Long.parseLong(call.param("dispatchTaskId"))), str(user, "id"));
                call.ok("加入成功");
            }
        });
        b.on("DELETE", "/gos/dispatching/cancelDispatching", call -> {
            JsonObject user = call.requireUser();
            if (user != null) {
                JsonObject t = task(Long.parseLong(call.param("dispatchTaskId")));
                removeUser(t.getAsJsonArray("planUsers"), str(user, "id"));
                removeUser(t.getAsJsonArray("realUsers"), str(user, "id"));
                call.ok("取消成功");
            }
        });
        b.on("POST", "/gos/changeShifts/handOver", call -> {
            JsonObject req = call.json();
            JsonObject t = task(req.get("dispatchTaskId").getAsLong());
            for (JsonElement e : req.getAsJsonArray("handOverList")) {
                removeUser(t.getAsJsonArray("planUsers"), str(e.getAsJsonObject(), "handOverId"));
                addPlanUser(t, str(e.getAsJsonObject(), "recipientId"));
            }
            call.ok("交接成功");
        });
        b.on("PUT", "/gos/changeShifts/cardNoHandOver", call -> {
            JsonObject user = call.requireUser();
            JsonObject staff = b.find("taskStaff", "cardNo", String.valueOf(call.param("cardNo")));
            if (user == null) {
                return;
            }
            if (staff == null) {
                call.error(400, 400, "员工卡未绑定用户");
                return;
            }
            JsonObject t = task(Long.parseLong(call.param("dispatchTaskId")));
            removeUser(t.getAsJsonArray("planUsers"), str(user, "id"));
            addPlanUser(t, str(staff, "id"));
            call.ok("交接成功");
        });

        // ---- controller dispatch and monitoring ----
        b.on("GET", "/gos/flightDispatch/findDeptDispatchTaskByFlightId", call -> {
            JsonObject out = new JsonObject();
            out.add("arrDispatchTaskDtoList", new JsonArray());
            out.add("depDispatchTaskDtoList", new JsonArray());
            for (JsonObject t : tasksOf(flight(Long.parseLong(call.param("flightId"))))) {
                JsonObject item = detail(t);
                item.addProperty("canEdit", true);
                out.getAsJsonArray(t.get("isArrTask").getAsBoolean() ? "arrDispatchTaskDtoList" : "depDispatchTaskDtoList").add(item);
            }
            call.ok(out);
        });
        b.on("GET", "/gos/flightDispatch/findAllDispatch", call -> {
            JsonObject out = new JsonObject();
            out.add("arrDispatchList", new JsonArray());
            out.add("depDispatchList", new JsonArray());
            for (JsonElement e : b.table("taskDispatches")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("checked", false);
                out.getAsJsonArray("arr".equals(str(d, "arrdepType")) ? "arrDispatchList" : "depDispatchList").add(d);
            }
            call.ok(out);
        });
        b.on("PUT", "/gos/dispatchTask/manualCreateDispatchTask", call -> {
            JsonObject req = call.json();
            JsonArray created = new JsonArray();
            create(req, "arrFlightId", "arrDispatchIds", true, created);
            create(req, "depFlightId", "depDispatchIds", false, created);
            call.ok(created);
        });
        b.on("DELETE", "/gos/dispatchTask/delete", call -> {
            JsonObject t = task(Long.parseLong(call.param("id")));
            b.table("taskTasks").remove(t);
            call.ok("删除成功");
        });
        b.on("POST", "/gos/dispatching/findEmployeeByDispatchTask", call -> {
            // the task's planned staff come back selected
            JsonObject t = task(call.json().get("id").getAsLong());
            JsonArray groups = new JsonArray();
            for (JsonElement e : b.table("taskStaffGroups")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                JsonArray members = new JsonArray();
                for (JsonObject s : b.findAll("taskStaff", "teamId", str(g, "id"))) {
                    JsonObject m = s.deepCopy();
                    m.addProperty("selected", t != null && staffed(t, str(s, "id")));
                    members.add(m);
                }
                g.add("dispatchUserDtoList", members);
                groups.add(g);
            }
            call.ok(groups);
        });
        b.on("PUT", "/gos/dispatching/dispatchingByHand", call -> {
            JsonObject req = call.json();
            JsonObject t = task(req.get("id").getAsLong());
            t.add("planUsers", new JsonArray());
            for (JsonElement id : req.getAsJsonArray("dispatchUserIdList")) {
                addPlanUser(t, id.getAsString());
            }
            call.ok(req.getAsJsonArray("dispatchUserIdList"));
        });
        b.on("GET", "/user-manage/user/findUserByCardNo", call -> {
            JsonObject staff = b.find("taskStaff", "cardNo", String.valueOf(call.param("cardNo")));
            JsonObject user = staff == null ? null : b.find("users", "id", str(staff, "id"));
            if (user == null) {
                call.error(400, 400, "员工卡未绑定用户");
            } else {
                call.ok(user);
            }
        });
        b.on("GET", "/gos/flightDispatch/findHaveAbilityDispatchTaskByFlightId", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : tasksOf(flight(Long.parseLong(call.param("flightId"))))) {
                out.add(detail(t));
            }
            call.ok(out);
        });
        b.on("GET", "/gos/flightDispatch/findAllMobileDispatchTaskByFlightId", call -> {
            JsonObject f = flight(Long.parseLong(call.param("flightId")));
            JsonObject out = new JsonObject();
            out.addProperty("flightType", str(f, "arrDepCode"));
            out.add("arrDispatchTaskDtoList", new JsonArray());
            out.add("depDispatchTaskDtoList", new JsonArray());
            for (JsonObject t : tasksOf(f)) {
                JsonObject p = detail(t);
                p.addProperty("dispatchName", str(t, "dispatchTaskName"));
                p.addProperty("taskStatus", str(t, "endRealTime").isEmpty() ? str(t, "startRealTime").isEmpty() ? "notStart" : "progressing" : "finish");
                p.addProperty("supervisionStart", str(t, "supervisionStart"));
                p.addProperty("supervisionEnd", str(t, "supervisionEnd"));
                out.getAsJsonArray(t.get("isArrTask").getAsBoolean() ? "arrDispatchTaskDtoList" : "depDispatchTaskDtoList").add(p);
            }
            call.ok(out);
        });
        b.on("POST", "/gos/urge/flightDispatchUrge", call -> {
            b.table("taskHastens").add(call.json());
            Backend.log("催办: " + str(call.json(), "message"));
            call.ok("催办成功");
        });
        b.on("PUT", "/gos/dispatchTask/saveSupervision", call -> {
            JsonObject req = call.json();
            JsonObject t = task(req.get("dispatchTaskId").getAsLong());
            t.addProperty("supervisionStart", str(req, "supervisionStart"));
            t.addProperty("supervisionEnd", str(req, "supervisionEnd"));
            call.ok("上报成功");
        });

        // ---- task execution ----
        b.on("GET", "/gos/dispatchTask/findMobileDispatchTaskDtoById", call -> {
            JsonObject t = task(Long.parseLong(call.param("dispatchTaskId")));
            if (t == null) {
                call.error(404, 404, "保障任务不存在");
            } else {
                call.ok(detail(t));
            }
        });
        b.on("PUT", "/gos/dispatchProcess/reportDispatchProcess", call -> process(call, now()));
        b.on("DELETE", "/gos/dispatchProcess/deleteDispatchProcess", call -> process(call, ""));
        b.on("POST", "/lastCarReport/report", call -> {
            JsonObject report = new JsonObject();
            report.addProperty("taskId", call.param("taskId"));
            report.addProperty("time", now());
            b.table("taskLastCarReports").add(report);
            call.ok("末车上报成功");
        });

        // ---- abnormal reports ----
        b.on("GET", "/gos/dispatchAbn/findDispatchReason", call -> call.ok(b.table("taskAbnormalReasons")));
        b.on("GET", "/gos/dispatchAbn/findMobileDispatchAbnList", call ->
                call.ok(b.findAll("taskAbnormalRecords", "flightDispatchId", String.valueOf(call.param("dispatchTaskId")))));
        b.on("POST", "/gos/dispatchAbn/mobileDispatchAbnReport", call -> {
            JsonObject req = call.json();
            JsonObject rec = req.has("id") ? b.find("taskAbnormalRecords", "id", str(req, "id")) : null;
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("id", b.table("taskAbnormalRecords").size() + 1);
                b.table("taskAbnormalRecords").add(rec);
            }
            for (String k : req.keySet()) {
                rec.add(k, req.get(k));
            }
            // the app leaves out the times an update takes back: 取消完成 (2) the end's, 取消上报 (4) the start's
            int op = req.has("operationType") ? req.get("operationType").getAsInt() : 0;
            for (String k : op == 2 ? new String[]{"endTime", "endReporterId", "endReporterName"}
                    : op == 4 ? new String[]{"startTime", "startReporterId", "startReporterName"} : new String[0]) {
                rec.remove(k);
            }
            if (op == 0 && !rec.has("startTime")) {
                // reported again after 取消上报
                rec.addProperty("startTime", now());
            }
            JsonObject reason = b.find("taskAbnormalReasons", "id", str(rec, "abnormalReasonId"));
            rec.addProperty("reason", reason == null ? "" : str(reason, "name"));
            call.ok(rec);
        });

        // ---- baggage handover ----
        b.on("GET", "/gos/baggageHandover/findTypeByDispatchId", call -> call.ok(b.table("taskBaggageHandoverTypes")));
        b.on("GET", "/gos/baggageHandover/findAllByDispatchTaskId", call ->
                call.ok(b.findAll("taskBaggageHandovers", "dispatchTaskId", String.valueOf(call.param("dispatchTaskId")))));
        b.on("PUT", "/gos/baggageHandover/add", call -> {
            JsonObject rec = call.json();
            rec.addProperty("id", b.table("taskBaggageHandovers").size() + 1);
            rec.addProperty("handoverName", userName(str(rec, "handoverId")));
            rec.addProperty("recipientName", userName(str(rec, "recipientId")));
            b.table("taskBaggageHandovers").add(rec);
            call.ok("上报成功");
        });

        // ---- aircraft number and passenger number correction ----
        // an update names a number of the aircraft base table ("taskAircraft"); another is added first
        b.on("POST", "/craftNoCorrect/craftNoUpdate", call -> {
            JsonObject craft = b.find("taskAircraft", "craftNo", String.valueOf(call.param("craftNo")));
            JsonObject f = flight(Long.parseLong(call.param("flightId")));
            if (craft == null) {
                call.error(400, 400, "飞机不存在，请重新输入机号");
            } else if (f == null) {
                call.error(404, 404, "航班不存在");
            } else {
                f.addProperty("craftNo", call.param("craftNo"));
                f.addProperty("craftModelName", call.param("craftModelName"));
                call.ok("修正成功");
            }
        });
        b.on("POST", "/craftNoCorrect/craftNoAdd", call -> {
            JsonObject req = call.json();
            if (b.find("taskAircraft", "craftNo", str(req, "craftNo")) != null) {
                call.error(400, 400, "机号已存在");
                return;
            }
            JsonObject craft = new JsonObject();
            craft.addProperty("id", b.table("taskAircraft").size() + 1);
            craft.addProperty("craftNo", str(req, "craftNo"));
            craft.addProperty("craftModelName", str(req, "craftModel"));
            craft.addProperty("airline", str(req, "airline"));
            b.table("taskAircraft").add(craft);
            call.ok("新增成功");
        });
        b.on("POST", "/craftNoCorrect/craftModelUpdate", call -> {
            JsonObject req = call.json();
            JsonObject craft = b.find("taskAircraft", "craftNo", str(req, "craftNo"));
            if (craft == null) {
                call.error(400, 400, "飞机不存在，请重新输入机号");
                return;
            }
            craft.addProperty("craftModelName", str(req, "craftModel"));
            for (JsonObject f : b.findAll("taskFlights", "craftNo", str(req, "craftNo"))) {
                f.addProperty("craftModelName", str(req, "craftModel"));
            }
            call.ok("修正成功");
        });
        // none yet answers null: the screen then asks which kind of entry to make
        b.on("GET", "/passengerCount/getMakeUpLoadInfoByFlightId", call -> {
            JsonObject info = b.find("taskMakeUpLoadInfos", "flightId", String.valueOf(call.param("flightId")));
            call.ok(info == null ? "null" : info);
        });
        b.on("POST", "/passengerCount/saveMakeUpLoadInfo", call -> {
            JsonObject info = call.json();
            JsonObject old = b.find("taskMakeUpLoadInfos", "flightId", str(info, "flightId"));
            if (old != null) {
                b.table("taskMakeUpLoadInfos").remove(old);
            }
            info.addProperty("id", old != null ? old.get("id").getAsLong() : ++ids);
            b.table("taskMakeUpLoadInfos").add(info);
            call.ok("保存成功");
        });
        b.on("GET", "/passengerCount/getPassenCntDtoByDepFlightId", call -> {
            JsonObject count = b.find("taskPassengerCounts", "flightId", String.valueOf(call.param("depFlightId")));
            call.ok(count == null ? "null" : count);
        });

        // ---- electronic sign orders of a flight (CS stands) ----
        b.on("GET", "/gos/mobileSigning/queryEOrderListByFlightId", call -> call.ok(aoels(call.param("flightId"), call.param("aoelTypeCode"))));
        b.on("POST", "/gos/mobileSigning/saveAoelDto", call -> {
            JsonObject req = call.json();
            List<JsonObject> old = aoels(str(req, "flightId"), str(req, "aoelTypeCode"));
            if (!old.isEmpty() && "已签单".equals(str(old.get(0), "status"))) {
                call.ok("false");
                return;
            }
            if (!old.isEmpty()) {
                b.table("taskAoels").remove(old.get(0));
            }
            if (!str(req, "imageBase64").isEmpty()) {
                req.addProperty("status", "已签单");
                req.addProperty("checkTime", now());
            }
            b.table("taskAoels").add(req);
            call.ok("true");
        });
        b.on("GET", "/gos/mobileSigning/queryFlightProperty", call -> call.ok(b.findAll("taskDicts", "type", "FLIGHT_PROPERTY")));
        b.on("POST", "/gos/mobileSigning/changeAoelFlightProperty", call -> {
            JsonObject property = null;
            for (JsonObject d : b.findAll("taskDicts", "type", "FLIGHT_PROPERTY")) {
                property = str(d, "code").equals(call.param("flightProperty")) ? d : property;
            }
            if (property == null) {
                call.ok("航班属性不存在");
                return;
            }
            for (JsonObject aoel : b.findAll("taskAoels", "flightId", String.valueOf(call.param("flightId")))) {
                aoel.add("flightPropertyCode", property.get("code"));
                aoel.add("flightPropertyName", property.get("content"));
            }
            call.ok("true");
        });
        b.on("GET", "/gos/mobileSigning/queryRightToSign", call -> {
            JsonObject user = call.user();
            JsonObject right = user == null ? null : b.find("taskSignRights", "username", str(user, "username"));
            call.ok(right == null ? "none" : str(right, "right"));
        });
        b.on("POST", "/gos/mobileSigning/deleteAoels", call -> {
            List<JsonObject> old = aoels(call.param("flightId"), call.param("aoelTypeCode"));
            for (JsonObject aoel : old) {
                b.table("taskAoels").remove(aoel);
            }
            call.ok(old.isEmpty() ? "false" : "true");
        });

        // ---- aircraft-number signs: detail items from the bill base table ("taskResBills") ----
        b.on("GET", "/gos/signMainten/queryAllSigning", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.table("taskCraftSigns")) {
                String day = str(e.getAsJsonObject(), "createTime").substring(0, 10);
                if (day.compareTo(String.valueOf(call.param("startDate"))) >= 0 && day.compareTo(String.valueOf(call.param("endDate"))) <= 0) {
                    list.add(e.getAsJsonObject());
                }
            }
            int size = Integer.parseInt(call.param("pageSize"));
            int from = (Integer.parseInt(call.param("pageNum")) - 1) * size;
            JsonObject page = new JsonObject();
            page.add("content", Backend.GSON.toJsonTree(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))));
            page.addProperty("numberOfElements", list.size());
            call.ok(page);
        });
        b.on("POST", "/gos/signMainten/createSigningByCraftNo", call -> {
            JsonObject f = b.find("taskFlights", "craftNo", String.valueOf(call.param("craftNo")));
            if (f == null) {
                call.error(400, 400, "该机号无航班");
                return;
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("id", ++ids);
            sign.addProperty("signId", ids);
            sign.addProperty("signNo", "JH" + ids);
            sign.addProperty("name", "机号签单");
            sign.add("craftNo", f.get("craftNo"));
            sign.addProperty("createTime", now());
            sign.add("flightInfo", flightDetail(f));
            sign.add("signDetailList", new JsonArray());
            for (JsonObject bill : b.findAll("taskResBills", "isDefaultCreate", "true")) {
                sign.getAsJsonArray("signDetailList").add(signDetail(bill));
            }
            b.table("taskCraftSigns").add(sign);
            call.ok(sign);
        });
        b.on("GET", "/gos/signMainten/querySigning", call -> {
            JsonObject sign = b.find("taskCraftSigns", "id", String.valueOf(call.param("signId")));
            if (sign == null) {
                call.error(404, 404, "签单不存在");
            } else {
                call.ok(sign);
            }
        });
        b.on("GET", "/basedata/resBillInfo/findAll", call -> call.ok(b.table("taskResBills")));
        b.on("POST", "/gos/signMainten/createSigningDetailAndItem", call -> {
            JsonObject sign = b.find("taskCraftSigns", "id", String.valueOf(call.param("signId")));
            JsonObject bill = b.find("taskResBills", "id", String.valueOf(call.param("baseResBillId")));
            if (sign == null || bill == null) {
                call.error(404, 404, "签单或服务项不存在");
                return;
            }
            sign.getAsJsonArray("signDetailList").add(signDetail(bill));
            call.ok("添加成功");
        });
        b.on("POST", "/gos/signMainten/commit", call -> {
            for (JsonElement e : JsonParser.parseString(call.bodyText()).getAsJsonArray()) {
                JsonObject item = signItem(str(e.getAsJsonObject(), "id"));
                if (item != null) {
                    item.add("result", e.getAsJsonObject().get("result"));
                }
            }
            call.ok("保存成功");
        });
        b.on("DELETE", "/gos/signMainten/deleteSignDetail", call -> {
            for (JsonElement sign : b.table("taskCraftSigns")) {
                JsonArray details = sign.getAsJsonObject().getAsJsonArray("signDetailList");
                for (int i = details.size() - 1; i >= 0; i--) {
                    if (str(details.get(i).getAsJsonObject(), "id").equals(call.param("detailId"))) {
                        details.remove(i);
                        call.ok("删除成功");
                        return;
                    }
                }
            }
            call.error(404, 404, "服务项不存在");
        });

        // ---- aircraft number report ----
        b.on("GET", "/user-manage/dept/findAllDeptModifyFlightNo", call -> call.ok(b.table("taskCraftNoDepts")));
        b.on("POST", "/im/pub-message/publish", call -> {
            b.table("taskMessages").add(call.json());
            Backend.log("机号修正消息: " + str(call.json().getAsJsonObject("message"), "content"));
            call.ok("发送成功");
        });
    }

    /** A flight as FlightDetailDto. */
    private static JsonObject flightDetail(JsonObject f) {
        JsonObject d = f.deepCopy();
        d.add("inFlightNoOptionalVo", f.get("arrFlightNo"));
        d.add("outFlightNoOptionalVo", f.get("depFlightNo"));
        d.add("inRouteDtos", f.get("dynRouteDtos"));
        d.add("isFocus", f.get("focus"));
        d.add("arrVip", f.get("arrIsVip"));
        d.add("depVip", f.get("depIsVip"));
        return d;
    }

    // ---- flights ----

    private JsonObject flight(long id) {
        for (JsonElement e : b.table("taskFlights")) {
            JsonObject f = e.getAsJsonObject();
            if (id == num(f, "arrFlightId") || id == num(f, "depFlightId")) {
                return f;
            }
        }
        return null;
    }

    private static boolean ofType(JsonObject f, String type) {
        return "ADSP".equals(type) ? f.has("arrFlightId") : "DDSP".equals(type) ? f.has("depFlightId") : true;
    }

    private static boolean ofProperty(JsonObject f, String property) {
        if ("DEP".equals(property)) {
            return str(f, "realDepTime").isEmpty();
        }
        if ("FOCUS".equals(property)) {
            return f.has("focus") && f.get("focus").getAsBoolean();
        }
        if ("VIP".equals(property)) {
            return f.has("arrIsVip") && f.get("arrIsVip").getAsBoolean() || f.has("depIsVip") && f.get("depIsVip").getAsBoolean();
        }
        return true;
    }

    /**
     * The saved filter keeps only the flights of its checked regions (none checked keeps all) and,
     * with 只看所填航司 (focus), of the airlines it names.
     */
    private boolean passesFilter(JsonObject f) {
        JsonObject filter = (JsonObject) b.state.get("taskFlightFilter");
        JsonObject company = filter != null && filter.has("flightCompanyDto") ? filter.getAsJsonObject("flightCompanyDto") : null;
        if (company != null && company.has("focus") && company.get("focus").getAsBoolean() && !str(company, "flightCompanyContent").trim().isEmpty()
                && !ofAirlines(f, str(company, "flightCompanyContent").toUpperCase().split("[,，\\s]+"))) {
            return false;
        }
        if (filter == null || !filter.has("regionIdList") || filter.getAsJsonArray("regionIdList").size() == 0) {
            return true;
        }
        String region = "国内".equals(str(f, "regionName")) ? "100001" : "100002";
        return filter.getAsJsonArray("regionIdList").contains(new JsonPrimitive(Long.parseLong(region)));
    }

    private static boolean ofAirlines(JsonObject f, String[] codes) {
        for (String k : new String[]{"arrFlightNo", "depFlightNo"}) {
            if (f.has(k) && f.get(k).isJsonObject() && Arrays.asList(codes).contains(str(f.getAsJsonObject(k), "airlineIata"))) {
                return true;
            }
        }
        return false;
    }

    /** The saved filter's dispatches (调度, the task lists' filter) keep only their tasks (none checked keeps all). */
    private boolean ofDispatches(JsonObject t) {
        JsonObject filter = (JsonObject) b.state.get("taskFlightFilter");
        JsonArray ids = filter != null && filter.has("dispatchIdList") ? filter.getAsJsonArray("dispatchIdList") : new JsonArray();
        return ids.size() == 0 || ids.contains(t.get("dispatchId"));
    }

    private JsonObject flightFilter() {
        JsonObject saved = (JsonObject) b.state.get("taskFlightFilter");
        JsonObject out = new JsonObject();
        out.add("areaSeatFilterDtoList", new JsonArray());
        JsonArray regions = new JsonArray();
        String[][] names = {{"100001", "国内"}, {"100002", "国际"}};
        for (String[] n : names) {
            JsonObject r = new JsonObject();
            r.addProperty("regionId", Long.parseLong(n[0]));
            r.addProperty("regionName", n[1]);
            r.addProperty("checked", saved != null && saved.has("regionIdList")
                    && saved.getAsJsonArray("regionIdList").contains(new JsonPrimitive(Long.parseLong(n[0]))));
            regions.add(r);
        }
        out.add("flightRegionFilterDtoList", regions);
        JsonArray dispatches = new JsonArray();
        for (JsonElement e : b.table("taskDispatches")) {
            JsonObject d = new JsonObject();
            d.add("dispatchId", e.getAsJsonObject().get("id"));
            d.add("dispatchName", e.getAsJsonObject().get("name"));
            d.addProperty("checked", saved != null && saved.has("dispatchIdList")
                    && saved.getAsJsonArray("dispatchIdList").contains(e.getAsJsonObject().get("id")));
            dispatches.add(d);
        }
        out.add("flightDispatchFilterDtoList", dispatches);
        if (saved != null && saved.has("flightCompanyDto")) {
            out.add("flightCompanyDto", saved.get("flightCompanyDto"));
        }
        return out;
    }

    private static String flightNos(JsonObject f) {
        StringBuilder sb = new StringBuilder();
        for (String k : new String[]{"arrFlightNo", "depFlightNo"}) {
            if (f.has(k)) {
                sb.append(str(f.getAsJsonObject(k), "airlineIata")).append(str(f.getAsJsonObject(k), "flightNo")).append(' ');
            }
        }
        return sb.toString();
    }

    private String airportIata(JsonObject req, String key) {
        JsonObject a = req.has(key) && !req.get(key).isJsonNull() ? b.find("taskAirports", "id", str(req, key)) : null;
        return a == null ? "" : str(a, "iata");
    }

    /** The route passes from (when given) and later reaches to (when given). */
    private static boolean onRoute(JsonObject f, String from, String to) {
        int at = from.isEmpty() ? 0 : -1;
        JsonArray route = f.getAsJsonArray("dynRouteDtos");
        for (int i = 0; i < route.size(); i++) {
            String iata = str(route.get(i).getAsJsonObject(), "airportIata");
            if (at < 0 && iata.equals(from)) {
                at = i;
            } else if (at >= 0 && (to.isEmpty() || iata.equals(to))) {
                return true;
            }
        }
        return at >= 0 && to.isEmpty();
    }

    private void sort(List<JsonObject> list, String property, boolean descending) {
        if (property == null || property.isEmpty()) {
            // 默认航班多级排序: the saved sort settings in their order; a rule with children
            // orders by the flight's shown status among them, one without by the flight's time
            Comparator<JsonObject> byRules = Comparator.comparingInt(f -> 0);
            for (JsonObject rule : bySortNo(b.findAll("taskFlightSorts", "code", "MOBILE_FLIGHT_SORT"))) {
                List<String> order = new ArrayList<>();
                for (JsonObject child : bySortNo(rule.has("childrenList") && rule.get("childrenList").isJsonArray() ? rule.getAsJsonArray("childrenList") : new JsonArray())) {
                    order.add(str(child, "name"));
                }
                Comparator<JsonObject> byRule = order.isEmpty() ? Comparator.comparing(f -> str(f, str(f, "planDepTime").isEmpty() ? "planArrTime" : "planDepTime"))
                        : Comparator.comparingInt(f -> {
                            int at = order.indexOf(str(f, str(f, "depStatusName").isEmpty() ? "arrStatusName" : "depStatusName"));
                            return at < 0 ? order.size() : at;
                        });
                byRules = byRules.thenComparing(byRule);
            }
            list.sort(byRules);
            return;
        }
        String field = property.startsWith("PLAN_ARR") ? "planArrTime" : property.startsWith("PLAN_DEP") ? "planDepTime"
                : property.startsWith("ALTER_ARR") ? "alterArrTime" : "alterDepTime";
        Comparator<JsonObject> byTime = Comparator.comparing(f -> str(f, field));
        list.sort(descending ? byTime.reversed() : byTime);
    }

    private static List<JsonObject> bySortNo(Iterable<? extends JsonElement> rows) {
        List<JsonObject> out = new ArrayList<>();
        rows.forEach(r -> out.add(r.getAsJsonObject()));
        out.sort(Comparator.comparingInt(r -> r.has("sortNo") && !r.get("sortNo").isJsonNull() ? r.get("sortNo").getAsInt() : 0));
        return out;
    }

    // ---- tasks ----

    private JsonObject task(long id) {
        return b.find("taskTasks", "id", String.valueOf(id));
    }

    private List<JsonObject> tasksOf(JsonObject f) {
        List<JsonObject> out = new ArrayList<>();
        if (f == null) {
            return out;
        }
        out.addAll(b.findAll("taskTasks", "flightId", str(f, "arrFlightId")));
        out.addAll(b.findAll("taskTasks", "flightId", str(f, "depFlightId")));
        return out;
    }

    private static boolean staffed(JsonObject t, String userId) {
        for (String list : new String[]{"planUsers", "realUsers"}) {
            for (JsonElement u : t.getAsJsonArray(list)) {
                if (userId.equals(str(u.getAsJsonObject(), "dispatchUserId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonObject realUser(JsonObject t, JsonObject user) {
        for (JsonElement u : t.getAsJsonArray("realUsers")) {
            if (str(user, "id").equals(str(u.getAsJsonObject(), "dispatchUserId"))) {
                return u.getAsJsonObject();
            }
        }
        JsonObject real = new JsonObject();
        real.addProperty("dispatchUserId", str(user, "id"));
        real.addProperty("dispatchUserName", str(user, "cnName"));
        t.getAsJsonArray("realUsers").add(real);
        return real;
    }

    private void addPlanUser(JsonObject t, String userId) {
        removeUser(t.getAsJsonArray("planUsers"), userId);
        JsonObject u = new JsonObject();
        u.addProperty("dispatchUserId", userId);
        u.addProperty("dispatchUserName", userName(userId));
        t.getAsJsonArray("planUsers").add(u);
    }

    private static void removeUser(JsonArray users, String userId) {
        for (int i = users.size() - 1; i >= 0; i--) {
            if (userId.equals(str(users.get(i).getAsJsonObject(), "dispatchUserId"))) {
                users.remove(i);
            }
        }
    }

    private String userName(String userId) {
        JsonObject u = b.find("users", "id", userId);
        return u == null ? userId : str(u, "cnName");
    }

    private void create(JsonObject req, String flightKey, String idsKey, boolean arr, JsonArray created) {
        if (!req.has(idsKey) || req.get(idsKey).isJsonNull()) {
            return;
        }
        JsonObject f = flight(req.get(flightKey).getAsLong());
        for (String id : str(req, idsKey).split(",")) {
            JsonObject d = b.find("taskDispatches", "id", id);
            JsonObject t = new JsonObject();
            long taskId = 2000 + b.table("taskTasks").size() + created.size();
            t.addProperty("id", taskId);
            t.add("flightId", req.get(flightKey));
            t.addProperty("dispatchId", Long.parseLong(id));
            t.addProperty("dispatchTaskName", d == null ? id : str(d, "name"));
            t.addProperty("isArrTask", arr);
            t.addProperty("startPlanTime", str(f, arr ? "planArrTime" : "planDepTime"));
            t.addProperty("endPlanTime", str(f, arr ? "planArrTime" : "planDepTime"));
            t.addProperty("memo", "");
            // a task made by hand is an ordinary one: no command (instruction) task, not segmented
            t.addProperty("command", false);
            t.addProperty("segment", false);
            t.add("planUsers", new JsonArray());
            t.add("realUsers", new JsonArray());
            t.add("processes", new JsonArray());
            b.table("taskTasks").add(t);
            created.add(String.valueOf(taskId));
        }
    }

    private void process(Backend.Call call, String endTime) throws Exception {
        JsonObject t = task(Long.parseLong(call.param("dispatchTaskId")));
        for (JsonElement p : t.getAsJsonArray("processes")) {
            if (call.param("processId").equals(str(p.getAsJsonObject(), "processId"))) {
                p.getAsJsonObject().addProperty("endTime", endTime);
            }
        }
        call.ok("上报成功");
    }

    /** A task as TaskDetailDto (staff as DispatchStaffDto). */
    private JsonObject detail(JsonObject t) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "flightId", "dispatchId", "dispatchTaskName", "isArrTask", "preArrivalPlanTime",
                "preArrivalRealTime", "startPlanTime", "startRealTime", "endPlanTime", "endRealTime", "memo", "needProgress", "command", "segment", "regulation", "triggerTaskFlag"}) {
            if (t.has(k)) {
                d.add(k, t.get(k));
            }
        }
        d.addProperty("taskStatusName", str(t, "endRealTime").isEmpty() ? str(t, "startRealTime").isEmpty() ? "未开始" : "进行中" : "已完成");
        d.add("planDispatchUserDtoList", t.get("planUsers").deepCopy());
        d.add("realDispatchUserDtoList", t.get("realUsers").deepCopy());
        d.add("dispatchProcessList", t.get("processes").deepCopy());
        d.addProperty("hasTask", true);
        d.addProperty("abnormalSize", b.findAll("taskAbnormalRecords", "flightDispatchId", str(t, "id")).size());
        d.addProperty("pictureSize", 0);
        d.addProperty("brokenSize", 0);
        return d;
    }

    /** A task as FlightItemTaskDto (staff as FlightItemTaskStaffDto). */
    private static JsonObject itemTask(JsonObject t) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "flightId", "dispatchId", "isArrTask", "preArrivalPlanTime", "preArrivalRealTime",
                "startPlanTime", "startRealTime", "endPlanTime", "endRealTime", "memo", "command", "segment"}) {
            if (t.has(k)) {
                d.add(k, t.get(k));
            }
        }
        d.add("dispatchName", t.get("dispatchTaskName"));
        for (String[] lists : new String[][]{{"planUsers", "planDispatchUserDtoList"}, {"realUsers", "realDispatchUserDtoList"}}) {
            JsonArray staff = new JsonArray();
            for (JsonElement e : t.getAsJsonArray(lists[0])) {
                JsonObject u = e.getAsJsonObject();
                JsonObject s = new JsonObject();
                s.add("dispatchTaskId", t.get("id"));
                s.addProperty("dispatchUserId", str(u, "dispatchUserId"));
                s.addProperty("dispatchUserName", str(u, "dispatchUserName"));
                // a time not reported yet is left out (null), as the screens test it
                for (String[] time : new String[][]{{"arrivalTime", "preArrivalRealTime"}, {"startTime", "startRealTime"}, {"endTime", "endRealTime"}, {"vehicleNo", "vehicleNo"}}) {
                    if (!str(u, time[0]).isEmpty()) {
                        s.addProperty(time[1], str(u, time[0]));
                    }
                }
                staff.add(s);
            }
            d.add(lists[1], staff);
        }
        return d;
    }

    // ---- sign orders ----

    private List<JsonObject> aoels(String flightId, String typeCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject aoel : b.findAll("taskAoels", "flightId", String.valueOf(flightId))) {
            if (str(aoel, "aoelTypeCode").equals(typeCode)) {
                out.add(aoel);
            }
        }
        return out;
    }

    /** A bill of the base table as a sign detail (SignDetailDto), its report items with empty results. */
    private JsonObject signDetail(JsonObject bill) {
        JsonObject detail = new JsonObject();
        detail.addProperty("id", ++ids);
        detail.add("name", bill.get("name"));
        detail.add("signBaseId", bill.get("id"));
        JsonArray items = new JsonArray();
        for (JsonElement e : bill.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("id", ++ids);
            item.addProperty("signDetailId", detail.get("id").getAsLong());
            item.addProperty("result", "");
            items.add(item);
        }
        detail.add("signingItemList", items);
        return detail;
    }

    private JsonObject signItem(String id) {
        for (JsonElement sign : b.table("taskCraftSigns")) {
            for (JsonElement detail : sign.getAsJsonObject().getAsJsonArray("signDetailList")) {
                for (JsonElement item : detail.getAsJsonObject().getAsJsonArray("signingItemList")) {
                    if (str(item.getAsJsonObject(), "id").equals(id)) {
                        return item.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    // ---- helpers ----

    private void replace(String table, JsonArray rows, Backend.Call call) throws Exception {
        setRows(table, rows);
        call.ok("保存成功");
    }

    private void setRows(String table, JsonArray rows) {
        while (b.table(table).size() > 0) {
            b.table(table).remove(0);
        }
        b.table(table).addAll(rows);
    }

    private static List<JsonObject> limit(List<JsonObject> list, int size) {
        return list.size() > size ? new ArrayList<>(list.subList(0, size)) : list;
    }

    private static boolean contains(String value, String part) {
        return part == null || part.isEmpty() || value.toUpperCase().contains(part.toUpperCase());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : -1;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
