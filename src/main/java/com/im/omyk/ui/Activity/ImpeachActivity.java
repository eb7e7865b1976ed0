/*
 * Builds a report form where the user picks one reason from a fixed list, types a description and
 * may attach up to nine pictures before submitting. Pictures live in PicList, shown in a
 * three-column grid that ends with an add tile. The send button checks the input and, if pictures
 * are attached, uploads them one at a time: each successful oss call appends its URL to loadUrl,
 * advances currentIndex and posts to handler, which starts the next upload or, once every picture
 * is done, calls impeach. impeach posts the report as JSON and closes the screen on code "200".
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.AlbumEditAdapter;
import com.im.omyk.adapter.ImpeachAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.ImpeachStringBean;
import com.im.omyk.bean.OssBean;
import com.im.omyk.bean.PicAddBean;
import com.im.omyk.databinding.ActivityImpeachBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.PictureSelectorUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class ImpeachActivity extends CommonActivity<ActivityImpeachBinding> {
    private AlbumEditAdapter PicAdapter;//照片适配器
    /**
     * Cap on selected pictures; it is handed to the picker and also decides whether the add tile
     * is appended after a selection.
     */
    private int maxNum = 9;
    /**
     * Holds the chosen pictures in picker order, followed by at most one add tile (isAdd true,
     * null media) while fewer than maxNum pictures are chosen.
     */
    private List<PicAddBean> PicList = new ArrayList<>();//前端页面显示数据
    /**
     * Scratch list rebuilt from PicList before opening the picker and before sending; during an
     * upload the handler reads it by currentIndex, so it must stay unchanged until the chain ends.
     */
    private List<LocalMedia> ShowPicList = new ArrayList<>();//后台加载图片
    private ImpeachAdapter impeachAdapter;
    /**
     * Report reasons; the item click handler keeps at most one of them marked as chosen.
     */
    private List<ImpeachStringBean> dataList = new ArrayList<>();
    /**
     * Filled by the send button and read later by impeach, which may run only after every
     * asynchronous upload has finished.
     */
    private String impeachReason = "";
    /**
     * Created anew for each send that has pictures; it is bound to the looper of the thread that
     * handled the click.
     */
    private Handler handler;
    /**
     * Comma-joined upload URLs, in upload order, built up by oss and cleared at the start of each
     * send.
     */
    private String loadUrl = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.etText.addTextChangedListener(textWatcher);
        // Seed the grid with one add tile so that an empty selection still offers a way to open
        // the picker.
        PicList.add(new PicAddBean(null, true));
        viewBinding.rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        PicAdapter = new AlbumEditAdapter(PicList);
        viewBinding.rvPic.setAdapter(PicAdapter);
        PicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Pass the already chosen media to the picker so they show as preselected; add
                // tiles are skipped through isAdd.
                ShowPicList.clear();
                for (int i = 0; i < PicList.size(); i++) {
                    if (!PicList.get(i).isAdd()) {
                        ShowPicList.add(PicList.get(i).getLocalMedia());
                    }
                }
                PictureSelectorUtils.openMultiple(ImpeachActivity.this, maxNum, ShowPicList, new PictureSelectorUtils.OnSelectResultsListener() {
                    @Override
                    public void onSelectResults(ArrayList<LocalMedia> result) {
                        // The picker result replaces the whole list. Choosing 4 pictures gives 4
                        // entries plus an add tile; choosing 9 gives 9 entries and no add tile.
                        PicList.clear();
                        for (LocalMedia media : result) {
                            PicList.add(new PicAddBean(media, false));
                            Log.i("~!@", "文件名: " + media.getFileName());
                            Log.i("~!@", "是否压缩:" + media.isCompressed());
                            Log.i("~!@", "压缩:" + media.getCompressPath());
                            Log.i("~!@", "初始路径:" + media.getPath());
                            Log.i("~!@", "绝对路径:" + media.getRealPath());
                            Log.i("~!@", "是否裁剪:" + media.isCut());
                            Log.i("~!@", "裁剪:" + media.getCutPath());
                            Log.i("~!@", "是否开启原图:" + media.isOriginal());
                            Log.i("~!@", "原图路径:" + media.getOriginalPath());
                            Log.i("~!@", "沙盒路径:" + media.getSandboxPath());
                            Log.i("~!@", "水印路径:" + media.getWatermarkPath());
                            Log.i("~!@", "视频缩略图:" + media.getVideoThumbnailPath());
                            Log.i("~!@", "原始宽高: " + media.getWidth() + "x" + media.getHeight());
                            Log.i("~!@", "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
                            Log.i("~!@", "文件大小: " + media.getSize());
                        }
                        if (PicList.size() < maxNum) {
                            PicList.add(new PicAddBean(null, true));
                        }
                        PicAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // Registers the delete icon so its taps reach the child click listener below instead of
        // the item click that opens the picker.
        PicAdapter.addChildClickViewIds(R.id.ivDel);//添加要点击的item
        PicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ivDel) {
                    // Removes the tapped picture, then appends an add tile only if none is left
                    // (null media). Deleting one of nine pictures therefore leaves eight plus an
                    // add tile.
                    PicList.remove(position);
                    boolean add = false;
                    for (int i = 0; i < PicList.size(); i++) {
                        if (PicList.get(i).getLocalMedia() == null) {
                            add = true;
                            break;
                        }
                    }
                    if (!add) {
                        PicList.add(new PicAddBean(null, true));
                    }
                    PicAdapter.notifyDataSetChanged();

                }
            }
        });
        // Every reason starts unchosen, so sending is refused until the user taps one.
        dataList.add(new ImpeachStringBean("骚扰、诽谤、辱骂", false));
        dataList.add(new ImpeachStringBean("涉及低俗、色情或聚众淫乱", false));
        dataList.add(new ImpeachStringBean("垃圾广告", false));
        dataList.add(new ImpeachStringBean("血腥暴力", false));
        dataList.add(new ImpeachStringBean("欺诈（酒托等骗钱骗红包行为）", false));
        dataList.add(new ImpeachStringBean("违法行为（涉毒、暴恐、违禁品等）", false));
        dataList.add(new ImpeachStringBean("涉及有偿、收费", false));
        dataList.add(new ImpeachStringBean("涉及未成年", false));
        dataList.add(new ImpeachStringBean("其他违规类型", false));
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        viewBinding.rvData.setLayoutManager(layoutManager);
        impeachAdapter = new ImpeachAdapter(dataList);
        viewBinding.rvData.setAdapter(impeachAdapter);
        impeachAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single choice: the tapped row becomes chosen and all others are cleared; tapping
                // the chosen row again keeps it chosen.
                for (int i = 0; i < dataList.size(); i++) {
                    if (i == position) {
                        dataList.get(i).setChoose(true);
                    } else {
                        dataList.get(i).setChoose(false);
                    }
                }
                impeachAdapter.notifyDataSetChanged();
            }
        });

        viewBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so a reason from an earlier attempt is never reused; the first
                // chosen entry supplies the text.
                impeachReason = "";
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isChoose()) {
                        impeachReason = dataList.get(i).getText();
                        break;
                    }
                }
                if (TextUtils.isEmpty(impeachReason)) {
                    Toaster.show("请选择举报原因");
                    return;
                }
                // TextUtils.isEmpty checks only for zero length, so a description made of spaces
                // passes this check.
                if (TextUtils.isEmpty(viewBinding.etText.getText().toString())) {
                    Toaster.show("请输入举报描述");
                    return;
                }
                ShowPicList.clear();
                for (int i = 0; i < PicList.size(); i++) {
                    if (!PicList.get(i).isAdd()) {
                        ShowPicList.add(PicList.get(i).getLocalMedia());
                    }
                }
                // With no pictures the upload chain is skipped and the report goes out with an
                // empty URL string.
                if (ShowPicList.size() == 0) {
                    impeach("");
                } else {
                    // Reset the upload state for this attempt, so a retry after a failed upload
                    // starts again from the first picture with no leftover URLs.
                    currentIndex = 0;
                    loadUrl = "";
                    // Each message means one more upload has succeeded. While currentIndex is
                    // below the picture count the next one is uploaded; once it reaches the count,
                    // for example 3 of 3, the loading dialog closes and the joined URLs are sent.
                    handler = new Handler(Looper.myLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            if (currentIndex < ShowPicList.size()) {
                                oss(ShowPicList.get(currentIndex));
                            } else {
                                dismissLoading();
                                Toaster.show("图片上传成功");
                                impeach(loadUrl);
                            }
                        }
                    };
                    startImageUpload();
                }
            }
        });
    }

    /**
     * Sends the report. The comma-joined urls are split into an array, so "u1,u2" becomes
     * ["u1","u2"] in the JSON; an empty string puts null in the map. The target type and id are
     * read from the launching intent's "type" and "id" extras.
     */
    private void impeach(String urls) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("impeachDescribe", viewBinding.etText.getText().toString());
        params.put("impeachObjectType", getIntent().getStringExtra("type"));
        params.put("impeachObjectTypeId", getIntent().getStringExtra("id"));
        params.put("impeachReason", impeachReason);
        if (TextUtils.isEmpty(urls)) {
            params.put("supportImageUrl", null);
        } else {
            params.put("supportImageUrl", urls.split(","));
        }
        // The body is the Gson JSON of the map, sent with the stored token in the Authorization
        // header.
        OkHttpUtils.postString()
                .url(ConstantUrl.impeach)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Loading is hidden on every response. The code is compared as the string
                        // "200"; only then does the screen close, and any other code shows the
                        // server message and keeps the form open for another try.
                        dismissLoading();
                        Logger.json(response);
                        try {
                            CommNewBean bean = getGson().fromJson(response, CommNewBean.class);
                            if (bean.getCode().equals("200")) {
                                Toaster.show("操作成功");
                                finish();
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
     * Index of the next picture to upload; it advances only after a successful upload in oss.
     */
    private int currentIndex = 0;

    /**
     * Shows the upload dialog and starts the first upload. Later uploads are chained through
     * handler, and the dialog stays up until the handler's final branch or an upload failure
     * closes it.
     */
    private void startImageUpload() {
        // 显示上传进度条或对话框
        showLoading("图片上传中...");
        // 开始上传第一张图片
        if (currentIndex < ShowPicList.size()) {
            oss(ShowPicList.get(currentIndex));
        }
    }


    /**
     * Uploads one picture as a multipart file, using the compressed path when the picture was
     * compressed and the real path otherwise. The file name is prefixed with the current
     * milliseconds. On success it records the URL and signals handler; any failure closes the
     * dialog and ends the chain, leaving currentIndex and loadUrl as they are until the next send
     * resets them.
     */
    private void oss(LocalMedia localMedia) {
        String path;
        if (localMedia.isCompressed()) {
            path = localMedia.getCompressPath();
        } else {
            path = localMedia.getRealPath();
        }
        File file = new File(path);
        // Starts from the base class's getParam map and adds the fileType field.
        Map<String, String> params = getParam();
        params.put("fileType", "1");
        OkHttpUtils
                .post()
                .addFile("file", System.currentTimeMillis() + file.getName(), file)
                .url(ConstantUrl.oss)
                .params(params)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            OssBean bean = getGson().fromJson(response, OssBean.class);
                            if (bean.getCode().equals("200")) {
                                // The first URL is stored without a leading comma; later ones are
                                // appended after one, giving "u1", then "u1,u2".
                                if (TextUtils.isEmpty(loadUrl)) {
                                    loadUrl = bean.getData().getOssUrl();
                                } else {
                                    loadUrl = loadUrl + "," + bean.getData().getOssUrl();
                                }
                                currentIndex++;
                                // Moves on through handler rather than calling oss directly, so
                                // the next step runs in handleMessage on the handler's looper.
                                handler.sendEmptyMessage(0);
                            } else {
                                dismissLoading();
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Only afterTextChanged does anything: it shows the current length over 500, so 12 characters
     * read "12/500".
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            viewBinding.tvTextNum.setText(viewBinding.etText.getText().length() + "/500");
        }
    };
}
