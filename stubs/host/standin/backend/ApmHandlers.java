package standin.backend;

import com.google.gson.JsonParser;

/**
 * The monitoring server's side (P1) in the backend stand-in: the behaviour-analysis events and the
 * gzip-compressed performance records the app pushes from its monitor queue. Each upload is a JSON
 * array; its rows are kept in the tables "analyseEvents" and "performanceEvents".
 */
public final class ApmHandlers implements Backend.Routes {

    @Override
    public void register(Backend b) {
        b.on("POST", "/sdk/analysis/data/upload", call -> {
            b.table("analyseEvents").addAll(JsonParser.parseString(call.bodyText()).getAsJsonArray());
            call.ok("{\"code\":0}");
        });
        b.on("POST", "/sdk/performance/bootvis/uploadParam/zip", call -> {
            b.table("performanceEvents").addAll(JsonParser.parseString(Backend.gunzip(call.body())).getAsJsonArray());
            call.ok("{\"code\":0}");
        });
    }
}
