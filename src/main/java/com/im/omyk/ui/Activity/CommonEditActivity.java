/*
 * Edit screen for either a personal signature or a nickname, selected by the intent extra "type"
 * and prefilled from the extra "text". The send button stays disabled and grey until the field
 * differs from the original text. Sending a signature makes one POST; sending a nickname first
 * runs a GET uniqueness check and only on code "200" goes on to the modify POST. Both POSTs close
 * the screen on success, toast the server message on failure, and open a VIP popup when that
 * message is the monthly-limit text. A tappable span in the footer opens the VIP service page.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.toast.Toaster;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.databinding.ActivityCommonEditBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.GetVipBottomPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.Call;

public class CommonEditActivity extends CommonActivity<ActivityCommonEditBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The extra is re-read each time and dereferenced directly, so a missing "type" throws
        // here. Any other value leaves the layout's title in place and makes send do nothing.
        if(getIntent().getStringExtra("type").equals("sign")){
            viewBinding.tvTitle.setText("个性签名");
        } else if (getIntent().getStringExtra("type").equals("nickname")) {
            viewBinding.tvTitle.setText("昵称");
        }
        viewBinding.etSign.setText(getIntent().getStringExtra("text"));
        // Starts disabled because the field initially holds exactly the original text.
        viewBinding.tvSend.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ebebeb")).intoBackground();
        viewBinding.tvSend.setTextColor(Color.parseColor("#777777"));
        viewBinding.tvSend.setEnabled(false);
        viewBinding.etSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                charSequence.toString();
                // Compares the whole field, not just the changed range. For example, typing one
                // character and deleting it again restores the original and disables send.
                if(viewBinding.etSign.getText().toString().equals(getIntent().getStringExtra("text"))){
                    viewBinding.tvSend.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ebebeb")).intoBackground();
                    viewBinding.tvSend.setTextColor(Color.parseColor("#777777"));
                    viewBinding.tvSend.setEnabled(false);
                }
                else {
                    viewBinding.tvSend.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FF66CB")).intoBackground();
                    viewBinding.tvSend.setTextColor(Color.parseColor("#ffffff"));
                    viewBinding.tvSend.setEnabled(true);
                }
            }

            //编辑框的文字改变后触发

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keys off the title text rather than the "type" extra, and length() counts UTF-16
                // chars. An 11-character nickname is rejected here with no request sent.
                if(viewBinding.tvTitle.getText().toString().equals("昵称") && viewBinding.etSign.getText().toString().length() > 10){
                    Toaster.show("昵称最多10个字符");
                }
                else {
                    if (getIntent().getStringExtra("type").equals("sign")){
                        personalSignature(viewBinding.etSign.getText().toString());
                    }
                    else if (getIntent().getStringExtra("type").equals("nickname")) {
                        unique(viewBinding.etSign.getText().toString());
                    }
                }

            }
        });
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Called last so the footer text is set up once the other views have their listeners.
        initText();
    }

    private void initText(){
        SpannableStringBuilder style = new SpannableStringBuilder();
        // The text is 39 characters long. The link offsets 33 to 39 (end exclusive) cover its
        // final six characters, so changing the string means recomputing them.
        String text = "普通用户一个月只可修改一次。请谨慎修改！成为会员即可每月修改两次。前往开通会员";
        style.append(text);

        // The ClickableSpan handles the tap and its own colour and underline; the
        // ForegroundColorSpan applied below sets a fixed colour on the same range.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Goto.goVipService(CommonEditActivity.this,"vip");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                // Removes the default link underline so only colour marks the tappable part.
                ds.setUnderlineText(false);
            }
        }, 33,39 , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff4126"));
        style.setSpan(colorSpan, 33, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView never delivers taps to the ClickableSpan.
        viewBinding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the press background that LinkMovementMethod would
        // otherwise draw over the link.
        viewBinding.tvText.setHighlightColor(Color.parseColor("#00000000"));

        viewBinding.tvText.setText(style);
    }

    /**
     * 个性签名
     */
    private void personalSignature(String text){
        // Loading is shown before the request and dismissed in both callbacks, so every outcome
        // clears it.
        showLoading();
        // getParam supplies the shared base parameters; the signature is added alongside them.
        Map<String, String> params=getParam();
        params.put("personalSignature",text);
        RequestCall request =
                OkHttpUtils.post()
                        .url(ConstantUrl.personalSignature)
                        .params(params)
                        .addHeader("Authorization", AppUtils.getToken())
                        .build();
        request.execute(new StringCallback() {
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
                    // The code is compared as a string. A body that fails to parse, or that has no
                    // code, throws into the catch and shows the generic server-error toast.
                    CommNewBean bean = getGson().fromJson(response, CommNewBean.class);
                    if (bean.getCode().equals("200")) {
                        Toaster.show("修改成功");
                        finish();
                    }
                    else {
                        Toaster.show(bean.getMsg());
                        // Matches the server message exactly; any other failure message is only
                        // toasted. The popup is destroyed on dismiss so a fresh one is built each
                        // time.
                        if(bean.getMsg().equals("本月修改次数上限，请下个月再来修改。")){
                            XPopup.Builder builder = new XPopup.Builder(CommonEditActivity.this)
                                    .moveUpToKeyboard(false)
                                    .isDestroyOnDismiss(true);

                            BasePopupView popupView = builder
                                    .asCustom(new GetVipBottomPopup(CommonEditActivity.this));
                            popupView.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }

            }

        });

    }

    /**
     * Only checks that the nickname is acceptable; the actual change happens in modifyNickName and
     * only after a "200" reply here.
     */
    private void unique(String text){
        OkHttpUtils
                .get()
                .url(ConstantUrl.unique+"?nickName="+Uri.encode(text))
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
                            CommNewBean bean = getGson().fromJson(response, CommNewBean.class);
                            if (bean.getCode().equals("200")) {
                                // Chains into the POST, which shows its own loading indicator for
                                // the second request.
                                modifyNickName(text);
                            }
                            else {
                                // Any non-"200" code stops the flow here and shows the server's
                                // reason, leaving the screen open for another try.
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
     * 修改昵称
     */
    private void modifyNickName(String text){
        // Mirrors personalSignature, sending the field under "nickName" instead of
        // "personalSignature".
        showLoading();
        Map<String, String> params=getParam();
        params.put("nickName",text);
        RequestCall request =
                OkHttpUtils.post()
                        .url(ConstantUrl.modifyNickName)
                        .params(params)
                        .addHeader("Authorization", AppUtils.getToken())
                        .build();
        request.execute(new StringCallback() {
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
                    CommNewBean bean = getGson().fromJson(response, CommNewBean.class);
                    if (bean.getCode().equals("200")) {
                        Toaster.show("修改成功");
                        finish();
                    }
                    else {
                        Toaster.show(bean.getMsg());
                        // Same monthly-limit handling as the signature path, so both edits lead to
                        // the VIP offer when the limit is hit.
                        if(bean.getMsg().equals("本月修改次数上限，请下个月再来修改。")){
                            XPopup.Builder builder = new XPopup.Builder(CommonEditActivity.this)
                                    .moveUpToKeyboard(false)
                                    .isDestroyOnDismiss(true);

                            BasePopupView popupView = builder
                                    .asCustom(new GetVipBottomPopup(CommonEditActivity.this));
                            popupView.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }

            }

        });

    }
}
