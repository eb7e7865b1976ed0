package com.im.omyk.cache;

import com.blankj.utilcode.util.SPStaticUtils;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.utils.AppUtils;
import com.netease.yunxin.kit.chatkit.ui.custom.GuideQuestionBiz;
import com.orhanobut.hawk.Hawk;

/**
 * The logged-in user's base info, kept in memory and in Hawk so it outlives the process.
 */
public class UserCache {

    private static final String USER_BEAN = "userCacheBean";
    private static BaseInfoBean.DataBean userBean;

    public static BaseInfoBean.DataBean getUserBean() {
        if (userBean == null) {
            userBean = Hawk.get(USER_BEAN, null);
        }
        return userBean;
    }

    public static void setUserBean(BaseInfoBean.DataBean bean) {
        userBean = bean;
        Hawk.put(USER_BEAN, bean);
    }

    /**
     * The cached user's id, or the one stored at login when no base info is cached yet.
     */
    public static String getUserId() {
        BaseInfoBean.DataBean bean = getUserBean();
        return bean != null ? bean.getUserId() : AppUtils.getUid();
    }

    public static boolean isMan() {
        BaseInfoBean.DataBean bean = getUserBean();
        return bean != null && "男".equals(bean.getSex());
    }

    public static void setNoviceJoinLeader(boolean joined) {
        SPStaticUtils.put(getUserId() + "noviceJoinLeader", joined);
    }

    /**
     * 1 or 2, as chosen in the newcomer guide.
     */
    public static void saveUserPlayerType(int type) {
        SPStaticUtils.put(getUserId() + "userPlayerType", type);
    }

    public static void logout() {
        // null removes the stored guide; done while the user id is still known
        GuideQuestionBiz.getInstance().setSelectGuideUid(null);
        userBean = null;
        Hawk.delete(USER_BEAN);
        AppUtils.setUid("");
    }
}
