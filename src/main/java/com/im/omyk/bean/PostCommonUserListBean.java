/*
 * Holds a response with a status code, a message and a list of user entries. Each CommonUser is a
 * read-only profile summary whose only changeable part is vipData, through setVipData. Apart from
 * that setter, nothing in these classes writes the private fields, so they stay null unless they
 * are filled from outside the class.
 */
package com.im.omyk.bean;

import java.io.Serializable;
import java.util.List;

public class PostCommonUserListBean {
    private String code;
    private String msg;
    private List<CommonUser> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CommonUser> getData() {
        return data;
    }

    /**
     * Serializable, so writing a CommonUser also writes vipData; that field's type must then be
     * Serializable too whenever vipData is not null.
     */
    public static class CommonUser implements Serializable {
        private String userId;
        private String nickName;
        private String profile;
        private String sex;
        private String age;
        private String birthday;
        private String sexualOrientation;
        private String emotionAttitude;
        private QueryRightsBean.DataBean vipData;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getProfile() {
            return profile;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSexualOrientation() {
            return sexualOrientation;
        }

        public String getEmotionAttitude() {
            return emotionAttitude;
        }

        public QueryRightsBean.DataBean getVipData() {
            return vipData;
        }

        public void setVipData(QueryRightsBean.DataBean vipData) {
            this.vipData = vipData;
        }
    }
}
