// Stand-in for the NIM SDK's NIMClient: talks to the IM stand-in server (ConstantUrl.BASE_URL + "/im/...") over HTTP and polls it for new messages.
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
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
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
    private static volatile String account;
    private static volatile String token;
    private static volatile int unread;
    private static volatile Thread poller;
    private static long lastId;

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
        return unread;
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
            unread = 0;
            lastId = 0;
            for (JsonElement c : data.getAsJsonArray()) {
                unread += c.getAsJsonObject().get("unread").getAsInt();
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
        unread = 0;
        if (t != null) {
            t.interrupt();
        }
    }

    private static void poll() {
        Thread me = Thread.currentThread();
        while (poller == me) {
            try {
                Thread.sleep(1000);
                JsonArray msgs = execute("/im/messages?after=" + lastId, null).getAsJsonArray();
                int sum = 0;
                for (JsonElement c : execute("/im/conversations", null).getAsJsonArray()) {
                    sum += c.getAsJsonObject().get("unread").getAsInt();
                }
                if (poller != me) {
                    return;
                }
                unread = sum;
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
