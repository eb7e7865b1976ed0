/*
 * End-to-end UI tests for couple binding, blessings, gifts, points, invites and rankings, run on a
 * simulated device against a stub backend. Each test first builds its accounts and data through
 * direct Backend and TestHook calls. Only then does it start the app and drive it with step
 * commands, asserting on activities, view texts, toasts and backend state. Shared preferences are
 * cleared and a new Device is created before every test, and the device is closed after it.
 */
package com.im.omyk.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;
import com.im.omyk.ui.Activity.CpCenterActivity;
import com.im.omyk.ui.Activity.CpDetailActivity;
import com.im.omyk.ui.Activity.GiftCenterActivity;
import com.im.omyk.ui.Activity.MySpaceActivity;
import com.im.omyk.ui.Activity.InviteHistoryActivity;
import com.im.omyk.ui.Activity.MyCpCodeActivity;
import com.im.omyk.ui.Activity.PayActivity;
import com.im.omyk.ui.Activity.RankingListActivity;
import com.im.omyk.ui.Activity.ShopActivity;
import com.im.omyk.ui.Activity.TaskGetScoreActivity;
import com.im.omyk.ui.Activity.TaskGetScoreShareImageActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.BackendServer;
import stubserver.TestHook;

/** Couples, gifts, points and rankings. */
@RunWith(DeviceLauncher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CoupleGiftTest {
    private static final String BASE = Device.backend();
    private Device device;

    @BeforeClass
    public static void backend() {
    }

    @Before
    public void install() {
        // Clearing preferences stops values saved by an earlier test from carrying over into this
        // one.
        SPStaticUtils.clear();
        // A fresh device is created for every test and given this directory.
        device = new Device(new java.io.File("/tmp/j9-shots"));
    }

    @After
    public void off() {
        device.close();
    }

    private void mine() {
        // Callers sign the account in through Backend before this, so the app starts with that
        // account's data.
        device.start();
        device.step("click rbMine");
        device.step("wait 3000");
    }

    /** My own space, as the home tab's avatar opens it. */
    private void mySpace() {
        mine();
        // Opens the space page from the current top activity, using the "my" mode and the current
        // uid.
        Goto.goMySpace(device.top(), "my", AppUtils.getUid());
        device.step("wait 3000");
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** The screen's own view of that id (not a list item's). */
    private String screenText(String id) {
        // device.find can match a view inside a list item. Looking its id up on the top activity
        // instead returns the view found by the activity's own lookup.
        return ((TextView) device.top().findViewById(device.find(id).getId())).getText().toString();
    }

    /** Types into the shown input of the popup over the screen (it has no id). */
    static void typeInPopup(Device d, String text) {
        // The search starts at the top activity's window decor view.
        d.type(edit(d.top().getWindow().getDecorView()), text);
    }

    /**
     * Depth-first search that returns the first shown EditText, or null if there is none.
     */
    private static EditText edit(View v) {
        if (v instanceof EditText && v.isShown()) {
            return (EditText) v;
        }
        // Children are visited from last to first, so a later child is checked before earlier
        // ones. Starting at -1 for a non-group view skips the loop.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    /** This phone signed in as a, bound as a couple with b (made on another phone); returns a's token. */
    static String couple(String a, String b) throws Exception {
        // The nickname takes the last two digits of the phone. For example,
        // "13860000022".substring(9) is "22", which gives "乙22".
        String other = Backend.signUp(b, "乙" + b.substring(9));
        String code = Backend.get("/couple/getLoginUserMatchNo", other).get("data").getAsString();
        // a is signed in only after b's code has been read, so the bind request carries a's token.
        String me = Backend.signIn(a, "甲" + a.substring(9));
        Backend.post("/couple/bind/" + code, me, "matchCode=" + code);
        return me;
    }

    static String coupleId(String token) throws Exception {
        return Backend.get("/couple/getLoginCoupleBaseInfo", token).getAsJsonObject("data").get("id").getAsString();
    }

    /** A gift of the couple space (1 玫瑰 10, 2 巧克力 52), paid with coins a test gave (billing never pays). */
    static void bless(String phone, String token, String goodsId, int qty) throws Exception {
        // The coins are given before the post. For example, 3 chocolates at 52 cost 156, which is
        // covered by 1000.
        TestHook.coins(phone, 1000);
        Backend.post("/couple/bless/create", token, "appGoodsId=" + goodsId + "&quantity=" + qty + "&msg=hi&coupleId=" + coupleId(token));
    }

    /** A new account that registered with the invite code of inviterToken's user. */
    static void invited(String inviterToken, String phone) throws Exception {
        String code = Backend.get("/couple/getLoginUserMatchNo", inviterToken).get("data").getAsString();
        // The SMS code is sent in mode 2, then read back from the stub server and used to log in
        // with the inviter's match code.
        Backend.post("/login/send/sms", null, "mode=2&phone=" + phone);
        String token = Backend.post("/login/loginBySms", null, "phone=" + phone + "&inviteCode=" + code + "&captcha="
                + BackendServer.lastSmsCode(phone)).getAsJsonObject("data").get("token").getAsString();
        // The nickname is URL-encoded because it contains non-ASCII text in a form body. Phone
        // "13860000042" becomes "朋友42".
        Backend.post("/my/modify/nickName", token, "nickName=" + java.net.URLEncoder.encode("朋友" + phone.substring(9), "UTF-8"));
    }

    @Test
    public void showAndCopyMyPairingCode() throws Exception {
        String me = Backend.signIn("13860000011", "小蓝");
        String code = Backend.get("/couple/getLoginUserMatchNo", me).get("data").getAsString();
        mySpace();
        device.step("click rlCp2");
        device.step("wait 2000");
        assertEquals(MyCpCodeActivity.class, device.top().getClass());
        // The regex puts a space after every character except the last, so "AB12" shows as "A B 1
        // 2".
        assertEquals(code.replaceAll("(.)(?!$)", "$1 "), text("tvCode"));
        device.step("click tvCopy");
        assertTrue(device.texts().toString(), device.texts().contains("配对码复制成功，提示对方点击 我的-CP空间，绑定和您的CP关系"));
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("我的配对码是 " + code + " 快来和我一起绑定CP关系吧~", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void bindCoupleByCode() throws Exception {
        String other = Backend.signUp("13860000002", "小红");
        String code = Backend.get("/couple/getLoginUserMatchNo", other).get("data").getAsString();
        String me = Backend.signIn("13860000001", "小明");
        mine();
        device.step("tap CP空间");
        device.step("tap 确定");
        // A code that does not exist is tried first and must give the 匹配号不存在 toast; the dialog is
        // then reopened with the real code.
        typeInPopup(device, "NOPE");
        device.step("tap 确定");
        device.step("wait 2000");
        assertTrue(device.toasts.toString(), device.toasts.contains("匹配号不存在"));
        device.step("tap CP空间");
        device.step("tap 确定");
        typeInPopup(device, code);
        device.step("tap 确定");
        device.step("wait 2000");
        assertTrue(device.toasts.toString(), device.toasts.contains("恭喜您，CP绑定成功!"));
        // From a's side, coupleNickNameB holds the partner's nickname.
        assertEquals("小红", Backend.get("/couple/getLoginCoupleBaseInfo", me).getAsJsonObject("data").get("coupleNickNameB").getAsString());
    }

    @Test
    public void coupleCentreShowsBoth() throws Exception {
        couple("13860000021", "13860000022");
        mySpace();
        device.step("click rlCp2");
        device.step("wait 2000");
        assertEquals(CpCenterActivity.class, device.top().getClass());
        assertEquals("甲21", text("tvNickName1"));
        assertEquals("乙22", text("tvNickName2"));
    }

    @Test
    public void coupleSpaceDeclarationAndBlessing() throws Exception {
        String me = couple("13860000031", "13860000032");
        mySpace();
        device.step("click rlCp2");
        device.step("wait 2000");
        device.step("click ivEnter");
        device.step("wait 2000");
        assertEquals(CpDetailActivity.class, device.top().getClass());
        // A couple bound on the same day counts as 1 day together.
        assertEquals("在一起 1 天", text("tvDayNum"));
        assertEquals("设置一下我们的宣言吧～", text("tvText"));

        device.step("click tvText");
        // Sending before typing anything must be refused with a toast.
        device.step("click tvSend");
        assertTrue(device.toasts.toString(), device.toasts.contains("请输入宣言"));
        device.step("type etText 永远在一起");
        device.step("click tvSend");
        device.step("wait 2000");
        assertTrue(device.toasts.toString(), device.toasts.contains("修改成功"));
        assertEquals("永远在一起", text("tvText"));

        // no coins: the blessing is refused and the buy-coin sheet leads to an unpaid order
        device.step("click rlGift");
        device.step("wait 2000");
        // The second tvSend, on the buy-coin sheet, opens PayActivity with an unpaid order.
        device.step("click tvSend");
        device.step("wait 2000");
        assertTrue(device.toasts.toString(), device.toasts.contains("K币余额不足，请充值"));
        assertEquals("余额:0", text("tvMoney"));
        device.step("click tvSend");
        device.step("wait 1000");
        assertEquals(PayActivity.class, device.top().getClass());
        assertEquals("立即支付6.00元", text("tvSend"));
        device.step("back");
        device.step("wait 1000");

        // A balance of 100 is enough for the rose, whose price of 10 leaves the 90 checked at the
        // end.
        TestHook.coins("13860000031", 100);
        device.step("click rlGift");
        device.step("wait 2000");
        device.step("click tvSend");
        device.step("wait 2000");
        assertTrue(device.toasts.toString(), device.toasts.contains("祝福发送成功"));
        device.step("click tvGiftDetail");
        device.step("wait 2000");
        assertEquals(GiftCenterActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().containsAll(java.util.Arrays.asList("玫瑰", "10K币", "x1")));
        device.step("click ivBack");
        device.step("click rlRank");
        device.step("wait 2000");
        assertEquals(RankingListActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().contains("甲31 ♥ 乙32"));
        // each page's own back control: the CP space, then the CP centre
        device.step("back");
        // The system back closes the CP space, and ivBack then closes the CP centre.
        device.step("click ivBack");
        assertEquals(MySpaceActivity.class, device.top().getClass());
        device.step("click rlCp2");
        assertEquals(CpCenterActivity.class, device.top().getClass());
        device.step("click ivBack");
        assertEquals(MySpaceActivity.class, device.top().getClass());
        JsonObject c = Backend.get("/couple/getLoginCoupleBaseInfo", me).getAsJsonObject("data");
        assertEquals("永远在一起", c.get("declaration").getAsString());
        // 100 coins given minus the 10-coin rose gives "90".
        assertEquals("90", Backend.get("/my/baseInfo", me).getAsJsonObject("data").get("virtualCoinBalance").getAsString());
    }

    @Test
    public void earnPointsByInviting() throws Exception {
        String me = Backend.signIn("13860000041", "邀请人");
        invited(me, "13860000042");
        mine();
        device.step("tap 获取积分");
        device.step("wait 2000");
        assertEquals(TaskGetScoreActivity.class, device.top().getClass());
        device.step("click tvShare");
        device.step("click llWX");
        device.step("wait 1000");
        // Sharing through llWX is expected to end with the 分享失败 toast here.
        assertTrue(device.toasts.toString(), device.toasts.contains("分享失败"));
        device.step("click tvCodeWay");
        device.step("click tvShareImage1");
        device.step("wait 2000");
        assertEquals(TaskGetScoreShareImageActivity.class, device.top().getClass());
        device.step("back");
        device.step("click tvInviteScore");
        device.step("wait 2000");
        assertEquals(InviteHistoryActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().contains("邀请用户: 朋友42"));
    }

    @Test
    public void pointsShop() throws Exception {
        Backend.signIn("13860000051", "积分");
        mine();
        device.step("tap 积分商城");
        device.step("wait 2000");
        assertEquals(ShopActivity.class, device.top().getClass());
        // A new account starts with 0 points.
        assertEquals("0", screenText("tvJifenNum"));
        // Clicking item 1 of the list does not exchange anything; it only shows a toast.
        device.step("click rvData 1");
        assertTrue(device.toasts.toString(), device.toasts.contains("请联系客服进行兑换"));
    }

    @Test
    public void giftCentreReceivedAndSent() throws Exception {
        String me = couple("13860000061", "13860000062");
        // Goods "2" with quantity 3 should appear in the gift centre as 巧克力, 52K币 and x3.
        bless("13860000061", me, "2", 3);
        mine();
        device.step("tap 礼物中心");
        device.step("wait 2000");
        assertEquals(GiftCenterActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().containsAll(java.util.Arrays.asList("收到的礼物", "发出的礼物", "巧克力", "52K币", "x3")));
    }

    @Test
    public void rankings() throws Exception {
        String other = couple("13860000073", "13860000074");
        // The other couple sends a rose (10) and this one a chocolate (52), so the 71/72 couple
        // leads with 52 and "第1名！" is expected. Because 13860000071 is signed in last, it is the
        // app's account.
        bless("13860000073", other, "1", 1);
        String me = couple("13860000071", "13860000072");
        bless("13860000071", me, "2", 1);
        device.start();
        Goto.goRankingList(device.top(), "0");
        device.step("wait 3000");
        assertEquals(RankingListActivity.class, device.top().getClass());
        assertEquals("第1名！", screenText("tvPoint"));
        // the podium shows last period's list (empty), the list this period's
        assertTrue(device.texts().toString(), device.texts().containsAll(java.util.Arrays.asList("虚位以待", "甲71", "52")));
        // Switches to the weekly list and then to the CP ranking to find the couple's entry.
        device.step("click tvWeek");
        device.step("wait 1000");
        device.step("tap CP排行榜");
        device.step("wait 1000");
        assertTrue(device.texts().toString(), device.texts().contains("甲71 ♥ 乙72"));
    }

    @Test
    public void freeVipByInviting() throws Exception {
        String me = Backend.signIn("13860000081", "会员");
        invited(me, "13860000082");
        // Two invited registrations should show as progress 2/5 and as 2 friends registered.
        invited(me, "13860000083");
        mine();
        device.step("click ivSign");
        device.step("tap 修改主页背景");
        device.step("wait 2000");
        assertEquals("邀请进度2/5", text("tvProgress"));
        assertEquals("已有2位好友完成注册", text("tvFinishNum"));
    }
}
