/*
 * Loads a two-column paged list of anonymous community posts and blocks opening a post until a set
 * of profile conditions, fetched from the server, are met. initView reads the sort argument and
 * installs the adapter, and initData then loads page 1 and queries the conditions. Refresh resets
 * page to 1 and load-more increments it, and a response is dropped if page or sort changed while
 * it was in flight. While locked, tapping an item or the join button slides up a criteria panel
 * whose commit button opens the first unmet editing screen. Like toggles are posted on EventBus
 * and applied to the matching row, and a profile edit event triggers a fresh condition query.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.common.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.AnonymousAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.LockAnonymousBean;
import com.im.omyk.bean.PostPageListBean;
import com.im.omyk.biz.CommunityBiz;
import com.im.omyk.databinding.FragmentAnoymousCommunityBinding;
import com.im.omyk.event.AnonymousZanSuccessEvent;
import com.im.omyk.event.EditInfoSuccessEvent;
import com.im.omyk.net.ApiCallback;
import com.im.omyk.ui.Activity.AnonymousActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.RxTimerUtil;
import com.im.omyk.utils.net.ConstantUrl;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnonymousCommunityFragment extends CommonLazyFragment<FragmentAnoymousCommunityBinding> {


    private AnonymousAdapter mAdapter;

    /**
     * Captured together with page when a request starts, so that a response for an earlier sort is
     * discarded.
     */
    private int orderBy = 1; // 1 热门 2 最新
    /**
     * 1-based; incremented before a load-more, reset to 1 on refresh, and rolled back when a
     * load-more fails.
     */
    private int page = 1;
    private Animation mInAnimation, mOutAnimation;

    //是否完成条件展示
    private boolean isLockFlag ;

    /**
     * Null until the condition query succeeds; while null the commit button does nothing.
     */
    private LockAnonymousBean mLockAnonymousBean;

    /**
     * The flag is read back in initView, where true gives orderBy 2 and false gives 1; without
     * arguments the default 1 stays.
     */
    public static AnonymousCommunityFragment newInstance(boolean isNew) {
        AnonymousCommunityFragment fragment = new AnonymousCommunityFragment();
        Bundle args = new Bundle();
        args.putBoolean("isNew", isNew);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both event handlers run from creation
        // until destruction of the fragment.
        EventBus.getDefault().register(this);
        //动画
        initAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener() {
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setEnableLoadMore(true);

        viewBinding.btnJoin.setOnClickListener(v -> {
            //展示需要完成的条件
            showAnimation();
        });

        // Taps on btnZan go to the child-click listener below, not to the item click listener.
        mAdapter.addChildClickViewIds(R.id.btnZan);
        // isLockFlag is false until a condition result unlocks it, so before the query answers, a
        // tap shows the panel instead of opening the post.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isLockFlag) {
                showAnimation();
            }else {
                PostPageListBean.DataBean item = (PostPageListBean.DataBean) adapter.getData().get(position);
                if (item != null) {
                    AnonymousActivity.startActivity(item.getAppCommunityPostId());
                }
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PostPageListBean.DataBean item = (PostPageListBean.DataBean) adapter.getData().get(position);
            if (item == null) {
                return;
            }
            // The current like flag is passed so the callback knows whether this call liked or
            // unliked; the row itself is updated only through the event handler.
            postLikeOrCancel(item.getAppCommunityPostId(), item.isSelfLikeFlag());
        });

        //条件的条目点击
        viewBinding.criteriaLayout.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outAnimation();
            }
        });

        //条件的提交点击,判断当前条件  如果是别的就跳转到编辑信息界面
        viewBinding.criteriaLayout.btnCommit.setOnClickListener(v -> {
            // Conditions are checked in a fixed order (avatar, album, base info) and the first
            // unmet one picks the screen; if all are met the tap does nothing.
            if (mLockAnonymousBean == null) return;
            if (!mLockAnonymousBean.isProfileUpload()) {
                Goto.goEditInfo(getContext());
            }else if (!mLockAnonymousBean.isAlbumEnough()) {
                Goto.goAlbumEdit(getContext());
            } else if (!mLockAnonymousBean.isBaseInfoComplete()) {
                Goto.goEditInfo(getContext());
            }
        });


        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onError undoes it if this load-more fails.
                page++;
                postPageList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Re-enables load-more after an earlier page ended with
                // finishLoadMoreWithNoMoreData.
                viewBinding.refreshLayout.resetNoMoreData();
                postPageList();
            }
        });

    }

    //点赞/取消
    private void postLikeOrCancel(String appCommunityPostId, boolean isLike) {
        // One endpoint toggles the like; isLike is the state before the call, so success means it
        // flipped, e.g. isLike true shows the unlike toast and posts an event with false.
        showLoading();
        apiRepository.postLikeOrCancel(appCommunityPostId, new ApiCallback<CommNewBean>() {
            @Override
            public void onSuccess(CommNewBean results) {
                dismissLoading();
                if (isLike) {
                    Toaster.show("取消点赞成功");
                }else {
                    Toaster.show("点赞成功");
                }
                EventBus.getDefault().post(new AnonymousZanSuccessEvent(appCommunityPostId, !isLike));
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                Toaster.show(msg);
            }
        });
    }

    @Override
    public void initData() {
        // Both requests start together, so the condition result may arrive before or after the
        // first page.
        postPageList();
        //查询匿名社区锁定条件
        queryLockAnonymousCommunity();
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // With arguments present but no key, the default true selects newest.
            boolean isNew = getArguments().getBoolean("isNew", true);
            orderBy = isNew ? 2 : 1;
        }
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new AnonymousAdapter();
        viewBinding.recyclerView.setAdapter(mAdapter);
    }


    //查询匿名社区锁定条件
    private void queryLockAnonymousCommunity() {
        // Sent directly through OkHttp with the token header and parsed with Gson into ResultBean;
        // a null or unparsable body throws inside the try and shows the server error toast.
        OkHttpUtils.get().url(ConstantUrl.queryLockAnonymousCommunity).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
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
                    ResultBean<LockAnonymousBean> customerBean = getGson().fromJson(response, new TypeToken<ResultBean<LockAnonymousBean>>() {
                    }.getType());
                    if (customerBean.getCode().equals("200")) {
                        // Stored before updating the panel so that the commit button and later
                        // refreshes see the same result.
                        mLockAnonymousBean = customerBean.getData();
                        showLockAnonymousLayout();
                    } else {
                        Toaster.show(customerBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }

        });

    }

    //显示完成条件的layout
    private void showLockAnonymousLayout() {
        if (mLockAnonymousBean == null) return;
        // Counts unmet conditions, starting at 3 and decremented for each met one; e.g. avatar
        // met, album missing, info met gives 1 and the tip "还差最后1步".
        int percent = 3;
        if (mLockAnonymousBean.isProfileUpload()) {
            percent--;
            viewBinding.criteriaLayout.ivAvatar.setImageResource(R.mipmap.ic_sq_complete);
        }else {
            viewBinding.criteriaLayout.ivAvatar.setImageResource(R.mipmap.ic_sq_complete_none);
        }
        if (mLockAnonymousBean.isAlbumEnough()) {
            percent--;
            viewBinding.criteriaLayout.ivPhoto.setImageResource(R.mipmap.ic_sq_complete);
        } else {
            viewBinding.criteriaLayout.ivPhoto.setImageResource(R.mipmap.ic_sq_complete_none);
        }
        if (mLockAnonymousBean.isBaseInfoComplete()) {
            percent--;
            viewBinding.criteriaLayout.ivUserInfo.setImageResource(R.mipmap.ic_sq_complete);
        } else {
            viewBinding.criteriaLayout.ivUserInfo.setImageResource(R.mipmap.ic_sq_complete_none);
        }

        // Unlocked when all three are met (percent 0) or the server flag is set: panel and join
        // button are hidden and items open posts. Otherwise it stays locked, with the tip hidden
        // when none is met (3) and showing the remaining count for 1 or 2.
        if (!(percent <=0 ||  mLockAnonymousBean.isLockFlag())) {
            if (percent == 3) {
                isLockFlag = false;
                viewBinding.btnJoin.setVisibility(View.VISIBLE);
                viewBinding.criteriaLayout.tvTips.setVisibility(View.GONE);
            }else {
                isLockFlag = false;
                viewBinding.btnJoin.setVisibility(View.VISIBLE);
                viewBinding.criteriaLayout.tvTips.setVisibility(View.VISIBLE);
                viewBinding.criteriaLayout.tvTips.setText("加油！还差最后" + percent + "步");
            }
        } else {
            isLockFlag = true;
            viewBinding.criteriaLayout.getRoot().setVisibility(View.GONE);
            viewBinding.btnJoin.setVisibility(View.GONE);
        }

    }


    private void postPageList() {
        showLoading();
        // Snapshot of the request's page and sort, compared with the fields when the reply
        // arrives.
        final int reqPage = page;
        final int reqOrderBy = orderBy;
        apiRepository.postNewPageList(1, orderBy, page, 2, new ApiCallback<PostPageListBean>() {
            @Override
            public void onSuccess(PostPageListBean msg) {
                // Discards a stale reply, e.g. a page 2 request followed by a pull-to-refresh sets
                // page to 1, so the page 2 reply is dropped; the loading state is then left for
                // the newer request to dismiss.
                if (reqPage != page || reqOrderBy != orderBy) {
                    return;
                }
                dismissLoading(viewBinding.refreshLayout);
                try {
                    // A null body on page 1 is shown as an error; on later pages it ends
                    // load-more.
                    if (msg == null) {
                        if (page == 1) {
                            Toaster.show("服务器错误,请稍后再试");
                        } else {
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        return;
                    }
                    String resDesc = msg.getMsg();
                    // An empty page only shows the server message and leaves the list unchanged; a
                    // null data list throws and is caught below.
                    if (msg.getData().isEmpty()) {
                        if (!TextUtils.isEmpty(resDesc)) {
                            Toaster.show(resDesc);
                        }
                    } else {

                        // The copy holds the same item objects as msg.getData(), so each item
                        // handed to the adapter carries its bean, chosen by its index within this
                        // page, starting at 0 on every page.
                        List<PostPageListBean.DataBean> tmps = new ArrayList<>();
                        tmps.addAll(msg.getData());
                        for (int i = 0; i < tmps.size(); i++) {
                            tmps.get(i).setAnonymousBean(CommunityBiz.getInstance().getAnonymousBean(i));
                        }

                        if (mAdapter != null) {
                            if (page == 1) {
                                // Page 1 replaces the list; later pages are appended.
                                mAdapter.setNewInstance(msg.getData());
                            } else {
                                mAdapter.addData(msg.getData());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissLoading(viewBinding.refreshLayout);
                // Only a failed load-more that is still current rolls back, e.g. page 3 fails and
                // page returns to 2, so the next load-more asks for 3 again.
                if (reqPage > 1 && reqPage == page && reqOrderBy == orderBy) {
                    page--;
                }
            }
        });
    }


    /**
     * Called by the parent tab host; refreshes only when the sort actually changes, and because
     * orderBy is set first, replies still in flight for the old sort are dropped.
     */
    public void setStatus(boolean isNew){
        int oldOrderBy = orderBy;
        orderBy = isNew ? 2 : 1;
        if (oldOrderBy != orderBy) {
            viewBinding.refreshLayout.autoRefresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EditInfoSuccessEvent event) {
        // Re-queries after a profile edit so that the panel icons and the lock state reflect the
        // new profile.
        queryLockAnonymousCommunity();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnonymousZanSuccessEvent event) {
        // The event can come from a like made in this list or from any other poster of the same
        // event, so the row is looked up by post id.
        if (event == null || TextUtils.isEmpty(event.getId()) || mAdapter == null || mAdapter.getData() == null) {
            return;
        }
        // Only the first row with the matching id is updated; -1 means the post is not in this
        // list.
        int pos = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getAppCommunityPostId().equals(event.getId())) {
                pos = i;
                break;
            }
        }

        if (pos < 0) {
            return;
        }

        if (mAdapter != null && mAdapter.getData().size() > pos) {
            mAdapter.getData().get(pos).setSelfLikeFlag(event.isZan());
            // A non-null payload asks RecyclerView for a partial rebind of that row; how the
            // payload is used is up to the adapter.
            mAdapter.notifyItemChanged(pos, new int[]{1});
        }
    }



    /**
     * Runs from onCreate, before the view exists; both 300 ms accelerating animations are loaded
     * once, and the null checks keep later calls from reloading them.
     */
    private void initAnimation() {

        if (mInAnimation == null) {
            mInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_view_bottom_in);
            mInAnimation.setDuration(300);
            mInAnimation.setInterpolator(new AccelerateInterpolator());
        }

        if (mOutAnimation == null) {
            mOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_view_bottom_out);
            mOutAnimation.setDuration(300);
            mOutAnimation.setInterpolator(new AccelerateInterpolator());
            mOutAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Leaves a visible panel untouched; after slide-out the panel is hidden by the
                    // timer in outAnimation.
                    if (viewBinding.criteriaLayout.rootView.getVisibility() != View.VISIBLE) {
                        viewBinding.criteriaLayout.rootView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    //展示需要达到的哪个条件
    //显示
    public void showAnimation() {
        // Acts only when the panel is not visible, so repeated taps do not restart the slide-in.
        if (viewBinding.criteriaLayout.rootView.getVisibility() != View.VISIBLE) {
            viewBinding.criteriaLayout.rootView.setVisibility(View.VISIBLE);
            if (mInAnimation != null) {
                viewBinding.criteriaLayout.rootView.startAnimation(mInAnimation);
            }
        }
    }

    //隐藏
    private void outAnimation() {
        // Hides the panel 10 ms before the 300 ms slide-out ends (290 ms); any timer under the
        // same name is cancelled first, so repeated taps leave only one pending hide.
        if (mOutAnimation != null) {
            viewBinding.criteriaLayout.rootView.startAnimation(mOutAnimation);

            // 在退出动画结束前隐藏条件布局
            RxTimerUtil.cancel("hideCriteriaLayoutTimer");
            RxTimerUtil.timer((long) (mOutAnimation.getDuration() - 10), "hideCriteriaLayoutTimer", TimeUnit.MILLISECONDS, () -> {
                viewBinding.criteriaLayout.rootView.setVisibility(View.GONE);
            });
        }
    }

}
