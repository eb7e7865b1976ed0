/*
 * Profile response with a status code, a message and one data object holding a user's identity,
 * body, location, relationship and membership fields plus a list of labels. Every data value is a
 * string, including height, weight, points and balance, so any arithmetic needs parsing first.
 * Nothing in the data object can be set except each label's add flag.
 */
package com.im.omyk.bean;

import java.util.List;

public class BaseInfoBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userId;
        private String nickName;
        private String sex;
        private String profile;
        /**
         * birthday, height and weight are kept as raw strings, and no format is checked here.
         */
        private String birthday;
        private String height;
        private String weight;
        private String province;
        private String city;
        private String emotionStatus;
        private String emotionAttitude;
        private String sexualOrientation;
        private String makeFriendPurpose;
        private String personalSignature;
        private String wallpaper;
        /**
         * memberLevel and memberLastDay, like authType and authLastDay, pair a level or type with
         * a last-day string; neither is interpreted here.
         */
        private String memberLevel;
        private String memberLastDay;
        private String authType;
        private String authLastDay;
        /**
         * points and virtualCoinBalance are strings, so a value such as "12.50" is kept as text.
         */
        private String points;
        private String virtualCoinBalance;
        /**
         * Null when the response omits the list, since no empty list is created here.
         */
        private List<UserLabelVOListBean> userLabelVOList;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getProfile() {
            return profile;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getEmotionStatus() {
            return emotionStatus;
        }

        public String getEmotionAttitude() {
            return emotionAttitude;
        }

        public String getSexualOrientation() {
            return sexualOrientation;
        }

        public String getMakeFriendPurpose() {
            return makeFriendPurpose;
        }

        public String getPersonalSignature() {
            return personalSignature;
        }

        public String getWallpaper() {
            return wallpaper;
        }

        public String getMemberLevel() {
            return memberLevel;
        }

        public String getMemberLastDay() {
            return memberLastDay;
        }

        public String getAuthType() {
            return authType;
        }

        public String getAuthLastDay() {
            return authLastDay;
        }

        public String getPoints() {
            return points;
        }

        public String getVirtualCoinBalance() {
            return virtualCoinBalance;
        }

        public List<UserLabelVOListBean> getUserLabelVOList() {
            return userLabelVOList;
        }

        /**
         * One label with an id, a name and an add flag; add is its only settable field and stays
         * false until set.
         */
        public static class UserLabelVOListBean {
            private String labelId;
            private String labelName;
            private boolean add;

            public String getLabelId() {
                return labelId;
            }

            public String getLabelName() {
                return labelName;
            }

            public boolean isAdd() {
                return add;
            }

            public void setAdd(boolean add) {
                this.add = add;
            }
        }
    }
}
