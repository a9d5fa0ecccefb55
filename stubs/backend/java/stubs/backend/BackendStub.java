/*
 * Stand-in for the app's backend API (BASE_URL in NetworkBase.kt, https://api.service.example:7000),
 * its file upload (/file/uploadfile/upload) and the Baidu geocoder (/geocoder), none of which can be
 * had here. A small server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) that answers every call
 * of the five Retrofit interfaces from its own data (seed.json), keeps what the app sends and
 * answers later reads from it. Routes are in Routes.java.
 */
package stubs.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public final class BackendStub {
    /** One request as the stub received it. */
    public record Recorded(String method, String path, String query, String body, String token) {}

    /** A reply with a non-200 status and a msg. */
    static final class Err extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Object data;
        Err(int status, String msg) { this(status, msg, null); }
        Err(int status, String msg, Object data) { super(msg); this.status = status; this.data = data; }
    }

    /** A reply that is not the envelope (the geocoder). */
    record Raw(JsonElement json) {}

    interface Handler { Object handle(Req r); }

    /** Query, path and body keys of one call, and the user its token names. */
    final class Req {
        final String method, path;
        final Map<String, String> q = new HashMap<>();
        JsonElement body = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String token;

        Req(String method, String path) { this.method = method; this.path = path; }

        JsonObject b() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        /** Query or path value, else body value as text; null when absent or blank. */
        String opt(String k) {
            String v = q.get(k);
            if (v == null) {
                JsonElement e = b().get(k);
                if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v == null || v.isBlank() ? null : v;
        }

        String need(String k) {
            String v = opt(k);
            if (v == null) throw new Err(400, "缺少参数" + k);
            return v;
        }

        int num(String k, int def) {
            String v = opt(k);
            try { return v == null ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        JsonElement el(String k) {
            JsonElement e = b().get(k);
            if (e != null && e.isJsonPrimitive() && e.getAsString().startsWith("[")) {
                try { return JsonParser.parseString(e.getAsString()); } catch (RuntimeException ignored) { }
            }
            return e;
        }

        /** The user the token header names, or null. */
        JsonObject user() {
            String id = token == null ? null : tokens.get(token);
            return id == null ? null : find("users", "id", id);
        }

        JsonObject me() {
            JsonObject u = user();
            if (u == null) throw new Err(401, "请先登录");
            return u;
        }
    }

    private record Route(String method, String[] parts, Handler h) {}

    final JsonObject db;
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final List<Recorded> recorded = new CopyOnWriteArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
    private final String base;
    private final String seedText;
    private long nextId = 900000;

    private BackendStub(HttpServer server, JsonObject seed) {
        this.server = server;
        this.base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.seedText = seed.toString().replace("{base}", base);
        this.db = JsonParser.parseString(seedText).getAsJsonObject();
        for (JsonObject u : all("users")) tokens.put(str(u, "token"), str(u, "id"));
        Routes.register(this);
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed from the class path (/seed.json) or stubs/backend/data. */
    public static BackendStub start(int port) { return start(port, null); }

    public static BackendStub start(int port, Path seedFile) {
        try {
            String seed;
            InputStream in = seedFile == null ? BackendStub.class.getResourceAsStream("/seed.json") : null;
            if (in != null) try (in) { seed = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            else seed = Files.readString(seedFile != null ? seedFile : Paths.get("stubs/backend/data/seed.json"));
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            return new BackendStub(s, JsonParser.parseString(seed).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return base; }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** Every request received so far, oldest first. */
    public List<Recorded> requests() { return new ArrayList<>(recorded); }

    /** The last SMS code sent to phone, or null. */
    public String lastCode(String phone) { return codes.get(phone); }

    /** Puts the data back to the seed and forgets sessions, codes, uploads and requests. */
    public synchronized void reset() {
        db.entrySet().clear();
        JsonParser.parseString(seedText).getAsJsonObject().entrySet().forEach(e -> db.add(e.getKey(), e.getValue()));
        tokens.clear();
        for (JsonObject u : all("users")) tokens.put(str(u, "token"), str(u, "id"));
        codes.clear();
        uploads.clear();
        recorded.clear();
    }

    /** The live data (collections by name), for tests that want to look. */
    public JsonObject data() { return db; }

    /** java stubs.backend.BackendStub [port] [seed.json] */
    public static void main(String[] args) throws InterruptedException {
        BackendStub s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8800, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("backend stand-in on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routing ----

    void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, split(pattern), h));
    }

    private static String[] split(String path) {
        return Arrays.stream(path.split("/")).filter(p -> !p.isEmpty()).toArray(String[]::new);
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
        String query = ex.getRequestURI().getRawQuery();
        byte[] raw = ex.getRequestBody().readAllBytes();
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Req r = new Req(method, path);
        r.token = ex.getRequestHeaders().getFirst("token");
        if (query != null) for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        String bodyText = ctype.startsWith("multipart/") ? "(multipart " + raw.length + " bytes)" : new String(raw, StandardCharsets.UTF_8);
        recorded.add(new Recorded(method, path, query, bodyText, r.token));
        if (method.equals("GET") && (path.startsWith("/file/") || path.startsWith("/img/"))) { serveFile(ex, path); return; }
        Object out;
        try {
            if (ctype.startsWith("multipart/")) multipart(r, raw, ctype);
            else if (!bodyText.isBlank()) r.body = JsonParser.parseString(bodyText);
            Handler h = match(r);
            if (h == null) throw new Err(404, "接口不存在: " + method + " " + path);
            Object data;
            synchronized (this) { data = h.handle(r); }
            out = data instanceof Raw raw2 ? raw2.json() : envelope(200, "操作成功", data);
        } catch (Err e) {
            out = envelope(e.status, e.getMessage(), e.data);
        } catch (RuntimeException e) {
            out = envelope(500, "服务器错误: " + e, null);
        }
        byte[] bytes = ((JsonElement) out).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private Handler match(Req r) {
        String[] parts = split(r.path);
        for (Route rt : routes) {
            if (!rt.method.equals(r.method) || rt.parts.length != parts.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String p = rt.parts[i];
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), dec(parts[i]));
                else ok = p.equals(parts[i]);
            }
            if (ok) { r.q.putAll(vars); return rt.h; }
        }
        return null;
    }

    private JsonObject envelope(int status, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.addProperty("success", status == 200);
        o.add("data", json(data));
        return o;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] b = uploads.get(path);
        if (b == null && path.startsWith("/img/")) b = PNG;
        int code = b == null ? 404 : 200;
        if (b == null) b = new byte[0];
        ex.getResponseHeaders().set("Content-Type", path.startsWith("/img/") ? "image/png" : "application/octet-stream");
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    /** A 1x1 PNG served for every /img/ path. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private static void multipart(Req r, byte[] raw, String ctype) {
        String boundary = "--" + ctype.substring(ctype.indexOf("boundary=") + 9).replace("\"", "");
        String s = new String(raw, StandardCharsets.ISO_8859_1);
        JsonObject fields = new JsonObject();
        for (String part : s.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name"), fn = attr(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (name == null) continue;
            if (fn != null) { r.files.put(name, bytes); r.fileNames.put(name, fn); }
            else fields.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
        }
        r.body = fields;
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int st = i + key.length() + 3;
        return head.substring(st, head.indexOf('"', st));
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    // ---- data helpers used by Routes ----

    JsonArray coll(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : coll(name)) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject find(String coll, String key, String val) {
        for (JsonObject o : all(coll)) if (val != null && val.equals(str(o, key))) return o;
        return null;
    }

    /** The item whose key equals val, else a 404 reply naming what. */
    JsonObject need(String coll, String key, String val, String what) {
        JsonObject o = find(coll, key, val);
        if (o == null) throw new Err(404, what + "不存在");
        return o;
    }

    JsonObject add(String coll, JsonObject o) { coll(coll).add(o); return o; }

    void remove(String coll, Predicate<JsonObject> p) {
        JsonArray a = coll(coll);
        for (int i = a.size() - 1; i >= 0; i--) if (p.test(a.get(i).getAsJsonObject())) a.remove(i);
    }

    synchronized String newId() { return String.valueOf(++nextId); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        try { return s == null ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static int num(JsonObject o, String k) { return (int) dbl(o, k); }

    static void inc(JsonObject o, String k, int by) { if (o != null) o.addProperty(k, num(o, k) + by); }

    /** An object from key, value pairs; values go through json(). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); for (Object x : c) a.add(json(x)); return a; }
        return new JsonPrimitive(String.valueOf(v));
    }

    static List<String> strs(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e == null || e.isJsonNull()) return l;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) l.add(x.getAsString()); }
        else for (String s : e.getAsString().split("[,|]")) if (!s.isBlank()) l.add(s.trim());   // the app joins lists with ',' or '|'
        return l;
    }

    /**
     * Keeps the items matching the request. A spec is "key" (item field of the same name) or
     * "key>field"; a missing or blank request value does not filter; "0>" before a spec makes 0
     * mean all; "~" before it makes it a text search over the '|'-separated fields. Array values
     * on either side match when they share an element.
     */
    static List<JsonObject> filt(List<JsonObject> items, Req r, String... specs) {
        List<JsonObject> out = new ArrayList<>(items);
        for (String spec : specs) {
            boolean zeroAll = spec.startsWith("0>"), search = spec.startsWith("~");
            String s = spec.substring(zeroAll ? 2 : search ? 1 : 0);
            String key = s.contains(">") ? s.substring(0, s.indexOf('>')) : s;
            String field = s.contains(">") ? s.substring(s.indexOf('>') + 1) : s;
            JsonElement el = r.q.containsKey(key) ? new JsonPrimitive(r.q.get(key)) : r.el(key);
            List<String> want = strs(el);
            if (want.isEmpty() || zeroAll && want.equals(List.of("0"))) continue;
            out.removeIf(it -> {
                if (search) {
                    for (String f : field.split("\\|")) { String v = str(it, f); if (v != null && v.contains(want.get(0))) return false; }
                    return true;
                }
                JsonElement v = it.get(field);
                if (v == null) return false;
                for (String w : strs(v)) if (want.contains(w)) return false;
                return true;
            });
        }
        return out;
    }

    static List<JsonObject> sort(List<JsonObject> l, String field, boolean desc) {
        Comparator<JsonObject> c = (a, b) -> {
            String x = str(a, field), y = str(b, field);
            try { return Double.compare(Double.parseDouble(x), Double.parseDouble(y)); }
            catch (RuntimeException e) { return String.valueOf(x).compareTo(String.valueOf(y)); }
        };
        l.sort(desc ? c.reversed() : c);
        return l;
    }

    /** A PageHelper page of items by pageNum (or page / pageNumber) and pageSize. */
    static JsonObject page(List<JsonObject> items, Req r, Function<JsonObject, JsonElement> view) {
        int size = Math.max(1, r.num("pageSize", 10));
        int num = Math.max(1, r.num("pageNum", r.num("page", r.num("pageNumber", 1))));
        int total = items.size(), pages = (total + size - 1) / size, from = Math.min(total, (num - 1) * size);
        JsonArray list = new JsonArray();
        for (JsonObject it : items.subList(from, Math.min(total, from + size))) list.add(view.apply(it));
        // navigatepageNums is always an empty array in this stub, unlike PageHelper's PageInfo,
        // which fills it with the page numbers to show around the current page, at most
        // navigatePages of them.
        return o("pageNum", num, "pageSize", size, "size", list.size(), "total", total, "pages", pages,
                "startRow", from + 1, "endRow", from + list.size(), "prePage", Math.max(0, num - 1),
                "nextPage", num < pages ? num + 1 : 0, "isFirstPage", num == 1, "isLastPage", num >= pages,
                "hasPreviousPage", num > 1, "hasNextPage", num < pages, "navigatePages", 8,
                "navigateFirstPage", 1, "navigateLastPage", pages, "navigatepageNums", new JsonArray(), "list", list);
    }

    static JsonObject page(List<JsonObject> items, Req r) { return page(items, r, x -> x); }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonArray arr(List<JsonObject> l) { JsonArray a = new JsonArray(); l.forEach(a::add); return a; }
}
