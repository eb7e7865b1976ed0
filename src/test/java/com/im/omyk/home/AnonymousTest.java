/*
 * Each test creates accounts and posts through Backend, signs this phone in with a profile and a
 * chosen number of album photos, starts the app and walks to the community's anonymous tab. It
 * then drives that tab with device steps and clicks. Results are checked on screen texts and
 * toasts, on the class of the top activity, and on what Backend returns afterwards. Before each
 * test shared preferences are cleared and a new Device is made, and after it the device is closed.
 * The feed field is set by open and read by row, so open must run before any row lookup.
 */
package com.im.omyk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonArray;
import com.im.omyk.R;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;
import com.im.omyk.ui.Activity.AlbumEditActivity;
import com.im.omyk.ui.Activity.AnonymousActivity;
import com.im.omyk.ui.Activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;

/** The anonymous community, from the launcher against the backend stand-in. */
@RunWith(DeviceLauncher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AnonymousTest {
    private static final String BASE = Device.backend();
    /**
     * Static counter behind phone(); it only ever grows, so each number handed out while this
     * class is loaded is a new one.
     */
    private static int phones;
    private Device device;
    private RecyclerView feed;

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
    }

    private static String phone() {
        // Pre-increment, so the offset 0 is never used: the first call gives 13820000501 and the
        // second 13820000502, which is 500 above the 13820000001 range HomeTest counts from.
        return String.valueOf(13820000500L + ++phones);
    }

    /** Another person's post under a topic; returns its id. */
    private static String post(String token, String topicId, String text) throws Exception {
        return Backend.post("/app/community/post/create", token, "type=0&appCommunityTopicId=" + topicId + "&textContent="
                + URLEncoder.encode(text, "UTF-8")).get("data").getAsString();
    }

    /** Signs in with avatar and base info and that many album photos, opens the community's anonymous tab, newest first. */
    private String open(int photos) throws Exception {
        String me = Backend.signIn(phone(), "匿名的我");
        // The avatar is a file URL under the device's backend address, and it is posted before
        // device.start so the first screen already has a complete profile.
        Backend.post("/my/modify/baseInfo", me, "sex=%E5%A5%B3&birthday=1999-09-09&province=%E5%9B%9B%E5%B7%9D&profile=" + BASE + "/files/me.png");
        // Each photo is added in its own request under a distinct name, p0.png, p1.png and so on,
        // so open(2) leaves the album holding exactly two.
        for (int i = 0; i < photos; i++) {
            Backend.post("/my/album/batchAddImage", me, "imageUrls=" + BASE + "/files/p" + i + ".png");
        }
        device.start();
        device.step("click rbGroup");
        device.step("click llRant");
        device.step("wait 3000");
        // The list is looked up inside the parent of btn_join, so the RecyclerView beside the join
        // button is taken even if another view on screen shares the id recyclerView.
        feed = ((View) device.top().findViewById(R.id.btn_join).getParent()).findViewById(R.id.recyclerView);
        return me;
    }

    private View row(int n, int id) {
        // Only a row the list has laid out has a view holder; for any other position
        // findViewHolderForAdapterPosition returns null and this throws.
        return feed.findViewHolderForAdapterPosition(n).itemView.findViewById(id);
    }

    @Test
    public void lockedFeedLikesAndTheAlbumUnlocksIt() throws Exception {
        String other = Backend.signUp(phone(), "树洞主人");
        // Topic 3 is posted first and topic 4 second; with the newest first, row 0 shows topic 4's
        // title and row 1 shows this post, which is why the like on row 1 is checked against
        // first.
        String first = post(other, "3", "今晚睡不着");
        post(other, "4", "有人一起爬山吗");
        open(2);
        assertEquals("寻找同好", ((TextView) row(0, R.id.tvTitle)).getText().toString());
        assertEquals("树洞", ((TextView) row(1, R.id.tvTitle)).getText().toString());
        // locked: a tap tells what is still missing, a like still counts
        device.step("tap 加入匿名社区");
        // With the two photos from open(2) the prompt counts one remaining step.
        assertTrue(device.texts().toString(), device.texts().contains("加油！还差最后1步"));
        device.click(row(1, R.id.btnZan));
        device.step("wait 2000");
        assertTrue(device.toasts.contains("点赞成功"));
        // The like is read back as the poster, not as this phone, and the single like leaves
        // totalLikes at 1.
        assertEquals("1", Backend.get("/app/community/post/detail/" + first, other).getAsJsonObject("data").get("totalLikes").getAsString());
        // the missing step: a third photo
        device.step("tap 去完成");
        assertEquals(AlbumEditActivity.class, device.top().getClass());
        // Cell 2 follows the two photos already in the album; the picker, its confirm and tvSend
        // save the third, and the app returns to the main screen.
        device.step("click rvPic 2");
        device.step("wait 3000");
        device.step("click btnCheck");
        device.step("click ps_complete_select");
        device.step("wait 3000");
        device.step("click tvSend");
        device.step("wait 3000");
        assertEquals(MainActivity.class, device.top().getClass());
        // a post opens from its title: the row's middle is its list of who joined in
        device.click(row(1, R.id.tvTitle));
        device.step("wait 3000");
        assertEquals(AnonymousActivity.class, device.top().getClass());
        // The "1" expected here is the like given from the list while the feed was still locked.
        assertTrue(device.texts().toString(), device.texts().containsAll(java.util.Arrays.asList("#树洞", "今晚睡不着", "1")));
    }

    @Test
    public void commentAndReplyOnAnAnonymousPost() throws Exception {
        String other = Backend.signUp(phone(), "发帖人");
        String id = post(other, "1", "今天心情不好");
        // One comment is made through Backend first, so the detail page opens on 全部评论(1) and the
        // rise to 2 can be seen.
        Backend.post("/app/community/post/comment/create", other, "postId=" + id + "&commentType=0&commentTypeId=" + id + "&content="
                + URLEncoder.encode("我先说两句", "UTF-8"));
        // Three photos here, the number the first test reaches before a title opens a post.
        open(3);
        device.click(row(0, R.id.tvTitle));
        device.step("wait 3000");
        assertEquals(AnonymousActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().containsAll(java.util.Arrays.asList("今天心情不好", "我先说两句", "全部评论(1)")));
        device.step("click btnComment");
        device.step("click btn_commit");
        // The empty commit only raises a toast; the count asserted after the next commit is 2, not
        // 3.
        assertTrue(device.toasts.contains("评论内容不能为空"));
        device.step("type etText 抱抱你");
        device.step("click btn_commit");
        device.step("wait 3000");
        assertTrue(device.toasts.contains("发布成功"));
        assertTrue(device.texts().toString(), device.texts().containsAll(java.util.Arrays.asList("抱抱你", "全部评论(2)")));
        // a reply to the first comment
        device.step("click tvReply");
        device.step("type etText 谢谢");
        device.step("click btn_commit");
        device.step("wait 3000");
        // Three comments exist but the page list holds 2: the seeded one and 抱抱你, while the reply
        // 谢谢 shows up as a totalChildComments of 1.
        JsonArray comments = Backend.get("/app/community/post/comment/pageList?postId=" + id, other).getAsJsonArray("data");
        assertEquals(comments.toString(), 2, comments.size());
        assertTrue(comments.toString(), comments.toString().contains("抱抱你") && comments.toString().contains("\"totalChildComments\":\"1\""));
    }
}
