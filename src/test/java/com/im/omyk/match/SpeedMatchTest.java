/*
 * Each test seeds posters and applicants under fixed phone numbers, signs this phone in, starts
 * the app and moves through the 找CP area or the message tab's 速配 tab with device steps. poster and
 * apply build the data through Backend, tap moves the top screen by a text and gives paging
 * scrolls time to settle, and list with collect gathers the visible texts of a view found by id.
 * Results are checked on screen texts, toasts, the class of the top activity and what Backend
 * lists for each account afterwards. Before each test the shared preferences, the SpeedBiz
 * singleton and MainActivity.latLng are reset, and a new Device is made and closed at the end.
 */
package com.im.omyk.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonArray;
import com.im.omyk.ui.Activity.CpCenterActivity;
import com.im.omyk.ui.Activity.CpDetailsActivity;
import com.im.omyk.ui.Activity.SpeedInfoActivity;
import com.im.omyk.ui.Activity.SpeedListActivity;
import com.im.omyk.ui.Activity.VipServiceActivity;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.ui.Activity.SpeedCpApplicationListActivity;
import com.im.omyk.ui.Activity.SpeedCpListActivity;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;

/** Speed matching from the launcher, against the backend stand-in. */
@RunWith(DeviceLauncher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SpeedMatchTest {
    private static final String BASE = Device.backend();
    private Device device;

    @BeforeClass
    public static void backend() {
    }

    @Before
    public void install() {
        SPStaticUtils.clear();
        // a new start of the app: the speed drafts kept in memory are gone
        org.robolectric.util.ReflectionHelpers.setStaticField(com.im.omyk.biz.SpeedBiz.class, "mInstance", null);
        // MainActivity.latLng is a static field as well and outlives one test, so it is set back
        // to null with the rest.
        MainActivity.latLng = null;
        device = new Device(null);
    }

    @After
    public void off() {
        device.close();
    }

    /** Another person with a sex and a place publishes a speed post; returns the token and the post's id. */
    static String[] poster(String phone, String nick, String sex, String intro) throws Exception {
        // Each poster gets the same place, 31.24,121.48, and a post with three image names and one
        // way of getting along; index 0 of the result is the token and index 1 the post's id, as
        // in a[1] and b[0] below.
        String t = Backend.signUp(phone, nick);
        Backend.post("/my/modify/baseInfo", t, "sex=" + URLEncoder.encode(sex, "UTF-8"));
        Backend.post("/my/updatePlace", t, "lat=31.24&lng=121.48&city=x");
        return new String[]{t, Backend.post("/app/speedMatch/publish/create", t, "selfIntroduction=" + URLEncoder.encode(intro, "UTF-8")
                + "&imageUrls=a.png,b.png,c.png&expectedWayOfGetAlong=" + URLEncoder.encode("线上陪伴", "UTF-8")).get("data").getAsString()};
    }

    /** An application made earlier with this token. */
    static String apply(String token, String postId, String intro) throws Exception {
        // The returned data is the application's id, which myApplicationsShowTheirAnswers passes
        // to the check call.
        return Backend.post("/app/speedMatch/apply/apply", token, "speedMatchPublishRecordId=" + postId + "&imageUrls=x.png&selfIntroduction="
                + URLEncoder.encode(intro, "UTF-8")).get("data").getAsString();
    }

    /** Clicks the shown view (or its clickable parent) with that text on the top screen. */
    void tap(String text) {
        // The instance form uses this test's device; the static form below lets other test classes
        // drive a Device the same way.
        tap(device, text);
    }

    public static void tap(Device device, String text) {
        device.step("tap " + text);
        // the screen redraws as time passes: a paging scroll runs on
        for (int i = 0; i < 3; i++) {
            device.step("wait 500");
            View d = device.top().getWindow().getDecorView();
            d.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(d.getWidth(), d.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
        device.step("wait 3000");
    }

    /** The texts shown in the list with that id, also those scrolled out of sight. */
    java.util.List<String> list(String id) {
        return list(device, id);
    }

    public static java.util.List<String> list(Device device, String id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // The view is looked up by its id name and its whole visible subtree is walked into one
        // flat list.
        collect(device.find(id), out);
        return out;
    }

    private static void collect(View v, java.util.List<String> out) {
        // A view that is not VISIBLE, whether INVISIBLE or GONE, is skipped together with all its
        // children, so a hidden row adds none of its texts.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too and add their text; only an empty text adds
        // nothing.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        // Children are visited in order, depth first, so texts come out in the order the views are
        // nested.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void browseRecommendedAndNearbyWithTheSexFilter() throws Exception {
        // A woman's post and a man's post; the female filter below keeps only 喜欢看电影 in the list.
        poster("13850000001", "速配女A", "女", "喜欢看电影");
        poster("13850000002", "速配男B", "男", "喜欢打游戏");
        Backend.signIn("13850000003", "我在看");
        device.start();
        tap("找CP");
        assertTrue(list("rvData").toString(), list("rvData").containsAll(java.util.Arrays.asList("喜欢看电影", "喜欢打游戏")));

        device.step("click ivFiltrate");
        device.step("click llFeMale");
        device.step("click btn_commit");
        device.step("wait 3000");
        assertTrue(list("rvData").toString(), list("rvData").contains("喜欢看电影"));
        assertFalse(list("rvData").contains("喜欢打游戏"));

        // nearby asks for the place first
        tap("附近");
        // btn_agree answers the place request; after it both posters are listed, both having the
        // same place.
        device.step("click btn_agree");
        device.step("wait 3000");
        assertTrue(list("rvData").toString(), list("rvData").containsAll(java.util.Arrays.asList("速配女A", "速配男B")));
    }

    @Test
    public void moreSpeedMatchesListsThemAll() throws Exception {
        poster("13850000011", "全列表A", "女", "周末爬山");
        poster("13850000012", "全列表B", "男", "夜跑五公里");
        Backend.signIn("13850000013", "看全部");
        device.start();
        tap("找CP");
        // llCp opens the full list in SpeedCpListActivity, where both posts appear.
        device.step("click llCp");
        device.step("wait 3000");
        assertEquals(SpeedCpListActivity.class, device.top().getClass());
        assertTrue(list("recyclerView").toString(), list("recyclerView").containsAll(java.util.Arrays.asList("全列表A", "全列表B")));
    }

    @Test
    public void myOwnPostIsDeletedFromItsDetails() throws Exception {
        // The same number is signed up as poster and then signed in on the device, so row 0 is
        // this phone's own post and its details delete it through btn_reject.
        String[] mine = poster("13850000091", "删帖人", "女", "这条要删掉");
        Backend.signIn("13850000091", "删帖人");
        device.start();
        tap("找CP");
        device.step("click rvData 0");
        assertEquals(CpDetailsActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("这条要删掉"));
        device.step("click btn_reject");
        device.step("wait 2000");
        assertTrue(device.toasts.toString(), device.toasts.contains("操作成功"));
        // The backend's list of this account's own posts is empty after the delete.
        assertEquals(0, Backend.post("/app/speedMatch/publish/my/list", mine[0], "").getAsJsonArray("data").size());
    }

    @Test
    public void applyRepeatsTheLastApplication() throws Exception {
        String[] a = poster("13850000021", "申请A", "女", "想找饭搭子");
        String[] b = poster("13850000022", "申请B", "女", "想找球搭子");
        String me = Backend.signIn("13850000023", "申请人");
        // The earlier application goes to a's post; the app's apply on b's post then reuses its
        // text 我的老介绍, as the check on b's list shows.
        apply(me, a[1], "我的老介绍");
        device.start();
        tap("找CP");
        // Row 0 is b's post, the later of the two, as 想找球搭子 below confirms.
        device.step("click rvData 0");
        assertEquals(CpDetailsActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("想找球搭子"));
        device.step("click btn_agree");
        device.step("wait 2000");
        device.step("click btn_apply");
        device.step("wait 3000");
        assertTrue(device.toasts.toString(), device.toasts.contains("申请已提交"));
        assertEquals(SpeedCpApplicationListActivity.class, device.top().getClass());
        JsonArray got = Backend.post("/app/speedMatch/apply/ta/list", b[0], "speedMatchPublishRecordId=" + b[1]).getAsJsonArray("data");
        assertEquals(1, got.size());
        assertEquals("我的老介绍", got.get(0).getAsJsonObject().get("selfIntroduction").getAsString());

        // the same post again: the backend refuses a second open application
        device.step("back");
        // The same post is applied to a second time, this time with one application already open.
        tap("找CP");
        device.step("click rvData 0");
        device.step("click btn_agree");
        device.step("wait 2000");
        device.step("click btn_apply");
        device.step("wait 3000");
        assertTrue(device.toasts.toString(), device.toasts.contains("你已申请过，请等待对方处理"));
        // the sheet closes after the tap
        assertFalse(device.texts().toString(), device.texts().contains("立即申请"));
    }

    @Test
    public void myApplicationsShowTheirAnswers() throws Exception {
        String[] a = poster("13850000031", "答复A", "女", "一起看展");
        String[] b = poster("13850000032", "答复B", "女", "一起露营");
        String me = Backend.signIn("13850000033", "等答复");
        String id = apply(me, a[1], "你好");
        apply(me, b[1], "你好呀");
        // a approves this phone's application; b's is left alone, so the list shows one answered
        // and one pending.
        Backend.post("/app/speedMatch/apply/check", a[0], "id=" + id + "&checkResult=true");
        device.start();
        tap("找CP");
        device.step("click llCp");
        device.step("click tvMore");
        device.step("wait 3000");
        assertEquals(SpeedCpApplicationListActivity.class, device.top().getClass());
        assertTrue(list("recyclerView").toString(), list("recyclerView").containsAll(java.util.Arrays.asList(
                "答复A", "通过了您的申请", "答复B", "正在申请中...")));
    }

    @Test
    public void rejectOneApplicantAndAgreeToTheOtherMakesACouple() throws Exception {
        String a = Backend.signUp("13850000041", "申请者甲");
        String b = Backend.signUp("13850000042", "申请者乙");
        String me = Backend.signIn("13850000043", "发布者");
        // This phone is the poster here, with one post; 甲 applies first and 乙 second.
        String post = Backend.post("/app/speedMatch/publish/create", me, "selfIntroduction=x&imageUrls=a.png").get("data").getAsString();
        apply(a, post, "甲来了");
        apply(b, post, "乙来了");
        device.start();
        tap("找CP");
        device.step("click llInitiateSpeed");
        device.step("wait 3000");
        assertEquals(SpeedListActivity.class, device.top().getClass());
        device.step("click recyclerView 0");
        device.step("wait 3000");
        // The list puts 乙's later application first, so row 0 is 乙, who is rejected, and row 1 is
        // 甲, who is agreed to.
        assertTrue(list("recyclerView").toString(), list("recyclerView").containsAll(java.util.Arrays.asList("申请者乙", "申请者甲")));

        device.step("click recyclerView 0");
        assertTrue(device.texts().contains("乙来了"));
        device.step("click btnReject");
        device.step("wait 2000");
        assertTrue(device.toasts.toString(), device.toasts.contains("已拒绝对方申请"));
        device.step("click recyclerView 1");
        device.step("click btnAgree");
        device.step("wait 2000");
        device.step("click btn_apply");
        device.step("wait 3000");
        assertEquals(CpCenterActivity.class, device.top().getClass());
        device.step("back");
        // After going back from the CP center, 进入CP中心 is no longer on screen.
        assertFalse(device.texts().toString(), device.texts().contains("进入CP中心"));

        // The accepted 甲 has status 1 and the rejected 乙 status 2, and 甲 now also has couple base
        // info.
        assertEquals("1", Backend.post("/app/speedMatch/apply/my/list", a, "").getAsJsonArray("data").get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("2", Backend.post("/app/speedMatch/apply/my/list", b, "").getAsJsonArray("data").get(0).getAsJsonObject().get("status").getAsString());
        assertTrue(Backend.get("/couple/getLoginCoupleBaseInfo", a).get("data").isJsonObject());
    }

    @Test
    public void speedChatTabsShowBothSidesAndTheVipUpsell() throws Exception {
        String[] other = poster("13850000051", "别人的帖", "女", "找人聊天");
        String me = Backend.signIn("13850000052", "聊天的我");
        apply(me, other[1], "我想聊");
        String post = Backend.post("/app/speedMatch/publish/create", me, "selfIntroduction=x&imageUrls=a.png").get("data").getAsString();
        // i from 3 to 6 gives the numbers 13850000053 to 13850000056: four new accounts, each
        // applying once to this phone's post.
        for (int i = 3; i < 7; i++) {
            apply(Backend.signUp("1385000005" + i, "来者" + i), post, "hi");
        }
        device.start();
        device.step("click rbMessage");
        tap("速配");
        // four applications: a free account is asked to take VIP to see them
        assertTrue(device.texts().toString(), device.texts().contains("开通会员查看全部申请"));
        tap("我的申请");
        // My side of the chat tabs shows the other person's post and the pending state of this
        // phone's application.
        assertTrue(list("recyclerView").toString(), list("recyclerView").containsAll(java.util.Arrays.asList("别人的帖", "正在申请中...")));
        tap("TA的申请");
        device.step("click llVip");
        assertEquals(VipServiceActivity.class, device.top().getClass());
    }

    @Test
    public void publishASpeedPostInThreeSteps() throws Exception {
        Backend.signIn("13850000061", "发速配");
        device.start();
        tap("找CP");
        device.step("click llInitiateSpeed");
        device.step("wait 3000");
        device.step("click btnStart");
        assertEquals(SpeedInfoActivity.class, device.top().getClass());
        device.step("click btnSubmit");
        // With no picture yet the submit is refused with the toast 请添加图片.
        assertTrue(device.toasts.toString(), device.toasts.contains("请添加图片"));
        // three pictures of the phone's gallery (the chooser's first cell is the camera)
        device.step("click albumRecyclerView 0");
        device.step("wait 3000");
        RecyclerView photos = (RecyclerView) device.find("recycler");
        for (int i = 1; i <= 3; i++) {
            device.click(photos.findViewHolderForAdapterPosition(i).itemView.findViewById(com.luck.picture.lib.R.id.btnCheck));
            device.step("wait 300");
        }
        device.step("click ps_complete_select");
        device.step("wait 3000");
        // The steps fill three pages, each ended by click btnSubmit: the intro text with 甜妹 and
        // 温柔, then btnEditXc and btnEditCp with 线上陪伴 and 奶系, then the same two ids with 抽烟 and 出轨.
        // Last come row 0 of recyclerView and btn_commit, with 5000 ms to publish.
        for (String s : new String[]{"click btnEditInfo", "type etContent 我喜欢旅行和摄影，想找同好一起", "click tvSubmit",
                "click btnEditXx", "tap 甜妹", "click tvSubmit", "click btnEditXg", "tap 温柔", "click tvSubmit", "click btnSubmit",
                "click btnEditXc", "tap 线上陪伴", "click tvSubmit", "click btnEditCp", "tap 奶系", "click tvSubmit", "click btnSubmit",
                "click btnEditXc", "tap 抽烟", "click tvSubmit", "click btnEditCp", "tap 出轨", "click tvSubmit", "click btnSubmit",
                "click recyclerView 0", "click btn_commit", "wait 5000"}) {
            device.step(s);
        }
        assertTrue(device.toasts.toString(), device.toasts.contains("恭喜您，速配发布成功"));
        assertEquals(SpeedListActivity.class, device.top().getClass());
        // another person sees it
        JsonArray seen = Backend.post("/app/speedMatch/publish/recommend/list", Backend.signUp("13850000062", "路人"), "").getAsJsonArray("data");
        assertEquals("我喜欢旅行和摄影，想找同好一起", seen.get(0).getAsJsonObject().get("selfIntroduction").getAsString());
        assertEquals("甜妹", seen.get(0).getAsJsonObject().get("imageStyle").getAsString());
        assertEquals(3, seen.get(0).getAsJsonObject().get("imageUrls").getAsString().split(",").length);
    }
}
