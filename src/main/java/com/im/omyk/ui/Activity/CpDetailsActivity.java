/*
 * Shows the details of one speed-match (CP) post, passed in as a serialized HomeSpeedBean, and
 * lets the viewer apply to it. A reject button posts a delete request for the post. initView fills
 * the header, the five tag lists and the photo strip from the bean, and initListener wires the
 * buttons. Applying runs btnAgree, then CpBiz.checkCp, then apply. apply uses the cached
 * LocalSpeedBean or fetches the user's last application before showApplyDialog, and applySpeed
 * then posts everything as JSON. A PushSpeedBean event on the EventBus closes the page, and the
 * EventBus registration in initView is paired with the unregister in onDestroy.
 */
package com.im.omyk.ui.Activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.SpeedImageAdapter;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.HomeSpeedBean;
import com.im.omyk.bean.LocalSpeedBean;
import com.im.omyk.bean.PushSpeedBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.bean.SpeedApplyCommonBean;
import com.im.omyk.biz.CpBiz;
import com.im.omyk.biz.SpeedBiz;
import com.im.omyk.databinding.ActivityCpDetailsBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.SpeedApplyPopup;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/Activity/CpDetailsActivity")
public class CpDetailsActivity extends VMBaseActivity<ActivityCpDetailsBinding> {

    /**
     * Filled by ARouter from the "isSelfPublish" extra, but only once inject(this) has run in
     * initView. It decides which bottom controls are visible and whether tapping the name opens
     * the "my" or the "other" space.
     */
    @Autowired
    public boolean isSelfPublish;
    /**
     * Read directly from the "homeSpeedBean" intent extra rather than injected; when it is null
     * the page finishes before any view is filled.
     */
    private HomeSpeedBean homeSpeedBean;
    /**
     * Stays null when the post has no image URLs, so every use of it is guarded by a null check.
     */
    private SpeedImageAdapter speedImageAdapter;
    /**
     * Only changes the apply button's label; it does not block a new application.
     */
    private boolean isApply;
    /**
     * Cached form data of the user's last application. When it is non-null, apply skips the
     * network call; applySpeed reads its lists, so it must be set before the apply dialog can
     * submit.
     */
    private LocalSpeedBean mLastBean;

    public static void startActivity(boolean isSelfPublish, HomeSpeedBean homeSpeedBean) {
        ARouter.getInstance().build("/ui/Activity/CpDetailsActivity")
                .withBoolean("isSelfPublish", isSelfPublish)
                .withSerializable("homeSpeedBean", homeSpeedBean)
                .navigation();
    }

    @Override
    protected void initView() {
        setStatusBarTransparent(true);


        // Must run before isSelfPublish is read below, otherwise the injected flag keeps its
        // default false.
        ARouter.getInstance().inject(this);
        // Registered before the null check, so an early finish still reaches onDestroy, which
        // unregisters.
        EventBus.getDefault().register(this);

        homeSpeedBean = (HomeSpeedBean) getIntent().getSerializableExtra("homeSpeedBean");
        if (homeSpeedBean == null) {
            finish();
            return;
        }
        //判断是否申请过
        isApply = SpeedBiz.getInstance().isApplySpeed(homeSpeedBean.getId());
        mLastBean = SpeedBiz.getInstance().getLastBean();

        // Horizontal strip for the post's photos; its adapter is attached further down only when
        // imageUrls is non-empty.
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Each of the five tag lists gets its own FlexboxLayoutManager in ROW direction so the
        // labels wrap onto new lines, because one layout manager can serve only one RecyclerView.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(CpDetailsActivity.this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        viewBinding.xxRecyclerView.setLayoutManager(flexboxLayoutManager);
        // The comma-separated field becomes one label per item, so "a,b,c" shows three tags.
        LabelAdapter labelAdapter = new LabelAdapter(Arrays.asList(homeSpeedBean.imageStyle.split(",")));
        viewBinding.xxRecyclerView.setAdapter(labelAdapter);

        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(CpDetailsActivity.this);
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
        viewBinding.xgRecyclerView.setLayoutManager(flexboxLayoutManager2);
        LabelAdapter labelAdapter2 = new LabelAdapter(Arrays.asList(homeSpeedBean.expectedCpType.split(",")));
        viewBinding.xgRecyclerView.setAdapter(labelAdapter2);

        FlexboxLayoutManager flexboxLayoutManager3 = new FlexboxLayoutManager(CpDetailsActivity.this);
        flexboxLayoutManager3.setFlexDirection(FlexDirection.ROW);
        viewBinding.fsRecyclerView.setLayoutManager(flexboxLayoutManager3);
        LabelAdapter labelAdapter3 = new LabelAdapter(Arrays.asList(homeSpeedBean.expectedWayOfGetAlong.split(",")));
        viewBinding.fsRecyclerView.setAdapter(labelAdapter3);

        FlexboxLayoutManager flexboxLayoutManager4 = new FlexboxLayoutManager(CpDetailsActivity.this);
        flexboxLayoutManager4.setFlexDirection(FlexDirection.ROW);
        viewBinding.recyclerView2.setLayoutManager(flexboxLayoutManager4);
        LabelAdapter labelAdapter4 = new LabelAdapter(Arrays.asList(homeSpeedBean.unableTolerateEmotionType.split(",")));
        viewBinding.recyclerView2.setAdapter(labelAdapter4);

        FlexboxLayoutManager flexboxLayoutManager5 = new FlexboxLayoutManager(CpDetailsActivity.this);
        flexboxLayoutManager5.setFlexDirection(FlexDirection.ROW);
        viewBinding.recyclerView3.setLayoutManager(flexboxLayoutManager5);
        LabelAdapter labelAdapter5 = new LabelAdapter(Arrays.asList(homeSpeedBean.unableTolerateGetAlongType.split(",")));
        viewBinding.recyclerView3.setAdapter(labelAdapter5);

        //自己发布的：隐藏底部栏
        //别人的：隐藏拒绝按钮
        if (isSelfPublish) {
            // The post author sees no bottom bar; other viewers keep the bar but lose the reject
            // button.
            viewBinding.llBottom.setVisibility(View.GONE);
        } else {
            viewBinding.btnReject.setVisibility(View.GONE);
            viewBinding.llBottom.setVisibility(View.VISIBLE);
        }

        Glide.with(this).load(homeSpeedBean.getProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead);
        viewBinding.tvName.setText(homeSpeedBean.getNickName());

        //VIP
        QueryRightsBean.DataBean bean = homeSpeedBean.getVipData();
        // Badge icons are chosen from the poster's rights data; see showVip for precedence.
        showVip(bean, viewBinding.ivVipSign, viewBinding.ivScoreSign);

        //性别
        String sex = homeSpeedBean.getSex();
        // An empty value uses INVISIBLE rather than GONE so the row layout keeps its space. Any
        // value other than "男" shows the female icon.
        if (TextUtils.isEmpty(sex)) {
            viewBinding.ivSex.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.ivSex.setVisibility(View.VISIBLE);
            viewBinding.ivSex.setImageResource(sex.equals("男") ? R.mipmap.ic_male_new : R.mipmap.ic_female_new);
        }

        viewBinding.tvAge.setText("" + homeSpeedBean.age);
        if (!TextUtils.isEmpty(homeSpeedBean.province))
            viewBinding.tvAddress.setText("" + homeSpeedBean.province);

        //喜欢
        String circleAge;
        // Builds the line as orientation, status and circle-age text separated by dots. For
        // example, orientation A, status B and circleAge 2 give "A·B· 3年圈龄". A circleAge outside 0
        // to 4 adds no age text.
        if (TextUtils.isEmpty(homeSpeedBean.sexualOrientation)) {
            circleAge = "未知·";
        } else {
            circleAge = homeSpeedBean.sexualOrientation + "·";
        }
        if (TextUtils.isEmpty(homeSpeedBean.emotionStatus)) {
            circleAge = circleAge + "· ";
        } else {
            circleAge = circleAge + homeSpeedBean.emotionStatus + "· ";
        }
        switch (homeSpeedBean.circleAge) {
            case 0:
                circleAge = circleAge + "未知圈龄";
                break;
            case 1:
                circleAge = circleAge + "1年圈龄";
                break;
            case 2:
                circleAge = circleAge + "3年圈龄";
                break;
            case 3:
                circleAge = circleAge + "5年圈龄";
                break;
            case 4:
                circleAge = circleAge + "5年以上圈龄";
                break;
        }
        viewBinding.tvLike.setText(circleAge);

        // Copied into an ArrayList so the adapter holds a growable list rather than the fixed-size
        // one from Arrays.asList.
        if (!TextUtils.isEmpty(homeSpeedBean.imageUrls)) {
            List<String> strings1 = new ArrayList<>();
            strings1.addAll(Arrays.asList(homeSpeedBean.imageUrls.split(",")));
            speedImageAdapter = new SpeedImageAdapter(strings1, true);
            viewBinding.recyclerView.setAdapter(speedImageAdapter);
        }

        if (!TextUtils.isEmpty(homeSpeedBean.selfIntroduction)) {
            viewBinding.tvContent.setText(homeSpeedBean.selfIntroduction);
        }

        if (!TextUtils.isEmpty(homeSpeedBean.selfIntroduction)) {
            viewBinding.tvContent.setText(homeSpeedBean.selfIntroduction);
        }

        // Reflects isApply read from SpeedBiz at start-up; it is not refreshed after an
        // application is sent.
        viewBinding.btnAgree.setText(isApply ? "申请中..." : "申请");

        if (speedImageAdapter != null) {
            // The viewer list puts the profile picture first, so the strip position is shifted by
            // one. Tapping the second strip photo (position 1) opens index 2.
            speedImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                List<String> strings1 = new ArrayList<>();
                strings1.add(homeSpeedBean.getProfile());
                strings1.addAll(speedImageAdapter.getData());
                Goto.goPhotoView(CpDetailsActivity.this, strings1, position + 1);
            });
        }
    }

    /**
     * Sets the membership badge and the auth badge from the rights bean, hiding both when the bean
     * is null. When several flags are set, later checks overwrite earlier ones, so annual SVIP
     * beats annual VIP, which beats SVIP, which beats VIP. An authType of "high_quality_dom" gets
     * one icon, and any other non-empty type gets the other.
     */
    private void showVip(QueryRightsBean.DataBean bean, ImageView imageView, ImageView imageView1) {
        if (bean != null) {
            if (bean.isVipFlag() || bean.isAnnualVipFlag() || bean.isSvipFlag() || bean.isAnnualSVipFlag()) {
                imageView.setVisibility(View.VISIBLE);
                if (bean.isVipFlag()) {
                    imageView.setImageResource(R.mipmap.vip30);
                }
                if (bean.isSvipFlag()) {
                    imageView.setImageResource(R.mipmap.svip30);
                }
                if (bean.isAnnualVipFlag()) {
                    imageView.setImageResource(R.mipmap.vip30year);
                }
                if (bean.isAnnualSVipFlag()) {
                    imageView.setImageResource(R.mipmap.svip30year);
                }
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
            //认证标识
            if (!TextUtils.isEmpty(bean.getAuthType())) {
                imageView1.setVisibility(View.VISIBLE);
                if (bean.getAuthType().equals("high_quality_dom")) {
                    imageView1.setImageResource(R.mipmap.dom26);
                } else {
                    imageView1.setImageResource(R.mipmap.sado26);
                }
            } else {
                imageView1.setVisibility(View.INVISIBLE);
            }
        } else {
            imageView.setVisibility(View.INVISIBLE);
            imageView1.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Uses the cached last application if there is one; otherwise it asks the server first.
     */
    private void apply() {
        if (mLastBean != null) {
            showApplyDialog();
            return;
        }
        // A response with data is converted, saved through SpeedBiz so later calls skip this
        // request, and shown in the dialog. Null data means the user has no application yet, so
        // the form page opens for this post instead.
        SpeedBiz.getInstance().getLastApplySpeed(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toaster.show("网络错误，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                try {
                    // The anonymous TypeToken subclass captures the generic
                    // ResultBean<SpeedApplyCommonBean> type so Gson can fill the nested data
                    // field.
                    ResultBean<SpeedApplyCommonBean> resultBean = new Gson().fromJson(response, new TypeToken<ResultBean<SpeedApplyCommonBean>>() {
                    }.getType());
                    if (resultBean.getData() != null) {
                        mLastBean = LocalSpeedBean.toLocal(resultBean.getData());
                        SpeedBiz.getInstance().saveLastBean(mLastBean);
                        showApplyDialog();
                        return;
                    }
                    SpeedInfoActivity.startActivity(false, homeSpeedBean.getId());
                } catch (Exception e) {
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * onApply submits the cached data as it is, and onEdit opens the form page for this post. The
     * popup is destroyed on dismiss, so a fresh one is built on every call.
     */
    private void showApplyDialog() {
        SpeedApplyPopup speedApplyPopup = new SpeedApplyPopup(this);
        speedApplyPopup.setOnClick(new SpeedApplyPopup.OnClick() {
            @Override
            public void onApply() {
                applySpeed();
            }

            @Override
            public void onEdit() {
                SpeedInfoActivity.startActivity(false, homeSpeedBean.getId());
            }
        });
        new XPopup.Builder(this).moveUpToKeyboard(false).isDestroyOnDismiss(true).asCustom(speedApplyPopup).show();
    }

    /**
     * Joins the list with commas and returns "" for an empty list. Because a comma is added only
     * once str is non-empty, leading empty items vanish: ["", "a", "b"] gives "a,b".
     */
    private String toString(List<String> beans) {
        String str = "";
        if (!beans.isEmpty()) {//不为空，逗号拼接
            for (String s : beans) {
                if (TextUtils.isEmpty(str)) {
                    str = s;
                } else {
                    str = str + "," + s;
                }
            }
        }
        return str;
    }

    /**
     * Sends the cached application to this post. Image paths are comma-joined the same way as in
     * toString, and each tag list becomes one comma-separated field.
     */
    private void applySpeed() {
        String str1 = "";
        for (LocalMedia media : mLastBean.imageList) {
            if (TextUtils.isEmpty(str1)) {
                str1 = media.getPath();
            } else {
                str1 = str1 + "," + media.getPath();
            }
        }
        // Starts from the base class's parameter map and adds the application fields on top before
        // the map is sent as the JSON body.
        Map<String, String> params = getParam();
        params.put("expectedCpType", toString(mLastBean.cpList));
        params.put("expectedWayOfGetAlong", toString(mLastBean.alongList));
        params.put("imageStyle", toString(mLastBean.styleList));
        params.put("imageUrls", str1);
        params.put("personalityStyle", toString(mLastBean.characterList));
        params.put("selfIntroduction", mLastBean.introduction);
        params.put("unableTolerateEmotionType", toString(mLastBean.intolerablyEmotionList));
        params.put("unableTolerateGetAlongType", toString(mLastBean.intolerablyAlongList));
        // Links the application to this post's record id, sent as a string.
        params.put("speedMatchPublishRecordId", homeSpeedBean.getId() + "");
        Log.e("CP速配记录id为", "" + homeSpeedBean.getId());
        Log.e("申请速配 参数", new Gson().toJson(params));
        // The body is the JSON of the map, with the user's token in the Authorization header.
        OkHttpUtils.postString().
                url(ConstantUrl.speedApply).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(params)).addHeader("Authorization", AppUtils.getToken()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        Toaster.show("服务器错误,请稍后再试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            ResultBean resultBean = getGson().fromJson(response, new TypeToken<ResultBean>() {
                            }.getType());
                            //请求成功
                            if (httpSuccess(resultBean.getCode())) {
                                SpeedCpApplicationListActivity.startActivity();
                                Toaster.show("申请已提交");
                                finish();
                            } else {
                                Toaster.show(resultBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        viewBinding.ivBack.setOnClickListener(v -> finish());
        // Checks the user's CP status first; only users without a CP reach apply.
        viewBinding.btnAgree.setOnClickListener(v -> CpBiz.getInstance().checkCp(success -> {
            if (success) {
                Toaster.show("您已经有CP了");
            } else {
                apply();
            }
        }));

        // Opens the poster's space, passing "my" for the author's own post and "other" for
        // everyone else.
        viewBinding.llName.setOnClickListener(v -> Goto.goMySpace(CpDetailsActivity.this, isSelfPublish ? "my" : "other", homeSpeedBean.getUserId()));

        // Opens the viewer at index 0, the profile picture, with any strip photos after it.
        viewBinding.ivHead.setOnClickListener(v -> {
            List<String> strings1 = new ArrayList<>();
            strings1.add(homeSpeedBean.getProfile());
            if (speedImageAdapter != null) {
                strings1.addAll(speedImageAdapter.getData());
            }
            Goto.goPhotoView(CpDetailsActivity.this, strings1, 0);
        });

        viewBinding.btnReject.setOnClickListener(v -> {
            // Deletes this post by appending its id to the delete URL.
            OkHttpUtils.post()
                    .url(ConstantUrl.speedDelete + homeSpeedBean.getId())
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
                                CommNewBean resultBean = getGson().fromJson(response, CommNewBean.class);
                                // Success here means the code string equals "200", whereas
                                // applySpeed decides through httpSuccess.
                                if (resultBean.getCode().equals("200")) {
                                    Toaster.show("操作成功");
                                    finish();
                                } else {
                                    Toaster.show(resultBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toaster.show("服务器错误,请稍后再试");
                            }
                        }
                    });
        });
    }

    /**
     * Any PushSpeedBean delivered on the main thread closes this page, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PushSpeedBean mEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Renders each label string into the item's tvRoot text view.
     */
    class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public LabelAdapter(@Nullable List<String> data) {
            super(R.layout.item_speed_text3, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            ShapeTextView shapeTextView = helper.getView(R.id.tvRoot);
            shapeTextView.setText(item);
        }
    }

}
