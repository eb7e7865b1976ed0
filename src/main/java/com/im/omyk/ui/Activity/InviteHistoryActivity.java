/*
 * Shows the user's invite records in a single-column list. They are loaded once, in onCreate, by
 * one GET request for page 1 with a page size of 100, and no further pages are requested. Records
 * from a "200" response are appended to dataList and handed to the adapter; a null data field
 * shows a toast and leaves the list empty.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.Toaster;
import com.im.omyk.adapter.InviteHistoryAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.inviteListBean;
import com.im.omyk.databinding.ActivityInviteHistoryBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InviteHistoryActivity extends CommonActivity<ActivityInviteHistoryBinding> {
    private InviteHistoryAdapter inviteHistoryAdapter;
    /**
     * Backing list for the adapter; records are only ever added to it and it is never cleared.
     */
    private List<inviteListBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A grid with one column lays the rows out as a plain vertical list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(InviteHistoryActivity.this, 1));
        inviteHistoryAdapter = new InviteHistoryAdapter(dataList);
        viewBinding.rvData.setAdapter(inviteHistoryAdapter);
        this.inviteList();

    }

    /**
     * Requests the first 100 invite records with the stored token and fills the list from the
     * response.
     */
    public void inviteList() {
        OkHttpUtils
                .get()
                .url(ConstantUrl.inviteList)
                .addParams("pageNum", "1")
                .addParams("pageSize", "100")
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
                        try {
                            // A non-"200" code shows the server message; a parse failure or null
                            // code drops to the catch block below.
                            inviteListBean bean = getGson().fromJson(response, inviteListBean.class);
                            if (bean.getCode().equals("200")) {
                                if (bean.getData() == null) {
                                    Toaster.show("暂无数据");
                                    return;
                                }
                                // Appends the records, then passes the same list object to setList
                                // so the adapter shows the combined contents.
                                dataList.addAll(bean.getData());
                                inviteHistoryAdapter.setList(dataList);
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
