/*
 * A bottom sheet for sending a gift. It shows the gifts of a GoodsListBean as paged banner pages,
 * tracks the selected gift id and a quantity, and gives both to a listener on send. onCreate
 * registers on the default EventBus, requests the balance, selects the first gift and builds the
 * banner. Later selections arrive as HomeTypeItemEvent on the main thread; each one rewrites the
 * choose flags and refreshes the pages. onDestroy undoes the bus registration, so the popup is
 * registered only while it is created.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.HomeTypeBannerAdapter;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.PopSendGiftBinding;
import com.im.omyk.event.HomeTypeItemEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.orhanobut.logger.Logger;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendGiftPopup extends BottomPopupView {

    Context context;

    public SendGiftPopup(@NonNull Context context, GoodsListBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
    }

    private PopSendGiftBinding viewBinding;
    /**
     * Gift list supplied by the caller. Its items are changed in place through setChoose, so the
     * caller's objects carry the selection too.
     */
    private GoodsListBean bean;
    HomeTypeBannerAdapter homeTypeBannerAdapter;
    /**
     * Id of the selected gift. It starts as the first gift's id and is replaced by each
     * HomeTypeItemEvent.
     */
    private String sendId = "";

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registration lets onEvent receive HomeTypeItemEvent posts. It must be matched by the
        // unregister in onDestroy, or the default bus keeps a reference to the dismissed popup.
        EventBus.getDefault().register(this);
        baseInfo();
        viewBinding = PopSendGiftBinding.bind(getPopupImplView());
        viewBinding.ivExit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                }
        );

        // Marks exactly one gift as chosen at the start: the first. The list must not be empty,
        // because get(0) below would throw IndexOutOfBoundsException.
        for (int i = 0; i < bean.getData().size(); i++) {
            if (i == 0) {
                bean.getData().get(i).setChoose(true);
            } else {
                bean.getData().get(i).setChoose(false);
            }
        }
        sendId = bean.getData().get(0).getId();
        // The quantity defaults to 1. tvPrice holds the count, and its text is what gets sent.
        viewBinding.tvPrice.setText("1");
        initTypeBanner(bean.getData());

        viewBinding.tvPrice.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ChooseNumPopup reports either a preset count or the literal string
                        // "edit". "edit" opens an input dialog instead of setting the count
                        // directly.
                        ChooseNumPopup chooseNumPopup = new ChooseNumPopup(viewBinding.tvPrice.getContext());
                        chooseNumPopup.setOnSelectListener(new ChooseNumPopup.OnSelectListener() {
                            @Override
                            public void onItemSelected(String data) {
                                if (data.equals("edit")) {
                                    // The input dialog is destroyed on dismiss. Its onCreated
                                    // callback switches the EditText to TYPE_CLASS_NUMBER so only
                                    // digits can be typed, and the confirmed text goes straight
                                    // into tvPrice.
                                    XPopup.Builder builder = new XPopup.Builder(context).isDestroyOnDismiss(true)
                                            .autoOpenSoftInput(true)
                                            .setPopupCallback(new SimpleCallback() {
                                                @Override
                                                public void onCreated(BasePopupView popupView) {
                                                    super.onCreated(popupView);
                                                    ((InputConfirmPopupView) popupView).getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                                                }
                                            });
                                    builder
                                            .asInputConfirm("自定义数值", null, null,
                                                    "请输入自定义数值", new OnInputConfirmListener() {
                                                        @Override
                                                        public void onConfirm(String text) {
                                                            viewBinding.tvPrice.setText(text);
                                                        }
                                                    })
                                            .show();

                                } else {
                                    viewBinding.tvPrice.setText(data);
                                }
                            }
                        });
                        // The count picker is anchored above ivSign instead of at the touch point.
                        // It is destroyed on dismiss, so every tap builds a new instance.
                        XPopup.Builder xpopupBuilder = new XPopup.Builder(viewBinding.tvPrice.getContext())
                                .isDestroyOnDismiss(true)
                                //以Targetview作为定位参照，默认是以点击点为参照
                                .atView(viewBinding.ivSign)
                                //设置弹窗显示的位置
                                .popupPosition(PopupPosition.Top);

                        xpopupBuilder.asCustom(chooseNumPopup).show();
                    }
                }
        );
        viewBinding.tvSend.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener receives the selected gift id and the current tvPrice text.
                        // The popup dismisses whether or not a listener is set.
                        if (onSelectListener != null) {
                            onSelectListener.onItemSelected(sendId, viewBinding.tvPrice.getText().toString());
                        }
                        dismiss();
                    }
                }
        );
    }

    private void initTypeBanner(List<GoodsListBean.DataBean> data) {
        homeTypeBannerAdapter = new HomeTypeBannerAdapter(groupListByFive(data), getContext());
        // addBannerLifecycleObserver ties the banner to this popup's lifecycle, and
        // setIntercept(false) turns off its touch interception.
        viewBinding.bannerType.setAdapter(homeTypeBannerAdapter, false)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setIntercept(false)
                .setIndicatorGravity(1)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {

                    }
                });
    }


    public interface OnSelectListener {
        void onItemSelected(String item, String num);
    }

    private SendGiftPopup.OnSelectListener onSelectListener;

    public void setOnSelectListener(SendGiftPopup.OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_send_gift;
    }

    // Splits the gifts into pages of 8 for the banner
    private List<List<GoodsListBean.DataBean>> groupListByFive(List<GoodsListBean.DataBean> list) {
        List<List<GoodsListBean.DataBean>> groups = new ArrayList<>();
        // Each step takes up to 8 items. For example, 20 gifts give the index ranges 0–8, 8–16 and
        // 16–20, so the last page holds 4. An empty list gives no pages. subList returns views
        // backed by the list, so the pages share the same item objects.
        for (int i = 0; i < list.size(); i += 8) {
            groups.add(list.subList(i, Math.min(i + 8, list.size())));
        }
        return groups;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeTypeItemEvent event) {
        // Only the gift whose id equals the event id is marked chosen. If no id matches, every
        // gift ends up unchosen, while sendId still takes the event id.
        for (int i = 0; i < bean.getData().size(); i++) {
            if (bean.getData().get(i).getId().equals(event.getId())) {
                bean.getData().get(i).setChoose(true);
            } else {
                bean.getData().get(i).setChoose(false);
            }
        }
        // Regroups the pages and hands them to the adapter so it redraws the new choose flags.
        homeTypeBannerAdapter.setData(groupListByFive(bean.getData()));
        sendId = event.getId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    private void baseInfo() {

        // Sends a GET to the base-info endpoint with the stored token in the Authorization header.
        // The callbacks either show a toast or update the cache and the balance.
        OkHttpUtils.get()
                .url(ConstantUrl.baseInfo)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);

                        try {
                            // This local bean shadows the GoodsListBean field of the same name.
                            // Here it is the parsed BaseInfoBean.
                            BaseInfoBean bean = new Gson().fromJson(response, BaseInfoBean.class);
                            // Only the code "200" counts as success: the user data goes to
                            // UserCache and the virtual coin balance is shown. Any other code
                            // shows the server message. A parse failure or a null code lands in
                            // the catch, which shows a generic server-error toast.
                            if (bean.getCode().equals("200")) {
                                UserCache.setUserBean(bean.getData());
                                viewBinding.tvMoney.setText(bean.getData().getVirtualCoinBalance());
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
}
