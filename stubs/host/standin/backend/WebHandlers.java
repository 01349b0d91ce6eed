package standin.backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The web module's hot-update files (P6): GET {FTP base}/web/{name} answers the zip of the page
 * files that the "webResources" seed row with that resUrl names (a folder under stubs/host/seed),
 * the files at the zip's root as the app unzips them into its &lt;group&gt;/dist folder; "{baseUrl}"
 * in a script becomes this server's address, as a server writes its own into the pages it serves.
 */
public final class WebHandlers implements Backend.Routes {

    @Override
    public void register(Backend b) {
        b.on("GET", "/ftp/web/{name}", call -> {
            JsonObject res = b.find("webResources", "resUrl", "/web/" + call.path("name"));
            if (res == null) {
                call.error(404, 404, "资源不存在");
                return;
            }
            File dir = new File("stubs/host/seed", res.get("dir").getAsString());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                add(zip, dir, "");
            }
            call.bytes(200, out.toByteArray(), "application/zip");
        });
    }

    private static void add(ZipOutputStream zip, File dir, String prefix) throws Exception {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                add(zip, file, prefix + file.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + file.getName()));
                byte[] bytes = Files.readAllBytes(file.toPath());
                zip.write(file.getName().endsWith(".js")
                        ? new String(bytes, StandardCharsets.UTF_8).replace("{baseUrl}", Backend.url()).getBytes(StandardCharsets.UTF_8) : bytes);
                zip.closeEntry();
            }
        }
    }
}
