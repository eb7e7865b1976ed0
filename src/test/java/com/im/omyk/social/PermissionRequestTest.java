/*
 * Robolectric tests for the microphone permission flow, run on a simulated device against the
 * app's backend. tapRecordWithoutTheMicrophone prepares a chat: one account sends a message to a
 * second account that signs in, and RECORD_AUDIO is denied before the chat opens, so tapping 语音
 * has to ask for it. answer must come after that setup. It reads the request from whatever
 * activity is on top and passes the owner's answer straight to that activity's
 * onRequestPermissionsResult. Each test starts with cleared shared preferences and a new Device,
 * and ends by closing the device and logging out of IM.
 */
package com.im.omyk.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.im.omyk.R;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;
import com.im.omyk.ui.Activity.ChatP2PChatActivity;
import com.im.omyk.ui.Activity.TransparentActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** The chat input's actions ask for a missing permission on the permission screen. */
@RunWith(DeviceLauncher.Runner.class)
public class PermissionRequestTest {
    /**
     * Evaluated when the class loads, so Device.backend() has run before the first test's setup.
     */
    private static final String BASE = Device.backend();
    /**
     * Static, so the count carries across the tests in this class and each sign-up gets a new
     * number. For example, the first ++phones gives 1, plus 900 gives "13880008901", and the next
     * call gives "13880008902".
     */
    private static int phones;

    private Device device;

    @Before
    public void install() {
        // Clears stored preferences so that a login or setting saved by an earlier test does not
        // carry into this one.
        SPStaticUtils.clear();
        device = new Device(null);
    }

    @After
    public void off() {
        device.close();
        // Ends the IM session, so the next test's sign-in does not find this test's account
        // already logged in.
        IMKitClient.logoutIM();
    }

    /** In a chat, with the microphone not allowed, the owner taps 语音. */
    private void tapRecordWithoutTheMicrophone() throws Exception {
        // The two accounts get consecutive numbers from the shared counter. The listener only
        // signs up; the speaker is the account that signs in.
        String other = Backend.signUp("13880008" + (++phones + 900), "听众");
        Backend.signIn("13880008" + (++phones + 900), "说话的人");
        ChatTest.say(other, "说句话");
        device.start();
        // Denied after the device starts but before the chat opens, so the 语音 tap meets a missing
        // microphone permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        ChatTest.openChat(device);
        device.step("tap 语音");
    }

    /** The owner answers the system's question; Robolectric hands the answer to the asking screen. */
    private void answer(boolean allow) {
        Activity asking = device.top();
        // Robolectric records the last permission request made by the activity, which here is the
        // permission screen on top.
        ShadowActivity.PermissionsRequest r = shadowOf(asking).getLastRequestedPermission();
        // Checks that only the microphone was requested, not the camera as well.
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(r.requestedPermissions));
        if (allow) {
            // The permission is granted on the application shadow before the callback runs, so any
            // check inside the callback sees it allowed. On a denial nothing is changed and it
            // stays denied.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        }
        // One result is sent for the one requested permission, in the same order as the requested
        // array.
        asking.onRequestPermissionsResult(r.requestCode, r.requestedPermissions,
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // The wait gives the app time to show its toast and close the permission screen.
        device.step("wait 2000");
    }

    @Test
    public void theRecordActionExplainsAndAsksForTheMicrophone() throws Exception {
        tapRecordWithoutTheMicrophone();
        TextView why = device.screen(TransparentActivity.class).findViewById(R.id.tvPermission);
        assertTrue(why.isShown());
        assertEquals("“Omyk”请求访问您的麦克风用于录制音频、发送语音消息、拍摄视频、发布视频动态功能。", why.getText().toString());

        answer(true);
        assertTrue(device.toasts.toString(), device.toasts.contains("授权成功"));
        assertEquals(ChatP2PChatActivity.class, device.top().getClass());
        // After a grant the permission screen has finished and is no longer found.
        assertNull(device.screen(TransparentActivity.class));
        // the camera is allowed: nothing to ask
        device.step("tap 拍照");
        // The chat is still on top, so no permission screen was opened for the camera.
        assertEquals(ChatP2PChatActivity.class, device.top().getClass());
    }

    @Test
    public void aDenialIsToldAndThePermissionScreenCloses() throws Exception {
        tapRecordWithoutTheMicrophone();
        answer(false);
        // On a denial the test checks for this exact toast text and then for the chat being back
        // on top.
        assertTrue(device.toasts.toString(), device.toasts.contains("定位权限已被拒绝，部分功能可能会无法使用，如需使用请手动开启权限"));
        assertEquals(ChatP2PChatActivity.class, device.top().getClass());
    }
}
