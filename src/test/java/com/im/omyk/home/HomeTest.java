/*
 * Each test creates other accounts through Backend, signs this phone in with a profile, starts the
 * app and checks what the home page and its lists show for those accounts. person and me post the
 * sex, birthday, province and optional place that the recommended and nearby lists and the
 * same-city match work from, and friendsTab and rows read the lists back, scrolling row by row.
 * Results are checked on screen texts, toasts, views found by id, the class of the top activity
 * and values Backend reports afterwards. Each test starts from cleared shared preferences and a
 * new Device that is closed when it ends.
 */
package com.im.omyk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.im.omyk.R;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;
import com.im.omyk.ui.Activity.ChatP2PChatActivity;
import com.im.omyk.ui.Activity.EditInfoActivity;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.ui.Activity.MatchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home: nearby, recommended, random match, the rating banner, discovery. */
@RunWith(DeviceLauncher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeTest {
    private static final String BASE = Device.backend();
    /**
     * Static counter behind phone(); it only grows, so each call while the class is loaded gives a
     * number not used before.
     */
    private static int phones;
    private Device device;

    @BeforeClass
    public static void backend() {
    }

    /** With screenshots: drawing the screen runs the tab pager's scroll on, as a phone's frames do. */
    @Before
    public void install() {
        SPStaticUtils.clear();
        device = new Device(new java.io.File("/tmp/j3-shots"));
    }

    @After
    public void off() {
        device.close();
    }

    private static String phone() {
        // Pre-increment: the first call gives 13820000001 and the second 13820000002.
        return String.valueOf(13820000000L + ++phones);
    }

    /** Another person with a sex and province, at lat,lng when given; returns the token. */
    static String person(String nick, String sex, String province, String latLng) throws Exception {
        // Other people are made with Backend.signUp, while the phone's own account in me() comes
        // from Backend.signIn.
        String t = Backend.signUp(phone(), nick);
        Backend.post("/my/modify/baseInfo", t, "sex=" + URLEncoder.encode(sex, "UTF-8") + "&birthday=1998-05-01&province="
                + URLEncoder.encode(province, "UTF-8"));
        // Without latLng no place is posted and the person has only a province; a given
        // "31.2304,121.4737" is split at the comma into lat 31.2304 and lng 121.4737, and city is
        // always x.
        if (latLng != null) {
            String[] p = latLng.split(",");
            Backend.post("/my/updatePlace", t, "lat=" + p[0] + "&lng=" + p[1] + "&city=x");
        }
        return t;
    }

    /** This phone signed in as a man of that province, the app started on the home tab. */
    private String me(String nick, String province) throws Exception {
        String t = Backend.signIn(phone(), nick);
        // The profile is posted before device.start, so the home page loads this sex and province
        // on its first screen.
        Backend.post("/my/modify/baseInfo", t, "sex=%E7%94%B7&birthday=1995-01-01&province=" + URLEncoder.encode(province, "UTF-8"));
        device.start();
        return t;
    }

    /** The tab of the home page's "玩圈" part: 0 nearby, 1 recommended. */
    private void friendsTab(int n) {
        // The tab bar is found beside ivGridType; a TabLayout keeps its tab views inside its first
        // child, so child n of that child is tab n.
        ViewGroup tabs = ((View) device.find("ivGridType").getParent()).findViewById(R.id.tabLayout);
        device.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(n));
        device.step("wait 3000");
    }

    /** Name and place of each row a person sees scrolling through the shown user list. */
    private List<String> rows() {
        RecyclerView rv = (RecyclerView) device.find("rvDataLinear");
        List<String> out = new ArrayList<>();
        // Each position is scrolled to and given 50 ms before it is read, because only laid-out
        // rows have a view holder; a row below the screen would otherwise give null.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            device.step("wait 50");
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            // Name and city are joined with one space, and the city text carries its own trailing
            // "  ·", which gives entries such as "若云 浙江省  ·".
            out.add(((TextView) row.findViewById(R.id.tvName)).getText() + " " + ((TextView) row.findViewById(R.id.tvCity)).getText());
        }
        return out;
    }

    @Test
    public void recommendedShowsMyCardAndTheOtherSex() throws Exception {
        // Two women of different provinces and one man; this phone is a man of 上海市, and the list
        // is expected to hold both women whatever their province and to leave out the man.
        person("若云", "女", "浙江省", null);
        person("若雪", "女", "上海市", null);
        person("阿强", "男", "上海市", null);
        me("阿明", "上海市");
        assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("阿明", "上海市  ·", "在线")));
        assertFalse(device.toasts.toString(), device.toasts.contains("服务器错误,请稍后再试"));
        String rows = rows().toString();
        assertTrue(rows, rows.contains("若云 浙江省  ·") && rows.contains("若雪 上海市  ·"));
        assertFalse(rows.contains("阿强"));
        // no album yet: the card asks for one and leads to the profile editor
        device.step("click rlNoData");
        assertEquals(EditInfoActivity.class, device.top().getClass());
    }

    @Test
    public void nearbyListsTheOtherSexThenTheChosenOne() throws Exception {
        // 近邻阿东 is 0.01 degree of latitude north of 近邻小雪; at about 111 km per degree that is about
        // 1.11 km, which the list shows as 1.1km.
        person("近邻小雪", "女", "上海市", "31.2304,121.4737");
        person("近邻阿东", "男", "上海市", "31.2404,121.4737");
        me("阿亮", "上海市");
        friendsTab(0);
        String rows = rows().toString();
        assertTrue(rows, rows.contains("近邻小雪 0m"));
        assertFalse(rows.contains("近邻阿东"));
        device.step("click ivFiltrate2");
        // In the filter, rvSex cell 0 brings up the man and drops the woman, and cell 2 below
        // matches nobody nearby.
        device.step("click rvSex 0");
        device.step("click tvSend");
        device.step("wait 3000");
        rows = rows().toString();
        assertTrue(rows, rows.contains("近邻阿东 1.1km"));
        assertFalse(rows.contains("近邻小雪"));
        // a sex nobody nearby has: the list empties
        device.step("click ivFiltrate2");
        device.step("click rvSex 2");
        device.step("click tvSend");
        device.step("wait 3000");
        assertTrue(device.texts().toString(), device.texts().contains("暂无数据"));
    }

    @Test
    public void sameCityMatchOpensTheChatAndUsesAFreeTry() throws Exception {
        // No person in this class has 西藏自治区 until 拉萨小卓 is created below, so the first same-city
        // match finds nobody.
        String me = me("阿杰", "西藏自治区");
        // nobody else is in my province yet: the match says so and closes
        device.step("click llCity");
        device.step("wait 2000");
        assertTrue(device.toasts.contains("暂时没有匹配到合适的人，请稍后再试"));
        assertEquals(MainActivity.class, device.top().getClass());
        person("拉萨小卓", "女", "西藏自治区", null);
        device.step("click llCity");
        device.step("wait 2000");
        assertEquals(MatchActivity.class, device.top().getClass());
        assertEquals("拉萨小卓", ((TextView) device.find("tvName")).getText().toString());
        device.step("click tvChat");
        device.step("wait 3000");
        assertEquals(ChatP2PChatActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("拉萨小卓"));
        // After the one match that opened the chat, the backend reports 2 same-city free tries
        // left.
        assertEquals("2", Backend.post("/app/relation/queryFreeTimeAndPrice", me, "").getAsJsonObject("data")
                .get("sameCityMatchFreeTime").getAsString());
    }

    @Test
    public void ratingBannerShowsMyAttitudeAndOpensTheRatingTab() throws Exception {
        String t = Backend.signIn(phone(), "阿文");
        // Only sex and emotionAttitude are set, with no birthday or province; the attitude Sado is
        // what the banner image below is checked against.
        Backend.post("/my/modify/baseInfo", t, "sex=%E7%94%B7&emotionAttitude=Sado");
        device.start();
        assertEquals("免费3/次", ((TextView) device.find("tvSpeed")).getText().toString());
        ImageView banner = (ImageView) device.find("ivRating");
        // Drawables loaded from the same resource share a constant state, so this checks that the
        // banner shows R.mipmap.banner_sado_no.
        assertEquals(banner.getContext().getDrawable(R.mipmap.banner_sado_no).getConstantState(), banner.getDrawable().getConstantState());
        device.step("click rlRating");
        assertTrue(((CompoundButton) device.find("rbRating")).isChecked());
        // getGlobalVisibleRect returns true only if some part of rlPurchase is on screen after the
        // tab switch.
        assertTrue(device.find("rlPurchase").getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void discoveryShowsItsRows() throws Exception {
        me("阿武", "上海市");
        device.step("click rbFind");
        // The discovery list is expected to hold 6 rows as soon as its tab opens, with no wait
        // step in between.
        assertEquals(6, ((RecyclerView) device.find("rvTalk")).getAdapter().getItemCount());
    }
}
