package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the app's backend server (no such server can be had): a small HTTP server on
 * 127.0.0.1 that the app's requests go to, started in-process by the tests and by the start.
 * Its data comes from the seed files in stubs/host/seed/ (one per part) and from what the app
 * posts, kept in memory. Each part registers its paths in its own standin.backend.*Handlers class
 * (see stubs/host/README-core.md).
 */
public final class Backend {

    public static final int DEFAULT_PORT = 18080;
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A part's paths: each *Handlers class in this package implements it and has a no-arg constructor. */
    public interface Routes {
        void register(Backend backend);
    }

    /** One path's answer. */
    public interface Handler {
        void handle(Call call) throws Exception;
    }

    /** Where the running server is kept for the whole JVM: each Robolectric sandbox loads this class anew. */
    private static final String SERVER_KEY = "standin.backend.server";

    private static Backend running;

    private final HttpServer server;
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    /** Seed collections by name ("users", "flights" ...), kept and changed in memory. */
    private final Map<String, JsonArray> data = new ConcurrentHashMap<>();
    /** Session token -> user name. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Anything a part keeps between calls (SMS codes, read flags ...). */
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::dispatch);
    }

    /** The port (-Dbackend.port, default 18080; the app's BuildConfig.BASE_URL names the same). */
    public static int port() {
        return Integer.getInteger("backend.port", DEFAULT_PORT);
    }

    /** "http://127.0.0.1:port", with no slash at the end. */
    public static String url() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * Starts the stand-in once per sandbox; later calls return it while it is the one running. A
     * server that another sandbox of this JVM started (its own class loader, its own data) is
     * stopped first, also when a sandbox comes back after another one ran its own.
     */
    public static synchronized Backend start() throws Exception {
        if (running != null && System.getProperties().get(SERVER_KEY) == running.server) {
            return running;
        }
        Object previous = System.getProperties().get(SERVER_KEY);
        if (previous instanceof HttpServer) {
            ((HttpServer) previous).stop(0);
        }
        Backend backend = new Backend(port());
        backend.loadSeeds(new File("stubs/host/seed"));
        backend.registerParts();
        backend.server.start();
        System.getProperties().put(SERVER_KEY, backend.server);
        running = backend;
        log("backend stand-in on http://127.0.0.1:" + backend.server.getAddress().getPort() + "/");
        return backend;
    }

    /**
     * start(), with the seed data, sessions, state and the parts' handlers (and what they hold) put
     * back as at start: for a test's @Before.
     */
    public static synchronized Backend fresh() throws Exception {
        Backend backend = start();
        backend.data.clear();
        backend.sessions.clear();
        backend.state.clear();
        backend.loadSeeds(new File("stubs/host/seed"));
        backend.routes.clear();
        backend.registerParts();
        return backend;
    }

    public static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void loadSeeds(File dir) throws IOException {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            return;
        }
        for (File file : files) {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replace("{today}", new SimpleDateFormat("yyyy-MM-dd").format(new Date()))).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                JsonArray rows = data.computeIfAbsent(e.getKey(), k -> new JsonArray());
                rows.addAll(e.getValue().getAsJsonArray());
            }
        }
    }

    private void registerParts() throws Exception {
        File[] files = new File("stubs/host/standin/backend").listFiles((d, name) -> name.endsWith("Handlers.java"));
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().substring(0, file.getName().length() - ".java".length());
            Class<?> routes;
            try {
                routes = Class.forName("standin.backend." + name);
            } catch (ClassNotFoundException e) {
                continue; // its part is not in the build yet (pom.xml testExcludes)
            }
            ((Routes) routes.getDeclaredConstructor().newInstance()).register(this);
        }
    }

    // ---- registration ----

    /** path may hold {name} parts, e.g. "/api/sms/notice/{id}/read"; method "*" takes any. */
    public void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    // ---- data ----

    public JsonArray table(String name) {
        return data.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The first row of a table whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    public List<JsonObject> findAll(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                out.add(row.getAsJsonObject());
            }
        }
        return out;
    }

    // ---- answers and bodies the parts share ----

    /** A page of rows as {content, totalElements}, from the zero-based page and size parameters. */
    public static JsonObject page(List<JsonObject> rows, Call call) {
        int size = call.param("size") == null ? rows.size() : Integer.parseInt(call.param("size"));
        int from = call.param("page") == null ? 0 : Integer.parseInt(call.param("page")) * size;
        JsonArray content = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            content.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("totalElements", rows.size());
        return page;
    }

    /**
     * multipart/form-data fields: text as strings, a file as {file name, bytes}; a name sent more
     * than once (the photo lists) is kept under name + "[]" as a list of files.
     */
    public static Map<String, Object> multipart(Call call) {
        Map<String, Object> form = new LinkedHashMap<>();
        String type = String.valueOf(call.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return form;
        }
        String text = new String(call.body(), StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        Pattern fileName = Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : text.split(Pattern.quote("--" + type.substring(at + 9).replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher n = name.matcher(head < 0 ? "" : part.substring(0, head));
            if (!n.find()) {
                continue;
            }
            byte[] value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length()).getBytes(StandardCharsets.ISO_8859_1);
            Matcher f = fileName.matcher(part.substring(0, head));
            if (f.find()) {
                Object[] file = {new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), value};
                form.put(n.group(1), file);
                @SuppressWarnings("unchecked")
                List<Object[]> all = (List<Object[]>) form.computeIfAbsent(n.group(1) + "[]", k -> new ArrayList<Object[]>());
                all.add(file);
            } else {
                form.put(n.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** The text of a gzip-compressed body (the monitor and crash uploads). */
    public static String gunzip(byte[] body) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    // ---- sessions ----

    /** Opens a session for the user: the token goes out as the SESSION cookie and as the answer's token. */
    public String login(String userName) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userName);
        return token;
    }

    public void logout(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    // ---- dispatch ----

    private void dispatch(HttpExchange exchange) throws IOException {
        // repeated slashes count as one, as web servers merge them (base URL + "/path")
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        String method = exchange.getRequestMethod();
        Call call = new Call(this, exchange);
        try {
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (m.matches() && ("*".equals(route.method) || route.method.equalsIgnoreCase(method))) {
                    for (int i = 0; i < route.names.size(); i++) {
                        call.pathParams.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                    }
                    log(method + " " + exchange.getRequestURI());
                    route.handler.handle(call);
                    if (!call.answered) {
                        call.ok(new JsonObject());
                    }
                    return;
                }
            }
            log(method + " " + exchange.getRequestURI() + " -> 404");
            call.error(404, 404, "no such path: " + path);
        } catch (Exception e) {
            e.printStackTrace();
            if (!call.answered) {
                call.error(500, 500, String.valueOf(e.getMessage()));
            }
        } finally {
            exchange.close();
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    /** One request and its answer. */
    public static final class Call {
        public final Backend backend;
        public final HttpExchange exchange;
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        private Map<String, String> query;
        private byte[] body;
        boolean answered;

        Call(Backend backend, HttpExchange exchange) {
            this.backend = backend;
            this.exchange = exchange;
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        /** A query parameter, or a form field of a url-encoded body. */
        public String param(String name) {
            if (query == null) {
                query = new LinkedHashMap<>();
                parseForm(exchange.getRequestURI().getRawQuery(), query);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(bodyText(), query);
                }
            }
            return query.get(name);
        }

        public byte[] body() {
            if (body == null) {
                try (InputStream in = exchange.getRequestBody()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    body = out.toByteArray();
                } catch (IOException e) {
                    body = new byte[0];
                }
            }
            return body;
        }

        public String bodyText() {
            return new String(body(), StandardCharsets.UTF_8);
        }

        /** The JSON body (an empty object when there is none). */
        public JsonObject json() {
            String text = bodyText().trim();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The session token from the SESSION cookie, or from an Authorization/token header. */
        public String token() {
            String cookies = header("Cookie");
            if (cookies != null) {
                for (String c : cookies.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && "SESSION".equals(kv[0])) {
                        return kv[1];
                    }
                }
            }
            String auth = header("Authorization");
            if (auth != null) {
                return auth.startsWith("Bearer ") ? auth.substring(7) : auth;
            }
            return header("token");
        }

        /** The signed-in user's row in the "users" seed table, or null. */
        public JsonObject user() {
            String name = backend.sessions.get(String.valueOf(token()));
            return name == null ? null : backend.find("users", "username", name);
        }

        /** The signed-in user, or answers 403 with code 40001 (session expired) and returns null. */
        public JsonObject requireUser() throws IOException {
            JsonObject user = user();
            if (user == null) {
                error(403, 40001, "登录已过期，请重新登录");
            }
            return user;
        }

        public void setCookie(String name, String value) {
            exchange.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/");
        }

        /** 200 with the object as JSON (a String goes out as it is). */
        public void ok(Object answer) throws IOException {
            send(200, answer instanceof String ? (String) answer : GSON.toJson(answer), "application/json;charset=utf-8");
        }

        /** An error status with the {code, message} body the app's callbacks read. */
        public void error(int status, int code, String message) throws IOException {
            JsonObject body = new JsonObject();
            body.addProperty("code", code);
            body.addProperty("message", message);
            body.addProperty("msg", message);
            send(status, GSON.toJson(body), "application/json;charset=utf-8");
        }

        public void bytes(int status, byte[] bytes, String contentType) throws IOException {
            answered = true;
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }

        public void send(int status, String text, String contentType) throws IOException {
            bytes(status, text.getBytes(StandardCharsets.UTF_8), contentType);
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                } catch (Exception ignored) {
                    // a malformed pair is skipped
                }
            }
        }
    }
}
