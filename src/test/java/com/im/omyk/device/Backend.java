package com.im.omyk.device;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.im.omyk.utils.AppUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import stubserver.BackendServer;

/** What other people and phones do on the backend stand-in, over its HTTP API, for the tests. */
public final class Backend {
    private Backend() {
    }

    /** A new account made on another phone, with a nickname; returns its token. */
    public static String signUp(String phone, String nickName) throws Exception {
        post("/login/send/sms", null, "mode=2&phone=" + phone);
        String token = post("/login/loginBySms", null, "phone=" + phone + "&captcha=" + BackendServer.lastSmsCode(phone))
                .getAsJsonObject("data").get("token").getAsString();
        post("/my/modify/nickName", token, "nickName=" + URLEncoder.encode(nickName, "UTF-8"));
        return token;
    }

    /** This phone: the rules agreed and the account logged in, as the rules popup and the login screens store them. */
    public static String signIn(String phone, String nickName) throws Exception {
        String token = signUp(phone, nickName);
        SPStaticUtils.put("agreeRule", "1");
        AppUtils.setToken(token);
        AppUtils.setUid(get("/my/baseInfo", token).getAsJsonObject("data").get("userId").getAsString());
        AppUtils.setPhone(phone);
        return token;
    }

    /** A form POST to the stand-in; fails unless it answers code "200". */
    public static JsonObject post(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(DeviceLauncher.Device.backend() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return answer(c);
    }

    /** A GET to the stand-in; fails unless it answers code "200". */
    public static JsonObject get(String pathAndQuery, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(DeviceLauncher.Device.backend() + pathAndQuery).openConnection();
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        return answer(c);
    }

    /** That account's IM token (its IM account is the app's IM prefix and its user id). */
    public static String imToken(String token) throws Exception {
        return post("/liveChat/getToken", token, "").getAsJsonObject("data").get("token").getAsString();
    }

    /** A call to the IM stand-in as the holder of imToken (or to the backend with a login token): a JSON POST, or a GET when json is null. */
    public static JsonObject im(String path, String imToken, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(DeviceLauncher.Device.backend() + path).openConnection();
        c.setRequestProperty("Authorization", imToken);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        return answer(c);
    }

    private static JsonObject answer(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            JsonObject answer = JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
            assertEquals(answer.toString(), "200", answer.get("code").getAsString());
            return answer;
        }
    }
}
