/*
 * Lets the user pick an avatar, upload it, enter a nickname, and then move on to the
 * info-completion screen. Tapping the head area opens a single-image picker. The chosen image is
 * previewed at once and uploaded, and a successful response stores the returned URL in imgUrl.
 * Confirm sends the token and phone from the launching intent, plus imgUrl and the nickname, to
 * the next screen. imgUrl is read at click time, so confirming before an upload succeeds passes
 * the empty string.
 */
package com.im.omyk.ui.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.OssBean;
import com.im.omyk.databinding.ActivityCompleteNicknameBinding;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.PictureSelectorUtils;
import com.im.omyk.utils.SystemUtils;
import com.im.omyk.utils.UriUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CompleteNickNameActivity extends CommonActivity<ActivityCompleteNicknameBinding> implements View.OnClickListener {

    /**
     * Holds the picker's last selection and is handed back to the picker each time it opens.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    /**
     * Stays empty until an upload succeeds, and is forwarded as-is on confirm.
     */
    private String imgUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        viewBinding.rlHead.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
        viewBinding.tvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by SystemUtils.isNotFastClick with a 500 threshold are dropped before
        // any branch runs.
        if (!SystemUtils.isNotFastClick(500)) return;
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvConfirm:
                // TextUtils.isEmpty checks only length, so a nickname of spaces passes this check.
                if (TextUtils.isEmpty(viewBinding.etNickname.getText().toString())) {
                    Toaster.show("请设置您的昵称");
                } else {
                    Goto.goCompleteInfo(this, getIntent().getStringExtra("token"), getIntent().getStringExtra("phone"), imgUrl, viewBinding.etNickname.getText().toString());
                    // Finishing after the launch removes this screen, so going back from the next
                    // screen does not return here.
                    finish();
                }
                break;
            case R.id.rlHead:
                // The lambda parameter shadows the field, so the assignment copies the picker's
                // list into the field. Index 0 assumes the picker returned at least one item.
                PictureSelectorUtils.openSingle(this, mData, mData -> {
                    this.mData = mData;
                    Glide.with(this)
                            .load(mData.get(0).getPath())
                            .into(viewBinding.ivHead);
                    // The path is first resolved as a Uri through UriUtils. If that throws, the
                    // same string is used directly as a file path.
                    try {
                        oss(UriUtils.getFileFromUri(Uri.parse(mData.get(0).getPath()), this));
                    } catch (Exception e) {
                        oss(new File(mData.get(0).getPath()));
                    }
                });
                break;
        }
    }

    private void oss(File file) {
        // Every upload shows this loading dialog, and both callbacks dismiss it.
        showLoading("图片上传中...");
        Map<String, String> mapParam = getParam();
        // fileType "1" is added to the common parameters returned by getParam.
        mapParam.put("fileType", "1");
        // The uploaded name is the current millisecond time followed by the file's own name. The
        // Authorization header uses the token from the launching intent.
        OkHttpUtils.post()
                .addFile("file", System.currentTimeMillis() + file.getName(), file)
                .url(ConstantUrl.oss)
                .params(mapParam)
                .addHeader("Authorization", getIntent().getStringExtra("token"))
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
                        dismissLoading();
                        Logger.json(response);
                        try {
                            OssBean bean = getGson().fromJson(response, OssBean.class);
                            // The code is compared as the string "200". A null code or unparsable
                            // body throws, and the catch below shows a generic server error.
                            if (bean.getCode().equals("200")) {
                                Toaster.show("图片上传成功");
                                imgUrl = bean.getData().getOssUrl();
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
