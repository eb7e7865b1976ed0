/*
 * Exercises the community tab end to end. A simulated device started from the launcher taps
 * through feed, post, comment, report and notification screens, and each result is checked against
 * the backend over HTTP. Helpers locate views in three ways: inside the feed fragment, by
 * scrolling a RecyclerView until an item shows some text, and across all windows for popups
 * without ids. Other accounts are made with fresh phone numbers from a static counter. Their
 * posts, likes and comments are created over HTTP before the device starts, so the screens load
 * them.
 */
package com.im.omyk.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.im.omyk.R;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;
import com.im.omyk.ui.Activity.ImpeachActivity;
import com.im.omyk.ui.Activity.LikeListActivity;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.ui.Activity.MySpaceActivity;
import com.im.omyk.ui.Activity.PingActivity;
import com.im.omyk.ui.Activity.PostCommentActivity;
import com.im.omyk.ui.Activity.PostCreateActivity;
import com.im.omyk.ui.Activity.PostDetailActivity;
import com.im.omyk.ui.Fragment.CommunityNewFragment;
import com.im.omyk.ui.Fragment.GroupItemNewFragment;
import com.im.omyk.utils.AppUtils;
import com.netease.yunxin.kit.chatkit.ui.page.WatchVideoNewActivity;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The community, from the launcher against the backend stand-in. */
@RunWith(DeviceLauncher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CommunityTest {
    private static final String BASE = Device.backend();
    /**
     * Static, so the counter keeps rising across tests in one run and every test gets unused
     * numbers.
     */
    private static int phones;
    private Device device;

    @BeforeClass
    public static void backend() {
    }

    @Before
    public void install() {
        SPStaticUtils.clear();
        // screenshots draw the screen, which also ends a tab's page scroll
        device = new Device(new File(System.getProperty("java.io.tmpdir"), "community-shots"));
    }

    @After
    public void off() {
        device.close();
    }

    private static String phone() {
        // Pre-increments, so the first call returns the base number plus 1.
        return String.valueOf(13830000000L + ++phones);
    }

    /** Signs this phone in, starts the app and opens the community tab's feed. */
    private String feed(String nick) throws Exception {
        String token = Backend.signIn(phone(), nick);
        device.start();
        // Selects the community tab.
        device.step("click rbGroup");
        // Clicks the first tab of the community TabLayout; the layout's first child is the tab
        // strip, and the strip's first child is the first tab.
        device.click(((ViewGroup) ((ViewGroup) device.find("tabLayout")).getChildAt(0)).getChildAt(0));
        // Gives the feed time to load from the backend before any helper looks for items.
        device.step("wait 3000");
        return token;
    }

    /** A view of the feed tab's own page (the home tab has views of the same names). */
    private View feedView(int id) {
        for (Fragment f : ((FragmentActivity) device.top()).getSupportFragmentManager().getFragments()) {
            // Only a CommunityNewFragment's children are searched; for any other fragment the
            // empty list skips the inner loop.
            for (Fragment g : f instanceof CommunityNewFragment ? f.getChildFragmentManager().getFragments() : Collections.<Fragment>emptyList()) {
                if (g instanceof GroupItemNewFragment) {
                    // Returns from the first GroupItemNewFragment found. The result is null if
                    // that page has no view with the id.
                    return g.getView().findViewById(id);
                }
            }
        }
        // Thrown when no feed page exists, such as when the community tab was never opened.
        throw new AssertionError("no feed");
    }

    /** Taps the view id in the first item of the list that shows that text. */
    private void tap(View list, String text, int id) {
        // Waits 2 seconds after the click, so any screen or request it starts can settle before
        // the next check.
        device.click(item(list, text).findViewById(id));
        device.step("wait 2000");
    }

    /** The first item of the list that shows that text. */
    private View item(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Scrolls each position into view before asking for its holder, because
            // findViewHolderForAdapterPosition returns null for positions not laid out.
            rv.scrollToPosition(i);
            // A short wait lets the scroll lay out the new item.
            device.step("wait 50");
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            // Matches whole strings only, so the text must equal one TextView's text exactly.
            if (h != null && texts(h.itemView, new ArrayList<>()).contains(text)) {
                return h.itemView;
            }
        }
        // Thrown after every position has been tried, so a miss costs one scroll and wait per
        // item.
        throw new AssertionError("no item shows " + text);
    }

    /** The shown text view (of a popup without ids) that reads or hints that text. */
    private static View shown(String text) {
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        // Searches every window root, not just the activity, because dialogs and popup windows
        // have their own roots. The first root in getViewRootNames order that holds a match wins.
        for (String name : g.getViewRootNames()) {
            View v = find(g.getRootView(name), text);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    private static View find(View v, String text) {
        // Matches a TextView whose text or hint equals the target exactly, so an empty input field
        // can be found by its hint.
        if (v instanceof TextView && (text.equals(((TextView) v).getText().toString()) || text.equals(String.valueOf(((TextView) v).getHint())))) {
            return v;
        }
        // Depth-first search in child order; the first match found is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static List<String> texts(View v, List<String> out) {
        // Collects the text of every TextView, including edit fields, in depth-first order.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static String post(String token, String text) throws Exception {
        // Creates a plain text post (type 0) and returns the new post's id from the data field.
        return Backend.post("/app/community/post/create", token, "type=0&textContent=" + URLEncoder.encode(text, "UTF-8")).get("data").getAsString();
    }

    private static String get(String path, String token, String key) throws Exception {
        // Reads one field of the data object as a string, so numeric counts come back as text such
        // as "1".
        return Backend.get(path, token).getAsJsonObject("data").get(key).getAsString();
    }

    @Test
    public void feedShowsRecommendedFirstAndALikeCounts() throws Exception {
        // The other account posts twice and likes the first post, before the device logs in as the
        // viewer.
        String other = Backend.signUp(phone(), "阿青");
        String first = post(other, "第一条动态");
        String second = post(other, "第二条动态");
        Backend.get("/app/community/post/likeOrCancel/" + first, other);
        String me = feed("小林");
        // the hottest post (recommended) heads the feed; then the page lists every post
        String hottest = Backend.get("/app/community/post/recommend", me).getAsJsonArray("data").get(0).getAsJsonObject().get("textContent").getAsString();
        // The recommended list's first post must be the first feed item.
        RecyclerView rv = (RecyclerView) feedView(R.id.rvData);
        assertTrue(texts(rv.findViewHolderForAdapterPosition(0).itemView, new ArrayList<>()).contains(hottest));
        // Asserts the first post is also somewhere in the feed list; item throws if not.
        item(rv, "第一条动态");
        // Liking the second post from the feed must raise its like count on the server to 1.
        tap(feedView(R.id.rvData), "第二条动态", R.id.rlZan);
        assertEquals("1", get("/app/community/post/detail/" + second, other, "totalLikes"));
    }

    @Test
    public void textPostWithTopicAndVisibility() throws Exception {
        String me = feed("小林");
        // The add button opens a chooser; ivText picks a text post.
        device.click(feedView(R.id.ivAdd));
        device.step("wait 500");
        device.step("click ivText");
        assertEquals(PostCreateActivity.class, device.top().getClass());
        // Sending with no text is refused with a toast before anything is sent.
        device.step("click tvSend");
        assertTrue(device.toasts.contains("请先输入内容"));
        device.step("type etText 周末去爬山");
        device.step("click btnTopic");
        device.step("wait 2000");
        // Picks topic item 1; its name is what the post must carry on the server.
        device.step("click recyclerView 1");
        device.step("wait 1000");
        assertTrue(device.texts().toString(), device.texts().contains("晒晒日常"));
        device.step("click rlLook");
        // Sets visibility to friends only, which the server stores as "1".
        device.step("click rlHY");
        assertTrue(device.texts().contains("仅好友可见"));
        device.step("click tvSend");
        device.step("wait 3000");
        assertTrue(device.toasts.contains("发布成功"));
        // Publishing closes the create screen back to the main page, where the new post must
        // appear in the feed.
        assertEquals(MainActivity.class, device.top().getClass());
        item(feedView(R.id.rvData), "周末去爬山");
        // Lists the current user's posts, taking the user id from AppUtils. The newest post,
        // checked here, comes first.
        JsonObject post = Backend.get("/app/community/post/pageList?sendUserId=" + AppUtils.getUid(), me)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("晒晒日常", post.get("appCommunityTopicName").getAsString());
        assertEquals("1", post.get("visibility").getAsString());
        // friends only: a stranger does not see it
        String stranger = Backend.signUp(phone(), "路人");
        // A stranger listing the same user's posts gets none, because the post is friends only.
        assertEquals(0, Backend.get("/app/community/post/pageList?sendUserId=" + AppUtils.getUid(), stranger).getAsJsonArray("data").size());
    }

    @Test
    public void voicePostIsRecordedAndPublished() throws Exception {
        String me = startRecording();
        // Tapping record while about one second is recorded shows the minimum-length toast and
        // does not stop.
        device.step("click view_record");
        assertTrue(device.toasts.contains("最少录制3秒"));
        // too short at 1 s: it records on, and stops at 3 s
        for (int i = 0; i < 20 && !device.texts().contains("00:03"); i++) {
            // Waits up to 20 seconds for the timer to show 3 seconds before stopping.
            device.step("wait 1000");
        }
        device.step("click view_record");
        // Submits the recording, then adds text and publishes.
        device.step("click record_submit_view");
        device.step("type etText 听听我的歌");
        device.step("click tvSend");
        device.step("wait 3000");
        assertTrue(device.toasts.toString(), device.toasts.contains("发布成功"));
        JsonObject post = Backend.get("/app/community/post/pageList?sendUserId=" + AppUtils.getUid(), me)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // The server stores a voice post as type 1 with an uploaded file URL.
        assertEquals("1", post.get("type").getAsString());
        assertTrue(post.get("voiceUrl").getAsString().contains("/files/"));
    }

    @Test
    public void closingThePageWhileRecordingDropsTheRecording() throws Exception {
        startRecording();
        device.step("back");
        // After leaving, no file starting with "audio_" may remain in the app's cache directory.
        device.step("wait 1000");
        // the microphone is let go, and the half-made recording is not kept
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().listFiles((d, n) -> n.startsWith("audio_")).length);
    }

    /** From the feed to a new voice post, recording for a second. */
    private String startRecording() throws Exception {
        String me = feed("小林");
        // Grants the microphone up front through Robolectric, so the record button starts
        // recording without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        device.click(feedView(R.id.ivAdd));
        device.step("wait 500");
        device.step("click ivAudio");
        device.step("click btnAddVoice");
        // Leaves about one second recorded, which is below the 3-second minimum checked by the
        // voice test.
        device.step("wait 1000");
        return me;
    }

    @Test
    public void hiddenCommentsNeedVip() throws Exception {
        feed("小林");
        device.click(feedView(R.id.ivAdd));
        device.step("wait 500");
        device.step("click ivText");
        // The hidden-comment switch on the create screen shows an invite progress of 0 of 5
        // instead of turning on.
        device.step("click ivSign");
        device.step("wait 2000");
        assertTrue(device.texts().contains("邀请进度0/5"));
    }

    @Test
    public void commentReplyAndLikeOnAPost() throws Exception {
        String other = Backend.signUp(phone(), "阿青");
        String id = post(other, "谁来评论");
        // A comment made over HTTP before the device starts, so the comment screen has something
        // to reply to and like.
        Backend.post("/app/community/post/comment/create", other, "commentType=0&commentTypeId=" + id + "&content=" + URLEncoder.encode("沙发", "UTF-8"));
        feed("小林");
        tap(feedView(R.id.rvData), "谁来评论", R.id.rlComment);
        assertEquals(PostCommentActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("谁来评论", "沙发")));
        device.step("click btnComment");
        // Committing an empty comment is refused with a toast.
        device.step("click btn_commit");
        assertTrue(device.toasts.contains("评论内容不能为空"));
        device.step("type etText 我也来");
        device.step("click btn_commit");
        device.step("wait 2000");
        assertTrue(device.toasts.contains("发布成功"));
        assertTrue(device.texts().contains("我也来"));
        // Replies to the earlier comment through its reply button and then likes it, both located
        // by its text.
        tap(device.find("recyclerView"), "沙发", R.id.tvReply);
        device.step("type etText 同意");
        device.step("click btn_commit");
        device.step("wait 2000");
        tap(device.find("recyclerView"), "沙发", R.id.llZan);
        JsonArray list = Backend.get("/app/community/post/comment/pageList?postId=" + id, other).getAsJsonArray("data");
        // The reply is a child of the earlier comment, so only two top-level comments exist. The
        // newer one comes first, which puts the earlier comment at index 1.
        assertEquals(2, list.size());
        JsonObject sofa = list.get(1).getAsJsonObject();
        assertEquals("1", sofa.get("totalChildComments").getAsString());
        assertEquals(1, sofa.get("totalLikes").getAsInt());
    }

    @Test
    public void commentWithAPhotoFromTheGallery() throws Exception {
        String other = Backend.signUp(phone(), "阿青");
        String id = post(other, "晒图评论");
        feed("小林");
        tap(feedView(R.id.rvData), "晒图评论", R.id.rlComment);
        device.step("click btnComment");
        device.step("type etText 看这张");
        // Opens the gallery from the comment box, ticks the first picture and confirms; the long
        // waits cover the picker and the upload.
        device.step("click btImg");
        device.step("wait 3000");
        device.step("click btnCheck");
        device.step("click ps_complete_select");
        device.step("wait 3000");
        device.step("click btn_commit");
        device.step("wait 3000");
        assertTrue(device.toasts.toString(), device.toasts.contains("发布成功"));
        // The new comment's item shows its picture, and the server stores the uploaded URL under
        // BASE's file path.
        assertEquals(View.VISIBLE, item(device.find("recyclerView"), "看这张").findViewById(R.id.ivImge).getVisibility());
        JsonObject c = Backend.get("/app/community/post/comment/pageList?postId=" + id, other).getAsJsonArray("data").get(0).getAsJsonObject();
        assertTrue(c.toString(), c.get("imageUrl").getAsString().startsWith(BASE + "/files/"));
    }

    /** In an open emoji panel: the first cell adds a picture of the gallery to my emoji, which then follow it; picks it. */
    public static void addGalleryEmojiAndPickIt(Device device) {
        // Cell 0 of the panel is the add entry. After the upload, the new emoji sits at index 1,
        // so index 1 picks it.
        device.step("click recyclerView 0");
        device.step("wait 3000");
        device.step("click btnCheck");
        device.step("click ps_complete_select");
        device.step("wait 3000");
        device.step("click recyclerView 1");
    }

    @Test
    public void commentWithACustomEmojiAddedFromTheGallery() throws Exception {
        String other = Backend.signUp(phone(), "阿青");
        String id = post(other, "斗图评论");
        String me = feed("小林");
        tap(feedView(R.id.rvData), "斗图评论", R.id.rlComment);
        device.step("click btnComment");
        device.step("type etText 收下");
        device.step("click btEmoji");
        device.step("wait 2000");
        addGalleryEmojiAndPickIt(device);
        device.step("click btn_commit");
        device.step("wait 3000");
        // The emoji the account owns must be the image stored on the comment.
        String url = Backend.get("/custom/emoticons/pageList", me).getAsJsonArray("data").get(0).getAsJsonObject().get("imageUrl").getAsString();
        JsonObject c = Backend.get("/app/community/post/comment/pageList?postId=" + id, other).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(url, c.get("imageUrl").getAsString());
        assertEquals(View.VISIBLE, item(device.find("recyclerView"), "收下").findViewById(R.id.ivImge).getVisibility());
    }

    /** From the feed to the sender's space, and on to the post's detail screen. */
    private void detail(String text) throws Exception {
        feed("小林");
        // The sender's avatar in the feed opens their space. That space's list then opens the
        // post's detail screen.
        tap(feedView(R.id.rvData), text, R.id.ivHead);
        assertEquals(MySpaceActivity.class, device.top().getClass());
        tap(device.find("rvData"), text, R.id.rlAll);
        assertEquals(PostDetailActivity.class, device.top().getClass());
    }

    @Test
    public void detailLikeCollectAndComment() throws Exception {
        String other = Backend.signUp(phone(), "阿青");
        String id = post(other, "看看详情");
        detail("看看详情");
        assertTrue(device.texts().toString(), device.texts().contains("看看详情"));
        // sent under a minute ago
        assertEquals("刚刚", ((TextView) device.find("tvOnlineTime")).getText().toString());
        // Like and collect each show a success toast; collect is reached through the more menu.
        device.step("click ivLike");
        device.step("wait 1500");
        assertTrue(device.toasts.contains("点赞成功"));
        device.step("click ivMore");
        device.step("click llCollection");
        device.step("wait 1500");
        assertTrue(device.toasts.contains("收藏成功"));
        device.step("click etText");
        // The comment is sent through the editor's send action, which goes through the field's
        // editor action listener instead of a button.
        device.step("type etText 拍得真好");
        ((TextView) device.find("etText")).onEditorAction(EditorInfo.IME_ACTION_SEND);
        device.step("wait 2000");
        assertTrue(device.toasts.contains("发布成功"));
        // the header counts follow the reloaded post
        assertEquals("全部评论(1)", ((TextView) device.find("tvPingNum")).getText().toString());
        // The header shows one comment and one like, read from the post as reloaded.
        assertEquals("点赞 1", ((TextView) device.find("tvLikeNum")).getText().toString());
        // Checks the like, collect and comment each reached the server as one.
        JsonObject post = Backend.get("/app/community/post/detail/" + id, other).getAsJsonObject("data");
        assertEquals("1", post.get("totalLikes").getAsString());
        assertEquals("1", post.get("totalCollects").getAsString());
        assertEquals("1", post.get("totalComments").getAsString());
    }

    @Test
    public void reportAPostNeedsReasonAndText() throws Exception {
        String other = Backend.signUp(phone(), "阿青");
        post(other, "不当内容");
        detail("不当内容");
        device.step("click ivMore");
        device.step("click llReport");
        assertEquals(ImpeachActivity.class, device.top().getClass());
        // Sending a report is refused, first without a reason and then without a description.
        device.step("click tvSend");
        assertTrue(device.toasts.contains("请选择举报原因"));
        // Picks reason item 2.
        device.step("click rvData 2");
        device.step("click tvSend");
        assertTrue(device.toasts.contains("请输入举报描述"));
        device.step("type etText 发广告");
        device.step("click tvSend");
        device.step("wait 2000");
        assertTrue(device.toasts.contains("操作成功"));
        // A successful report closes the report screen back to the post detail.
        assertEquals(PostDetailActivity.class, device.top().getClass());
    }

    @Test
    public void likesAndCommentsIReceived() throws Exception {
        // signIn is used here because the device must be logged in as this account. The other
        // account is only created with signUp.
        String me = Backend.signIn(phone(), "小林");
        String id = post(me, "我的动态");
        String other = Backend.signUp(phone(), "阿青");
        Backend.get("/app/community/post/likeOrCancel/" + id, other);
        Backend.post("/app/community/post/comment/create", other, "commentType=0&commentTypeId=" + id + "&content=" + URLEncoder.encode("赞一个", "UTF-8"));
        device.start();
        device.step("click rbMessage");
        // The messages tab's likes entry lists the like from the other account; opening it shows
        // the liked post.
        device.step("click rlLike");
        device.step("wait 2000");
        assertEquals(LikeListActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().contains("阿青"));
        device.step("click rvData 0");
        device.step("wait 2000");
        assertEquals(PostDetailActivity.class, device.top().getClass());
        assertTrue(device.texts().contains("我的动态"));
        device.step("back");
        // Two backs return from the detail and the like list to the messages tab.
        device.step("back");
        device.step("click rlPing");
        device.step("wait 2000");
        assertEquals(PingActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().contains("评论了你：赞一个"));
        device.step("click rlLike");
        // On the comments-received screen, the first tap likes the comment and the second opens a
        // reply popup. The popup has no ids, so its field and button are found by hint and text.
        device.step("click rlHF");
        device.step("wait 1000");
        device.type((TextView) shown("请输入回复评论"), "谢谢");
        device.click(shown("确定"));
        device.step("wait 2000");
        assertTrue(device.toasts.contains("发布成功"));
        JsonObject c = Backend.get("/app/community/post/comment/pageList?postId=" + id, other).getAsJsonArray("data").get(0).getAsJsonObject();
        // The received comment now has one like and one reply on the server.
        assertEquals(1, c.get("totalLikes").getAsInt());
        assertEquals("1", c.get("totalChildComments").getAsString());
    }

    @Test
    public void videoPostPlaysInThePlayer() throws Exception {
        String other = Backend.signUp(phone(), "阿青");
        // Makes a video post (type 3) over HTTP with a duration and a URL under BASE.
        String id = Backend.post("/app/community/post/create", other, "type=3&durations=12&textContent=" + URLEncoder.encode("看视频", "UTF-8")
                + "&videoUrl=" + URLEncoder.encode(BASE + "/files/v.mp4", "UTF-8")).get("data").getAsString();
        feed("小林");
        // Tapping the video post in the feed opens the player.
        tap(feedView(R.id.rvData), "看视频", R.id.rlAll);
        assertEquals(WatchVideoNewActivity.class, device.top().getClass());
        // opening a post does not like it
        assertEquals("0", get("/app/community/post/detail/" + id, other, "totalLikes"));
        // The player is started with the post's video URL in the intent.
        assertEquals(BASE + "/files/v.mp4", device.top().getIntent().getStringExtra(WatchVideoNewActivity.EXT_VIDEO_KEY));
    }

    /** From the feed's add button to the create screen for pictures and videos, with that text typed. */
    private void create(String text) {
        device.click(feedView(R.id.ivAdd));
        device.step("wait 500");
        // ivVideo opens the create screen used for both pictures and videos.
        device.step("click ivVideo");
        device.step("type etText " + text);
    }

    @Test
    public void picturePostUploadsTwoPhotos() throws Exception {
        String me = feed("小林");
        create("看我拍的");
        device.step("click tvSend");
        // Sending with no media is refused with a toast.
        assertTrue(device.toasts.contains("请先选择图片/视频"));
        device.step("click rvPic 0");
        // The first cell of the media grid opens a popup without ids, where the picture option is
        // chosen by its text.
        device.click(shown("发布图片"));
        device.step("wait 3000");
        // the gallery's first cell is the camera
        RecyclerView photos = (RecyclerView) device.find("recycler");
        for (int i = 1; i <= 2; i++) {
            // Ticks gallery cells 1 and 2, skipping cell 0, which is the camera.
            device.click(photos.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btnCheck));
        }
        device.step("click ps_complete_select");
        device.step("wait 3000");
        device.step("click tvSend");
        device.step("wait 3000");
        assertTrue(device.toasts.toString(), device.toasts.contains("发布成功"));
        // back on the feed, which shows the new post
        assertTrue(device.texts().contains("看我拍的"));
        JsonArray imgs = Backend.get("/app/community/post/pageList?sendUserId=" + AppUtils.getUid(), me)
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("imageUrlList");
        // Both pictures were uploaded; the second one's URL is under BASE's file path.
        assertEquals(2, imgs.size());
        assertTrue(imgs.get(1).getAsString().startsWith(BASE + "/files/"));
    }

    @Test
    public void videoPostUploadsTheGalleryVideo() throws Exception {
        String me = feed("小林");
        create("我的小视频");
        device.step("click rvPic 0");
        // Chooses the video option in the same popup.
        device.click(shown("发布视频"));
        device.step("wait 3000");
        // the gallery's videos: the camera cell, then the one video
        device.step("click btnCheck");
        device.step("click ps_complete_select");
        device.step("wait 3000");
        device.step("click tvSend");
        // The longer wait covers the video upload before the result is checked.
        device.step("wait 5000");
        assertTrue(device.toasts.toString(), device.toasts.contains("发布成功"));
        item(feedView(R.id.rvData), "我的小视频");
        JsonObject post = Backend.get("/app/community/post/pageList?sendUserId=" + AppUtils.getUid(), me)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // The server stores the post as type 3 with an uploaded video URL.
        assertEquals("3", post.get("type").getAsString());
        assertTrue(post.get("videoUrl").getAsString().startsWith(BASE + "/files/"));
    }

    @Test
    public void deleteACommentThenMyPost() throws Exception {
        String me = Backend.signIn(phone(), "小林");
        String id = post(me, "要删的动态");
        String other = Backend.signUp(phone(), "阿青");
        // The other account's comment is made over HTTP before the device starts, so the detail
        // screen lists it.
        Backend.post("/app/community/post/comment/create", other, "commentType=0&commentTypeId=" + id + "&content=" + URLEncoder.encode("路过", "UTF-8"));
        device.start();
        // Opens the post from the mine tab's own list, not the community feed.
        device.step("click rbMine");
        device.step("wait 2000");
        tap(device.find("rvData"), "要删的动态", R.id.rlAll);
        assertEquals(PostDetailActivity.class, device.top().getClass());
        // Long-pressing the comment item offers deletion, which is confirmed in a popup without
        // ids.
        device.longClick(item(device.find("rvData"), "路过"));
        device.click(shown("确定"));
        device.step("wait 2000");
        assertTrue(device.toasts.contains("删除成功"));
        // The server's comment count drops to zero.
        assertEquals("0", get("/app/community/post/detail/" + id, me, "totalComments"));
        device.step("click ivMore");
        device.step("click llDel");
        // Deleting the post from the more menu, after confirming, returns to the main page. The
        // other account then lists no posts from this user.
        device.click(shown("确定"));
        device.step("wait 2000");
        assertEquals(MainActivity.class, device.top().getClass());
        assertEquals(0, Backend.get("/app/community/post/pageList?sendUserId=" + AppUtils.getUid(), other).getAsJsonArray("data").size());
    }
}
