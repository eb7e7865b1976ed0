/*
 * A bottom sheet that sends a friend request to the user in the VisitHomePageBean, with an
 * optional gift. onCreate fills the header and wires the horizontal gift list and the close and
 * submit buttons, then calls goodsList. goodsList fetches the friend-apply gifts, puts a blank
 * entry first and selects it, and only then calls doShowAnimation. The choose flag on each entry
 * of dataList holds the selection; the item click listener, goodsList and addFriend all read or
 * write it. addFriend posts the chosen gift id and the introduction text under a loading dialog,
 * and dismisses the popup when the reply code is "200".
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.AddFriendSuperLikeGiftAdapter;
import com.im.omyk.bean.AddFriendBean;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.bean.VisitHomePageBean;
import com.im.omyk.databinding.PopupAddFriendSuperLikeBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.ViewUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.LoadingDialog;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class AddFriendSuperLikePopup extends BottomPopupView {
    private Context context;
    VisitHomePageBean visitHomePageBean;
    private PopupAddFriendSuperLikeBinding viewBinding;
    /**
     * Backing list for giftAdapter. After a successful goodsList, index 0 is the blank "no gift"
     * entry, and exactly one entry has choose set.
     */
    private List<GoodsListBean.DataBean> dataList = new ArrayList<>();
    private AddFriendSuperLikeGiftAdapter giftAdapter;
    public AddFriendSuperLikePopup(@NonNull Context context, VisitHomePageBean visitHomePageBean) {
        super(context);
        this.context = context;
        this.visitHomePageBean = visitHomePageBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId, so the layout and this binding class
        // must match.
        viewBinding = PopupAddFriendSuperLikeBinding.bind(getPopupImplView());
        // With a null bean or data the header keeps its layout defaults, and addFriend sends
        // nothing, because it reads the user id from them.
        if (visitHomePageBean != null && visitHomePageBean.getData() != null) {
            Glide.with(context).load(visitHomePageBean.getData().getUserProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead);
            viewBinding.tvName.setText(visitHomePageBean.getData().getNickName());
            ViewUtils.setAgeLike(viewBinding.tvAge, viewBinding.tvLike, visitHomePageBean.getData().getSex(), visitHomePageBean.getData().getBirthday(), visitHomePageBean.getData().getSexualOrientation(), visitHomePageBean.getData().getEmotionAttitude());
        }

        viewBinding.rvGift.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        giftAdapter = new AddFriendSuperLikeGiftAdapter();
        viewBinding.rvGift.setAdapter(giftAdapter);
        // Hidden at first because the blank entry at position 0 is the default selection; the
        // click listener shows it only for a real gift.
        viewBinding.tvAlert.setVisibility(View.INVISIBLE);
        giftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing every flag before setting the clicked one keeps a single selection. For
                // example, tapping position 2 leaves choose true only on dataList[2] and makes
                // tvAlert visible.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setChoose(false);
                }
                dataList.get(position).setChoose(true);
                giftAdapter.setList(dataList);
                if (position == 0) {
                    viewBinding.tvAlert.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.tvAlert.setVisibility(View.VISIBLE);
                }
            }
        });
        viewBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        viewBinding.tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text is rejected with a toast, but text made only of spaces passes, since
                // isEmpty does not trim.
                if (TextUtils.isEmpty(viewBinding.etIntroduce.getText().toString())) {
                    Toaster.show("请简单介绍自己");
                    return;
                }
                addFriend(viewBinding.etIntroduce.getText().toString());
            }
        });
        // Runs last because its callback writes into giftAdapter, which must already exist.
        goodsList();
    }

    /**
     * Serialized to JSON. The empty strings leave those filters blank, itemType limits results to
     * friend-apply gifts, and page 1 with size 1000 asks for up to 1000 items in a single page.
     */
    private void goodsList() {
        Map<String, String> map = new HashMap<>();
        map.put("createEndTime", "");
        map.put("createStartTime", "");
        map.put("createSysUserId", "");
        map.put("createSysUserNickName", "");
        map.put("goodsCategoryId", "");
        map.put("goodsName", "");
        map.put("itemType", "gift_friend_apply");
        map.put("pageNum", "1");
        map.put("pageSize", "1000");
        OkHttpUtils.postString().url(ConstantUrl.goodsList).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On a network error the list stays empty and doShowAnimation is never
                        // called.
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Logger.json(response);
                        try {
                            GoodsListBean bean = new Gson().fromJson(response, GoodsListBean.class);
                            // The code is compared as a string. A null code throws inside the try
                            // and ends in the server-error toast.
                            if (bean.getCode().equals("200")) {
                                // 第一项为空礼物，默认选中
                                if (bean.getData() == null) {
                                    // With no data the list holds only the blank entry, so a
                                    // submit sends appGoodsId as "".
                                    GoodsListBean.DataBean userProfileBean = new GoodsListBean.DataBean();
                                    dataList.add(0, userProfileBean);
                                    dataList.get(0).setChoose(true);
                                    giftAdapter.setList(dataList);
                                    doShowAnimation();
                                } else {
                                    // Server items go in first, and the blank entry is then
                                    // inserted at 0, shifting them by one. For example, 3 gifts
                                    // give a list of 4, with the gifts at indexes 1 to 3. Any
                                    // choose flags from the server are reset so that only the
                                    // blank entry is selected.
                                    dataList.addAll(bean.getData());
                                    GoodsListBean.DataBean userProfileBean = new GoodsListBean.DataBean();
                                    dataList.add(0, userProfileBean);
                                    for (int j = 0; j < dataList.size(); j++) {
                                        dataList.get(j).setChoose(false);
                                    }
                                    dataList.get(0).setChoose(true);
                                    giftAdapter.setList(dataList);
                                    doShowAnimation();
                                }
                            } else {
                                // A non-200 reply shows the server message and skips
                                // doShowAnimation.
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
     * Returns without a request or any feedback when there is no profile data, because
     * respondentUserId comes from it.
     */
    private void addFriend(String applyDescription) {
        if (visitHomePageBean == null || visitHomePageBean.getData() == null) {
            return;
        }
        // 选中礼物的 id，未选中或为空礼物时为 ""
        String appGoodsId = "";
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isChoose()) {
                if (!TextUtils.isEmpty(dataList.get(i).getId())) {
                    appGoodsId = dataList.get(i).getId();
                }
                // Stops at the first chosen entry, so later entries are never checked, even when
                // the chosen one has no id.
                break;
            }
        }
        // Shown before the request and hidden at the start of both callbacks, so the dialog closes
        // whether the call succeeds or fails.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("applyDescription", applyDescription);
        map.put("respondentUserId", visitHomePageBean.getData().getUserId());
        map.put("voiceUrl", null);
        map.put("appGoodsId", appGoodsId);
        // Same JSON-body and Authorization-header pattern as goodsList, sent to the addFriend
        // endpoint.
        OkHttpUtils.postString().url(ConstantUrl.addFriend).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build()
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
                            AddFriendBean bean = new Gson().fromJson(response, AddFriendBean.class);
                            // Only a "200" reply closes the popup. Any other code leaves it open
                            // with the typed text, so the user can submit again.
                            if (bean.getCode().equals("200")) {
                                Toaster.show("好友请求已发送");
                                dismiss();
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

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_friend_super_like;
    }

    //loading 框
    protected LoadingDialog loadingDialog;
    /**
     * 显示加载 工具
     */
    protected void showLoading() {
        // Passes "" so that the default loading text is used.
        showLoading("");
    }

    /**
     * 显示加载 工具
     */
    protected void showLoading(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "加载中...";
        }
        // An existing dialog only gets new text. A new one is created and shown first, then given
        // its text.
        if (null != loadingDialog) {
            loadingDialog.setLoadingText(message);
        } else {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.toShow();
            loadingDialog.setLoadingText(message);
        }
    }


    /**
     * 隐藏加载 工具
     */
    protected void dismissLoading() {
        // Nulling the field makes the next showLoading build and show a fresh dialog. Any
        // exception while hiding is swallowed.
        try {
            if (null != loadingDialog) {
                loadingDialog.toHide();
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 隐藏加载 工具
     */
    protected void dismissLoading(SmartRefreshLayout smartRefreshLayout) {
        // Also ends the refresh and load-more states of the given layout. Unlike dismissLoading(),
        // it leaves loadingDialog set.
        if (null != loadingDialog) {
            loadingDialog.toHide();
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }
}
