/*
 * Lets the user edit their photo album. album() loads the server's images into a three-column
 * grid, the picker replaces the grid with a new selection, and the send button uploads each newly
 * picked local file one at a time before saving all returned URLs in a single request. PicList
 * backs the grid and gets an add tile while it is below maxNum, and postList holds only the local
 * files still to upload. Uploads chain through handler: each successful oss() call advances
 * currentIndex and posts a message that either starts the next upload or calls addImage with the
 * comma-joined URLs. Deleting a local pick only edits the lists, while deleting a server image
 * calls deleteImg first.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.AlbumEditAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.AlbumBean;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.OssBean;
import com.im.omyk.bean.PicAddBean;
import com.im.omyk.databinding.ActivityAlbumEditBinding;
import com.im.omyk.event.EditInfoSuccessEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.PictureSelectorUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class AlbumEditActivity extends CommonActivity<ActivityAlbumEditBinding> {
    /**
     * Upper bound on grid pictures and on the picker's selection; onCreate raises it to 20 when
     * the VIP flag is set, before initView or album() read it.
     */
    private int maxNum = 9;
    /**
     * Comma-joined URLs returned by oss(); for example, two uploads returning A and B give "A,B".
     * startImageUpload resets it to empty at the start of every send.
     */
    private String loadUrl = "";
    /**
     * Created afresh on each send click on the calling thread's looper; oss() posts to it after
     * each successful upload, so it must exist before the first upload finishes.
     */
    private Handler handler;
    private AlbumEditAdapter PicAdapter;
    /**
     * Backing list for the grid: server images (path is the image URL, cutPath is the server id,
     * no file name), local picks, and an add tile whose LocalMedia is null.
     */
    private List<PicAddBean> PicList = new ArrayList<>();
    /**
     * Scratch list of the grid's current pictures, rebuilt on each tile click and handed to the
     * picker as its preselection.
     */
    private List<LocalMedia> ShowPicList = new ArrayList<>();
    /**
     * Local files queued for upload, rebuilt on every pick and trimmed on delete; while it is
     * empty, send only shows a toast.
     */
    private List<LocalMedia> postList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView and album(), so the picker limit and the add-tile checks both use
        // the final maxNum.
        if (AppUtils.getVipFlag()) {
            maxNum = 20;
        }
        initView();
        // Loads the existing server images into PicList and shows an add tile when there are fewer
        // than maxNum.
        album();
    }

    private void initView() {
        //发布按钮不可用状态
        viewBinding.tvSend.setEnabled(false);
        viewBinding.rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        PicAdapter = new AlbumEditAdapter(PicList);
        viewBinding.rvPic.setAdapter(PicAdapter);
        // Any tile opens the picker, not only the add tile, and the picker starts preselected with
        // every non-add entry currently in the grid.
        PicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                /// 打开相册
                ShowPicList.clear();
                for (int i = 0; i < PicList.size(); i++) {
                    if (!PicList.get(i).isAdd()) {
                        ShowPicList.add(PicList.get(i).getLocalMedia());
                    }
                }
                PictureSelectorUtils.openMultiple(AlbumEditActivity.this, maxNum, ShowPicList,
                        new PictureSelectorUtils.OnSelectResultsListener() {
                            @Override
                            public void onSelectResults(ArrayList<LocalMedia> Results) {
                                // The grid is rebuilt solely from the picker's results, so
                                // whatever the picker returns becomes the whole album view. For
                                // example, with maxNum 9, eight results give nine tiles including
                                // the add tile, while nine results give nine tiles and no add
                                // tile.
                                PicList.clear();
                                for (LocalMedia media : Results) {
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
                                // postList is rebuilt from scratch rather than appended to, so
                                // files dropped in the picker are no longer uploaded.
                                postList.clear();
                                for (int i = 0; i < Results.size(); i++) {
                                    // Only entries with a file name are queued, and album() sets
                                    // only path and cutPath on server images. contains() stops a
                                    // file from being queued twice in one pick.
                                    if (!TextUtils.isEmpty(Results.get(i).getFileName()) && !postList.contains(Results.get(i))) {
                                        postList.add(Results.get(i));
                                    }
                                }
                                // A pick always gives the send button its active color and enables
                                // it, even when every result lacks a file name and postList stays
                                // empty; in that case the send click only shows a toast.
                                viewBinding.tvSend.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FF8172")).intoBackground();

                                //发布按钮可以使用
                                viewBinding.tvSend.setEnabled(true);
                            }
                        }
                );
            }
        });
        PicAdapter.addChildClickViewIds(R.id.ivDel);
        PicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the delete icon is registered as a child click view, so this check ignores
                // taps on any other child.
                if (view.getId() == R.id.ivDel) {
                    new XPopup.Builder(AlbumEditActivity.this).asConfirm("提示", "是否删除此图片",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // A file name marks a local pick that was never uploaded, so
                                    // it is removed from the lists without a request. Server
                                    // images have no file name here and go through deleteImg,
                                    // using the server id that album() stored in cutPath.
                                    if (PicList.get(position).getLocalMedia().getFileName() != null) {
                                        for (int i = 0; i < postList.size(); i++) {
                                            // Matches on the LocalMedia id, and only the first
                                            // match is removed.
                                            if (postList.get(i).getId() == PicList.get(position).getLocalMedia().getId()) {
                                                postList.remove(i);
                                                break;
                                            }
                                        }
                                        // Once nothing is left to upload, the send button goes
                                        // back to its pale color and is disabled, the same state
                                        // initView starts in.
                                        if (postList.size() == 0) {
                                            viewBinding.tvSend.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#fdd1d1")).intoBackground();
                                            viewBinding.tvSend.setEnabled(false);
                                        }
                                        PicList.remove(position);
                                        // Removing a picture can bring a full grid below maxNum
                                        // with no add tile present, so one is appended if none is
                                        // found; add tiles are recognised by a null LocalMedia.
                                        boolean hasAdd = false;
                                        for (int i = 0; i < PicList.size(); i++) {
                                            if (PicList.get(i).getLocalMedia() == null) {
                                                hasAdd = true;
                                                break;
                                            }
                                        }
                                        if (!hasAdd) {
                                            PicList.add(new PicAddBean(null, true));
                                        }
                                        Toaster.show("删除成功");
                                        PicAdapter.notifyDataSetChanged();
                                    } else {
                                        deleteImg(PicList.get(position).getLocalMedia().getCutPath(), position);
                                    }
                                }
                            }).show();
                }
            }
        });
        viewBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postList.size() == 0) {
                    Toaster.show("请添加图片");
                    return;
                }
                // handleMessage runs after each successful upload. It uploads
                // postList[currentIndex], or, once the index reaches the end of postList,
                // dismisses the loader and saves loadUrl through addImage.
                handler = new Handler(Looper.myLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        if (currentIndex < postList.size()) {
                            oss(postList.get(currentIndex));
                        } else {
                            dismissLoading();
                            Toaster.show("图片上传成功");
                            addImage(loadUrl);
                        }
                    }
                };
                startImageUpload();
            }
        });
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Index into postList of the file being uploaded. It advances only on a successful upload, so
     * a failure leaves it at the failed file until startImageUpload resets it to 0.
     */
    private int currentIndex = 0;

    /**
     * Resets the chain state and starts the first upload; handler starts each later upload as the
     * previous one succeeds. postList is non-empty here because the send click checks it first.
     */
    private void startImageUpload() {
        currentIndex = 0;
        loadUrl = "";
        showLoading("图片上传中...");
        if (currentIndex < postList.size()) {
            oss(postList.get(currentIndex));
        }
    }

    private void oss(LocalMedia localMedia) {
        File file;
        String path;
        // 压缩源文件路径
        if (localMedia.isCompressed()) {
            path = localMedia.getCompressPath();
        } else {
            // 原文件路径
            path = localMedia.getRealPath();
        }
        file = new File(path);
        Map<String, String> params = getParam();
        params.put("fileType", "1");
        // Prefixing the current millisecond time makes repeated uploads of the same file name send
        // different names.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().addFile("file", System.currentTimeMillis() + file.getName(), file).url(ConstantUrl.oss);
        postFormBuilder.params(params);
        postFormBuilder.addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                OssBean bean;
                try {
                    bean = getGson().fromJson(response, OssBean.class);
                    // A "200" code appends the returned URL to loadUrl and moves to the next file
                    // through handler. Any other code, a network error or a parse failure ends the
                    // chain with the loader dismissed, and a later send starts again from the
                    // first file.
                    if (bean.getCode().equals("200")) {
                        if (TextUtils.isEmpty(loadUrl)) {
                            loadUrl = bean.getData().getOssUrl();
                        } else {
                            loadUrl = loadUrl + "," + bean.getData().getOssUrl();
                        }
                        currentIndex++;
                        handler.sendEmptyMessage(0);
                    } else {
                        dismissLoading();
                        Toaster.show(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoading();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * Saves all newly uploaded URLs in one request; server images already in the album are not
     * resent. On success it posts EditInfoSuccessEvent on the default EventBus and closes the
     * screen.
     */
    private void addImage(String imageUrl) {
        showLoading();
        Map<String, String> params = getParam();
        params.put("imageUrls", imageUrl);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(ConstantUrl.addImage);
        postFormBuilder.params(params);
        postFormBuilder.addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                Logger.json(response);
                CommNewBean bean;
                try {
                    bean = getGson().fromJson(response, CommNewBean.class);
                    if (bean.getCode().equals("200")) {
                        EventBus.getDefault().post(new EditInfoSuccessEvent());
                        Toaster.show("修改成功");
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
     * Fetches the existing album and appends each image to PicList as a LocalMedia whose path is
     * the image URL and whose cutPath holds the server id, which the delete path later reads back.
     */
    private void album() {
        OkHttpUtils.get().url(ConstantUrl.album).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                Logger.json(response);
                AlbumBean bean;
                try {
                    bean = getGson().fromJson(response, AlbumBean.class);
                    if (bean.getCode().equals("200")) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(bean.getData().get(i).getImageUrl());
                            localMedia.setCutPath(bean.getData().get(i).getId());
                            PicList.add(new PicAddBean(localMedia, false));
                        }
                        if (bean.getData().size() < maxNum) {
                            PicList.add(new PicAddBean(null, true));
                        }
                        PicAdapter.notifyDataSetChanged();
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
     * Deletes a server image by its id, which is sent both in the URL path and as a form field.
     * The grid entry at the given position is removed only after the server answers "200".
     */
    private void deleteImg(String cutPath, int position) {
        showLoading();
        Map<String, String> params = getParam();
        params.put("id ", cutPath);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(ConstantUrl.deleteImg + "/" + cutPath);
        postFormBuilder.params(params);
        postFormBuilder.addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                Logger.json(response);
                CommNewBean bean;
                try {
                    bean = getGson().fromJson(response, CommNewBean.class);
                    if (bean.getCode().equals("200")) {
                        // Same add-tile restore as the local delete branch, so a previously full
                        // grid regains its add tile.
                        PicList.remove(position);
                        boolean hasAdd = false;
                        for (int i = 0; i < PicList.size(); i++) {
                            if (PicList.get(i).getLocalMedia() == null) {
                                hasAdd = true;
                                break;
                            }
                        }
                        if (!hasAdd) {
                            PicList.add(new PicAddBean(null, true));
                        }
                        Toaster.show("删除成功");
                        PicAdapter.notifyDataSetChanged();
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
}
