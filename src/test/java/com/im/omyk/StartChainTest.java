package com.im.omyk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPStaticUtils;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;
import com.im.omyk.ui.Activity.AdActivity;
import com.im.omyk.ui.Activity.CompleteNickNameActivity;
import com.im.omyk.ui.Activity.LoginActivity;
import com.im.omyk.ui.Activity.LoginSmartActivity;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.ui.Activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

import stubserver.TestHook;

/** The start chain from the launcher icon, against the backend stand-in in this process. */
@RunWith(DeviceLauncher.Runner.class)
public class StartChainTest {
    static {
        Device.backend();
    }

    private Device device;

    /** Loads this class, and so sets the backend's URL, before the Application is made. */
    @BeforeClass
    public static void backend() {
    }

    /** A fresh install: nothing agreed, nobody logged in. */
    @Before
    public void install() {
        SPStaticUtils.clear();
        device = new Device(null);
    }

    @After
    public void off() {
        device.close();
    }

    @Test
    public void firstStartShowsTheRulesThenTheLoginScreen() {
        device.start();
        assertEquals(SplashActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().stream().anyMatch(t -> t.startsWith("欢迎使用Omyk")));

        device.step("click tvYes");

        // the SDKs started and the one-click login had no number, so it handed over to the login screen
        assertEquals(Arrays.asList(SplashActivity.class, LoginSmartActivity.class, LoginActivity.class), device.opened);
        assertEquals(LoginActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("验证码登录"));
    }

    @Test
    public void smsLoginWithTheCodeSentReachesTheNextScreen() {
        device.start();
        device.step("click tvYes");
        device.step("type etPhone 13900000001");
        device.step("click tvGetCode");
        device.step("wait 2000");
        assertTrue(device.toasts.contains("验证码获取成功"));
        device.step("click rlCb");
        device.step("type etCode 000000");
        device.step("click tvLogin");
        device.step("wait 2000");
        assertTrue(device.toasts.contains("验证码错误"));
        assertEquals(LoginActivity.class, device.top().getClass());

        device.step("type etCode sms:13900000001");
        device.step("click tvLogin");
        device.step("wait 2000");

        // a new account completes its profile first: the nickname screen
        assertEquals(CompleteNickNameActivity.class, device.top().getClass());
    }

    @Test
    public void returningUserPassesTheFailedAdToTheHomeTab() throws Exception {
        // agreed before, and logged in with an account the backend knows
        Backend.signIn("13900000002", "回来的人");

        device.start();

        assertEquals(Arrays.asList(SplashActivity.class, AdActivity.class, MainActivity.class), device.opened);
        assertEquals(MainActivity.class, device.top().getClass());
        assertTrue(((CompoundButton) device.find("rbHome")).isChecked());
        assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("找CP", "玩圈")));
    }

    @Test
    public void forcedUpdateBlocksWithTheUpdatePopup() {
        String[] old = TestHook.appVersion("9.9.9", "true");
        try {
            device.start();
            device.step("back");
        } finally {
            TestHook.appVersion(old[0], old[1]);
        }

        assertEquals(Arrays.asList(SplashActivity.class), device.opened);
        assertEquals(SplashActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().contains("发现新版本 9.9.9"));
    }
}
