/*
 * Sample request patterns built on OkHttpUtils: a JSON-body POST, a form POST and a GET, each
 * sending an Authorization header and receiving the reply as a string in a StringCallback. Each
 * request starts from a fresh map from getParam and adds its own keys. showLoading and
 * dismissLoading are empty hooks for subclasses; the three POST methods call showLoading first and
 * dismissLoading in both callback branches. In those three the reply is parsed with Gson into a
 * bean, and only a non-success code reaches the user, as a toast; get only logs the reply.
 */
package com.im.omyk.demo.other;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.CommonBean;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.utils.net.PostUrlUtil;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class NetDemo {

    /**
     * Sends the map as a JSON string body with an explicit UTF-8 JSON media type, so the server
     * receives {"phone":"123"} rather than form fields; the header value comes from
     * AppUtils.getToken, not from this class's getToken.
     */
    private void loginByPwd() {
        showLoading();
        Map<String, String> param = getParam();
        param.put("phone", "123");
        OkHttpUtils.postString()  //
                .url(ConstantUrl.loginByPwd)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(param))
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
                        // Parsing and the code check share one try: malformed JSON, a null bean or
                        // a null code (equals on null throws NullPointerException) all end in the
                        // server-error toast instead of escaping the callback.
                        try {
                            CommNewBean bean = getGson().fromJson(response, CommNewBean.class);
                            // Success is the string "200" and needs no further action here; any
                            // other code shows the server's msg.
                            if (!bean.getCode().equals("200")) {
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
     * Unlike loginByPwd, imageUrls goes out as form parameters through post().params, so no JSON
     * body or media type is set; the reply is checked against code "200" the same way.
     */
    private void addImage(String imageUrls) {
        showLoading();
        Map<String, String> param = getParam();
        param.put("imageUrls", imageUrls);
        OkHttpUtils.post().url(ConstantUrl.addImage).params(param)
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
                            CommNewBean bean = getGson().fromJson(response, CommNewBean.class);
                            if (!bean.getCode().equals("200")) {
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
     * Same JSON-body pattern as loginByPwd, but the header uses this class's getToken and the
     * reply is read as CommonBean.
     */
    private void postString() {
        showLoading();
        Map<String, String> param = getParam();
        param.put("anchorId", "5456456465");
        OkHttpUtils.postString()  //
                .url("url")
                .content(new Gson().toJson(param))
                .addHeader("Authorization", getToken())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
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
                            CommonBean bean = getGson().fromJson(response, CommonBean.class);
                            // For CommonBean, success is err_code "0"; any other value shows
                            // err_text.
                            if (!bean.getErr_code().equals("0")) {
                                Toaster.show(bean.getErr_text());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * The map goes into the URL through PostUrlUtil.getUrl instead of a body, and onResponse only
     * logs the reply with no parsing or toast.
     */
    private void get() {
        Map<String, String> param = getParam();
        param.put("base1", "12312321");
        OkHttpUtils.get().url(PostUrlUtil.getUrl("url", param))//
                .addHeader("Authorization", getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
            }
        });
    }


    protected void showLoading() {
    }

    protected void dismissLoading() {
    }

    /**
     * Reads the value stored under key "token" and hands it straight to addHeader as the
     * Authorization value in postString and get.
     */
    protected String getToken() {
        return SPStaticUtils.getString("token");
    }

    protected String getUserId() {
        return SPStaticUtils.getString("userId");
    }

    /**
     * 默认传的参数
     *
     * @return map
     */
    protected Map<String, String> getParam() {
        // A new map on every call, so keys one request adds never leak into another; a subclass
        // can override this to seed shared fields.
        Map<String, String> param = new HashMap<>();
        return param;
    }


    /**
     * A new Gson per call, used here only to parse replies; loginByPwd and postString serialize
     * their bodies with their own new Gson().
     */
    protected Gson getGson() {
        return new Gson();
    }


}
