/*
 * Shows the users who liked a post, fetched 20 per page with the post id taken from the arguments.
 * The fragment stays registered on the default EventBus from onCreate to onDestroy. Each
 * PostDetailLikeEvent resets to page 1, clears the list and loads again. requestGeneration tags
 * every request, so a response from before a reset is dropped instead of being appended to the
 * fresh list.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.PostDetailLikeAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.LikePageListBean;
import com.im.omyk.databinding.FragmentPostDetailLikeBinding;
import com.im.omyk.event.PostDetailLikeEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostDetailLikeFragment extends CommonLazyFragment<FragmentPostDetailLikeBinding> {
    /**
     * Overwritten from the arguments in initView; it is sent as postId with every request.
     */
    String id = "";
    private PostDetailLikeAdapter postDetailLikeAdapter;
    /**
     * Backs the adapter; setList is called with this same list after each accepted page.
     */
    private List<LikePageListBean.DataBean> dataList = new ArrayList<>();
    private int page = 1;
    /**
     * Incremented only in onEvent; compared against the value captured when a request was sent.
     */
    private int requestGeneration = 0;

    public static PostDetailLikeFragment newInstance(String id) {
        PostDetailLikeFragment postDetailDetailFragment = new PostDetailLikeFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        postDetailDetailFragment.setArguments(args);
        return postDetailDetailFragment;
    }


    @Override
    protected void setListener() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy ties event delivery to the whole
        // fragment lifetime, not only to when its view exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        if (args != null) {
            // getString yields null if the "id" key was never put, which replaces the empty
            // default.
            id = args.getString("id");
        }
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 1));
        postDetailLikeAdapter = new PostDetailLikeAdapter(dataList);
        viewBinding.rvData.setAdapter(postDetailLikeAdapter);
        // The empty view appears when setList leaves the list with no items.
        postDetailLikeAdapter.setEmptyView(R.layout.view_empty);
    }

    @Override
    public void initData() {
        likePageList();
    }

    private void likePageList() {
        // Captures the generation at send time. If a request goes out at 0 and an event raises the
        // counter to 1 before the reply, that reply is discarded.
        final int generation = requestGeneration;
        OkHttpUtils.get().url(ConstantUrl.likePageList)
                .addParams("pageNum", "" + page)
                .addParams("pageSize", "20")
                .addParams("postId", id)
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
                        // dismissLoading runs before this check, so a discarded stale reply still
                        // clears the loading state.
                        if (generation != requestGeneration) {
                            return;
                        }
                        Logger.json(response);
                        try {
                            LikePageListBean likePageListBean = getGson().fromJson(response, LikePageListBean.class);
                            if (likePageListBean.getCode().equals("200")) {
                                if (likePageListBean.getData() != null) {
                                    dataList.addAll(likePageListBean.getData());
                                    // Appended rows are redrawn by passing the whole list back to
                                    // the adapter.
                                    postDetailLikeAdapter.setList(dataList);
                                } else {
                                    // A null data field ends paging; setList still runs so the
                                    // empty view can appear on a first page with no likes.
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    postDetailLikeAdapter.setList(dataList);
                                }

                            } else {
                                Toaster.show(likePageListBean.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostDetailLikeEvent postDetailLikeEvent) {
        // Delivered on the main thread, where the adapter and the views can be changed.
        page = 1;
        requestGeneration++;
        dataList.clear();
        // Redrawing before the request clears the old rows at once. resetNoMoreData re-enables
        // load-more if an earlier page had ended it.
        postDetailLikeAdapter.notifyDataSetChanged();
        viewBinding.refreshLayout.resetNoMoreData();
        likePageList();
    }
}
