package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;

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
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(call.body()))) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
            }
            JsonArray rows = JsonParser.parseString(out.toString("UTF-8")).getAsJsonArray();
            b.table("performanceEvents").addAll(rows);
            call.ok("{\"code\":0}");
        });
    }
}
