/*
 * Shows a paged feed of community posts in a single-column list, topped by pinned posts and
 * decorated with each sender's VIP data. Loading runs as a chain of requests: baseInfo caches the
 * user and picks the sex filter, postTop fetches pinned posts, postPageList fetches a page, and
 * queryRights merges both into dataList and attaches rights before refreshing the adapter. Refresh
 * and load-more requests arrive as HomeFriendRefreshEvent, and FinishRefreshLoadMoreEvent is
 * posted back when a page request ends. Row buttons drive report, collect, delete, like, detail
 * and photo actions, each of which edits dataList in place.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.im.omyk.databinding.FragmentHomeDynamicBinding;
import com.im.omyk.event.FinishRefreshLoadMoreEvent;
import com.im.omyk.event.HomeFriendRefreshEvent;
import com.im.omyk.event.PostDetailDelEvent;
import com.im.omyk.net.ApiCallback;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.PostMorePopup;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeDynamicFragment extends CommonLazyFragment<FragmentHomeDynamicBinding> {

    private HomeDynamic3Adapter homeDynamicAdapter;
    /**
     * The one list shown by the adapter and edited by every callback; click handlers index into it
     * by adapter position, so it must stay in step with what is on screen.
     */
    private List<PostPageListBean.DataBean> dataList = new ArrayList<>();
    /**
     * One-based pageNum: load-more increments it, refresh resets it to 1, and a failed load-more
     * request rolls it back.
     */
    private int page = 1;
    /**
     * Stays empty until baseInfo succeeds; while it is empty, postPageList leaves the sex field
     * out of the request.
     */
    private String sex = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so both @Subscribe handlers receive
        // events for that whole span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener() {
        // Only these view ids reach the child-click listener below; a new clickable row view must
        // be added here as well.
        homeDynamicAdapter.addChildClickViewIds(R.id.ivMore, R.id.ivLike, R.id.rlAll, R.id.ivSinglePic);
        homeDynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivMore:
                        // The popup gets the sender id, post id and current collect flag, and it
                        // reports the chosen action back with the post id and that flag.
                        PostMorePopup postMorePopup = new PostMorePopup(getContext(), dataList.get(position).getSendUserId(), dataList.get(position).getAppCommunityPostId(), dataList.get(position).isSelfCollectFlag());
                        postMorePopup.setOnSelectListener((action, postId, is_collected) -> {
                            switch (action) {
                                // Actions are matched by their label text: the first opens the
                                // impeach screen with type "1", the second toggles collect, and
                                // the third asks for confirmation before deletePost runs.
                                case "举报":
                                    Goto.goImpeach(getContext(), "1", postId);
                                    break;
                                case "收藏":
                                    collectOrCancel(postId, is_collected, position);
                                    break;
                                case "删除":
                                    new XPopup.Builder(getContext()).asConfirm("提示", "是否确定删除", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            //确定删除
                                            deletePost(postId, position);
                                        }
                                    }).show();
                                    break;
                            }

                        });
                        new XPopup.Builder(getContext())
                                .moveUpToKeyboard(false)
                                .isDestroyOnDismiss(true)
                                .asCustom(postMorePopup)
                                .show();
                        break;

                    case R.id.ivLike:
                        likeOrCancel(dataList.get(position).getAppCommunityPostId(), position);
                        break;

                    case R.id.rlAll:
                        Goto.goPostDetail(getContext(), dataList.get(position).getAppCommunityPostId());
                        break;

                    case R.id.ivSinglePic:
                        // Opens only the first URL in the post's image list.
                        Goto.goPhotoView(getContext(), dataList.get(position).getImageUrlList().get(0));
                        break;

                }
            }
        });
    }

    @Override
    protected void initView() {
        // A span count of 1 makes the grid behave as a plain vertical list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter is handed dataList, and later updates pass that same list back through
        // setList or notify it in place.
        homeDynamicAdapter = new HomeDynamic3Adapter(dataList, getContext());
        viewBinding.rvData.setAdapter(homeDynamicAdapter);
        homeDynamicAdapter.setEmptyView(R.layout.view_empty);
    }

    @Override
    public void initData() {
        // The chain starts at baseInfo, so no page is requested until the user's sex is known and
        // the filter is set.
        baseInfo();
    }

    /**
     * Has no thread mode, so it runs on the posting thread; only index 0 is handled, and any type
     * other than "onLoadMore" counts as a refresh.
     */
    @Subscribe
    public void onEvent(HomeFriendRefreshEvent event) {

        if (event.getIndex() == 0) {
            if (event.getType().equals("onLoadMore")) {
                //上拉加载
                page++;
                // Passing null marks this as load-more, so queryRights adds no pinned posts and a
                // failed request undoes the page increment.
                postPageList(null);
            } else {
                //下拉刷新
                page = 1;
                // Clearing first means queryRights' addAll leaves only the fresh first page plus
                // pinned posts.
                dataList.clear();
                homeDynamicAdapter.notifyDataSetChanged();
                postTop();
            }
        }
    }

    //社区详情删除帖子 更新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostDetailDelEvent event) {
        // Removes only the first post whose id matches and stops there; if nothing matches,
        // nothing changes.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getAppCommunityPostId().equals(event.getId())) {
                homeDynamicAdapter.remove(i);
                break;
            }
        }
    }

    private void postTop() {

        // On success the pinned posts travel into postPageList rather than into the list, so
        // pinned posts and the first page are merged in one update.
        OkHttpUtils.get().url(ConstantUrl.postTop)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoading();
                // Stops the refresh indicator even though no page request will follow this
                // failure.
                finishRefreshLoadMore();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                dismissLoading();
                Logger.json(s);
                try {
                    PostPageListBean postPageListBeanTop = getGson().fromJson(s, PostPageListBean.class);
                    // The code is compared as the string "200"; any other code shows the server
                    // message and ends the chain with no page request.
                    if (postPageListBeanTop.getCode().equals("200")) {
                        postPageList(postPageListBeanTop);
                    } else Toaster.show(postPageListBeanTop.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    private void postPageList(PostPageListBean postPageListBeanTop) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("belongProvince", "");
        // All values are sent as strings; only pageNum changes between calls, and the page size
        // stays at 10.
        map.put("orderBy", "2");
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        map.put("queryType", "2");
        map.put("sendUserId", "");
        // Added only after baseInfo has set a value.
        if (!TextUtils.isEmpty(sex)) {
            map.put("sex", sex);
        }

        String json = new Gson().toJson(map);
        OkHttpUtils.postString().url(ConstantUrl.postPageList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoading();
                // Only a load-more request (no pinned result) rolls back: if loading page 3 fails,
                // page returns to 2 so the next load-more asks for 3 again.
                if (postPageListBeanTop == null && page > 1) page--;
                finishRefreshLoadMore();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                // The refresh indicator ends on every response, but the loading dialog stays up
                // while queryRights still has a request to make.
                finishRefreshLoadMore();
                Logger.json(s);
                try {
                    PostPageListBean postPageListBean = getGson().fromJson(s, PostPageListBean.class);
                    if (postPageListBean.getCode().equals("200")) {
                        // A 200 response with null data ends the chain without touching the list.
                        if (postPageListBean.getData() != null)
                            queryRights(postPageListBeanTop, postPageListBean);
                        else dismissLoading();
                    } else {
                        dismissLoading();
                        Toaster.show(postPageListBean.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoading();
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    private void queryRights(PostPageListBean postPageListBeanTop, PostPageListBean postPageListBean) {
        // The new page is appended first and the pinned posts are then put at index 0, so they
        // lead: page [p1, p2] with pinned [t1] becomes [t1, p1, p2].
        dataList.addAll(postPageListBean.getData());
        if (postPageListBeanTop != null && postPageListBeanTop.getData().size() != 0)
            dataList.addAll(0, postPageListBeanTop.getData());

        List<String> stringList = new ArrayList<>();
        // Collects each distinct sender id across the whole list, not just the new page; senders
        // A, B, A give [A, B].
        for (int i = 0; i < dataList.size(); i++)
            if (!stringList.contains(dataList.get(i).getSendUserId()))
                stringList.add(dataList.get(i).getSendUserId());

        Map<String, Object> allJsonMap = new HashMap<>();
        // Sent as {"userIds": [...]} as JSON.
        allJsonMap.put("userIds", stringList);
        String strEntity = new Gson().toJson(allJsonMap);
        OkHttpUtils.postString().url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(strEntity)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoading();
                // The list has already grown, so notifying shows the new posts even though the
                // rights request failed.
                homeDynamicAdapter.notifyDataSetChanged();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                dismissLoading();
                Logger.json(s);
                try {
                    QueryRightsBean queryRightsBean = getGson().fromJson(s, QueryRightsBean.class);
                    if (queryRightsBean.getCode().equals("200")) {
                        // Each post takes the first rights entry with the same user id; a post
                        // with no matching entry keeps the VIP data it already had.
                        for (PostPageListBean.DataBean dataBean : dataList) {
                            for (int j = 0; j < queryRightsBean.getData().size(); j++) {
                                if (dataBean.getSendUserId().equals(queryRightsBean.getData().get(j).getUserId())) {
                                    //获取vip
                                    dataBean.setVipData(queryRightsBean.getData().get(j));
                                    break;
                                }
                            }
                        }
                        // The adapter is refreshed with VIP data here; if the rights call fails,
                        // the grown dataList is shown without it.
                        homeDynamicAdapter.setList(dataList);
                    } else {
                        homeDynamicAdapter.notifyDataSetChanged();
                        Toaster.show(queryRightsBean.getMsg());
                    }
                } catch (Exception e) {
                    homeDynamicAdapter.notifyDataSetChanged();
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * Tells whichever subscriber owns the refresh layout to stop its refresh or load-more
     * animation; it is called on both the error and the response path of a page request.
     */
    private void finishRefreshLoadMore() {
        EventBus.getDefault().post(new FinishRefreshLoadMoreEvent());
    }

    private void deletePost(final String idString, final int position) {
        showLoading();
        // getParam supplies the shared base parameters; the post id is sent both as a form field
        // and on the end of the URL.
        Map<String, String> map = getParam();
        map.put("id", idString);

        OkHttpUtils.post().url(ConstantUrl.deletePost + idString)
                .params(map)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                dismissLoading();
                Logger.json(s);
                try {
                    CommNewBean commNewBean = getGson().fromJson(s, CommNewBean.class);
                    if (commNewBean.getCode().equals("200")) {
                        Toaster.show("删除成功");
                        // Removes by the position captured when the row was clicked, not by
                        // looking the id up again.
                        homeDynamicAdapter.remove(position);

                        // Lets other screens holding this post drop it; this fragment's own
                        // PostDetailDelEvent handler receives it too.
                        EventBus.getDefault().post(new PostDetailDelEvent(idString));
                    } else Toaster.show(commNewBean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * is_collected is the state before the toggle; on success the matching post's flag is set to
     * its opposite.
     */
    private void collectOrCancel(String appCommunityPostId, final boolean is_collected, final int position){
        showLoading();
        apiRepository.collectOrCancel(appCommunityPostId, new ApiCallback<CommNewBean>() {
            @Override
            public void onSuccess(CommNewBean bean) {
                dismissLoading();
                if ("200".equals(bean.getCode())) {
                    if (is_collected) {
                        Toaster.show("取消收藏成功");
                    } else {
                        Toaster.show("收藏成功");
                    }
                    for (PostPageListBean.DataBean dataBean : dataList) {
                        // The post is found by id rather than by the captured position.
                        if (appCommunityPostId.equals(dataBean.getAppCommunityPostId())) {
                            dataBean.setSelfCollectFlag(!is_collected);
                            break;
                        }
                    }
                    homeDynamicAdapter.setList(dataList);
                } else {
                    Toaster.show(bean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                Toaster.show(msg);
            }
        });
    }

    //点赞或取消
    private void likeOrCancel(String id, final int position) {
        // The post id goes both on the end of the URL and as an "id" query parameter.
        OkHttpUtils.get().url(ConstantUrl.likeOrCancel + id)
                .addParams("id", id)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                dismissLoading();
                Logger.json(s);
                try {
                    CommNewBean commNewBean = getGson().fromJson(s, CommNewBean.class);
                    if (commNewBean.getCode().equals("200")) {
                        // The flag is flipped first and the count follows it: totalLikes "5" with
                        // the flag off becomes flag on and "6", and turning it off again gives
                        // "5".
                        dataList.get(position).setSelfLikeFlag(!dataList.get(position).isSelfLikeFlag());
                        int i1 = Integer.valueOf(dataList.get(position).getTotalLikes());
                        if (dataList.get(position).isSelfLikeFlag()) i1++;
                        else i1--;
                        dataList.get(position).setTotalLikes(i1 + "");
                        homeDynamicAdapter.setList(dataList);
                    } else Toaster.show(commNewBean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    private void baseInfo() {
        OkHttpUtils.get().url(ConstantUrl.baseInfo)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                Logger.json(s);
                try {
                    BaseInfoBean baseInfoBean = getGson().fromJson(s, BaseInfoBean.class);
                    // The user is cached before the filter is chosen, and postTop starts only
                    // after both steps.
                    if (baseInfoBean.getCode().equals("200")) {
                        //缓存用户信息
                        UserCache.setUserBean(baseInfoBean.getData());

                        //设置匹配类型
                        if (baseInfoBean.getData().getSex().equals("男")) sex = "女";
                        else sex = "男";

                        // If this request fails or returns a non-200 code, the list stays empty
                        // and no page is requested.
                        postTop();
                    } else Toaster.show(baseInfoBean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }
}
