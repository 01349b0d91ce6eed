package standin.backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The web module's hot-update files (P6): GET {FTP base}/web/{name} answers the zip of the page
 * files that the "webResources" seed row with that resUrl names (a folder under stubs/host/seed),
 * the files at the zip's root as the app unzips them into its &lt;group&gt;/dist folder.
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
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
    }
}
