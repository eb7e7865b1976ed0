/*
 * Shows a paged feed of community posts in a one-column list with pull-to-refresh and load-more. A
 * refresh clears the list, and when postStatus is "2" it chains three requests (recommended posts,
 * then pinned posts, then one page); otherwise it requests only the page. In both cases
 * queryRights merges the results into dataList, fetches VIP data for the senders and pushes the
 * list to the adapter. Item taps open a profile, a media viewer or comments, or toggle a like.
 * EventBus events reload the feed or remove a deleted post, and the fragment listens to them from
 * onCreate until onDestroy.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.HomeNewDynamicAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.PostPageListBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.databinding.FragmentGroupItemBinding;
import com.im.omyk.event.GroupItemEvent;
import com.im.omyk.event.PostCreateEvent;
import com.im.omyk.event.PostDetailDelEvent;
import com.im.omyk.ui.Activity.PostCommentActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.PostNewPopup;
import com.lxj.xpopup.XPopup;
import com.netease.yunxin.kit.chatkit.ui.page.WatchVideoNewActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupItemNewFragment extends CommonLazyFragment<FragmentGroupItemBinding> {

    /**
     * Static, so every instance of this fragment shares one value; initView and setStatus
     * overwrite it, and postPageList sends it as orderBy. While it is still "" the "2" check
     * fails, so a refresh takes the page-only path.
     */
    private static String postStatus ="";
    /**
     * Backing list handed to the adapter in initView; requests mutate it directly and then call
     * setList, and the positions in click callbacks index into it.
     */
    private List<PostPageListBean.DataBean> dataList = new ArrayList<>();;
    /**
     * 1-based page number; it is raised before a load-more and lowered again when that load fails.
     */
    private int page = 1;

    private HomeNewDynamicAdapter homeDynamicAdapter;
    /**
     * isNew travels in the arguments Bundle and is read back in initView, where true maps
     * postStatus to "2" and false to "1".
     */
    public static GroupItemNewFragment newInstance(boolean isNew) {
        GroupItemNewFragment GroupItemFragment = new GroupItemNewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNew", isNew);
        GroupItemFragment.setArguments(bundle);
        return GroupItemFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener() {
        // isDestroyOnDismiss(true) discards the popup on close, so every tap builds a new
        // PostNewPopup.
        viewBinding.ivAdd.setOnClickListener(v->{
            new XPopup.Builder(getActivity())
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new PostNewPopup(getActivity()))
                    .show();
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more always goes straight to postPageList, so recommended and pinned posts
                // are only merged in at the top after a refresh, never on later pages.
                page++;
                postPageList(null,null);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // The list is cleared and the adapter notified before the request, so old items
                // disappear at once; resetNoMoreData re-enables load-more after an earlier
                // finishLoadMoreWithNoMoreData.
                page = 1;
                dataList.clear();;
                homeDynamicAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.resetNoMoreData();
                if(postStatus.equals("2"))
                {
                    postNoviceRecommended();
                }
                else {
                    postPageList(null,null);
                }
            }
        });
        // Child views must be registered here or setOnItemChildClickListener never receives their
        // clicks.
        homeDynamicAdapter.addChildClickViewIds(R.id.rlZan,R.id.ivHead,R.id.tvName,R.id.rlComment,R.id.rlAll);
        homeDynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.ivHead:
                case R.id.tvName:
                    // If the sender is the logged-in user the profile opens with "my", otherwise
                    // with "other".
                    String sendUserId = dataList.get(position).getSendUserId();
                    if(AppUtils.getUserInfo().getUserId().equals(sendUserId))
                    {
                        Goto.goMySpace(getContext(),"my",sendUserId);
                    }
                    else {
                        Goto.goMySpace(getContext(),"other",sendUserId);
                    }
                    break;
                case R.id.rlAll:
                    PostPageListBean.DataBean bean = dataList.get(position);
                    // Only posts of type "3" react to a tap on the whole item. A video URL wins
                    // over images, and the image viewer starts at index 0.
                    if(bean!=null&&bean.getType().equals("3")){
                        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
                            WatchVideoNewActivity.launch(getContext(), bean.getVideoUrl(), bean.getDurations());
                        } else if(bean.getImageUrlList()!=null&&!bean.getImageUrlList().isEmpty()){
                            Goto.goPhotoView(getContext(),bean.getImageUrlList() ,0);
                        }
                    }
                    break;
                case R.id.rlComment:
                    PostCommentActivity.start(getContext(),dataList.get(position).getAppCommunityPostId());
                    break;
                case R.id.rlZan:
                    // The position is passed on so the response can update that same dataList
                    // entry.
                    likeOrCancel(dataList.get(position).getAppCommunityPostId(),position);
                    break;
            }
        });
    }



    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key defaults to true ("2"); with no Bundle at all, postStatus keeps
            // whatever value the shared field already has.
            boolean isNew = bundle.getBoolean("isNew",true);
            postStatus = isNew?"2":"1";
        }
        // A GridLayoutManager with one span lays the items out as a plain vertical list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(),1));
        homeDynamicAdapter = new HomeNewDynamicAdapter(dataList,getContext());
        viewBinding.rvData.setAdapter(homeDynamicAdapter);
        homeDynamicAdapter.setEmptyView(R.layout.view_empty);
    }

    @Override
    public void initData() {
        // The event reaches every registered instance, and each one calls autoRefresh, which runs
        // onRefresh.
        EventBus.getDefault().post(new GroupItemEvent());
    }


    /**
     * Changes the shared sort value for all instances and then posts GroupItemEvent so they all
     * reload with it.
     */
    public static void setStatus(boolean isNew){

        postStatus = isNew?"2":"1";
        EventBus.getDefault().post(new GroupItemEvent());
    }
    /**
     * newBean and topBeans carry the recommended and pinned results through to queryRights; both
     * are null on load-more, on the page-only path, or when the earlier step failed.
     */
    private void postPageList(PostPageListBean newBean,PostPageListBean topBeans) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // For page 3 the JSON body holds pageNum "3", pageSize "10", orderBy = postStatus and
        // queryType 2; pageNum is a string while queryType is a number.
        map.put("belongProvince", "");
        map.put("orderBy",postStatus);
        map.put("pageNum", "" + page);
        map.put("pageSize", "10");
        map.put("queryType", 2);
        map.put("sendUserId", "");
        OkHttpUtils.postString()
                .url(ConstantUrl.postPageList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        dismissLoading(viewBinding.refreshLayout);
                        // Rollback keeps the next load-more on the failed page: a failed load of
                        // page 3 sets page back to 2, so the next attempt asks for 3 again. Page 1
                        // is never lowered.
                        if (page > 1) page--;
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        dismissLoading(viewBinding.refreshLayout);
                        Logger.json(response);
                        try {
                            PostPageListBean topBean = getGson().fromJson(response, PostPageListBean.class);
                            // The code is compared as the string "200". Null data ends paging and
                            // skips queryRights, so any recommended or pinned results are dropped.
                            // An empty but non-null list still goes through queryRights.
                            if (topBean.getCode().equals("200")) {
                                if (topBean.getData() != null) {
                                    queryRights(topBean,newBean,topBeans);
                                } else {
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                if (page > 1) page--;
                                Toaster.show(topBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (page > 1) page--;
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }


    private void queryRights(PostPageListBean bean,PostPageListBean newPost,PostPageListBean topBeans) {
        // The list is changed here, before the rights request, and the adapter is refreshed when
        // that request ends, without VIP data if it fails.
        dataList.addAll(bean.getData());
        // Sender ids are deduplicated with a linear contains check before being sent.
        List<String> userIds = new ArrayList<>();
        // Pinned posts go above the page, recommended posts above those
        if(topBeans!=null&&topBeans.getData().size()!=0) {
            dataList.addAll(0,topBeans.getData());
        }

        if(newPost!=null&&newPost.getData().size()!=0){
            dataList.addAll(0, newPost.getData());
        }


        // The ids come from the whole dataList, including earlier pages, so every load asks for
        // rights for all senders loaded so far.
        for (int i = 0; i < dataList.size(); i++) {
            if(!userIds.contains(dataList.get(i).getSendUserId())){
                userIds.add(dataList.get(i).getSendUserId());
            }
        }
        Map<String,Object> map = new HashMap<>();
        map.put("userIds",userIds);
        OkHttpUtils.postString()
                .url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        dismissLoading();
                        // On failure the list is still shown, just without new VIP data.
                        homeDynamicAdapter.setList(dataList);
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            QueryRightsBean queryRightsBean = getGson().fromJson(response, QueryRightsBean.class);
                            if (queryRightsBean.getCode().equals("200")) {
                                // For each post the first rights entry with a matching userId is
                                // attached. Posts with no match keep whatever vipData they already
                                // had.
                                for (PostPageListBean.DataBean dataBean : dataList) {
                                    for (int i1 = 0; i1 < queryRightsBean.getData().size(); i1++) {
                                        if(dataBean.getSendUserId().equals(queryRightsBean.getData().get(i1).getUserId())){
                                            dataBean.setVipData(queryRightsBean.getData().get(i1));
                                            break;
                                        }
                                    }
                                }
                                homeDynamicAdapter.setList(dataList);
                            } else {
                                homeDynamicAdapter.setList(dataList);
                                Toaster.show(queryRightsBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            homeDynamicAdapter.setList(dataList);
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * The post id is sent both in the URL path and as the "id" query parameter.
     */
    private void likeOrCancel(String postId,int position) {
        OkHttpUtils
                .get()
                .url(ConstantUrl.likeOrCancel + postId)
                .addParams("id", postId)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            CommNewBean commNewBean = getGson().fromJson(response, CommNewBean.class);
                            if (commNewBean.getCode().equals("200")) {
                                // The flag is flipped first and the count then follows it: for
                                // example flag false with "5" likes becomes true with "6", while
                                // true with "5" becomes false with "4".
                                dataList.get(position).setSelfLikeFlag(!dataList.get(position).isSelfLikeFlag());
                                int likes = Integer.valueOf(dataList.get(position).getTotalLikes());
                                if(dataList.get(position).isSelfLikeFlag())
                                {
                                    likes++;
                                }
                                else {
                                    likes--;
                                }
                                dataList.get(position).setTotalLikes(likes+"");
                                // setList is called with the same list to redraw every row.
                                homeDynamicAdapter.setList(dataList);
                            } else {
                                Toaster.show(commNewBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostDetailDelEvent postDetailDelEvent) {
        // Only the first post with the deleted id is removed, through the adapter so the row is
        // animated out.
        for (int i = 0; i < dataList.size(); i++) {
            if(dataList.get(i).getAppCommunityPostId().equals(postDetailDelEvent.getId()))
            {
                homeDynamicAdapter.remove(i);
                break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupItemEvent grouptemEvent) {
        // autoRefresh starts the refresh animation and calls onRefresh, which reloads from page 1.
        viewBinding.refreshLayout.autoRefresh();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCreateEvent postCreateEvent) {
        // Repeats the onRefresh reset without the refresh animation, so a newly created post shows
        // up at the top of a fresh first page.
        page = 1;
        dataList.clear();;
        homeDynamicAdapter.notifyDataSetChanged();
        viewBinding.refreshLayout.resetNoMoreData();
        if(postStatus.equals("2"))
        {
            postNoviceRecommended();
        }
        else {
            postPageList(null,null);
        }
    }

    /**
     * Second step of the chain: postPageList always runs next, with null pinned posts when this
     * call fails, and newBean is passed along either way.
     */
    private void postTop(PostPageListBean newBean){
        OkHttpUtils
                .get()
                .url(ConstantUrl.postTop)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        postPageList(newBean,null);
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {

                        Logger.json(response);
                        try {
                            PostPageListBean topBeans = getGson().fromJson(response, PostPageListBean.class);
                            if (topBeans.getCode().equals("200")) {
                                postPageList(newBean,topBeans);
                            } else {
                                postPageList(newBean,null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            postPageList(newBean,null);
                        }
                    }
                });
    }

    // Loads recommended posts, then pinned posts, then the regular page; failures just skip a step
    private void postNoviceRecommended(){
        // No loading indicator is shown here; postPageList shows it at the last step. Any failure
        // calls postTop(null), so recommended posts are simply left out.
        OkHttpUtils
                .get()
                .url(ConstantUrl.postRecommend)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        postTop(null);
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {

                        Logger.json(response);
                        try {
                            PostPageListBean newBeans = getGson().fromJson(response, PostPageListBean.class);
                            if (newBeans.getCode().equals("200")) {
                                postTop(newBeans);
                            } else {
                                postTop(null);
                            }
                        } catch (Exception e) {
                            postTop(null);
                        }
                    }
                });
    }




}
