/*
 * Shows the details of one applicant's HomeSpeedBean and lets the viewer agree to or reject the
 * application. startActivity routes here through ARouter with the bean as a serializable extra.
 * initView reads the bean back, finishes at once if it is absent, and fills the header, five
 * comma-split label groups and a horizontal photo strip from it. The agree and reject buttons both
 * call checkSpeed, which posts the decision with the bean's id. A successful rejection closes the
 * screen, while a successful agreement opens SpeedSelfApplyPopup, whose click leads to the CP
 * center for that user. The avatar and the photos open one shared photo-viewer list that always
 * starts with the avatar.
 */
package com.im.omyk.ui.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.im.omyk.bean.HomeSpeedBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.databinding.ActivityApplyDetailsBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.SpeedSelfApplyPopup;
import com.lxj.xpopup.XPopup;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

@Route(path = "/ui/Activity/ApplyDetailsActivity")
public class ApplyDetailsActivity extends VMBaseActivity<ActivityApplyDetailsBinding> {

    /**
     * Set in initView from the launch extra; the click handlers read its userId, id and profile
     * from here.
     */
    private HomeSpeedBean homeSpeedBean;

    public static void startActivity(HomeSpeedBean homeSpeedBean) {
        ARouter.getInstance().build("/ui/Activity/ApplyDetailsActivity")
                .withSerializable("homeSpeedBean", homeSpeedBean)
                .navigation();
    }

    /**
     * Stays null when the bean has no imageUrls, so each use of it is null-checked.
     */
    private SpeedImageAdapter speedImageAdapter;

    @Override
    protected void initView() {

        setStatusBarTransparent(true);
        // Injection runs first, but the bean itself is then read straight from the intent rather
        // than from an injected field.
        ARouter.getInstance().inject(this);
        homeSpeedBean = (HomeSpeedBean) getIntent().getSerializableExtra("homeSpeedBean");
        // Without a bean there is nothing to display, so the screen closes before any view is
        // filled.
        if (homeSpeedBean == null) {
            finish();
            return;
        }


        // Horizontal strip for the photos; its adapter is attached further down only when
        // imageUrls is non-empty.
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        // Each label group uses a row-direction flexbox so chips wrap onto new lines. The field is
        // split on commas: "a,b,c" gives three chips and "a,,b" gives an empty middle chip.
        // Because split is called directly, each of these five fields must be non-null.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        viewBinding.xxRecyclerView.setLayoutManager(manager);
        String[] split = homeSpeedBean.imageStyle.split(",");
        viewBinding.xxRecyclerView.setAdapter(new LabelAdapter(Arrays.asList(split)));

        FlexboxLayoutManager manager1 = new FlexboxLayoutManager(this);
        manager1.setFlexDirection(FlexDirection.ROW);
        viewBinding.xgRecyclerView.setLayoutManager(manager1);
        String[] split1 = homeSpeedBean.expectedCpType.split(",");
        viewBinding.xgRecyclerView.setAdapter(new LabelAdapter(Arrays.asList(split1)));

        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(this);
        manager2.setFlexDirection(FlexDirection.ROW);
        viewBinding.fsRecyclerView.setLayoutManager(manager2);
        String[] split2 = homeSpeedBean.expectedWayOfGetAlong.split(",");
        viewBinding.fsRecyclerView.setAdapter(new LabelAdapter(Arrays.asList(split2)));

        FlexboxLayoutManager manager3 = new FlexboxLayoutManager(this);
        manager3.setFlexDirection(FlexDirection.ROW);
        viewBinding.recyclerView2.setLayoutManager(manager3);
        String[] split3 = homeSpeedBean.unableTolerateEmotionType.split(",");
        viewBinding.recyclerView2.setAdapter(new LabelAdapter(Arrays.asList(split3)));

        FlexboxLayoutManager manager4 = new FlexboxLayoutManager(this);
        manager4.setFlexDirection(FlexDirection.ROW);
        viewBinding.recyclerView3.setLayoutManager(manager4);
        String[] split4 = homeSpeedBean.unableTolerateGetAlongType.split(",");
        viewBinding.recyclerView3.setAdapter(new LabelAdapter(Arrays.asList(split4)));


        // The placeholder shows while the profile image loads.
        Glide.with(this).load(homeSpeedBean.getProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead);
        viewBinding.tvName.setText(homeSpeedBean.getNickName());

        showVip(homeSpeedBean.getVipData(), viewBinding.ivVipSign, viewBinding.ivScoreSign);

        String sex = homeSpeedBean.getSex();
        // An empty sex hides the icon with INVISIBLE, which keeps its space in the layout; "男"
        // picks the male icon and any other value the female one.
        if (TextUtils.isEmpty(sex)) {
            viewBinding.ivSex.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.ivSex.setVisibility(View.VISIBLE);
            viewBinding.ivSex.setImageResource(sex.equals("男") ? R.mipmap.ic_male_new : R.mipmap.ic_female_new);
        }

        // Concatenating with "" hands setText a String, so the age is shown as text.
        viewBinding.tvAge.setText("" + homeSpeedBean.age);
        // With no province, the address view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(homeSpeedBean.province)) {
            viewBinding.tvAddress.setText("" + homeSpeedBean.province);
        }
        // Builds "orientation·status· circle age". For example, orientation "X", an empty
        // emotionStatus and circleAge 2 give "X·· 3年圈龄"; a missing orientation starts the text
        // with "未知·".
        String s = "";

        if (!TextUtils.isEmpty(homeSpeedBean.sexualOrientation)) {
            s += homeSpeedBean.sexualOrientation + "·";
        } else {
            s += "未知·";
        }


        if (!TextUtils.isEmpty(homeSpeedBean.emotionStatus)) {
            s += homeSpeedBean.emotionStatus + "· ";
        } else {
            s += "· ";
        }


        int circleAge = homeSpeedBean.circleAge;
        // Only codes 0 to 4 are handled; any other value adds no circle-age text.
        switch (circleAge) {
            case 4:
                s += "5年以上圈龄";
                break;
            case 3:
                s += "5年圈龄";
                break;
            case 2:
                s += "3年圈龄";
                break;
            case 1:
                s += "1年圈龄";
                break;
            case 0:
                s += "未知圈龄";
                break;
        }


        viewBinding.tvLike.setText(s);


        if (!TextUtils.isEmpty(homeSpeedBean.imageUrls)) {
            List<String> imageList = new ArrayList<>();
            // The split result is copied into an ArrayList because Arrays.asList returns a
            // fixed-size list.
            String[] split5 = homeSpeedBean.imageUrls.split(",");
            imageList.addAll(Arrays.asList(split5));
            speedImageAdapter = new SpeedImageAdapter(imageList, true);
            viewBinding.recyclerView.setAdapter(speedImageAdapter);
        }

        if (!TextUtils.isEmpty(homeSpeedBean.selfIntroduction)) {
            viewBinding.tvContent.setText(homeSpeedBean.selfIntroduction);
        }

        if (!TextUtils.isEmpty(homeSpeedBean.selfIntroduction)) {
            viewBinding.tvContent.setText(homeSpeedBean.selfIntroduction);
        }

        if (speedImageAdapter != null) {
            // the avatar is shown first in the photo viewer, so image positions are shifted by one
            speedImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The list is rebuilt on each click from the adapter's current data. Tapping the
                // third photo (position 2) opens index 3 of [avatar, photo1, photo2, photo3],
                // which is that same photo.
                List<String> imageList = new ArrayList<>();
                imageList.add(homeSpeedBean.getProfile());
                imageList.addAll(speedImageAdapter.getData());
                Goto.goPhotoView(this, imageList, position + 1);
            });
        }

    }


    /**
     * Chooses the badge images from the rights data. The VIP badge shows when any of the four
     * flags is set. The checks run in order and each one overwrites the last, so annual SVIP wins
     * over annual VIP, which wins over SVIP, which wins over VIP; for example, vipFlag and
     * svipFlag both true give svip30. A null vipData hides both badges.
     */
    private void showVip(QueryRightsBean.DataBean vipData, ImageView ivVipSign, ImageView ivScoreSign) {
        if (vipData != null && (vipData.isVipFlag() || vipData.isAnnualVipFlag() || vipData.isSvipFlag() || vipData.isAnnualSVipFlag())) {
            ivVipSign.setVisibility(View.VISIBLE);
            if (vipData.isVipFlag()) {
                ivVipSign.setImageResource(R.mipmap.vip30);
            }
            if (vipData.isSvipFlag()) {
                ivVipSign.setImageResource(R.mipmap.svip30);
            }
            if (vipData.isAnnualVipFlag()) {
                ivVipSign.setImageResource(R.mipmap.vip30year);
            }
            if (vipData.isAnnualSVipFlag()) {
                ivVipSign.setImageResource(R.mipmap.svip30year);
            }
        } else {
            ivVipSign.setVisibility(View.INVISIBLE);
        }

        // The score badge needs a non-empty authType: "high_quality_dom" shows dom26 and any other
        // value shows sado26.
        if (vipData == null || TextUtils.isEmpty(vipData.getAuthType())) {
            ivScoreSign.setVisibility(View.INVISIBLE);
        } else {
            ivScoreSign.setVisibility(View.VISIBLE);

            if (vipData.getAuthType().equals("high_quality_dom")) {
                ivScoreSign.setImageResource(R.mipmap.dom26);
            } else {
                ivScoreSign.setImageResource(R.mipmap.sado26);
            }
        }
    }

    /**
     * Shown only after an agreement succeeds. A click in the popup opens the CP center in "my"
     * mode for the applicant's user id. isDestroyOnDismiss(false) keeps the popup instance alive
     * after it is dismissed.
     */
    private void showApplyDialog() {

        SpeedSelfApplyPopup speed = new SpeedSelfApplyPopup(this);
        speed.setOnClick(() -> {
            Goto.goCpCenter(this, "my", homeSpeedBean.getUserId());
        });
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(false)
                .asCustom(speed).show();

    }

    /**
     * Sends the decision as JSON {checkResult, id} with the stored token in the Authorization
     * header; b is true for agree and false for reject.
     */
    private void checkSpeed(boolean b) {

        Map<String, Object> map = new HashMap<>();
        map.put("checkResult", b);
        map.put("id", homeSpeedBean.getId());

        OkHttpUtils.postString().url(ConstantUrl.checkSpeed).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String result, int id) {
                        dismissLoading();
                        Logger.json(result);
                        try {
                            // Parsing sits inside the try, so malformed JSON or a null parse
                            // result ends in the generic server-error toast instead of a crash.
                            ResultBean o = getGson().fromJson(result, new TypeToken<ResultBean>() {
                            }.getType());
                            if (httpSuccess(o.getCode())) {
                                // A successful rejection ends the review and closes the screen; a
                                // successful agreement keeps the screen open and shows the apply
                                // popup.
                                if (!b) {
                                    Toaster.show("已拒绝对方申请");
                                    finish();
                                } else {
                                    showApplyDialog();
                                }
                            } else {
                                // Any other code shows the message the server returned.
                                Toaster.show(o.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures only toast and log, so the screen stays and the user
                        // can press again.
                        dismissLoading();
                        Toaster.show("服务器错误,请稍后再试");
                        Logger.e(e.getMessage());
                    }
                });
    }

    @Override
    protected void initListener() {

        viewBinding.ivBack.setOnClickListener(view -> finish());

        // Agree and reject share one request path and differ only in the flag sent.
        viewBinding.btnAgree.setOnClickListener(view -> {
            checkSpeed(true);
        });
        viewBinding.btnReject.setOnClickListener(view -> {
            checkSpeed(false);
        });

        viewBinding.llName.setOnClickListener(v -> {
            // Tapping the name opens the applicant's space in "other" mode.
            Goto.goMySpace(this, "other", homeSpeedBean.getUserId());
        });

        // The avatar opens the viewer at index 0. The avatar is the first entry, followed by any
        // photos, so this also works when there are no photos.
        viewBinding.ivHead.setOnClickListener(v -> {

            List<String> imageList = new ArrayList<>();
            imageList.add(homeSpeedBean.getProfile());
            if (speedImageAdapter != null) {
                imageList.addAll(speedImageAdapter.getData());
            }
            Goto.goPhotoView(this, imageList, 0);
        });

    }

    /**
     * Non-static inner adapter that binds each label string into the tvRoot text view of
     * item_speed_text3; one instance is made per label group.
     */
    class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public LabelAdapter(List<String> data) {
            super(R.layout.item_speed_text3, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            ShapeTextView tvRoot = holder.getView(R.id.tvRoot);
            tvRoot.setText(s);
        }
    }

}
