/*
 * A small working replacement of the app's shop server (no real one can be had here), written for
 * this project. It serves the three hosts of contast/ServerAddress under the path prefixes /main,
 * /store and /kf of one loopback address, keeps its state in memory (seeded from the JSON files in
 * seed/), and computes every answer from that state and the request, in the envelope
 * {code, message, data} that the app's beans read (code 0 = success).
 *
 * Run by itself: java shopserver.ShopServer [port]   (prints the three base URLs)
 * The app reaches it through the system properties shop.api, shop.store and shop.kf.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class ShopServer {

    /** One route: computes the answer (usually an envelope made by ok/fail) from a request. */
    public interface Route {
        Object handle(Req req);
    }

    /** A request: its parameters (query, form and multipart fields), uploaded files and session. */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public Session session;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The parameter, or null when it is missing or blank. */
        public String required(String name) {
            String value = params.get(name);
            return value == null || value.trim().isEmpty() ? null : value.trim();
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** The logged-in user of this session, or null. */
        public JsonObject user() {
            return session.userId == null ? null : session.server.findById("users", "user_id", session.userId);
        }
    }

    /** The state kept for one cookie session. */
    public static class Session {
        final ShopServer server;
        public final String id;
        public String userId;
        /** Data a route keeps for this session (an issued SMS code, a user ordered for ...). */
        public final Map<String, String> values = new HashMap<>();

        Session(ShopServer server, String id) {
            this.server = server;
            this.id = id;
        }
    }

    public static final String[] SEED_FILES = {"core.json", "goods.json", "cart.json", "wholesale.json",
            "store.json", "wallet.json", "message.json", "recommend.json", "live.json", "my.json"};

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    public JsonObject state;
    private HttpServer http;
    private int counter = 1000;

    public ShopServer() {
        reset();
        LoginRoutes.register(this);
        GoodsRoutes.register(this);
        CartRoutes.register(this);
        WholesaleOrderRoutes.register(this);
        StoreOrderRoutes.register(this);
        WalletRoutes.register(this);
        MessageRoutes.register(this);
        RecommendRoutes.register(this);
        LiveRoutes.register(this);
        MyRoutes.register(this);
    }

    /** Drops all sessions and reloads the state from the seed files (a list in several files is joined). */
    public synchronized void reset() {
        state = new JsonObject();
        for (String name : SEED_FILES) {
            InputStream in = ShopServer.class.getResourceAsStream("seed/" + name);
            if (in == null) {
                continue;
            }
            JsonObject part = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                if (state.has(e.getKey()) && e.getValue().isJsonArray()) {
                    state.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                } else {
                    state.add(e.getKey(), e.getValue());
                }
            }
        }
        sessions.clear();
    }

    /**
     * Registers a route; host is "main", "store" or "kf", path as in InterfaceConstant (no query). A last
     * segment "*" answers any id there that has no route of its own (the route reads it from req.path).
     */
    public void route(String host, String path, Route route) {
        routes.put("/" + host + path, route);
    }

    public ShopServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String base(String host) {
        return "http://127.0.0.1:" + port() + "/" + host;
    }

    /** Points the app's three hosts at this server (see contast/ServerAddress). */
    public void pointAppHere() {
        System.setProperty("shop.api", base("main"));
        System.setProperty("shop.store", base("store"));
        System.setProperty("shop.kf", base("kf"));
    }

    // ---- helpers for routes ----

    public static JsonObject ok(Object data) {
        return envelope(0, "操作成功", data);
    }

    public static JsonObject fail(int code, String message) {
        return envelope(code, message, null);
    }

    public static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? null : data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        return o;
    }

    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v == null ? null : v instanceof JsonElement ? (JsonElement) v : new Gson().toJsonTree(v));
        }
        return o;
    }

    public JsonArray list(String key) {
        if (!state.has(key)) {
            state.add(key, new JsonArray());
        }
        return state.getAsJsonArray(key);
    }

    public JsonObject findById(String key, String idField, String id) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(idField) && !o.get(idField).isJsonNull() && o.get(idField).getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    public synchronized String nextId() {
        return String.valueOf(++counter);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Req req = new Req(ex.getRequestMethod(), path);
        parseQuery(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, req);
        } else if (body.length > 0) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
        }
        Route route = routes.containsKey(path) ? routes.get(path) : routes.get(path.replaceAll("/[^/]*$", "/*"));
        Object answer;
        synchronized (this) {
            req.session = session(ex);
            try {
                answer = route == null ? null : route.handle(req);
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = fail(500, "服务器错误: " + e);
            }
        }
        byte[] out;
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        if (route == null) {
            status = 404;
            out = gson.toJson(fail(404, "no such api: " + path)).getBytes(StandardCharsets.UTF_8);
        } else if (answer instanceof byte[]) {
            out = (byte[]) answer;
            contentType = "application/octet-stream";
        } else if (answer instanceof String) {
            out = ((String) answer).getBytes(StandardCharsets.UTF_8);
            contentType = "text/html; charset=utf-8";
        } else {
            out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().add("Content-Type", contentType);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Session session(HttpExchange ex) {
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("SESSID") && sessions.containsKey(kv[1])) {
                    return sessions.get(kv[1]);
                }
            }
        }
        Session s = new Session(this, UUID.randomUUID().toString());
        sessions.put(s.id, s);
        ex.getResponseHeaders().add("Set-Cookie", "SESSID=" + s.id + "; Path=/; Max-Age=2592000");
        return s;
    }

    static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            try {
                into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8800);
        System.out.println("shop server replacement: " + server.base("main") + " " + server.base("store") + " " + server.base("kf"));
    }
}
