/*
 * Drives account and onboarding flows through a simulated device started from the launcher. Each
 * test clears preferences with the rules already agreed, taps through screens with textual steps,
 * and checks the top activity, toasts and visible texts. Accounts are created or checked by
 * calling the backend directly through Backend with tokens. BackendServer.lastSmsCode reads the
 * code a phone was sent. Results seen by "another phone" are checked over HTTP, not through the
 * UI.
 */
package com.im.omyk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;
import com.im.omyk.ui.Activity.AdActivity;
import com.im.omyk.ui.Activity.CodeActivity;
import com.im.omyk.ui.Activity.CompleteInfoActivity;
import com.im.omyk.ui.Activity.CompleteNickNameActivity;
import com.im.omyk.ui.Activity.FindAccountActivity;
import com.im.omyk.ui.Activity.FindPwdActivity;
import com.im.omyk.ui.Activity.GuideGiftVipActivity;
import com.im.omyk.ui.Activity.GuideNewComerActivity;
import com.im.omyk.ui.Activity.GuideNewSelectActivity;
import com.im.omyk.ui.Activity.LoginActivity;
import com.im.omyk.ui.Activity.LoginSmartActivity;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.ui.Activity.PayActivity;
import com.im.omyk.ui.Activity.RegisterActivity;
import com.im.omyk.ui.Activity.SelectGuideActivity;
import com.im.omyk.ui.Activity.SplashActivity;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.StringUtil;
import com.im.omyk.utils.net.ConstantUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import stubserver.BackendServer;

/** Account and onboarding from the launcher, against the backend stand-in. */
@RunWith(DeviceLauncher.Runner.class)
public class AccountTest {
    /**
     * Initialized when the class loads, by calling Device.backend(). It is the base URL that
     * uploaded files must start with.
     */
    private static final String BASE = Device.backend();

    private Device device;

    /**
     * Left empty; the work is done by the BASE initializer when the class loads.
     */
    @BeforeClass
    public static void backend() {
    }

    /** The rules were agreed on an earlier start; nobody is logged in. */
    @Before
    public void install() {
        SPStaticUtils.clear();
        // Marks the rules as agreed, so the splash skips the rules dialog and goes on to the ad,
        // unlike StartChainTest's fresh install.
        SPStaticUtils.put("agreeRule", "1");
        // Passes null where CommunityTest passes a folder for screenshots.
        device = new Device(null);
    }

    @After
    public void off() {
        device.close();
    }

    /** An account registered with a password on another phone; returns its token. */
    private static String account(String phone, String nick, String pwd) throws Exception {
        // Registration first sends a mode 1 SMS. The code is then read back from the server side
        // and the password is hashed as md5 of the password followed by the salt "s1".
        Backend.post("/login/send/sms", null, "mode=1&phone=" + phone);
        String token = Backend.post("/login/registerBySms", null, "phone=" + phone + "&captcha=" + BackendServer.lastSmsCode(phone)
                + "&salt=s1&pwdSaltMd5=" + StringUtil.md5(pwd + "s1")).getAsJsonObject("data").get("token").getAsString();
        // The nickname is URL-encoded because it travels in a form body and contains non-ASCII
        // text.
        Backend.post("/my/modify/nickName", token, "nickName=" + URLEncoder.encode(nick, "UTF-8"));
        return token;
    }

    /** The password login as the login screen sends it, as another phone would. */
    private static JsonObject pwdLogin(String phone, String pwd) throws Exception {
        // Asks the server for the phone's salt, then hashes the password the same way registration
        // did. A wrong password therefore gives a hash that does not match.
        String salt = Backend.post("/login/query/salt", null, "phone=" + phone).get("data").getAsString();
        return Backend.post("/login/loginByPwd", null, "phone=" + phone + "&pwdSaltMd5=" + StringUtil.md5(pwd + salt));
    }

    private void step(String... lines) {
        for (String l : lines) {
            device.step(l);
        }
    }

    /** Taps the icon and waits out the splash and the ad (their delays may outlast one still moment). */
    private void start() {
        device.start();
        // Polls up to 10 times, a second apart, while a splash, ad or one-click login screen is on
        // top. It stops as soon as anything else is shown; after about 10 seconds it moves on, and
        // the tests' own asserts catch a stuck start.
        for (int i = 0; i < 10 && Arrays.asList(SplashActivity.class, AdActivity.class, LoginSmartActivity.class).contains(device.top().getClass()); i++) {
            device.waitFor(1000);
        }
    }

    /** A new phone number logs in by SMS, which opens the nickname screen of a new account. */
    private void newAccount(String phone) {
        start();
        // Types "sms:" followed by the phone into the code field, the form these tests use
        // wherever the code just sent is needed. A literal wrong code such as 000000 is rejected
        // elsewhere.
        step("type etPhone " + phone, "click tvGetCode", "wait", "click rlCb", "type etCode sms:" + phone, "click tvLogin", "wait");
        assertEquals(CompleteNickNameActivity.class, device.top().getClass());
    }

    /**
     * Because the rules were agreed, the ad screen now appears between the splash and the
     * one-click login, unlike StartChainTest's first start.
     */
    @Test
    public void oneClickLoginIsUnavailableSoTheLoginScreenOpens() {
        start();

        // the splash ad fails to load, then the one-click login finds no number and hands over
        assertEquals(Arrays.asList(SplashActivity.class, AdActivity.class, LoginSmartActivity.class, LoginActivity.class), device.opened);
        assertTrue(device.texts().contains("验证码登录"));
    }

    @Test
    public void passwordLoginOpensTheHomeTab() throws Exception {
        // The account is made over HTTP, so the device only ever sees the login screen.
        account("13800000001", "密码用户", "secret1");
        start();
        // A wrong password leaves the user on the login screen with the error toast. The consent
        // box ticked here stays ticked for the retry below.
        step("click tvPwdOrCode", "type etPhone 13800000001", "type etPwd secret9", "click rlCb", "click tvLogin", "wait");
        assertTrue(device.toasts.contains("手机号或密码错误"));
        assertEquals(LoginActivity.class, device.top().getClass());

        step("type etPwd secret1", "click tvLogin", "wait");
        assertEquals(MainActivity.class, device.top().getClass());
    }

    @Test
    public void registerWithSmsCodeAndPasswordOpensTheNicknameScreen() throws Exception {
        start();
        step("click tvRegister", "type etPhone 13800000002", "click tvGetCode", "wait");
        assertEquals(RegisterActivity.class, device.top().getClass());
        assertTrue(device.toasts.contains("验证码获取成功"));
        // A five-character password is rejected locally with the at-least-6 toast before anything
        // is sent.
        step("type etCode sms:13800000002", "type etPwd 12345", "click ivCb", "click tNext");
        assertTrue(device.toasts.contains("请输入至少6位新密码"));

        // A valid password registers and moves on to the nickname screen. The check below logs in
        // with it over HTTP, with the salt the server returns.
        step("type etPwd abc12345", "click tNext", "wait");
        assertEquals(CompleteNickNameActivity.class, device.top().getClass());
        // the password works from another phone
        assertEquals("200", pwdLogin("13800000002", "abc12345").get("code").getAsString());
    }

    @Test
    public void avatarAndNicknameGoOnToTheProfileScreen() throws Exception {
        newAccount("13800000003");
        // Confirming with no nickname is refused with a toast.
        step("click tvConfirm");
        assertTrue(device.toasts.contains("请设置您的昵称"));

        // a picture from the phone's gallery, uploaded to the stand-in
        step("click rlHead", "wait", "click btnCheck", "click ps_complete_select", "wait");
        assertTrue(device.toasts.toString(), device.toasts.contains("图片上传成功"));

        step("type etNickname 小鹿", "click tvConfirm", "wait");
        assertEquals(CompleteInfoActivity.class, device.top().getClass());
        // The nickname and head URL are handed to the profile screen as intent extras. The head
        // URL must point under BASE's file path and answer HTTP 200.
        assertEquals("小鹿", device.top().getIntent().getStringExtra("nickName"));
        String head = device.top().getIntent().getStringExtra("headUrl");
        assertTrue(head, head.startsWith(BASE + "/files/"));
        assertEquals(200, ((HttpURLConnection) new URL(head).openConnection()).getResponseCode());
    }

    @Test
    public void completedProfileEntersTheAppAndOthersSeeIt() throws Exception {
        newAccount("13800000004");
        // After the nickname, the first confirm on the profile screen fails because no country is
        // chosen.
        step("type etNickname 小星", "click tvConfirm", "wait", "click tvConfirm");
        assertTrue(device.toasts.contains("请选择您的国家/地区"));

        // Accepts the default country and birthday. It picks sex item 1, which the check below
        // reads as female, and orientation item 0. The attitude picks the normal tab. The final
        // confirm submits the form.
        step("click llCountry", "wait", "click tvSure", "click tvBirth", "click tvSure",
                "click tvSex", "click rvData 1", "click tvConfirm", "click tvSexChoose", "click rvData 0", "click tvConfirm",
                "click tvAttitude", "click tlNormal", "click tvConfirm", "click tvConfirm", "wait");
        assertTrue(device.toasts.contains("恭喜您，注册成功"));
        assertTrue(device.opened.contains(MainActivity.class));
        // Registration passes through MainActivity, which then opens the newcomer guide on top.
        assertEquals(GuideNewComerActivity.class, device.top().getClass());

        // Gets the new account's user id by logging in again over HTTP with a fresh mode 2 login
        // code.
        String uid = Backend.post("/login/loginBySms", null, "phone=13800000004&captcha=" + sms("13800000004"))
                .getAsJsonObject("data").get("userId").getAsString();
        // Another account views the profile, so the asserts check what the server stored, not what
        // the screen shows.
        JsonObject seen = Backend.get("/appUser/visit/homePage/" + uid, Backend.signUp("13800000104", "路人")).getAsJsonObject("data");
        assertEquals("小星", seen.get("nickName").getAsString());
        assertEquals("女", seen.get("sex").getAsString());
        assertEquals("1990-03-03", seen.get("birthday").getAsString());
        assertEquals("异性恋", seen.get("sexualOrientation").getAsString());
        assertEquals("主流情趣", seen.get("emotionAttitude").getAsString());
        // No avatar was picked, so the stored head is the default female one, matching the sex
        // chosen.
        assertEquals(ConstantUrl.demoHeadGirl, seen.get("userProfile").getAsString());
        assertFalse(seen.get("province").getAsString().isEmpty());
    }

    @Test
    public void onlyAdultsMayRegister() {
        // isOver18YearsOld expects this year-month-day pattern. Exactly 18 years ago passes, and
        // one day later fails.
        SimpleDateFormat f = new SimpleDateFormat("yyyy年M月d日");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -18);
        assertTrue(CompleteInfoActivity.isOver18YearsOld(f.format(c.getTime())));
        c.add(Calendar.DAY_OF_MONTH, 1);
        assertFalse(CompleteInfoActivity.isOver18YearsOld(f.format(c.getTime())));
        // A dash-separated birthday is not in that pattern and is not accepted.
        assertFalse(CompleteInfoActivity.isOver18YearsOld("1990-03-03"));
    }

    /**
     * Sends a login code (mode 2, where registration uses mode 1) and returns the code the server
     * recorded for that phone.
     */
    private static String sms(String phone) throws Exception {
        Backend.post("/login/send/sms", null, "mode=2&phone=" + phone);
        return BackendServer.lastSmsCode(phone);
    }

    @Test
    public void forgottenPasswordIsResetBySms() throws Exception {
        account("13800000005", "忘记密码", "oldpwd1");
        start();
        // The wrong code is sent first, so the screen stays and shows the error. The new password
        // typed here is kept for the retry.
        step("click llFindPwd", "type etPhone 13800000005", "click tvGetCode", "wait",
                "type etCode 000000", "type etPwd newpwd1", "click tvConfirm", "wait");
        assertEquals(FindPwdActivity.class, device.top().getClass());
        assertTrue(device.toasts.contains("验证码错误"));

        step("type etCode sms:13800000005", "click tvConfirm", "wait");
        assertTrue(device.toasts.contains("修改成功"));
        // After a successful reset, the screen closes back to login, and the new password works
        // over HTTP.
        assertEquals(LoginActivity.class, device.top().getClass());
        assertEquals("200", pwdLogin("13800000005", "newpwd1").get("code").getAsString());
    }

    @Test
    public void recoverAccountFormAndCountryCodePicker() {
        start();
        // Confirming the recovery form before ticking the privacy consent is refused.
        step("click llHelp", "type etPhone 13800000006", "type etName 张三", "type etID 110101199003030011", "click tvConfirm");
        assertEquals(FindAccountActivity.class, device.top().getClass());
        assertTrue(device.toasts.contains("请先阅读并同意隐私政策"));

        // Opens the country code picker from the area code shown next to the phone field.
        step("click tvNumStatus");
        assertEquals(CodeActivity.class, device.top().getClass());
        // grouped under the pinyin head letters; touching Z on the side bar scrolls to its group
        assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("H", "韩国")));
        View bar = device.find("sideBarView");
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Touches the side bar at 25.5/27 of its height, the middle of its 26th of 27 equal
            // bands, which the comment above calls Z. For example, a 540 px bar is touched at 510
            // px. DOWN then UP makes a tap.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, bar.getHeight() * 25.5f / 27, 0));
        }
        step("wait");
        assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("Z", "中国")));
        // Picking the first entry of the scrolled-to group returns to the recovery form.
        step("click rvChild 0");
        assertEquals(FindAccountActivity.class, device.top().getClass());
    }

    @Test
    public void newcomerGuideLeadsToTheUnpaidSvipGift() throws Exception {
        // Makes one male and one female leader who have joined the newcomer program, so the mentor
        // list has both to show and filter.
        for (String[] l : new String[][]{{"13800000107", "老司机", "男"}, {"13800000108", "女司机", "女"}}) {
            String leader = Backend.signUp(l[0], l[1]);
            Backend.post("/my/modify/baseInfo", leader, "sex=" + URLEncoder.encode(l[2], "UTF-8"));
            Backend.post("/my/joinLeaderNewcomer", leader, "");
        }
        Backend.signIn("13800000007", "新来的");
        start();
        // as the profile screen opens it after a registration
        Goto.goMain(device.top(), "register");
        // Lets the guide screen that goMain opens for a "register" start come up.
        step("wait");
        assertEquals(GuideNewComerActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().contains("HI~新来的"));

        // Picks the new-user option and commits, which leads to the guide selection screen checked
        // below.
        step("click btn_new_user", "wait", "click btn_commit", "wait");
        // a new user may not back out of the guide; leaving the mentor list asks first
        step("back");
        // Back is ignored here; a newcomer cannot leave this step.
        assertEquals(GuideNewSelectActivity.class, device.top().getClass());
        step("click btn_commit", "wait");
        assertEquals(SelectGuideActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("老司机", "女司机")));
        // the filter: women only
        step("click tvMore", "click sexRecyclerView 1", "click btn_commit", "wait");
        assertTrue(device.texts().toString(), device.texts().contains("女司机") && !device.texts().contains("老司机"));
        step("back");
        // Back on the mentor list asks before leaving instead of closing.
        assertTrue(device.texts().toString(), device.texts().contains("退出选择指引者"));

        // the tip's shade covers the list until a tap on it closes the tip
        android.view.ViewGroup content = device.top().findViewById(android.R.id.content);
        // Taps the last view added to the content frame, the shade of the tip, to close it so the
        // list below can be tapped.
        device.click(content.getChildAt(content.getChildCount() - 1));
        step("click btnSelect", "wait");
        assertEquals(GuideGiftVipActivity.class, device.top().getClass());
        // the guide chosen is the woman the filter left
        assertTrue(device.texts().toString(), device.texts().contains("赠送超级会员使用资格给她"));
        // Committing the gift opens payment for the amount checked below.
        step("click btnCommit", "wait");
        assertEquals(PayActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().contains("立即支付68.00元"));
    }
}
