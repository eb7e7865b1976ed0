// Stand-in for the app's own backend (the ConstantUrl endpoints): one in-memory HTTP server on 127.0.0.1.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Start on its own: {@code java -cp <classes>:<gson.jar> [-Domyk.server.port=8090]
 * [-Domyk.server.data=stubs/server/data] stubserver.BackendServer}; the app reaches it through
 * {@code -Domyk.baseUrl=<printed URL>}. Answers are {code, msg, data} with code "200" on success,
 * "401" when the Authorization header holds no live token, another code with a msg on refusal.
 * Parameters are read alike from the query, a form, a multipart body or a JSON body. A route is an
 * exact path or a prefix ending in "/" (the rest of the path is Req.tail). Users, Posts and Deals
 * hold the state of their areas; catalogues come from the data folder; uploads, the data folder's
 * pictures and the update's APK are served under /files/.
 */
public class BackendServer {
    static final Gson GSON = new Gson();
    static final Random RND = new SecureRandom();
    private static final Map<String, String> LAST_SMS = new ConcurrentHashMap<>();

    interface H {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final boolean auth;
        final H h;

        Route(boolean auth, H h) {
            this.auth = auth;
            this.h = h;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Object> catalogues = new HashMap<>();
    private final File dataDir = new File(System.getProperty("omyk.server.data", "stubs/server/data"));
    private HttpServer http;
    private File files;
    private long seq = 1000;
    final Map<String, String> sms = new HashMap<>();
    final Users users = new Users(this);
    final Posts posts = new Posts(this);
    final Deals deals = new Deals(this);

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer();
            s.files = Files.createTempDirectory("omyk-files").toFile();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", s::serve);
            ImServer.register(s.http, s.users::accountOfImToken, s.users::imCard);
            s.users.routes();
            s.posts.routes();
            s.deals.routes();
            s.update();
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
        for (File f : files.listFiles()) {
            f.delete();
        }
        files.delete();
    }

    /** The last code sent to that phone, or null. */
    public static String lastSmsCode(String phone) {
        return phone == null ? null : LAST_SMS.get(phone);
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(Integer.parseInt(System.getProperty("omyk.server.port", "8090")));
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routing ----

    void on(String path, H h) {
        routes.put(path, new Route(true, h));
    }

    void open(String path, H h) {
        routes.put(path, new Route(false, h));
    }

    private void serve(HttpExchange ex) {
        Object out;
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                File f = new File(files, new File(path.substring(7)).getName());
                if (!f.isFile() && f.getName().endsWith(".png")) {
                    f = new File(dataDir, f.getName()); // a picture of the catalogues (the gifts')
                }
                if (f.isFile()) {
                    String type = URLConnection.guessContentTypeFromName(f.getName());
                    ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                    ex.sendResponseHeaders(200, f.length());
                    try (OutputStream o = ex.getResponseBody()) {
                        Files.copy(f.toPath(), o);
                    }
                    return;
                }
                out = fail("404", "文件不存在");
                status = 404;
            } else {
                String key = routes.containsKey(path) ? path : null;
                for (String k : routes.keySet()) {
                    if (k.endsWith("/") && path.startsWith(k) && (key == null || !key.equals(path) && k.length() > key.length())) {
                        key = k;
                    }
                }
                if (key == null) {
                    out = fail("404", "接口不存在: " + path);
                    status = 404;
                } else {
                    Req r = parse(ex);
                    r.tail = path.substring(key.length());
                    Route rt = routes.get(key);
                    synchronized (this) {
                        r.me = users.byToken(r.header("Authorization"));
                        out = rt.auth && r.me == null ? fail("401", "登录已失效，请重新登录") : rt.h.handle(r);
                    }
                    if (!(out instanceof Ans)) {
                        out = new Ans("200", "操作成功", out);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = fail("500", "服务器错误: " + e);
        }
        try {
            byte[] b = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, b.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(b);
            }
        } catch (Exception e) {
            ex.close();
        }
    }

    private Req parse(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.headers = ex.getRequestHeaders();
        form(r.p, ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.length == 0) {
            return r;
        }
        if (type.startsWith("multipart/")) {
            multipart(r, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.contains("json") || body[0] == '{') {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                r.p.putAll((Map<String, Object>) plain(e));
            }
        } else {
            form(r.p, new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private static void form(Map<String, Object> p, String raw) throws Exception {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8").trim();
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** JSON to String / List / Rec; every primitive becomes its text. */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) {
                l.add(plain(x));
            }
            return l;
        }
        if (e.isJsonObject()) {
            Rec m = new Rec();
            for (Map.Entry<String, JsonElement> x : ((JsonObject) e).entrySet()) {
                Object v = plain(x.getValue());
                if (v != null) {
                    m.put(x.getKey().trim(), v);
                }
            }
            return m;
        }
        return e.getAsString();
    }

    private void multipart(Req r, byte[] body, String boundary) throws Exception {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int from = headEnd + 4;
            int to = next - 2;
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null) {
                String stored = (++seq) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                Files.write(new File(files, stored).toPath(), java.util.Arrays.copyOfRange(body, from, to));
                r.files.put(name, stored);
            } else if (name != null) {
                r.p.put(name.trim(), new String(body, from, to - from, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + name.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            o.write(b, 0, n);
        }
        return o.toByteArray();
    }

    /** The version appversion.json offers: its APK, a file of the stand-in's own served with the uploads, is the downloadUrl. */
    private void update() throws Exception {
        Rec v = (Rec) data("appversion");
        String apk = "omyk-" + v.s("versionNum") + ".apk";
        Files.write(new File(files, apk).toPath(), ("omyk " + v.s("versionNum") + ", from the backend stand-in\n").getBytes(StandardCharsets.UTF_8));
        v.put("downloadUrl", fileUrl(apk));
    }

    /** URL under which an uploaded file (or a picture of the data folder) is served. */
    String fileUrl(String stored) {
        return baseUrl() + "/files/" + stored;
    }

    // ---- shared helpers ----

    synchronized String id() {
        return String.valueOf(++seq);
    }

    void sendSms(String phone) {
        String code = String.valueOf(100000 + RND.nextInt(900000));
        sms.put(phone, code);
        LAST_SMS.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** True once for the code last sent to the phone. */
    boolean useSms(String phone, String code) {
        if (phone == null || code == null || !code.equals(sms.get(phone))) {
            return false;
        }
        sms.remove(phone);
        return true;
    }

    /** A catalogue from the data folder (JSON file name without .json). */
    synchronized Object data(String name) {
        return catalogues.computeIfAbsent(name, n -> {
            try {
                return plain(JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, n + ".json").toPath()), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new IllegalStateException("catalogue " + n + ": " + e);
            }
        });
    }

    List<Rec> list(String name) {
        return (List<Rec>) (List<?>) data(name);
    }

    /** Success with data true, after the given step. */
    static Boolean ok(Object step) {
        return true;
    }

    static Ans fail(String code, String msg) {
        return new Ans(code, msg, null);
    }

    static Ans fail(String msg) {
        return new Ans("500", msg, null);
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The page the request asks for (pageNum from 1, pageSize default 20). */
    static <T> List<T> page(List<T> all, Req r) {
        int size = Math.max(1, r.i("pageSize", 20));
        int from = (Math.max(1, r.i("pageNum", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static final class Ans {
        final String code;
        final String msg;
        final Object data;

        Ans(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** A stored record and a JSON object alike. */
    static final class Rec extends LinkedHashMap<String, Object> {
        Rec with(String k, Object v) {
            put(k, v);
            return this;
        }

        String s(String k) {
            Object v = get(k);
            return v == null ? "" : String.valueOf(v);
        }

        long l(String k) {
            Object v = get(k);
            return v instanceof Number ? ((Number) v).longValue() : empty(s(k)) ? 0 : (long) Double.parseDouble(s(k));
        }

        boolean b(String k) {
            return Boolean.TRUE.equals(get(k)) || "true".equals(get(k)) || "1".equals(get(k));
        }
    }

    static final class Req {
        final Map<String, Object> p = new HashMap<>();
        final Map<String, String> files = new HashMap<>();
        com.sun.net.httpserver.Headers headers;
        String tail = "";
        Rec me;

        String header(String k) {
            return headers.getFirst(k);
        }

        String s(String k) {
            Object v = p.get(k);
            return v == null ? "" : v instanceof List ? String.join(",", strings((List<?>) v)) : String.valueOf(v).trim();
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (Exception e) {
                return def;
            }
        }

        boolean b(String k) {
            String v = s(k);
            return v.equals("true") || v.equals("1");
        }

        /** A JSON array, or a comma-separated text. */
        List<String> list(String k) {
            Object v = p.get(k);
            List<String> out = new ArrayList<>();
            if (v instanceof List) {
                out.addAll(strings((List<?>) v));
            } else if (v != null) {
                for (String x : String.valueOf(v).replace("[", "").replace("]", "").split(",")) {
                    if (!x.trim().isEmpty()) {
                        out.add(x.trim());
                    }
                }
            }
            return out;
        }

        /** The id the path ends in (up to the next "/"), else the "id" parameter. */
        String id() {
            String t = tail.contains("/") ? tail.substring(0, tail.indexOf('/')) : tail;
            return empty(t) ? s("id") : t;
        }

        String uid() {
            return me.s("userId");
        }

        private static List<String> strings(List<?> l) {
            List<String> out = new ArrayList<>();
            for (Object o : l) {
                out.add(String.valueOf(o));
            }
            return out;
        }
    }
}
