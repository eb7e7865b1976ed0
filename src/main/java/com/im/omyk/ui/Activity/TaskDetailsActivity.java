/*
 * Shows one task passed in as a serialized TaskResultBean: its title, points, status line and
 * media by type, and lets the user view the media or resubmit. onCreate keeps the screen on, then
 * initView reads the extras. initView closes the page for a missing bean or an expired task, fills
 * the views, and builds a grid or list adapter for the task type. It then wires listeners through
 * initListener. Taps on image or video cells go to onClickPic, which opens the photo viewer or the
 * video player with a computed duration.
 */
package com.im.omyk.ui.Activity;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.adapter.TaskImageAdapter;
import com.im.omyk.adapter.TaskVoiceAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.TaskResultBean;
import com.im.omyk.bean.TaskVoiceBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.ActivityTaskDetailsBinding;
import com.im.omyk.utils.Goto;
import com.netease.yunxin.kit.chatkit.ui.page.WatchVideoNewActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/ui/Activity/TaskDetailsActivity")
public class TaskDetailsActivity extends CommonActivity<ActivityTaskDetailsBinding> implements View.OnClickListener {
    private TaskImageAdapter mTaskImageAdapter;
    private TaskVoiceAdapter mTaskAudioAdapter;
    /**
     * Set only when the task is not complete and checkFlag is 3; it controls the submit button's
     * visibility.
     */
    private boolean showSubmit;
    private TaskResultBean taskBean;
    /**
     * 1, 2 and 3 select video, image and audio display, matching the labels set in initView.
     */
    private int taskType;

    /**
     * Chooses whose name and avatar the audio items show: the current user from UserCache when
     * true, otherwise the task's publisher.
     */
    private boolean isReceive;

    /**
     * Starts the page without a result; the bean travels as a Serializable under "taskBean".
     */
    public static void startActivity(TaskResultBean bean,boolean isReceive){
        ARouter.getInstance().build("/ui/Activity/TaskDetailsActivity")
                .withSerializable("taskBean",bean)
                .withBoolean("isReceive",isReceive)
                .navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ARouter.getInstance().inject(this);
        initView();
    }

    private void initView() {
        taskBean = (TaskResultBean) getIntent().getSerializableExtra("taskBean");
        isReceive=getIntent().getBooleanExtra("isReceive",false);
        setStatusBarTransparent(true);
        // With no bean the page closes at once and initListener never runs.
        if(taskBean==null){
            finish();
            return;
        }
        int completionStatus = taskBean.getCompletionStatus();
        // completionStatus 2 means expired, and 1 means completed.
        if (completionStatus == 2) {
            Toaster.show("任务已过期");
            finish();
            return;
        }
        Logger.json(new Gson().toJson(taskBean));
        viewBinding.tvTitle.setText(taskBean.getNickName() + "的任务");
        viewBinding.taskLayout.tvTaskTitle.setText(taskBean.getTitle());

        String jiFen = "价值";
        // Completion takes precedence over checkFlag. The points prefix is "+" when completed,
        // stays "价值" for checkFlag 1 or 3, and is empty otherwise.
        if (completionStatus == 1) {
            viewBinding.taskLayout.ivSuccess.setVisibility(View.VISIBLE);
            viewBinding.taskLayout.tvTime.setText("完成时间: " + taskBean.getCompletionTime());
            jiFen = "+";
        }else if(taskBean.getCheckFlag()==1){
            viewBinding.taskLayout.tvTime.setText("任务正在审核中...");
            viewBinding.taskLayout.ivSuccess.setVisibility(View.GONE);
        }else if(taskBean.getCheckFlag()==3){
            viewBinding.taskLayout.tvTime.setText("任务审核失败，请重新提交");
            viewBinding.taskLayout.ivSuccess.setVisibility(View.GONE);
            showSubmit=true;
            viewBinding.tvSubmit.setVisibility(View.VISIBLE);
        }else{
            jiFen = "";
        }
        // Multiplication binds before concatenation: a quantity of "3" with singlePoints 5 on a
        // completed task shows "+15积分". A quantity that is not an integer makes parseInt throw.
        viewBinding.taskLayout.tvJifenNum.setText(jiFen + Integer.parseInt(taskBean.getQuantity()) * taskBean.getSinglePoints() + "积分");
        viewBinding.tvContent.setText(taskBean.getTextContent());
        taskType = taskBean.getType();
        if (taskType == 1) {
            //视频
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            viewBinding.tvTaskText.setText("视频");
            // An empty URL string still splits to one empty element, so the grid shows one cell.
            String[] pics = taskBean.getVideoUrls().split(",");
            mTaskImageAdapter = new TaskImageAdapter(Arrays.asList(pics));
            viewBinding.recyclerView.setAdapter(mTaskImageAdapter);
        } else if (taskType == 2) {
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            viewBinding.tvTaskText.setText("图片");
            String[] pics = taskBean.getImageUrls().split(",");
            mTaskImageAdapter = new TaskImageAdapter(Arrays.asList(pics));
            viewBinding.recyclerView.setAdapter(mTaskImageAdapter);
        }else if(taskType==3){
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            viewBinding.tvTaskText.setText("音频");
            mTaskAudioAdapter = new TaskVoiceAdapter(isReceive);
            viewBinding.recyclerView.setAdapter(mTaskAudioAdapter);

            String[] audios = taskBean.getVoiceUrls().split(",");
            String[] audios_dur = taskBean.getVoiceDurations().split(",");
            // split never returns null, so only a length mismatch closes the page, for example
            // three URLs with two durations. Each duration must parse as an int.
            if (audios == null || audios_dur == null || audios.length != audios_dur.length) {
                finish();
                return;
            }
            List<TaskVoiceBean> taskVoiceBeans = new ArrayList<>();
            for (int i = 0; i < audios.length; i++) {
                TaskVoiceBean taskVoiceBean = new TaskVoiceBean();
                taskVoiceBean.url = audios[i];
                taskVoiceBean.mVoiceLength = Integer.parseInt(audios_dur[i]);
                if (isReceive) {
                    taskVoiceBean.nickName = UserCache.getUserBean().getNickName();
                    taskVoiceBean.profile = UserCache.getUserBean().getProfile();
                } else {
                    taskVoiceBean.nickName = taskBean.getNickName();
                    taskVoiceBean.profile = taskBean.getProfile();
                }

                // Every audio item gets the task's deadline as its time.
                taskVoiceBean.time = taskBean.getDeadlineTime();
                taskVoiceBeans.add(taskVoiceBean);
            }
            mTaskAudioAdapter.setNewInstance(taskVoiceBeans);
        }
        // Shown only when checkFlag 3 set showSubmit; every other path hides it.
        viewBinding.tvSubmit.setVisibility(showSubmit?View.VISIBLE:View.GONE);
        initListener();
    }

    private void initListener() {
        viewBinding.tvSubmit.setOnClickListener(this);
        viewBinding.tvBack.setOnClickListener(this);
        // Only video and image tasks get cell clicks; the audio adapter gets no listener here.
        if (mTaskImageAdapter != null) {
            mTaskImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The adapter's data is the list of URL strings it was built with.
                    onClickPic((List<String>) adapter.getData(), position);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.tvBack) {
            finish();
        } else if (v == viewBinding.tvSubmit) {
            // Opening the submit page closes this one, so the details are not left underneath it.
            SubmitTaskActivity.startActivity(taskBean);
            finish();
        }
    }


    private void onClickPic(List<String> data, int position) {
        if (taskBean.getType() == 2) {
            // A position past the end falls back to the first picture.
            if (position >= data.size()) {
                position = 0;
            }
            Goto.goPhotoView(this, data, position);
        } else {
            // For video, reads the duration in milliseconds from the URL and rounds it up to whole
            // seconds, so 1500 ms becomes 2. A missing duration or a setDataSource failure throws
            // after the finally block releases the retriever.
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            int second;
            try {
                mmr.setDataSource(data.get(position));
                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long time = Long.parseLong(duration);
                second = (int) Math.ceil(time / 1000.0);
            } finally {
                try {
                    // Released in finally so the retriever is freed even when reading fails; any
                    // error from release itself is ignored.
                    mmr.release();
                } catch (Exception ignored) {
                }
            }
            WatchVideoNewActivity.launch(this, data.get(position), second);
        }
    }
}
