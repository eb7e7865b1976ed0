/*
 * Shows one user's profile space, chosen by the "id" intent extra; when that id equals the
 * logged-in user's id, the screen switches to an owner layout with a menu grid, a visitor strip
 * and an add-photo button, and hides the follow, friend and report controls. onCreate builds the
 * adapters and listeners once, and onResume calls visitHomePage each time the screen returns. Its
 * successful response fills the header, tags and album, then starts the dependent requests:
 * membership rights, the two visibility settings (other users only), the couple lookup and, once
 * per instance, the first page of posts. The first posts response picks the starting tab through
 * initMode; later pages come from load-more, which is enabled only while the posts tab shows.
 * Fields such as visitHomePageBean, tagList/sub, dataList/page and the isHaveCp, canLookFs and
 * canLookGz flags carry state from these callbacks to the click handlers.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.HomeDynamicAdapter;
import com.im.omyk.adapter.MineMyAdapter;
import com.im.omyk.adapter.MySpaceBannerAdapter;
import com.im.omyk.adapter.MySpacePicAdapter;
import com.im.omyk.adapter.MySpaceTagAdapter;
import com.im.omyk.adapter.SpaceFriendAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.AddFriendBean;
import com.im.omyk.bean.BatchListBean;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.GetLoginCoupleBaseInfoBean;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.bean.MineItemBean;
import com.im.omyk.bean.PostPageListBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.bean.VisitHomePageBean;
import com.im.omyk.bean.VisitorBean;
import com.im.omyk.biz.CpBiz;
import com.im.omyk.databinding.ActivityMySpaceBinding;
import com.im.omyk.event.GoChatEvent;
import com.im.omyk.event.PostDetailDelEvent;
import com.im.omyk.listener.AppBarStateChangeListener;
import com.im.omyk.net.ApiCallback;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.DateUtil;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.ViewUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.RecyclerViewSpace;
import com.im.omyk.view.pop.AddFriendSuperLikePopup;
import com.im.omyk.view.pop.PostMorePopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.netease.yunxin.kit.chatkit.ui.event.GoRatingFragmentEvent;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人空间
 */
public class MySpaceActivity extends CommonActivity<ActivityMySpaceBinding> implements View.OnClickListener {
    /**
     * Receives either the whole tag list or a shortened copy, and is swapped between the two by
     * the tvRvSign expand/collapse toggle in onClick.
     */
    private MySpaceTagAdapter mySpaceTagAdapter;
    /**
     * Holds only the album images from the fourth one onward; the first three are drawn into
     * ivPic1..ivPic3, so its adapter positions are three less than album indices.
     */
    private MySpacePicAdapter mySpacePicAdapter;
    /**
     * Backed by dataList, so the adapter position passed to its child-click listener is used
     * directly as an index into dataList by the like, collect and delete handlers.
     */
    private HomeDynamicAdapter homeDynamicAdapter;
    /**
     * Built in initView over friendList and shown in the horizontal rvFriend row, whose visibility
     * the ivLook toggle switches.
     */
    private SpaceFriendAdapter spaceFriendAdapter;
    //标签列表
    private List<VisitHomePageBean.DataBean.UserLabelVOListBean> tagList = new ArrayList<>();
    /**
     * Rebuilt on each visitHomePage success: it is cleared first, then filled with the album image
     * URLs from index 3 onward.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Grows by one page per postPageList response. Nothing in this class clears it, and isLoad
     * limits the page-1 request to the first profile load, so returning to the screen does not add
     * the same posts twice.
     */
    private List<PostPageListBean.DataBean> dataList = new ArrayList<>();
    private List<String> friendList = new ArrayList<>();
    /**
     * Null until the first visitHomePage response arrives. It is assigned before the response code
     * is checked, so it can hold a failed response. The photo-click listeners, the tag toggle and
     * the friend popup read it without a null check.
     */
    VisitHomePageBean visitHomePageBean;
    /**
     * Only created on the owner's own page, in onCreate, just before setData fills it.
     */
    private MineMyAdapter mineMyAdapter;
    //主页用户头像
    private String myHead = "";
    /**
     * Index where the collapsed tag list is cut; 0 means the labels are short enough to show every
     * tag and the expand button stays hidden.
     */
    int sub = 0;
    //好友是否可见
    private boolean isLook = true;
    //是否有CP
    private boolean isHaveCp = false;
    //是否已加载帖子
    private boolean isLoad = false;
    /**
     * One-based page number for postPageList. onLoadMore raises it before each request, and the
     * error callback lowers it again, but never below 1.
     */
    private int page = 1;
    /**
     * Ensures the starting tab is picked only on the first successful posts response; later
     * load-more pages leave the chosen tab alone.
     */
    private boolean isFirst = true;
    /**
     * Set by batchList2 from the hidden_my_fans setting. On another user's page it gates both the
     * fans and the friends entries. It stays false until that response arrives, so taps before
     * then do nothing.
     */
    private boolean canLookFs;
    /**
     * Set by batchList from the hidden_my_interest setting; it gates the follows entry on another
     * user's page and is false until the response arrives.
     */
    private boolean canLookGz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        // Decides owner versus visitor view by comparing the logged-in id with the "id" extra. If
        // the extra is missing, equals returns false and the visitor layout is used.
        if (AppUtils.getUserInfo().getUserId().equals(getIntent().getStringExtra("id"))) {
            viewBinding.llBtn.setVisibility(View.GONE);
            viewBinding.ivMore.setVisibility(View.GONE);
            viewBinding.tvAddPic.setVisibility(View.VISIBLE);
            // The visitor avatars are requested only for the owner, and only once per instance;
            // onResume does not repeat this call.
            visitor();
            viewBinding.rvMine.setLayoutManager(new GridLayoutManager(this, 4));
            viewBinding.rvMine.addItemDecoration(RecyclerViewSpace.itemDecoration(4, 45, false));
            mineMyAdapter = new MineMyAdapter();
            viewBinding.rvMine.setAdapter(mineMyAdapter);
            // setData must run after mineMyAdapter is created on the line above, since it fills
            // and wires that adapter.
            setData();
            // The owner always sees the three counters, because batchList and batchList2 are
            // skipped for the owner's page and would otherwise swap them for lock icons.
            viewBinding.tvFS.setVisibility(View.VISIBLE);
            viewBinding.ivFS.setVisibility(View.INVISIBLE);
            viewBinding.tvHY.setVisibility(View.VISIBLE);
            viewBinding.ivHy.setVisibility(View.INVISIBLE);
            viewBinding.tvGZ.setVisibility(View.VISIBLE);
            viewBinding.ivGZ.setVisibility(View.INVISIBLE);
        } else {
            // On another user's page the visibility of the counters is left to batchList and
            // batchList2 once the profile loads.
            viewBinding.llBtn.setVisibility(View.VISIBLE);
            viewBinding.ivMore.setVisibility(View.VISIBLE);
            viewBinding.tvAddPic.setVisibility(View.GONE);
        }
        // Both branches end with llOther shown and llMine hidden, so the owner and visitor layouts
        // differ only in the controls switched above.
        viewBinding.llOther.setVisibility(View.VISIBLE);
        viewBinding.llMine.setVisibility(View.GONE);
        viewBinding.ivLine.setVisibility(View.VISIBLE);
        // Adapters and click handlers are set up here, before onResume runs visitHomePage, so its
        // callbacks always find the adapters created.
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the whole profile on every return to the screen, so changes made in screens
        // opened from here (album edit, profile edit) appear when the user comes back.
        visitHomePage();
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //将布局的ViewOutlineProvider设置为null，避免出现阴影
            viewBinding.appBarLayout.setOutlineProvider(null);
            // The collapsing toolbar gets a bounds-shaped outline while the app bar above has
            // none.
            viewBinding.collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        // When the bar fully collapses, the compact title bar rlTitle becomes visible with the
        // anim_show animation. Any in-between state hides it, and the expanded state leaves it
        // unchanged.
        viewBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onAlphaChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                } else if (state == State.COLLAPSED) {
                    viewBinding.rlTitle.setVisibility(View.VISIBLE);
                    Animation alpha = AnimationUtils.loadAnimation(MySpaceActivity.this, R.anim.anim_show);
                    viewBinding.rlTitle.startAnimation(alpha);
                } else {
                    viewBinding.rlTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAlphaChanged(float alpha, String color) {

            }
        });
        // Tags wrap into rows left to right. Vertical scrolling is turned off so the surrounding
        // scrolling layout moves the whole page instead of the tag list scrolling on its own.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setFlexDirection(FlexDirection.ROW);
        viewBinding.rvTag.setLayoutManager(manager);
        mySpaceTagAdapter = new MySpaceTagAdapter(tagList);
        viewBinding.rvTag.setAdapter(mySpaceTagAdapter);

        viewBinding.rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        mySpacePicAdapter = new MySpacePicAdapter(picList);
        viewBinding.rvPic.setAdapter(mySpacePicAdapter);
        mySpacePicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Adds 3 because this grid starts at the fourth album image; for example, grid
                // position 0 opens photo index 3. The index is applied to getPhotoList, so it
                // lines up only while that list follows the same order as the album list used to
                // fill the grid.
                Goto.goPhotoView(MySpaceActivity.this, visitHomePageBean.getData().getPhotoList(), position + 3);
            }
        });
        viewBinding.ivPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three fixed photo views open the viewer at indices 0, 1 and 2, matching the
                // album items they were loaded from.
                Goto.goPhotoView(MySpaceActivity.this, visitHomePageBean.getData().getPhotoList(), 0);
            }
        });
        viewBinding.ivPic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goto.goPhotoView(MySpaceActivity.this, visitHomePageBean.getData().getPhotoList(), 1);
            }
        });
        viewBinding.ivPic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goto.goPhotoView(MySpaceActivity.this, visitHomePageBean.getData().getPhotoList(), 2);
            }
        });
        viewBinding.tvAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the album editor closes, onResume's reload shows the changed photos.
                Goto.goAlbumEdit(MySpaceActivity.this);
            }
        });
        viewBinding.pb1.setRotation(180);
        viewBinding.pb3.setRotation(180);
        viewBinding.pb4.setRotation(180);

        // A one-column grid lays the posts out as a single vertical list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(this, 1));
        homeDynamicAdapter = new HomeDynamicAdapter(dataList, this);
        viewBinding.rvData.setAdapter(homeDynamicAdapter);
        // Shown while dataList is empty, for example for a user with no posts.
        homeDynamicAdapter.setEmptyView(R.layout.view_empty);
        // The adapter only reports taps on child views whose ids are registered here; each id has
        // its own branch in the switch below.
        homeDynamicAdapter.addChildClickViewIds(R.id.ivMore, R.id.ivLike, R.id.rlAll,R.id.ivSinglePic);
        homeDynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ivMore:
                        // The popup is given the post's sender id, post id and current collect
                        // flag. It calls back with the menu text it chose, and the switch below
                        // matches those exact strings.
                        PostMorePopup postMorePopup = new PostMorePopup(MySpaceActivity.this, dataList.get(position).getSendUserId(),
                                dataList.get(position).getAppCommunityPostId(), dataList.get(position).isSelfCollectFlag());
                        postMorePopup.setOnSelectListener((item, postId, isCollect) -> {
                            switch (item) {
                                case "收藏":
                                    // isCollect is the flag as it was when the popup opened, and
                                    // collectOrCancel flips it at the same position on success.
                                    collectOrCancel(postId, isCollect, position);
                                    break;
                                case "删除":
                                    new XPopup.Builder(MySpaceActivity.this)
                                            .asConfirm("提示", "是否确定删除", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // Deletion runs only after the user confirms the
                                                    // dialog. position is the one captured when the menu
                                                    // was opened.
                                                    deletePost(postId, position);
                                                }
                                            }).show();
                                    break;
                                case "举报":
                                    // Reports the post with type "1"; the header's more button
                                    // uses the same helper with type "2" and the user id.
                                    Goto.goImpeach(MySpaceActivity.this, "1", postId);
                                    break;
                            }
                        });
                        // isDestroyOnDismiss makes every tap build a fresh popup for the current
                        // post rather than reusing one.
                        new XPopup.Builder(MySpaceActivity.this).moveUpToKeyboard(false).isDestroyOnDismiss(true)
                                .asCustom(postMorePopup).show();
                        break;
                    case R.id.ivLike:
                        likeOrCancel(dataList.get(position).getAppCommunityPostId(), position);
                        break;
                    case R.id.rlAll :
                        Goto.goPostDetail(MySpaceActivity.this,dataList.get(position).getAppCommunityPostId());
                        break;
                    case R.id.ivSinglePic:
                        // Opens only the first image URL of the post, the one shown by
                        // ivSinglePic.
                        Goto.goPhotoView(MySpaceActivity.this, dataList.get(position).getImageUrlList().get(0));
                        break;
                }
            }
        });

        friendList.add("12321321");
        friendList.add("12321321");
        friendList.add("12321321");
        friendList.add("12321321");
        friendList.add("12321321");
        friendList.add("12321321");
        friendList.add("12321321");
        friendList.add("12321321");
        viewBinding.rvFriend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        spaceFriendAdapter = new SpaceFriendAdapter(friendList);
        viewBinding.rvFriend.setAdapter(spaceFriendAdapter);


    }

    private void initListener() {
        // Each view registered here goes to this activity's onClick switch. ivMore/ivMore2 and
        // ivBack/ivBack2 exist in pairs so the same actions work from the expanded header and from
        // the collapsed title bar.
        viewBinding.ivMore.setOnClickListener(this);
        viewBinding.ivMore2.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.ivBack2.setOnClickListener(this);
        viewBinding.tvId.setOnClickListener(this);
        viewBinding.tvFollow.setOnClickListener(this);
        viewBinding.tvAddFriend.setOnClickListener(this);
        viewBinding.tvPic.setOnClickListener(this);
        viewBinding.tvDtTitle.setOnClickListener(this);
        viewBinding.ivLook.setOnClickListener(this);
        viewBinding.rlCp2.setOnClickListener(this);
        viewBinding.tvRvSign.setOnClickListener(this);
        viewBinding.llFS.setOnClickListener(this);
        viewBinding.llGZ.setOnClickListener(this);
        viewBinding.llHYS.setOnClickListener(this);
        viewBinding.tvEditUser.setOnClickListener(this);
        viewBinding.rlGoSetting.setOnClickListener(this);
        viewBinding.ivHead.setOnClickListener(this);
        // Pull-to-refresh stays off for good. Load-more starts off and is turned on only by
        // initMode when the posts tab is selected.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is appended to dataList by postPageList rather than replacing it.
                page++;
                // A network error steps page back in postPageList, so the same page is asked for again.
                // The same user id as the page, taken from the "id" extra each time.
                postPageList(getIntent().getStringExtra("id"));
            }
        });
        viewBinding.rlVisitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the visitor list with an empty string argument; only the owner's page
                // shows the visitor strip with avatars.
                Goto.goVisitor(MySpaceActivity.this, "");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivHead:
                // Taps before the first profile response, or after one without data, are ignored
                // rather than opening the viewer with nothing.
                if (visitHomePageBean == null || visitHomePageBean.getData() == null) {
                    break;
                }
                Goto.goPhotoView(MySpaceActivity.this, visitHomePageBean.getData().getUserProfile());
                break;
            case R.id.llHYS:
                // The owner can always open their own friends list, with the final flag set to
                // true, which the other entries do not pass. A visitor needs canLookFs, so the
                // friends list is hidden or shown together with the fans list.
                if (AppUtils.getUserInfo().getUserId().equals(getIntent().getStringExtra("id"))) {
                    Goto.goFriend(this, 0, getIntent().getStringExtra("id"), true);
                } else {
                    if (canLookFs) {
                        Goto.goFriend(this, 0, getIntent().getStringExtra("id"), false);
                    }
                }
                break;
            case R.id.llFS:
                // Index 2 opens the fans list. Only the fans setting (canLookFs) gates it for
                // visitors.
                if (AppUtils.getUserInfo().getUserId().equals(getIntent().getStringExtra("id"))) {
                    Goto.goFriend(this, 2, getIntent().getStringExtra("id"), false);
                } else {
                    if (canLookFs) {
                        Goto.goFriend(this, 2, getIntent().getStringExtra("id"), false);
                    }
                }
                break;
            case R.id.llGZ:
                // Index 1 opens the follows list, gated for visitors by canLookGz from the
                // hidden_my_interest setting.
                if (AppUtils.getUserInfo().getUserId().equals(getIntent().getStringExtra("id"))) {
                    Goto.goFriend(this, 1, getIntent().getStringExtra("id"), false);
                } else {
                    if (canLookGz) {
                        Goto.goFriend(this, 1, getIntent().getStringExtra("id"), false);
                    }
                }
                break;
            case R.id.rlGoSetting:
                Goto.goSetting(this);
                break;
            case R.id.ivBack:
            case R.id.ivBack2:
                finish();
                break;
            case R.id.ivMore:
            case R.id.ivMore2:
                // Reports the displayed user, found through the loaded profile, so the tap does
                // nothing until the profile has arrived.
                if (visitHomePageBean == null || visitHomePageBean.getData() == null) {
                    break;
                }
                Goto.goImpeach(this, "2", visitHomePageBean.getData().getUserId());
                break;
            case R.id.tvId:
                // Strips the "ID:" prefix that visitHomePage puts in front of the platform number,
                // so only the number is copied; for example "ID:10086" becomes "10086".
                ClipboardUtils.copyText(viewBinding.tvId.getText().toString().replaceAll("ID:", ""));
                Toaster.show("复制成功");
                break;
            case R.id.tvFollow:
                // The follow state is read back from the button text, which visitHomePage, follow
                // and unFollow keep in step, so the text must match "+ 关注" exactly. The "0" is
                // sent as the interestType parameter.
                if (viewBinding.tvFollow.getText().toString().equals("+ 关注")) {
                    follow(getIntent().getStringExtra("id"), "0");
                } else {
                    unFollow(getIntent().getStringExtra("id"));
                }
                break;
            case R.id.tvAddFriend:
                // A friend (button text "发起聊天") gets a GoChatEvent carrying the user id. Anyone
                // else gets the add-friend popup, which is given the loaded profile bean.
                if (viewBinding.tvAddFriend.getText().toString().equals("发起聊天")) {
                    EventBus.getDefault().post(new GoChatEvent(getIntent().getStringExtra("id")));
                } else {
                    new XPopup.Builder(MySpaceActivity.this).moveUpToKeyboard(true).isDestroyOnDismiss(true)
                            .autoOpenSoftInput(false)
                            .moveUpToKeyboard(false)
                            .asCustom(new AddFriendSuperLikePopup(this, visitHomePageBean))
                            .show();
                }
                break;
            case R.id.ivLook:
                // Only hides or shows the friend row locally and swaps the eye icon; no request is
                // made.
                if (isLook) {
                    isLook = false;
                    viewBinding.ivLook.setImageResource(R.mipmap.icon_friend_unlook);
                    viewBinding.rvFriend.setVisibility(View.GONE);
                } else {
                    isLook = true;
                    viewBinding.ivLook.setImageResource(R.mipmap.icon_friend_look);
                    viewBinding.rvFriend.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.rlCp2:
                // Needs a non-null "type" extra. "my" means the logged-in user's own couple: with
                // a couple it opens the CP centre, without one it opens the code screen. Another
                // user without a couple only gets a toast.
                if (getIntent().getStringExtra("type").equals("my")) {
                    if (isHaveCp) {
                        Goto.goCpCenter(this, getIntent().getStringExtra("type"), getIntent().getStringExtra("id"));
                    } else {
                        Goto.goCpCode(this);
                    }
                } else {
                    if (isHaveCp) {
                        Goto.goCpCenter(this, getIntent().getStringExtra("type"), getIntent().getStringExtra("id"));
                    } else {
                        Toaster.show("对方暂无CP喔~");
                    }

                }
                break;
            case R.id.tvRvSign:
                // "展开" shows every label from the loaded profile. Collapsing shows tagList cut at
                // sub again. This button is only visible when sub is non-zero, so the cut list is
                // never empty here.
                if (viewBinding.tvRvSign.getText().toString().equals("展开")) {
                    viewBinding.tvRvSign.setText("收起");
                    mySpaceTagAdapter.setNewInstance(visitHomePageBean.getData().getUserLabelVOList());
                } else {
                    viewBinding.tvRvSign.setText("展开");
                    mySpaceTagAdapter.setNewInstance(tagList.subList(0, sub));
                }

                break;
            case R.id.tvPic:
                // Selects the photos tab; the next case selects the posts tab.
                initMode(1);
                break;
            case R.id.tvDtTitle:
                initMode(2);
                break;
            case R.id.tvEditUser:
                Goto.goEditInfo(this);
                break;
        }
    }


    /**
     * 主页信息
     */
    private void visitHomePage() {
        // Both callbacks dismiss this loader, whatever the outcome.
        showLoading();
        Map<String, String> params = getParam();
        // The user id goes both as a form parameter and at the end of the URL path.
        params.put("userId", getIntent().getStringExtra("id"));
        OkHttpUtils.post()
                .url(ConstantUrl.visitHomePage + getIntent().getStringExtra("id"))
                .params(params)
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

                            VisitHomePageBean homePageBean = getGson().fromJson(response, VisitHomePageBean.class);
                            // Stored before the code check, so click handlers that test only for
                            // null can see a response without data.
                            visitHomePageBean = homePageBean;
                            if (homePageBean.getCode().equals("200")) {
                                Glide.with(MySpaceActivity.this).load(homePageBean.getData().getUserProfile())
                                        .placeholder(R.mipmap.head_demo).into(viewBinding.ivHead);
                                Glide.with(MySpaceActivity.this).load(homePageBean.getData().getUserProfile())
                                        .placeholder(R.mipmap.head_demo).into(viewBinding.ivHead2);
                                Glide.with(MySpaceActivity.this).load(homePageBean.getData().getWallpaper())
                                        .placeholder(R.mipmap.space_bg_normal).into(viewBinding.ivWallpaper);
                                Glide.with(MySpaceActivity.this).load(homePageBean.getData().getWallpaper())
                                        .placeholder(R.mipmap.space_bg_normal).into(viewBinding.ivWallpaper2);
                                // Membership styling and the banner come from a separate request.
                                // It is given the wallpaper URL and the emotion-attitude value as
                                // its two arguments.
                                queryRights(homePageBean.getData().getWallpaper(), homePageBean.getData().getEmotionAttitude());
                                // The visibility settings matter only when viewing someone else;
                                // for the owner, onCreate already made the counters visible.
                                if (!AppUtils.getUserInfo().getUserId().equals(getIntent().getStringExtra("id"))) {
                                    batchList();
                                    batchList2();
                                }
                                // Saved before the couple lookups below start, because their
                                // callbacks use it as the fallback image for ivHead3 when there is
                                // no couple.
                                myHead = homePageBean.getData().getUserProfile();
                                viewBinding.tvNickName1.setText(homePageBean.getData().getNickName());
                                viewBinding.tvNickName.setText(homePageBean.getData().getNickName());
                                viewBinding.tvHY.setText(homePageBean.getData().getTotalFriends());
                                viewBinding.tvFS.setText(homePageBean.getData().getTotalFans());
                                viewBinding.tvGZ.setText(homePageBean.getData().getTotalInterestUsers());
                                // The "ID:" prefix added here is what the tvId click removes
                                // before copying.
                                viewBinding.tvId.setText("ID:" + homePageBean.getData().getPlatNo());
                                // Uses the profile province when the last-online region is empty
                                // or equals the literal "XX XX". Otherwise it takes the first
                                // space-separated word; for example, "Zhejiang Hangzhou" becomes
                                // "Zhejiang".
                                String city = ((TextUtils.isEmpty(homePageBean.getData().getLastOnlineIpProvince())) || homePageBean.getData().getLastOnlineIpProvince()
                                        .equals("XX XX")) ? homePageBean.getData().getProvince()
                                        : homePageBean.getData().getLastOnlineIpProvince().split(" ")[0];
                                // "男" and "女" get their icons and a line of age, emotion attitude
                                // and city separated by spaces. Any other value hides the icon and
                                // puts the raw sex text in front of the same line.
                                if (homePageBean.getData().getSex().equals("男")) {
                                    viewBinding.ivSex.setVisibility(View.VISIBLE);
                                    viewBinding.ivSex.setImageResource(R.mipmap.boy_big);
                                    viewBinding.tvSex.setText(" " + DateUtil.calculateAge(homePageBean.getData().getBirthday()) + "   "
                                            + homePageBean.getData().getEmotionAttitude() + "   " + city + "");
                                } else if (homePageBean.getData().getSex().equals("女")) {
                                    viewBinding.ivSex.setVisibility(View.VISIBLE);
                                    viewBinding.ivSex.setImageResource(R.mipmap.girl_big);
                                    viewBinding.tvSex.setText(" " + DateUtil.calculateAge(homePageBean.getData().getBirthday()) + "   "
                                            + homePageBean.getData().getEmotionAttitude() + "   " + city + "");
                                } else {
                                    viewBinding.ivSex.setVisibility(View.GONE);
                                    viewBinding.tvSex.setText(homePageBean.getData().getSex() + " " + DateUtil.calculateAge(homePageBean.getData().getBirthday()) + "   "
                                            + homePageBean.getData().getEmotionAttitude() + "   " + city + "");
                                }
                                // A placeholder text stands in when the signature is null or
                                // empty.
                                if (TextUtils.isEmpty(homePageBean.getData().getPersonalSignature()))
                                    viewBinding.tvSignText.setText("暂无个性签名");
                                else
                                    viewBinding.tvSignText.setText(homePageBean.getData().getPersonalSignature());
                                viewBinding.tvHeight.setText("身高：" + homePageBean.getData().getHeight() + "cm");
                                viewBinding.tvWeight.setText("体重：" + homePageBean.getData().getWeight() + "kg");
                                viewBinding.tvQGZT.setText("感情状况：" + homePageBean.getData().getEmotionStatus());
                                viewBinding.tvJYMD.setText("交友目的：" + homePageBean.getData().getMakeFriendPurpose());
                                viewBinding.tvRegisterTime.setText("注册时间：" + homePageBean.getData().getRegisterTimeStr());
                                // The button text set here is what the follow click compares
                                // against, so it also acts as the follow state.
                                if (homePageBean.getData().isInterestFlag()) {
                                    viewBinding.tvFollow.setText("已关注");
                                    viewBinding.tvFollow.setBackgroundResource(R.mipmap.icon_followed);
                                } else {
                                    viewBinding.tvFollow.setText("+ 关注");
                                    viewBinding.tvFollow.setBackgroundResource(R.mipmap.icon_follow);
                                }
                                // Likewise, this text decides whether tvAddFriend opens a chat or
                                // the add-friend popup.
                                if (homePageBean.getData().isFriendFlag()) {
                                    viewBinding.tvAddFriend.setText("发起聊天");
                                    viewBinding.tvAddFriend.setBackgroundResource(R.mipmap.icon_go_chat);
                                } else {
                                    viewBinding.tvAddFriend.setText("添加好友");
                                    viewBinding.tvAddFriend.setBackgroundResource(R.mipmap.icon_add_friend);
                                }
                                // Refilled from scratch on every load, so tags removed elsewhere
                                // disappear on return.
                                tagList.clear();
                                tagList.addAll(homePageBean.getData().getUserLabelVOList());
                                // The loop adds up label lengths, skipping null names, and stops
                                // at the first index where the total reaches 30. For example,
                                // lengths 12, 10 and 9 give totals 12, 22 and 31, so sub becomes 2
                                // and the first two tags are shown. If the total stays under 30,
                                // sub stays 0 and every tag is shown.
                                sub = 0;
                                //计算标签文字总长度
                                int tagLength = 0;
                                for (int i = 0; i < tagList.size(); i++) {
                                    if (tagList.get(i).getLabelName() != null) {
                                        tagLength = tagLength + tagList.get(i).getLabelName().length();
                                        if (tagLength >= 30) {
                                            sub = i;
                                            break;
                                        }
                                    }

                                }
                                //如果sub不等于0,代表标签数量超了
                                if (sub != 0) {
                                    List<VisitHomePageBean.DataBean.UserLabelVOListBean> subList = tagList.subList(0, sub);
                                    // The adapter gets a separate copy of the first sub tags. A
                                    // subList is only a view into tagList, and the next load's
                                    // clear() would make it unusable.
                                    List<VisitHomePageBean.DataBean.UserLabelVOListBean> tempList = new ArrayList<>(subList);
                                    mySpaceTagAdapter.setNewInstance(tempList);
                                    viewBinding.tvRvSign.setVisibility(View.VISIBLE);
                                    viewBinding.tvRvSign.setText("展开");
                                } else {
                                    // Here the adapter shares tagList itself, so the next load's
                                    // clear and addAll change its data directly.
                                    mySpaceTagAdapter.setNewInstance(tagList);
                                    viewBinding.tvRvSign.setVisibility(View.GONE);
                                }
                                //获取CP
                                if (getIntent().getStringExtra("type").equals("my")) {
                                    getLoginCoupleBaseInfo();
                                } else {
                                    getCoupleBaseInfo();
                                }
                                // Clears the grid before refilling, so a shorter album after an
                                // edit leaves no stale images.
                                picList.clear();
                                mySpacePicAdapter.setList(picList);
                                // The first three album images go to the fixed views, and any of
                                // them with no matching image is hidden. For example, a two-photo
                                // album shows ivPic1 and ivPic2 and hides ivPic3.
                                if (homePageBean.getData().getUserAlbumVOList().size() >= 1) {
                                    viewBinding.ivPic1.setVisibility(View.VISIBLE);
                                    Glide.with(MySpaceActivity.this).load(homePageBean.getData().getUserAlbumVOList().get(0).getImageUrl()).into(viewBinding.ivPic1);
                                } else {
                                    viewBinding.ivPic1.setVisibility(View.GONE);
                                }
                                if (homePageBean.getData().getUserAlbumVOList().size() >= 2) {
                                    viewBinding.ivPic2.setVisibility(View.VISIBLE);
                                    Glide.with(MySpaceActivity.this).load(homePageBean.getData().getUserAlbumVOList().get(1).getImageUrl()).into(viewBinding.ivPic2);
                                } else {
                                    viewBinding.ivPic2.setVisibility(View.GONE);
                                }
                                if (homePageBean.getData().getUserAlbumVOList().size() >= 3) {
                                    viewBinding.ivPic3.setVisibility(View.VISIBLE);
                                    Glide.with(MySpaceActivity.this).load(homePageBean.getData().getUserAlbumVOList().get(2).getImageUrl()).into(viewBinding.ivPic3);
                                } else {
                                    viewBinding.ivPic3.setVisibility(View.GONE);
                                }
                                // With four or more photos, indices 3 and up fill the grid; for
                                // example, six photos put indices 3, 4 and 5 into three grid
                                // cells.
                                if (homePageBean.getData().getUserAlbumVOList().size() >= 4) {
                                    for (int j = 0; j < homePageBean.getData().getUserAlbumVOList().size(); j++) {
                                        if (j != 0 && j != 1 && j != 2) {
                                            picList.add(homePageBean.getData().getUserAlbumVOList().get(j).getImageUrl());
                                        }
                                    }
                                    mySpacePicAdapter.setList(picList);
                                }
                                // An empty album shows the empty layout in the grid.
                                if (homePageBean.getData().getUserAlbumVOList().size() == 0) {
                                    mySpacePicAdapter.setEmptyView(R.layout.view_empty);
                                    for (int j = 0; j < homePageBean.getData().getUserAlbumVOList().size(); j++) {
                                        picList.add(homePageBean.getData().getUserAlbumVOList().get(j).getImageUrl());
                                    }
                                    mySpacePicAdapter.setList(picList);
                                }
                                // Only the first successful profile load of this instance fetches
                                // page 1 of posts. Later resumes skip it, so dataList is not
                                // filled with a second copy of page 1.
                                if (!isLoad) {
                                    isLoad = true;
                                    postPageList(getIntent().getStringExtra("id"));
                                }
                            } else {
                                // A non-200 code shows the server's message and leaves the screen
                                // as it was.
                                Toaster.show(homePageBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * 关注用户
     */
    private void follow(String userId, String type) {
        // GET with the target id both in the path and as interestUserId. On a 200 code the button
        // is switched locally to the followed state without reloading the profile.
        OkHttpUtils.get()
                .url(ConstantUrl.follow + userId)
                .addParams("interestType", type)
                .addParams("interestUserId", userId)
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
                            CommNewBean newBean = getGson().fromJson(response, CommNewBean.class);
                            if (newBean.getCode().equals("200")) {
                                Toaster.show("关注成功");
                                viewBinding.tvFollow.setText("已关注");
                                viewBinding.tvFollow.setBackgroundResource(R.mipmap.icon_followed);
                            } else {
                                Toaster.show(newBean.getMsg());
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
    private void unFollow(String userId) {
        // The reverse of follow: on a 200 code the button goes back to "+ 关注", which the next tap
        // reads as "not followed".
        OkHttpUtils.get()
                .url(ConstantUrl.unFollow + userId)
                .addParams("interestUserId", userId)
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
                            CommNewBean newBean = getGson().fromJson(response, CommNewBean.class);
                            if (newBean.getCode().equals("200")) {
                                Toaster.show("取消关注成功");
                                viewBinding.tvFollow.setText("+ 关注");
                                viewBinding.tvFollow.setBackgroundResource(R.mipmap.icon_follow);
                            } else {
                                Toaster.show(newBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * 发起交友申请
     */
    private void addFriend(String msg) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("applyDescription", msg);
        params.put("respondentUserId", getIntent().getStringExtra("id"));
        params.put("voiceUrl", null);

        OkHttpUtils
                .postString()
                .url(ConstantUrl.addFriend)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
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
                            AddFriendBean newBean = getGson().fromJson(response, AddFriendBean.class);
                            if (newBean.getCode().equals("200")) {
                                Toaster.show("好友申请已发送");
                            } else {
                                Toaster.show(newBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });

    }

    /**
     * 删除帖子
     */
    private void deletePost(String idString, int position) {
        // The post id goes both in the path and as a form parameter. On success the item is
        // removed at the position captured when the menu was opened.
        showLoading();
        Map<String, String> params = getParam();
        params.put("id", idString);
        OkHttpUtils.post()
                .url(ConstantUrl.deletePost + idString)
                .params(params)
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
                            CommNewBean newBean = getGson().fromJson(response, CommNewBean.class);
                            if (newBean.getCode().equals("200")) {
                                Toaster.show("删除成功");
                                homeDynamicAdapter.remove(position);
                                // Lets other subscribers, such as an open post-detail screen, drop
                                // the same post by id.
                                EventBus.getDefault().post(new PostDetailDelEvent(idString));
                            } else {
                                Toaster.show(newBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });

    }

    /**
     * 收藏或取消收藏
     */
    private void collectOrCancel(String idString, boolean isCollect, int position) {
        showLoading();
        // Goes through apiRepository, which reports success and failure through its own callback.
        // No response code is checked here, unlike the OkHttp calls in this class.
        apiRepository.collectOrCancel(idString, new ApiCallback<CommNewBean>() {
            @Override
            public void onSuccess(CommNewBean data) {
                dismissLoading();
                // The toast is chosen by the old flag: true means the post was collected, so this
                // was an un-collect.
                if (isCollect){
                    Toaster.show("取消收藏成功");
                }else{
                    Toaster.show("收藏成功");
                }
                // Flips the stored flag so the next popup opens with the new state, then refreshes
                // the list from dataList.
                dataList.get(position).setSelfCollectFlag(!isCollect);
                homeDynamicAdapter.setList(dataList);
            }

            @Override
            public void onError(String errorMsg) {
                dismissLoading();
                Toaster.show(errorMsg);
            }
        });
    }

    /**
     * 点赞或取消点赞
     */
    private void likeOrCancel(String idString, int position) {
        // Unlike most requests here, no loader is shown, so the dismissLoading calls in the
        // callbacks have nothing of their own to close.
        OkHttpUtils.get()
                .url(ConstantUrl.likeOrCancel + idString)
                .addParams("id", idString)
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
                            CommNewBean newBean = getGson().fromJson(response, CommNewBean.class);
                            if (newBean.getCode().equals("200")) {
                                // The flag is flipped first and then the count moves to match it.
                                // For example, an unliked post with "7" becomes liked with "8",
                                // and unliking it again gives "7". A count text that is not a
                                // number makes Integer.valueOf throw, which the catch below
                                // reports with a generic toast.
                                dataList.get(position).setSelfLikeFlag(!dataList.get(position).isSelfLikeFlag());
                                int likeNum = Integer.valueOf(dataList.get(position).getTotalLikes());
                                if (dataList.get(position).isSelfLikeFlag())
                                    likeNum++;
                                else likeNum--;
                                dataList.get(position).setTotalLikes(likeNum + "");
                                homeDynamicAdapter.setList(dataList);
                            } else {
                                Toaster.show(newBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });

    }

    /**
     * 主页帖子列表
     */
    private void postPageList(String userId) {
        // Sends a JSON body of string values with 10 posts per page at the current page, filtered
        // by sendUserId. queryType and orderBy are fixed at "2", and belongProvince is empty.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("belongProvince", "");
        params.put("orderBy", "2");
        params.put("pageNum", page + "");
        params.put("pageSize", "10");
        params.put("queryType", "2");
        params.put("sendUserId", userId);

        OkHttpUtils
                .postString()
                .url(ConstantUrl.postPageList)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading(viewBinding.refreshLayout);
                        // Undoes the increment from onLoadMore so the same page is asked for
                        // again. The check keeps page from dropping below 1 when the first request
                        // fails.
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
                            PostPageListBean newBean = getGson().fromJson(response, PostPageListBean.class);
                            if (newBean.getCode().equals("200")) {
                                // Non-null data is appended. Null data marks the list as finished,
                                // which stops further load-more attempts.
                                if (newBean.getData() != null) {
                                    dataList.addAll(newBean.getData());
                                    homeDynamicAdapter.setList(dataList);
                                    // Only on the first response: a non-empty album opens the
                                    // photos tab; otherwise posts open if any arrived, else
                                    // photos. visitHomePageBean is set by then, because this first
                                    // call starts inside its success callback.
                                    if (isFirst) {
                                        isFirst = false;
                                        if (visitHomePageBean.getData().getUserAlbumVOList().size() != 0) {
                                            initMode(1);
                                        } else {
                                            if (dataList.size() != 0) {
                                                initMode(2);
                                            } else {
                                                initMode(1);
                                            }
                                        }

                                    }
                                } else {
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }

                            } else {
                                Toaster.show(newBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * 获取我的CP
     */
    private void getLoginCoupleBaseInfo() {
        // Used only for the "my" type. A null result is ignored. A 200 code with data loads the
        // two couple avatars and sets isHaveCp to true. A 200 code without data clears isHaveCp
        // and shows the page owner's own head in ivHead3.
        CpBiz.getInstance().queryCp(false, new CpBiz.CallBack() {
            @Override
            public void cpResult(GetLoginCoupleBaseInfoBean data, boolean haveCp) {
                if (data != null) {
                    if (data.getCode().equals("200")) {
                        if (data.getData() != null) {
                            isHaveCp = true;
                            Glide.with(MySpaceActivity.this).load(data.getData().getCoupleProfileB())
                                    .placeholder(R.mipmap.head_demo).into(viewBinding.ivHeadMyCp);
                            Glide.with(MySpaceActivity.this).load(data.getData().getCoupleProfileA())
                                    .placeholder(R.mipmap.head_demo).into(viewBinding.ivHead3);
                        } else {
                            isHaveCp = false;
                            Glide.with(MySpaceActivity.this).load(myHead)
                                    .placeholder(R.mipmap.head_demo).into(viewBinding.ivHead3);
                        }
                    } else {
                        Toaster.show(data.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                Toaster.show(msg);
            }
        });

    }

    /**
     * 获取CP
     */
    private void getCoupleBaseInfo() {
        // GET by the displayed user's id with the same handling as the CpBiz path: ivHeadMyCp gets
        // profile B and ivHead3 gets profile A, or the page owner's own head when data is null.
        OkHttpUtils.get()
                .url(ConstantUrl.getCoupleBaseInfo + getIntent().getStringExtra("id"))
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
                            GetLoginCoupleBaseInfoBean newBean = getGson().fromJson(response, GetLoginCoupleBaseInfoBean.class);
                            if (newBean.getCode().equals("200")) {
                                if (newBean.getData() != null) {
                                    isHaveCp = true;
                                    Glide.with(MySpaceActivity.this).load(newBean.getData().getCoupleProfileB())
                                            .placeholder(R.mipmap.head_demo).into(viewBinding.ivHeadMyCp);
                                    Glide.with(MySpaceActivity.this).load(newBean.getData().getCoupleProfileA())
                                            .placeholder(R.mipmap.head_demo).into(viewBinding.ivHead3);
                                }else{
                                    isHaveCp = false;
                                    Glide.with(MySpaceActivity.this).load(myHead)
                                            .placeholder(R.mipmap.head_demo).into(viewBinding.ivHead3);
                                }

                            } else {
                                Toaster.show(newBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * 1 selects photos; any other value selects posts. The selected title gets dark bold 21 text
     * and the other grey normal 17 text, the matching indicator and content are shown, and
     * load-more is on only for posts, so onLoadMore can only fire while the post list is visible.
     */
    private void initMode(int mode) {
        if (mode == 1) {
            viewBinding.tvPic.setTextColor(Color.parseColor("#333333"));
            viewBinding.tvPic.setTextSize(21);
            viewBinding.tvPic.setTypeface(null, Typeface.BOLD);
            viewBinding.tvDtTitle.setTextColor(Color.parseColor("#696969"));
            viewBinding.tvDtTitle.setTextSize(17);
            viewBinding.tvDtTitle.setTypeface(null, Typeface.NORMAL);
            viewBinding.ivPic.setVisibility(View.VISIBLE);
            viewBinding.ivDT.setVisibility(View.GONE);
            viewBinding.llPic.setVisibility(View.VISIBLE);
            viewBinding.rvData.setVisibility(View.GONE);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            viewBinding.tvPic.setTextColor(Color.parseColor("#696969"));
            viewBinding.tvPic.setTextSize(17);
            viewBinding.tvPic.setTypeface(null, Typeface.NORMAL);
            viewBinding.tvDtTitle.setTextColor(Color.parseColor("#333333"));
            viewBinding.tvDtTitle.setTextSize(21);
            viewBinding.tvDtTitle.setTypeface(null, Typeface.BOLD);
            viewBinding.ivPic.setVisibility(View.GONE);
            viewBinding.ivDT.setVisibility(View.VISIBLE);
            viewBinding.llPic.setVisibility(View.GONE);
            viewBinding.rvData.setVisibility(View.VISIBLE);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        }

    }

    /**
     * 查询会员权益
     */
    private void queryRights(String backgroundUrl, String sex) {
        // Asks for the rights of a single user, sent as a one-item userIds list in the JSON body.
        List<String> imList = new ArrayList<>();
        imList.add(getIntent().getStringExtra("id"));
        Map<String, Object> params = new HashMap<>();
        params.put("userIds", imList);
        OkHttpUtils
                .postString()
                .url(ConstantUrl.queryRights)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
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
                            QueryRightsBean newBean = getGson().fromJson(response, QueryRightsBean.class);
                            if (newBean.getCode().equals("200")) {
                                // Pads an empty result with one null so the get(0) calls below
                                // return null instead of throwing; ViewUtils and the banner
                                // adapter are then given that null.
                                if (newBean.getData().size() == 0) {
                                    newBean.getData().add(null);
                                }
                                // Applies the membership badges, score signs, wallpaper views and
                                // add-photo button for this user in a single helper call, together
                                // with the wallpaper URL and the second argument.
                                ViewUtils.setVipSignForSpace(viewBinding.ivVipSign, viewBinding.ivScoreSign, viewBinding.ivHeadScoreSign, viewBinding.ivWallpaper, viewBinding.ivWallpaper2, viewBinding.tvAddPic, newBean.getData().get(0), backgroundUrl, sex);
                                // The banner gets three entries, all the same rights item;
                                // MySpaceBannerAdapter decides what each of the three pages shows.
                                List<QueryRightsBean.DataBean> bannerList = new ArrayList<>();
                                bannerList.add(newBean.getData().get(0));
                                bannerList.add(newBean.getData().get(0));
                                bannerList.add(newBean.getData().get(0));

                                viewBinding.banner.setAdapter(new MySpaceBannerAdapter(bannerList, MySpaceActivity.this, sex))
                                        .addBannerLifecycleObserver(MySpaceActivity.this)
                                        .setIndicator(new CircleIndicator(MySpaceActivity.this))
                                        .setIntercept(false)
                                        .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                                        .setOnBannerListener(new OnBannerListener() {
                                            @Override
                                            public void OnBannerClick(Object data, int position) {
                                                // Banner position 1 opens the svip service page and
                                                // position 2 the vip page. Any other position closes
                                                // the activities above MainActivity, keeping
                                                // MainActivity, and posts GoRatingFragmentEvent so
                                                // it can switch to the rating view.
                                                if (position == 1 || position == 2) {
                                                    if (position == 1) {
                                                        Goto.goVipService(MySpaceActivity.this, "svip");
                                                    } else {
                                                        Goto.goVipService(MySpaceActivity.this, "vip");
                                                    }
                                                } else {
                                                    ActivityUtils.finishToActivity(MainActivity.class, false, true);
                                                    EventBus.getDefault().post(new GoRatingFragmentEvent());
                                                }
                                            }
                                        });
                            } else {
                                Toaster.show(newBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * 批量查询好友隐藏配置
     */
    private void batchList() {
        // Asks for the hidden_my_interest setting of the displayed user. A first entry with status
        // true hides the follows count behind ivGZ and blocks the follows entry. false, or an
        // empty list, shows the count and allows it.
        List<String> imList = new ArrayList<>();
        imList.add(getIntent().getStringExtra("id"));
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("code", "hidden_my_interest");
        params.put("userIdList", imList);
        OkHttpUtils
                .postString()
                .url(ConstantUrl.batchList)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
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
                            BatchListBean newBean = getGson().fromJson(response, BatchListBean.class);
                            if (newBean.getCode().equals("200")) {
                                if (newBean.getData().size() != 0) {
                                    if (newBean.getData().get(0).isStatus()) {
                                        canLookGz = false;
                                        viewBinding.tvGZ.setVisibility(View.INVISIBLE);
                                        viewBinding.ivGZ.setVisibility(View.VISIBLE);
                                    } else {
                                        canLookGz = true;
                                        viewBinding.tvGZ.setVisibility(View.VISIBLE);
                                        viewBinding.ivGZ.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    canLookGz = true;
                                    viewBinding.tvGZ.setVisibility(View.VISIBLE);
                                    viewBinding.ivGZ.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                Toaster.show(newBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * 批量查询好友隐藏配置
     */
    private void batchList2() {
        // Same request for hidden_my_fans. Its status switches both the fans and the friends
        // counters, and the single canLookFs flag that gates both entries.
        List<String> imList = new ArrayList<>();
        imList.add(getIntent().getStringExtra("id"));
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("code", "hidden_my_fans");
        params.put("userIdList", imList);
        OkHttpUtils
                .postString()
                .url(ConstantUrl.batchList)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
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
                            BatchListBean newBean = getGson().fromJson(response, BatchListBean.class);
                            if (newBean.getCode().equals("200")) {
                                if (newBean.getData().size() != 0) {
                                    if (newBean.getData().get(0).isStatus()) {
                                        canLookFs = false;
                                        viewBinding.tvFS.setVisibility(View.INVISIBLE);
                                        viewBinding.ivFS.setVisibility(View.VISIBLE);
                                        viewBinding.tvHY.setVisibility(View.INVISIBLE);
                                        viewBinding.ivHy.setVisibility(View.VISIBLE);
                                    } else {
                                        canLookFs = true;
                                        viewBinding.tvFS.setVisibility(View.VISIBLE);
                                        viewBinding.ivFS.setVisibility(View.INVISIBLE);
                                        viewBinding.tvHY.setVisibility(View.VISIBLE);
                                        viewBinding.ivHy.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    canLookFs = true;
                                    viewBinding.tvFS.setVisibility(View.VISIBLE);
                                    viewBinding.ivFS.setVisibility(View.INVISIBLE);
                                    viewBinding.tvHY.setVisibility(View.VISIBLE);
                                    viewBinding.ivHy.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                Toaster.show(newBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * App商品列表
     */
    private void goodsList(String itemType) {
        showLoading();
        Map<String, String> params = getParam();
        params.put("createEndTime", "");
        params.put("createStartTime", "");
        params.put("createSysUserId", "");
        params.put("createSysUserNickName", "");
        params.put("goodsCategoryId", "");
        params.put("goodsName", "");
        params.put("itemType", itemType);
        params.put("pageNum", "1");
        params.put("pageSize", "1000");
        OkHttpUtils
                .postString()
                .url(ConstantUrl.goodsList)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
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
                            GoodsListBean newBean = getGson().fromJson(response, GoodsListBean.class);
                            if (newBean.getCode().equals("200")) {
                                Goto.goPay(MySpaceActivity.this, newBean.getData().get(0).getId(), newBean.getData().get(0).getGoodsName(),
                                        "1", "1", newBean.getData().get(0).getPrice(), false, "");
                            } else {
                                Toaster.show(newBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * 我的访客
     */
    private void visitor() {
        // Asks for today's visitors (dayStr from DateUtil.getCurrentDate) in a single page of up
        // to 1000. A non-200 code is ignored without a toast, leaving the avatars as laid out.
        OkHttpUtils.get()
                .url(ConstantUrl.visitor)
                .addParams("dayStr", DateUtil.getCurrentDate())
                .addParams("pageNum", "1")
                .addParams("pageSize", "1000")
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
                            VisitorBean newBean = getGson().fromJson(response, VisitorBean.class);
                            if (newBean.getCode().equals("200")) {
                                if (newBean.getData() != null) {
                                    int listSize = newBean.getData().size();
                                    // Shows one avatar per visitor up to three, in list order. For
                                    // example, two visitors show ivVisitor1 and ivVisitor2 and
                                    // hide ivVisitor3, and any count of three or more shows the
                                    // first three.
                                    switch (listSize) {
                                        case 0:
                                            viewBinding.ivVisitor1.setVisibility(View.GONE);
                                            viewBinding.ivVisitor2.setVisibility(View.GONE);
                                            viewBinding.ivVisitor3.setVisibility(View.GONE);
                                            break;
                                        case 1:
                                            viewBinding.ivVisitor1.setVisibility(View.VISIBLE);
                                            viewBinding.ivVisitor2.setVisibility(View.GONE);
                                            viewBinding.ivVisitor3.setVisibility(View.GONE);
                                            Glide.with(MySpaceActivity.this).load(newBean.getData().get(0).getUserProfile())
                                                    .placeholder(R.mipmap.head_demo).into(viewBinding.ivVisitor1);
                                            break;
                                        case 2:
                                            viewBinding.ivVisitor1.setVisibility(View.VISIBLE);
                                            viewBinding.ivVisitor2.setVisibility(View.VISIBLE);
                                            viewBinding.ivVisitor3.setVisibility(View.GONE);
                                            Glide.with(MySpaceActivity.this).load(newBean.getData().get(0).getUserProfile())
                                                    .placeholder(R.mipmap.head_demo).into(viewBinding.ivVisitor1);
                                            Glide.with(MySpaceActivity.this).load(newBean.getData().get(1).getUserProfile())
                                                    .placeholder(R.mipmap.head_demo).into(viewBinding.ivVisitor2);
                                            break;
                                        default:
                                            viewBinding.ivVisitor1.setVisibility(View.VISIBLE);
                                            viewBinding.ivVisitor2.setVisibility(View.VISIBLE);
                                            viewBinding.ivVisitor3.setVisibility(View.VISIBLE);
                                            Glide.with(MySpaceActivity.this).load(newBean.getData().get(0).getUserProfile())
                                                    .placeholder(R.mipmap.head_demo).into(viewBinding.ivVisitor1);
                                            Glide.with(MySpaceActivity.this).load(newBean.getData().get(1).getUserProfile())
                                                    .placeholder(R.mipmap.head_demo).into(viewBinding.ivVisitor2);
                                            Glide.with(MySpaceActivity.this).load(newBean.getData().get(2).getUserProfile())
                                                    .placeholder(R.mipmap.head_demo).into(viewBinding.ivVisitor3);
                                            break;
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Fills the owner's four-column menu with five entries. The click handler switches on the
     * entry's name, not its position, so the order of these lines can change without breaking the
     * mapping.
     */
    private void setData() {
        List<MineItemBean> topList = new ArrayList<>();
        topList.add(new MineItemBean("我的钱包", R.mipmap.icon_wallet));
        topList.add(new MineItemBean("排行榜", R.mipmap.icon_mine_rank));
        topList.add(new MineItemBean("CP空间", R.mipmap.icon_mine_cp));
        topList.add(new MineItemBean("帮助与客服", R.mipmap.icon_help_center));
        topList.add(new MineItemBean("小黑屋", R.mipmap.icon_black_house));
        mineMyAdapter.setList(topList);
        mineMyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (topList.get(position).getName()) {
                    case "排行榜":
                        Goto.goRankingList(MySpaceActivity.this, "0");
                        break;
                    case "CP空间":
                        // Reads isHaveCp when tapped; before the couple lookup answers it is still
                        // false, so the code screen opens.
                        if (isHaveCp)
                            Goto.goCpCenter(MySpaceActivity.this, getIntent().getStringExtra("type"), getIntent().getStringExtra("id"));
                        else
                            Goto.goCpCode(MySpaceActivity.this);
                        break;
                    case "小黑屋":
                        // Both web entries open a page title together with a fixed address in the
                        // in-app web view.
                        Goto.goWeb(MySpaceActivity.this, "小黑屋", "https://www.appsite.example/agreement/darkroom.html");
                        break;
                    case "我的钱包":
                        Goto.goMyWallet(MySpaceActivity.this);
                        break;
                    case "帮助与客服":
                        Goto.goWeb(MySpaceActivity.this, "帮助与客服", "https://www.appsite.example/agreement/helper.html");
                        break;
                }
            }
        });
    }
}
