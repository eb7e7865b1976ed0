/*
 * Runs the profile-completion step of registration, where the user picks a country, birth date,
 * sex, orientation and attitude through popups, each writing its choice back into a TextView.
 * Those TextViews are the form's only state; confirming reads them again, and checks them in a
 * fixed order. Submitting chains two authorized requests: a form POST of the nickname, then a JSON
 * POST of the profile. The second request starts only after the first returns code "200". Only
 * after that does the screen save the token and phone, notify listeners over EventBus and open the
 * main screen.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fm.openinstall.OpenInstall;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.BaseActivity;
import com.im.omyk.bean.EditNickNameBean;
import com.im.omyk.bean.QueryAllRootAreaBean;
import com.im.omyk.bean.SexSelectPopBean;
import com.im.omyk.event.EditInfoSuccessEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Data;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.SystemUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.AddressPickerPopup;
import com.im.omyk.view.pop.DatePickerPopup;
import com.im.omyk.view.pop.InterestPopup;
import com.im.omyk.view.pop.SexSelectPopup;
import com.im.omyk.view.pop.SexualOrientationPopup;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DateFormat;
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

/**
 * Both requests use the token from the launching intent as the Authorization header; the intent
 * also supplies the "nickName", "headUrl" and "phone" extras read at submit time.
 */
public class CompleteInfoActivity extends BaseActivity {

    @BindView(R.id.tvBack)
    ImageView tvBack;
    @BindView(R.id.llCountry)
    LinearLayout llCountry;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.llBirth)
    LinearLayout llBirth;
    /**
     * Holds the birth date in the "yyyy年M月d日" form that isOver18YearsOld and editBaseInfo both
     * parse, so the picker's output and both parsers must agree on that pattern.
     */
    @BindView(R.id.tvBirth)
    TextView tvBirth;
    @BindView(R.id.llSex)
    LinearLayout llSex;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.llSexChoose)
    LinearLayout llSexChoose;
    @BindView(R.id.tvSexChoose)
    TextView tvSexChoose;
    @BindView(R.id.llAttitude)
    LinearLayout llAttitude;
    @BindView(R.id.tvAttitude)
    TextView tvAttitude;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    private List<LocalMedia> mData = new ArrayList<>();

    /**
     * Read once in onCreate, sent as the Authorization header on both requests, and saved through
     * AppUtils only after the profile request succeeds.
     */
    private String token = "";

    /**
     * Set only when confirm passes validation; the "headUrl" extra wins, otherwise a default
     * picked from the selected sex, and sent as "profile".
     */
    private String imgUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_info);
        ButterKnife.bind(this);
        setStatusBarTransparent();
        // getStringExtra returns null when the extra is absent, so the header value and the saved
        // token can be null.
        token = getIntent().getStringExtra("token");
    }

    @OnClick({R.id.tvBack, R.id.llCountry, R.id.tvBirth, R.id.tvSex, R.id.tvSexChoose, R.id.tvAttitude, R.id.tvConfirm})
    public void onClick(View view) {
        // Taps for which isNotFastClick(500) reports false are dropped before any case runs, which
        // keeps repeated taps on confirm from sending the request chain twice.
        if (!SystemUtils.isNotFastClick(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvBack:
                this.finish();
                break;
            case R.id.llCountry:
                queryAllRootArea();
                break;
            case R.id.tvBirth:
                // The picker opens at the date from Data; a chosen date is kept only if it passes
                // the age check.
                DatePickerPopup datePickerPopup = new DatePickerPopup(this, Data.getYear(), Data.getMonth(), Data.getDay());
                datePickerPopup.setOnSelectListener(new DatePickerPopup.OnSelectListener() {
                    @Override
                    public void onItemSelected(String date) {
                        // 检查选择的日期是否满足18岁
                        if (!isOver18YearsOld(date)) {
                            // tvBirth keeps its previous value here, so confirm still fails if no
                            // valid date was ever picked.
                            Toaster.show("您的年龄未满18周岁，无法完成注册");
                        } else {
                            tvBirth.setText(date);

                        }
                    }
                });
                new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(datePickerPopup).show();
                break;
            case R.id.tvSex:
                SexSelectPopup sexSelectPopup = new SexSelectPopup(this, tvSex.getText().toString());
                sexSelectPopup.setOnClickListener(new SexSelectPopup.OnSureClickListener() {
                    @Override
                    public void onClick(String sex) {
                        tvSex.setText(sex);
                        // The orientation options depend on the sex (see initDataList), so
                        // changing sex clears any orientation chosen under the old value.
                        tvSexChoose.setText("");
                    }
                });
                new XPopup.Builder(this).moveUpToKeyboard(false).isDestroyOnDismiss(true).asCustom(sexSelectPopup).show();
                break;
            case R.id.tvSexChoose:
                // Orientation can only be picked after sex, because initDataList builds its option
                // list from tvSex.
                if (TextUtils.isEmpty(tvSex.getText().toString())) {
                    Toaster.show("请先选择您的性别");
                } else {
                    SexualOrientationPopup sexualOrientationPopup = new SexualOrientationPopup(this, initDataList(), tvSexChoose.getText().toString());
                    sexualOrientationPopup.setOnSelectListener(s -> {
                        tvSexChoose.setText(s);
                    });
                    new XPopup.Builder(this).moveUpToKeyboard(false).isDestroyOnDismiss(true).asCustom(sexualOrientationPopup).show();
                }
                break;
            case R.id.tvAttitude:
                InterestPopup interestPopup = new InterestPopup(this, tvAttitude.getText().toString());
                interestPopup.setOnSelectListener(s -> {
                    tvAttitude.setText(s);
                });
                new XPopup.Builder(this).moveUpToKeyboard(false).isDestroyOnDismiss(true).asCustom(interestPopup).show();
                break;
            case R.id.tvConfirm:
                // Fields are checked top to bottom and only the first empty one is reported; the
                // requests start only when all five are filled.
                if (TextUtils.isEmpty(tvCountry.getText().toString())) {
                    Toaster.show("请选择您的国家/地区");
                } else if (TextUtils.isEmpty(tvBirth.getText().toString())) {
                    Toaster.show("请选择您的出生日期");
                } else if (TextUtils.isEmpty(tvSex.getText().toString())) {
                    Toaster.show("请选择您的性别");
                } else if (TextUtils.isEmpty(tvSexChoose.getText().toString())) {
                    Toaster.show("请选择您的取向身份");
                } else if (TextUtils.isEmpty(tvAttitude.getText().toString())) {
                    Toaster.show("请选择您的情趣态度");
                } else {
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("headUrl"))) {
                        imgUrl = getIntent().getStringExtra("headUrl");
                    } else {
                        // Only the exact text "女" selects the girl default avatar; every other sex
                        // value gets ConstantUrl.demoHead.
                        if (tvSex.getText().toString().equals("女")) {
                            imgUrl = ConstantUrl.demoHeadGirl;
                        } else {
                            imgUrl = ConstantUrl.demoHead;
                        }
                    }
                    // Starts the request chain; editBaseInfo is called from editNickName's success
                    // branch, never from here.
                    editNickName();
                }
                break;
        }
    }

    /**
     * Counts whole years by subtracting birth year from current year, then takes one off if this
     * year's birthday has not arrived. Example: one day before the 18th birthday the year
     * difference is 18, the day comparison subtracts one, giving 17, so false; on the birthday
     * itself nothing is subtracted and it returns true. A birthday on 29 February counts as
     * reached on 1 March in other years. A string that does not parse returns false, which the
     * picker reports with the same under-18 message.
     */
    public static boolean isOver18YearsOld(String dateOfBirth) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
        Calendar today = Calendar.getInstance();
        Date birthDate = null;
        try {
            birthDate = sdf.parse(dateOfBirth);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        Calendar birthCalendar = Calendar.getInstance();
        birthCalendar.setTime(birthDate);

        int age = today.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
        // Months compare by Calendar index and days by day-of-month, so the birthday counts as
        // reached only when today's month is later, or the month is the same and today's day is
        // equal or later.
        if (today.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        return age >= 18;
    }

    /**
     * The options depend on tvSex. "男", "FTM", "女", "MTF" and any other unmatched text get the
     * four-entry list with "异性恋" first. "酷儿", "无性别" and "存疑" get the other three entries only.
     * Each item starts unselected.
     */
    private List<SexSelectPopBean> initDataList() {
        List<SexSelectPopBean> mData = new ArrayList<>();
        if (tvSex.getText().toString().equals("男") || tvSex.getText().toString().equals("FTM")) {
            mData.add(new SexSelectPopBean("异性恋", "", false));
            mData.add(new SexSelectPopBean("无性恋", "不会从任何人身上感受到性吸引，不会想与他人发生身体关系的冲动。", false));
            mData.add(new SexSelectPopBean("智性恋", "认为一个人的智商和头脑是最吸引人的特征，会被对方的智识所吸引，产生爱慕之情。", false));
            mData.add(new SexSelectPopBean("性单恋", "对某人产生爱恋，却不希望获得感情回应的人。", false));
        } else if (tvSex.getText().toString().equals("女") || tvSex.getText().toString().equals("MTF")) {
            mData.add(new SexSelectPopBean("异性恋", "", false));
            mData.add(new SexSelectPopBean("无性恋", "不会从任何人身上感受到性吸引，不会想与他人发生身体关系的冲动。", false));
            mData.add(new SexSelectPopBean("智性恋", "认为一个人的智商和头脑是最吸引人的特征，会被对方的智识所吸引，产生爱慕之情。", false));
            mData.add(new SexSelectPopBean("性单恋", "对某人产生爱恋，却不希望获得感情回应的人。", false));
        } else if (tvSex.getText().toString().equals("酷儿")) {
            mData.add(new SexSelectPopBean("无性恋", "不会从任何人身上感受到性吸引，不会想与他人发生身体关系的冲动。", false));
            mData.add(new SexSelectPopBean("智性恋", "认为一个人的智商和头脑是最吸引人的特征，会被对方的智识所吸引，产生爱慕之情。", false));
            mData.add(new SexSelectPopBean("性单恋", "对某人产生爱恋，却不希望获得感情回应的人。", false));
        } else if (tvSex.getText().toString().equals("无性别") || tvSex.getText().toString().equals("存疑")) {
            mData.add(new SexSelectPopBean("无性恋", "不会从任何人身上感受到性吸引，不会想与他人发生身体关系的冲动。", false));
            mData.add(new SexSelectPopBean("智性恋", "认为一个人的智商和头脑是最吸引人的特征，会被对方的智识所吸引，产生爱慕之情。", false));
            mData.add(new SexSelectPopBean("性单恋", "对某人产生爱恋，却不希望获得感情回应的人。", false));
        } else {
            mData.add(new SexSelectPopBean("异性恋", "", false));
            mData.add(new SexSelectPopBean("无性恋", "不会从任何人身上感受到性吸引，不会想与他人发生身体关系的冲动。", false));
            mData.add(new SexSelectPopBean("智性恋", "认为一个人的智商和头脑是最吸引人的特征，会被对方的智识所吸引，产生爱慕之情。", false));
            mData.add(new SexSelectPopBean("性单恋", "对某人产生爱恋，却不希望获得感情回应的人。", false));
        }
        return mData;
    }


    /**
     * Fetches the list of root areas on each tap with no caching, and shows the loading view until
     * the response or error arrives.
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
                            QueryAllRootAreaBean queryAllRootAreaBean = getGson().fromJson(response, QueryAllRootAreaBean.class);
                            // The server's code is compared as a string; a null code or a body
                            // that fails to parse throws into the catch below and shows the
                            // generic server error.
                            if (queryAllRootAreaBean.getCode().equals("200")) {
                                // Only each area's name is passed to the picker, so the chosen
                                // name is all that reaches tvCountry and later the "province"
                                // field.
                                List<String> mData = new ArrayList<>();
                                for (int i = 0; i < queryAllRootAreaBean.getData().size(); i++) {
                                    mData.add(queryAllRootAreaBean.getData().get(i).getName());
                                }
                                AddressPickerPopup addressPickerPopup = new AddressPickerPopup(CompleteInfoActivity.this, mData);
                                addressPickerPopup.setOnSelectListener(s -> {
                                    tvCountry.setText(s);
                                });
                                new XPopup.Builder(CompleteInfoActivity.this).isDestroyOnDismiss(true).asCustom(addressPickerPopup).show();
                            } else {
                                Toaster.show(queryAllRootAreaBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Sends a form POST built from getParam() plus the "nickName" extra, with the token as the
     * Authorization header.
     */
    private void editNickName() {
        showLoading();
        Map<String, String> map = getParam();
        map.put("nickName", getIntent().getStringExtra("nickName"));
        OkHttpUtils.post()
                .url(ConstantUrl.editNickName)
                .addHeader("Authorization", token)
                .params(map)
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
                        // The loading view is left showing on success so it spans into
                        // editBaseInfo; every failure path dismisses it here.
                        Logger.json(response);
                        try {
                            EditNickNameBean editNickNameBean = getGson().fromJson(response, EditNickNameBean.class);
                            if (editNickNameBean.getCode().equals("200")) {
                                editBaseInfo();
                            } else {
                                dismissLoading();
                                Toaster.show(editNickNameBean.getMsg());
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
     * Posts the profile as JSON, built from getParam() and the form's TextViews, plus several
     * fields sent as empty strings.
     */
    private void editBaseInfo() {

        showLoading();
        Map<String, String> map = getParam();
        try {
            // Converts the stored birth date to "yyyy-MM-dd"; for example "yyyy年3月5日" becomes
            // "yyyy-03-05", since the single-letter M and d parse one or two digits while MM and
            // dd pad to two. If parsing throws, "birthday" is left out of the map and the request
            // is still sent.
            DateFormat inputFormat = new SimpleDateFormat("yyyy年M月d日");
            DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = inputFormat.parse(tvBirth.getText().toString());
            String fomatterBirth = outputFormat.format(date);
            map.put("birthday", fomatterBirth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        map.put("emotionAttitude", tvAttitude.getText().toString());
        // These keys go in as empty strings, so the JSON body carries them with empty values
        // rather than omitting them.
        map.put("emotionStatus", "");
        map.put("height", "");
        map.put("homePageImage", "");
        map.put("makeFriendPurpose", "");
        map.put("profile", imgUrl);
        map.put("province", tvCountry.getText().toString());
        map.put("sex", tvSex.getText().toString());
        map.put("sexualOrientation", tvSexChoose.getText().toString());
        map.put("wallpaper", "");
        map.put("weight", "");

        // Unlike editNickName this posts a JSON string, serialized with a fresh Gson instance, not
        // form parameters.
        OkHttpUtils.postString()
                .url(ConstantUrl.editBaseInfo)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", token)
                .content(new Gson().toJson(map))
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
                            // The reply is read with the same bean class as the nickname response
                            // and only its code and msg are used.
                            EditNickNameBean editNickNameBean = getGson().fromJson(response, EditNickNameBean.class);
                            if (editNickNameBean.getCode().equals("200")) {
                                // On success the steps run in this order: the event is posted,
                                // registration is reported to OpenInstall, the token is saved, the
                                // main screen is opened with "register", and the phone extra is
                                // saved. The activity finishes last, so the intent extras are
                                // still read from it.
                                EventBus.getDefault().post(new EditInfoSuccessEvent());
                                Toaster.show("恭喜您，注册成功");
                                OpenInstall.reportRegister();
                                AppUtils.setToken(token);
                                Goto.goMain(CompleteInfoActivity.this, "register");
                                AppUtils.setPhone(getIntent().getStringExtra("phone"));
                                CompleteInfoActivity.this.finish();
                            } else {
                                Toaster.show(editNickNameBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });

    }
}
