/*
 * Shows one pending friend application passed in from the list screen and lets the user reject or
 * accept it. The row arrives as a Serializable extra and fills the header and the description
 * line. The two buttons call applyApprove, which closes the screen once the server confirms.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.ApplyListBean;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.databinding.ActivityNewFriendRequestBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.ViewUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.RxTextTool;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class NewFriendRequestActivity extends CommonActivity<ActivityNewFriendRequestBinding> {

    /**
     * The application being shown, read once in onCreate. A missing "bean" extra leaves it null,
     * and the first getter below then throws.
     */
    private ApplyListBean.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = (ApplyListBean.DataBean) getIntent().getSerializableExtra("bean");

        viewBinding.tvName.setText(bean.getNickName());
        Glide.with(this).load(bean.getUserProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead);
        ViewUtils.setAgeLikeToAge(viewBinding.tvAge, viewBinding.tvLike, "男", bean.getAge(), "性单恋", "主流情趣");

        // Builds one centered bold line: a grey label followed by the applicant's description in
        // dark grey.
        RxTextTool.getBuilder("")
                .setBold()
                .setAlign(Layout.Alignment.ALIGN_CENTER)
                .append("对方：").setForegroundColor(Color.parseColor("#777777"))
                .append(bean.getApplyDescription()).setForegroundColor(Color.parseColor("#333333"))
                .into(viewBinding.tvText);

        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        // tvSend rejects and tvSuperLike accepts; both send this row's application id.
        viewBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                applyApprove(false, bean.getId());

            }
        });

        viewBinding.tvSuperLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                applyApprove(true, bean.getId());

            }
        });

        viewBinding.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Goto.goMySpace(NewFriendRequestActivity.this,"other",bean.getUserId());
            }
        });
    }

    /**
     * Sends the decision with an empty reject reason. Unlike the list screen's method of the same
     * name, it sends no greeting message on accept and updates no list. On a 200 code it toasts
     * and closes; any other outcome keeps the screen open for another try.
     */
    private void applyApprove(boolean is, String idStr) {

        showLoading();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("approveStatus", is);
        paramMap.put("id", idStr);
        paramMap.put("rejectReason", "");

        OkHttpUtils.postString().url(ConstantUrl.applyApprove)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(paramMap))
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
}
