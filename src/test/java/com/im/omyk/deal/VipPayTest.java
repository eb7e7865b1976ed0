/*
 * These tests check the app's VIP, wallet, payment and high-quality auth screens by signing
 * accounts in over the backend's HTTP API and then driving the app with Device step strings. Each
 * test asserts on the top screen's class, on view texts, on the toasts collected so far, and on
 * the backend's order list. A purchase only becomes paid when an order is created over HTTP and
 * then marked with TestHook.paid; the app's own pay buttons end at PayActivity or at a failure
 * toast. Each test gets cleared preferences and a new Device, and the device is closed after it.
 * Calls that store a login must come before device.start, because start re-runs the Application's
 * onCreate on whatever is stored at that moment.
 */
package com.im.omyk.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;
import com.im.omyk.ui.Activity.MyWalletActivity;
import com.im.omyk.ui.Activity.PayActivity;
import com.im.omyk.ui.Activity.VipServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import stubserver.TestHook;

/** VIP, wallet, payment and high-quality auth. Billing never pays. */
@RunWith(DeviceLauncher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class VipPayTest {
    /**
     * Device.backend() runs when this class initialises, so the backend URL and the fixed location
     * are set as system properties before any app code reads them.
     */
    private static final String BASE = Device.backend();
    private Device device;

    /**
     * An empty class-level hook, matching the one in DeviceLauncher that loads its class before
     * the Application is made.
     */
    @BeforeClass
    public static void backend() {
    }

    @Before
    public void install() {
        // Clears the stored login and rules agreement left by the previous test; signIn then
        // stores this test's values.
        SPStaticUtils.clear();
        // The constructor also resets the picture chooser's double-tap guard, so taps made in an
        // earlier test do not block this one.
        device = new Device(new java.io.File("/tmp/j11-shots"));
    }

    @After
    public void off() {
        // Destroys every open screen and every started service, so nothing carries over into the
        // next test.
        device.close();
    }

    private void mine() {
        // Launches from the splash screen and waits up to 8 s for the screen to settle, then opens
        // the Mine tab.
        device.start();
        device.step("click rbMine");
        device.step("wait 3000");
    }

    /**
     * find fails unless a person could see and tap the view, so this also checks that the view is
     * reachable; it throws if the view is not a TextView.
     */
    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /**
     * The answer has already been checked for code "200"; the result is the "data" array of orders
     * with orderType 0.
     */
    private static JsonArray orders(String token) throws Exception {
        return Backend.post("/app/order/list", token, "orderType=0").getAsJsonArray("data");
    }

    @Test
    public void buyVipFromTheUpsell() throws Exception {
        // Signs up and stores the token, uid and phone on this phone without buying anything, so
        // the account is not a VIP.
        Backend.signIn("13860000101", "想要会员");
        mine();
        // not a VIP: changing the background shows the upsell, which leads to the VIP goods
        device.step("click ivSign");
        device.step("tap 修改主页背景");
        device.step("click ivBtn1");
        device.step("wait 2000");
        assertEquals(VipServiceActivity.class, device.top().getClass());
        assertEquals("会员尚未开通", text("tvVipOpenMsg"));
        assertEquals("立即支付 ¥30.00", text("tvPay"));
        device.step("click tvPay");
        // The first tap on pay comes before the agreement box is ticked, so only the reminder
        // toast appears.
        assertTrue(device.toasts.toString(), device.toasts.contains("购买前请阅读并同意相关协议"));
        // Selects item 2, counted from 0, of the price list; the asserts on PayActivity show it is
        // the yearly plan at 198.00.
        device.step("click priceRV 2");
        device.step("click cbRegister");
        device.step("click tvPay");
        device.step("wait 1000");
        assertEquals(PayActivity.class, device.top().getClass());
        assertEquals("年度会员", text("tvName"));
        assertEquals("立即支付198.00元", text("tvSend"));
    }

    /** The day that many of the unit (Calendar.MONTH, DAY_OF_MONTH) from now, in the pattern. */
    private static String after(int unit, int n, String pattern) {
        // Uses the default time zone and locale; Calendar.add clamps the day of month, so adding 1
        // MONTH to January 31 gives the last day of February.
        Calendar c = Calendar.getInstance();
        c.add(unit, n);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    @Test
    public void aPaidYearOfVipChangesTheWallpaperAndCountsInMonths() throws Exception {
        String me = Backend.signIn("13860000151", "会员甲");
        // Creates the order server-side and TestHook.paid settles it, so the account is a VIP
        // before the app starts.
        Backend.post("/app/order/create", me, "appGoodsId=23&quantity=1&payChannel=1");
        TestHook.paid("13860000151");
        mine();
        // a VIP changes the background: the picture chooser instead of the upsell
        device.step("click ivSign");
        device.step("tap 修改主页背景");
        device.step("wait 3000");
        // Checks the first picture in the chooser and confirms the selection; the phone's gallery
        // is filled by Device.start.
        device.step("click btnCheck");
        device.step("click ps_complete_select");
        device.step("wait 3000");
        assertTrue(device.toasts.toString(), device.toasts.contains("背景图片上传成功"));

        // the VIP page (through the visitors' page) shows the last day, a year on
        device.step("click rlVisitor");
        device.step("click tvSend");
        device.step("wait 2000");
        // The expiry is expected to be today plus 12 months, in the yyyy-MM-dd form the page
        // shows.
        assertEquals("VIP有效期至：" + after(Calendar.MONTH, 12, "yyyy-MM-dd"), text("tvVipOpenMsg"));
        // the wallet's recharges count it in months
        device.step("back");
        device.step("back");
        device.step("tap K币中心");
        device.step("click tvTitleCZ");
        device.step("wait 2000");
        assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("年度会员", "+12个月")));
    }

    @Test
    public void payingLeavesTheOrderUnpaid() throws Exception {
        String me = Backend.signIn("13860000111", "付款");
        mine();
        device.step("tap K币中心");
        device.step("wait 2000");
        device.step("click tvBuy");
        device.step("wait 2000");
        device.step("click rvData 1");
        device.step("click tvSend");
        device.step("wait 1000");
        // The amount on the pay screen confirms that item 1 of rvData is the 30.00 pack.
        assertEquals("立即支付30.00元", text("tvSend"));
        device.step("click tvSend");
        device.step("wait 2000");
        // WeChat pay can't be had: the app says so and closes the pay screen
        assertTrue(device.toasts.toString(), device.toasts.contains("支付失败，请重新下单，如有疑问请联系客服"));
        assertEquals(MyWalletActivity.class, device.top().getClass());
        // The failed WeChat attempt still left an order titled 300金币 whose payStatus is "0".
        JsonObject o = orders(me).get(0).getAsJsonObject();
        assertEquals("300金币", o.get("orderTitle").getAsString());
        assertEquals("0", o.get("payStatus").getAsString());
        assertEquals("0", text("tvMoney"));

        // Alipay: the SDK finds no way to pay and answers a failure after a while
        device.step("click tvBuy");
        device.step("wait 2000");
        device.step("click tvSend");
        device.step("wait 1000");
        device.step("click rlAli");
        device.step("click tvSend");
        // Polls up to 15 times at 2 s per wait (each step adds a 600 ms pause) and stops as soon
        // as the failure toast arrives.
        for (int k = 0; k < 15 && !device.toasts.contains("支付失败"); k++) {
            device.step("wait 2000");
        }
        assertTrue(device.toasts.toString(), device.toasts.contains("支付失败"));
        assertEquals(MyWalletActivity.class, device.top().getClass());
        // Each pay attempt created its own order, so there are two, and neither is paid.
        assertEquals(2, orders(me).size());
        assertEquals("0", orders(me).get(0).getAsJsonObject().get("payStatus").getAsString());
    }

    @Test
    public void walletBalanceAndHistoryByDate() throws Exception {
        String me = CoupleGiftTest.couple("13860000121", "13860000122");
        CoupleGiftTest.bless("13860000121", me, "1", 2);
        mine();
        device.step("tap K币中心");
        device.step("wait 2000");
        assertEquals(MyWalletActivity.class, device.top().getClass());
        // The balance and the 玫瑰 spend line come from the gift sent just above through the
        // backend.
        assertEquals("980", text("tvMoney"));
        assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("玫瑰", "-20K币")));

        device.step("click tvTitleCZ");
        device.step("wait 1000");
        // The recharge tab lists no gift spending.
        assertTrue(device.texts().toString(), !device.texts().contains("玫瑰"));
        device.step("click tvTitleXF");
        device.step("click tvDate");
        // Months are 0-based as in DatePicker, so 0 is January; the first dialog sets the start
        // date and the second sets the end date.
        pickDate(2020, 0, 1);
        pickDate(2020, 0, 31);
        device.step("wait 1000");
        assertEquals("2020-01-01 至 2020-01-31", text("tvDate"));
        assertTrue(device.texts().toString(), !device.texts().contains("玫瑰"));
    }

    private void pickDate(int y, int m, int d) {
        // Takes the most recently shown dialog: the first call gets the one opened by tvDate, and
        // the second gets the one that appears after the first is confirmed.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(y, m, d);
        // A real touch at the button's centre, which fails if the button is hidden or covered.
        device.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        device.step("wait 500");
    }

    @Test
    public void buyHighQualityAuth() throws Exception {
        Backend.signIn("13860000131", "认证");
        device.start();
        device.step("click rbRating");
        device.step("wait 2000");
        // The original price and the discount line are shown before anything is bought.
        assertEquals("¥199.00", text("tvOldPrice"));
        assertEquals("已优惠100元", text("tvReducePrice"));
        device.step("click rlPurchase");
        assertTrue(device.toasts.toString(), device.toasts.contains("购买前请阅读并同意相关协议"));
        device.step("click rightType");
        device.step("wait 1000");
        device.step("click llCheckAgree");
        device.step("click rlPurchase");
        device.step("wait 1000");
        assertEquals(PayActivity.class, device.top().getClass());
        assertEquals("立即支付99.00元", text("tvSend"));
    }

    @Test
    public void authProgressSwapAndChat() throws Exception {
        String a = Backend.signUp("13860000142", "评委甲");
        String b = Backend.signUp("13860000143", "评委乙");
        Backend.signUp("13860000144", "评委丙");
        String me = Backend.signIn("13860000141", "认证者");
        // Goods 51 is the auth product; once it is paid, the backend record lists the invited
        // graders.
        Backend.post("/app/order/create", me, "appGoodsId=51&quantity=1&payChannel=1");
        TestHook.paid("13860000141");
        String auth = "/app/high/quality/auth/";
        for (com.google.gson.JsonElement e : Backend.get(auth + "query/last/record", me).getAsJsonObject("data").getAsJsonArray("lastInviteUserList")) {
            String who = e.getAsJsonObject().get("nickName").getAsString();
            String id = e.getAsJsonObject().get("id").getAsString();
            // 丙 never answers, 乙 accepts without scoring, and 甲 accepts and scores 5, each using
            // their own login token.
            if (!who.equals("评委丙")) {
                Backend.get(auth + "acceptOrRefuse/invite/" + id + "?accept=true", who.equals("评委甲") ? a : b);
            }
            if (who.equals("评委甲")) {
                Backend.get(auth + "markScore/" + id + "?markScoreLevel=5", a);
            }
        }
        device.start();
        device.step("click rbRating");
        device.step("wait 2000");
        // newest invitees first: 丙 has not accepted, 乙 accepted, 甲 scored
        assertEquals(Arrays.asList("认证中", "未同意", "未打分", "已打分"),
                Arrays.asList(text("tvRZStatus"), text("tvStatus1"), text("tvStatus2"), text("tvStatus3")));
        // Three replacements are available before any has been used.
        assertEquals("申请换人(3/3)", text("tvChangeUser"));

        // swap the one who accepted but has not scored
        device.step("click tvChangeUser");
        device.step("click ivChange");
        device.step("tap 确定");
        device.step("wait 2000");
        assertTrue(device.toasts.toString(), device.toasts.contains("更换成功"));
        assertEquals("申请换人(2/3)", text("tvChangeUser"));
        // The backend counts the replacement too, so the record shows it once.
        assertEquals("1", Backend.get(auth + "query/last/record", me).getAsJsonObject("data")
                .getAsJsonObject("appHighQualityAuthRecordVO").get("replaceUserTimes").getAsString());

        // the one who scored: a tap opens the chat with them
        device.step("click tvInviteUser 0");
        device.step("wait 2000");
        assertTrue(device.top().getClass().getName(), device.top().getClass().getSimpleName().contains("Chat"));
    }

    @Test
    public void aPassedAuthShowsItsLastDay() throws Exception {
        Map<String, String> graders = new HashMap<>();
        for (String n : new String[]{"1", "2", "3"}) {
            // Phones 13860000161 to 163 become 评委1 to 评委3; the map lets each invite be answered
            // with the matching grader's token.
            graders.put("评委" + n, Backend.signUp("1386000016" + n, "评委" + n));
        }
        String me = Backend.signIn("13860000160", "优质者");
        Backend.post("/app/order/create", me, "appGoodsId=51&quantity=1&payChannel=1");
        TestHook.paid("13860000160");
        String auth = "/app/high/quality/auth/";
        for (com.google.gson.JsonElement e : Backend.get(auth + "query/last/record", me).getAsJsonObject("data").getAsJsonArray("lastInviteUserList")) {
            String grader = graders.get(e.getAsJsonObject().get("nickName").getAsString());
            String id = e.getAsJsonObject().get("id").getAsString();
            Backend.get(auth + "acceptOrRefuse/invite/" + id + "?accept=true", grader);
            Backend.get(auth + "markScore/" + id + "?markScoreLevel=5", grader);
        }
        // all three scored 5: the auth passed, for the 30 days bought
        device.start();
        device.step("click rbRating");
        device.step("wait 2000");
        // Three scores of 5 pass the auth, and its last day is expected 30 days from today in
        // yyyy.MM.dd form.
        assertEquals("到期时间：" + after(Calendar.DAY_OF_MONTH, 30, "yyyy.MM.dd"), text("tvRatingText1"));
    }
}
