/*
 * Robolectric tests for following, friends, user search and the blacklist. Each test creates
 * accounts and their relations directly through Backend calls. It then drives the app UI with
 * device steps and checks the result both on screen and through the backend lists. The account
 * that signs in last is the app's user, as the AppUtils.getUid() checks show. Helpers find views
 * by id name inside RecyclerView items and join a JSON list's field into one string for compact
 * equality checks. Preferences are cleared and a new Device is made before each test; afterwards
 * the device is closed and IM is logged out.
 */
package com.im.omyk.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonArray;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;
import com.im.omyk.ui.Activity.BlackListActivity;
import com.im.omyk.ui.Activity.IMSettingActivity;
import com.im.omyk.ui.Activity.ImpeachActivity;
import com.im.omyk.ui.Activity.MySpaceActivity;
import com.im.omyk.ui.Activity.NewFriendActivity;
import com.im.omyk.utils.AppUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Follows, friends, search and the blacklist, against the backend stand-in in this process. */
@RunWith(DeviceLauncher.Runner.class)
public class SocialTest {
    /**
     * Evaluated at class load, so Device.backend() has run before any test.
     */
    private static final String BASE = Device.backend();
    /**
     * Shared by all tests in the class, so phone() never repeats a number within one run.
     */
    private static int phones;

    private Device device;

    @BeforeClass
    public static void backend() {
    }

    @Before
    public void install() {
        // Clears stored preferences so no login or setting from an earlier test carries over.
        SPStaticUtils.clear();
        device = new Device(null);
    }

    @After
    public void off() {
        device.close();
        // Logs out of IM so the next test's account starts a fresh session.
        IMKitClient.logoutIM();
    }

    static String phone() {
        // %02d pads the counter to two digits. The first call gives "13840000001" and the 12th
        // gives "13840000012"; past 99 the number gains a digit.
        return "138400000" + String.format("%02d", ++phones);
    }

    static String uid(String token) throws Exception {
        // Looks up the user id of the account owning the token through /my/baseInfo, reading
        // data.userId.
        return Backend.get("/my/baseInfo", token).getAsJsonObject("data").get("userId").getAsString();
    }

    /** From the message tab's search row: the IME's send key on what was typed. */
    private void search(String text) {
        // The 3-second wait gives the search request time to answer and the result time to show.
        device.step("type etSearch " + text);
        ((TextView) device.find("etSearch")).onEditorAction(4);
        device.step("wait 3000");
    }

    private String text(String id) {
        // Only for views that are TextViews, since find's result is cast without a check.
        return ((TextView) device.find(id)).getText().toString();
    }

    /** The view with that id in item n of the list, scrolled to. */
    private View in(String list, int n, String id) {
        // Scrolls to the item and waits first, because findViewHolderForAdapterPosition only
        // returns a holder for an item that has been laid out. Otherwise the call returns null and
        // .itemView throws.
        RecyclerView rv = (RecyclerView) device.find(list);
        rv.scrollToPosition(n);
        device.step("wait 300");
        // The id name is resolved to its resource id in the com.im.omyk package and looked up
        // inside that item only, not across the whole screen.
        return rv.findViewHolderForAdapterPosition(n).itemView
                .findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier(id, "id", "com.im.omyk"));
    }

    private void clickIn(String list, int n, String id) {
        // Every item click is followed by a 2-second wait for the request it starts.
        device.click(in(list, n, id));
        device.step("wait 2000");
    }

    private static String ids(JsonArray list, String key) {
        StringBuilder b = new StringBuilder();
        // Joins each element's key value with single spaces and trims the trailing one. Two items
        // "a" and "b" give "a b", and an empty array gives "". Comparing this with a single id
        // therefore also checks that the list holds exactly one entry.
        list.forEach(e -> b.append(e.getAsJsonObject().get(key).getAsString()).append(' '));
        return b.toString().trim();
    }

    @Test
    public void searchFindsAUserByIdAndOpensTheirSpace() throws Exception {
        // The target account only signs up; the second account signs in and becomes the app's
        // user.
        String other = uid(Backend.signUp(phone(), "搜索目标"));
        Backend.signIn(phone(), "搜索者");
        device.start();
        device.step("click rbMessage");
        device.step("click rlSearch");

        ((TextView) device.find("etSearch")).onEditorAction(4);
        device.step("wait 1000");
        search("99999999");
        // The last two toasts are checked in order: the empty search's toast, then "未找到该用户" for
        // the unknown id.
        assertEquals(java.util.Arrays.asList("请输入您要搜索的内容", "未找到该用户"), device.toasts.subList(device.toasts.size() - 2, device.toasts.size()));

        // Searching an existing user id opens that user's space directly.
        search(other);
        assertEquals(MySpaceActivity.class, device.top().getClass());
        assertEquals("搜索目标", text("tvNickName"));
    }

    @Test
    public void followAndUnfollowFromTheirSpace() throws Exception {
        String token = Backend.signUp(phone(), "被关注的");
        Backend.signIn(phone(), "关注的人");
        device.start();
        device.step("click rbMessage");
        device.step("click rlSearch");
        search(uid(token));
        assertEquals("+ 关注", text("tvFollow"));

        device.step("click tvFollow");
        device.step("wait 2000");
        assertEquals("已关注", text("tvFollow"));
        // The followed account's fan list must hold exactly one fan, the app's user.
        assertEquals(AppUtils.getUid(), ids(Backend.get("/app/relation/fans/list", token).getAsJsonArray("data"), "userId"));

        device.step("click tvFollow");
        device.step("wait 2000");
        assertEquals("+ 关注", text("tvFollow"));
        // Tapping the same button again unfollows, and the backend fan list is empty.
        assertEquals(0, Backend.get("/app/relation/fans/list", token).getAsJsonArray("data").size());
    }

    @Test
    public void friendRequestNeedsAnIntroAndAPaidGiftNeedsCoins() throws Exception {
        String token = Backend.signUp(phone(), "想认识的");
        Backend.signIn(phone(), "申请人");
        device.start();
        device.step("click rbMessage");
        device.step("click rlSearch");
        search(uid(token));
        assertEquals("添加好友", text("tvAddFriend"));
        device.step("click tvAddFriend");
        device.step("wait 2000");

        // Three submits in a row. The first has no intro, the second picks the second gift, and
        // the third picks the first gift. The last three toasts are checked against them in that
        // order below.
        device.step("click tvSubmit");
        device.step("type etIntroduce 你好，交个朋友");
        device.step("click rvGift 1");
        device.step("click tvSubmit");
        device.step("wait 2000");
        device.step("click rvGift 0");
        device.step("click tvSubmit");
        device.step("wait 2000");

        assertEquals("请简单介绍自己", device.toasts.get(device.toasts.size() - 3));
        // Only part of the text is matched: the toast must contain 不足.
        assertTrue(device.toasts.toString(), device.toasts.get(device.toasts.size() - 2).contains("不足"));
        assertEquals("好友请求已发送", device.toasts.get(device.toasts.size() - 1));
        // The target account sees exactly one application, from the app's user, carrying the typed
        // intro.
        JsonArray applies = Backend.get("/app/relation/friend/applyList", token).getAsJsonArray("data");
        assertEquals(AppUtils.getUid(), ids(applies, "userId"));
        assertEquals("你好，交个朋友", ids(applies, "applyDescription"));
    }

    @Test
    public void approvedRequestsBecomeFriendsAndGetTheGreeting() throws Exception {
        String a = Backend.signUp(phone(), "甲");
        String b = Backend.signUp(phone(), "乙");
        Backend.signIn(phone(), "丙");
        // Both applications are made through the backend before the app starts, each addressed to
        // the app's user id.
        Backend.post("/app/relation/friend/apply", a, "respondentUserId=" + AppUtils.getUid() + "&applyDescription=我是甲");
        Backend.post("/app/relation/friend/apply", b, "respondentUserId=" + AppUtils.getUid() + "&applyDescription=我是乙");
        device.start();
        device.step("click rbMessage");
        device.step("wait 2000");
        device.step("click llNewFriend");
        device.step("wait 3000");
        assertEquals(NewFriendActivity.class, device.top().getClass());
        assertEquals(2, ((RecyclerView) device.find("rvData")).getAdapter().getItemCount());

        // Item 0 is 乙's request and item 1 is 甲's, as the friend list and message checks below
        // show. The cancel button asks for confirmation, and the confirmation is what rejects.
        clickIn("rvData", 0, "tvCancel");
        device.step("tap 确定");
        device.step("wait 2000");
        clickIn("rvData", 1, "tvSend");
        device.step("wait 2000");

        assertEquals("已拒绝", ((TextView) in("rvData", 0, "tvSend")).getText().toString());
        assertEquals("已通过", ((TextView) in("rvData", 1, "tvSend")).getText().toString());
        // Only the approved applicant, 甲, is now on the app user's friend list.
        assertEquals(uid(a), ids(Backend.get("/app/relation/friend/list", AppUtils.getToken()).getAsJsonArray("data"), "userId"));
        // Approval sends 甲 this greeting through IM, while the rejected 乙 receives no message at
        // all.
        assertEquals("我已通过你的好友申请，快来一起畅聊吧",
                ids(Backend.im("/im/messages", Backend.imToken(a), null).getAsJsonArray("data"), "text"));
        assertEquals(0, Backend.im("/im/messages", Backend.imToken(b), null).getAsJsonArray("data").size());
    }

    @Test
    public void friendsGetARemarkAndAreDeletedAndFansAreFollowedBack() throws Exception {
        String friend = Backend.signUp(phone(), "老友");
        String fan = Backend.signUp(phone(), "粉丝");
        String me = Backend.signIn(phone(), "本人");
        // A friendship is set up wholly through the backend: the friend applies, and the app user
        // approves the first application on their list.
        Backend.post("/app/relation/friend/apply", friend, "respondentUserId=" + AppUtils.getUid() + "&applyDescription=hi");
        String apply = Backend.get("/app/relation/friend/applyList", me).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        Backend.post("/app/relation/friend/apply/approve", me, "id=" + apply + "&approveStatus=true");
        // The fan follows the app user through a GET on the interest endpoint, so the fans list
        // has one entry.
        Backend.get("/app/relation/interest/" + AppUtils.getUid(), fan);
        device.start();
        device.step("click rbMine");
        device.step("wait 2000");
        device.step("click llHY");
        device.step("wait 3000");
        assertTrue(device.texts().toString(), device.texts().contains("老友"));

        clickIn("rvData", 0, "tvMark");
        // The remark is saved to the backend, and it is the only remark on the app user's friend
        // list.
        device.step("type [请输入备注] 大学同学");
        device.step("tap 确定");
        device.step("wait 2000");
        assertEquals("大学同学", ids(Backend.get("/app/relation/friend/list", me).getAsJsonArray("data"), "remark"));
        // Deleting the only friend leaves the backend friend list empty.
        clickIn("rvData", 0, "tvDelete");
        device.step("tap 确定");
        device.step("wait 2000");
        assertTrue(device.toasts.contains("删除成功"));
        assertEquals(0, Backend.get("/app/relation/friend/list", me).getAsJsonArray("data").size());

        // Back on the mine tab, llFS opens the fans list.
        device.step("back");
        device.step("click llFS");
        device.step("wait 3000");
        assertTrue(device.texts().toString(), device.texts().contains("粉丝"));
        clickIn("rvData", 0, "tvFollow");
        assertTrue(device.toasts.contains("关注成功"));
        // Following back puts exactly the fan on the app user's follow list.
        assertEquals(uid(fan), ids(Backend.get("/app/relation/interest/list", me).getAsJsonArray("data"), "userId"));
    }

    @Test
    public void theBlacklistIsShownInPrivacyAndUsersAreTakenOff() throws Exception {
        String a = uid(Backend.signUp(phone(), "拉黑甲"));
        String b = uid(Backend.signUp(phone(), "拉黑乙"));
        String me = Backend.signIn(phone(), "拉黑者");
        // A GET on blackOrCancel for each user puts both on the blacklist, as the list shown below
        // confirms.
        Backend.get("/app/relation/blackOrCancel/" + a, me);
        Backend.get("/app/relation/blackOrCancel/" + b, me);
        device.start();
        device.step("click rbMine");
        device.step("wait 2000");
        // The path to the blacklist runs through settings, then the privacy page, then the
        // blacklist row.
        device.step("click rlGoSetting");
        device.step("click rlYS");
        device.step("wait 2000");
        device.step("click rlBlack");
        device.step("wait 3000");
        assertEquals(BlackListActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().containsAll(java.util.Arrays.asList("拉黑甲", "拉黑乙")));

        clickIn("rvData", 0, "tvDelete");
        device.step("tap 确定");
        device.step("wait 2000");

        // With backFlag=true the backend list holds the blacklist. One of the two remains, and the
        // on-screen list has shrunk to match.
        assertEquals(1, Backend.get("/app/relation/friend/list?backFlag=true", me).getAsJsonArray("data").size());
        assertEquals(1, ((RecyclerView) device.find("rvData")).getAdapter().getItemCount());
    }

    @Test
    public void chatSettingsShowTheProfileAndBlockTheUser() throws Exception {
        String other = Backend.signUp(phone(), "烦人的");
        String me = Backend.signIn(phone(), "被烦的");
        // The other account sends a message first, so the chat exists to open.
        ChatTest.say(other, "在吗在吗");
        device.start();
        ChatTest.openChat(device);
        device.step("click ivMore");
        device.step("wait 2000");
        assertEquals(IMSettingActivity.class, device.top().getClass());
        assertEquals("烦人的", text("tvName"));
        // The report row opens the report screen, and back returns to the chat settings.
        device.step("click rlReport");
        assertEquals(ImpeachActivity.class, device.top().getClass());
        device.step("back");

        device.step("click rlAddBlack");
        device.step("tap 确定");
        device.step("wait 2000");
        assertTrue(device.toasts.contains("操作成功"));
        // The blocked user is the only entry on the backend blacklist.
        assertEquals(uid(other), ids(Backend.get("/app/relation/friend/list?backFlag=true", me).getAsJsonArray("data"), "userId"));
    }
}
