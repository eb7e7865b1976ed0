/*
 * Lets the signed-in user view and edit their profile: onResume fetches the profile and the album
 * from the server, fills the form views and caches the profile through UserCache. Most rows open a
 * picker popup or another screen. A picker result goes to editBaseInfo, which rebuilds the whole
 * profile from the last fetched baseInfoBean, replaces only the field named by its modify type,
 * posts it as JSON, then broadcasts EditInfoSuccessEvent and fetches again. Avatar and cover
 * images are first uploaded by oss or ossBg, and the returned URL is then saved the same way. The
 * tag list, its collapse toggle and the label id string ids are rebuilt on every profile fetch.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.AlbumAdapter;
import com.im.omyk.adapter.EditInfoTagAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.AlbumBean;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.EditNickNameBean;
import com.im.omyk.bean.OssBean;
import com.im.omyk.bean.QueryAllRootAreaBean;
import com.im.omyk.bean.SexSelectPopBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.ActivityEditInfoBinding;
import com.im.omyk.event.EditInfoSuccessEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Data;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.PictureSelectorUtils;
import com.im.omyk.utils.SystemUtils;
import com.im.omyk.utils.UriUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.RxTextTool;
import com.im.omyk.view.pop.AddressPickerPopup;
import com.im.omyk.view.pop.CommonPickerPopup;
import com.im.omyk.view.pop.DatePickerPopup;
import com.im.omyk.view.pop.FriendObjectivePopup;
import com.im.omyk.view.pop.GetVipCenterPopup;
import com.im.omyk.view.pop.InterestPopup;
import com.im.omyk.view.pop.SexualOrientationPopup;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class EditInfoActivity extends CommonActivity<ActivityEditInfoBinding> implements View.OnClickListener {
    /**
     * Last media picked for the avatar. It is handed back to the picker on the next avatar pick
     * and replaced by each new result.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    /**
     * Latest successful profile response, null until the first fetch succeeds. editBaseInfo copies
     * every unchanged field from it, so edits attempted before it loads are refused there.
     */
    private BaseInfoBean baseInfoBean;
    private AlbumAdapter albumAdapter;
    /**
     * Labels shown in the tag list, followed by one extra entry marked as the add button. After a
     * fetch this is the response's own list object, so that entry is appended into the response
     * data.
     */
    private List<BaseInfoBean.DataBean.UserLabelVOListBean> dataList = new ArrayList<>();
    /**
     * Comma-joined label ids of the current profile, for example ids "12" and "40" give "12,40".
     * It stays empty when the profile has no labels, and it is passed to the tag editor.
     */
    private String ids = "";
    /**
     * Created anew on each fetch that returns labels. The tvRvSign toggle swaps its data between
     * the full list and the truncated one.
     */
    private EditInfoTagAdapter editInfoTagAdapter;

    /**
     * Only sets up views and listeners. Loading is left to onResume, which runs again whenever
     * this screen returns to the foreground, so values changed on other screens are fetched again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both requests start together and write to separate views, so it does not matter which
        // one finishes first.
        baseInfo();
        album();
    }

    /**
     * Starts the top bar fully transparent and fades it in as the page scrolls. It also wires the
     * album row and builds the hint text.
     */
    private void initView() {
        viewBinding.tvRGZLAlert.setText("?");
        viewBinding.rlTopBar.setAlpha(0);


        viewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrollable distance is the content height minus the viewport height. Example:
                // content 2000 px and viewport 1500 px give 500. A scrollY of 100 gives 20
                // percent, which becomes alpha 0.5. Full opacity is reached at 40 percent of the
                // range, which is 200 px here.
                int totalHeight = viewBinding.scrollView.getChildAt(0).getHeight() - viewBinding.scrollView.getHeight();
                float scrolledFraction = (float) scrollY / totalHeight * 100;
                scrolledFraction = Math.max(0, Math.min(40, scrolledFraction)); // Ensure the value is between 0 and 40
                float alpha = scrolledFraction / 40; // Now the alpha value will be between 0 and 1

                // Set the transparency of top_bar to match the alpha value
                viewBinding.rlTopBar.setAlpha(alpha);
            }
        });

        // The album row and the empty-album placeholder (rlAddPic in onClick) both open the album
        // editor.
        viewBinding.rlAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goAlbumEdit(EditInfoActivity.this);
            }
        });

        // Builds the centred, bold album hint from two text runs, each with its own colour.
        RxTextTool.getBuilder("")
                .setBold()
                .setAlign(Layout.Alignment.ALIGN_CENTER)
                .append("恭喜！成功解锁相册功能！上传照片")
                .setForegroundColor(Color.parseColor("#5b5b5b"))
                .append("提高交友成功率！")
                .setForegroundColor(Color.parseColor("#FF66CB"))
                .into(viewBinding.tvText);

    }

    /**
     * Routes each tappable row, both back buttons, the avatar, the cover and the tag toggle to
     * onClick. There a shared fast-click check runs first, and then the view id chooses the
     * action.
     */
    private void initListener() {
        viewBinding.rlAddPic.setOnClickListener(this::onClick);
        viewBinding.rlSign.setOnClickListener(this::onClick);
        viewBinding.ivBack.setOnClickListener(this::onClick);
        viewBinding.ivBack2.setOnClickListener(this::onClick);
        viewBinding.rlNickName.setOnClickListener(this::onClick);
        viewBinding.rlSG.setOnClickListener(this::onClick);
        viewBinding.rlTZ.setOnClickListener(this::onClick);
        viewBinding.rlQXSF.setOnClickListener(this::onClick);
        viewBinding.rlQQTD.setOnClickListener(this::onClick);
        viewBinding.rlGQZK.setOnClickListener(this::onClick);
        viewBinding.rlCSRQ.setOnClickListener(this::onClick);
        viewBinding.rlJYMD.setOnClickListener(this::onClick);
        viewBinding.ivHead.setOnClickListener(this::onClick);
        viewBinding.rlJZDZ.setOnClickListener(this::onClick);
        viewBinding.rlBQ.setOnClickListener(this::onClick);
        viewBinding.tvRvSign.setOnClickListener(this::onClick);
        viewBinding.ivTopCover.setOnClickListener(this::onClick);
    }

    /**
     * Fetches the current user's profile with the stored token, caches it and redraws every field
     * and the tag list. It is called from onResume and again after each successful edit.
     */
    private void baseInfo() {
        OkHttpUtils.get()
                .url(ConstantUrl.baseInfo)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure leaves the displayed values and baseInfoBean as they
                        // were.
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            BaseInfoBean bean = getGson().fromJson(response, BaseInfoBean.class);
                            // Success is the string code "200". Any other code only shows the
                            // server message. A parse failure or a missing nested object throws
                            // into the catch below, which shows a generic server error.
                            if (bean.getCode().equals("200")) {
                                baseInfoBean = bean;
                                // Shares the fetched profile data through UserCache before the
                                // views are filled.
                                UserCache.setUserBean(baseInfoBean.getData());
                                // Reset before rebuilding so that labels removed in the tag editor
                                // drop out of ids.
                                ids = "";

                                // The empty check keeps a leading comma out: the first id is taken
                                // as is, and each later one is appended after a comma.
                                for (int i = 0; i < baseInfoBean.getData().getUserLabelVOList().size(); i++) {
                                    if (TextUtils.isEmpty(ids)) {
                                        ids = baseInfoBean.getData().getUserLabelVOList().get(i).getLabelId();
                                    } else {
                                        ids = ids + "," + baseInfoBean.getData().getUserLabelVOList().get(i).getLabelId();
                                    }
                                }

                                // Placeholders show until Glide finishes loading the avatar and
                                // the cover image.
                                Glide.with(EditInfoActivity.this)
                                        .load(baseInfoBean.getData().getProfile())
                                        .placeholder(R.mipmap.head_demo)
                                        .into(viewBinding.ivHead);

                                Glide.with(EditInfoActivity.this)
                                        .load(baseInfoBean.getData().getWallpaper())
                                        .placeholder(R.mipmap.ic_demo_head)
                                        .into(viewBinding.ivTopCover);

                                // These fields are set directly from the response. The optional
                                // fields below are written only when non-empty, so they keep
                                // whatever the view already showed.
                                viewBinding.tvNickName.setText(baseInfoBean.getData().getNickName());
                                viewBinding.tvNickName.setSelected(true);
                                viewBinding.tvSex.setText(baseInfoBean.getData().getSex());
                                viewBinding.tvSex.setSelected(true);
                                viewBinding.tvCSRQ.setText(baseInfoBean.getData().getBirthday());
                                viewBinding.tvCSRQ.setSelected(true);
                                viewBinding.tvQXSF.setText(baseInfoBean.getData().getSexualOrientation());
                                viewBinding.tvQXSF.setSelected(true);
                                viewBinding.tvQQTD.setText(baseInfoBean.getData().getEmotionAttitude());
                                viewBinding.tvQQTD.setSelected(true);
                                viewBinding.tvJZDZ.setText(baseInfoBean.getData().getProvince());
                                viewBinding.tvJZDZ.setSelected(true);
                                if (!TextUtils.isEmpty(baseInfoBean.getData().getPersonalSignature())) {
                                    viewBinding.tvSign.setText(baseInfoBean.getData().getPersonalSignature());
                                    viewBinding.tvSign.setSelected(true);
                                }
                                if (!TextUtils.isEmpty(baseInfoBean.getData().getHeight())) {
                                    // Height and weight are stored as bare numbers and shown with
                                    // a unit, so "175" shows as "175cm". editBaseInfo strips the
                                    // unit again before saving.
                                    viewBinding.tvSG.setText(baseInfoBean.getData().getHeight() + "cm");
                                    viewBinding.tvSG.setSelected(true);
                                }
                                if (!TextUtils.isEmpty(baseInfoBean.getData().getWeight())) {
                                    viewBinding.tvTZ.setText(baseInfoBean.getData().getWeight() + "kg");
                                    viewBinding.tvTZ.setSelected(true);
                                }
                                if (!TextUtils.isEmpty(baseInfoBean.getData().getEmotionStatus())) {
                                    viewBinding.tvGQZK.setText(baseInfoBean.getData().getEmotionStatus());
                                    viewBinding.tvGQZK.setSelected(true);
                                }
                                if (!TextUtils.isEmpty(baseInfoBean.getData().getMakeFriendPurpose())) {
                                    // Purposes are stored comma-separated and shown with the
                                    // Chinese enumeration comma, so "a,b" becomes "a、b". When
                                    // empty, the hint text and the unselected state are restored.
                                    viewBinding.tvJYMD.setText(baseInfoBean.getData().getMakeFriendPurpose().replaceAll(",", "、"));
                                    viewBinding.tvJYMD.setSelected(true);
                                } else {
                                    viewBinding.tvJYMD.setText("添加你的交友目的");
                                    viewBinding.tvJYMD.setSelected(false);
                                }

                                // With no labels, the placeholder text is shown and the list
                                // hidden. The previous adapter is not replaced in that case.
                                if (baseInfoBean.getData().getUserLabelVOList().size() == 0) {
                                    viewBinding.tvBQ.setVisibility(View.VISIBLE);
                                    viewBinding.rvBQ.setVisibility(View.GONE);
                                } else {
                                    viewBinding.tvBQ.setVisibility(View.GONE);
                                    viewBinding.rvBQ.setVisibility(View.VISIBLE);

                                    // First empties the list held from the previous fetch, then
                                    // takes the response's list. The add entry is appended to that
                                    // list, so it always sits last.
                                    dataList.clear();
                                    dataList = baseInfoBean.getData().getUserLabelVOList();
                                    BaseInfoBean.DataBean.UserLabelVOListBean addBean = new BaseInfoBean.DataBean.UserLabelVOListBean();
                                    addBean.setAdd(true);
                                    dataList.add(addBean);

                                    // A row-direction flexbox lets tags sized to their text wrap
                                    // onto new lines.
                                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(EditInfoActivity.this);
                                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                                    viewBinding.rvBQ.setLayoutManager(flexboxLayoutManager);

                                    // Finds the cut point for the collapsed view by summing label
                                    // name lengths in order. The index at which the running total
                                    // first reaches 30 becomes sub. Example: names of 12, 10 and 9
                                    // characters reach 31 at index 2, so sub is 2 and the
                                    // collapsed view shows two tags. The add entry has no name and
                                    // is skipped.
                                    int stringLength = 0;
                                    // sub is a field so that the tvRvSign toggle in onClick can
                                    // reuse this cut point later.
                                    sub = 0;
                                    for (int i = 0; i < dataList.size(); i++) {
                                        if (dataList.get(i).getLabelName() != null) {
                                            stringLength += dataList.get(i).getLabelName().length();
                                            if (stringLength >= 30) {
                                                sub = i;
                                                break;
                                            }
                                        }
                                    }

                                    // sub stays 0 when the total never reaches 30, or when the
                                    // first label alone reaches it. Then the whole list, add entry
                                    // included, is shown and the toggle is hidden.
                                    if (sub != 0) {
                                        // The collapsed view is a subList of dataList up to sub,
                                        // so it leaves out the add entry. The toggle starts as 展开
                                        // (expand).
                                        editInfoTagAdapter = new EditInfoTagAdapter(dataList.subList(0, sub));
                                        viewBinding.tvRvSign.setVisibility(View.VISIBLE);
                                        viewBinding.tvRvSign.setText("展开");
                                    } else {
                                        editInfoTagAdapter = new EditInfoTagAdapter(dataList);
                                        viewBinding.tvRvSign.setVisibility(View.GONE);
                                    }
                                    viewBinding.rvBQ.setAdapter(editInfoTagAdapter);

                                    // Tapping any tag, the add entry included, opens the tag
                                    // editor with the current ids.
                                    editInfoTagAdapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                            Goto.goTagEdit(EditInfoActivity.this, ids);
                                        }
                                    });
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

    /**
     * Fetches the user's album. It shows at most six photos in a three-column grid, or the
     * add-photo placeholder when the album is empty.
     */
    private void album() {
        OkHttpUtils.get()
                .url(ConstantUrl.album)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            final AlbumBean bean = getGson().fromJson(response, AlbumBean.class);
                            if (bean.getCode().equals("200")) {

                                // An empty album hides the grid and shows rlAddPic, whose tap
                                // leads to the album editor.
                                if (bean.getData().size() == 0) {
                                    viewBinding.rlAddPic.setVisibility(View.VISIBLE);
                                    viewBinding.rvPic.setVisibility(View.GONE);
                                } else {
                                    viewBinding.rlAddPic.setVisibility(View.GONE);
                                    viewBinding.rvPic.setVisibility(View.VISIBLE);
                                    List<AlbumBean.DataBean> data = new ArrayList<>();
                                    // Caps the grid at six items, so an album of 9 shows items 0
                                    // to 5 through subList.
                                    if (bean.getData().size() <= 6) {
                                        data = bean.getData();
                                    } else {
                                        data = bean.getData().subList(0, 6);
                                    }

                                    // The layout manager and adapter are created again on each
                                    // fetch, replacing the previous grid.
                                    viewBinding.rvPic.setLayoutManager(new GridLayoutManager(EditInfoActivity.this, 3));
                                    albumAdapter = new AlbumAdapter(data);
                                    viewBinding.rvPic.setAdapter(albumAdapter);

                                    albumAdapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                            // The viewer receives every album URL, not only the
                                            // six shown. Grid positions 0 to 5 still match,
                                            // because the grid shows the first items in the same
                                            // order.
                                            List<String> urlList = new ArrayList<>();
                                            for (int i = 0; i < bean.getData().size(); i++) {
                                                urlList.add(bean.getData().get(i).getImageUrl());
                                            }


                                            Goto.goPhotoView(EditInfoActivity.this, urlList, position);
                                        }
                                    });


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

    /**
     * Saves one profile field. The request always carries the whole profile: each key gets the new
     * value when modifyType names that field, and the value from the last fetch otherwise. The
     * callers use the Chinese keys 出生日期, 情趣态度, 感情状况, 身高, 交友目的, 头像, 省份, 取向身份, 体重 and 壁纸. A key not
     * matched below resends the stored values.
     */
    private void editBaseInfo(String modifyType, String value) {
        if (baseInfoBean == null) {
            Toaster.show("网络错误，请稍后重试");
            return;
        }
        showLoading();
        Map<String, String> params = getParam();
        // The birthday arrives in the picker's display form, such as "1995年3月7日", and is sent as
        // "1995-03-07". If parsing fails, the trace is printed and birthday is put as null.
        if (modifyType.equals("出生日期")) {
            String inputDate = value;
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy年M月d日");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

            String outputDate = null;
            try {
                // 将输入日期字符串解析为Date对象
                Date date = inputFormat.parse(inputDate);
                // 将Date对象格式化为所需的日期格式
                outputDate = outputFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            params.put("birthday", outputDate);
        } else {
            params.put("birthday", baseInfoBean.getData().getBirthday());
        }
        if (modifyType.equals("情趣态度")) {
            params.put("emotionAttitude", value);
        } else {
            params.put("emotionAttitude", baseInfoBean.getData().getEmotionAttitude());
        }
        if (modifyType.equals("感情状况")) {
            params.put("emotionStatus", value);
        } else {
            params.put("emotionStatus", baseInfoBean.getData().getEmotionStatus());
        }
        if (modifyType.equals("身高")) {
            // Picker values carry a unit, so "175cm" is sent as "175"; weight strips "kg" the same
            // way.
            params.put("height", value.replaceAll("cm", ""));
        } else {
            params.put("height", baseInfoBean.getData().getHeight());
        }
        // homePageImage is always sent empty.
        params.put("homePageImage", "");
        if (modifyType.equals("交友目的")) {
            params.put("makeFriendPurpose", value);
        } else {
            params.put("makeFriendPurpose", baseInfoBean.getData().getMakeFriendPurpose());
        }
        if (modifyType.equals("头像")) {
            params.put("profile", value);
        } else {
            params.put("profile", baseInfoBean.getData().getProfile());
        }
        if (modifyType.equals("省份")) {
            params.put("province", value);
        } else {
            params.put("province", baseInfoBean.getData().getProvince());
        }

        // This screen has no edit path for sex, so it is always resent from the fetched profile.
        params.put("sex", baseInfoBean.getData().getSex());
        if (modifyType.equals("取向身份")) {
            params.put("sexualOrientation", value);
        } else {
            params.put("sexualOrientation", baseInfoBean.getData().getSexualOrientation());
        }
        // This empty value never reaches the server, because the put for wallpaper below
        // overwrites the map entry with either the new cover URL or the fetched one.
        params.put("wallpaper", "");
        if (modifyType.equals("体重")) {
            params.put("weight", value.replaceAll("kg", ""));
        } else {
            params.put("weight", baseInfoBean.getData().getWeight());
        }

        if (modifyType.equals("壁纸")) {
            params.put("wallpaper", value);
        } else {
            params.put("wallpaper", baseInfoBean.getData().getWallpaper());
        }

        // Sends the map as a JSON body with the auth token. The loading dialog shown above is
        // dismissed in both callbacks.
        OkHttpUtils.postString()
                .url(ConstantUrl.editBaseInfo)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", AppUtils.getToken())
                .content(new Gson().toJson(params))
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
                            EditNickNameBean bean = getGson().fromJson(response, EditNickNameBean.class);
                            if (bean.getCode().equals("200")) {
                                // On success, other screens are notified through EventBus and the
                                // profile is fetched again so the form shows what the server
                                // stored.
                                EventBus.getDefault().post(new EditInfoSuccessEvent());
                                Toaster.show("修改成功");
                                baseInfo();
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
     * End index of the collapsed tag list, where 0 means no cut. It is set in baseInfo and read by
     * the tvRvSign toggle.
     */
    int sub = 0;

    /**
     * Builds the orientation options from the sex text currently shown in tvSex, so it reflects
     * the last fetched profile. For 男, FTM, 女, MTF and any other text there are four options,
     * starting with 异性恋. For 酷儿, 无性别 and 存疑 only the other three are offered. Every option starts
     * unselected. The local list shadows the field of the same name, and the field is left
     * untouched.
     */
    private List<SexSelectPopBean> initDataList() {
        List<SexSelectPopBean> dataList = new ArrayList<>();

        // 添加普通选项
        if (viewBinding.tvSex.getText().toString().equals("男") || viewBinding.tvSex.getText().toString().equals("FTM")) {
            // 添加其他选项
            dataList.add(new SexSelectPopBean("异性恋", "", false));
            dataList.add(new SexSelectPopBean("无性恋", "不会从任何人身上感受到性吸引，不会想与他人发生身体关系的冲动。", false));
            dataList.add(new SexSelectPopBean("智性恋", "认为一个人的智商和头脑是最吸引人的特征，会被对方的智识所吸引，产生爱慕之情。", false));
            dataList.add(new SexSelectPopBean("性单恋", "对某人产生爱恋，却不希望获得感情回应的人。", false));
        } else if (viewBinding.tvSex.getText().toString().equals("女") || viewBinding.tvSex.getText().toString().equals("MTF")) {
            // 添加其他选项
            dataList.add(new SexSelectPopBean("异性恋", "", false));
            dataList.add(new SexSelectPopBean("无性恋", "不会从任何人身上感受到性吸引，不会想与他人发生身体关系的冲动。", false));
            dataList.add(new SexSelectPopBean("智性恋", "认为一个人的智商和头脑是最吸引人的特征，会被对方的智识所吸引，产生爱慕之情。", false));
            dataList.add(new SexSelectPopBean("性单恋", "对某人产生爱恋，却不希望获得感情回应的人。", false));
        } else if (viewBinding.tvSex.getText().toString().equals("酷儿")) {
            // 添加其他选项
            dataList.add(new SexSelectPopBean("无性恋", "不会从任何人身上感受到性吸引，不会想与他人发生身体关系的冲动。", false));
            dataList.add(new SexSelectPopBean("智性恋", "认为一个人的智商和头脑是最吸引人的特征，会被对方的智识所吸引，产生爱慕之情。", false));
            dataList.add(new SexSelectPopBean("性单恋", "对某人产生爱恋，却不希望获得感情回应的人。", false));
        } else if (viewBinding.tvSex.getText().toString().equals("无性别") || viewBinding.tvSex.getText().toString().equals("存疑")) {
            // 添加其他选项
            dataList.add(new SexSelectPopBean("无性恋", "不会从任何人身上感受到性吸引，不会想与他人发生身体关系的冲动。", false));
            dataList.add(new SexSelectPopBean("智性恋", "认为一个人的智商和头脑是最吸引人的特征，会被对方的智识所吸引，产生爱慕之情。", false));
            dataList.add(new SexSelectPopBean("性单恋", "对某人产生爱恋，却不希望获得感情回应的人。", false));
        } else {
            dataList.add(new SexSelectPopBean("异性恋", "", false));
            dataList.add(new SexSelectPopBean("无性恋", "不会从任何人身上感受到性吸引，不会想与他人发生身体关系的冲动。", false));
            dataList.add(new SexSelectPopBean("智性恋", "认为一个人的智商和头脑是最吸引人的特征，会被对方的智识所吸引，产生爱慕之情。", false));
            dataList.add(new SexSelectPopBean("性单恋", "对某人产生爱恋，却不希望获得感情回应的人。", false));
        }

        return dataList;
    }

    @Override
    public void onClick(View v) {
        // Returns early when isNotFastClick(500) rejects the tap, so a quick repeat tap cannot
        // open a second popup or send a second request.
        if (!SystemUtils.isNotFastClick(500)) {
            return;
        }
        switch (v.getId()) {
            case R.id.rlAddPic:
                Goto.goAlbumEdit(this);
                break;
            case R.id.rlSign:
                // These handlers read baseInfoBean, so they do nothing until the profile has
                // loaded at least once.
                if (baseInfoBean == null) {
                    break;
                }
                Goto.goCommonEdit(this, "sign", baseInfoBean.getData().getPersonalSignature());
                break;
            case R.id.rlNickName:
                if (baseInfoBean == null) {
                    break;
                }
                Goto.goCommonEdit(this, "nickname", baseInfoBean.getData().getNickName());
                break;
            case R.id.ivBack:
            case R.id.ivBack2:
                finish();
                break;
            case R.id.rlCSRQ:
                // The picker starts from the values Data returns. The chosen string is checked
                // against the 18-year minimum before anything is saved.
                DatePickerPopup datePickerPopup = new DatePickerPopup(this, Data.getYear(), Data.getMonth(), Data.getDay());
                datePickerPopup.setOnSelectListener(new DatePickerPopup.OnSelectListener() {
                    @Override
                    public void onItemSelected(String result) {
                        boolean is18 = isOver18YearsOld(result);
                        if (!is18) {
                            Toaster.show("您的年龄未满18周岁，无法完成修改");
                        } else {
                            editBaseInfo("出生日期", result);
                        }
                    }
                });
                new XPopup.Builder(EditInfoActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(datePickerPopup)
                        .show();
                break;
            case R.id.ivHead:
                // Takes the first picked image, turns its path into a File and uploads it. oss
                // then saves the returned URL as the avatar. mData is passed in so the picker gets
                // the previous pick.
                PictureSelectorUtils.openSingle(EditInfoActivity.this, mData, new PictureSelectorUtils.OnSelectResultsListener() {
                    @Override
                    public void onSelectResults(ArrayList<LocalMedia> result) {
                        mData = result;
                        //创建file
                        Uri UriObject = Uri.parse(result.get(0).getPath());
                        File file = UriUtils.getFileFromUri(UriObject, EditInfoActivity.this);
                        oss(file);
                    }
                });
                break;
            case R.id.rlQXSF:
                // Options depend on the sex currently shown; see initDataList.
                SexualOrientationPopup sexualOrientationPopup = new SexualOrientationPopup(this, initDataList());
                sexualOrientationPopup.setOnSelectListener(result -> editBaseInfo("取向身份", result));
                new XPopup.Builder(EditInfoActivity.this)
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(sexualOrientationPopup)
                        .show();
                break;
            case R.id.rlSG:
                // Height choices run from "130cm" to "300cm", which is 171 entries. The chosen
                // string, unit included, goes to editBaseInfo, which strips the "cm".
                List<String> sgList = new ArrayList<>();
                for (int i = 130; i <= 300; i++) {
                    sgList.add(i + "cm");
                }
                CommonPickerPopup commonPickerPopup4 = new CommonPickerPopup(this, sgList, 40);
                commonPickerPopup4.setOnSelectListener(result -> editBaseInfo("身高", result));
                new XPopup.Builder(EditInfoActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(commonPickerPopup4)
                        .show();
                break;
            case R.id.rlTZ:
                // Weight choices run from "30kg" to "150kg", which is 121 entries, and the unit is
                // stripped on save.
                List<String> weightList = new ArrayList<>();
                for (int i = 30; i <= 150; i++) {
                    weightList.add(i + "kg");
                }
                CommonPickerPopup commonPickerPopup5 = new CommonPickerPopup(this, weightList, 30);
                commonPickerPopup5.setOnSelectListener(result -> editBaseInfo("体重", result));

                new XPopup.Builder(EditInfoActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(commonPickerPopup5)
                        .show();
                break;
            case R.id.rlGQZK:
                // Three fixed relationship choices. The selected text is saved exactly as listed.
                List<String> gqzkList = new ArrayList<>();
                gqzkList.add("单身");
                gqzkList.add("恋爱中");
                gqzkList.add("已婚");
                CommonPickerPopup commonPickerPopup1 = new CommonPickerPopup(this, gqzkList, 0);
                commonPickerPopup1.setOnSelectListener(result -> editBaseInfo("感情状况", result));
                new XPopup.Builder(EditInfoActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(commonPickerPopup1)
                        .show();
                break;
            case R.id.rlJZDZ:
                // The province list is fetched first, and the picker opens only once that request
                // succeeds.
                queryAllRootArea();
                break;
            case R.id.rlQQTD:
                InterestPopup commonPickerPopup3 = new InterestPopup(this);
                commonPickerPopup3.setOnSelectListener(result -> editBaseInfo("情趣态度", result));
                new XPopup.Builder(EditInfoActivity.this)
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(commonPickerPopup3)
                        .show();
                break;
            case R.id.rlJYMD:
                FriendObjectivePopup friendObjectivePopup = new FriendObjectivePopup(this);
                friendObjectivePopup.setOnSelectListener(result -> editBaseInfo("交友目的", result));
                new XPopup.Builder(EditInfoActivity.this)
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(friendObjectivePopup)
                        .show();
                break;
            case R.id.rlBQ:
                Goto.goTagEdit(this, ids);
                break;
            // The button's own text holds the state, with 展开 meaning collapsed. setNewInstance
            // switches the adapter between all of dataList and its first sub entries. baseInfo
            // shows the button only when it found a cut point.
            case R.id.tvRvSign:
                if (viewBinding.tvRvSign.getText().toString().equals("展开")) {
                    viewBinding.tvRvSign.setText("收起");
                    editInfoTagAdapter.setNewInstance(dataList);
                } else {
                    viewBinding.tvRvSign.setText("展开");
                    editInfoTagAdapter.setNewInstance(dataList.subList(0, sub));
                }
                break;
            case R.id.ivTopCover:
                // A bottom sheet with a single action. Users without the VIP flag get the VIP
                // popup instead of the image picker.
                String[] items = new String[]{"修改主页背景"};
                new XPopup.Builder(EditInfoActivity.this)
                        .asBottomList("选择操作", items, (position, text) -> {
                            if (!AppUtils.getVipFlag()) {
                                new XPopup.Builder(EditInfoActivity.this)
                                        .moveUpToKeyboard(false)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new GetVipCenterPopup(EditInfoActivity.this))
                                        .show();
                                return;
                            }
                            // An empty list is passed as the previous selection, unlike the avatar
                            // pick, which passes mData.
                            PictureSelectorUtils.openSingle(EditInfoActivity.this, new ArrayList<>(), new PictureSelectorUtils.OnSelectResultsListener() {
                                @Override
                                public void onSelectResults(ArrayList<LocalMedia> result) {
                                    //创建file
                                    Uri UriObject = Uri.parse(result.get(0).getPath());
                                    File file = UriUtils.getFileFromUri(UriObject, EditInfoActivity.this);
                                    ossBg(file);
                                }
                            });
                        })
                        .show();
                break;
        }
    }

    /**
     * URL of the last uploaded avatar. It is written in oss and passed straight to editBaseInfo.
     */
    private String imgUrl;

    /**
     * Uploads the avatar file as multipart with fileType "1" and the token. On code "200", the
     * returned ossUrl is saved as the profile picture through editBaseInfo, which then fetches the
     * profile again.
     */
    private void oss(File file) {

        showLoading("图片上传中...");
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
                        dismissLoading();
                        Logger.json(response);
                        try {
                            OssBean bean = getGson().fromJson(response, OssBean.class);
                            if (bean.getCode().equals("200")) {
                                Toaster.show("图片上传成功");
                                imgUrl = bean.getData().getOssUrl();
                                editBaseInfo("头像", imgUrl);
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
     * Same upload as oss, but the returned URL is saved under 壁纸 as the wallpaper. It is reached
     * from the cover menu only when the VIP flag is set.
     */
    private void ossBg(File file) {
        showLoading("图片上传中...");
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
                        dismissLoading();
                        Logger.json(response);
                        try {
                            OssBean bean = getGson().fromJson(response, OssBean.class);
                            if (bean.getCode().equals("200")) {
                                Toaster.show("背景图片上传成功");
                                editBaseInfo("壁纸", bean.getData().getOssUrl());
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
     * Fetches the root areas without an auth header and collects their names in server order. It
     * then opens the address picker, and the chosen name is saved under 省份.
     */
    private void queryAllRootArea() {
        showLoading();
        OkHttpUtils.get()
                .url(ConstantUrl.queryAllRootArea)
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
                            // Any response other than "200" shows the message and opens no picker.
                            QueryAllRootAreaBean bean = getGson().fromJson(response, QueryAllRootAreaBean.class);
                            if (bean.getCode().equals("200")) {
                                List<String> areaList = new ArrayList<>();
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    areaList.add(bean.getData().get(i).getName());
                                }
                                AddressPickerPopup addressPickerPopup = new AddressPickerPopup(EditInfoActivity.this, areaList);
                                addressPickerPopup.setOnSelectListener(new AddressPickerPopup.OnSelectListener() {
                                    @Override
                                    public void onItemSelected(String result) {
                                        editBaseInfo("省份", result);
                                    }
                                });
                                new XPopup.Builder(EditInfoActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(addressPickerPopup)
                                        .show();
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
     * Parses a "yyyy年M月d日" string and counts whole years of age against the device's current date.
     * A string that fails to parse counts as under 18.
     */
    public static boolean isOver18YearsOld(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
        Calendar currentDate = Calendar.getInstance();
        Date birthDate = null;
        try {
            birthDate = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        Calendar birthCalendar = Calendar.getInstance();
        birthCalendar.setTime(birthDate);

        // Takes the year difference and subtracts one when this year's birthday has not come yet.
        // Example: for someone born in June of year Y, on a May day of year Y+18 the difference is
        // 18 but the month is earlier, so age is 17 and the check fails. From their birthday in
        // June of that year on, age is 18.
        int age = currentDate.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);

        if (currentDate.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH) ||
                (currentDate.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH) &&
                        currentDate.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        // Exactly 18 passes. On the birthday itself the day is not strictly earlier, so no year is
        // subtracted.
        return age >= 18;
    }
}
