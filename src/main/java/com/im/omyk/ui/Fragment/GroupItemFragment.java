/*
 * Shows a paged feed of community posts for one query type, loaded from the server with
 * pull-to-refresh and load-more, and lets the user like, collect, report or delete a post. For the
 * "推荐" type in status "1", a loading chain runs: baseInfo caches the user and sets the
 * opposite-sex filter, postTop fetches pinned posts, postPageList fetches one page, and
 * queryRights attaches each sender's rights before handing the list to the adapter. Other types
 * and status "2" call postPageList directly, with no pinned posts. The page counter and dataList
 * are shared by these callbacks, and the static postStatus is shared by every instance. EventBus
 * events delete a post, refresh the "推荐" feed, or reload it after a new post.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.HomeDynamic3Adapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.PostPageListBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.FragmentGroupItemBinding;
import com.im.omyk.event.GroupItemEvent;
import com.im.omyk.event.PostCreateEvent;
import com.im.omyk.event.PostDetailDelEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.PostMorePopup;
import com.im.omyk.view.pop.PostNewPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupItemFragment extends CommonLazyFragment<FragmentGroupItemBinding> {
    /**
     * id is sent as queryType in the page request; type picks the loading chain and decides
     * whether GroupItemEvent triggers a refresh. Both start empty until initView reads the
     * arguments.
     */
    String id = "";
    String type = "";
    private HomeDynamic3Adapter homeDynamicAdapter;
    /**
     * Posts gathered across all loaded pages; refresh and PostCreateEvent clear it, and load-more
     * appends to it.
     */
    private List<PostPageListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Page number starting at 1. Load-more raises it before the request and failures lower it
     * again when above 1, so a failed load of page 3 drops back to 2 and the next load-more asks
     * for 3 again.
     */
    private int page = 1;
    /**
     * Sex filter, empty until baseInfo sets it to the opposite of the user's own; postPageList
     * sends it only when it is non-empty and postStatus is "1".
     */
    private String sex = "";
    /**
     * Static, so one value covers every instance; setStatus changes it for all feeds at once.
     */
    private static String postStatus = "1";

    /**
     * Stores id and type in the arguments bundle; initView reads them back.
     */
    public static GroupItemFragment newInstance(String id, String type) {
        GroupItemFragment fragment = new GroupItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the three @Subscribe handlers receive
        // events only between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener() {
        // The add button opens PostNewPopup; isDestroyOnDismiss tells XPopup to destroy the popup
        // once it is dismissed.
        viewBinding.ivAdd.setOnClickListener(view -> new XPopup.Builder(getActivity()).moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(new PostNewPopup(getActivity()))
                .show());

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; postPageList lowers it again if the
                // request fails.
                page++;
                postPageList(null);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and empties the list. notifyDataSetChanged clears the
                // rows at once, and resetNoMoreData lets load-more work again after an earlier "no
                // more data" end.
                page = 1;
                dataList.clear();
                homeDynamicAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.resetNoMoreData();
                // Same branch as initData, so a refresh rebuilds the feed in the same way as the
                // first load.
                if (type.equals("推荐") && postStatus.equals("1")) {
                    baseInfo();
                } else {
                    postPageList(null);
                }
            }
        });

        // Only these child views report clicks; the handler dispatches on the clicked view's id.
        homeDynamicAdapter.addChildClickViewIds(R.id.ivMore, R.id.ivLike, R.id.rlAll, R.id.ivSinglePic);
        homeDynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ivMore:
                        // The popup gets the sender id, the post id and the current collect flag;
                        // its select callback returns the post id and that flag, which drive
                        // report, confirmed delete or collect toggle.
                        PostMorePopup postMorePopup = new PostMorePopup(getContext(), dataList.get(position).getSendUserId(), dataList.get(position).getAppCommunityPostId(), dataList.get(position).isSelfCollectFlag());
                        postMorePopup.setOnSelectListener((selected, postId, isCollected) -> {
                            switch (selected) {
                                case "举报":
                                    Goto.goImpeach(getContext(), "1", postId);
                                    break;
                                case "删除":
                                    new XPopup.Builder(getContext())
                                            .asConfirm("提示", "是否确定删除", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // position is the one captured when the row was
                                                    // clicked; deletePost removes that row once the
                                                    // server confirms.
                                                    deletePost(postId, position);
                                                }
                                            })
                                            .show();
                                    break;
                                case "收藏":
                                    collectOrCancel(postId, isCollected, position);
                                    break;
                            }
                        });
                        new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                                .isDestroyOnDismiss(true)
                                .asCustom(postMorePopup).show();
                        break;
                    case R.id.ivLike:
                        likeOrCancel(dataList.get(position).getAppCommunityPostId(), position);
                        break;
                    case R.id.rlAll:
                        Goto.goPostDetail(getContext(), dataList.get(position).getAppCommunityPostId());
                        break;
                    case R.id.ivSinglePic:
                        // Opens only the first image of the post.
                        Goto.goPhotoView(getContext(), dataList.get(position).getImageUrlList().get(0));
                        break;
                }
            }
        });
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getString("type");
        }

        // A GridLayoutManager with a span count of 1 lays the posts out in a single column.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 1));
        homeDynamicAdapter = new HomeDynamic3Adapter(dataList, getContext(), true);
        viewBinding.rvData.setAdapter(homeDynamicAdapter);
        // The adapter shows view_empty while it has no items.
        homeDynamicAdapter.setEmptyView(R.layout.view_empty);
    }

    @Override
    public void initData() {
        // The "推荐" type in status "1" runs baseInfo → postTop → postPageList(pinned); every other
        // case loads the plain page list.
        if (type.equals("推荐") && postStatus.equals("1")) {
            baseInfo();
        } else {
            postPageList(null);
        }
    }

    /**
     * "智能" maps to "1" and any other string maps to "2", so status must be non-null. The
     * GroupItemEvent then makes each registered "推荐" fragment refresh under the new mode.
     */
    public static void setStatus(String status) {
        if (status.equals("智能")) {
            postStatus = "1";
        } else {
            postStatus = "2";
        }
        EventBus.getDefault().post(new GroupItemEvent());
    }

    /**
     * 获取动态页面帖子列表
     */
    private void postPageList(PostPageListBean topBean) {
        // The JSON body holds fixed values for orderBy, pageSize and the empty filters, plus the
        // current page and id. For example, page 2 with sex "女" in status "1" sends pageNum "2",
        // pageSize "10", queryType id and sex "女".
        showLoading();
        Map map = new HashMap();
        map.put("belongProvince", "");
        map.put("orderBy", "2");
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        map.put("queryType", id);
        map.put("sendUserId", "");
        // In status "2" the sex filter is left out even if baseInfo set it earlier.
        if (!TextUtils.isEmpty(sex) && (postStatus.equals("1"))) {
            map.put("sex", sex);
        }

        OkHttpUtils.postString()
                .url(ConstantUrl.postPageList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure ends the refresh or load animation and rolls the page
                        // back, so the same page is requested next time.
                        dismissLoading(viewBinding.refreshLayout);
                        if (page > 1) page--;
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading(viewBinding.refreshLayout);
                        Logger.json(response);
                        try {
                            // Code "200" with non-null data goes on to queryRights together with
                            // any pinned posts; an empty but non-null list still goes there. Null
                            // data ends load-more with no more data. A missing code throws and
                            // ends up in the catch.
                            PostPageListBean bean = getGson().fromJson(response, PostPageListBean.class);
                            if (bean.getCode().equals("200")) {
                                if (bean.getData() != null) {
                                    queryRights(topBean, bean);
                                } else {
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                if (page > 1) page--;
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (page > 1) page--;
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Appends the new page, then inserts the pinned posts at index 0 so they lead the list.
     * Load-more passes null, so pinned posts are added only on the chained first load.
     */
    private void queryRights(PostPageListBean topBean, PostPageListBean bean) {
        dataList.addAll(bean.getData());
        if (topBean != null && topBean.getData().size() != 0)
            dataList.addAll(0, topBean.getData());


        // Collects the distinct sender ids of every loaded post, not just the new page, so each
        // request asks for rights on all senders seen so far.
        List<String> userIds = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (!userIds.contains(dataList.get(i).getSendUserId()))
                userIds.add(dataList.get(i).getSendUserId());
        }

        Map map = new HashMap();
        // Sent as {"userIds": [...]}.
        map.put("userIds", userIds);

        OkHttpUtils.postString()
                .url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure here leaves the new posts in dataList, but setList is not
                        // called.
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            QueryRightsBean rights = getGson().fromJson(response, QueryRightsBean.class);
                            if (rights.getCode().equals("200")) {

                                // Each post gets the first rights entry whose userId matches its
                                // sender; a post with no match keeps its current vip data.
                                for (PostPageListBean.DataBean bean : dataList) {
                                    for (int i = 0; i < rights.getData().size(); i++) {
                                        if (bean.getSendUserId().equals(rights.getData().get(i).getUserId())) {
                                            bean.setVipData(rights.getData().get(i));
                                            break;
                                        }
                                    }
                                }

                                // setList is the only place where newly loaded pages reach the
                                // adapter.
                                homeDynamicAdapter.setList(dataList);
                            } else {
                                Toaster.show(rights.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * 删除动态帖子
     */
    private void deletePost(String postId, int position) {
        showLoading();
        Map<String, String> params = getParam();
        // The post id goes both in the form parameters and at the end of the URL.
        params.put("id", postId);
        OkHttpUtils
                .post()
                .url(ConstantUrl.deletePost + postId)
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
                                // Removes the row at the click-time position.
                                homeDynamicAdapter.remove(position);
                                // Tells other subscribers, including other instances of this
                                // fragment, to drop the same post by id.
                                EventBus.getDefault().post(new PostDetailDelEvent(postId));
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
     * 收藏/取消收藏
     */
    private void collectOrCancel(String postId, boolean isCollection, int position) {
        // No showLoading is called, though the callbacks call dismissLoading.
        OkHttpUtils
                .get()
                .url(ConstantUrl.collectOrCancel + postId)
                .addParams("id", postId)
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
                                if (isCollection) {
                                    Toaster.show("取消收藏成功");
                                } else {
                                    Toaster.show("收藏成功");
                                }
                                // Stores the inverse of the flag the popup was opened with. For
                                // example, a post opened as collected (true) becomes false and
                                // shows the cancel toast.
                                dataList.get(position).setSelfCollectFlag(!isCollection);
                                homeDynamicAdapter.setList(dataList);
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
     * 点赞/取消点赞
     */
    private void likeOrCancel(String postId, int position) {
        OkHttpUtils
                .get()
                .url(ConstantUrl.likeOrCancel + postId)
                .addParams("id", postId)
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
                                // Flips the like flag, then moves the count the same way. For
                                // example, "5" likes with the flag going from false to true
                                // becomes "6", and unliking from "6" gives "5". A non-numeric
                                // count throws NumberFormatException, which shows the server error
                                // toast.
                                dataList.get(position).setSelfLikeFlag(!dataList.get(position).isSelfLikeFlag());
                                int num = Integer.valueOf(dataList.get(position).getTotalLikes());
                                if (dataList.get(position).isSelfLikeFlag()) {
                                    num++;
                                } else {
                                    num--;
                                }
                                dataList.get(position).setTotalLikes(num + "");
                                homeDynamicAdapter.setList(dataList);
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
     * 删除动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostDetailDelEvent event) {
        // Removes only the first post whose id matches; if none matches, the list stays unchanged.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getAppCommunityPostId().equals(event.getId())) {
                homeDynamicAdapter.remove(i);
                break;
            }
        }
    }

    /**
     * 刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupItemEvent event) {
        // autoRefresh starts the refresh animation and calls onRefresh, which reloads the list in
        // the way set by the current postStatus.
        if (type.equals("推荐")) {
            viewBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 发帖成功后刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCreateEvent event) {
        // Resets the same state as onRefresh but without notifyDataSetChanged; the next successful
        // setList redraws the rows.
        page = 1;
        dataList.clear();
        viewBinding.refreshLayout.resetNoMoreData();
        if (type.equals("推荐") && postStatus.equals("1")) {
            baseInfo();
        } else {
            postPageList(null);
        }
    }

    /**
     * 获取用户基础信息
     */
    private void baseInfo() {
        // Caches the user, sets sex to the opposite of the user's own, then chains postTop. A sex
        // value other than "男" or "女" leaves the earlier filter in place.
        OkHttpUtils
                .get()
                .url(ConstantUrl.baseInfo)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        viewBinding.refreshLayout.finishRefresh();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            BaseInfoBean bean = getGson().fromJson(response, BaseInfoBean.class);
                            if (bean.getCode().equals("200")) {
                                UserCache.setUserBean(bean.getData());
                                if (bean.getData().getSex().equals("男")) {
                                    sex = "女";
                                } else if (bean.getData().getSex().equals("女")) {
                                    sex = "男";
                                }
                                postTop();
                            } else {
                                viewBinding.refreshLayout.finishRefresh();
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            // A parse error here shows a toast but does not finish the refresh.
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * 获取置顶帖子
     */
    private void postTop() {
        // Passes the parsed pinned-post bean to postPageList, which merges it at the head of the
        // list in queryRights.
        OkHttpUtils
                .get()
                .url(ConstantUrl.postTop)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading(viewBinding.refreshLayout);
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Loading is dismissed here, and postPageList then shows it again for the
                        // page request.
                        dismissLoading();
                        Logger.json(response);
                        try {
                            PostPageListBean bean = getGson().fromJson(response, PostPageListBean.class);
                            if (bean.getCode().equals("200")) {
                                postPageList(bean);
                            } else {
                                viewBinding.refreshLayout.finishRefresh();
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
