/*
 * Composes and publishes a community post made of text plus, depending on the chosen type, one
 * video, up to nine images, or one recorded voice clip with an optional cover image, along with a
 * topic, a province, a visibility level and a comments-hidden flag. The `type` field, read from
 * the launch intent and changed by the media pickers, decides which views are built and which
 * upload chain the send button starts. Video goes cover upload, compression, video upload; images
 * and voice are uploaded one at a time through a Handler that advances `currentIndex`. Each chain
 * ends in create(), which posts the JSON. On failure, submitEnd() hides the loading view and
 * re-enables the send button.
 */
package com.im.omyk.ui.Activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.TaskChooseAdapter;
import com.im.omyk.audio.PostAudioHelp;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.CreateBean;
import com.im.omyk.bean.OssBean;
import com.im.omyk.bean.QueryAllRootAreaBean;
import com.im.omyk.bean.VoiceBean;
import com.im.omyk.databinding.ActivityPostCreateBinding;
import com.im.omyk.event.PostCreateEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.KeyboardUtils;
import com.im.omyk.utils.PictureSelectorUtils;
import com.im.omyk.utils.RxTimerUtil;
import com.im.omyk.utils.SoftKeyBoardListener;
import com.im.omyk.utils.StorageUtils;
import com.im.omyk.utils.SystemUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.videocompressor.VideoCompress;
import com.im.omyk.view.FlowLayout;
import com.im.omyk.view.PermissionPopup;
import com.im.omyk.view.RecordView;
import com.im.omyk.view.pop.AddressPickerPopup;
import com.im.omyk.view.pop.GetVipCenterPopup;
import com.im.omyk.view.pop.PostCreateLookPopup;
import com.im.omyk.view.pop.TopicPopup;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布动态
 */
public class PostCreateActivity extends CommonActivity<ActivityPostCreateBinding> implements View.OnClickListener {
    /**
     * Key handed to RxTimerUtil.cancel in onDestroy; no timer is started under it in this class.
     */
    private static final String KEY_BOARD_SHOW_TIMER = "KEY_BOARD_SHOW_TIMER";
    /**
     * Upper bound for both the picture grid and the image picker; audio posts use 1 instead,
     * because there the grid holds only a cover.
     */
    private static final int MAX_IMAGE_NUM = 9;
    private SoftKeyBoardListener mSoftKeyBoardListener;
    /**
     * Kept current by the SoftKeyBoardListener callbacks; while true, taps on the grid only close
     * the keyboard instead of opening a picker or viewer.
     */
    private boolean keyBoardIsShow;
    /**
     * Holds whatever media was picked: a single video, up to nine images, or a single audio cover.
     * The pickers refill it in place and then notify the adapter built over it, and every upload
     * path reads its files from here.
     */
    private List<LocalMedia> mPictureList = new ArrayList<>();


    private TaskChooseAdapter mAdapter;

    /**
     * Starts from the intent extra and is rewritten by addVideo/addPic, so a post opened with -1
     * becomes 3 or 4 once media is picked.
     */
    public int type;  //  -1未选择 ；1文字 ；2音频 ；3视频；4图片

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_IMAGE = 4;
    /**
     * Collects uploaded URLs: one video URL, or image URLs joined by commas in picture order;
     * reset at the start of each image publish.
     */
    private String loadUrl = "";

    private boolean commentHidden = false;//评论是否隐藏

    /**
     * -1 means no topic; create() only sends the id when it is above zero.
     */
    private int selectTopicId = -1;

    /**
     * Built once in initView and reused by setTopic, which moves it back into topicLayout each
     * time.
     */
    private FlowLayout flowLayout;

    /**
     * Recording needs only the microphone permission; both clickRecord and the permission callback
     * check this same array.
     */
    private static String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO
    };


    /**
     * Target path of the compressed video; ossVideo uploads from it once compression reports
     * success, and it is blanked when compression fails.
     */
    private String mDestVideoPath;
    /**
     * OSS URL of the uploaded video thumbnail; stays empty when no thumbnail could be produced.
     */
    private String mVideoCover = "";

    /**
     * OSS URL of the optional audio cover, passed to create() as the image URL for audio posts.
     */
    private String mAudioCover = "";

    /**
     * Explanation popup shown while the system permission dialog is up; both permission callbacks
     * dismiss it.
     */
    private PermissionPopup popup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extra falls back to -1, meaning the user still has to choose between video and
        // images.
        type = getIntent().getIntExtra("type", -1);

        // initView must run first: initListener attaches grid listeners only when mAdapter exists,
        // and initView creates it only for media types.
        initView();
        initListener();
    }


    private void initView() {
        flowLayout = new FlowLayout(this);
        viewBinding.ivBack.setOnClickListener(view -> finish());
        // Text posts (type 1) get no grid, so mAdapter stays null for them.
        if (type == -1 || type == TYPE_VIDEO || type == TYPE_IMAGE || type == TYPE_AUDIO) {
            initPicRecycleView();
        }
        // Only audio posts create mTaskAudioHelp; for other types it stays null.
        if (type == TYPE_AUDIO) {
            initVoiceTask();
        }
        // Prefills the province with the city held statically by MainActivity; the address picker
        // can replace it and create() sends whatever text is shown.
        viewBinding.tvLocation.setText(MainActivity.city);
    }

    /**
     * 初始化图片相关View
     */
    private void initPicRecycleView() {
        viewBinding.rvPic.setVisibility(View.VISIBLE);
        viewBinding.rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        // For audio the grid is limited to one cell, the cover image; other types allow nine.
        if (type == TYPE_AUDIO) {
            mAdapter = new TaskChooseAdapter(this, mPictureList, 1);
        } else {
            mAdapter = new TaskChooseAdapter(this, mPictureList, MAX_IMAGE_NUM);
        }
        // Fixes each cell at 114 dp, converted to pixels for the current screen density.
        mAdapter.setItemSize(SizeUtils.dp2px(114));
        mAdapter.setHasStableIds(false);
        viewBinding.rvPic.setAdapter(mAdapter);
    }

    private void initListener() {

        mSoftKeyBoardListener = new SoftKeyBoardListener(this);
        mSoftKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyH) {
                keyBoardIsShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                keyBoardIsShow = false;
            }
        });


        // Tapping anywhere on the root closes an open keyboard; returning false leaves the touch
        // unconsumed so child views still receive it.
        viewBinding.mRootView.setOnTouchListener((v, event) -> {
            if (keyBoardIsShow) {
                hideKeyboard();
            }
            return false;
        });

        viewBinding.tvSend.setOnClickListener(this);
        viewBinding.tvLocation.setOnClickListener(this);
        viewBinding.rlLook.setOnClickListener(this);


        // Disabled until a VIP toggles the hide-comments state, after which it only mirrors
        // commentHidden.
        viewBinding.switchButton.setEnabled(false);


        viewBinding.btnTopic.setOnClickListener(view -> showTopicPop());

        // Non-VIP users get the VIP upsell popup and the flag stays unchanged; VIP users flip
        // commentHidden and the switch shows the new value.
        viewBinding.ivSign.setOnClickListener(view -> {
            if (!AppUtils.getVipFlag()) {
                new XPopup.Builder(PostCreateActivity.this)
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new GetVipCenterPopup(PostCreateActivity.this)).show();
            } else {
                commentHidden = !commentHidden;
                viewBinding.switchButton.setEnabled(true);
                viewBinding.switchButton.setChecked(commentHidden);
            }
        });

        viewBinding.voiceLayout.btnAddVoice.setOnClickListener(view -> {
            // Only one voice clip is allowed, so the recorder opens only while the helper holds
            // none.
            if (mTaskAudioHelp.getAudioSize() >= 1) {
                Toaster.show("最多选择1条音频哦");
            } else {
                clickRecord();
            }
        });

        // Grid listeners are attached only when initView built a grid, which excludes text posts.
        if (mAdapter != null) {
            mAdapter.setPicItemClickListener((view, position) -> {
                if (keyBoardIsShow) {
                    hideKeyboard();
                } else {
                    onClickPic(position);
                }
            });

            mAdapter.setAddItemClickListener((view, position) -> {
                if (keyBoardIsShow) {
                    hideKeyboard();
                } else {
                    onClickAdd();
                }
            });

            // The size check ignores stale positions. type is not reset here; onClickAdd resets it
            // once the list is empty.
            mAdapter.setDelItemClickListener((view, position) -> {
                if (mPictureList.size() > position) {
                    mPictureList.remove(position);
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }


        // Shows a hint when long-pressed before recording starts; returning false leaves the long
        // press unconsumed.
        viewBinding.voiceLayout.viewRecord.setOnLongClickListener(view -> {
            if (viewBinding.voiceLayout.viewRecord.getCurrentStatus() == RecordView.RecordStatus.WaitRecord) {
                ToastUtils.showShort("请松手开始录制");
            }
            return false;
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLocation:
                // Ignores taps that come within 500 ms of the previous one, so repeated taps don't
                // start parallel area requests.
                if (!SystemUtils.isNotFastClick(500)) {
                    return;
                }
                queryAllRootArea();
                break;
            case R.id.tvSend:
                // Checks run in order: text first, then a chosen type, then media for that type. A
                // failed check returns before the send button is disabled.
                if (TextUtils.isEmpty(viewBinding.etText.getText())) {
                    Toaster.show("请先输入内容");
                    return;
                }
                if (type == -1) {
                    Toaster.show("请先选择图片/视频");
                    return;
                }
                // Video and image posts need at least one picked item; audio posts need at least
                // one recorded clip, and the cover stays optional.
                if (type == TYPE_VIDEO || type == TYPE_IMAGE) {
                    if (mPictureList == null || mPictureList.size() <= 0) {
                        Toaster.show("请先选择图片/视频");
                        return;
                    }
                } else if (type == TYPE_AUDIO) {
                    if (mTaskAudioHelp.getAudioSize() <= 0) {
                        Toaster.show("请先录制音频");
                        return;
                    }
                }
                // Blocks repeat sends until submitEnd() re-enables the button, on success or on
                // any failed step.
                viewBinding.tvSend.setClickable(false);
                if (type == TYPE_VIDEO) {
                    startPublishVideo();
                } else if (type == TYPE_IMAGE) {
                    startPublishImage();
                } else if (type == TYPE_TEXT) {
                    create("", "", "");
                } else {
                    startPrePublishAudio();
                }
                break;
            case R.id.rlLook:
                // The popup receives the current label so it can show it, and writes the chosen
                // label back to tvLook; create() later turns that text into a visibility code.
                PostCreateLookPopup popup = new PostCreateLookPopup(this, viewBinding.tvLook.getText().toString());
                popup.setOnSelectListener(new PostCreateLookPopup.OnSelectListener() {
                    @Override
                    public void onItemSelected(String title) {
                        viewBinding.tvLook.setText(title);
                    }
                });
                new XPopup.Builder(PostCreateActivity.this).moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(popup).show();
                break;
        }
    }

    /**
     * Fetches the list of top-level areas and shows their names in a picker; the picked name
     * replaces the location text that create() sends as belongProvince.
     */
    private void queryAllRootArea() {
        showLoading();
        OkHttpUtils.get()
                .url(ConstantUrl.queryAllRootArea)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        dismissLoading();
                        Logger.json(response);
                        // Any exception while parsing or reading the response, including missing
                        // fields, ends in the generic server-error toast.
                        try {
                            QueryAllRootAreaBean bean = getGson().fromJson(response, QueryAllRootAreaBean.class);

                            // The server's status code is compared as the string "200"; any other
                            // code shows the server's message instead of the picker.
                            if (bean.getCode().equals("200")) {
                                List<String> list = new ArrayList<>();
                                for (int index = 0; index < bean.getData().size(); index++) {
                                    list.add(bean.getData().get(index).getName());
                                }
                                AddressPickerPopup popup = new AddressPickerPopup(PostCreateActivity.this, list);
                                popup.setOnSelectListener(area -> viewBinding.tvLocation.setText(area));
                                new XPopup.Builder(PostCreateActivity.this).isDestroyOnDismiss(true).asCustom(popup).show();
                            } else {
                                Toaster.show(bean.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }


    /**
     * Final step of every chain: imgUrl holds the comma-joined image URLs, the video URL, or the
     * audio cover URL; coverUrl is the video thumbnail; voiceUrl is the comma-joined voice URLs.
     * Text posts pass three empty strings.
     */
    private void create(String imgUrl, String coverUrl, String voiceUrl) {
        showLoading();
        // A raw map lets values of mixed types (int, boolean, String, String[]) go into one
        // Gson-serialized JSON body.
        Map map = new HashMap();
        // Only a real topic id is sent; the default -1 leaves the key out entirely.
        if (selectTopicId > 0) {
            map.put("appCommunityTopicId", selectTopicId);
        }
        map.put("belongProvince", viewBinding.tvLocation.getText().toString());
        map.put("commentHidden", commentHidden);
        map.put("etUserId", null);
        map.put("linkUrl", null);
        map.put("draftFlag", false);
        map.put("textContent", viewBinding.etText.getText().toString());
        switch (type) {
            case TYPE_VIDEO:
                map.put("type", 3);
                if (!TextUtils.isEmpty(imgUrl)) {
                    // For video, imgUrl is the single video URL, so this array and videoUrl carry
                    // the same value.
                    map.put("imageUrlList", imgUrl.split(","));
                }
                map.put("videoCoverImageUrl", coverUrl);
                // Picker durations are in milliseconds and are sent as whole seconds; for example
                // 15300 ms becomes 15, since the long division drops the fraction.
                map.put("durations", mPictureList.get(0).getDuration() / 1000L);
                map.put("videoUrl", imgUrl);
                break;
            case TYPE_IMAGE:
                map.put("type", 3);
                // Splitting "u1,u2,u3" gives a three-element array, which Gson writes as a JSON
                // array.
                map.put("imageUrlList", imgUrl.split(","));
                break;
            case TYPE_TEXT:
                map.put("type", 0);
                break;
            case TYPE_AUDIO:
                map.put("voiceUrl", voiceUrl);
                map.put("type", 1);
                // Duration comes from the first recorded clip in the helper's list, which the send
                // check guarantees is not empty.
                map.put("durations", mTaskAudioHelp.mAdapter.getData().get(0).mVoiceLength);
                // An audio post without a cover passes an empty imgUrl, so no image list is sent.
                if (!TextUtils.isEmpty(imgUrl)) {
                    map.put("imageUrlList", imgUrl.split(","));
                }
                break;
        }

        // The label shown in tvLook maps to codes "0", "1" and "2" for the three known labels; any
        // other text falls through to "3".
        if (viewBinding.tvLook.getText().toString().equals("公开")) {
            map.put("visibility", "0");
        } else if (viewBinding.tvLook.getText().toString().equals("仅好友可见")) {
            map.put("visibility", "1");
        } else if (viewBinding.tvLook.getText().toString().equals("好友及粉丝可见")) {
            map.put("visibility", "2");
        } else {
            map.put("visibility", "3");
        }

        OkHttpUtils
                .postString()
                .url(ConstantUrl.create)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        submitEnd();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        submitEnd();
                        Logger.json(response);
                        try {
                            CreateBean bean = getGson().fromJson(response, CreateBean.class);
                            // On success, PostCreateEvent is broadcast over EventBus for other
                            // screens to react to, and this screen closes; any other code shows
                            // the server message and leaves the form open for another try.
                            if (bean.getCode().equals("200")) {
                                Toaster.show("发布成功");
                                EventBus.getDefault().post(new PostCreateEvent());
                                finish();
                            } else {
                                Toaster.show(bean.getMsg());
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
     * Passes the current topic id so the popup knows the existing choice; a pick stores the new id
     * and redraws the tag.
     */
    private void showTopicPop() {
        TopicPopup popup = new TopicPopup(this, selectTopicId);
        popup.setOnClick((id, topicName) -> {
            selectTopicId = id;
            setTopic(topicName);
        });
        new XPopup.Builder(this).moveUpToKeyboard(false).isDestroyOnDismiss(true).asCustom(popup).show();
    }


    private void onClickAdd() {
        // With nothing picked, a non-audio post drops back to -1; for example, images picked and
        // then all deleted turn type 4 into -1, so the video/image choice is offered again. Audio
        // posts keep type 2 because the grid there only holds a cover.
        if (mPictureList == null || mPictureList.isEmpty()) {
            if (type != TYPE_AUDIO) {
                type = -1;
            }
        }


        // From -1 the user chooses video or images; afterwards the type locks the picker, so
        // images and video never mix in one post.
        if (type == -1) {
            String[] types = {"发布视频", "发布图片"};
            new XPopup.Builder(this).asBottomList("选择操作", types,
                    (position, text) -> {
                        if (text.equals("发布视频")) {
                            addVideo();
                        } else {
                            addPic();
                        }
                    }).show();

        } else if (type == TYPE_AUDIO) {
            addPic();
        } else if (type == TYPE_VIDEO) {
            addVideo();
        } else {
            addPic();
        }

    }

    private void addVideo() {
        // Only one video may be picked; with one already in the list the picker is not opened.
        if (mPictureList.size() >= 1) {
            Toaster.show("最多选择1条视频哦");
            return;
        }
        PictureSelectorUtils.openVideo(this, mPictureList, list -> {
            // An empty result resets type to -1; otherwise it becomes video. The list is then
            // replaced with the picker's result.
            if (null == list || list.isEmpty()) {
                type = -1;
            } else {
                type = TYPE_VIDEO;
            }
            mPictureList.clear();
            mPictureList.addAll(list);
            mAdapter.notifyDataSetChanged();
        });
    }

    private void addPic() {
        // Audio posts accept one cover image, so a second add is refused before the picker opens.
        if (type == TYPE_AUDIO && mPictureList.size() >= 1) {
            Toaster.show("最多选择1张封面哦");
            return;
        }
        // The picker is limited to one image for audio and nine otherwise, and receives the
        // current list.
        PictureSelectorUtils.openMultiple(this, type == TYPE_AUDIO ? 1 : MAX_IMAGE_NUM,
                mPictureList, list -> {
                    // Audio posts keep type 2 whatever the result; for others an empty result
                    // resets to -1 and a non-empty one sets image mode.
                    if (type != TYPE_AUDIO) {
                        if (null == list || list.isEmpty()) {
                            type = -1;
                        } else {
                            type = TYPE_IMAGE;

                        }
                    }
                    mPictureList.clear();
                    mPictureList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                });

    }


    private void onClickPic(int pos) {
        // Images and audio covers open the photo viewer over all picked paths; a position past the
        // end is clamped to 0.
        if (type == TYPE_IMAGE || type == TYPE_AUDIO) {
            List<String> strings = new ArrayList<>();
            for (LocalMedia localMedia : mPictureList) {
                strings.add(PictureSelectorUtils.getPicturePath(this, localMedia));
            }
            Goto.goPhotoView(this, strings, pos >= strings.size() ? 0 : pos);
        } else {
            LocalMedia media = mPictureList.get(pos);
            // Video plays in the chat kit's player, with the millisecond duration converted to
            // whole seconds.
            WatchVideoNewActivity.launch(this, PictureSelectorUtils.getPicturePath(this, media), (int) (media.getDuration() / 1000L));
        }
    }


    private void hideKeyboard() {
        // Null check guards against the text view being absent from the binding before the
        // keyboard is hidden.
        if (viewBinding.etText != null) {
            KeyboardUtils.hideKeyboard(viewBinding.etText);
        }

    }


    /////////////////////////////////////////////语音相关///////////////////////////////////////////////////////////

    private PostAudioHelp mTaskAudioHelp;

    private void initVoiceTask() {
        // Shows the voice area and binds the helper to this screen's views; init() must run before
        // clickAddAudio or getAudioSize is used.
        viewBinding.voiceLayout.topView.setVisibility(View.VISIBLE);
        mTaskAudioHelp = new PostAudioHelp(this, viewBinding);
        mTaskAudioHelp.init();
    }


    private void clickRecord() {


        // With the microphone permission already granted, recording starts right away; otherwise
        // the explanation popup and system request follow.
        if (AndPermission.hasPermission(this, Arrays.asList(REQUESTED_PERMISSIONS))) {
            mTaskAudioHelp.clickAddAudio();
            return;
        }
        checkPermission();

    }

    private void checkPermission() {
        List<String> list = new ArrayList<>();
        list.addAll(Arrays.asList(REQUESTED_PERMISSIONS));
        popup = new PermissionPopup(PostCreateActivity.this, list);
        // The explanation popup can't be closed by back or an outside tap, so it stays up until a
        // permission callback dismisses it.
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


        // Request code 200 is matched in both callbacks, so they act only on this request.
        AndPermission.with(PostCreateActivity.this)
                .requestCode(200)
                .permission(REQUESTED_PERMISSIONS)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedList) {
                        if (popup != null) {
                            popup.dismiss();
                        }
                        if (requestCode == 200) {
                            // Permission is checked once more after the grant before recording
                            // starts.
                            if (AndPermission.hasPermission(PostCreateActivity.this, Arrays.asList(REQUESTED_PERMISSIONS))) {
                                mTaskAudioHelp.clickAddAudio();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int i, @NonNull List<String> list) {
                        if (popup != null) {
                            popup.dismiss();
                        }
                        if (i == 200) {
                            Toaster.show("录音权限已被拒绝，部分功能可能会无法使用，如需使用请手动开启权限");
                        }
                    }
                })
                .start();
    }


    //////////////////////////////////////////视频/////////////////////////////////////////////////


    /**
     * 获取视频缩略图
     */
    @SneakyThrows
    private String getVideoThumbnail(String pcStr) {
        // Grabs a frame near the start of the file at the given path; @SneakyThrows lets checked
        // exceptions escape without being declared.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        //根据文件路径获取缩略图
        mmr.setDataSource(pcStr);
        Bitmap bitmap = mmr.getFrameAtTime(0);
        if (bitmap != null) {
            //在缓存目录保存缩略图
            File rootDirFile = getCacheDir();
            // The fixed file name means each call overwrites the previous thumbnail in the cache
            // directory.
            File file = new File(rootDirFile, "video_thumbnail.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Writes the frame as JPEG at quality 90; the try-with-resources closes the stream
                // even when writing fails.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mmr.release();
            return file.getAbsolutePath();
        }
        mmr.release();
        // An empty string tells startPublishVideo that there is no cover, so it skips the
        // thumbnail upload.
        return "";
    }


    ///////////////////////////////////////////////////////////////////////////////////////

    public void setTopic(String topic) {
        // topicLayout is emptied as well, which detaches flowLayout so the addView below does not
        // hit a view that already has a parent.
        flowLayout.removeAllViews();
        viewBinding.topicLayout.removeAllViews();
        // An empty topic leaves an empty flowLayout, which clears the shown tag.
        if (!TextUtils.isEmpty(topic)) {
            View view = getView(topic);
            flowLayout.addView(view);
        }
        viewBinding.topicLayout.addView(flowLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picked media list is cleared, the timer is cancelled, a voice recording still
        // running is cancelled and the keyboard listener is released when the screen is destroyed.
        mPictureList.clear();
        RxTimerUtil.cancel(KEY_BOARD_SHOW_TIMER);
        if (mTaskAudioHelp != null) {
            mTaskAudioHelp.release();
        }
        // Release errors are swallowed so onDestroy always finishes; nulling the field keeps a
        // second destroy from releasing it again.
        try {
            if (mSoftKeyBoardListener != null) {
                mSoftKeyBoardListener.release();
                mSoftKeyBoardListener = null;
            }
        } catch (Exception ignored) {

        }

    }

    private View getView(String text) {
        // Inflating with a null parent means the layout's root layout_ attributes are not applied;
        // the FlowLayout places the tag.
        View view = LayoutInflater.from(this).inflate(R.layout.item_topic_tags, null);
        TextView tv = view.findViewById(R.id.mItemLabelTv);
        tv.setText(text);
        return view;
    }

    /////////////////////////////////////////////视频上传///////////////////////////////////////////////////////
    private void startPublishVideo() {
        // Clears any cover URL left from an earlier attempt, so a video without a thumbnail sends
        // an empty cover.
        mVideoCover = "";
        showLoading("视频上传中...");
        LocalMedia media = mPictureList.get(0);
        String video = "";
        // A thumbnail the picker already produced is used; otherwise a frame is extracted from the
        // video file.
        if (!TextUtils.isEmpty(media.getVideoThumbnailPath())) {
            video = media.getVideoThumbnailPath();
        }else {
            video =  getVideoThumbnail(PictureSelectorUtils.getPicturePath(PostCreateActivity.this, media));
        }

        // With a cover, compression starts only after the cover upload succeeds; without one,
        // compression starts right away.
        if (!TextUtils.isEmpty(video)) {
            ossVideoThumbnailPath(media, video);
        } else {
            Log.e("开始压缩视频","onCompressedVideo--》0000");
            onCompressedVideo(media);
        }

    }


    /**
     * Uploads the audio post's cover as file type 1; the multipart file name is prefixed with the
     * current milliseconds, so "cover.jpg" is sent as something like "12345cover.jpg". On success
     * the voice uploads begin.
     */
    private void ossAudioThumbnailPath(LocalMedia media) {
        File file = new File(PictureSelectorUtils.getPicturePath(PostCreateActivity.this, media));
        Map<String, String> param = getParam();
        param.put("fileType", "1");
        ((PostFormBuilder) OkHttpUtils
                .post()
                .addFile("file", System.currentTimeMillis() + file.getName(), file)
                .url(ConstantUrl.oss))
                .params(param)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        submitEnd();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Logger.json(response);
                        try {
                            OssBean bean = getGson().fromJson(response, OssBean.class);
                            if (bean.getCode().equals("200")) {
                                // Stored so create() later sends it as the audio post's image URL.
                                mAudioCover = bean.getData().getOssUrl();
                                startPublishAudio();
                            } else {
                                submitEnd();
                                Toaster.show(bean.getMsg());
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
     * Uploads the video thumbnail file as file type 1, then moves on to compressing the video.
     */
    private void ossVideoThumbnailPath(LocalMedia localMedia, String filePath) {
        File file = new File(filePath);
        Map<String, String> param = getParam();
        param.put("fileType", "1");
        ((PostFormBuilder) OkHttpUtils
                .post()
                .addFile("file", System.currentTimeMillis() + file.getName(), file)
                .url(ConstantUrl.oss))
                .params(param)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        submitEnd();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Logger.json(response);
                        try {
                            OssBean bean = getGson().fromJson(response, OssBean.class);
                            if (bean.getCode().equals("200")) {
                                // The cover URL is kept for create(), and the video is compressed
                                // only after this upload has succeeded.
                                mVideoCover = bean.getData().getOssUrl();
                                Log.e("开始压缩视频", "onCompressedVideo--》11111");
                                onCompressedVideo(localMedia);
                            } else {
                                submitEnd();
                                Toaster.show(bean.getMsg());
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
     * Compresses the picked video into a new file in the app cache and uploads the result once the
     * compressor reports success.
     */
    private synchronized void onCompressedVideo(LocalMedia media) {
        Log.e("开始压缩视频", "onCompressedVideo");
        String input = PictureSelectorUtils.getPicturePath(PostCreateActivity.this, media);
        // doCompressVideo returns the output path, which ossVideo reads from mDestVideoPath when
        // the upload starts.
        mDestVideoPath = doCompressVideo(input, new VideoCompress.CompressListener() {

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
                // Progress is only logged, cast to a whole percent; the loading view shows no
                // percentage.
                Log.d("视频", "压缩进度：" + (int) percent + "%");
            }
        });
    }


    /**
     * Uploads the compressed file as file type 3; its URL is passed to create() both as the post
     * media and with the cover URL.
     */
    private void ossVideo() {
        File file = new File(mDestVideoPath);
        Map<String, String> param = getParam();
        param.put("fileType", "3");
        ((PostFormBuilder) OkHttpUtils
                .post()
                .addFile("file", System.currentTimeMillis() + file.getName(), file)
                .url(ConstantUrl.oss)).params(param).addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        submitEnd();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Logger.json(response);
                        // Loading stays up into create(), which ends it; a failure here ends it.
                        try {
                            OssBean bean = getGson().fromJson(response, OssBean.class);
                            if (bean.getCode().equals("200")) {
                                // loadUrl gets the single video URL, replacing any earlier value.
                                loadUrl = bean.getData().getOssUrl();
                                create(loadUrl, mVideoCover, "");
                            } else {
                                submitEnd();
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            submitEnd();
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }


    /////////////////////////////////////////////图片上传///////////////////////////////////////////////////////////

    private int currentIndex = 0;
    /**
     * Drives both the image and voice upload loops on the calling thread's Looper; each new
     * publish removes pending messages of the previous one.
     */
    private Handler handler;

    private void startPublishImage() {
        // Drops a Handler left from a previous attempt so its queued messages cannot trigger a
        // second loop.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        currentIndex = 0;
        loadUrl = "";
        // Each success message either uploads the next picture or, after the last one, calls
        // create() with the joined URLs; for three pictures it uploads indexes 0, 1 and 2, and
        // once currentIndex reaches 3 it creates the post.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (currentIndex < mPictureList.size()) {
                    oss(mPictureList.get(currentIndex));
                } else {
                    create(loadUrl, "", "");
                }

            }
        };
        startImageUpload();
    }


    /**
     * Shows the loading view and uploads the first picture; later pictures are started by the
     * Handler.
     */
    private void startImageUpload() {
        showLoading("图片上传中...");
        if (currentIndex < mPictureList.size()) {
            oss(mPictureList.get(currentIndex));
        }
    }


    /**
     * Uploads one picture as file type 1. On success it appends the URL and signals the Handler,
     * which starts the next upload, so files go one at a time in list order.
     */
    private void oss(LocalMedia media) {
        File file = new File(PictureSelectorUtils.getPicturePath(PostCreateActivity.this, media));
        Map<String, String> param = getParam();
        param.put("fileType", "1");
        ((PostFormBuilder) OkHttpUtils
                .post()
                .addFile("file", System.currentTimeMillis() + file.getName(), file)
                .url(ConstantUrl.oss))
                .params(param)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        submitEnd();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Logger.json(response);
                        try {
                            OssBean bean = getGson().fromJson(response, OssBean.class);
                            if (bean.getCode().equals("200")) {
                                // URLs join with commas: after two uploads loadUrl reads "u1,u2",
                                // which create() splits back into an array.
                                if (TextUtils.isEmpty(loadUrl)) {
                                    loadUrl = bean.getData().getOssUrl();
                                } else {
                                    loadUrl = loadUrl + "," + bean.getData().getOssUrl();
                                }
                                currentIndex++;
                                // Signals the Handler instead of calling oss() directly, so the
                                // next upload starts from its message.
                                handler.sendEmptyMessage(0);
                            } else {
                                submitEnd();
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            submitEnd();
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }


    /////////////////////////////////////////////音频上传///////////////////////////////////////////////////////////


    private List<VoiceBean> subList = new ArrayList<>();
    /**
     * Comma-joined OSS URLs of uploaded voice clips, in recording order; sent as voiceUrl.
     */
    private String voiceUrls = "";
    /**
     * Comma-joined lengths of the uploaded clips, built in step with voiceUrls.
     */
    private String voiceDurations = "";


    /**
     * When a cover image was picked, it is uploaded first and its success callback starts the
     * audio upload. Without a cover, mAudioCover stays empty and create() leaves out
     * imageUrlList.
     */
    private void startPrePublishAudio() {
        // Clears the cover URL from any earlier attempt before deciding whether a new cover must
        // be uploaded.
        mAudioCover = "";
        if (!mPictureList.isEmpty()) {
            ossAudioThumbnailPath(mPictureList.get(0));
            return;
        }
        startPublishAudio();
    }

    /**
     * Resets the voice accumulators, copies the helper's clip list into subList, and runs the same
     * Handler-driven loop as the image upload, ending in create() with the cover URL and the
     * joined voice URLs.
     */
    private void startPublishAudio() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        subList.clear();
        voiceUrls = "";
        voiceDurations = "";
        // subList holds its own copy of the clip list, so the loop walks a fixed list while it
        // runs.
        subList.addAll(mTaskAudioHelp.mAdapter.getData());

        currentIndex = 0;

        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (currentIndex < subList.size()) {
                    oss(subList.get(currentIndex));
                } else {
                    // After the last clip, the cover URL goes in as imgUrl and the joined voice
                    // URLs as voiceUrl.
                    create(mAudioCover, "", voiceUrls);
                }

            }
        };

        startVoiceUpload();

    }

    /**
     * Shows the loading view and uploads the first clip; the Handler starts the rest.
     */
    private void startVoiceUpload() {
        showLoading("音频上传中...");
        if (currentIndex < subList.size()) {
            oss(subList.get(currentIndex));
        }
    }


    /**
     * Uploads one recorded clip as file type 2, using the recorder's file and a
     * millisecond-prefixed name, then signals the Handler for the next one.
     */
    private void oss(VoiceBean voiceBean) {
        Map<String, String> param = getParam();
        param.put("fileType", "2");
        ((PostFormBuilder) OkHttpUtils
                .post()
                .addFile("file", System.currentTimeMillis() + voiceBean.mVoiceFile.getName(), voiceBean.mVoiceFile)
                .url(ConstantUrl.oss)).params(param).addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        submitEnd();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Logger.json(response);
                        // The loading view is dismissed and the send button re-enabled only when
                        // an upload fails; the chain's last step ends it otherwise.
                        try {
                            OssBean bean = getGson().fromJson(response, OssBean.class);
                            if (bean.getCode().equals("200")) {
                                // The first clip starts both strings; later ones add a comma and
                                // their value, so two clips of 5 and 8 give durations "5,8".
                                if (TextUtils.isEmpty(voiceUrls)) {
                                    voiceUrls = bean.getData().getOssUrl();
                                    voiceDurations = String.valueOf(voiceBean.mVoiceLength);
                                } else {
                                    voiceUrls = voiceUrls + "," + bean.getData().getOssUrl();
                                    voiceDurations = voiceDurations + "," + voiceBean.mVoiceLength;
                                }
                                currentIndex++;
                                handler.sendEmptyMessage(0);
                            } else {
                                submitEnd();
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            submitEnd();
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }



    /////////////////////////////////////////////提交回调///////////////////////////////////////////////////////////

    private void submitEnd() {
        dismissLoading();
        viewBinding.tvSend.setClickable(true);
    }

    /**
     * Builds the output path in the app cache from the current milliseconds, for example
     * ".../12345.mp4", starts low-quality compression into it and returns that path.
     */
    private String doCompressVideo(String originalPath, VideoCompress.CompressListener listener) {
        String filePath = StorageUtils.getAppCacheDir(getBaseContext()) + File.separator + System.currentTimeMillis() + ".mp4";
        VideoCompress.compressVideoLow(originalPath, filePath, listener);
        return filePath;
    }

}
