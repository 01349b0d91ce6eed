package com.galvera.mobile.library.crash;

import android.os.Build;

import com.galvera.performance.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 把崩溃记录解析成以 ExceptionUploadDto 字段名为键的 Map。记录的格式：
 * 开头若干行 "键: 值"，一行 "processId: .., threadId: .., threadName: ..  >>> 进程名 <<<"，
 * 之后每节以单独一行 "节名:" 开始；从第一行 "--- --- ---" 起到 "+++ +++ +++" 一行为其他线程（otherThreads）
 */
public class TombstoneParser {

    public static final String customInfo = "customInfo";
    public static final String eventlog = "eventlog";
    public static final String otherThreads = "otherThreads";

    /**
     * 崩溃时要记下堆栈的其他线程（按线程名整体匹配）
     */
    public static final String[] javaDumpAllThreadsWhiteList = {"main", "QDCPool-.*", "RxCachedThreadScheduler-.*", "OkHttp .*"};
    public static final String[] nativeDumpAllThreadsWhiteList = {"main", "RenderThread"};

    private static final Pattern SECTION = Pattern.compile("^[A-Za-z]+:$");
    private static final String THREADS_MARK = "--- --- ---";
    private static final String THREADS_END = "+++ +++ +++";

    /**
     * emergency 为没能写进文件的头部内容，放在文件内容之前解析；logPath 为 null 时只解析 emergency
     */
    public static Map<String, String> parse(String logPath, String emergency) throws IOException {
        StringBuilder text = new StringBuilder();
        if (emergency != null) {
            text.append(emergency);
        }
        if (logPath != null) {
            text.append(read(new File(logPath)));
        }
        return parseText(text.toString());
    }

    static Map<String, String> parseText(String text) {
        Map<String, String> map = new HashMap<>();
        String section = null;
        StringBuilder content = new StringBuilder();
        for (String line : text.split("\n")) {
            boolean newSection = !otherThreads.equals(section)
                    && (line.startsWith(THREADS_MARK) || SECTION.matcher(line).matches());
            if (newSection) {
                putSection(map, section, content);
                section = line.startsWith(THREADS_MARK) ? otherThreads : line.substring(0, line.length() - 1);
                content.setLength(0);
                if (otherThreads.equals(section)) {
                    content.append(line).append('\n');
                }
            } else if (otherThreads.equals(section) && line.startsWith(THREADS_END)) {
                content.append(line).append('\n');
                putSection(map, section, content);
                section = null;
            } else if (section != null) {
                content.append(line).append('\n');
            } else if (line.startsWith("processId: ")) {
                parseThreadLine(map, line);
            } else {
                int index = line.indexOf(": ");
                if (index > 0) {
                    map.put(line.substring(0, index), line.substring(index + 2));
                }
            }
        }
        putSection(map, section, content);
        return map;
    }

    private static void putSection(Map<String, String> map, String section, StringBuilder content) {
        if (section != null) {
            map.put(section, content.toString().trim());
        }
    }

    /**
     * "processId: 1, threadId: 2, threadName: main  >>> com.app <<<"
     */
    private static void parseThreadLine(Map<String, String> map, String line) {
        int nameEnd = line.indexOf("  >>> ");
        String ids = nameEnd < 0 ? line : line.substring(0, nameEnd);
        for (String part : ids.split(", ")) {
            int index = part.indexOf(": ");
            if (index > 0) {
                map.put(part.substring(0, index), part.substring(index + 2));
            }
        }
        int processEnd = line.lastIndexOf(" <<<");
        if (nameEnd >= 0 && processEnd > nameEnd) {
            map.put("processName", line.substring(nameEnd + 6, processEnd));
        }
    }

    private static String read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        }
    }

    public static String getBrand2Model() {
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String isRooted() {
        return AppUtils.isRoot() ? "Yes" : "No";
    }
}
