package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The message centre's paths (P3): the signed-in user's IM system messages and the published
 * notices with their read state. Rows come from the smsMessages and notices tables (seed p4.json);
 * marking messages read and reading a notice are SmsHandlers' paths, whose notice read key
 * ("p4.noticeRead.<id>.<username>") is read here.
 */
public final class OrgHandlers implements Backend.Routes {

    @Override
    public void register(Backend b) {
        b.on("GET", "/api/im/sms/all", call -> {
            JsonObject user = call.requireUser();
            if (user != null) {
                call.ok(Backend.page(b.findAll("smsMessages", "receiver", user.get("username").getAsString()), call));
            }
        });
        b.on("GET", "/api/sms/notice/published/list", call -> {
            JsonObject user = call.requireUser();
            if (user != null) {
                List<JsonObject> notices = new ArrayList<>();
                for (int i = 0; i < b.table("notices").size(); i++) {
                    JsonObject notice = b.table("notices").get(i).getAsJsonObject().deepCopy();
                    notice.addProperty("read", isRead(b, notice, user));
                    notices.add(notice);
                }
                call.ok(Backend.page(notices, call));
            }
        });
        b.on("GET", "/api/sms/notice/unreadCount", call -> {
            JsonObject user = call.requireUser();
            if (user != null) {
                int count = 0;
                for (int i = 0; i < b.table("notices").size(); i++) {
                    count += isRead(b, b.table("notices").get(i).getAsJsonObject(), user) ? 0 : 1;
                }
                call.ok(count);
            }
        });
    }

    private static boolean isRead(Backend b, JsonObject notice, JsonObject user) {
        return b.state.containsKey("p4.noticeRead." + notice.get("id").getAsString() + "." + user.get("username").getAsString());
    }
}
