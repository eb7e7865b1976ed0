/*
 * Wraps two server requests for membership rights and coin purchase, each sent as a JSON POST with
 * the login token. queryRights posts a list of user ids and hands the rights data or an error
 * message to a VipCallBack, rejecting an empty id list without any request. showBuyCoinDialog
 * fetches virtual-coin goods and shows them in a popup on the top activity, where picking one
 * opens payment through Goto.goPay. Its failures are shown as toasts. The singleton holds no state
 * of its own.
 */
package com.im.omyk.biz;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.BuyCoinPopup;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * VIP权益：
 */
public class VipRightsBiz {
    /**
     * Created lazily under a class lock by getInstance.
     */
    private static VipRightsBiz mInstance;

    /**
     * Receives either the rights list for the requested users or a message to show.
     */
    public interface VipCallBack {
        void onSuccess(List<QueryRightsBean.DataBean> list);
        void onError(String msg);
    }

    /**
     * 获取单例
     */
    public static VipRightsBiz getInstance() {
        if (null == mInstance) {
            synchronized (VipRightsBiz.class) {
                if (null == mInstance) {
                    mInstance = new VipRightsBiz();
                }
            }
        }
        return mInstance;
    }

    public void queryRights(List<String> userIds, VipCallBack callBack) {
        // Without a callback there is nowhere to report a result, so no request is sent.
        if(callBack==null){
            return;
        }
        // A null or empty id list fails at once through onError, on the calling thread.
        if(userIds!=null && !userIds.isEmpty()){
            Map<String, Object> params = new HashMap<>();
            // Sent as {"userIds":[...]}, so the whole batch goes in one request.
            params.put("userIds", userIds);
            OkHttpUtils
                    .postString()
                    .url(ConstantUrl.queryRights)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(params))
                    .addHeader("Authorization", AppUtils.getToken())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if(callBack!=null){
                                callBack.onError(e.getMessage());
                            }
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                QueryRightsBean queryRightsBean = GsonUtils.fromJson(response, QueryRightsBean.class);
                                // Success needs both the string code "200" and non-null data. A
                                // null code throws here and is reported below as the generic
                                // server error.
                                if (queryRightsBean.getCode().equals("200") && queryRightsBean.getData() != null) {
                                    if(callBack!=null){
                                        callBack.onSuccess(queryRightsBean.getData());
                                    }
                                }else{
                                    if(callBack!=null){
                                        // Any other code passes the server's own message through,
                                        // and that message may be null.
                                        callBack.onError(queryRightsBean.getMsg());
                                    }
                                }
                            } catch (Exception e) {
                                if(callBack!=null){
                                    callBack.onError("服务器错误,请稍后再试");
                                }
                            }
                        }
                    });
        }else{
            callBack.onError("数据不能为空!");
        }
    }

    /**
     * 弹出充值
     */
    public void showBuyCoinDialog() {
        // Every filter except itemType is sent empty. Page 1 with size 9 asks for at most nine
        // goods, and the page values are sent as strings.
        Map<String, Object> params = new HashMap<>();
        params.put("createEndTime", "");
        params.put("createStartTime", "");
        params.put("createSysUserId", "");
        params.put("createSysUserNickName", "");
        params.put("goodsCategoryId", "");
        params.put("goodsName", "");
        params.put("itemType", "virtual_coin_android");
        params.put("pageNum", "1");
        params.put("pageSize", "9");

        OkHttpUtils.postString()
                .url(ConstantUrl.goodsList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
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
                        try {
                            GoodsListBean goodsListBean = new Gson().fromJson(response, GoodsListBean.class);
                            if (goodsListBean.getCode().equals("200")) {
                                // The top activity is looked up only once the response arrives,
                                // since the screen may have changed while waiting.
                                Activity activity = ActivityUtils.getTopActivity();
                                if(!ActivityCompatHelper.isDestroy(activity)){
                                    BuyCoinPopup buyCoinPopup = new BuyCoinPopup(activity, goodsListBean);
                                    // Selecting a goods item starts payment with its id, name and
                                    // price; the other arguments are fixed literals.
                                    buyCoinPopup.setOnSelectListener(data -> {
                                        Goto.goPay(activity,data.getId(),data.getGoodsName(),"1","1",data.getPrice(),true,"coin");
                                    });
                                    // A null data list throws here and ends in the generic server
                                    // error toast, while an empty one shows a notice instead of
                                    // the popup.
                                    if (goodsListBean.getData().size() != 0) {
                                        new XPopup.Builder(activity)
                                                .moveUpToKeyboard(false)
                                                .isDestroyOnDismiss(true)
                                                .asCustom(buyCoinPopup)
                                                .show();
                                    }else{
                                        Toaster.show("暂无充值商品");
                                    }
                                }
                            } else {
                               // Non-200 codes show the server's message as the toast text.
                               Toaster.show(goodsListBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }
}
