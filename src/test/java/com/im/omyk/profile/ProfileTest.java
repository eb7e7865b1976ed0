/*
 * Drives the app's own-profile and other-user screens on a Robolectric device and checks the
 * screens against the backend at BASE. Each test first builds its data over HTTP through Backend:
 * a new account, album pictures, posts, visits and follows. It then walks the UI with device.step
 * commands and asserts on shown texts, toasts, the top activity and what Backend reads back.
 * signIn must run before mine() and before any helper that reads me or uid. The static counter
 * gives every account in a run its own phone number, so tests do not share users.
 */
package com.im.omyk.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.im.omyk.R;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;
import com.im.omyk.ui.Activity.AlbumEditActivity;
import com.im.omyk.ui.Activity.CommonEditActivity;
import com.im.omyk.ui.Activity.EditInfoActivity;
import com.im.omyk.ui.Activity.ImpeachActivity;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.ui.Activity.MySpaceActivity;
import com.im.omyk.ui.Activity.PhotoViewActivity;
import com.im.omyk.ui.Activity.VipServiceActivity;
import com.im.omyk.ui.Activity.VisitorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;

/** My page, my profile and album, other users' spaces, photos, visitors. */
@RunWith(DeviceLauncher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ProfileTest {
    /**
     * Evaluated once when the class loads; tests compare uploaded picture URLs against the prefix
     * BASE + "/files/".
     */
    private static final String BASE = Device.backend();
    private static int phones;
    private Device device;
    /**
     * Token of the account signed in by signIn; null until signIn runs.
     */
    private String me;
    /**
     * Numeric user id of that same account, read back from /my/baseInfo rather than taken from the
     * sign-in reply.
     */
    private String uid;

    @BeforeClass
    public static void backend() {
    }

    @Before
    public void install() {
        // Cleared before the device is built so a login or flag stored by the previous test cannot
        // carry over.
        SPStaticUtils.clear();
        device = new Device(null);
    }

    @After
    public void off() {
        // Runs after every test, failing ones included, so each test starts with a fresh device.
        device.close();
    }

    private static String phone() {
        // %04d zero-pads the counter: the first call returns "13810000001", the twelfth
        // "13810000012".
        return String.format("1381000%04d", ++phones);
    }

    private static String uid(String token) throws Exception {
        // Follows data.userId in the /my/baseInfo reply; a reply without data fails here with a
        // NullPointerException.
        return Backend.get("/my/baseInfo", token).getAsJsonObject("data").get("userId").getAsString();
    }

    private static JsonObject info(String token) throws Exception {
        // Same endpoint as uid(), but returns the whole data object so tests can check several
        // saved fields.
        return Backend.get("/my/baseInfo", token).getAsJsonObject("data");
    }

    /** This phone signed in as a new account. */
    private void signIn(String nick) throws Exception {
        // Each call takes a new number, so every test signs in as a different, empty account.
        me = Backend.signIn(phone(), nick);
        uid = uid(me);
    }

    /** Starts the app and opens the Mine tab. */
    private void mine() {
        device.start();
        // The wait gives the Mine tab time to load its counts before tests read them.
        step("click rbMine", "wait 3000");
    }

    private void step(String... lines) {
        for (String l : lines) {
            device.step(l);
        }
    }

    private String text(String id) {
        // The cast fails with ClassCastException if the id names a view that is not a TextView.
        return ((TextView) device.find(id)).getText().toString();
    }

    /** Clicks the view id in item n of the list. */
    private void clickIn(String list, int n, String id) {
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so n
        // must be an item on screen.
        RecyclerView rv = (RecyclerView) device.find(list);
        // The id is resolved by name in the app's package, so any view id in the row's layout can
        // be passed as a string.
        device.click(rv.findViewHolderForAdapterPosition(n).itemView.findViewById(rv.getResources().getIdentifier(id, "id", "com.im.omyk")));
        step("wait 1000");
    }

    /** A person's finger on a wheel: a tap rows below the centre row (negative: above). */
    private void wheel(String id, int rows) {
        View v = device.find(id);
        // Centre plus rows sevenths of the height. With a 700 px view and rows = 2, y = 350 + 200
        // = 550; rows = 99 lands far past the bottom edge.
        float y = v.getHeight() / 2f + rows * v.getHeight() / 7f;
        // Both events share down time t and the up comes 50 ms later, so the pair reads as a short
        // tap.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, y, 0));
    }

    /** Picks the gallery's first picture in the phone's picture chooser. */
    private void pickPicture() {
        // Checks the first picture, confirms the chooser, then waits for the upload to finish.
        step("wait 3000", "click btnCheck", "click ps_complete_select", "wait 3000");
    }

    private static String enc(String s) throws Exception {
        // Form bodies carry Chinese text, so values are percent-encoded as UTF-8 first.
        return URLEncoder.encode(s, "UTF-8");
    }

    @Test
    public void myPageShowsCountsVisitorsAlbumPostsAndRights() throws Exception {
        signIn("小明");
        // Two album pictures, so the second album slot (ivPic2) must be visible later.
        Backend.post("/my/album/batchAddImage", me, "imageUrls=" + BASE + "/files/a.png," + BASE + "/files/b.png");
        Backend.post("/app/community/post/create", me, "type=0&textContent=" + enc("今天的心情"));
        String other = Backend.signUp(phone(), "来访者");
        // The visit and the follow below are made by other, so the three counters asserted after
        // mine() each read "1".
        Backend.post("/appUser/visit/homePage/" + uid, other, "");
        Backend.post("/app/relation/interest/" + uid, other, "");
        mine();

        assertTrue(device.texts().toString(), device.texts().contains("小明"));
        assertEquals("ID:" + uid, text("tvId"));
        assertEquals("1", text("tvFK"));
        assertEquals("1", text("tvFS"));
        assertEquals("1", text("tvVisitorNum"));
        assertEquals(View.VISIBLE, device.find("ivPic2").getVisibility());
        step("click tvDtTitle");
        assertTrue(device.texts().toString(), device.texts().contains("今天的心情"));

        // the rights banner's first page (an unpaid user's auth page) leads to the rating tab
        View page = device.find("rlRating");
        // Climbs from rlRating to the view whose parent is the banner's RecyclerView, that is the
        // whole page item, so the click hits the page itself.
        while (!(page.getParent() instanceof RecyclerView)) {
            page = (View) page.getParent();
        }
        device.click(page);
        step("wait 1000");
        // The rating radio button must end up checked after the banner page is clicked.
        assertTrue(((android.widget.CompoundButton) device.find("rbRating")).isChecked());
    }

    @Test
    public void avatarChangesAndWallpaperAsksAnUnpaidUserToPay() throws Exception {
        signIn("小红");
        mine();
        step("click ivHead");
        pickPicture();
        // The avatar upload must report success and leave a profile URL on the backend's files
        // path.
        assertTrue(device.toasts.toString(), device.toasts.contains("修改成功"));
        assertTrue(info(me).get("profile").getAsString().startsWith(BASE + "/files/"));

        step("click ivWallpaper", "tap 修改主页背景", "wait 2000");
        // An unpaid user sees the invite-progress screen, and the wallpaper stays empty on the
        // backend.
        assertTrue(device.texts().toString(), device.texts().contains("邀请进度0/5"));
        assertEquals("", info(me).get("wallpaper").getAsString());
    }

    @Test
    public void profileFieldsAreSavedAndAMinorBirthdayIsRefused() throws Exception {
        signIn("小刚");
        mine();
        step("click tvEditUser", "wait 2000");
        assertEquals(EditInfoActivity.class, device.top().getClass());

        // this year, at the wheel's end: under 18
        step("click rlCSRQ");
        // 99 rows below the centre moves the year wheel to its end.
        wheel("year", 99);
        step("click tvSure", "wait 1000");
        assertTrue(device.toasts.toString(), device.toasts.contains("您的年龄未满18周岁，无法完成修改"));
        // Reopens the date picker and confirms it unchanged; the saved birthday must then be
        // 1990-03-03 as asserted below.
        step("click rlCSRQ", "click tvSure", "wait 2000");
        step("click rlSG");
        // Two rows below the centre of the height wheel; the result is saved as 172cm.
        wheel("wheelView", 2);
        step("click tvSure", "wait 2000");
        // Picks item 1 of the orientation list, saved and shown as 无性恋.
        step("click rlQXSF", "click rvData 1", "click tvConfirm", "wait 2000");

        assertTrue(device.toasts.contains("修改成功"));
        assertEquals("172cm", text("tvSG"));
        assertEquals("无性恋", text("tvQXSF"));
        JsonObject i = info(me);
        assertEquals("1990-03-03", i.get("birthday").getAsString());
        assertEquals("172", i.get("height").getAsString());
        assertEquals("无性恋", i.get("sexualOrientation").getAsString());
    }

    @Test
    public void nicknameMustBeShortAndFreeAndTheSignatureChangesOnceAMonth() throws Exception {
        // A separate account takes the nickname 重名 first, so trying it later must be refused as
        // already used.
        Backend.signUp(phone(), "重名");
        signIn("小李");
        mine();
        step("click tvEditUser", "wait 2000", "click rlNickName");
        assertEquals(CommonEditActivity.class, device.top().getClass());
        // Eleven characters, one over the limit the toast states.
        step("type etSign 一二三四五六七八九十一", "click tvSend", "wait 1000");
        assertTrue(device.toasts.contains("昵称最多10个字符"));
        step("type etSign 重名", "click tvSend", "wait 2000");
        assertTrue(device.toasts.toString(), device.toasts.contains("昵称已被使用"));
        step("type etSign 小李子", "click tvSend", "wait 2000");
        assertEquals(EditInfoActivity.class, device.top().getClass());
        assertEquals("小李子", text("tvNickName"));

        step("click rlSign", "type etSign 你好呀", "click tvSend", "wait 2000");
        assertEquals("你好呀", info(me).get("personalSignature").getAsString());
        // a second change this month: the VIP offer
        step("click rlSign", "type etSign 再改一次", "click tvSend", "wait 2000");
        assertTrue(device.toasts.toString(), device.toasts.contains("本月修改次数上限，请下个月再来修改。"));
        assertEquals(View.VISIBLE, device.find("tvGet").getVisibility());
        // The refused second edit must leave the first signature on the backend.
        assertEquals("你好呀", info(me).get("personalSignature").getAsString());
    }

    @Test
    public void interestTagsAreChosenAndSaved() throws Exception {
        signIn("小王");
        mine();
        // Picks the first two tags and saves them.
        step("click tvEditUser", "wait 2000", "click rlBQ", "wait 2000", "click rvData 0", "click rvData 1", "click tvSend", "wait 2000");
        assertTrue(device.toasts.toString(), device.toasts.contains("保存成功"));
        assertEquals(EditInfoActivity.class, device.top().getClass());
        JsonArray tags = info(me).getAsJsonArray("userLabelVOList");
        assertEquals(2, tags.size());
        // The second saved tag's name, read from the backend, must appear on the edit screen.
        assertTrue(device.texts().toString(), device.texts().contains(tags.get(1).getAsJsonObject().get("labelName").getAsString()));
    }

    @Test
    public void albumPhotosAreDeletedAndAdded() throws Exception {
        signIn("小张");
        mine();
        step("click tvAddPic", "wait 2000");
        assertEquals(AlbumEditActivity.class, device.top().getClass());
        // Cell 0 of the album editor opens the picture chooser.
        step("click rvPic 0");
        pickPicture();
        step("click tvSend", "wait 3000");
        assertTrue(device.toasts.toString(), device.toasts.contains("修改成功"));
        assertEquals(MainActivity.class, device.top().getClass());
        JsonArray album = Backend.get("/my/album", me).getAsJsonArray("data");
        assertEquals(1, album.size());
        assertTrue(album.get(0).getAsJsonObject().get("imageUrl").getAsString().startsWith(BASE + "/files/"));
        // the photo shows, and no 暂无数据 under it
        assertFalse(device.texts().toString(), device.texts().contains("暂无数据"));

        step("click tvAddPic", "wait 2000", "click ivDel", "tap 确定", "wait 2000");
        assertTrue(device.toasts.contains("删除成功"));
        // After the delete the backend album is empty, and back on the main screen the first album
        // slot is hidden.
        assertEquals(0, Backend.get("/my/album", me).getAsJsonArray("data").size());
        step("back", "wait 2000");
        assertEquals(View.GONE, device.top().findViewById(R.id.ivPic1).getVisibility());
    }

    /** Checks the gallery's cells at these positions (the first cell is the camera). */
    private void check(int... cells) {
        RecyclerView photos = (RecyclerView) device.find("recycler");
        for (int i : cells) {
            // findViewHolderForAdapterPosition returns null for a cell not laid out; each listed
            // cell's check button is clicked once, in the order given.
            device.click(photos.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btnCheck));
        }
        step("click ps_complete_select", "wait 3000");
    }

    @Test
    public void aPhotoUncheckedOnASecondPickIsNotUploaded() throws Exception {
        signIn("小张");
        mine();
        step("click tvAddPic", "wait 2000", "click rvPic 0", "wait 3000");
        // The first pick checks cells 1 and 2; the second pick checks only cell 2, so one picture
        // must reach the album.
        check(1, 2);
        step("click rvPic 0", "wait 3000");
        check(2);
        step("click tvSend", "wait 3000");
        assertTrue(device.toasts.toString(), device.toasts.contains("修改成功"));
        assertEquals(1, Backend.get("/my/album", me).getAsJsonArray("data").size());
    }

    @Test
    public void anotherUsersSpaceShowsTheirProfilePostsAndCopiesTheirId() throws Exception {
        signIn("小周");
        String other = Backend.signUp(phone(), "阿杰");
        String otherId = uid(other);
        Backend.post("/my/modify/personalSignature", other, "personalSignature=" + enc("爱旅行"));
        Backend.post("/app/community/post/create", other, "type=0&textContent=" + enc("阿杰的动态"));
        // other follows this account, so other is item 0 of the list opened from llFS.
        Backend.post("/app/relation/interest/" + uid, other, "");
        mine();
        step("click llFS", "wait 2000", "click rvData 0", "wait 3000");

        assertEquals(MySpaceActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().contains("阿杰"));
        assertTrue(device.texts().contains("爱旅行"));
        step("click tvId");
        // Clicking the id copies other's user id to the clipboard.
        assertEquals(otherId, ClipboardUtils.getText().toString());
        step("click rlCp2");
        assertTrue(device.toasts.contains("对方暂无CP喔~"));
        // the visit is on their visitors list
        assertEquals(uid, Backend.get("/my/visitor", other).getAsJsonArray("data").get(0).getAsJsonObject().get("userId").getAsString());

        // The posts tab shows other's post; its more menu offers a report that opens
        // ImpeachActivity.
        step("click tvDtTitle");
        assertTrue(device.texts().toString(), device.texts().contains("阿杰的动态"));
        clickIn("rvData", 0, "ivMore");
        step("click llReport", "wait 1000");
        assertEquals(ImpeachActivity.class, device.top().getClass());
    }

    @Test
    public void myOwnPostsAreLikedCollectedAndDeleted() throws Exception {
        signIn("小陈");
        // Keeps the first post's id from the create reply so its likes and collect flag can be
        // read back.
        String first = Backend.post("/app/community/post/create", me, "type=0&textContent=" + enc("第一条")).get("data").getAsString();
        Backend.post("/app/community/post/create", me, "type=0&textContent=" + enc("第二条"));
        mine();
        // the older post is the second in the list
        step("click tvDtTitle");
        // Position 1 is the older post, the one saved as first.
        clickIn("rvData", 1, "ivLike");
        assertEquals("1", Backend.get("/app/community/post/detail/" + first, me).getAsJsonObject("data").get("totalLikes").getAsString());
        clickIn("rvData", 1, "ivMore");
        step("click llCollection", "wait 2000");
        assertTrue(device.toasts.contains("收藏成功"));
        assertTrue(Backend.get("/app/community/post/detail/" + first, me).getAsJsonObject("data").get("selfCollectFlag").getAsBoolean());
        clickIn("rvData", 1, "ivMore");
        step("click llDel", "tap 确定", "wait 2000");
        assertTrue(device.toasts.contains("删除成功"));
        assertFalse(device.texts().contains("第一条"));
        assertTrue(device.texts().contains("第二条"));
        // Lists only this user's posts; one must remain after the delete.
        JsonArray left = Backend.post("/app/community/post/pageList", me, "sendUserId=" + uid).getAsJsonArray("data");
        assertEquals(1, left.size());
    }

    @Test
    public void albumPhotosOpenFullScreenAndOneIsSaved() throws Exception {
        signIn("小林");
        mine();
        step("click tvAddPic", "wait 2000", "click rvPic 0");
        pickPicture();
        step("click tvSend", "wait 3000");
        String url = Backend.get("/my/album", me).getAsJsonArray("data").get(0).getAsJsonObject().get("imageUrl").getAsString();
        // Adds the same URL a second time, so the album holds two pictures.
        Backend.post("/my/album/batchAddImage", me, "imageUrls=" + url);
        // back from another screen, the page shows both
        step("click tvEditUser", "wait 1000", "back", "wait 2000");
        step("click ivPic2", "wait 2000");
        assertEquals(PhotoViewActivity.class, device.top().getClass());
        assertEquals("2/2", text("tvNum"));
        device.longClick(device.find("photo_view"));
        step("tap 保存至相册", "wait 3000");
        assertTrue(device.toasts.toString(), device.toasts.contains("已保存到相册"));
        // the saved picture is in the phone's gallery
        String[] gallery = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera").list();
        assertTrue(java.util.Arrays.toString(gallery), java.util.Arrays.stream(gallery).anyMatch(n -> n.startsWith("img_")));
    }

    @Test
    public void visitorsOfTodayAndBeforeAreShownAndOpeningOneAsksAnUnpaidUserToPay() throws Exception {
        signIn("小赵");
        // Two new accounts each visit this user's page once.
        for (String nick : new String[]{"甲", "乙"}) {
            Backend.post("/appUser/visit/homePage/" + uid, Backend.signUp(phone(), nick), "");
        }
        mine();
        assertEquals("2", text("tvVisitorNum"));
        step("click rlVisitor", "wait 2000");
        assertEquals(VisitorActivity.class, device.top().getClass());
        // Both visits were made today, so the today and history counts are each "2".
        assertEquals("2", text("tvDayNum"));
        assertEquals("2", text("tvHistoryNum"));
        step("click llChooseHistory", "wait 2000", "click rvData 0", "wait 1000");
        // Opening a past visitor as an unpaid user shows the invite-progress screen and stays on
        // VisitorActivity.
        assertTrue(device.texts().toString(), device.texts().contains("邀请进度0/5"));
        assertEquals(VisitorActivity.class, device.top().getClass());
        step("back", "click tvSend", "wait 1000");
        assertEquals(VipServiceActivity.class, device.top().getClass());
        // seen: the new-visitor badge is gone
        step("back", "back", "wait 2000");
        // After the visitor list has been seen, the main screen's visitor badge is hidden.
        assertEquals(View.GONE, device.top().findViewById(com.im.omyk.R.id.tvVisitorNum).getVisibility());
    }
}
