/*
 * Checks the chat side of the app with two or more accounts talking over the IM service that
 * Backend.im reaches. Other accounts are made with Backend.signUp, and the app's own account with
 * Backend.signIn, before device.start. say() addresses messages to AppUtils.getUid(), so it
 * delivers to whoever that returns when it runs. Tests then read what a peer received from
 * /im/messages and compare it with the chat screen, and some flip server state through TestHook.
 */
package com.im.omyk.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.im.omyk.R;
import com.im.omyk.community.CommunityTest;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;
import com.im.omyk.ui.Activity.ChatP2PChatActivity;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.netease.yunxin.kit.chatkit.ui.custom.GuideQuestionBiz;
import com.netease.yunxin.kit.chatkit.ui.page.WatchVideoNewActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.TestHook;

/** IM and chat: the IM stand-in is reached through the backend stand-in in this process. */
@RunWith(DeviceLauncher.Runner.class)
public class ChatTest {
    private static final String BASE = Device.backend();
    private static int phones;

    private Device device;

    @BeforeClass
    public static void backend() {
    }

    @Before
    public void install() {
        SPStaticUtils.clear();
        device = new Device(null);
    }

    @After
    public void off() {
        device.close();
        // Logs the IM client out as well, so the next test's login starts without this session.
        IMKitClient.logoutIM();
    }

    /** A new phone number of this test class's range. */
    static String phone() {
        // Two-digit suffix: the first call gives "13840000101"; past 99 the suffix grows to three
        // digits.
        return "138400001" + String.format("%02d", ++phones);
    }

    /** Another account sends these texts to the logged-in one over the IM stand-in. */
    static void say(String fromToken, String... texts) throws Exception {
        // Swaps the app token for an IM token once and reuses it for every text.
        String im = Backend.imToken(fromToken);
        for (String t : texts) {
            // The recipient is "yx_p_" followed by the uid AppUtils reports at call time.
            Backend.im("/im/send", im, "{\"to\":\"yx_p_" + AppUtils.getUid() + "\",\"text\":\"" + t + "\"}");
        }
    }

    @Test
    public void messagesFromAnotherAccountRaiseTheUnreadBadge() throws Exception {
        String other = Backend.signUp(phone(), "小北");
        Backend.signIn(phone(), "小南");
        device.start();
        assertEquals(MainActivity.class, device.top().getClass());
        device.step("wait 3000");

        say(other, "你好", "在吗");
        device.step("wait 4000");

        // Two texts sent to the running app raise the unread badge to "2".
        assertEquals("2", ((TextView) device.find("tvNum")).getText().toString());
    }

    @Test
    public void readingAChatDropsTheBadgeAndItsRowCount() throws Exception {
        String other = Backend.signUp(phone(), "阿北");
        Backend.signIn(phone(), "阿南");
        say(other, "你好", "在吗");
        device.start();
        device.step("wait 3000");
        device.step("click rbMessage");
        device.step("click conversationView 0");
        device.step("wait 3000");
        // Arrives while the chat is open, so it must appear on screen.
        say(other, "看到了吗");
        device.step("wait 3000");
        assertTrue(device.texts().toString(), device.texts().contains("看到了吗"));
        device.step("back");
        device.step("wait 3000");
        // After reading, both the tab badge and the row's unread count are cleared.
        assertFalse(device.top().findViewById(R.id.tvNum).isShown());
        assertEquals("", ((TextView) device.top().findViewById(R.id.conversation_unread_tv)).getText().toString());
    }

    @Test
    public void theMessageTabListsConversationsWithTheirPreviews() throws Exception {
        String other = Backend.signUp(phone(), "阿东");
        String third = Backend.signUp(phone(), "阿西");
        Backend.signIn(phone(), "阿中");
        say(other, "周末见");
        String im = Backend.imToken(third);
        // A custom message of type 100 whose attach is a JSON string carrying sub-type 1005 and an
        // image URL; the list previews it as [表情消息].
        Backend.im("/im/send", im, "{\"to\":\"yx_p_" + AppUtils.getUid() + "\",\"type\":100,\"attach\":"
                + "\"{\\\"type\\\":1005,\\\"data\\\":{\\\"emojiId\\\":\\\"1\\\",\\\"imageUrl\\\":\\\"" + BASE + "/files/x.png\\\"}}\"}");
        device.start();
        device.step("click rbMessage");
        device.step("wait 3000");

        String texts = device.texts().toString();
        // 阿西's emoji came after 阿东's text, so 阿西's row is listed first; each name must come before
        // its preview.
        assertTrue(texts, texts.indexOf("阿西") < texts.indexOf("[表情消息]"));
        assertTrue(texts, texts.indexOf("[表情消息]") < texts.indexOf("阿东"));
        assertTrue(texts, texts.indexOf("阿东") < texts.indexOf("周末见"));

        // Row 1 is 阿东, whose chat must show 周末见.
        device.step("click conversationView 1");
        device.step("wait 3000");
        assertEquals(ChatP2PChatActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().contains("周末见"));
    }

    @Test
    public void aFriendsSpaceOpensTheChatWhereTextsGoBothWays() throws Exception {
        String other = Backend.signUp(phone(), "老王");
        String otherId = Backend.get("/my/baseInfo", other).getAsJsonObject("data").get("userId").getAsString();
        String myPhone = phone();
        String mine = Backend.signIn(myPhone, "老李");
        // other applies to be friends; this account reads the first pending application and
        // approves it.
        Backend.post("/app/relation/friend/apply", other, "respondentUserId=" + AppUtils.getUid() + "&applyDescription=hi");
        String apply = Backend.get("/app/relation/friend/applyList?pageNum=1&pageSize=10", mine)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        Backend.post("/app/relation/friend/apply/approve", mine, "id=" + apply + "&approveStatus=true");
        device.start();
        device.step("click rbMessage");
        device.step("click rlSearch");
        device.step("type etSearch " + otherId);
        ((TextView) device.find("etSearch")).onEditorAction(4);
        device.step("wait 3000");
        assertEquals("发起聊天", ((TextView) device.find("tvAddFriend")).getText().toString());
        // Bans chat for this phone so the first click is refused with a toast; the ban is lifted
        // right after.
        TestHook.ban(myPhone, "chat", true);
        device.step("click tvAddFriend");
        device.step("wait 2000");
        assertTrue(device.toasts.contains("您的聊天功能已被禁止，详情请咨询管理人员"));
        TestHook.ban(myPhone, "chat", false);

        device.step("click tvAddFriend");
        device.step("wait 3000");
        assertEquals(ChatP2PChatActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("老王"));
        device.step("type chat_message_input_et 你好老王");
        device.step("click chat_message_send");
        say(other, "你好老李");
        device.step("wait 3000");

        assertTrue(device.texts().toString(), device.texts().containsAll(java.util.Arrays.asList("你好老王", "你好老李")));
        String sent = "";
        // Joins every text other received; only the message typed in the app may be among them.
        for (JsonElement m : Backend.im("/im/messages", Backend.imToken(other), null).getAsJsonArray("data")) {
            sent += m.getAsJsonObject().get("text").getAsString();
        }
        assertEquals("你好老王", sent);
    }

    /** Opens the chat with the one who wrote last, from the message tab. */
    static void openChat(Device device) {
        device.step("click rbMessage");
        device.step("wait 3000");
        // Row 0 is the conversation with the newest message.
        device.step("click conversationView 0");
        device.step("wait 3000");
    }

    @Test
    public void customEmojiAreUploadedFromTheGalleryAndSent() throws Exception {
        String other = Backend.signUp(phone(), "斗图对象");
        String me = Backend.signIn(phone(), "斗图的人");
        say(other, "来斗图");
        device.start();
        openChat(device);
        device.step("click btn_new_emoji");
        device.step("wait 2000");
        RecyclerView panel = (RecyclerView) device.find("recyclerView");
        // One item in the emoji panel before any upload; after picking a gallery picture there are
        // two.
        assertEquals(1, panel.getAdapter().getItemCount());

        device.step("click recyclerView 0");
        device.step("wait 3000");
        device.step("click btnCheck");
        device.step("click ps_complete_select");
        device.step("wait 3000");
        assertEquals(2, panel.getAdapter().getItemCount());
        // The uploaded emoji is saved on the backend with a files URL.
        String url = Backend.get("/custom/emoticons/pageList", me).getAsJsonArray("data").get(0).getAsJsonObject().get("imageUrl").getAsString();
        assertTrue(url, url.startsWith(BASE + "/files/"));

        device.step("click recyclerView 1");
        device.step("wait 3000");
        JsonArray got = Backend.im("/im/messages", Backend.imToken(other), null).getAsJsonArray("data");
        assertEquals(1, got.size());
        assertEquals(100, got.get(0).getAsJsonObject().get("type").getAsInt());
        // The peer gets one type 100 message whose attach holds the emoji URL; escaped slashes are
        // undone before the check.
        assertTrue(got.toString(), got.get(0).getAsJsonObject().get("attach").getAsString().replace("\\/", "/").contains(url));
    }

    @Test
    public void theGuidePickedInTheNewcomerGuideGetsGuideQuestions() throws Exception {
        String guide = Backend.signUp(phone(), "引路人");
        Backend.signIn(phone(), "新来的");
        say(guide, "欢迎");
        // as the newcomer guide stores the guide picked there
        GuideQuestionBiz.getInstance().setSelectGuideUid(Backend.get("/my/baseInfo", guide).getAsJsonObject("data").get("userId").getAsString());
        device.start();
        openChat(device);
        device.step("click chat_question");
        device.step("click btn_commit");
        // Committing with no question selected only shows a toast.
        assertTrue(device.toasts.contains("请先选中您想提问的问题"));
        device.step("click ivRight");
        device.step("click recyclerView 1");
        device.step("click btn_commit");
        device.step("wait 2000");

        JsonArray got = Backend.im("/im/messages", Backend.imToken(guide), null).getAsJsonArray("data");
        // The chosen question is the last message the guide received, and it also shows in the
        // chat.
        assertEquals("关系里的边界怎么定？", got.get(got.size() - 1).getAsJsonObject().get("text").getAsString());
        assertTrue(device.texts().toString(), device.texts().contains("关系里的边界怎么定？"));
    }

    @Test
    public void theGuideChosenInTheNewcomerGuideStillGetsGuideQuestionsAfterARestart() throws Exception {
        String guide = Backend.signUp(phone(), "老向导");
        // Adds this account to the newcomer leaders before the app's account signs in.
        Backend.post("/my/joinLeaderNewcomer", guide, "");
        Backend.signIn(phone(), "刚来的");
        device.start();
        // as the profile screen opens it after a registration
        Goto.goMain(device.top(), "register");
        // Steps through the newcomer guide to the guide selection.
        for (String step : new String[]{"wait", "click btn_new_user", "wait", "click btn_commit", "wait", "click btn_commit", "wait", "click btnSelect", "wait"}) {
            device.step(step);
        }
        say(guide, "欢迎");
        // Closing and restarting the device keeps the stored login, and the question list must
        // still offer guide questions.
        device.close();

        // the app starts again with the stored login
        device.start();
        openChat(device);
        device.step("click chat_question");
        assertTrue(device.texts().toString(), device.texts().contains("新人应该怎样认识圈子？"));
    }

    @Test
    public void theChatShowsThePeersCardAndSendsVoiceAndPictures() throws Exception {
        String other = Backend.signUp(phone(), "小卡");
        // Sets the peer's profile fields form-encoded; the chat card must then show "/杭州/主流".
        Backend.post("/my/modify/baseInfo", other, "sex=%E5%A5%B3&birthday=2000-01-01&city=%E6%9D%AD%E5%B7%9E&sexualOrientation=%E4%B8%BB%E6%B5%81");
        Backend.signIn(phone(), "看卡的");
        say(other, "发张图");
        device.start();
        openChat(device);
        assertTrue(device.texts().toString(), device.texts().contains("/杭州/主流"));

        device.step("tap 语音");
        device.step("tap 发送语音");
        device.step("wait 2000");
        // a picture (the newest, after the camera cell), then the video (the gallery's last)
        sendFromGallery(1);
        sendFromGallery(-1);

        JsonArray got = Backend.im("/im/messages", Backend.imToken(other), null).getAsJsonArray("data");
        // Expected IM types in send order: voice 2, picture 1, video 3; each attach must point at
        // an uploaded file.
        int[] audioImageVideo = {2, 1, 3};
        assertEquals(3, got.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(audioImageVideo[i], got.get(i).getAsJsonObject().get("type").getAsInt());
            assertTrue(got.toString(), got.get(i).getAsJsonObject().get("attach").getAsString().contains(BASE + "/files/"));
        }
        assertTrue(device.texts().toString(), device.texts().contains("[语音] 0\""));
        device.step("tap [视频]");
        assertEquals(WatchVideoNewActivity.class, device.top().getClass());
        // the player names what it plays; its close, then the chat's report and back in the title bar
        assertTrue(device.texts().toString(), device.texts().get(0).endsWith(".mp4  5\""));
        device.step("tap 关闭");
        assertEquals("小卡", device.texts().get(0));
        device.step("click ivJB");
        assertTrue(device.toasts.contains("举报"));
        device.step("click ivBack");
        assertEquals(MainActivity.class, device.top().getClass());
    }

    @Test
    public void picturesAndCustomEmojiShowInTheChatBothWays() throws Exception {
        String other = Backend.signUp(phone(), "回图的");
        Backend.signIn(phone(), "发图的");
        say(other, "来发图");
        device.start();
        openChat(device);
        sendFromGallery(1);
        device.step("click btn_new_emoji");
        device.step("wait 2000");
        CommunityTest.addGalleryEmojiAndPickIt(device);
        device.step("wait 3000");
        device.step("click btn_new_emoji");
        // the peer sends the same picture and emoji back
        String im = Backend.imToken(other);
        // Echoes each received message back with its type and attach, so the chat holds the same
        // picture and emoji from both sides.
        for (JsonElement m : Backend.im("/im/messages", im, null).getAsJsonArray("data")) {
            JsonObject back = new JsonObject();
            back.addProperty("to", "yx_p_" + AppUtils.getUid());
            back.add("type", m.getAsJsonObject().get("type"));
            back.add("attach", m.getAsJsonObject().get("attach"));
            Backend.im("/im/send", im, back.toString());
        }
        device.step("wait 4000");

        RecyclerView list = (RecyclerView) device.find("message_view");
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Takes the second child of each row's first child as the message image.
            ImageView image = (ImageView) ((ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getChildAt(1);
            if (image.getVisibility() == View.VISIBLE) {
                assertTrue(image.getWidth() + "x" + image.getHeight(), image.getWidth() > 0 && image.getHeight() > 0 && image.getDrawable() != null);
                shown++;
            }
        }
        // Two sent and two received images, each laid out with a drawable.
        assertEquals(4, shown);
    }

    /** Sends item n of the chat's gallery chooser (after the camera cell; negative: the last, the video). */
    private void sendFromGallery(int n) {
        device.step("tap 相册");
        device.step("wait 3000");
        RecyclerView media = (RecyclerView) device.find("recycler");
        // A negative n picks the last cell: with 6 items, at = 5.
        int at = n < 0 ? media.getAdapter().getItemCount() - 1 : n;
        device.click(media.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.btnCheck));
        device.step("click ps_complete_select");
        device.step("wait 3000");
    }

    /** The account buys a high-quality auth (paid by the test); the stand-in invites the newest other accounts. */
    static void buyAuth(String phone, String token) throws Exception {
        // Orders goods 51 for the account, then TestHook.paid marks the order paid for that phone.
        Backend.post("/app/order/create", token, "appGoodsId=51");
        TestHook.paid(phone);
    }

    @Test
    public void anInvitedGraderAcceptsInTheChatScoresAndAnswersRated() throws Exception {
        // Reserves a number for the rated account before the app's own account signs in under the
        // next one.
        String owner = phone();
        Backend.signIn(phone(), "评分人");
        String rated = Backend.signUp(owner, "求评分的");
        buyAuth(owner, rated);
        device.start();
        device.step("click rbMessage");
        device.step("wait 3000");
        assertTrue(device.texts().toString(), device.texts().contains("评分邀请"));
        device.step("click conversationView 0");
        device.step("wait 3000");

        device.step("click chat_question");
        assertTrue(device.texts().toString(), device.texts().contains("Dom评分"));
        device.step("click tvSend");
        assertTrue(device.toasts.contains("您还没有选择问题"));
        device.step("tap 圈子关系是感情还是游戏");
        device.step("click tvSend");

        device.step("click tvAgree");
        device.step("wait 2000");
        device.step("click tvSend");
        assertTrue(device.toasts.contains("请选择分数"));
        // Item 3 of the score list is saved as markScoreLevel "4".
        device.step("click rvData 3");
        device.step("click tvSend");
        device.step("wait 3000");

        JsonArray got = Backend.im("/im/messages", Backend.imToken(rated), null).getAsJsonArray("data");
        // The score is the last message, with attach type 1004; the question text comes just
        // before it.
        assertTrue(got.toString(), got.get(got.size() - 1).getAsJsonObject().get("attach").getAsString().contains("\"type\":1004"));
        assertEquals("如何看待：圈子关系是感情还是游戏", got.get(got.size() - 2).getAsJsonObject().get("text").getAsString());
        JsonObject mine = Backend.get("/app/high/quality/auth/query/last/record", rated).getAsJsonObject("data")
                .getAsJsonArray("acceptInviteUserList").get(0).getAsJsonObject();
        assertEquals("4", mine.get("markScoreLevel").getAsString());
    }

    @Test
    public void theInviteCardsRightsLinkBringsTheRatingTabToTheFront() throws Exception {
        String owner = phone();
        Backend.signIn(phone(), "看权益");
        buyAuth(owner, Backend.signUp(owner, "求评分"));
        device.start();
        openChat(device);
        device.step("click tvShowQY");
        assertEquals(MainActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().contains("立即购买"));
    }

    @Test
    public void theOwnerAsksAnAcceptedGraderToRateFromTheChatsRatingBar() throws Exception {
        String grader = Backend.signUp(phone(), "帮评的");
        String owner = phone();
        buyAuth(owner, Backend.signIn(owner, "要评分的"));
        // Gives the invite time to reach the grader before its messages are read.
        Thread.sleep(500);
        JsonArray invites = Backend.im("/im/messages", Backend.imToken(grader), null).getAsJsonArray("data");
        // Keeps only the digits of the attach's "data" field as the invite id.
        String invite = invites.get(0).getAsJsonObject().get("attach").getAsString().replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        Backend.get("/app/high/quality/auth/acceptOrRefuse/invite/" + invite + "?accept=true", grader);
        say(grader, "我接受了");
        device.start();
        openChat(device);
        assertTrue(device.texts().toString(), device.texts().contains("帮我评分"));
        // The rating bar shows a countdown, so the texts must contain "23:59:".
        assertTrue(device.texts().toString(), device.texts().toString().contains("23:59:"));

        device.step("tap 帮我评分");
        device.step("wait 2000");
        invites = Backend.im("/im/messages", Backend.imToken(grader), null).getAsJsonArray("data");
        // Tapping the button sends the grader a custom message of type 1002.
        assertTrue(invites.toString(), invites.get(invites.size() - 1).getAsJsonObject().get("attach").getAsString().contains("\"type\":1002"));
    }
}
