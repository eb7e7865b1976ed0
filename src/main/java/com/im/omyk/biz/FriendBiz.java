/*
 * getAllFriendList starts loadPage at page 1 with an empty list. Each page's callback appends that
 * page's friends, then either reports the whole list or requests the next page, so pages load one
 * after another into one shared list. Every request posts a JSON body with the page number and
 * page size, and sends the stored token as Authorization. A network error, an unparseable body or
 * a code other than "200" ends the load through onError, and the pages already fetched are
 * dropped. Pinning calls the NIM SDK's MsgService directly.
 */
package com.im.omyk.biz;

import com.google.gson.Gson;
import com.im.omyk.bean.FriendListBean;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * The logged-in user's friends: the whole friend list (all pages of the friend list endpoint),
 * and pinning a friend's chat to the top of the conversation list.
 */
public class FriendBiz {
    /**
     * A page shorter than this ends the load. Exactly 200 friends therefore need a third request,
     * which ends the load once it returns fewer than 100.
     */
    private static final int PAGE_SIZE = 100;
    private static volatile FriendBiz mInstance;

    public interface FriendCallBack {
        void onSuccess(List<FriendListBean.DataBean> list);

        void onError(String msg);
    }

    public static FriendBiz getInstance() {
        if (mInstance == null) {
            synchronized (FriendBiz.class) {
                if (mInstance == null) mInstance = new FriendBiz();
            }
        }
        return mInstance;
    }

    /** Loads page after page until a short page, then reports all friends at once. */
    public void getAllFriendList(FriendCallBack callBack) {
        // A new list per call keeps two concurrent loads from mixing their results.
        loadPage(1, new ArrayList<>(), callBack);
    }

    private void loadPage(int page, List<FriendListBean.DataBean> all, FriendCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", PAGE_SIZE + "");
        params.put("searchContent", "");
        params.put("userId", "");
        OkHttpUtils.postString().url(ConstantUrl.friendList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.e(String.valueOf(e.getMessage()));
                        callBack.onError("网络错误，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        FriendListBean bean;
                        try {
                            // A body that is not valid JSON for FriendListBean is reported as a
                            // server error instead of throwing out of the callback.
                            bean = new Gson().fromJson(response, FriendListBean.class);
                        } catch (Exception e) {
                            callBack.onError("服务器错误,请稍后再试");
                            return;
                        }
                        // Only the string code "200" counts as success. Otherwise the server's msg
                        // is shown when it has one, and the generic text when it does not.
                        if (bean == null || !"200".equals(bean.getCode())) {
                            callBack.onError(bean == null || bean.getMsg() == null ? "服务器错误,请稍后再试" : bean.getMsg());
                            return;
                        }
                        List<FriendListBean.DataBean> data = bean.getData();
                        // null data counts as an empty page: nothing is added, and the check below
                        // ends the load.
                        if (data != null) all.addAll(data);
                        if (data == null || data.size() < PAGE_SIZE) {
                            callBack.onSuccess(all);
                        } else {
                            // This is called from inside the response, so the next page is
                            // requested only after this one has been added. For example, 250
                            // friends load as 100, 100, 50, and onSuccess receives all 250.
                            loadPage(page + 1, all, callBack);
                        }
                    }
                });
    }

    /** Pins (stickTop) or unpins the P2P conversation with the account; ext is stored with the pin. */
    public void setRecentContactStickTopSession(String account, boolean stickTop, String ext) {
        // A null or empty account is ignored, and NIM is never called.
        if (account == null || account.isEmpty()) return;
        MsgService service = NIMClient.getService(MsgService.class);
        if (stickTop) {
            service.addStickTopSession(account, SessionTypeEnum.P2P, ext);
        } else {
            service.removeStickTopSession(account, SessionTypeEnum.P2P, ext);
        }
    }
}
