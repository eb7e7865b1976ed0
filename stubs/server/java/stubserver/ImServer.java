// Stand-in for the NetEase IM (NIM) server: conversations, messages, unread counts, user cards and the app server's own notices in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class ImServer {
    private static final Gson GSON = new Gson();
    private static final List<Map<String, Object>> MESSAGES = new ArrayList<>();
    /** account -> peer -> unread */
    private static final Map<String, Map<String, Integer>> UNREAD = new HashMap<>();
    private static final Map<String, Map<String, Object>> USERS = new HashMap<>();
    /** account -> peers whose conversation is pinned on top */
    private static final Map<String, java.util.Set<String>> STICK = new HashMap<>();
    /** The app server's own notices to accounts (NIM's custom notifications), in order; their ids are their places from 1. */
    private static final List<Map<String, Object>> NOTICES = new ArrayList<>();
    private static long seq;

    /** account -> the card the app server made with the account (name, avatar), or null */
    private static Function<String, Map<String, Object>> profiles = a -> null;

    public static void register(HttpServer http, Function<String, String> accountOfImToken, Function<String, Map<String, Object>> profiles) {
        ImServer.profiles = profiles;
        http.createContext("/im/", ex -> {
            try {
                handle(ex, accountOfImToken);
            } catch (IllegalArgumentException e) {
                reply(ex, 400, result("400", e.getMessage(), null));
            } catch (Exception e) {
                reply(ex, 500, result("500", e.toString(), null));
            }
        });
    }

    private static void handle(HttpExchange ex, Function<String, String> tokens) throws Exception {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String token = ex.getRequestHeaders().getFirst("Authorization");
        String me = token == null || token.isEmpty() ? null : tokens.apply(token);
        if (me == null) {
            reply(ex, 401, result("401", "invalid IM token", null));
            return;
        }
        String path = ex.getRequestURI().getPath();
        String body = read(ex.getRequestBody());
        JsonObject in = body.isEmpty() ? new JsonObject() : GSON.fromJson(body, JsonObject.class);
        Object data;
        synchronized (ImServer.class) {
            switch (path) {
                case "/im/send": data = send(me, in); break;
                case "/im/messages": data = messages(me, q.get("with"), parse(q.get("after"))); break;
                case "/im/conversations": data = conversations(me); break;
                case "/im/notices": data = notices(me, parse(q.get("after"))); break;
                case "/im/read": unread(me).remove(str(in, "with")); data = null; break;
                case "/im/user": data = user(me, q.get("account"), in); break;
                case "/im/stick": data = stick(me, str(in, "with"), in.has("top") && in.get("top").getAsBoolean()); break;
                default: reply(ex, 404, result("404", "no such path", null)); return;
            }
        }
        reply(ex, 200, result("200", "success", data));
    }

    private static Map<String, Object> send(String me, JsonObject in) {
        String to = str(in, "to");
        if (to == null || to.isEmpty()) throw new IllegalArgumentException("to is required");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", ++seq);
        m.put("from", me);
        m.put("to", to);
        m.put("type", in.has("type") ? in.get("type").getAsInt() : 0);
        m.put("text", str(in, "text"));
        m.put("attach", str(in, "attach"));
        m.put("time", System.currentTimeMillis());
        MESSAGES.add(m);
        if (!to.equals(me)) unread(to).merge(me, 1, Integer::sum);
        return m;
    }

    /** A custom message the app server sends in an account's name (attach: its JSON), on its own thread: the caller may hold the app server's lock. */
    static void deliver(String from, String to, String text, String attach) {
        JsonObject in = new JsonObject();
        in.addProperty("to", to);
        in.addProperty("type", 100);
        in.addProperty("text", text);
        in.addProperty("attach", attach);
        new Thread(() -> {
            synchronized (ImServer.class) {
                send(from, in);
            }
        }).start();
    }

    /** A notice of the app server's own to an account: its type and the name of the one it is about, as JSON. */
    static void notice(String to, String type, String name) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("type", type);
        content.put("name", name);
        synchronized (NOTICES) {
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("id", (long) NOTICES.size() + 1);
            n.put("to", to);
            n.put("content", GSON.toJson(content));
            NOTICES.add(n);
        }
    }

    private static List<Map<String, Object>> notices(String me, long after) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (NOTICES) {
            for (Map<String, Object> n : NOTICES.subList((int) Math.min(Math.max(after, 0), NOTICES.size()), NOTICES.size())) {
                if (me.equals(n.get("to"))) out.add(n);
            }
        }
        return out;
    }

    /** with == null: every message sent to me with id > after (for polling); else the conversation with that peer. */
    private static List<Map<String, Object>> messages(String me, String with, long after) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : MESSAGES) {
            if ((Long) m.get("id") <= after) continue;
            boolean mine = me.equals(m.get("from")), toMe = me.equals(m.get("to"));
            if (with == null ? toMe && !mine : (mine && with.equals(m.get("to")) || toMe && with.equals(m.get("from")))) out.add(m);
        }
        return out;
    }

    private static List<Map<String, Object>> conversations(String me) {
        Map<String, Map<String, Object>> byPeer = new LinkedHashMap<>();
        for (Map<String, Object> m : MESSAGES) {
            String peer = me.equals(m.get("from")) ? (String) m.get("to") : me.equals(m.get("to")) ? (String) m.get("from") : null;
            if (peer == null) continue;
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("account", peer);
            c.put("unread", unread(me).getOrDefault(peer, 0));
            c.put("stickTop", STICK.getOrDefault(me, java.util.Collections.emptySet()).contains(peer));
            c.put("last", m);
            Map<String, Object> u = card(peer);
            c.put("name", u.get("name"));
            c.put("avatar", u.get("avatar"));
            byPeer.remove(peer);
            byPeer.put(peer, c);
        }
        List<Map<String, Object>> out = new ArrayList<>(byPeer.values());
        java.util.Collections.reverse(out);
        out.sort((a, b) -> Boolean.compare((Boolean) b.get("stickTop"), (Boolean) a.get("stickTop")));
        return out;
    }

    private static Object stick(String me, String with, boolean top) {
        if (with == null || with.isEmpty()) throw new IllegalArgumentException("with is required");
        java.util.Set<String> s = STICK.computeIfAbsent(me, k -> new java.util.HashSet<>());
        if (top) s.add(with); else s.remove(with);
        return top;
    }

    /** GET ?account=x reads a card (own if none); a body with fields updates the own card. */
    private static Map<String, Object> user(String me, String account, JsonObject in) {
        if (in.size() > 0) {
            Map<String, Object> u = USERS.computeIfAbsent(me, k -> new LinkedHashMap<>());
            for (String k : in.keySet()) u.put(k, in.get(k).isJsonNull() ? null : in.get(k).getAsString());
            u.put("account", me);
            return u;
        }
        return card(account == null ? me : account);
    }

    /** The app server's card of the account, with what the app set on it over it. */
    private static Map<String, Object> card(String acc) {
        Map<String, Object> u = new LinkedHashMap<>();
        Map<String, Object> p = profiles.apply(acc);
        if (p != null) u.putAll(p);
        u.putAll(USERS.getOrDefault(acc, new HashMap<>()));
        u.put("account", acc);
        return u;
    }

    private static Map<String, Integer> unread(String acc) {
        return UNREAD.computeIfAbsent(acc, k -> new HashMap<>());
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static long parse(String s) {
        try { return s == null ? 0 : Long.parseLong(s); } catch (NumberFormatException e) { return 0; }
    }

    private static Map<String, Object> result(String code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    private static Map<String, String> query(String raw) throws Exception {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), "UTF-8"), URLDecoder.decode(p.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange ex, int status, Object o) throws java.io.IOException {
        byte[] b = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }
}
