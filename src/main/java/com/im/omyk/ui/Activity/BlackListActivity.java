/*
 * Lists the users returned by the friend-list endpoint with backFlag set, and lets the user undo a
 * blacklist entry after confirming. onCreate sets up a one-column list over the shared dataList,
 * enables swipeable rows, and loads the data once with friendList. Tapping a row opens that user's
 * space. Tapping its delete view asks for confirmation; blackOrCancel then sends the request and,
 * on success, friendList reloads the whole list. dataList is both the adapter's backing list and
 * the source for click positions, so it is refilled in place rather than replaced.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.BlackListAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.FriendListBean;
import com.im.omyk.databinding.ActivityBlackListBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.SwipeItemLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class BlackListActivity extends CommonActivity<ActivityBlackListBinding> {

    /**
     * Shared with the adapter, which is built on this list. Click handlers index it by adapter
     * position, so it must hold the same items in the same order as the adapter.
     */
    private List<FriendListBean.DataBean> dataList = new ArrayList<>();
    BlackListAdapter friendItemToFriendAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("黑名单");
        // A one-span grid acts as a plain vertical list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(this, 1));
        friendItemToFriendAdapter = new BlackListAdapter(dataList);
        viewBinding.rvData.setAdapter(friendItemToFriendAdapter);
        // Lets rows swipe open to reveal their delete view.
        viewBinding.rvData.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        // Shown whenever the list is empty, including while a reload is in flight.
        friendItemToFriendAdapter.setEmptyView(R.layout.view_empty);
        // Only these two child ids trigger the child-click listener below.
        friendItemToFriendAdapter.addChildClickViewIds(R.id.tvDelete, R.id.rlAll);
        friendItemToFriendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.rlAll) {
                    Goto.goMySpace(BlackListActivity.this, "other", dataList.get(position).getUserId());
                } else if (id == R.id.tvDelete) {

                    // Nothing is sent until the user confirms. The position is captured now, and
                    // the user id is read from dataList when the confirm runs.
                    new XPopup.Builder(BlackListActivity.this).asConfirm("提示", "是否确定取消加入黑名单", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            blackOrCancel(dataList.get(position).getUserId());
                        }
                    }).show();

                }
            }
        });


        // The first load sends an empty userId.
        friendList("");
    }


    /**
     * Clears the list and the adapter first, so the empty view shows during the request. It then
     * fetches page 1 with pageSize 9999 so that every entry arrives in one page. The argument is
     * sent as userId, while searchContent is always empty.
     */
    private void friendList(String search) {
        dataList.clear();
        friendItemToFriendAdapter.setList(dataList);

        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "9999");
        map.put("searchContent", "");
        map.put("userId", search);
        map.put("backFlag", true);

        OkHttpUtils.postString().url(ConstantUrl.friendList).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            FriendListBean info = getGson().fromJson(response, FriendListBean.class);
                            if (info.getCode().equals("200")) {


                                // A 200 reply with null data leaves the list empty.
                                if (info.getData() != null) {

                                    dataList.addAll(info.getData());
                                    friendItemToFriendAdapter.setList(dataList);
                                }
                            } else {
                                Toaster.show(info.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }
                });


    }


    /**
     * Sends a GET with the user id appended to the blackOrCancel URL. On code "200" it toasts and
     * reloads the full list instead of removing one row locally, so the list matches the server.
     */
    private void blackOrCancel(String userId) {

        OkHttpUtils.get().url(ConstantUrl.blackOrCancel + userId)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            CommNewBean info = getGson().fromJson(response, CommNewBean.class);
                            if (info.getCode().equals("200")) {
                                Toaster.show("操作成功");
                                friendList("");
                            } else {
                                Toaster.show(info.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }
                });
    }
}
