/*
 * Lets a user submit a received task as a text note plus one video, up to nine images or up to
 * three voice recordings, depending on the task's type code. The task arrives as a serializable
 * intent extra, initView builds the matching UI, and onClick checks the input before starting one
 * of three upload chains. Each chain posts files one at a time to the upload endpoint and collects
 * the returned URLs in fields, then calls taskPublish, which sends everything as JSON to the
 * submit endpoint. The submit button is disabled while a chain runs, and the error and publish
 * callbacks re-enable it through submitEnd.
 */
package com.im.omyk.ui.Activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.TaskChooseAdapter;
import com.im.omyk.audio.TaskAudioHelp;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.CommonResultBean;
import com.im.omyk.bean.OssBean;
import com.im.omyk.bean.TaskResultBean;
import com.im.omyk.bean.VoiceBean;
import com.im.omyk.databinding.ActivitySubmitTaskBinding;
import com.im.omyk.event.TaskSubmitEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.KeyboardUtils;
import com.im.omyk.utils.PictureSelectorUtils;
import com.im.omyk.utils.RxTimerUtil;
import com.im.omyk.utils.SoftKeyBoardListener;
import com.im.omyk.utils.StorageUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.videocompressor.VideoCompress;
import com.im.omyk.view.PermissionPopup;
import com.im.omyk.view.RecordView;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.netease.yunxin.kit.chatkit.ui.page.WatchVideoNewActivity;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * Type codes 1, 2 and 3 select the video, image and voice flows; handler, currentIndex and the URL
 * fields are shared by whichever upload chain is running.
 */
@Route(path = "/ui/Activity/SubmitTaskActivity")
public class SubmitTaskActivity extends CommonActivity<ActivitySubmitTaskBinding> implements View.OnClickListener {

    /**
     * Used only as the key passed to RxTimerUtil.cancel in onDestroy.
     */
    private static final String KEY_BOARD_SHOW_TIMER = "KEY_BOARD_SHOW_TIMER";
    /**
     * Checked in onClick before another recording may be added.
     */
    private static final int MAX_VOICE_SIZE = 3;
    /**
     * Passed to both the image grid adapter and the multi-image picker.
     */
    private static final int MAX_IMAGE_SIZE = 9;
    /**
     * Passed to the grid adapter for video tasks; the video picker call does not receive it.
     */
    private static final int MAX_VIDEO_SIZE = 1;
    private TaskResultBean taskBean;

    /**
     * Recording is started only after this permission is held, either at once or from the request
     * callback.
     */
    private static String[] REQUESTED_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};
    private PermissionPopup popup;
    private TaskAudioHelp mTaskAudioHelp;//音频任务相关
    private TaskChooseAdapter mAdapter;


    /**
     * The adapter is built on this same list instance, so edits here appear after
     * notifyDataSetChanged.
     */
    private List<LocalMedia> mPictureList = new ArrayList<>();
    /**
     * Looper-bound handler that drives the sequential upload; it is replaced on every new image or
     * voice submission.
     */
    private Handler handler;
    /**
     * Index of the next file to upload in mPictureList or subList; it advances only after a
     * successful upload.
     */
    private int currentIndex = 0;
    /**
     * Holds the comma-separated image URLs for image tasks, or the single video URL for video
     * tasks.
     */
    private String loadUrl = "";
    /**
     * Output path of the compressed video; cleared when compression fails.
     */
    private String mDestVideoPath;
    /**
     * URL of the uploaded video cover; when it stays empty taskPublish sends no imageUrls.
     */
    private String mVideoCover;
    /**
     * voiceUrls and voiceDurations are parallel comma lists: the n-th duration belongs to the n-th
     * URL.
     */
    private String voiceUrls = "";
    private String voiceDurations = "";
    /**
     * Copy of the recordings being uploaded, so the chain walks a list that the audio adapter
     * cannot change underneath it.
     */
    private List<VoiceBean> subList = new ArrayList<>();


    // 跳转路由
    public static void startActivity(TaskResultBean taskBean) {
        // The path must match the @Route on this class, and the bean travels under the key
        // "taskBean", which initView reads back.
        ARouter.getInstance().build("/ui/Activity/SubmitTaskActivity").withSerializable("taskBean", taskBean).navigation();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen from switching off while this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 注入自动路由
        ARouter.getInstance().inject(this);

        //初始化
        initView();
    }

    private void initView() {
        // Read directly from the intent under the same key startActivity used.
        taskBean = (TaskResultBean)getIntent().getSerializableExtra("taskBean");
        setStatusBarTransparent(true);//设置Activity背景透明和状态栏字体颜色
        // Without a task nothing below can run, so the screen closes.
        if (taskBean == null) {
            finish();
            return;
        }
        Logger.json(new Gson().toJson(taskBean));

        //初始化头部任务数据
        if (!TextUtils.isEmpty(taskBean.getTitle())) {
            viewBinding.taskLayout.tvTaskTitle.setText(taskBean.getTitle());
        }
        //任务奖励积分
        if (!TextUtils.isEmpty(taskBean.getQuantity())) {
            // The reward is quantity times the per-unit points: a quantity of "5" with single
            // points of 10 shows "+50积分". An empty quantity leaves the layout's own text.
            viewBinding.taskLayout.tvJifenNum.setText("+" + Integer.parseInt(taskBean.getQuantity()) * taskBean.getSinglePoints() + "积分");
        }
        if (!TextUtils.isEmpty(taskBean.getIntroduce())) {
            viewBinding.taskLayout.tvTaskContent.setText(taskBean.getIntroduce());
        }
        //设置头像
        Glide.with(this).load(taskBean.getProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.taskLayout.ivHead);
        //设置昵称
        String html = taskBean.getNickName() + "<font color=\"#666666\">发布的任务</font>";
        // The two-argument fromHtml exists from API 24; older devices use the one-argument form.
        // The nickname is followed by a grey suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewBinding.taskLayout.tvName.setText(Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY));
        } else {
            viewBinding.taskLayout.tvName.setText(Html.fromHtml(html));
        }


        //根据任务类型初始化UI
        switch (taskBean.getType()) {
            case 1:
                initVideoTask();
                break;
            case 2:
                initImageTask();
                break;
            case 3:
                initVoiceTask();
                break;
        }
        //初始化事件监听
        initListener();
    }

    /**
     * Updated by the keyboard callbacks; taps on the root and on grid items read it to close the
     * keyboard first.
     */
    private SoftKeyBoardListener mSoftKeyBoardListener;
    private boolean keyBoardIsShow;

    /**
     * Wires the keyboard tracking, the button clicks, the text counter, the grid callbacks and the
     * record view's long-press hint. Must run after the task-type setup, because the grid
     * callbacks are attached only if mAdapter already exists.
     */
    private void initListener() {
        //软键盘显示监听
        mSoftKeyBoardListener = new SoftKeyBoardListener(this);
        mSoftKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                keyBoardIsShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                keyBoardIsShow = false;
            }
        });

        // Returning false leaves the touch unconsumed, so the views below still receive it after
        // the keyboard is hidden.
        viewBinding.mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (keyBoardIsShow) {//隐藏键盘
                    hideKeyboard();
                }
                return false;
            }
        });

        viewBinding.tvSubmit.setOnClickListener(this);
        viewBinding.tvBack.setOnClickListener(this);
        viewBinding.voiceLayout.btnAddVoice.setOnClickListener(this);
        viewBinding.etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against 100, for example "37/100".
                viewBinding.tvTextNum.setText(viewBinding.etContent.getText().length() + "/100");
            }
        });

        // mAdapter is null for voice tasks, so the grid listeners are attached only for video and
        // image tasks.
        if (mAdapter != null) {
            // A tap while the keyboard is open only closes it; the next tap opens the preview.
            mAdapter.setPicItemClickListener((view, position) -> {
                if (keyBoardIsShow) {//隐藏键盘
                    hideKeyboard();
                    return;
                }
                onClickPic(position);
            });
            mAdapter.setAddItemClickListener((view, position) -> {
                if (keyBoardIsShow) {//隐藏键盘
                    hideKeyboard();
                    return;
                }
                onClickAdd();
            });
            mAdapter.setDelItemClickListener((view, position) -> {
                // Guards against a position beyond the list before removing; the grid is then
                // fully redrawn.
                if (mPictureList.size() > position) {
                    mPictureList.remove(position);
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        // Shows the hint only while the view is waiting to record, and returns false so the long
        // click is not consumed.
        viewBinding.voiceLayout.viewRecord.setOnLongClickListener(v -> {
            if (viewBinding.voiceLayout.viewRecord.getCurrentStatus() == RecordView.RecordStatus.WaitRecord) {
                ToastUtils.showShort("请松手开始录制");
            }
            return false;
        });
    }

    /**
     * Back closes the screen, submit validates and starts the upload chain for the task type, and
     * the add-voice button records another clip while under the limit.
     */
    @Override
    public void onClick(View v) {
        if (v == viewBinding.tvBack) {
            finish();
        } else if (v == viewBinding.tvSubmit) {
            if (TextUtils.isEmpty(viewBinding.etContent.getText())) {
                Toaster.show("请先输入内容");
                return;
            }
            //验证图片、视频或者音频不为空
            int type = taskBean.getType();
            // Video and image tasks count selected media; every other type counts recordings. An
            // image task with no pictures stops here with "请先选择照片".
            int count = type == 1 || type == 2 ? mPictureList.size() : mTaskAudioHelp.getAudioSize();
            if (count <= 0) {
                Toaster.show(type == 1 ? "请先选择视频" : type == 2 ? "请先选择照片" : "请先录制音频");
                return;
            }
            // Stays disabled until submitEnd, so a second tap cannot start a parallel chain.
            viewBinding.tvSubmit.setClickable(false);
            if (type == 1) {
                startPublishVideo();
            } else if (type == 2) {
                startPublishImage();
            } else {//音频
                startPublishAudio();
            }

        } else if (v == viewBinding.voiceLayout.btnAddVoice) {
            // With three recordings already present, a fourth is refused.
            if (mTaskAudioHelp.getAudioSize() >= MAX_VOICE_SIZE) {
                Toaster.show("最多选择" + MAX_VOICE_SIZE + "条音频哦");
                return;
            }
            clickRecord();
        }
    }

    /**
     * Shows the media grid with three columns of 114 dp cells, limited to a single video.
     */
    private void initVideoTask() {
        viewBinding.llTaskChoose.setVisibility(View.VISIBLE);
        viewBinding.tvTitle.setText("视频任务");
        viewBinding.tvTaskText.setText("上传视频");
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter shares mPictureList rather than copying it.
        mAdapter = new TaskChooseAdapter(this, mPictureList, MAX_VIDEO_SIZE);
        mAdapter.setItemSize(SizeUtils.dp2px(114));
        mAdapter.setHasStableIds(false);
        viewBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initImageTask() {
        viewBinding.llTaskChoose.setVisibility(View.VISIBLE);
        viewBinding.tvTitle.setText("图文任务");
        viewBinding.tvTaskText.setText("上传照片");
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new TaskChooseAdapter(this, mPictureList, MAX_IMAGE_SIZE);
        mAdapter.setItemSize(SizeUtils.dp2px(114));
        mAdapter.setHasStableIds(false);
        viewBinding.recyclerView.setAdapter(mAdapter);
    }


    /**
     * Closes the keyboard attached to the content field.
     */
    private void hideKeyboard() {
        if (viewBinding.etContent != null) {
            KeyboardUtils.hideKeyboard(viewBinding.etContent);
        }
    }

    //选择图片 视频
    private void onClickAdd() {
        // Both pickers receive the current list as the preselection, and their result replaces the
        // whole list.
        int type = taskBean.getType();
        boolean result = type == 1;
        if (result) {//选择视频
            PictureSelectorUtils.openVideo(this, mPictureList, result1 -> {
                mPictureList.clear();
                mPictureList.addAll(result1);
                mAdapter.notifyDataSetChanged();
            });
        } else {//选择多张图片
            PictureSelectorUtils.openMultiple(this, MAX_IMAGE_SIZE, mPictureList, result1 -> {
                mPictureList.clear();
                mPictureList.addAll(result1);
                mAdapter.notifyDataSetChanged();
            });
        }
    }
    /**
     * Previews the tapped item: image tasks open a gallery of every selected picture, other tasks
     * play the video at that position.
     */
    private void onClickPic( int position) {

        if(taskBean.getType() == 2) {//浏览图片
            List<String> list = new ArrayList<>();
            for (LocalMedia pic : mPictureList) {
                list.add(PictureSelectorUtils.getPicturePath(this,pic));
            }
            // A position outside the list falls back to the first picture.
            Goto.goPhotoView(this, list, position >= list.size() ? 0 : position);
        } else {//浏览视频
            LocalMedia localMedia = mPictureList.get(position);
            // Duration is converted from milliseconds to whole seconds: 15500 ms becomes 15.
            WatchVideoNewActivity.launch(this, PictureSelectorUtils.getPicturePath(this,localMedia), (int) (localMedia.getDuration() / 1000));
        }
    }
    //开始发布图文任务
    private void startPublishImage() {
        // Clearing the old handler's pending messages keeps a leftover chain from driving this
        // one; the index and URL list restart from empty.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        currentIndex = 0;
        loadUrl = "";
        // Each successful upload sends one empty message. With three images, uploads 0, 1 and 2
        // run in turn, then the index equals the size and taskPublish gets "u0,u1,u2".
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (currentIndex < mPictureList.size()) {
                    oss(mPictureList.get(currentIndex));
                } else {
                    taskPublish(loadUrl);
                }
            }
        };
        startImageUpload();
    }
       //开始发布音频任务
    private void startPublishAudio() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Resets the collected URLs and durations from any earlier attempt before the snapshot is
        // taken.
        subList.clear();
        voiceUrls = "";
        voiceDurations = "";
        subList.addAll(mTaskAudioHelp.mAdapter.getData());
        currentIndex = 0;
        // Same sequential pattern as the image chain, but walking subList and finishing with the
        // voice fields.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (currentIndex < subList.size()) {
                    oss(subList.get(currentIndex));
                } else {
                    taskPublish(voiceUrls);
                }
            }
        };
        startVoiceUpload();
    }
     //多音频上传
    private void startVoiceUpload(){
        // Shows the loading dialog and starts only the first upload; later ones are started by the
        // handler.
        showLoading("音频上传中...");
        if (currentIndex < subList.size()) {
            oss(subList.get(currentIndex));
        }
    }
    //多图片上传
    private void startImageUpload() {
        // Shows the loading dialog and starts only the first upload; later ones are started by the
        // handler.
        showLoading("图片上传中...");
        if (currentIndex < mPictureList.size()) {
            oss(mPictureList.get(currentIndex));
        }
    }

    //视频任务发布
    private void startPublishVideo() {
        // Cleared so a cover from an earlier attempt is not sent again.
        mVideoCover = "";
        showLoading("视频上传中...");
        LocalMedia localMedia = mPictureList.get(0);
        String cover = "";
        // The picker's thumbnail is preferred; otherwise the first frame is extracted into the
        // cache directory.
        if (!TextUtils.isEmpty(localMedia.getVideoThumbnailPath())) {
            cover = localMedia.getVideoThumbnailPath();
        } else {//重新获取
            cover = getVideoThumbnail(PictureSelectorUtils.getPicturePath(this,localMedia));
        }
        // With a cover, its upload runs first and compression starts in its success callback;
        // without one, the video is compressed and published without imageUrls.
        if (!TextUtils.isEmpty(cover)) {
            ossVideoThumbnailPath(localMedia, cover);
        } else {
            Log.e("开始压缩视频","onCompressedVideo--》0000");
            onCompressedVideo(localMedia);
        }
    }

    /**
     * Compresses the video into the cache directory and, on success, hands the result to ossVideo;
     * a failure clears the path and ends the submission.
     */
    private synchronized void onCompressedVideo(LocalMedia localMedia) {
        Log.e("开始压缩视频","onCompressedVideo");
        // mDestVideoPath receives the output path chosen by doCompressVideo, and ossVideo reads it
        // after onSuccess.
        mDestVideoPath = doCompressVideo(PictureSelectorUtils.getPicturePath(this,localMedia), new VideoCompress.CompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                ossVideo();
            }

            @Override
            public void onFail() {
                mDestVideoPath = "";
                Toaster.show("视频压缩失败");
                submitEnd();
            }

            @Override
            public void onProgress(float percent) {
                Log.d("视频", "压缩进度：" + (int) percent + "%");
            }
        });
    }

    /**
     * Uploads the cover image with fileType "1", the same value used for pictures. Success stores
     * the cover URL and goes on to compression; a failed cover upload ends the submission without
     * uploading the video.
     */
    private void ossVideoThumbnailPath(LocalMedia localMedia, String videoThumbnailPath) {
        File file = new File(videoThumbnailPath);
        Map<String, String> map = getParam();
        map.put("fileType", "1");
        // The uploaded name is prefixed with the current time in milliseconds.
        PostFormBuilder builder = OkHttpUtils.post().addFile("file", System.currentTimeMillis() + file.getName(), file);

        builder.url(ConstantUrl.oss).params(map).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                submitEnd();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                try {
                    OssBean resultResponse = getGson().fromJson(response, OssBean.class);
                    // Only the code "200" counts as success; other codes show the server message
                    // and end the submission, and parse errors are caught below.
                    if (resultResponse.getCode().equals("200")) {
                        mVideoCover = resultResponse.getData().getOssUrl();
                        Log.e("开始压缩视频","onCompressedVideo--》11111");
                        onCompressedVideo(localMedia);
                    } else {
                        submitEnd();
                        Toaster.show(resultResponse.getMsg());
                    }
                } catch (Exception e) {
                    submitEnd();
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * Uploads the compressed file with fileType "3" and publishes its URL directly, without the
     * handler.
     */
    private void ossVideo() {
        File file = new File(mDestVideoPath);
        Map<String, String> map = getParam();
        map.put("fileType", "3");
        PostFormBuilder builder = OkHttpUtils.post().addFile("file", System.currentTimeMillis() + file.getName(), file);

        builder.url(ConstantUrl.oss).params(map).addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                submitEnd();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                try {
                    OssBean resultResponse = getGson().fromJson(response, OssBean.class);
                    if (resultResponse.getCode().equals("200")) {
                        // The single video URL goes straight to taskPublish.
                        loadUrl = resultResponse.getData().getOssUrl();
                        taskPublish(loadUrl);
                    } else {
                        submitEnd();
                        Toaster.show(resultResponse.getMsg());
                    }
                } catch (Exception e) {
                    submitEnd();
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }


    /**
     * Uploads one recording with fileType "2". Success appends its URL and length to the parallel
     * lists and asks the handler for the next step; any failure ends the chain at this recording.
     */
    private void oss(VoiceBean bean) {
        Map<String, String> map = getParam();
        map.put("fileType", "2");
        File file = bean.mVoiceFile;
        PostFormBuilder builder = OkHttpUtils.post().addFile("file", System.currentTimeMillis() + file.getName(), file);
        builder.url(ConstantUrl.oss).params(map).addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                submitEnd();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                try {
                    OssBean resultResponse = getGson().fromJson(response, OssBean.class);
                    if (resultResponse.getCode().equals("200")) {
                        // The first success starts both lists and later ones append after a comma:
                        // lengths 5 and then 12 give "5,12".
                        if(TextUtils.isEmpty(voiceUrls)){
                            voiceUrls = resultResponse.getData().getOssUrl();
                            voiceDurations = String.valueOf(bean.mVoiceLength);
                        } else {
                            voiceUrls = voiceUrls + "," + resultResponse.getData().getOssUrl();
                            voiceDurations = voiceDurations+ ","+String.valueOf(bean.mVoiceLength);
                        }
                        // The index advances only here, after success, and the message makes the
                        // handler upload the next file or publish.
                        currentIndex++;
                        handler.sendEmptyMessage(0);
                    } else {
                        submitEnd();
                        Toaster.show(resultResponse.getMsg());
                    }
                } catch (Exception e) {
                    submitEnd();
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }
    /**
     * Uploads one picture with fileType "1" from the path PictureSelectorUtils resolves. Success
     * appends the URL and triggers the next step; any failure ends the chain.
     */
    private void oss(LocalMedia localMedia) {
        File file = new File(PictureSelectorUtils.getPicturePath(this,localMedia));
        Map<String, String> map = getParam();
        map.put("fileType", "1");
        PostFormBuilder builder = OkHttpUtils.post().addFile("file", System.currentTimeMillis() + file.getName(), file);
        builder.url(ConstantUrl.oss).params(map).addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                submitEnd();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                try {
                    OssBean resultResponse = getGson().fromJson(response, OssBean.class);
                    if (resultResponse.getCode().equals("200")) {
                        // The first URL starts the list and later ones are appended after a comma.
                        if(TextUtils.isEmpty(loadUrl)){
                            loadUrl = resultResponse.getData().getOssUrl();
                        } else {
                            loadUrl = loadUrl + ","+resultResponse.getData().getOssUrl();
                        }
                        currentIndex++;
                        handler.sendEmptyMessage(0);
                    } else {
                        submitEnd();
                        Toaster.show(resultResponse.getMsg());
                    }
                } catch (Exception e) {
                    submitEnd();
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }


    /**
     * Builds the submit request on top of getParam's map: type 1 sends videoUrls plus the cover
     * when present, type 2 sends imageUrls, and any other type sends the voice fields instead of
     * the urls argument. The text and userMissionId are added for every type.
     */
    public void taskPublish(String urls) {
        Map<String, String> map = getParam();
        if (taskBean.getType() == 1) {
            map.put("videoUrls", urls);
            if(!TextUtils.isEmpty(mVideoCover)){
                map.put("imageUrls", mVideoCover);
            }
        } else if (taskBean.getType() == 2) {
            map.put("imageUrls", urls);
        }else{
            map.put("voiceUrls", voiceUrls);
            map.put("voiceDurations", voiceDurations);
        }
        map.put("textContent", viewBinding.etContent.getText().toString());
        map.put("userMissionId", String.valueOf(taskBean.getUserMissionId()));

        // Sent as a JSON body rather than a form.
        OkHttpUtils.postString().url(ConstantUrl.myReceiveTaskSubmit).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                submitEnd();
                Toaster.show("服务器错误,请稍后再试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // Runs first, so the loading dialog is dismissed and the button re-enabled
                // whatever the response holds.
                submitEnd();
                Logger.json(response);
                try {
                    CommonResultBean resultResponse = getGson().fromJson(response, CommonResultBean.class);
                    if (httpSuccess(resultResponse.getCode())) {
                        // The task id is posted on the default EventBus before the screen closes.
                        EventBus.getDefault().post(new TaskSubmitEvent(taskBean.getId()));
                        Toaster.show("恭喜您，任务提交成功");
                        finish();
                    } else {
                        Toaster.show(resultResponse.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * Picks a timestamp-named .mp4 in the app cache directory, starts low-quality compression into
     * it and returns that path; the listener reports the outcome.
     */
    private String doCompressVideo(String filePath, VideoCompress.CompressListener mListener) {
        String outputDir = StorageUtils.getAppCacheDir(getBaseContext());
        String outputFile = outputDir + File.separator + System.currentTimeMillis() + ".mp4";
        VideoCompress.compressVideoLow(filePath, outputFile, mListener);
        return outputFile;
    }

    /**
     * Hides the media grid, shows the recording area and hands the binding to TaskAudioHelp, which
     * owns the recordings list.
     */
    private void initVoiceTask(){
        viewBinding.llTaskChoose.setVisibility(View.GONE);
        viewBinding.tvTitle.setText("音频任务");
        viewBinding.voiceLayout.topView.setVisibility(View.VISIBLE);
        mTaskAudioHelp = new TaskAudioHelp(this,viewBinding);
        mTaskAudioHelp.init();
    }

    /**
     * Records at once when permission is already held; otherwise asks for it first.
     */
    private void clickRecord() {
        if (AndPermission.hasPermission(this, Arrays.asList(REQUESTED_PERMISSIONS))) {
            mTaskAudioHelp.clickAddAudio();
        } else {
            checkPermission();
        }
    }

    /**
     * Shows an explanatory popup over the screen while the system request runs; both callbacks
     * dismiss it.
     */
    private void checkPermission() {
        List<String> permissionList = new ArrayList<>();
        permissionList.addAll(Arrays.asList(REQUESTED_PERMISSIONS));
        popup = new PermissionPopup(this, permissionList);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoDismiss(true)
                .hasShadowBg(true)
                .isCenterHorizontal(true)
                .offsetY(200)
                .asCustom(popup)
                .show();
        // Request code 200 is matched in both callbacks.
        AndPermission.with(this).requestCode(200).permission(REQUESTED_PERMISSIONS).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                if (popup != null) {
                    popup.dismiss();
                }
                if (requestCode == 200) {
                    // Checks the permission again before recording, even in the granted callback.
                    if (AndPermission.hasPermission(SubmitTaskActivity.this, Arrays.asList(REQUESTED_PERMISSIONS))) {
                        mTaskAudioHelp.clickAddAudio();
                    }
                }
            }

            @Override
            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                if (popup != null) {
                    popup.dismiss();
                }
                if (requestCode == 200) {//录音权限
                    Toaster.show("录音权限已被拒绝，部分功能可能会无法使用，如需使用请手动开启权限");
                }
            }
        }).start();
    }

    @SneakyThrows
    private String getVideoThumbnail(String videoPath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(videoPath);
        Bitmap bitmap = mmr.getFrameAtTime(0);
        if (bitmap != null) {
            File path = getCacheDir(); // 保存文件的路径
            File file = new File(path, "video_thumbnail.jpg");

            try (FileOutputStream fos = new FileOutputStream(file)) {
                // JPEG quality 90.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The retriever is released on both branches.
            mmr.release();
            return file.getAbsolutePath();
        } else {
            mmr.release();
            return "";
        }

    }


    /**
     * Ends the submission from any error or final response: dismisses the loading dialog and
     * re-enables the submit button disabled in onClick.
     */
    private void submitEnd() {
        dismissLoading();
        viewBinding.tvSubmit.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The selection is cleared, the keyboard timer is cancelled, a voice recording still
        // running is cancelled and the keyboard listener is released. Exceptions from the
        // keyboard release are swallowed.
        mPictureList.clear();
        RxTimerUtil.cancel(KEY_BOARD_SHOW_TIMER);
        if (mTaskAudioHelp != null) {
            mTaskAudioHelp.release();
        }
        try {
            if (mSoftKeyBoardListener != null) {
                mSoftKeyBoardListener.release();
                mSoftKeyBoardListener = null;
            }
        } catch (Exception e) {

        }
    }


}
