/*
 * Robolectric tests for publishing, receiving, submitting and managing tasks, run against the
 * app's backend. Static helpers build the starting state over HTTP. befriend makes two accounts
 * friends, publish creates a task with the first gift of one goods list, and received and mine
 * read each side's task lists. Private helpers walk the UI to the publish, received and
 * published-record screens. They also read on-screen titles, counters and banner pages, and
 * simulate a pull-to-refresh gesture. Tests usually set up data through the backend first, then
 * start the device, so the app loads that state on its first screen. The class runs with native
 * graphics at a fixed 360×720dp xhdpi screen, so views get real sizes.
 */
package com.im.omyk.task;

import static com.im.omyk.match.SpeedMatchTest.list;
import static com.im.omyk.match.SpeedMatchTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonArray;
import com.im.omyk.device.Backend;
import com.im.omyk.device.DeviceLauncher;
import com.im.omyk.device.DeviceLauncher.Device;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.ui.Activity.SelectTaskUserListActivity;
import com.im.omyk.ui.Activity.SinglePublishTaskActivity;
import com.im.omyk.ui.Activity.SubmitTaskActivity;
import com.im.omyk.ui.Activity.TaskDetailsActivity;
import com.im.omyk.ui.Activity.TaskPublishRecordActivity;
import com.im.omyk.ui.Activity.TaskReceiveRecordActivity;
import com.im.omyk.ui.Activity.TaskPublishListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;
import java.util.Arrays;

import stubserver.TestHook;

/** Tasks from the launcher, against the backend stand-in. */
@RunWith(DeviceLauncher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class TaskTest {
    /**
     * Evaluated at class load, so Device.backend() has run before any test.
     */
    private static final String BASE = Device.backend();
    private Device device;

    @BeforeClass
    public static void backend() {
    }

    @Before
    public void install() {
        // Clears stored preferences so that no login carries over from the previous test.
        SPStaticUtils.clear();
        device = new Device(null);
    }

    @After
    public void off() {
        device.close();
    }

    static String uid(String token) throws Exception {
        // Reads data.userId from /my/baseInfo for the account owning the token.
        return Backend.get("/my/baseInfo", token).getAsJsonObject("data").get("userId").getAsString();
    }

    /** other asks me for friendship and I accept. */
    static void befriend(String me, String other) throws Exception {
        // The application is addressed by me's user id and carries no description.
        Backend.post("/app/relation/friend/apply", other, "respondentUserId=" + uid(me));
        // Takes the first entry of me's application list. This relies on the new application being
        // first, as it is when it is me's only pending one.
        String id = Backend.post("/app/relation/friend/applyList", me, "").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        Backend.post("/app/relation/friend/apply/approve", me, "id=" + id + "&approveStatus=true");
    }

    /** A text task from one user to others, with the first blessing gift; returns its id. */
    static String publish(String from, String title, String... to) throws Exception {
        // Defaults to type 2, the text task.
        return publish(2, from, title, to);
    }

    /** A task of that type (3: a voice task) from one user to others, with the first blessing gift; returns its id. */
    static String publish(int type, String from, String title, String... to) throws Exception {
        // The gift is the first item of the sender's gift_cp_space goods list.
        String gift = Backend.post("/app/goods/list", from, "itemType=gift_cp_space").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // Title and introduce are URL-encoded as UTF-8 because they contain Chinese text.
        // Introduce is the title prefixed with 要求：.
        StringBuilder form = new StringBuilder("type=" + type + "&quantity=1&appGoodsId=" + gift + "&title=" + URLEncoder.encode(title, "UTF-8")
                + "&introduce=" + URLEncoder.encode("要求：" + title, "UTF-8") + "&userIdList=");
        for (String t : to) {
            // Receiver ids are comma-joined with a trailing comma: two receivers give
            // "userIdList=id1,id2,", and none gives "userIdList=".
            form.append(uid(t)).append(',');
        }
        // The response's data field is returned as the new task's id string.
        return Backend.post("/app/user/mission/publish", from, form.toString()).get("data").getAsString();
    }

    static JsonArray received(String token) throws Exception {
        // Only the first page of up to 20 received tasks is read.
        return Backend.post("/app/user/receive/mission/my/list", token, "pageNum=1&pageSize=20").getAsJsonArray("data");
    }

    @Test
    public void bannersShowMyTaskAndTheOneIReceived() throws Exception {
        String f = Backend.signUp("13850000101", "任务友");
        String me = Backend.signIn("13850000102", "任务主");
        befriend(me, f);
        publish(me, "我发的任务", f);
        publish(f, "给我的任务", me);
        device.start();
        device.step("click rbMessage");
        device.step("wait 3000");
        assertTrue(list(device, "publishListLayout").toString(), list(device, "publishListLayout").contains("我发的任务"));
        device.step("click ivSwitch");
        assertTrue(list(device, "receiveLayout").toString(), list(device, "receiveLayout").containsAll(Arrays.asList("给我的任务", "任务友发布了任务")));
    }

    @Test
    public void publishACustomTaskToTwoFriends() throws Exception {
        String f1 = Backend.signUp("13850000111", "好友一");
        String f2 = Backend.signUp("13850000112", "好友二");
        String me = Backend.signIn("13850000113", "发任务");
        befriend(me, f1);
        befriend(me, f2);
        customTask();
        // Submitting before anything is typed must stop with the missing-title toast.
        device.step("click btnSubmit");
        assertTrue(device.toasts.toString(), device.toasts.contains("请输入任务标题"));
        device.step("type etTitle 唱一首歌");
        device.step("type etContent 录一段清唱");
        // friends without a remark are listed by their nicknames
        assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("好友一", "好友二")));
        // Selects the first two rows of the friend list, which are the two friends checked above.
        device.step("click recyclerView 0");
        device.step("click recyclerView 1");
        device.step("click btnSubmit");
        device.step("wait 3000");
        assertTrue(device.toasts.toString(), device.toasts.contains("发布成功"));
        // After publishing, the app returns to the main screen and the message tab's banner lists
        // the new task.
        assertEquals(MainActivity.class, device.top().getClass());
        assertTrue(list(device, "publishListLayout").toString(), list(device, "publishListLayout").contains("唱一首歌"));
        for (String f : Arrays.asList(f1, f2)) {
            // Each receiver's newest received task carries the new title.
            assertEquals("唱一首歌", received(f).get(0).getAsJsonObject().get("title").getAsString());
        }
    }

    @Test
    public void theFriendPickerReloadsOnEachPull() throws Exception {
        String f1 = Backend.signUp("13850000171", "挑选一");
        String f2 = Backend.signUp("13850000172", "挑选二");
        String me = Backend.signIn("13850000173", "挑好友");
        befriend(me, f1);
        customTask();
        device.step("click tv_select_num");
        device.step("wait 3000");
        assertEquals(SelectTaskUserListActivity.class, device.top().getClass());
        // One friend is selected before the reload, and the count 添加(1) shows the selection
        // survives the pull.
        device.step("click ivSelect 0");
        pull();
        assertEquals("添加(1)", ((TextView) device.find("tvSelectNum")).getText().toString());
        // a friend made meanwhile shows on the second pull
        befriend(me, f2);
        pull();
        assertTrue(list(device, "recyclerView").toString(), list(device, "recyclerView").contains("挑选二"));
    }

    /** From the message tab to the first task I received, to hand in its result. */
    private void submitPage() {
        device.start();
        device.step("click rbMessage");
        // ivSwitch turns the tab to received tasks, so btnRightTask then opens the received-task
        // record rather than the published one.
        device.step("click ivSwitch");
        device.step("click btnRightTask");
        device.step("wait 3000");
        device.step("click rvData 0");
        device.step("wait 2000");
        assertEquals(SubmitTaskActivity.class, device.top().getClass());
    }

    /** From the message tab to a new custom task. */
    private void customTask() {
        device.start();
        device.step("click rbMessage");
        device.step("click btnPublish");
        device.step("wait 3000");
        assertEquals(TaskPublishListActivity.class, device.top().getClass());
        // tap comes from SpeedMatchTest and is given the option's visible text.
        tap(device, "自定义任务");
    }

    /** A finger pulls the list down from its top and lets go. */
    private void pull() {
        // Touch events go straight to the refresh layout, at its horizontal centre, moving from
        // y=10 down to y=600. All four share one timestamp. Each event is recycled once it has
        // been dispatched.
        View v = device.find("smartRefreshLayout");
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            MotionEvent ev = MotionEvent.obtain(t, t, e[0], v.getWidth() / 2f, e[1], 0);
            v.dispatchTouchEvent(ev);
            ev.recycle();
        }
        // The wait gives the reload that the release starts time to answer.
        device.step("wait 3000");
    }

    static JsonArray mine(String token) throws Exception {
        // First page, up to 20, of the tasks this account has published.
        return Backend.post("/app/user/mission/my/list", token, "pageNum=1&pageSize=20").getAsJsonArray("data");
    }

    /** From the message tab to my published tasks. */
    void publishedRecord() {
        device.start();
        device.step("click rbMessage");
        device.step("click btnRightTask");
        device.step("wait 3000");
        assertEquals(TaskPublishRecordActivity.class, device.top().getClass());
    }

    @Test
    public void aDeletedTaskLeavesTheBannerAndTheCounts() throws Exception {
        String f = Backend.signUp("13850000181", "留给你");
        String me = Backend.signIn("13850000182", "删一个");
        befriend(me, f);
        publish(me, "任务留着", f);
        publish(me, "任务删掉", f);
        publishedRecord();
        // newest first
        device.step("click delete_button 0");
        device.step("wait 3000");
        device.step("back");
        device.step("wait 3000");
        // Back on the message tab, the banner and today's publish count both reflect only the
        // remaining task.
        assertEquals(Arrays.asList("任务留着"), banner());
        assertEquals("1", ((android.widget.TextView) device.find("todayPublishTotal")).getText().toString());
    }

    /** The titles on the shown banner's pages. */
    private java.util.List<String> banner() {
        com.youth.banner.adapter.BannerAdapter<?, ?> pages = ((com.youth.banner.Banner<?, ?>) device.find("banner")).getAdapter();
        java.util.List<String> out = new java.util.ArrayList<>();
        // getRealCount counts the data items, not the extra pages a looping banner adds, so each
        // task is listed once.
        for (int i = 0; i < pages.getRealCount(); i++) {
            // Each page's data is a TaskResultBean, and the title is read from its taskBean.
            out.add(((com.im.omyk.bean.TaskResultBean) pages.getRealData(i)).taskBean.getTitle());
        }
        return out;
    }

    @Test
    public void publishingAgainAndAgainWhileTheBannerRuns() throws Exception {
        String f = Backend.signUp("13850000191", "看轮播");
        String me = Backend.signIn("13850000192", "连着发");
        befriend(me, f);
        publish(me, "任务先有", f);
        publish(me, "任务又有", f);
        device.start();
        device.step("click rbMessage");
        device.step("wait 3000");
        // Two tasks are published one after another from the message tab, while two earlier tasks
        // are already on the banner.
        for (String title : new String[]{"任务第一", "任务第二"}) {
            device.step("click btnPublish");
            device.step("wait 3000");
            tap(device, "自定义任务");
            device.step("type etTitle " + title);
            device.step("type etContent 一起做");
            device.step("click recyclerView 0");
            // Clicked directly and followed by the loop below instead of a single wait. The
            // reload's answers then arrive while the main looper advances in one-second jumps.
            device.click(device.find("btnSubmit"));
            // a slow network: the banner runs on for seconds while the reload's answers come in one by one
            for (int i = 0; i < 8; i++) {
                // Each pass lets 50 ms of real time pass for network answers, then advances the
                // main looper by one simulated second. Eight passes make about 8 s of banner time
                // against about 0.4 s of wall time.
                Thread.sleep(50);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            }
            device.step("wait 3000");
        }
        // The banner must hold both earlier tasks and both new ones.
        assertTrue(banner().toString(), banner().containsAll(Arrays.asList("任务先有", "任务又有", "任务第一", "任务第二")));
    }

    @Test
    public void aFriendsNewTaskAndTheirFinishedOneShowWithoutARestart() throws Exception {
        String f = Backend.signUp("13850000201", "小任");
        String me = Backend.signIn("13850000202", "等消息");
        befriend(me, f);
        publish(me, "任务等你", f);
        device.start();
        device.step("click rbMessage");
        device.step("wait 3000");
        // The friend publishes through the backend after the app is already showing the message
        // tab.
        publish(f, "任务新来", me);
        device.step("wait 3000");
        device.step("wait 3000");
        // The two 3-second waits give the open tab time to pick up the change with no restart. The
        // tip then names the friend: "小任发布了任务".
        assertEquals("小任发布了任务", ((android.widget.TextView) device.find("tvRightTips")).getText().toString());
        device.step("click ivSwitch");
        assertTrue(list(device, "receiveLayout").toString(), list(device, "receiveLayout").contains("任务新来"));
        // The friend hands in the task they received from me through the backend. The same tip
        // then changes to the finished text.
        Backend.post("/app/user/receive/mission/submit", f, "userMissionId=" + received(f).get(0).getAsJsonObject().get("userMissionId").getAsString()
                + "&textContent=" + URLEncoder.encode("做好了", "UTF-8"));
        device.step("wait 3000");
        device.step("wait 3000");
        assertEquals("小任完成了任务", ((android.widget.TextView) device.find("tvRightTips")).getText().toString());
    }

    @Test
    public void myPublishedTasksFilterSortAndDelete() throws Exception {
        String f = Backend.signUp("13850000121", "收任务");
        String g = Backend.signUp("13850000123", "也收任务");
        String me = Backend.signIn("13850000122", "管任务");
        befriend(me, f);
        // The first task goes to two receivers and the second to one. TestHook then rejects the
        // first task on the backend side.
        String first = publish(me, "任务一", f, g);
        publish(me, "任务二", f);
        TestHook.rejectTask(first);
        publishedRecord();
        // The published record lists the newest task first.
        assertEquals(Arrays.asList("任务二", "任务一"), titles());
        // tasks are counted, not their receivers
        assertEquals(Arrays.asList("2", "0", "1", "1"), counts("tvAllNum", "tvExamineNum", "tvExSuccessNum", "tvExFailedNum"));
        // The failed filter shows only the rejected task.
        device.step("click llExFailed");
        device.step("wait 3000");
        assertEquals(Arrays.asList("任务一"), titles());
        device.step("click llAll");
        // Back on all tasks, llTime reverses the order to oldest first.
        device.step("click llTime");
        device.step("wait 3000");
        assertEquals(Arrays.asList("任务一", "任务二"), titles());
        device.step("click delete_button");
        device.step("wait 3000");
        assertTrue(device.toasts.toString(), device.toasts.contains("删除成功"));
        // One of the two tasks is gone from the backend list after the delete.
        assertEquals(1, mine(me).size());
    }

    private java.util.List<String> counts(String... ids) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String id : ids) {
            // The texts come back in the same order as the ids are given.
            out.add(((android.widget.TextView) device.find(id)).getText().toString());
        }
        return out;
    }

    private java.util.List<String> titles() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String t : list(device, "rvData")) {
            // Every title these tests publish starts with 任务, so this keeps the titles and drops
            // names, counts and other text in the rows.
            if (t.startsWith("任务")) {
                out.add(t);
            }
        }
        return out;
    }

    @Test
    public void aRejectedTaskIsEditedAndPublishedAgain() throws Exception {
        String f = Backend.signUp("13850000131", "收改后");
        String me = Backend.signIn("13850000132", "改任务");
        befriend(me, f);
        // The task is published and then rejected at once, so the record offers 重新发布.
        TestHook.rejectTask(publish(me, "任务原样", f));
        publishedRecord();
        device.step("click tvRepublish");
        device.step("wait 2000");
        assertEquals(TaskPublishListActivity.class, device.top().getClass());
        device.step("click btnSubmit");
        // Submitting unchanged content is refused with this toast.
        assertTrue(device.toasts.toString(), device.toasts.contains("请先修改内容再重新发布哦"));
        device.step("type etTitle 任务改过");
        device.step("click btnSubmit");
        device.step("wait 3000");
        assertTrue(device.toasts.toString(), device.toasts.contains("发布成功"));
        // The republished task is my newest, with the edited title and checkFlag "2".
        assertEquals("任务改过", mine(me).get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("2", mine(me).get(0).getAsJsonObject().get("checkFlag").getAsString());
    }

    @Test
    public void remindTheOneWhoHasNotDoneItAndOpenTheOtherOnesResult() throws Exception {
        String f1 = Backend.signUp("13850000141", "做完的");
        String f2 = Backend.signUp("13850000142", "没做的");
        String me = Backend.signIn("13850000143", "看进度");
        befriend(me, f1);
        befriend(me, f2);
        publish(me, "任务拍照", f1, f2);
        // The first receiver hands in an image and text through the backend. The second receiver
        // does nothing.
        Backend.post("/app/user/receive/mission/submit", f1, "userMissionId=" + received(f1).get(0).getAsJsonObject().get("userMissionId").getAsString()
                + "&imageUrls=p.png&textContent=" + URLEncoder.encode("拍好了", "UTF-8"));
        publishedRecord();
        device.step("click rvData 0");
        device.step("wait 3000");
        assertEquals(SinglePublishTaskActivity.class, device.top().getClass());
        device.step("tap 催一催");
        device.step("wait 2000");
        // The 催一催 tap raises the unfinished receiver's hurryTime to 1.
        assertEquals("1", received(f2).get(0).getAsJsonObject().get("hurryTime").getAsString());
        // 去看看 opens the finished receiver's result, which shows their submitted text.
        device.step("tap 去看看");
        device.step("wait 2000");
        assertEquals(TaskDetailsActivity.class, device.top().getClass());
        assertTrue(device.texts().toString(), device.texts().contains("拍好了"));
    }

    @Test
    public void receivedTasksAreListedDeletedAndOpened() throws Exception {
        String f = Backend.signUp("13850000151", "派任务");
        String me = Backend.signIn("13850000152", "收两个");
        befriend(me, f);
        publish(f, "任务甲", me);
        publish(f, "任务乙", me);
        device.start();
        device.step("click rbMessage");
        device.step("click ivSwitch");
        device.step("click btnRightTask");
        device.step("wait 3000");
        assertEquals(TaskReceiveRecordActivity.class, device.top().getClass());
        // Received tasks are listed newest first.
        assertEquals(Arrays.asList("任务乙", "任务甲"), titles());
        assertTrue(device.texts().toString(), device.texts().contains("待领100积分"));
        // The counts are all, in review and not completed: both tasks are unfinished.
        assertEquals(Arrays.asList("2", "0", "2"), counts("tvAllNum", "tvExamineNum", "tvNoCompleteNum"));
        device.step("click llTime");
        device.step("wait 3000");
        // llTime reverses the order to oldest first.
        assertEquals(Arrays.asList("任务甲", "任务乙"), titles());
        // neither is submitted, so none is in review
        device.step("click llExamine");
        device.step("wait 3000");
        assertFalse(device.texts().toString(), device.texts().contains("任务甲"));
        device.step("click llAll");
        device.step("click delete_button");
        // The delete asks for confirmation, and tvConfirm confirms it.
        device.step("click tvConfirm");
        device.step("wait 3000");
        assertTrue(device.toasts.toString(), device.toasts.contains("删除成功"));
        // One received task remains on the backend.
        assertEquals(1, received(me).size());
        // the confirmation stays open until closed
        device.step("click ivExit");
        // Opening the remaining task leads to the submit screen.
        device.step("click rvData 0");
        device.step("wait 2000");
        assertEquals(SubmitTaskActivity.class, device.top().getClass());
    }

    @Test
    public void leavingAVoiceTaskWhileRecordingDropsTheRecording() throws Exception {
        String f = Backend.signUp("13850000211", "派语音");
        String me = Backend.signIn("13850000212", "录一半");
        befriend(me, f);
        // Type 3 makes it a voice task.
        publish(3, f, "任务唱歌", me);
        submitPage();
        device.step("click btnAddVoice");
        device.step("wait 1000");
        device.step("back");
        device.step("wait 1000");
        // Leaving mid-recording must leave no file whose name starts with audio_ in the app's
        // cache directory.
        assertEquals(0, org.robolectric.RuntimeEnvironment.getApplication().getCacheDir().listFiles((d, n) -> n.startsWith("audio_")).length);
    }

    @Test
    public void submitAResultWithTextAndAPhoto() throws Exception {
        String f = Backend.signUp("13850000161", "等结果");
        String me = Backend.signIn("13850000162", "交任务");
        befriend(me, f);
        publish(f, "任务晒图", me);
        submitPage();
        device.step("click tvSubmit");
        // Submitting with nothing entered is refused with this toast.
        assertTrue(device.toasts.toString(), device.toasts.contains("请先输入内容"));
        // The first cell opens the picker, btnCheck selects the first media, and
        // ps_complete_select confirms the choice.
        device.step("click recyclerView 0");
        device.step("wait 3000");
        device.step("click btnCheck");
        device.step("click ps_complete_select");
        device.step("wait 3000");
        device.step("type etContent 晒好了");
        device.step("click tvSubmit");
        device.step("wait 5000");
        assertTrue(device.toasts.toString(), device.toasts.contains("恭喜您，任务提交成功"));
        // The task id comes from the publisher's own list, and the receivers' results are read
        // under that id.
        JsonArray done = Backend.post("/app/user/mission/my/receive/list", f, "userMissionId=" + mine(f).get(0).getAsJsonObject().get("id").getAsString())
                .getAsJsonArray("data");
        assertEquals("晒好了", done.get(0).getAsJsonObject().get("textContent").getAsString());
        // The stored image address starts with http, so a remote address was saved in place of the
        // picked file.
        assertTrue(done.get(0).getAsJsonObject().get("imageUrls").getAsString().startsWith("http"));
        // back on the message tab, the submitted task has left the received-task banner
        device.step("back");
        device.step("wait 3000");
        // With its only task submitted, the message tab shows the no-task view.
        assertEquals(android.view.View.VISIBLE, device.find("llNoTask").getVisibility());
    }

    @Test
    public void submitAVideoAndOpenItInTheDetails() throws Exception {
        String f = Backend.signUp("13850000171", "要视频");
        String me = Backend.signIn("13850000172", "拍视频");
        befriend(me, f);
        // The task is published as a text task, then its type is changed to 1 through the edit
        // endpoint.
        Backend.post("/app/user/mission/edit", f, "id=" + publish(f, "任务拍视频", me) + "&type=1");
        device.start();
        // The same path as submitPage, followed by picking the first media item from the picker.
        for (String step : new String[]{"click rbMessage", "click ivSwitch", "click btnRightTask", "wait 3000", "click rvData 0", "wait 2000",
                "click recyclerView 0", "wait 3000", "click btnCheck", "click ps_complete_select", "wait 3000"}) {
            device.step(step);
        }
        // the video's cell shows its first frame
        assertTrue(((android.widget.ImageView) device.find("iv_img")).getDrawable() != null);
        device.step("type etContent 拍好了");
        device.step("click tvSubmit");
        device.step("wait 5000");
        assertTrue(device.toasts.toString(), device.toasts.contains("恭喜您，任务提交成功"));
        // Opening the record item now leads to the submitted task's details.
        device.step("click rvData 0");
        device.step("wait 2000");
        assertEquals(TaskDetailsActivity.class, device.top().getClass());
        device.step("click recyclerView 0");
        // Tapping the first media cell in the details opens the chat kit's video player.
        assertEquals(com.netease.yunxin.kit.chatkit.ui.page.WatchVideoNewActivity.class, device.top().getClass());
    }
}
