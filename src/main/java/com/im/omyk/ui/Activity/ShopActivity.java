/*
 * Shows the points shop: a two-column grid of items built locally by Shop.createList(), plus the
 * user's current points. Each time the screen resumes, it fetches the user's base info with the
 * stored token, writes the returned user data into UserCache and puts the points on screen.
 * Tapping an item only shows a toast telling the user to contact support; the task button opens
 * the points-earning task screen.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.ShopItemAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.Shop;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.ActivityShopBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ShopActivity extends CommonActivity<ActivityShopBinding> implements View.OnClickListener {
    private ShopItemAdapter shopItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        // The 2 sets the column count of the grid.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(this, 2));
       // The items come from a local list, not from the network, so they stay the same across
       // resumes.
       shopItemAdapter = new ShopItemAdapter(Shop.createList());
        viewBinding.rvData.setAdapter( shopItemAdapter);
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate refreshes the points every time the screen comes
        // back to the foreground, for example after returning from the task screen opened by
        // btnTask.
        baseInfo();
    }

    private void initListener() {
        viewBinding.tvBack.setOnClickListener(this);
        viewBinding.btnTask.setOnClickListener(this);
        // Item taps open nothing; redemption is left to customer support.
        shopItemAdapter .setOnItemClickListener((adapter, view, position) -> {
           Toaster.show("请联系客服进行兑换");
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.btn_task:
                Goto.goTaskGetScore(this);
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户基本信息
     */
    private void baseInfo() {
        // The stored token is sent as the Authorization header.
        OkHttpUtils.get().url(ConstantUrl.baseInfo)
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
                            BaseInfoBean baseInfoBean = getGson().fromJson(response, BaseInfoBean.class);
                            if (baseInfoBean.getCode().equals("200")) {
                                // The cache is updated before the label, so other screens that
                                // read UserCache see the same data that is shown here.
                                UserCache.setUserBean(baseInfoBean.getData());
                                viewBinding.tvJifenNum.setText(baseInfoBean.getData().getPoints());
                            } else {
                                Toaster.show(baseInfoBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }
}
