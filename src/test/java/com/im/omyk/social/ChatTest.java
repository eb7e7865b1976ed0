package com.im.omyk.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;
import com.im.omyk.ui.Activity.ChatP2PChatActivity;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.utils.AppUtils;
import com.netease.yunxin.kit.chatkit.ui.custom.GuideQuestionBiz;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** IM and chat (jobs 47-53): the IM stand-in is reached through the backend stand-in in this process. */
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
        IMKitClient.logoutIM();
    }

    /** A new phone number of this test class's range. */
    static String phone() {
        return "138400001" + String.format("%02d", ++phones);
    }

    /** Another account sends these texts to the logged-in one over the IM stand-in. */
    static void say(String fromToken, String... texts) throws Exception {
        String im = Backend.imToken(fromToken);
        for (String t : texts) {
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

        assertEquals("2", ((TextView) device.find("tvNum")).getText().toString());
    }

    @Test
    public void theMessageTabListsConversationsWithTheirPreviews() throws Exception {
        String other = Backend.signUp(phone(), "阿东");
        String third = Backend.signUp(phone(), "阿西");
        Backend.signIn(phone(), "阿中");
        say(other, "周末见");
        String im = Backend.imToken(third);
        Backend.im("/im/send", im, "{\"to\":\"yx_p_" + AppUtils.getUid() + "\",\"type\":100,\"attach\":"
                + "\"{\\\"type\\\":1005,\\\"data\\\":{\\\"emojiId\\\":\\\"1\\\",\\\"imageUrl\\\":\\\"" + BASE + "/files/x.png\\\"}}\"}");
        device.start();
        device.step("click rbMessage");
        device.step("wait 3000");

        String texts = device.texts().toString();
        assertTrue(texts, texts.indexOf("阿西") < texts.indexOf("[表情消息]"));
        assertTrue(texts, texts.indexOf("[表情消息]") < texts.indexOf("阿东"));
        assertTrue(texts, texts.indexOf("阿东") < texts.indexOf("周末见"));

        device.step("click conversationView 1");
        device.step("wait 3000");
        assertEquals(ChatP2PChatActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().contains("周末见"));
    }

    @Test
    public void aFriendsSpaceOpensTheChatWhereTextsGoBothWays() throws Exception {
        String other = Backend.signUp(phone(), "老王");
        String otherId = Backend.get("/my/baseInfo", other).getAsJsonObject("data").get("userId").getAsString();
        String mine = Backend.signIn(phone(), "老李");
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
        for (JsonElement m : Backend.im("/im/messages", Backend.imToken(other), null).getAsJsonArray("data")) {
            sent += m.getAsJsonObject().get("text").getAsString();
        }
        assertEquals("你好老王", sent);
    }

    /** Opens the chat with the one who wrote last, from the message tab. */
    static void openChat(Device device) {
        device.step("click rbMessage");
        device.step("wait 3000");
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
        assertEquals(1, panel.getAdapter().getItemCount());

        device.step("click recyclerView 0");
        device.step("wait 3000");
        device.step("click btnCheck");
        device.step("click ps_complete_select");
        device.step("wait 3000");
        assertEquals(2, panel.getAdapter().getItemCount());
        String url = Backend.get("/custom/emoticons/pageList", me).getAsJsonArray("data").get(0).getAsJsonObject().get("imageUrl").getAsString();
        assertTrue(url, url.startsWith(BASE + "/files/"));

        device.step("click recyclerView 1");
        device.step("wait 3000");
        JsonArray got = Backend.im("/im/messages", Backend.imToken(other), null).getAsJsonArray("data");
        assertEquals(1, got.size());
        assertEquals(100, got.get(0).getAsJsonObject().get("type").getAsInt());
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
        assertTrue(device.toasts.contains("请先选中您想提问的问题"));
        device.step("click ivRight");
        device.step("click recyclerView 1");
        device.step("click btn_commit");
        device.step("wait 2000");

        JsonArray got = Backend.im("/im/messages", Backend.imToken(guide), null).getAsJsonArray("data");
        assertEquals("关系里的边界怎么定？", got.get(got.size() - 1).getAsJsonObject().get("text").getAsString());
        assertTrue(device.texts().toString(), device.texts().contains("关系里的边界怎么定？"));
    }

    @Test
    public void aRatingInviteGivesTheGradersQuestionsButNeedsAPaidAuthToBeAccepted() throws Exception {
        String rated = Backend.signUp(phone(), "求评分的");
        Backend.signIn(phone(), "评分人");
        // an invite as the backend delivers it for a paid high-quality auth
        Backend.im("/im/send", Backend.imToken(rated), "{\"to\":\"yx_p_" + AppUtils.getUid() + "\",\"type\":100,\"attach\":"
                + "\"{\\\"type\\\":1002,\\\"authType\\\":\\\"high_quality_dom\\\",\\\"data\\\":\\\"7\\\"}\"}");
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
        device.step("click ivColose");

        device.step("click tvAgree");
        device.step("wait 2000");
        // nobody pays in the stand-in, so no paid auth ever made this invite
        assertTrue(device.toasts.toString(), device.toasts.contains("邀请不存在或已处理"));
    }
}
