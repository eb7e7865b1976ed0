/*
 * Fetches the logged-in user's couple info and caches the last parsed response in the singleton's
 * curBean field. queryCp either answers from that cache or performs an authorized GET. refreshCp
 * runs the network path only to refresh the cache. checkCp reads only the cache, so it reports
 * couple mode only after a successful fetch has stored a bean with data.
 */
package com.im.omyk.biz;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.im.omyk.bean.GetLoginCoupleBaseInfoBean;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CpBiz {
    private static CpBiz mInstance;
    private GetLoginCoupleBaseInfoBean curBean;

    public static CpBiz getInstance() {
        if (mInstance == null) {
            synchronized (CpBiz.class) {
                if (mInstance == null) {
                    mInstance = new CpBiz();
                }
            }
        }
        return mInstance;
    }



    /**
     * Returns at once when callBack is null, so no request is sent and the cache is not refreshed.
     */
    public void queryCp(boolean isCache, CallBack callBack) {
        if (callBack == null) {
            return;
        }
        if (isCache) {
            if (curBean != null) {
                Log.e("cp检查", GsonUtils.toJson(curBean));
            }
            // Couple mode is true only when a bean is cached and its data is non-null. The cached
            // path never calls onError.
            callBack.cpResult(curBean, curBean != null && curBean.getData() != null);
            return;
        }
        OkHttpUtils.get().url(ConstantUrl.getLoginCoupleBaseInfo)
                .addHeader("Authorization", AppUtils.getToken()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("cp返回", response);
                        try {
                            // The parsed response replaces the cache before its code is checked,
                            // so a non-200 reply also becomes what later cached queries see.
                            curBean = GsonUtils.fromJson(response, GetLoginCoupleBaseInfoBean.class);
                            if (curBean.getCode().equals("200")) {
                                if (curBean.getData()!=null){
                                    callBack.cpResult(curBean, true);
                                }else {
                                    callBack.cpResult(curBean, false);
                                }
                            } else {
                                callBack.onError(curBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // Any parsing failure, or a null code or message, lands here and is
                            // reported with one generic message.
                            callBack.onError("服务器错误,请稍后再试");
                            e.printStackTrace();
                        }
                    }
                });
    }

    public interface CallBack {
        void cpResult(GetLoginCoupleBaseInfoBean bean, boolean isCoupleMode);

        void onError(String errMsg);
    }

    public interface CheckCallBack {
        void checkResult(boolean isCoupleMode);
    }

    /**
     * Empty callbacks: the only effect is updating curBean when a response arrives.
     */
    public void refreshCp() {
        queryCp(false, new CallBack() {
            @Override
            public void cpResult(GetLoginCoupleBaseInfoBean bean, boolean isCoupleMode) {
            }
            @Override
            public void onError(String errMsg) {
            }
        });
    }

    /**
     * Uses only the cached bean; an error result is reported to the caller as not in couple mode.
     */
    public void checkCp(CheckCallBack checkCallBack) {
        queryCp(true, new CallBack() {
            @Override
            public void cpResult(GetLoginCoupleBaseInfoBean bean, boolean isCoupleMode) {
                if (checkCallBack != null) {
                    checkCallBack.checkResult(isCoupleMode);
                }
            }

            @Override
            public void onError(String errMsg) {
                if (checkCallBack != null) {
                    checkCallBack.checkResult(false);
                }
            }
        });
    }
}
