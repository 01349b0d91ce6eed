package com.galvera.mobile.library.crash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 日志目录中的崩溃记录文件（*.xcrash），文件名含写入时间，按名排序即按时间先后
 */
public class TombstoneManager {

    public static File[] getAllTombstones() {
        File[] files = new File(QDCXCrash.logDir).listFiles((dir, name) -> name.endsWith(".xcrash"));
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    /**
     * 在文件末尾追加一节 "key:\ncontent\n\n"
     */
    public static boolean appendSection(String filePath, String key, String content) {
        try (FileOutputStream out = new FileOutputStream(filePath, true)) {
            out.write((key + ":\n" + content + "\n\n").getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            QDCXCrash.getLogger().w("qdcxcrash", "TombstoneManager appendSection failed", e);
            return false;
        }
    }

    public static boolean deleteTombstone(String filePath) {
        return deleteTombstone(new File(filePath));
    }

    public static boolean deleteTombstone(File file) {
        return file.delete();
    }
}
