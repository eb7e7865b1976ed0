/*
 * Keeps the current user's speed-match state in one shared instance. It holds a publish draft
 * cached in memory and in SharedPreferences-backed storage under a per-user key, a last bean held
 * only in memory, and a list of the user's own applications fetched from the server. Network calls
 * go through OkHttpUtils with the login token in the Authorization header, and results come back
 * as toasts, activity launches or caller callbacks. isApplySpeed answers from the list that
 * getAllSelfApplySpeed last stored, so it returns false for every id until that fetch has
 * succeeded.
 */
package com.im.omyk.biz;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.bean.ApplyCommonBean;
import com.im.omyk.bean.LocalSpeedBean;
import com.im.omyk.bean.SpeedCommonBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.ui.Activity.SpeedListActivity;
import com.im.omyk.ui.Activity.SpeedStartActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.CpNoticeNewPopup;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.lxj.xpopup.XPopup;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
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
 * 本地缓存的公共配置数据
 */
public class SpeedBiz {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static SpeedBiz mInstance;
    //需要缓存新用户发布及编辑草稿
    private static final String PUBLISH_SPEED_CONTENT = "PUBLISH_SPEED_CONTENT";
    /**
     * In-memory copy of the draft, valid only while localPublishKey equals the key built from the
     * current user id.
     */
    private LocalSpeedBean localPublishCache;
    private String localPublishKey;

    /**
     * Preset label lists shared as static arrays, so a change to any element is seen by every
     * reader.
     */
    public static String[] SYSTEM_STYLE_FE_MAN = new String[]{"甜妹", "富家千金", "新中式", "欲女", "后妈", "朋克", "御姐", "辣妹",
            "萝莉", "萝御双休", "幼态", "纯欲", "邻家小妹", "厌世风"};
    public static String[] SYSTEM_STYLE_MAN = new String[]{"斯文败类", "成熟大叔", "爹系少年", "霸道总裁", "美式硬汉", "禁欲系", "明星即视感", "性张力强", "狼系", "奶系"
            , "大反派", "幕后黑手", "隐藏大佬", "高街boy"};

    public static String[] CHARACTER = new String[]{"反差","忠诚","强势","多重人格","情绪稳定","粘人精","反骨","腹黑","温柔","幽默阳光"
            ,"搞笑中二","胆小柔弱","有耐心","占有欲强烈","偏执","恋爱脑","傲娇","病娇，顺从","懂事的让人心疼","顽皮","霸道"};
    public static String[] ALONG = new String[]{"仅玩伴，互不干预","共同学习进步","形影不离","对方卑微","线上陪伴",
            "圈内关系","道具拉满","占有欲100","关照无微不至","给满安全感","追求艺术","时常要有新鲜感",
            "保持语音通话","被命令","强迫","能接受反主行为","男友主","完全服从","期待惊喜","严厉管教",
            "玩法精通"};
    public static final String ADD_STR = "+自定义";
    public static final String KEY_STYLE = "KEY_STYLE";
    public static final String[] ALONG_INTOLERABLY = new String[]{"长期不见面", "不带感情的颜色", "无奖惩机制", "无安全词"
            , "无道具", "无经济能力", "忽视责任","上来开黄腔" ,"无事后AfterCare", "一言不合拉黑删除",
            "私生活混乱","画大饼"
            ,"不会dritytalk",
            "手黑无技巧", "打肿脸充胖子","抽烟"
            , "无脑跟风","冷暴力，任何事情的二欺骗","消费观不合","逃避问题"};
    public static final String[] EMOTION_INTOLERABLY = new String[]{"1Vn","情绪失控","不够激进","出轨","频繁提前任","跟前任作比较","将爱的本质看作交易"
            ,"金钱侮辱","得到不珍惜", "满口谎言", "隐瞒已婚/有对象", "三观不合，跟鄙人不保持距离","落差感","忽然离开","太过平淡"};
    public static final String[] ASK_QUESTION = new String[]{"你喜欢独处还是人多的环境？", "用5个字形容理想的另一半","最想去哪里旅行","出轨","频繁提前任","你会拿现任跟前任作比较吗？","你觉得将爱的本质是什么？"};

    /**
     * Held in memory only, so it is lost when the process ends, and it is not tied to a user.
     */
    private LocalSpeedBean mLastBean;
    public void saveLastBean(LocalSpeedBean bean){
        this.mLastBean = bean;
    }
    public LocalSpeedBean getLastBean(){
        return this.mLastBean;
    }

    /**
     * 获取单例
     */
    public static SpeedBiz getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner one stops two threads that both saw null from each creating one.
        if (null == mInstance) {
            synchronized (SpeedBiz.class) {
                if (null == mInstance) {
                    mInstance = new SpeedBiz();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取待发布的速配草稿
     */
    public LocalSpeedBean getPublishSpeedBean() {
        // The key is the user id followed by the constant, so each account keeps its own draft; an
        // id of 42 gives "42PUBLISH_SPEED_CONTENT".
        String key = UserCache.getUserBean().getUserId() + PUBLISH_SPEED_CONTENT;
        // The cached draft is returned only while the same user is logged in.
        if (localPublishCache != null && key.equals(localPublishKey)) {
            return localPublishCache;
        }
        // On a user switch or the first call, the key is recorded before reading, so the object
        // built below becomes the cache for this user.
        localPublishKey = key;
        String msg = SPStaticUtils.getString(key, "");
        // With nothing stored yet, an empty draft is created and written back at once, so later
        // reads find JSON rather than the empty default.
        if (TextUtils.isEmpty(msg)) {
            localPublishCache = new LocalSpeedBean();
            SPStaticUtils.put(key, GsonUtils.toJson(localPublishCache));
        } else {
            // Callers get this same object, and edits made to it reach storage only when it is
            // passed to save.
            localPublishCache = GsonUtils.fromJson(msg, LocalSpeedBean.class);
        }
        return localPublishCache;
    }


    /**
     * 保存本地速配草稿
     */
    public void save(LocalSpeedBean bean) {
        // Replaces the cache and rewrites storage for the current user's key, whatever key the
        // cache held before.
        localPublishCache = bean;
        String key = UserCache.getUserBean().getUserId() + PUBLISH_SPEED_CONTENT;
        localPublishKey = key;
        SPStaticUtils.put(key, GsonUtils.toJson(localPublishCache));
    }

    /**
     * 查询用户发布的速配
     */
    public void toPublishSpeed(){
        Map<String, Object> params = new HashMap<>();
        // One record on the first page is enough to tell whether the user has published anything.
        params.put("pageNum", 1);
        params.put("pageSize", 1);

        OkHttpUtils.postString()
                .url(ConstantUrl.mySpeedList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("网络错误，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            ResultBean<List<SpeedCommonBean>> infoBean = new Gson().fromJson(response, new TypeToken<ResultBean<List<SpeedCommonBean>>>() {
                            }.getType());
                            // Any returned record opens the list screen, while a null or empty
                            // list opens the start screen.
                            if(infoBean.getData()!=null && !infoBean.getData().isEmpty()){
                                SpeedListActivity.startActivity();
                            }else{
                                SpeedStartActivity.startActivity();
                            }
                        } catch (Exception e) {
                            // A body that is not JSON of the expected shape, or that parses to
                            // null, ends here and only shows a toast; no screen is opened.
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * 查询最后一条我申请的速配
     */
    public void getLastApplySpeed(StringCallback callback){
        // Only sends the request; parsing and error handling are left to the caller's callback.
        OkHttpUtils.get()
                .url(ConstantUrl.lastApply)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(callback);
    }

    /**
     * 获取我所有申请的速配集合
     */
    private List<ApplyCommonBean> applyList=new ArrayList<>();
    /**
     * With readCache true the listener gets the stored list at once and no request is sent. That
     * is the live list object, so its contents change on the next fetch. Otherwise only the first
     * 100 applications are requested.
     */
    public void getAllSelfApplySpeed(boolean readCache,SelfApplySpeedListener listener) {
        if(readCache){
            listener.onAllApplyList(applyList);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("pageSize", 100);

        OkHttpUtils.postString()
                .url(ConstantUrl.myApplyList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure still calls the listener, passing the last stored
                        // list, which may be empty.
                        listener.onAllApplyList(applyList);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            ResultBean<List<ApplyCommonBean>> infoBean = new Gson().fromJson(response, new TypeToken<ResultBean<List<ApplyCommonBean>>>() {
                            }.getType());
                            // The cache is replaced by any returned list, empty included. A null
                            // data list leaves the cache as it was and reports it.
                            if(infoBean.getData()!=null){
                                // The list is cleared and refilled in place rather than replaced,
                                // so callers already holding it see the new contents.
                                applyList.clear();
                                applyList.addAll(infoBean.getData());
                                listener.onAllApplyList(infoBean.getData());
                            }else{
                                listener.onAllApplyList(applyList);
                            }
                        } catch (Exception e) {
                            // Parse failures also fall back to the stored list, so the listener is
                            // called on every path.
                            listener.onAllApplyList(applyList);
                        }
                    }
                });
    }

    //是否申请速配
    public boolean isApplySpeed(int recordId){
        // Linear scan of the cached list comparing publish record ids; it matches only what the
        // last successful fetch stored.
        for (ApplyCommonBean bean:applyList) {
            if(bean.speedMatchPublishRecordId==recordId){
                return true;
            }
        }
        return false;
    }

    public interface SelfApplySpeedListener{
        void onAllApplyList(List<ApplyCommonBean> list);
    }

    /***
     * 匹配成功的提示
     */
    public void showCpNoticeNewPopup(String self,String she,String text){
        // The popup attaches to whichever activity is on top, and nothing is shown when
        // ActivityCompatHelper reports that activity destroyed.
        Activity activity = ActivityUtils.getTopActivity();
        if(!ActivityCompatHelper.isDestroy(activity)){
            CpNoticeNewPopup cpNoticeNewPopup = new CpNoticeNewPopup(activity, she, self, text);
            // The popup is destroyed on dismiss, may span the full screen width, and does not move
            // up when the keyboard opens.
            new XPopup.Builder(activity)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .maxWidth(ScreenUtils.getScreenWidth())
                    .asCustom(cpNoticeNewPopup)
                    .show();
        }
    }

}
