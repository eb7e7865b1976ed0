package com.im.omyk.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.PostPageListBean;
import com.im.omyk.bean.PostTopicListBean;
import com.im.omyk.bean.PostTopicNewListBean;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * The community requests shared by several screens. Each sends the same request the screens that
 * call the endpoint directly send, parses the answer with Gson and reports it: onSuccess when the
 * code is "200", onError with the server's msg otherwise, or with a network/parse message.
 */
public class ApiRepository {
    static final String TOPIC_TYPE_LIST = "/app/community/topic/type/list";
    static final String TOPIC_LIST = "/app/community/topic/list";

    private final Gson gson = new Gson();

    /** Likes a post, or cancels the like (the server toggles it). */
    public void postLikeOrCancel(String postId, ApiCallback<CommNewBean> callback) {
        send(OkHttpUtils.get().url(ConstantUrl.likeOrCancel + postId).addParams("id", postId)
                .addHeader("Authorization", AppUtils.getToken()).build(), CommNewBean.class, callback);
    }

    /** Likes a comment, or cancels the like. */
    public void commentLikeOrCancel(String commentId, ApiCallback<CommNewBean> callback) {
        send(OkHttpUtils.get().url(ConstantUrl.commentLikeOrCancel + commentId)
                .addHeader("Authorization", AppUtils.getToken()).build(), CommNewBean.class, callback);
    }

    /** Collects a post, or cancels the collection. */
    public void collectOrCancel(String postId, ApiCallback<CommNewBean> callback) {
        send(OkHttpUtils.get().url(ConstantUrl.collectOrCancel + postId).addParams("id", postId)
                .addHeader("Authorization", AppUtils.getToken()).build(), CommNewBean.class, callback);
    }

    /** One page (10) of the posts a user sent, newest first. */
    public void postPageList(String userId, int page, ApiCallback<PostPageListBean> callback) {
        Map<String, Object> map = pageParams("2", page, "2");
        map.put("sendUserId", userId);
        postJson(map, callback);
    }

    /**
     * One page (10) of the community feed.
     *
     * @param postType  feed kind (1: the anonymous community)
     * @param orderBy   1 hot, 2 newest
     * @param page      page number from 1
     * @param queryType as the other feed requests send it (2: all posts)
     */
    public void postNewPageList(int postType, int orderBy, int page, int queryType, ApiCallback<PostPageListBean> callback) {
        Map<String, Object> map = pageParams(String.valueOf(orderBy), page, String.valueOf(queryType));
        map.put("sendUserId", "");
        map.put("postType", String.valueOf(postType));
        postJson(map, callback);
    }

    /** The topic types; TopicPopup lists the topics of the first one. */
    public void postTopicTypeList(ApiCallback<PostTopicListBean> callback) {
        send(OkHttpUtils.get().url(ConstantUrl.BASE_URL + TOPIC_TYPE_LIST)
                .addHeader("Authorization", AppUtils.getToken()).build(), PostTopicListBean.class, callback);
    }

    /** The topics of one type (-1 when there is no type). */
    public void postTopicList(int typeId, ApiCallback<PostTopicNewListBean> callback) {
        send(OkHttpUtils.get().url(ConstantUrl.BASE_URL + TOPIC_LIST).addParams("typeId", String.valueOf(typeId))
                .addHeader("Authorization", AppUtils.getToken()).build(), PostTopicNewListBean.class, callback);
    }

    private static Map<String, Object> pageParams(String orderBy, int page, String queryType) {
        Map<String, Object> map = new HashMap<>();
        map.put("belongProvince", "");
        map.put("orderBy", orderBy);
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", "10");
        map.put("queryType", queryType);
        return map;
    }

    private void postJson(Map<String, Object> map, ApiCallback<PostPageListBean> callback) {
        send(OkHttpUtils.postString().url(ConstantUrl.postPageList)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(gson.toJson(map))
                        .addHeader("Authorization", AppUtils.getToken()).build(),
                PostPageListBean.class, callback);
    }

    private <T> void send(RequestCall call, Class<T> type, ApiCallback<T> callback) {
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.e(String.valueOf(e.getMessage()));
                callback.onError("网络错误，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                T bean;
                String code;
                String msg;
                try {
                    JsonObject obj = gson.fromJson(response, JsonObject.class);
                    code = obj.has("code") && !obj.get("code").isJsonNull() ? obj.get("code").getAsString() : null;
                    msg = obj.has("msg") && !obj.get("msg").isJsonNull() ? obj.get("msg").getAsString() : null;
                    bean = gson.fromJson(obj, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError("服务器错误,请稍后再试");
                    return;
                }
                if ("200".equals(code)) {
                    callback.onSuccess(bean);
                } else {
                    callback.onError(msg == null ? "服务器错误,请稍后再试" : msg);
                }
            }
        });
    }
}
