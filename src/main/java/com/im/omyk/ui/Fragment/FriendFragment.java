/*
 * Shows a paged, searchable friend list, either the current user's or another user's, whose rows
 * can be opened, given a remark or deleted. friendList fetches one page of 20 and passes it to
 * batchList2. batchList2 asks a second endpoint for online data for that page's user ids, and only
 * then appends the page to dataList and redraws the adapter. Refresh, search and a successful
 * delete all reset pageNum to 1, clear dataList and reload. A failed page request steps pageNum
 * back so the same page is requested again. setListener uses the adapter that initView builds, so
 * initView must run first.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.FriendItemToFriendAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.BatchListBean;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.FriendListBean;
import com.im.omyk.databinding.FragmentFriendBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.SwipeItemLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class FriendFragment extends CommonLazyFragment<FragmentFriendBinding> {

    /**
     * Filled from the arguments written by newInstance; UserId is sent as the userId filter unless
     * isMine is true.
     */
    String id = "";
    String UserId = "";
    boolean isMine;
    FriendItemToFriendAdapter friendItemToFriendAdapter;
    /**
     * Holds every page loaded so far; pageNum is 1-based and names the page most recently
     * requested.
     */
    private List<FriendListBean.DataBean> dataList = new ArrayList<>();
    private int pageNum = 1;

    /**
     * Packs the three values into the fragment's arguments Bundle, where initView reads them back.
     */
    public static FriendFragment newInstance(String id, String userId, boolean isMine) {
        FriendFragment fragment = new FriendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("UserId", userId);
        bundle.putBoolean("isMine", isMine);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        // Load-more advances pageNum and appends; refresh starts over from page 1 with an empty
        // list.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is raised before the request. If page 3 fails, the error paths lower it
                // back to 2, so the next load-more asks for page 3 again.
                pageNum += 1;
                friendList("");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // The list is cleared and the adapter notified before the request, so old rows
                // vanish at once. resetNoMoreData re-enables load-more after an earlier
                // finishLoadMoreWithNoMoreData.
                dataList.clear();
                friendItemToFriendAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.resetNoMoreData();
                friendList("");
            }
        });

        // The search box has no separate query state: friendList reads etSearch itself, so the
        // same reset-and-reload as refresh applies the new text.
        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A soft-keyboard send action arrives with a null event, while a hardware Enter
                // key comes as a key event.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    // Enter fires both ACTION_DOWN and ACTION_UP; reloading only on UP (or on a
                    // null event) keeps one press from sending two requests. Returning true
                    // consumes both events.
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {//按下松开是一次事件
                        pageNum = 1;
                        dataList.clear();
                        friendItemToFriendAdapter.notifyDataSetChanged();
                        viewBinding.refreshLayout.resetNoMoreData();
                        friendList("");
                    }
                    return true;
                }
                return false;
            }
        });

        // The three clickable child views of each row; clicks are dispatched by view id with the
        // row's position in dataList.
        friendItemToFriendAdapter.addChildClickViewIds(R.id.tvMark, R.id.tvDelete, R.id.rlAll);
        friendItemToFriendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = view.getId();

                if (id == R.id.rlAll) {
                    // Opens the row owner's space by userId, passing the "other" mode to
                    // Goto.goMySpace.
                    Goto.goMySpace(getContext(), "other", dataList.get(position).getUserId());
                } else if (id == R.id.tvMark) {
                    // isDestroyOnDismiss(true) drops the popup after it closes, so each tap builds
                    // a fresh input dialog; autoOpenSoftInput shows the keyboard straight away.
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .autoOpenSoftInput(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onCreated(BasePopupView popupView) {
                                    super.onCreated(popupView);
                                }
                            })
                            .asInputConfirm("设置备注", null, null, "请输入备注",
                                    new OnInputConfirmListener() {
                                        @Override
                                        public void onConfirm(String text) {
                                            // The remark is keyed by the row's id, not its userId;
                                            // the confirmed text is sent as typed, including an
                                            // empty string.
                                            modifyRemark(dataList.get(position).getId(), text);
                                        }
                                    })
                            .show();
                } else if (id == R.id.tvDelete) {
                    new XPopup.Builder(getContext())
                            .asConfirm("提示", "是否确认删除此好友", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Deletion runs only after the confirm dialog is accepted,
                                    // again keyed by the row's id.
                                    friendDelete(dataList.get(position).getId());
                                }
                            })
                            .show();
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Without arguments the fields keep their defaults: empty strings and isMine false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id");
            UserId = arguments.getString("UserId");
            isMine = arguments.getBoolean("isMine");
        }

        // A one-span grid lays the rows out as a single column.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 1));
        friendItemToFriendAdapter = new FriendItemToFriendAdapter(dataList);
        viewBinding.rvData.setAdapter(friendItemToFriendAdapter);
        // Adds SwipeItemLayout's touch handling to the RecyclerView so rows respond to swipes.
        viewBinding.rvData.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        friendItemToFriendAdapter.setEmptyView(R.layout.view_empty);
    }

    @Override
    public void initData() {
        friendList("");
    }


    /**
     * Requests page pageNum of the list as a JSON body. On success the data goes to batchList2,
     * or, if data is null, load-more is closed. Every failure toasts a message and rolls pageNum
     * back.
     */
    private void friendList(String key) {
        showLoading();
        Map<String, String> params = getParam();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "20");
        // The current search text is sent on every page, so load-more keeps the active filter.
        params.put("searchContent", viewBinding.etSearch.getText().toString());
        // For the user's own list userId is sent as an empty string; for someone else's, it is
        // UserId from the arguments.
        if (isMine) {
            params.put("userId", "");
        } else {
            params.put("userId", UserId);
        }

        OkHttpUtils.postString().url(ConstantUrl.friendList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading(viewBinding.refreshLayout);
                        // The pageNum > 1 guard keeps the page number at 1 or above, so a failed
                        // first page is simply retried as page 1.
                        if (pageNum > 1) pageNum -= 1;
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading(viewBinding.refreshLayout);
                        Logger.json(response);
                        try {
                            FriendListBean bean = getGson().fromJson(response, FriendListBean.class);
                            if (bean.getCode().equals("200")) {

                                // A non-null but empty list still goes through batchList2, which
                                // then sends an empty userIdList.
                                if (bean.getData() != null) {
                                    batchList2(bean);
                                } else {
                                    // Null data marks the end of the list: load-more is switched
                                    // off and the adapter is given the rows already held.
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    friendItemToFriendAdapter.setList(dataList);
                                }
                            } else {
                                // A non-"200" code is handled like a network error: pageNum is
                                // stepped back and the server's msg is shown.
                                if (pageNum > 1) pageNum -= 1;
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (pageNum > 1) pageNum -= 1;
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * Sends a form POST that carries key twice, appended to the friendDelete URL and as the "id"
     * parameter.
     */
    private void friendDelete(String key) {
        showLoading();
        Map<String, String> params = getParam();
        params.put("id", key);

        OkHttpUtils.post().url(ConstantUrl.friendDelete + key)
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
                            CommNewBean bean = getGson().fromJson(response, CommNewBean.class);
                            if (bean.getCode().equals("200")) {
                                Toaster.show("删除成功");
                                // After a successful delete the whole list is reloaded from page
                                // 1, instead of removing one row, so pagination stays consistent
                                // with the server.
                                pageNum = 1;
                                dataList.clear();
                                friendItemToFriendAdapter.notifyDataSetChanged();
                                viewBinding.refreshLayout.resetNoMoreData();
                                friendList("");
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
     * Posts the row id and the new remark as JSON; only a non-"200" code or a parse failure
     * produces a message.
     */
    private void modifyRemark(String key, String text) {
        showLoading();
        Map<String, String> params = getParam();
        params.put("id", key);
        params.put("remark", text);


        OkHttpUtils.postString().url(ConstantUrl.modifyRemark)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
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
     * Collects this page's distinct user ids, fetches their online data with the "online_hide"
     * code, then merges the page into dataList. The page is added only if this second call returns
     * "200".
     */
    private void batchList2(FriendListBean pageListBean) {
        List<String> strings = new ArrayList<>();
        // contains keeps ids unique: a page whose user ids are a, b, a sends [a, b].
        for (int i = 0; i < pageListBean.getData().size(); i++) {
            if (!strings.contains(pageListBean.getData().get(i).getUserId())) {
                strings.add(pageListBean.getData().get(i).getUserId());
            }
        }

        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("code", "online_hide");
        params.put("userIdList", strings);

        // Runs after friendList has already dismissed its loading state, so it shows its own
        // loading indicator.
        OkHttpUtils.postString().url(ConstantUrl.batchList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        // On this error the fetched page is discarded and pageNum rolls back, so
                        // the next load-more refetches it.
                        if (pageNum > 1) pageNum -= 1;
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            BatchListBean bean = getGson().fromJson(response, BatchListBean.class);
                            if (bean.getCode().equals("200")) {
                                // The page is appended first, then every row in dataList, earlier
                                // pages included, is matched against this batch by userId.
                                dataList.addAll(pageListBean.getData());
                                for (FriendListBean.DataBean dataBean : dataList) {
                                    // The first entry with an equal userId wins and the scan
                                    // stops. Rows whose userId is not in this batch keep whatever
                                    // online data they already had.
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        if (dataBean.getUserId().equals(bean.getData().get(i).getUserId())) {
                                            dataBean.setOnlineData(bean.getData().get(i));
                                            break;
                                        }
                                    }
                                }
                                // The whole accumulated list is handed to the adapter again.
                                friendItemToFriendAdapter.setList(dataList);
                            } else {
                                if (pageNum > 1) pageNum -= 1;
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
