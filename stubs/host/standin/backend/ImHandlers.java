package standin.backend;

import com.google.gson.JsonObject;

/**
 * The IM server's REST side (P8): the user lookup that an IM login makes before it connects to
 * the MQTT broker. Users come from the "imUsers" seed table (stubs/host/seed/p8.json).
 */
public final class ImHandlers implements Backend.Routes {

    @Override
    public void register(Backend b) {
        // UserControllerApi.findUserByUsername, under BuildConfig.IM_URL
        b.on("GET", "/api/im/user/username/{username}", call -> {
            JsonObject user = b.find("imUsers", "username", call.path("username"));
            if (user == null) {
                call.error(404, 404, "用户不存在");
            } else {
                call.ok(user);
            }
        });
    }
}
