/*
 * Shows a paged list of fans for the user passed in as UserId and lets the viewer follow or
 * unfollow each one. Rows live in dataList, which the adapter, the refresh listener and every
 * network callback share. Each page is appended to it and then enriched with rights and online
 * data before the adapter receives the list. Pull-to-refresh and any successful follow or unfollow
 * clear the list, reset page to 1 and reload. Load-more raises page and appends. The click
 * handlers read dataList by adapter position, so the list and the adapter must stay in step.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.FriendItemAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.BatchListBean;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.FansListBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.databinding.FragmentFansBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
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

/**
 * Lists a user's fans in pages of 20. Each load runs three requests in a fixed order: the fans
 * list, then queryRights, then batchList2, each for every loaded user. The adapter receives the
 * list when the last one succeeds or when one of the two lookups fails.
 */
public class FansFragment extends CommonLazyFragment<FragmentFansBinding> {
    /**
     * Built in initView over dataList, so it is null before initView runs; every callback below
     * passes that same list back through setList.
     */
    private FriendItemAdapter friendItemAdapter;
    String id = "";
    /**
     * Target user whose fans are listed; it is sent as userId in every fans-list request.
     */
    String UserId = "";
    /**
     * Read from the arguments and handed to the adapter once, when it is built.
     */
    boolean isMine;

    /**
     * Stores the three values under the keys "id", "UserId" and "isMine", and initView reads them
     * back with the same keys. If a key is renamed on only one side, getString returns null and
     * getBoolean returns false.
     */
    public static FansFragment newInstance(String id, String userId, boolean isMine) {
        FansFragment fragment = new FansFragment();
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
    protected void initView() {
        // Arguments are read here because newInstance attaches the bundle after construction. With
        // no bundle, the fields keep "" and false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            UserId = bundle.getString("UserId");
            isMine = bundle.getBoolean("isMine");
        }
        // A one-column grid lays the rows out as a vertical list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter is built over dataList, which the callbacks below change in place and pass
        // back through setList.
        friendItemAdapter = new FriendItemAdapter(dataList, isMine);
        viewBinding.rvData.setAdapter(friendItemAdapter);
        friendItemAdapter.setEmptyView(R.layout.view_empty);

        // tvFollow must be registered here before its clicks reach the child-click listener below.
        friendItemAdapter.addChildClickViewIds(R.id.tvFollow);
        friendItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvFollow) {
                // Status "0" follows at once with interestType "0". Any other value first shows a
                // confirmation dialog (asking whether to unfollow this user) and unfollows only on
                // confirm.
                if (dataList.get(position).getInterestStatus().equals("0")) {
                    follow(dataList.get(position).getUserId(), "0");
                } else {
                    new XPopup.Builder(getContext())
                            .asConfirm("提示", "是否确认取消关注该用户", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // position is captured when the dialog opens and the row is
                                    // looked up again on confirm, so dataList must not change
                                    // while the dialog is shown.
                                    unFollow(dataList.get(position).getUserId());
                                }
                            })
                            .show();
                }
            }
        });

        friendItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a row opens that user's space in "other" mode, keyed by the row's userId.
            Goto.goMySpace(getContext(), "other", dataList.get(position).getUserId());
        });


        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request and fansList's onError rolls it back on
                // failure, so a retry asks for the same page.
                page++;
                fansList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first empties the screen at once. page = 1 and
                // resetNoMoreData turn load-more back on after an earlier null page turned it off.
                dataList.clear();
                friendItemAdapter.notifyDataSetChanged();
                page = 1;
                viewBinding.refreshLayout.resetNoMoreData();
                fansList();
            }
        });
    }

    /**
     * Accumulating row store: fansList appends each page, queryRights and batchList2 read and
     * annotate it in place, and the click handlers index into it by position.
     */
    private List<FansListBean.DataBean> dataList = new ArrayList<>();

    @Override
    public void initData() {
        // The first load uses page 1, the field's initial value.
        fansList();
    }

    /**
     * 1-based page number sent as pageNum; the page size is fixed at 20.
     */
    private int page = 1;

    /**
     * 粉丝列表
     */
    private void fansList() {
        showLoading();
        // Adds paging and the target user to the map from getParam, then posts it as a JSON body.
        Map<String, String> map = getParam();

        map.put("pageNum", page + "");
        map.put("pageSize", "20");

        map.put("userId", UserId);

        OkHttpUtils.postString().url(ConstantUrl.fansList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading(viewBinding.refreshLayout);
                // Only pages past the first are rolled back, so page never drops below 1. For
                // example, a failed load of page 3 leaves page at 2, and the next load-more asks
                // for 3 again.
                if (page > 1) {
                    page--;
                }
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading(viewBinding.refreshLayout);
                Logger.json(response);
                try {
                    FansListBean bean = getGson().fromJson(response, FansListBean.class);
                    if (bean.getCode().equals("200")) {
                        // A null data array counts as the end of the list and turns load-more off.
                        // A non-null page, even an empty one, is appended and passed on to the
                        // lookups.
                        if (bean.getData() != null) {
                            dataList.addAll(bean.getData());

                            // Runs after every appended page and covers all rows loaded so far,
                            // not just the new page.
                            queryRights();
                        } else {
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        Toaster.show(bean.getMsg());
                    }
                } catch (Exception e) {
                    // Parse failures land here, including a reply with no code; on this path the
                    // adapter is not given the list.
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }

            }
        });
    }

    @Override
    protected void setListener() {

    }

    /**
     * 关注
     */
    private void follow(String id, String status) {
        // The target id is appended to the URL and also sent as interestUserId. status becomes
        // interestType, which the only caller, the click handler, passes as "0".
        OkHttpUtils.get().url(ConstantUrl.follow + id)
                .addParams("interestType", status)
                .addParams("interestUserId", id)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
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
                    // On success the whole list reloads from page 1 instead of changing one row,
                    // so each row's follow status comes back from the server.
                    if (bean.getCode().equals("200")) {
                        Toaster.show("关注成功");
                        dataList.clear();
                        friendItemAdapter.notifyDataSetChanged();
                        page = 1;
                        viewBinding.refreshLayout.resetNoMoreData();
                        fansList();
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
     * 取消关注
     */
    private void unFollow(String id) {
        // Same request shape as follow but without interestType; success likewise reloads from
        // page 1.
        OkHttpUtils.get().url(ConstantUrl.unFollow + id)
                .addParams("interestUserId", id)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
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
                        Toaster.show("取消关注成功");
                        dataList.clear();
                        friendItemAdapter.notifyDataSetChanged();
                        page = 1;
                        viewBinding.refreshLayout.resetNoMoreData();
                        fansList();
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

    private void queryRights() {
        // Collects distinct userIds in first-seen order, so a user appearing on two pages is sent
        // once.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (!list.contains(dataList.get(i).getUserId())) {
                list.add(dataList.get(i).getUserId());
            }
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // Sent as a JSON object holding one array, userIds.
        map.put("userIds", list);
        OkHttpUtils.postString().url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                // On failure the rows are still shown without vip data, and the chain stops before
                // batchList2.
                friendItemAdapter.setList(dataList);
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                try {
                    QueryRightsBean bean = getGson().fromJson(response, QueryRightsBean.class);
                    if (bean.getCode().equals("200")) {
                        // Each row takes the first reply entry whose userId matches. Rows with no
                        // match keep any vip data set by an earlier load. A 200 reply with null
                        // data throws, and the catch below handles it.
                        for (FansListBean.DataBean datum : dataList) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                if (datum.getUserId().equals(bean.getData().get(i).getUserId())) {
                                    datum.setVipData(bean.getData().get(i));
                                    break;
                                }
                            }
                        }

                        // batchList2 runs only after rights are merged, so on success the adapter
                        // gets the list once, with both kinds of data attached.
                        batchList2();
                    } else {
                        friendItemAdapter.setList(dataList);
                        Toaster.show(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    friendItemAdapter.setList(dataList);
                    Toaster.show("服务器错误,请稍后再试");
                }

            }
        });
    }

    private void batchList2() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (!list.contains(dataList.get(i).getUserId())) {
                list.add(dataList.get(i).getUserId());
            }
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // The body carries the fixed code "online_hide" along with the distinct user ids.
        map.put("code", "online_hide");
        map.put("userIdList", list);

        OkHttpUtils.postString().url(ConstantUrl.batchList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                friendItemAdapter.setList(dataList);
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
                        // Same first-match merge as in queryRights, but each matched entry is
                        // stored as the row's online data.
                        for (FansListBean.DataBean datum : dataList) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                if (datum.getUserId().equals(bean.getData().get(i).getUserId())) {
                                    datum.setOnlineData(bean.getData().get(i));
                                    break;
                                }
                            }
                        }

                        // Every path through this callback ends in setList, so the rows are shown
                        // whether or not online data arrived.
                        friendItemAdapter.setList(dataList);
                    } else {
                        friendItemAdapter.setList(dataList);
                        Toaster.show(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    friendItemAdapter.setList(dataList);
                    Toaster.show("服务器错误,请稍后再试");
                }

            }
        });
    }

}
