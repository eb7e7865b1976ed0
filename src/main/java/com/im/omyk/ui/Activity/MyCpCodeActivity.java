/*
 * Shows the logged-in user's pairing code and lets the user copy an invitation that contains it.
 * onCreate styles the system bars, starts a GET for the code with the token header, and wires the
 * buttons. addSpaceBetweenCharacters spreads out the returned code with spaces before it is
 * displayed. The copy and invite buttons both strip those spaces again, wrap the code in an
 * invitation sentence, put it on the clipboard and show a one-button dialog.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.GetLoginUserMatchNoBean;
import com.im.omyk.databinding.ActivityMyCpCodeBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MyCpCodeActivity extends CommonActivity<ActivityMyCpCodeBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color._f6f7f0)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color._f6f7f0)//底部导航栏背景色
                .navigationBarDarkIcon(true)//底部导航栏icon颜色
                .init();
        // The request runs asynchronously; until it answers, tvCode keeps the text the layout
        // gives it, and a copy at that point uses that text.
        getLoginUserMatchNo();
        viewBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing every space undoes addSpaceBetweenCharacters, so a displayed "A B 1 2"
                // is copied as "AB12" inside the sentence.
                String content = "我的配对码是 " + (viewBinding.tvCode.getText().toString()).replaceAll(" ","") + " 快来和我一起绑定CP关系吧~";
                ClipboardUtils.copyText(content);
                // The cancel text is empty and confirm does nothing; the final true is XPopup's
                // hide-cancel flag, which leaves a single acknowledgement button.
                new XPopup.Builder(MyCpCodeActivity.this)
                        .asConfirm(
                                "绑定CP",
                                "配对码复制成功，提示对方点击 我的-CP空间，绑定和您的CP关系",
                                "",
                                "知道了",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                },
                                null,
                                true)
                        .show();
            }
        });

        viewBinding.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The invite button does the same as copy: the same sentence, the same clipboard
                // write and the same dialog.
                String content = "我的配对码是 " + (viewBinding.tvCode.getText().toString()).replaceAll(" ","") + " 快来和我一起绑定CP关系吧~";
                ClipboardUtils.copyText(content);
                new XPopup.Builder(MyCpCodeActivity.this)
                        .asConfirm(
                                "绑定CP",
                                "配对码复制成功，提示对方点击 我的-CP空间，绑定和您的CP关系",
                                "",
                                "知道了",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                },
                                null,
                                true)
                        .show();
            }
        });

        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getLoginUserMatchNo() {
        // The token goes in the Authorization header. On failure the code text stays as it was and
        // only a toast appears.
        OkHttpUtils.get().url(ConstantUrl.getLoginUserMatchNo).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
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
                    GetLoginUserMatchNoBean getLoginUserMatchNoBean = getGson().fromJson(response, GetLoginUserMatchNoBean.class);
                    if (getLoginUserMatchNoBean.getCode().equals("200")) {
                        // A null data field makes addSpaceBetweenCharacters throw, and the catch
                        // below turns that into the server-error toast; a non-200 code shows the
                        // server's message instead.
                        String strResult = addSpaceBetweenCharacters(getLoginUserMatchNoBean.getData());
                        viewBinding.tvCode.setText(strResult);
                    } else {
                        Toaster.show(getLoginUserMatchNoBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }


    /**
     * Puts one space between each pair of characters, with none at either end: "AB12" becomes "A B
     * 1 2", a one-character string comes back unchanged, and an empty string gives an empty
     * result. A null input throws a NullPointerException at s.length().
     */
    public static String addSpaceBetweenCharacters(String s) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            result.append(s.charAt(i));
            // Skipping the last index keeps a trailing space off the result.
            if (i < s.length() - 1) {
                result.append(" "); // Add space between characters
            }
        }
        return result.toString();
    }
}
