// Stand-in for the NIM SDK's NIMClient: talks to the IM stand-in server (ConstantUrl.BASE_URL + "/im/...") over HTTP and polls it for new messages and notices.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.im.omyk.utils.net.ConstantUrl;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NIMClient {
    /** Result of a call to the IM server, delivered on the main thread; code 200 = success, -1 = no answer. */
    public interface Result {
        void onResult(int code, JsonElement data);
    }

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "nim-io");
        t.setDaemon(true);
        return t;
    });
    /** Observers of received messages (public API) and of sent ones (kit pages; an empty list when a login completes). */
    public static final List<Observer<List<IMMessage>>> RECEIVED = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<IMMessage>>> SENT = new CopyOnWriteArrayList<>();
    /** Observers of the app server's own notices. */
    public static final List<Observer<CustomNotification>> NOTICES = new CopyOnWriteArrayList<>();
    private static volatile String account;
    private static volatile String token;
    /** peer -> unread, as of the last poll */
    private static volatile Map<String, Integer> unread = new HashMap<>();
    /** The peer whose chat is open. */
    private static volatile String chatting;
    private static volatile Thread poller;
    private static long lastId;
    /** The last notice seen; -1: none asked for since the login, whose earlier notices are not handed on. */
    private static long lastNotice;

    /**
     * Only MsgService and MsgServiceObserve are served, each call giving a new instance; any other
     * class throws IllegalArgumentException, unlike the NIM SDK, which offers many more services.
     */
    public static <T> T getService(Class<T> service) {
        if (service == MsgService.class) {
            return service.cast(new MsgService());
        }
        if (service == MsgServiceObserve.class) {
            return service.cast(new MsgServiceObserve());
        }
        throw new IllegalArgumentException("no stand-in for " + service);
    }

    public static String getAccount() {
        return account;
    }

    public static int getUnread() {
        int sum = 0;
        for (Map.Entry<String, Integer> e : unread.entrySet()) {
            sum += e.getKey().equals(chatting) ? 0 : e.getValue();
        }
        return sum;
    }

    /** The chat left counts as read: it marked read what it showed. */
    public static void setChatting(String peer) {
        String left = chatting;
        chatting = peer;
        if (left != null && !left.equals(peer)) {
            unread.put(left, 0);
        }
    }

    /** Checks the token with the server, then polls about once a second until logout. */
    public static void login(String acc, String tok, Result result) {
        logout();
        account = acc;
        token = tok;
        call("/im/conversations", null, (code, data) -> {
            if (code != 200 || !tok.equals(token)) {
                if (tok.equals(token)) {
                    account = null;
                    token = null;
                }
                result.onResult(code, data);
                return;
            }
            unread = counts(data.getAsJsonArray());
            lastId = 0;
            lastNotice = -1;
            for (JsonElement c : data.getAsJsonArray()) {
                lastId = Math.max(lastId, c.getAsJsonObject().getAsJsonObject("last").get("id").getAsLong());
            }
            Thread t = new Thread(NIMClient::poll, "nim-poll");
            t.setDaemon(true);
            poller = t;
            t.start();
            result.onResult(200, null);
            notify(SENT, new ArrayList<>());
        });
    }

    public static void logout() {
        Thread t = poller;
        poller = null;
        account = null;
        token = null;
        unread = new HashMap<>();
        if (t != null) {
            t.interrupt();
        }
    }

    /**
     * New messages and notices reach observers up to about a second late, since they come from
     * polling over HTTP rather than from the SDK's pushed connection. A request that fails is
     * dropped silently and tried again on the next tick.
     */
    private static void poll() {
        Thread me = Thread.currentThread();
        while (poller == me) {
            try {
                Thread.sleep(1000);
                JsonArray msgs = execute("/im/messages?after=" + lastId, null).getAsJsonArray();
                Map<String, Integer> counts = counts(execute("/im/conversations", null).getAsJsonArray());
                JsonArray notices = execute("/im/notices?after=" + Math.max(lastNotice, 0), null).getAsJsonArray();
                if (poller != me) {
                    return;
                }
                unread = counts;
                boolean handOn = lastNotice >= 0;
                List<CustomNotification> news = new ArrayList<>();
                lastNotice = Math.max(lastNotice, 0);
                for (JsonElement n : notices) {
                    if (handOn) {
                        news.add(new CustomNotification(n.getAsJsonObject().get("content").getAsString()));
                    }
                    lastNotice = Math.max(lastNotice, n.getAsJsonObject().get("id").getAsLong());
                }
                if (!news.isEmpty()) {
                    MAIN.post(() -> {
                        for (CustomNotification n : news) {
                            for (Observer<CustomNotification> o : NOTICES) {
                                o.onEvent(n);
                            }
                        }
                    });
                }
                List<IMMessage> list = new ArrayList<>();
                for (JsonElement m : msgs) {
                    IMMessage msg = IMMessage.fromJson(m.getAsJsonObject());
                    lastId = Math.max(lastId, msg.getServerId());
                    list.add(msg);
                }
                if (!list.isEmpty()) {
                    MAIN.post(() -> notify(RECEIVED, list));
                }
            } catch (InterruptedException e) {
                return;
            } catch (Exception ignored) {
                // the server did not answer: try again on the next tick
            }
        }
    }

    private static Map<String, Integer> counts(JsonArray conversations) {
        Map<String, Integer> out = new HashMap<>();
        for (JsonElement c : conversations) {
            out.put(c.getAsJsonObject().get("account").getAsString(), c.getAsJsonObject().get("unread").getAsInt());
        }
        return out;
    }

    public static void notify(List<Observer<List<IMMessage>>> observers, List<IMMessage> list) {
        for (Observer<List<IMMessage>> o : observers) {
            o.onEvent(list);
        }
    }

    /** GET when body is null, else POST of body as JSON; the answer's data goes to result on the main thread. */
    public static void call(String path, Object body, Result result) {
        IO.execute(() -> {
            int code;
            JsonElement data = null;
            try {
                data = execute(path, body);
                code = 200;
            } catch (ImException e) {
                code = e.code;
            } catch (Exception e) {
                code = -1;
            }
            int c = code;
            JsonElement d = data;
            MAIN.post(() -> result.onResult(c, d));
        });
    }

    private static JsonElement execute(String path, Object body) throws Exception {
        String tok = token;
        if (tok == null) {
            throw new ImException(401);
        }
        Request.Builder b = new Request.Builder().url(ConstantUrl.BASE_URL + path).header("Authorization", tok);
        if (body != null) {
            b.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(body)));
        }
        try (Response r = HTTP.newCall(b.build()).execute()) {
            JsonObject o = GSON.fromJson(r.body().string(), JsonObject.class);
            int code = Integer.parseInt(o.get("code").getAsString());
            if (code != 200) {
                throw new ImException(code);
            }
            return o.get("data");
        }
    }

    private static class ImException extends Exception {
        final int code;

        ImException(int code) {
            this.code = code;
        }
    }
}
