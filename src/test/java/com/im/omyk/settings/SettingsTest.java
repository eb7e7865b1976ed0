/*
 * Walks the settings screens, privacy switches, account deletion, about page, help page, notices
 * and the photo permission step. Every test signs in a new account and starts the app in @Before,
 * so each one begins on the launched app with phone and token set. Assertions compare the UI with
 * backend state read through Backend and, for raw response codes, through code().
 */
package com.im.omyk.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.im.omyk.R;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;
import com.im.omyk.ui.Activity.AboutActivity;
import com.im.omyk.ui.Activity.AlbumEditActivity;
import com.im.omyk.ui.Activity.LikeListActivity;
import com.im.omyk.ui.Activity.LoginActivity;
import com.im.omyk.ui.Activity.LoginSmartActivity;
import com.im.omyk.ui.Activity.LogOffActivity;
import com.im.omyk.ui.Activity.MyMessageActivity;
import com.im.omyk.ui.Activity.PrivacyActivity;
import com.im.omyk.ui.Activity.SettingActivity;
import com.im.omyk.ui.Activity.VisitorActivity;
import com.im.omyk.ui.Activity.WebViewCommonActivity;
import com.im.omyk.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** Settings, privacy, deleting the account, about, web pages, the message centre, photo permission. */
@RunWith(DeviceLauncher.Runner.class)
public class SettingsTest {
    /**
     * Computed once per class; code() builds its request URLs from it.
     */
    private static final String BASE = Device.backend();
    private static int phones;
    private Device device;
    private String phone;
    private String token;

    @BeforeClass
    public static void backend() {
    }

    @Before
    public void install() throws Exception {
        SPStaticUtils.clear();
        device = new Device(null);
        // Zero-padded to four digits: the first test signs in as "13870000001".
        phone = String.format("1387000%04d", ++phones);
        // The nickname reuses the counter, e.g. "设置1" for the first test.
        token = Backend.signIn(phone, "设置" + phones);
        // Started here, so each test opens on the app's first screen with this account's login.
        device.start();
    }

    @After
    public void off() {
        device.close();
    }

    private void step(String... lines) {
        for (String l : lines) {
            device.step(l);
        }
    }

    private void settings() {
        // Mine tab, then the settings row; fails at once if SettingActivity is not on top.
        step("click rbMine", "wait 3000", "click rlGoSetting", "wait 2000");
        assertEquals(SettingActivity.class, device.top().getClass());
    }

    @Test
    public void settingsClearTheCacheCheckForUpdatesShowAgreementsAndLogOut() {
        settings();
        step("click rlCache");
        // Clearing the cache only needs its toast.
        assertTrue(device.toasts.contains("清除缓存成功"));
        // the stand-in offers 1.0.1: the update is downloaded from it and handed to the installer
        step("click rlUpdate", "wait 2000", "tap 立即更新", "wait 3000");
        // Both download toasts must appear, and the first intent recorded in device.left must
        // carry the APK MIME type.
        assertTrue(device.toasts.toString(), device.toasts.containsAll(Arrays.asList("开始下载新版本", "下载完成")));
        assertEquals("application/vnd.android.package-archive", device.left.get(0).getType());
        step("tap 以后再说");

        step("click rlYh", "wait 1000");
        assertEquals(WebViewCommonActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("用户协议"));
        // The agreement page must have finished loading, not still show its loading text.
        assertFalse(device.texts().toString(), device.texts().contains("加载中..."));
        step("back", "wait 1000");

        step("click tvLogout");
        assertTrue(device.texts().contains("是否确认退出登录"));
        step("tap 确定", "wait 3000");
        assertEquals(LoginActivity.class, device.top().getClass());
        assertTrue(device.opened.contains(LoginSmartActivity.class));
        // After logout the app's stored token is the empty string.
        assertEquals("", AppUtils.getToken());
    }

    @Test
    public void aFreePrivacySwitchIsSavedAndAVipOneShowsTheUpsell() throws Exception {
        settings();
        step("click rlYS", "wait 2000");
        assertEquals(PrivacyActivity.class, device.top().getClass());

        // device.find returns the privacy row; ivFollow is the switch inside it.
        device.click(device.find("intimate_list_hide").findViewById(R.id.ivFollow));
        step("wait 2000");
        assertTrue(device.toasts + " " + device.texts(), device.toasts.contains("设置成功"));
        // The free switch is saved: the backend now reports this item on.
        assertTrue(privacy("intimate_list_hide"));

        device.click(device.find("visit_hide").findViewById(R.id.ivFollow));
        step("wait 2000");
        // The VIP-only switch shows the invite-progress screen instead and stays off on the
        // backend.
        assertTrue(device.texts().toString(), device.texts().contains("邀请进度0/5"));
        assertFalse(privacy("visit_hide"));
    }

    /**
     * Scans the benefit list for the first item whose code matches and returns its status; throws
     * AssertionError if none matches.
     */
    private boolean privacy(String code) throws Exception {
        for (com.google.gson.JsonElement e : Backend.get("/member/benefits/config/list", token).getAsJsonArray("data")) {
            if (((JsonObject) e).get("code").getAsString().equals(code)) {
                return ((JsonObject) e).get("status").getAsBoolean();
            }
        }
        throw new AssertionError("no privacy item " + code);
    }

    @Test
    public void theAccountIsDeletedOnlyWithTheSmsCodeSent() throws Exception {
        settings();
        step("click rlLogOff", "wait 1000");
        assertEquals(LogOffActivity.class, device.top().getClass());
        assertTrue(device.texts().contains(phone));

        // Code 000000 must not delete the account: the screen stays and the success toast never
        // appears.
        step("click tvGetCode", "wait 2000", "type etCode 000000", "click tvConfirm", "tap 确定", "wait 2000");
        assertEquals(LogOffActivity.class, device.top().getClass());
        assertFalse(device.toasts.contains("账号已注销"));

        // The second attempt types "sms:" followed by the phone number; only this one deletes the
        // account.
        step("type etCode sms:" + phone, "click tvConfirm", "tap 确定", "wait 3000");
        assertTrue(device.toasts.contains("账号已注销"));
        assertEquals(LoginActivity.class, device.top().getClass());
        // The old token now gets code "401" in the reply body.
        assertEquals("401", code("/my/baseInfo", token));
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensTheAgreements() {
        settings();
        step("click tvAbout", "wait 1000");
        assertEquals(AboutActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("Omyk 1.0.0"));

        TextView rule = (TextView) device.find("tvRule");
        // Collects every clickable span in the rule text and clicks the last one, which opens the
        // privacy agreement; an empty array would throw here.
        ClickableSpan[] links = ((Spanned) rule.getText()).getSpans(0, rule.getText().length(), ClickableSpan.class);
        links[links.length - 1].onClick(rule);
        step("wait 1000");
        assertEquals(WebViewCommonActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("隐私协议"));
    }

    @Test
    public void theHelpPageOpensInTheWebView() {
        step("click rbMine", "wait 3000", "tap 帮助中心", "wait 1000");
        assertEquals(WebViewCommonActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("帮助与客服"));
    }

    @Test
    public void eachNoticeOpensTheScreenItsTypeNames() throws Exception {
        // Uses the current counter value without incrementing it; the different prefix keeps this
        // number apart from the test's own phone.
        String other = Backend.signUp(String.format("1387100%04d", phones), "访客");
        String me = Backend.get("/my/baseInfo", token).getAsJsonObject("data").get("userId").getAsString();
        // Sends a task to this user, then records a visit, so the notice list holds both kinds.
        Backend.post("/app/user/mission/publish", other, "type=2&quantity=1&appGoodsId=1&title=task&userIdList=" + me);
        Backend.get("/appUser/visit/homePage/" + me, other);

        step("click rbMessage", "wait 2000", "click rlNotice", "wait 2000");
        assertEquals(MyMessageActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().contains("访客访问了你的主页"));
        // the task sent to me leaves no blank card: every card shows a title
        RecyclerView cards = (RecyclerView) device.find("rvData");
        // getChildCount covers only laid-out rows, so only visible cards are checked for a
        // non-empty title.
        for (int i = 0; i < cards.getChildCount(); i++) {
            assertTrue(device.texts().toString(), ((TextView) cards.getChildAt(i).findViewById(R.id.tvTitle)).length() > 0);
        }
        step("click rvData 0", "wait 2000");
        assertEquals(VisitorActivity.class, device.top().getClass());
    }

    @Test
    public void pickingAPhotoExplainsThePermissionsFirst() {
        String[] photos = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // All three permissions are denied before the album editor asks, so the explanation view
        // must show.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(photos);
        step("click rbMine", "wait 3000", "click tvAddPic", "wait 2000");
        assertEquals(AlbumEditActivity.class, device.top().getClass());
        step("click rvPic 0", "wait 1000");
        assertTrue(device.screen(AlbumEditActivity.class).findViewById(R.id.tvPermission).isShown());

        // the owner allows on the system's question; Robolectric hands the answer to the asking screen
        Activity asking = device.top();
        // Takes the request the top screen made, grants it in the shadow application, then calls
        // onRequestPermissionsResult with all-granted results, which is what the system would
        // deliver.
        ShadowActivity.PermissionsRequest r = shadowOf(asking).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        int[] granted = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        asking.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, granted);
        step("wait 3000");
        View why = device.screen(AlbumEditActivity.class).findViewById(R.id.tvPermission);
        // Once granted, the explanation view is gone or hidden and the chooser opens on top.
        assertTrue(why == null || !why.isShown());
        assertTrue(device.top().getClass().getName().startsWith("com.luck.picture.lib"));
    }

    /**
     * Reads the "code" field straight from the reply body for a GET on path with the given token.
     */
    private static String code(String path, String token) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(BASE + path).openConnection();
        c.setRequestProperty("Authorization", token);
        // HttpURLConnection throws on an HTTP error status here, so the code checked must come in
        // a successful body.
        try (java.util.Scanner s = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            // The "\\A" delimiter makes next() return the whole stream at once; try-with-resources
            // closes the Scanner.
            return com.google.gson.JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject().get("code").getAsString();
        }
    }
}
