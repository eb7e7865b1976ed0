/*
 * Shows a couple's two avatars and nicknames, tints each member's name and head outline by that
 * member's sex value, and opens the couple detail screen on tap. The intent's type extra picks the
 * data source. The value "my" asks CpBiz for the logged-in user's couple; any other value fetches
 * a couple by the intent's id extra over HTTP. Both paths fill the same views and store the couple
 * id in idStr. The enter button forwards idStr, so tapping before a response arrives passes the
 * empty string.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.GetLoginCoupleBaseInfoBean;
import com.im.omyk.biz.CpBiz;
import com.im.omyk.databinding.ActivityCpCenterBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CpCenterActivity extends CommonActivity<ActivityCpCenterBinding> {

    /**
     * Holds the couple id from the latest successful response and stays empty until one arrives.
     */
    String idStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setTitle("CP中心");
        // The type extra must be present, because calling equals on a missing extra throws
        // NullPointerException.
        if (getIntent().getStringExtra("type").equals("my")) {
            getLoginCoupleBaseInfo();
        } else {
            getCoupleBaseInfo();
        }
        viewBinding.ivEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen replaces this one, since this activity finishes right after
                // launching it.
                Goto.goCpDetail(CpCenterActivity.this, idStr);
                finish();
            }
        });
    }

    private void getLoginCoupleBaseInfo() {
        // The isModify flag passed to the callback is ignored here.
        CpBiz.getInstance().queryCp(false, new CpBiz.CallBack() {
            @Override
            public void cpResult(GetLoginCoupleBaseInfoBean bean, boolean isModify) {
                // A null bean is ignored silently, a non-200 bean shows its message, and a 200
                // bean with null data leaves the views unchanged.
                if (bean != null && bean.getCode().equals("200")) {
                    if (bean.getData() != null) {
                        Glide.with(CpCenterActivity.this).load(bean.getData().getCoupleProfileA()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead1);
                        Glide.with(CpCenterActivity.this).load(bean.getData().getCoupleProfileB()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead2);
                        viewBinding.tvNickName1.setText(bean.getData().getCoupleNickNameA());
                        viewBinding.tvNickName2.setText(bean.getData().getCoupleNickNameB());
                        // Colors are applied after the text. Both initColor and initColor2 read
                        // from the same bean.
                        initColor(bean);
                        initColor2(bean);
                        idStr = bean.getData().getId();
                    }
                } else if (bean != null) {
                    Toaster.show(bean.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                Toaster.show(error);
            }
        });
    }

    /**
     * Applies one color to both tvNickName1's text and rlHead1's outline stroke. Each of the five
     * listed sex values has its own color; for example "女" gives #ff5c90. Any other value gives
     * grey #999999. intoBackground is what actually installs the rebuilt drawable on the view.
     */
    private void initColor(GetLoginCoupleBaseInfoBean bean) {
        // A null sex value becomes "", because switching on a null String throws. The empty string
        // then falls to the grey default.
        switch (bean.getData().getCoupleSexA() == null ? "" : bean.getData().getCoupleSexA()) {
            case "男":
                viewBinding.tvNickName1.setTextColor(Color.parseColor("#65b9ff"));
                viewBinding.rlHead1.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#65b9ff")).intoBackground();
                break;
            case "女":
                viewBinding.tvNickName1.setTextColor(Color.parseColor("#ff5c90"));
                viewBinding.rlHead1.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#ff5c90")).intoBackground();
                break;
            case "CD":
                viewBinding.tvNickName1.setTextColor(Color.parseColor("#16d300"));
                viewBinding.rlHead1.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#16d300")).intoBackground();
                break;
            case "MTF":
                viewBinding.tvNickName1.setTextColor(Color.parseColor("#ffb30a"));
                viewBinding.rlHead1.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#ffb30a")).intoBackground();
                break;
            case "FTM":
                viewBinding.tvNickName1.setTextColor(Color.parseColor("#d54aff"));
                viewBinding.rlHead1.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#d54aff")).intoBackground();
                break;
            default:
                viewBinding.tvNickName1.setTextColor(Color.parseColor("#999999"));
                viewBinding.rlHead1.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#999999")).intoBackground();
        }
    }

    /**
     * Mirrors initColor for member B, using tvNickName2 and rlHead2. The two palettes stay in step
     * only if both switches are edited together.
     */
    private void initColor2(GetLoginCoupleBaseInfoBean bean) {
        switch (bean.getData().getCoupleSexB() == null ? "" : bean.getData().getCoupleSexB()) {
            case "男":
                viewBinding.tvNickName2.setTextColor(Color.parseColor("#65b9ff"));
                viewBinding.rlHead2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#65b9ff")).intoBackground();
                break;
            case "女":
                viewBinding.tvNickName2.setTextColor(Color.parseColor("#ff5c90"));
                viewBinding.rlHead2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#ff5c90")).intoBackground();
                break;
            case "CD":
                viewBinding.tvNickName2.setTextColor(Color.parseColor("#16d300"));
                viewBinding.rlHead2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#16d300")).intoBackground();
                break;
            case "MTF":
                viewBinding.tvNickName2.setTextColor(Color.parseColor("#ffb30a"));
                viewBinding.rlHead2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#ffb30a")).intoBackground();
                break;
            case "FTM":
                viewBinding.tvNickName2.setTextColor(Color.parseColor("#d54aff"));
                viewBinding.rlHead2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#d54aff")).intoBackground();
                break;
            default:
                viewBinding.tvNickName2.setTextColor(Color.parseColor("#999999"));
                viewBinding.rlHead2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#999999")).intoBackground();
        }
    }

    private void getCoupleBaseInfo() {
        // The intent's id extra is appended directly to the base URL. The token comes from
        // AppUtils, not from the intent.
        OkHttpUtils.get()
                .url(ConstantUrl.getCoupleBaseInfo + getIntent().getStringExtra("id"))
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
                        dismissLoading();
                        Logger.json(response);
                        try {
                            GetLoginCoupleBaseInfoBean bean = getGson().fromJson(response, GetLoginCoupleBaseInfoBean.class);
                            // On this path, parse failures and null codes are caught and shown as
                            // a generic server error, unlike the CpBiz path.
                            if (bean.getCode().equals("200")) {
                                if (bean.getData() != null) {
                                    Glide.with(CpCenterActivity.this).load(bean.getData().getCoupleProfileA()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead1);
                                    Glide.with(CpCenterActivity.this).load(bean.getData().getCoupleProfileB()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead2);
                                    viewBinding.tvNickName1.setText(bean.getData().getCoupleNickNameA());
                                    viewBinding.tvNickName2.setText(bean.getData().getCoupleNickNameB());
                                    initColor(bean);
                                    initColor2(bean);
                                    idStr = bean.getData().getId();
                                }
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
