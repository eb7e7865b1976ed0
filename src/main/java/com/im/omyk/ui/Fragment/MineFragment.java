/*
 * Shows the signed-in user's own profile space: a header with avatar, wallpaper, counts and a
 * rights banner, recent visitors, a photo album, a shortcut grid, and a paged list of the user's
 * posts. Each onResume fires the homepage, couple, base-info and visitor requests. A successful
 * homepage response chains into visitHomePage, which fills the header and album, calls queryRights
 * for the banner, and on its first success starts postPageList. baseInfoBean, filled by baseInfo,
 * supplies every unchanged field when editBaseInfo saves a new avatar or wallpaper. initView also
 * fetches an instant-messaging token and logs in, after which incoming messages refresh the unread
 * count that MainActivity displays.
 */
package com.im.omyk.ui.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.HomeDynamicAdapter;
import com.im.omyk.adapter.MineMyAdapter;
import com.im.omyk.adapter.MySpaceBannerAdapter;
import com.im.omyk.adapter.MySpacePicAdapter;
import com.im.omyk.base.CommonFragment;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.BindCpBean;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.EditNickNameBean;
import com.im.omyk.bean.GetLoginCoupleBaseInfoBean;
import com.im.omyk.bean.GetTokenBean;
import com.im.omyk.bean.HomepageBean;
import com.im.omyk.bean.MineItemBean;
import com.im.omyk.bean.OssBean;
import com.im.omyk.bean.PostPageListBean;
import com.im.omyk.bean.QueryCountNoReadBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.bean.VisitHomePageBean;
import com.im.omyk.bean.VisitorBean;
import com.im.omyk.biz.CpBiz;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.FragmentMineBinding;
import com.im.omyk.event.EditInfoSuccessEvent;
import com.im.omyk.event.GoChatEvent;
import com.im.omyk.event.ImLoginSuccessEvent;
import com.im.omyk.event.PaySuccessEvent;
import com.im.omyk.event.PostDetailDelEvent;
import com.im.omyk.listener.AppBarStateChangeListener;
import com.im.omyk.net.ApiCallback;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.ui.Activity.ShopActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.DateUtil;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.LoginUtils;
import com.im.omyk.utils.PictureSelectorUtils;
import com.im.omyk.utils.RxTimerUtil;
import com.im.omyk.utils.UriUtils;
import com.im.omyk.utils.ViewUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.RecyclerViewSpace;
import com.im.omyk.view.pop.GetVipCenterPopup;
import com.im.omyk.view.pop.PostMorePopup;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.event.GoRatingFragmentEvent;
import com.netease.yunxin.kit.conversationkit.ui.event.ConversationListClickEvent;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.netease.yunxin.kit.corekit.im.model.UserField;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends CommonFragment<FragmentMineBinding> implements View.OnClickListener {

    /**
     * Album image URLs from index 3 onward; the first three photos go to ivPic1..ivPic3 instead,
     * so grid position p stands for photo index p + 3.
     */
    private List<String> picList = new ArrayList<>();
    private MineMyAdapter mineMyAdapter;
    /**
     * Stays null until the first successful queryRights for this view; that null check decides
     * whether the banner is built from scratch or only given new data.
     */
    private MySpaceBannerAdapter mySpaceBannerAdapter;
    private MySpacePicAdapter mySpacePicAdapter;
    /**
     * Makes sure the first page of posts is requested only once, from the first successful
     * visitHomePage; later pages come only from load-more.
     */
    private boolean isLoad = false;
    /**
     * Accumulates every loaded page and is handed to homeDynamicAdapter, so like and collect
     * results edit these items in place and then re-set the list.
     */
    private List<PostPageListBean.DataBean> dataList = new ArrayList<>();
    private HomeDynamicAdapter homeDynamicAdapter;
    /**
     * True until the first page of posts arrives, when postPageList uses it to pick the opening
     * tab once.
     */
    private boolean isFirst = true;
    /**
     * One-based page for postPageList; load-more increments it before the request and a failed
     * request rolls it back.
     */
    private int page = 1;
    /**
     * Last avatar selection, passed back to the picker on the next avatar tap.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    private String imgUrl;
    /**
     * Set by baseInfo from every parsed response, whatever its code; editBaseInfo copies each
     * field it is not changing from here, so this must hold data before any edit.
     */
    BaseInfoBean baseInfoBean;
    /**
     * Null until visitHomePage gets a code-200 response; the photo click handlers and the first
     * postPageList callback dereference it.
     */
    VisitHomePageBean visitHomePageBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the @Subscribe handlers
        // below active for the fragment's whole life, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Passing false removes the message observer that imLogin registered with true, so
        // incoming messages stop calling getMessageNum on a destroyed fragment.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
    }

    @Override
    protected void initView() {
        // Four columns, so the eight shortcut entries from setData form two rows.
        viewBinding.rvMine.setLayoutManager(new GridLayoutManager(getContext(), 4));
        viewBinding.rvMine.addItemDecoration(RecyclerViewSpace.itemDecoration(4, 45, false));
        mineMyAdapter = new MineMyAdapter();
        viewBinding.rvMine.setAdapter(mineMyAdapter);
        // Clearing the banner adapter makes the next queryRights build a new banner for this view
        // instead of only swapping data into an adapter attached to an older one.
        mySpaceBannerAdapter = null;
        setData();

        setListener();

        // Starts the messaging login chain: the token request, then imLogin with the returned
        // account id and token.
        getToken();


        // Three-column grid holding only the fourth and later album photos.
        viewBinding.rvPic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mySpacePicAdapter = new MySpacePicAdapter(picList);
        viewBinding.rvPic.setAdapter(mySpacePicAdapter);
        mySpacePicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Offset by 3 because the grid starts at the fourth photo; tapping grid position 0
                // opens photo index 3 in the full list from visitHomePageBean.
                Goto.goPhotoView(getContext(), visitHomePageBean.getData().getPhotoList(), position + 3);
            }
        });

        viewBinding.ivPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three fixed image views map to photo indices 0, 1 and 2, the same order
                // visitHomePage loads them from the album list.
                Goto.goPhotoView(getContext(), visitHomePageBean.getData().getPhotoList(), 0);
            }
        });
        viewBinding.ivPic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goPhotoView(getContext(), visitHomePageBean.getData().getPhotoList(), 1);
            }
        });
        viewBinding.ivPic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goPhotoView(getContext(), visitHomePageBean.getData().getPhotoList(), 2);
            }
        });


        viewBinding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked image's path is parsed as a Uri, turned into a File and uploaded by
                // oss, whose success saves the returned URL as the avatar through editBaseInfo.
                PictureSelectorUtils.openSingle(getActivity(), mData, new PictureSelectorUtils.OnSelectResultsListener() {
                    @Override
                    public void onSelectResults(ArrayList<LocalMedia> result) {
                        mData = result;
                        // Only the first result is used, because the picker is opened in single
                        // mode.
                        Uri uri = Uri.parse(result.get(0).getPath());
                        File file = UriUtils.getFileFromUri(uri, getContext());
                        oss(file);
                    }
                });
            }
        });

        viewBinding.tvAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goAlbumEdit(getContext());
            }
        });

        // setOutlineProvider exists from API 21; the app bar drops its outline while the
        // collapsing toolbar takes its view bounds as the outline.
        if (Build.VERSION.SDK_INT >= 21) {
            viewBinding.appBarLayout.setOutlineProvider(null);
            viewBinding.collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        // Fully collapsed shows the compact title bar and fades it in; states other than expanded
        // and collapsed hide it; expanded leaves its visibility unchanged.
        viewBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onAlphaChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        break;
                    case COLLAPSED:
                        viewBinding.rlTitle.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_show);
                        viewBinding.rlTitle.startAnimation(animation);
                        break;
                    default:
                        viewBinding.rlTitle.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onAlphaChanged(float alpha, String type) {

            }
        });

        // A one-column grid acts as a plain vertical list of the user's posts.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 1));
        homeDynamicAdapter = new HomeDynamicAdapter(dataList, getContext());
        viewBinding.rvData.setAdapter(homeDynamicAdapter);
        // The empty layout appears while dataList has no items, including before the first page
        // arrives.
        homeDynamicAdapter.setEmptyView(R.layout.view_empty);

        // Only these child view ids raise onItemChildClick; a tap on any other part of a row does
        // nothing here.
        homeDynamicAdapter.addChildClickViewIds(R.id.ivMore, R.id.ivLike, R.id.rlAll, R.id.ivSinglePic);
        homeDynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivLike:
                        // likeOrCancel changes the row's like flag and count only after the server
                        // reports success.
                        likeOrCancel(dataList.get(position).getAppCommunityPostId(), position);
                        break;

                    case R.id.ivMore:
                        // The popup gets the poster id, post id and current collect flag; its
                        // listener returns the chosen action label with the post id and that flag.
                        PostMorePopup postMorePopup = new PostMorePopup(getContext(),
                                dataList.get(position).getSendUserId(),
                                dataList.get(position).getAppCommunityPostId(),
                                dataList.get(position).isSelfCollectFlag()
                        );
                        postMorePopup.setOnSelectListener((action, id, isCollect) -> {
                            switch (action) {
                                // Actions are matched by their label text, so a label change in
                                // PostMorePopup needs the same change in these cases.
                                case "收藏":
                                    collectOrCancel(id, isCollect, position);
                                    break;
                                // Deletion asks for confirmation first; only onConfirm calls
                                // deletePost with the row position captured when the popup opened.
                                case "删除":
                                    new XPopup.Builder(getContext())
                                            .asConfirm("提示", "是否确定删除", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    deletePost(id, position);
                                                }
                                            })
                                            .show();
                                    break;
                                case "举报":
                                    // Report opens the report screen for this post id.
                                    Goto.goImpeach(getContext(), "1", id);
                                    break;
                            }
                        });
                        // The popup is destroyed on dismiss, so each tap builds a new
                        // PostMorePopup.
                        new XPopup.Builder(getContext())
                                .moveUpToKeyboard(false)
                                .isDestroyOnDismiss(true)
                                .asCustom(postMorePopup)
                                .show();
                        break;
                    case R.id.rlAll:
                        Goto.goPostDetail(getContext(), dataList.get(position).getAppCommunityPostId());
                        break;
                    case R.id.ivSinglePic:
                        // The single-image view opens only the first URL of the post's image list.
                        Goto.goPhotoView(getContext(), dataList.get(position).getImageUrlList().get(0));
                        break;
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads profile, couple state, base info and visitors; homepage's success
        // further chains into visitHomePage.
        homepage();
        getLoginCoupleBaseInfo();
        baseInfo();
        visitor();
        // The named timer is cancelled before being restarted, so each resume restarts the
        // one-second delay before getMessageNum runs.
        RxTimerUtil.cancel("getMessageNumTimer");
        RxTimerUtil.timer(1000L, "getMessageNumTimer", TimeUnit.MILLISECONDS, () -> {
            getMessageNum();
        });
    }

    /**
     * Reads the total unread count from the messaging SDK and passes it as a string to
     * MainActivity; when the fragment is detached nothing is updated.
     */
    private void getMessageNum() {
        int count = 0;
        count = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        if (getActivity() != null) {
            // The cast assumes the host activity is MainActivity.
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                mainActivity.setData("" + count);
            }
        }
    }

    /**
     * Builds the eight shortcut entries; the click handler switches on each entry's display name,
     * so a renamed label must be renamed in the matching case too.
     */
    private void setData() {
        List<MineItemBean> topList = new ArrayList<>();
        topList.add(new MineItemBean("K币中心", R.mipmap.icon_wallet_new));
        topList.add(new MineItemBean("我的隐私", R.mipmap.ic_my_privacy));
        topList.add(new MineItemBean("CP空间", R.mipmap.icon_mine_cp_new));
        topList.add(new MineItemBean("礼物中心", R.mipmap.ic_gift_center));
        topList.add(new MineItemBean("获取积分", R.mipmap.ic_gain_points));
        topList.add(new MineItemBean("积分商城", R.mipmap.ic_points_mall));
        topList.add(new MineItemBean("反诈宣传", R.mipmap.icon_black_house_new));
        topList.add(new MineItemBean("帮助中心", R.mipmap.icon_help_center_new));
        mineMyAdapter.setList(topList);
        mineMyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The name is read from topList, the same list given to the adapter, so position
                // indexes the entry that was tapped.
                switch (topList.get(position).getName()) {
                    case "K币中心":
                        Goto.goMyWallet(getContext());
                        break;
                    case "礼物中心":
                        Goto.goGiftCenter(getContext(), "", "");
                        break;
                    case "CP空间":
                        // isHaveCp and coupleId come from getLoginCoupleBaseInfo on each resume or
                        // after a bind.
                        if (isHaveCp) {
                            Goto.goCpDetail(getContext(),coupleId);
                        } else {
                            // Without a couple the flow takes two dialogs: a yes/no prompt, then
                            // an input box whose text goes to bindCp as the matching code.
                            new XPopup.Builder(getContext()).asConfirm("提示", "是否需要输入配对号绑定您的CP", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                                            .autoOpenSoftInput(true)
                                            .setPopupCallback(new SimpleCallback() {
                                                @Override
                                                public void onCreated(BasePopupView popupView) {
                                                    super.onCreated(popupView);


                                                }
                                            }).asInputConfirm("绑定CP", null, null, "请输入您CP的配对码", new OnInputConfirmListener() {
                                                @Override
                                                public void onConfirm(String text) {
                                                    bindCp(text);
                                                }
                                            })
                                            .show();
                                }

                            }).show();
                        }


                        break;
                    case "获取积分":
                        Goto.goTaskGetScore(getContext());
                        break;
                    case "反诈宣传":
                        // Both web entries open a fixed page with a given screen title.
                        Goto.goWeb(getContext(), "反诈宣传", "https://www.app-site.example/agreement/counterfraud.html");
                        break;
                    case "积分商城":
                        // The points-mall entry starts ShopActivity directly instead of going
                        // through Goto.
                        startActivity(new Intent(getContext(), ShopActivity.class));
                        break;
                    case "帮助中心":
                        Goto.goWeb(getContext(), "帮助与客服", "https://www.app-site.example/agreement/helper.html");
                        break;
                    case "我的隐私":
                        Goto.goPrivacy(getContext());
                        break;
                    case "排行榜":
                        showLoading();
                        break;
                }

            }
        });
    }

    /**
     * Sends these views to onClick(View) below, except where a later listener replaces the one set
     * here.
     */
    private void setListener() {
        viewBinding.tvId.setOnClickListener(this);
        viewBinding.tvPic.setOnClickListener(this);
        viewBinding.tvDtTitle.setOnClickListener(this);
        viewBinding.llFK.setOnClickListener(this);
        viewBinding.tvRvSign.setOnClickListener(this);
        viewBinding.llFS.setOnClickListener(this);
        viewBinding.llGZ.setOnClickListener(this);
        viewBinding.tvEditUser.setOnClickListener(this);
        viewBinding.rlGoSetting.setOnClickListener(this);
        viewBinding.ivWallpaper.setOnClickListener(this);
        viewBinding.ivSign.setOnClickListener(this);
        viewBinding.tvPrivacy.setOnClickListener(this);
        viewBinding.llHY.setOnClickListener(this);
        // Pull-to-refresh stays off; load-more starts off and initMode(2) turns it on only while
        // the posts tab is shown.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; postPageList's onError lowers it again
                // when above 1, so a failed page is asked for again on the next load-more.
                page++;
                postPageList(AppUtils.getUserInfo().getUserId());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });

        // The visitor strip opens the visitor screen with an empty argument.
        viewBinding.rlVisitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goVisitor(getContext(), "");
            }
        });

        // Setting a second listener on llFK replaces the one from setListener above, so a tap here
        // opens the visitor screen and never reaches onClick(View).
        viewBinding.llFK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goVisitor(getContext(), "");
            }
        });

    }

    /**
     * Fetches the user's own profile. Code 200 syncs avatar and nickname to the messaging profile,
     * saves the data locally and loads the space page; code 401 clears the stored token and opens
     * login; any other code shows the server message; a parse failure shows a generic error.
     */
    private void homepage() {
        OkHttpUtils.get().url(ConstantUrl.homepage)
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
                    HomepageBean bean = getGson().fromJson(response, HomepageBean.class);
                    if (bean.getCode().equals("200")) {
                        // saveUserInfo runs before visitHomePage, which reads the user id back
                        // through AppUtils.getUserInfo to build its request.
                        upDataUser(bean.getData().getProfile(),bean.getData().getNickName());
                        AppUtils.saveUserInfo(bean.getData());
                        visitHomePage();
                    } else if (bean.getCode().equals("401")) {//token失效
                        // The token is cleared before login opens, so later requests send an empty
                        // Authorization header until a new login stores one.
                        AppUtils.setToken("");
                        LoginUtils.toLoginSmart(getContext());
                    } else {//异常
                        Toaster.show(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles tab switching, copying the ID, and navigation to settings, friend lists, profile
        // editing, wallpaper change and privacy.
        switch (v.getId()) {
            case R.id.tvPic:
                initMode(1);
                break;
            case R.id.tvDtTitle:
                initMode(2);
                break;
            case R.id.tvId:
                // Removes the "ID:" prefix that visitHomePage writes, so only the number is
                // copied; "ID:12345" becomes "12345".
                ClipboardUtils.copyText(viewBinding.tvId.getText().toString().replaceAll("ID:", ""));
                Toaster.show("复制成功");
                break;
            case R.id.rlGoSetting:
                Goto.goSetting(getContext());
                break;
            case R.id.llFS:
                Goto.goFriend(getContext(), 2, AppUtils.getUserInfo().getUserId(), true);
                break;
            case R.id.llGZ:
                Goto.goFriend(getContext(), 1, AppUtils.getUserInfo().getUserId(), true);
                break;
            case R.id.llHY:
                Goto.goFriend(getContext(), 0, AppUtils.getUserInfo().getUserId(), true);
                break;
            case R.id.tvEditUser:
                Goto.goEditInfo(getContext());
                break;
            case R.id.ivWallpaper:
            case R.id.ivSign:
                // The bottom list has one entry, so the chosen position and text are not checked.
                String[] strings = new String[]{"修改主页背景"};
                new XPopup.Builder(getContext())
                        .asBottomList("选择操作", strings, ((position, text) -> {
                            // The VIP flag comes from baseInfo; users without it get the VIP
                            // promotion popup instead of the picker.
                            if (AppUtils.getVipFlag() == false) {//不是vip
                                new XPopup.Builder(getContext())
                                        .moveUpToKeyboard(false)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new GetVipCenterPopup(getContext())
                                        )
                                        .show();
                            } else {
                                // A new empty list means no earlier selection is passed to the
                                // picker for the wallpaper.
                                ArrayList<LocalMedia> list = new ArrayList<>();
                                PictureSelectorUtils.openSingle(getActivity(), list, new PictureSelectorUtils.OnSelectResultsListener() {
                                    @Override
                                    public void onSelectResults(ArrayList<LocalMedia> result) {
                                        Uri uri = Uri.parse(result.get(0).getPath());
                                        File file = UriUtils.getFileFromUri(uri, getContext());
                                        ossBg(file);
                                    }
                                });
                            }
                        }))
                        .show();
                break;

            case R.id.tvPrivacy:
                Goto.goPrivacy(getContext());
                break;
        }
    }

    /**
     * Uploads the chosen image as multipart form data and, on code 200, saves the returned URL as
     * the wallpaper through editBaseInfo; other codes show the server message.
     */
    private void ossBg(File file) {
        showLoading("图片上传中...");
        Map<String, String> params = getParam();
        params.put("fileType", "1");
        // The upload name is the current time in milliseconds followed by the file name, so a file
        // "a.jpg" uploaded at millisecond 123 is sent as "123a.jpg".
        PostFormBuilder request = OkHttpUtils.post().addFile("file", System.currentTimeMillis() + file.getName(), file).url(ConstantUrl.oss);
        request.params(params)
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
                    OssBean bean = getGson().fromJson(response, OssBean.class);
                    if (bean.getCode().equals("200")) {
                        Toaster.show("背景图片上传成功");
                        editBaseInfo("壁纸", bean.getData().getOssUrl());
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
     * Same upload as ossBg, but the returned URL becomes the avatar through editBaseInfo.
     */
    private void oss(File file) {
        Toaster.show("图片上传中...");
        showLoading();
        Map<String, String> params = getParam();
        params.put("fileType", "1");
        PostFormBuilder request = OkHttpUtils.post().addFile("file", System.currentTimeMillis() + file.getName(), file).url(ConstantUrl.oss);
        request.params(params)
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
                    OssBean bean = getGson().fromJson(response, OssBean.class);
                    if (bean.getCode().equals("200")) {
                        Toaster.show("图片上传成功");
                        // The URL is also kept in imgUrl after the upload succeeds.
                        imgUrl = bean.getData().getOssUrl();
                        editBaseInfo("头像", imgUrl);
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
     * Sends the whole profile in one JSON body: the field named by type takes value, and every
     * other field is copied from baseInfoBean, so a single edit never blanks the rest.
     */
    private void editBaseInfo(String type, String value) {
        showLoading();
        Map<String, String> params = getParam();
        // The birthday arrives as year, unpadded month and day joined by Chinese unit characters,
        // and is reformatted to zero-padded yyyy-MM-dd for the request.
        if (type.equals("出生日期")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年M月d日");
            String result = null;
            try {
                result = sdf.format(sdf2.parse(value));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            params.put("birthday", result);
        } else {
            // Birthday is read from baseInfoBean unchanged when another field is being edited.
            params.put("birthday", baseInfoBean.getData().getBirthday());
        }

        if (type.equals("情趣态度")) {
            params.put("emotionAttitude", value);
        } else {
            params.put("emotionAttitude", baseInfoBean.getData().getEmotionAttitude());
        }

        if (type.equals("感情状况")) {
            params.put("emotionStatus", value);
        } else {
            params.put("emotionStatus", baseInfoBean.getData().getEmotionStatus());
        }

        if (type.equals("身高")) {
            // The unit suffix is stripped, so "170cm" is sent as "170".
            params.put("height", value.replaceAll("cm", ""));
        } else {
            params.put("height", baseInfoBean.getData().getHeight());
        }

        // homePageImage is always sent empty, whatever type is edited.
        params.put("homePageImage", "");

        if (type.equals("交友目的")) {
            params.put("makeFriendPurpose", value);
        } else {
            params.put("makeFriendPurpose", baseInfoBean.getData().getMakeFriendPurpose());
        }

        if (type.equals("头像")) {
            params.put("profile", value);
        } else {
            params.put("profile", baseInfoBean.getData().getProfile());
        }

        if (type.equals("省份")) {
            params.put("province", value);
        } else {
            params.put("province", baseInfoBean.getData().getProvince());
        }


        // Sex is always copied from baseInfoBean; no type value changes it here.
        params.put("sex", baseInfoBean.getData().getSex());

        if (type.equals("取向身份")) {
            params.put("sexualOrientation", value);
        } else {
            params.put("sexualOrientation", baseInfoBean.getData().getSexualOrientation());
        }

        // A later put on the same key replaces this empty value, so the wallpaper sent is either
        // the new value or the stored one.
        params.put("wallpaper", "");

        if (type.equals("体重")) {
            // The unit suffix is stripped, so "60kg" is sent as "60".
            params.put("weight", value.replaceAll("kg", ""));
        } else {
            params.put("weight", baseInfoBean.getData().getWeight());
        }

        if (type.equals("壁纸")) {
            params.put("wallpaper", value);
        } else {
            params.put("wallpaper", baseInfoBean.getData().getWallpaper());
        }


        // The string map becomes a flat JSON object with one key per profile field.
        String json = new Gson().toJson(params);
        OkHttpUtils.postString().url(ConstantUrl.editBaseInfo)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", AppUtils.getToken())
                .content(json)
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
                            EditNickNameBean bean = getGson().fromJson(response, EditNickNameBean.class);
                            if (bean.getCode().equals("200")) {
                                // On success the event lets other screens react to the edit, and
                                // visitHomePage reloads the header so the new avatar or wallpaper
                                // shows.
                                EventBus.getDefault().post(new EditInfoSuccessEvent());
                                Toaster.show("修改成功");
                                visitHomePage();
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
     * Requests the messaging credentials with the app's Authorization token; on code 200 the
     * returned account id and token go to imLogin.
     */
    private void getToken() {
        showLoading();
        Map<String, String> params = getParam();
        PostFormBuilder request = OkHttpUtils.post().url(ConstantUrl.getToken);
        request.params(params)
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
                    GetTokenBean bean = getGson().fromJson(response, GetTokenBean.class);
                    if (bean.getCode().equals("200")) {
                        imLogin(bean.getData().getAccid(), bean.getData().getToken());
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
     * The first argument receives the account id from getToken and is used as the login account.
     */
    private void imLogin(String appKey, String token) {
        IMKitClient.loginIM(LoginInfo.LoginInfoBuilder.loginInfoDefault(appKey, token).build(), new LoginCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo param) {
                EventBus.getDefault().post(new ImLoginSuccessEvent());
                // After login: read status display is switched off, the unread count is shown at
                // once, and the observer is registered so each later batch of incoming messages
                // refreshes it.
                SettingRepo.setShowReadStatus(false);
                getMessageNum();
                NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Toaster.show("消息服务登录失败，请稍后重试");
            }
        });
    }


    /**
     * Builds the messaging account id by prefixing ConstantUrl.imSign to the given id, fetches
     * that user's profile, then opens the chat; a failure or exception shows a network error
     * toast.
     */
    private void goChat(String feedBackId) {
        CommonRepo.getUserInfo(ConstantUrl.imSign + feedBackId, new FetchCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo param) {
                // The same prefixed id is used both to fetch the profile and as the chat session
                // id.
                goChat(param, ConstantUrl.imSign + feedBackId);
            }

            @Override
            public void onFailed(int code) {
                Toaster.show("网络错误，请稍后重试");
            }

            @Override
            public void onException(Throwable exception) {
                Toaster.show("网络错误，请稍后重试");
            }
        });
    }

    /**
     * Opens the one-to-one chat page through the router, passing the profile and the account id as
     * route parameters.
     */
    private void goChat(UserInfo userInfo, String sessionId) {
        XKitRouter.withKey("imkit://chat/p2pChat.page")
                .withParam("chat_account", userInfo)
                .withParam("chat_account_id", sessionId)
                .withContext(getContext())
                .navigate();
    }

    /**
     * Pushes the avatar URL and nickname from homepage into the messaging profile; success and
     * failure are both ignored.
     */
    private void upDataUser(String url,String nickName) {
        Map<UserField, Object> map = new HashMap<>();
        map.put(UserField.Avatar, url);
        map.put(UserField.Name, nickName);
        CommonRepo.updateUserInfo(map, new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Registered by imLogin and removed in onDestroy; each batch of incoming messages recalculates
     * the unread count.
     */
    Observer<List<IMMessage>>  incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            getMessageNum();
        }
    };


    /**
     * A chat request from another screen first passes through functionLimit, which opens the chat
     * only if chatting is not blocked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoChatEvent event) {
        functionLimit(event.getUid());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConversationListClickEvent event) {
        // A conversation-list click opens the chat directly with the profile and id carried by the
        // event, without the limit check.
        goChat(event.getUserInfo(), event.getId());
    }

    /**
     * Written by getLoginCoupleBaseInfo and bindCp and read by the CP shortcut to choose between
     * the couple page and the bind dialog.
     */
    boolean isHaveCp = false;
    String coupleId = "";

    /**
     * Code 200 with data stores the couple id and sets isHaveCp; code 200 without data clears
     * isHaveCp; any other code shows the server message; a null bean changes nothing.
     */
    private void getLoginCoupleBaseInfo() {
        CpBiz.getInstance().queryCp(false, new CpBiz.CallBack() {
            @Override
            public void cpResult(GetLoginCoupleBaseInfoBean bean, boolean isShow) {
                if (bean != null && bean.getCode().equals("200")) {
                    if (bean.getData() != null) {
                        // When data later comes back null, coupleId keeps its old value, but
                        // isHaveCp being false keeps the shortcut from using it.
                        coupleId=bean.getData().getId();
                        isHaveCp = true;
                    } else {
                        isHaveCp = false;
                    }
                } else {
                    if (bean != null) {
                        Toaster.show(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String error) {
                Toaster.show(error);
            }
        });
    }

    /**
     * The matching code is sent both at the end of the URL and as a form parameter.
     */
    private void bindCp(String matchCode) {
        showLoading();
        Map<String, String> params = getParam();
        params.put("matchCode", matchCode);
        PostFormBuilder request = OkHttpUtils.post().url(ConstantUrl.bindCp + matchCode);
        request.params(params)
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
                    BindCpBean bean = getGson().fromJson(response, BindCpBean.class);
                    if (bean.getCode().equals("200")) {
                        // Binding counts as done only when the code is 200 and data is true; a 200
                        // with false data shows the server message.
                        if (bean.isData()) {
                            Toaster.show("恭喜您，CP绑定成功!");
                            isHaveCp = true;
                            // The bind response carries no couple id, so the couple info is
                            // queried again to fill coupleId before the CP shortcut needs it.
                            getLoginCoupleBaseInfo();
                        } else {
                            Toaster.show(bean.getMsg());
                        }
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
     * Loads the detailed profile that editBaseInfo relies on, caches it in UserCache and sets the
     * VIP flag; an empty response body is skipped silently.
     */
    private void baseInfo() {
        OkHttpUtils.get().url(ConstantUrl.baseInfo)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                if (!TextUtils.isEmpty(response)) {
                    Logger.d("我的资料:" + response);
                    try {
                        // The field is replaced before the code is checked, so even a failed
                        // response overwrites the previous bean.
                        baseInfoBean = getGson().fromJson(response, BaseInfoBean.class);
                        if (baseInfoBean.getCode().equals("200")) {
                            if (baseInfoBean.getData() != null) {
                                UserCache.setUserBean(baseInfoBean.getData());
                                // VIP is false only when the member level is none of "2", "3", "4"
                                // and authType is empty; level "1" with an empty authType gives
                                // false, and level "1" with any authType gives true.
                                if (!baseInfoBean.getData().getMemberLevel().equals("2") &&
                                        !baseInfoBean.getData().getMemberLevel().equals("3") &&
                                        !baseInfoBean.getData().getMemberLevel().equals("4") &&
                                        TextUtils.isEmpty(baseInfoBean.getData().getAuthType())) {
                                    AppUtils.setVipFlag(false);
                                } else {
                                    AppUtils.setVipFlag(true);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toaster.show("服务器错误,请稍后再试");
                    }
                }
            }
        });
    }


    /**
     * Asks for today's visitors in one page of up to 1000 and shows at most three avatars.
     */
    private void visitor() {
        OkHttpUtils.get().url(ConstantUrl.visitor)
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
                    VisitorBean bean = getGson().fromJson(response, VisitorBean.class);
                    if (bean.getCode().equals("200")) {
                        if (bean.getData() != null) {
                            // The number of visitors picks how many avatar slots appear: 0 hides
                            // all three, 1 or 2 fill that many, and any larger count fills the
                            // first three.
                            switch (bean.getData().size()) {

                                case 0:
                                    viewBinding.ivVisitor1.setVisibility(View.GONE);
                                    viewBinding.ivVisitor2.setVisibility(View.GONE);
                                    viewBinding.ivVisitor3.setVisibility(View.GONE);
                                    break;

                                case 1:
                                    viewBinding.ivVisitor1.setVisibility(View.VISIBLE);
                                    viewBinding.ivVisitor2.setVisibility(View.GONE);
                                    viewBinding.ivVisitor3.setVisibility(View.GONE);
                                    Glide.with(getContext())
                                            .load(bean.getData().get(0).getUserProfile())
                                            .placeholder(R.mipmap.head_demo)
                                            .into(viewBinding.ivVisitor1);
                                    break;

                                case 2:
                                    viewBinding.ivVisitor1.setVisibility(View.VISIBLE);
                                    viewBinding.ivVisitor2.setVisibility(View.VISIBLE);
                                    viewBinding.ivVisitor3.setVisibility(View.GONE);
                                    Glide.with(getContext())
                                            .load(bean.getData().get(0).getUserProfile())
                                            .placeholder(R.mipmap.head_demo)
                                            .into(viewBinding.ivVisitor1);
                                    Glide.with(getContext())
                                            .load(bean.getData().get(1).getUserProfile())
                                            .placeholder(R.mipmap.head_demo)
                                            .into(viewBinding.ivVisitor2);
                                    break;

                                default:
                                    viewBinding.ivVisitor1.setVisibility(View.VISIBLE);
                                    viewBinding.ivVisitor2.setVisibility(View.VISIBLE);
                                    viewBinding.ivVisitor3.setVisibility(View.VISIBLE);
                                    Glide.with(getContext())
                                            .load(bean.getData().get(0).getUserProfile())
                                            .placeholder(R.mipmap.head_demo)
                                            .into(viewBinding.ivVisitor1);
                                    Glide.with(getContext())
                                            .load(bean.getData().get(1).getUserProfile())
                                            .placeholder(R.mipmap.head_demo)
                                            .into(viewBinding.ivVisitor2);
                                    Glide.with(getContext())
                                            .load(bean.getData().get(2).getUserProfile())
                                            .placeholder(R.mipmap.head_demo)
                                            .into(viewBinding.ivVisitor3);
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
     * Asks the server whether chat is restricted for this user; on code 200, false data opens the
     * chat and true data shows the blocked-chat message.
     */
    private void functionLimit(String uid) {
        OkHttpUtils.get().url(ConstantUrl.functionLimit + "chat")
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
                        if (!bean.isData()) {
                            goChat(uid);
                        } else {
                            Toaster.show("您的聊天功能已被禁止，详情请咨询管理人员");
                        }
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
     * Loads the user's space page by user id, sent in both the path and a form parameter, and
     * fills the header, counts, location line, signature and album from it.
     */
    private void visitHomePage() {
        Map<String, String> params = getParam();
        params.put("userId", AppUtils.getUserInfo().getUserId());
        PostFormBuilder request = OkHttpUtils.post().url(ConstantUrl.visitHomePage + AppUtils.getUserInfo().getUserId());
        request.params(params)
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
                Logger.d("我的visit资料：" + response);
                try {
                    VisitHomePageBean bean = getGson().fromJson(response, VisitHomePageBean.class);
                    // This is assigned only when code is 200, so visitHomePageBean holds the
                    // latest successful response. The photo click handlers read from
                    // it.
                    if (bean.getCode().equals("200")) {
                        visitHomePageBean = bean;
                        Glide.with(getContext())
                                .load(bean.getData().getUserProfile())
                                .placeholder(R.mipmap.head_demo)
                                .into(viewBinding.ivHead);
                        Glide.with(getContext())
                                .load(bean.getData().getUserProfile())
                                .placeholder(R.mipmap.head_demo)
                                .into(viewBinding.ivHead2);
                        Glide.with(getContext())
                                .load(bean.getData().getWallpaper())
                                .placeholder(R.mipmap.space_bg_normal)
                                .into(viewBinding.ivWallpaper);
                        Glide.with(getContext())
                                .load(bean.getData().getWallpaper())
                                .placeholder(R.mipmap.space_bg_normal)
                                .into(viewBinding.ivWallpaper2);


                        // The wallpaper URL and emotion attitude go to queryRights, where the
                        // attitude is passed on as the banner's role.
                        queryRights(bean.getData().getWallpaper(), bean.getData().getEmotionAttitude());
                        viewBinding.tvNickName1.setText(bean.getData().getNickName());
                        viewBinding.tvNickName.setText(bean.getData().getNickName());
                        viewBinding.tvHy.setText(bean.getData().getTotalFriends());
                        viewBinding.tvFS.setText(bean.getData().getTotalFans());
                        viewBinding.tvGZ.setText(bean.getData().getTotalInterestUsers());
                        // onClick(View) strips this "ID:" prefix when copying.
                        viewBinding.tvId.setText("ID:" + bean.getData().getPlatNo());
                        viewBinding.tvFK.setText(bean.getData().getTotalVisitors());
                        // Both new-visitor badges appear only when the newly added visitor count
                        // is above zero, and show that count.
                        viewBinding.tvVisitorNum.setVisibility(bean.getData().getNewlyAddedVisitors() > 0 ? View.VISIBLE : View.GONE);
                        viewBinding.tvVisitorNum2.setVisibility(bean.getData().getNewlyAddedVisitors() > 0 ? View.VISIBLE : View.GONE);
                        viewBinding.tvVisitorNum.setText(String.valueOf(bean.getData().getNewlyAddedVisitors()));
                        viewBinding.tvVisitorNum2.setText(String.valueOf(bean.getData().getNewlyAddedVisitors()));

                        String province;
                        // The location shown is the first space-separated word of the last-online
                        // IP province, unless it is empty or the placeholder "XX XX"; "Guangdong
                        // Shenzhen" gives "Guangdong", otherwise the profile province is used.
                        if (!TextUtils.isEmpty(bean.getData().getLastOnlineIpProvince()) &&
                                !bean.getData().getLastOnlineIpProvince().equals("XX XX")) {
                            province = bean.getData().getLastOnlineIpProvince().split(" ")[0];
                        } else {
                            province = bean.getData().getProvince();
                        }

                        // The two known sex values get an icon; for any other value the icon is
                        // hidden and the sex text leads the age, attitude and location line.
                        if (bean.getData().getSex().equals("男")) {
                            viewBinding.ivSex.setVisibility(View.VISIBLE);
                            viewBinding.ivSex.setImageResource(R.mipmap.boy_big);
                            viewBinding.tvSex.setText(" " + DateUtil.calculateAge(bean.getData().getBirthday()) + "   " + bean.getData().getEmotionAttitude() + "   " + province);
                        } else if (bean.getData().getSex().equals("女")) {
                            viewBinding.ivSex.setVisibility(View.VISIBLE);
                            viewBinding.ivSex.setImageResource(R.mipmap.girl_big);
                            viewBinding.tvSex.setText(" " + DateUtil.calculateAge(bean.getData().getBirthday()) + "   " + bean.getData().getEmotionAttitude() + "   " + province);
                        } else {
                            viewBinding.ivSex.setVisibility(View.GONE);
                            viewBinding.tvSex.setText(
                                    bean.getData().getSex() + " " +
                                            DateUtil.calculateAge(bean.getData().getBirthday()) + "   " +
                                            bean.getData().getEmotionAttitude() + "   " +
                                            province);
                        }

                        // An empty signature is replaced by a fixed placeholder text.
                        if (TextUtils.isEmpty(bean.getData().getPersonalSignature())) {
                            viewBinding.tvSignText.setText("暂无个性签名");
                        } else {
                            viewBinding.tvSignText.setText(bean.getData().getPersonalSignature());
                        }

                        // The grid is emptied before it is rebuilt, so repeated refreshes do not
                        // stack duplicate photos.
                        picList.clear();
                        mySpacePicAdapter.setList(picList);


                        //照片
                        viewBinding.ivPic1.setVisibility(bean.getData().getUserAlbumVOList().size() >= 1 ? View.VISIBLE : View.GONE);
                        // Each fixed image view is shown only when the album has enough photos to
                        // fill it.
                        if (bean.getData().getUserAlbumVOList().size() >= 1) {
                            Glide.with(getContext()).
                                    load(bean.getData().getUserAlbumVOList().get(0).getImageUrl()).
                                    into(viewBinding.ivPic1);
                        }
                        viewBinding.ivPic2.setVisibility(bean.getData().getUserAlbumVOList().size() >= 2 ? View.VISIBLE : View.GONE);
                        if (bean.getData().getUserAlbumVOList().size() >= 2) {
                            Glide.with(getContext()).
                                    load(bean.getData().getUserAlbumVOList().get(1).getImageUrl()).
                                    into(viewBinding.ivPic2);
                        }
                        viewBinding.ivPic3.setVisibility(bean.getData().getUserAlbumVOList().size() >= 3 ? View.VISIBLE : View.GONE);
                        if (bean.getData().getUserAlbumVOList().size() >= 3) {
                            Glide.with(getContext()).
                                    load(bean.getData().getUserAlbumVOList().get(2).getImageUrl()).
                                    into(viewBinding.ivPic3);
                        }

                        // With four or more photos the grid gets every photo from index 3 on; for
                        // five photos it holds indices 3 and 4, and tapping grid position 1 opens
                        // photo index 4.
                        if (bean.getData().getUserAlbumVOList().size() >= 4) {
                            for (int i = 0; i < bean.getData().getUserAlbumVOList().size(); i++) {
                                // Indices 0 to 2 are skipped because ivPic1 to ivPic3 already show
                                // them.
                                if (i == 0 || i == 1 || i == 2) {
                                    //有前三张图片
                                } else {
                                    picList.add(bean.getData().getUserAlbumVOList().get(i).getImageUrl());
                                }
                            }
                            mySpacePicAdapter.setList(picList);
                        }

                        // With no photos, the grid shows the empty view; else none.
                        mySpacePicAdapter.setUseEmpty(bean.getData().getUserAlbumVOList().size() == 0);
                        if (bean.getData().getUserAlbumVOList().size() == 0) {
                            mySpacePicAdapter.setEmptyView(R.layout.view_empty);
                            for (int i = 0; i < bean.getData().getUserAlbumVOList().size(); i++) {
                                picList.add(bean.getData().getUserAlbumVOList().get(i).getImageUrl());
                            }
                            mySpacePicAdapter.setList(picList);
                        }

                        // The first page of posts waits for this success because postPageList
                        // reads visitHomePageBean to choose the opening tab.
                        if (!isLoad) {
                            isLoad = true;
                            postPageList(AppUtils.getUserInfo().getUserId());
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
     * Fetches the rights record for this user, passes it to ViewUtils.setVipSignForSpace for the
     * VIP badges and wallpaper views, and feeds the same record to the banner.
     */
    private void queryRights(String imageUrl, String role) {
        List<String> list = new ArrayList<>();
        list.add(AppUtils.getUserInfo().getUserId());
        Map<String, Object> params = new HashMap<>();
        // The body is a JSON object with a userIds array holding only the current user's id.
        params.put("userIds", list);
        String json = new Gson().toJson(params);
        OkHttpUtils.postString().url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", AppUtils.getToken())
                .content(json)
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
                            QueryRightsBean bean = getGson().fromJson(response, QueryRightsBean.class);
                            if (bean.getCode().equals("200")) {

                                // An empty result gets a single null entry, so get(0) below works
                                // and ViewUtils and the banner receive null for the rights record.
                                if (bean.getData().size() == 0) {
                                    bean.getData().add(null);
                                }


                                ViewUtils.setVipSignForSpace(
                                        viewBinding.ivVipSign,
                                        viewBinding.ivScoreSign,
                                        viewBinding.ivHeadScoreSign,
                                        viewBinding.ivWallpaper,
                                        viewBinding.ivWallpaper2,
                                        viewBinding.tvAddPic,
                                        bean.getData().get(0), imageUrl, role);
                                // The banner has three pages, each backed by the same rights
                                // record; pages differ only by position in the adapter.
                                List<QueryRightsBean.DataBean> bannerList = new ArrayList<>();
                                bannerList.add(bean.getData().get(0));
                                bannerList.add(bean.getData().get(0));
                                bannerList.add(bean.getData().get(0));


                                // The banner is set up once per fragment view. Later responses only
                                // replace its data, so the role and click listener from the first
                                // call stay in place.
                                if (mySpaceBannerAdapter == null) {
                                    // The role captured here is the emotion attitude from the
                                    // visitHomePage that first built the banner.
                                    mySpaceBannerAdapter = new MySpaceBannerAdapter(bannerList, getContext(), role);
                                    viewBinding.banner.setAdapter(mySpaceBannerAdapter)
                                            .addBannerLifecycleObserver(getActivity())
                                            .setIndicator(new CircleIndicator(getContext()))
                                            .setIntercept(false)
                                            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                                            .setOnBannerListener(new OnBannerListener() {
                                                @Override
                                                public void OnBannerClick(Object data, int position) {
                                                    // Page 1 opens the svip service page, page 2 the vip
                                                    // one, and page 0 goes to rating.
                                                    if (position == 1 || position == 2) {
                                                        if (position == 1) {//svip
                                                            Goto.goVipService(getContext(), "svip");
                                                        } else {//vip
                                                            Goto.goVipService(getContext(), "vip");
                                                        }
                                                    } else {//去评论
                                                        // Every activity above MainActivity is finished
                                                        // first, then GoRatingFragmentEvent is posted for
                                                        // the main screen to handle.
                                                        ActivityUtils.finishToActivity(MainActivity.class, false, true);
                                                        EventBus.getDefault().post(new GoRatingFragmentEvent());
                                                    }
                                                }
                                            });
                                } else {
                                    mySpaceBannerAdapter.setData(bannerList);
                                }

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
     * Loads one page of the user's posts, appends it to dataList and refreshes the list; null data
     * marks the list as complete, and the first page also picks the opening tab.
     */
    private void postPageList(String userId) {
        showLoading();
        apiRepository.postPageList(userId, page, new ApiCallback<PostPageListBean>() {
            @Override
            public void onSuccess(PostPageListBean data) {
                // The loading dialog and the load-more state of refreshLayout are both ended here,
                // on success or error alike.
                dismissLoading(viewBinding.refreshLayout);
                try {
                    if (data.getData() != null) {
                        dataList.addAll(data.getData());
                        homeDynamicAdapter.setList(dataList);
                        // Opening tab on the first page: photos if the album has any, else posts
                        // if any arrived, else photos; for an empty album and three posts, the
                        // posts tab opens.
                        if (isFirst) {
                            isFirst = false;
                            // visitHomePageBean is set by this point because the first call to
                            // postPageList comes from visitHomePage after it stores the bean.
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
                        // Null data ends paging; an empty but non-null list keeps load-more
                        // available.
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }

            @Override
            public void onError(String message) {
                dismissLoading(viewBinding.refreshLayout);
                // Rolls back the increment from load-more so the same page is requested again;
                // page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                Toaster.show(message);
            }
        });
    }


    /**
     * isCollection is the state before the tap; after code 200 the toast wording follows it and
     * the row's flag is flipped locally, without reloading the list.
     */
    private void collectOrCancel(String id, boolean isCollection, int position) {
        OkHttpUtils.get().url(ConstantUrl.collectOrCancel + id)
                .addParams("id", id)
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
                        // Inside these callbacks the int parameter id shadows the post id string,
                        // so the post id is not reachable by that name here.
                        if (isCollection) {
                            Toaster.show("取消收藏成功");
                        } else {
                            Toaster.show("收藏成功");
                        }
                        // position is the row index captured when the popup opened.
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
     * Deletes the post by id, sent in both the path and a form parameter; on code 200 the row is
     * removed from the adapter and PostDetailDelEvent carries the id to other screens.
     */
    private void deletePost(String postId, int position) {
        showLoading();
        Map<String, String> params = getParam();
        params.put("id", postId);
        PostFormBuilder request = OkHttpUtils.post().url(ConstantUrl.deletePost + postId);
        request.params(params)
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
                        Toaster.show("删除成功");
                        // Only the adapter row at the captured position is removed; the list is
                        // not reloaded from the server.
                        homeDynamicAdapter.remove(position);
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
     * Toggles the like on the server, then mirrors the change locally instead of reloading the
     * list.
     */
    private void likeOrCancel(String id, int position) {
        OkHttpUtils.get().url(ConstantUrl.likeOrCancel + id)
                .addParams("id", id)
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
                        // The flag is flipped first, so the new value decides the count change: a
                        // post at "5" that becomes liked is stored as "6", and one that becomes
                        // unliked goes to "4".
                        dataList.get(position).setSelfLikeFlag(!dataList.get(position).isSelfLikeFlag());
                        // totalLikes is held as a string; a non-numeric value throws here and ends
                        // in the generic server-error toast.
                        int count = Integer.valueOf(dataList.get(position).getTotalLikes());
                        if (dataList.get(position).isSelfLikeFlag()) {
                            count++;
                        } else {
                            count--;
                        }
                        dataList.get(position).setTotalLikes(count + "");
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
     * Type 1 shows the photos tab; any other value shows the posts tab. The active title is dark,
     * bold and 21, the other grey, normal and 17, and each tab's indicator and content view is
     * switched to match.
     */
    private void initMode(int type) {
        if (type == 1) {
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
            // Load-more is off on the photos tab so scrolling the album cannot fetch more posts.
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
     * Asks for the unread count of the given message type as a JSON body with msgType.
     */
    private void queryCountNoRead(String type) {
        Map<String, String> map = getParam();
        map.put("msgType", type);
        String json = new Gson().toJson(map);
        OkHttpUtils.postString().url(ConstantUrl.queryCountNoRead)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", AppUtils.getToken())
                .content(json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        Toaster.show("网络错误 ，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            QueryCountNoReadBean bean = getGson().fromJson(response, QueryCountNoReadBean.class);
                            if (bean.getCode().equals("200")) {
                                // Only the "visit_homepage" type updates the view: data other than
                                // "0" shows the visitor badge as "+" plus the count, so "3"
                                // becomes "+3", and "0" hides it.
                                switch (type) {
                                    case "visit_homepage":
                                        if (!bean.getData().equals("0")) {
                                            viewBinding.tvVisitorNum.setVisibility(View.VISIBLE);
                                            viewBinding.tvVisitorNum.setText("+" + bean.getData());
                                        } else {
                                            viewBinding.tvVisitorNum.setVisibility(View.GONE);
                                        }
                                        break;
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
     * After a payment, base info is reloaded so the VIP flag used by the wallpaper option reflects
     * the new membership.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaySuccessEvent event) {
        baseInfo();
    }

}
