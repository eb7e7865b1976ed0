/*
 * A bottom sheet for choosing a coin package from the GoodsListBean passed in, laid out as a
 * three-column grid. The choose flags in dataList mark one item, and the pay button label shows
 * that item's price. Tapping the pay button reports the chosen item to OnSelectListener and
 * dismisses. baseInfo fetches the user's info, stores it in UserCache and shows the coin balance.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.BuyCoinPopAdapter;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.PopupBuyCoinBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BuyCoinPopup extends BottomPopupView {
    Context context;
    GoodsListBean bean;
    private List<GoodsListBean.DataBean> dataList = new ArrayList<>();
    private PopupBuyCoinBinding viewBinding;
    private BuyCoinPopAdapter buyCoinPopAdapter;
    private OnSelectListener onSelectListener;

    public BuyCoinPopup(@NonNull Context context, GoodsListBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupBuyCoinBinding.bind(getPopupImplView());
        // Requires non-empty bean data, because get(0) follows. The list holds the same DataBean
        // objects, so setChoose also changes the items in the passed bean.
        dataList.addAll(bean.getData());
        dataList.get(0).setChoose(true);
        // Label for the preselected first item. For example, a price of 6 gives "立即支付6元".
        viewBinding.tvSend.setText("立即支付" + dataList.get(0).getPrice() + "元");
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(context,3));
        buyCoinPopAdapter = new BuyCoinPopAdapter(dataList);
        viewBinding.rvData.setAdapter(buyCoinPopAdapter);
        buyCoinPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Exactly one item is marked chosen, and the label then follows the tapped item's
                // price.
                for (int i = 0; i < dataList.size(); i++) {
                    if (i == position) {
                        dataList.get(i).setChoose(true);
                    } else {
                        dataList.get(i).setChoose(false);
                    }
                }
                buyCoinPopAdapter.setList(dataList);
                viewBinding.tvSend.setText("立即支付" + dataList.get(position).getPrice() + "元");
            }
        });
        viewBinding.tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null) {
                    // Takes the last chosen index and falls back to 0 when none is marked. The
                    // click handling keeps a single mark, so normally that is the tapped item.
                    int position = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).isChoose()) {
                            position = i;
                        }
                    }
                    onSelectListener.onItemSelected(dataList.get(position));
                }
                // Dismisses even when no listener is set, in which case the tap only closes the
                // sheet.
                dismiss();
            }
        });
        // Runs after the grid is built. Until the reply arrives, tvMoney shows the layout's
        // default text.
        baseInfo();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onItemSelected(GoodsListBean.DataBean bean);
    }

    private void baseInfo() {
        OkHttpUtils.get().url(ConstantUrl.baseInfo).
                addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int i) {
                Logger.json(response);
                try {
                    // This local bean hides the field of the same name; only the response is read
                    // here.
                    BaseInfoBean bean = new Gson().fromJson(response, BaseInfoBean.class);
                    if (bean.getCode().equals("200")) {
                        // Updates the shared user cache as a side effect, not just the balance
                        // label.
                        UserCache.setUserBean(bean.getData());
                        viewBinding.tvMoney.setText("余额:"+bean.getData().getVirtualCoinBalance());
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
        return R.layout.popup_buy_coin;
    }
}
