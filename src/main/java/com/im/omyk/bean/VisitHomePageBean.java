/*
 * Response whose data describes one user's page: identity, profile text, body and place details,
 * emotion and friendship info, counts, flags, an album and a label list. Counts such as totalFans
 * are Strings, while newlyAddedVisitors is an int, so only the int can be used as a number without
 * parsing. getPhotoList turns the album into a flat list of image urls; the label list is passed
 * through as it is.
 */
package com.im.omyk.bean;

import java.util.ArrayList;
import java.util.List;

public class VisitHomePageBean {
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

    /**
     * Every getter returns the stored value unchanged; nothing here converts, trims or replaces a
     * null.
     */
    public static class DataBean {
        private String userId;
        private String platNo;
        private String nickName;
        private String userProfile;
        private String sex;
        private String age;
        private String birthday;
        private String height;
        private String weight;
        private String province;
        /**
         * Kept separately from province; this class does not link one to the other.
         */
        private String lastOnlineIpProvince;
        private String emotionStatus;
        private String emotionAttitude;
        private String sexualOrientation;
        private String makeFriendPurpose;
        private String personalSignature;
        private String wallpaper;
        private String registerTimeStr;
        /**
         * The four totals arrive as text; parse them before comparing or adding.
         */
        private String totalFans;
        private String totalFriends;
        private String totalInterestUsers;
        private String totalVisitors;
        /**
         * 0 until set.
         */
        private int newlyAddedVisitors;
        /**
         * Both flags are false until set and have no setters, so they reflect only what was
         * loaded.
         */
        private boolean friendFlag;
        private boolean interestFlag;
        private List<UserAlbumVOListBean> userAlbumVOList;
        private List<UserLabelVOListBean> userLabelVOList;

        public String getUserId() {
            return userId;
        }

        public String getPlatNo() {
            return platNo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserProfile() {
            return userProfile;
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

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getProvince() {
            return province;
        }

        public String getLastOnlineIpProvince() {
            return lastOnlineIpProvince;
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

        public String getRegisterTimeStr() {
            return registerTimeStr;
        }

        public String getTotalFans() {
            return totalFans;
        }

        public String getTotalFriends() {
            return totalFriends;
        }

        public String getTotalInterestUsers() {
            return totalInterestUsers;
        }

        public String getTotalVisitors() {
            return totalVisitors;
        }

        public int getNewlyAddedVisitors() {
            return newlyAddedVisitors;
        }

        public boolean isFriendFlag() {
            return friendFlag;
        }

        public boolean isInterestFlag() {
            return interestFlag;
        }

        /**
         * Returns the list itself, which is null if the album was never filled; getPhotoList
         * handles that case and this getter does not.
         */
        public List<UserAlbumVOListBean> getUserAlbumVOList() {
            return userAlbumVOList;
        }

        public List<UserLabelVOListBean> getUserLabelVOList() {
            return userLabelVOList;
        }

        /** The album's image urls in order, for the photo viewer. */
        public List<String> getPhotoList() {
            // A new list is built on every call, so callers may change it without touching
            // userAlbumVOList. For example, an album with urls a and b gives [a, b], and a null
            // album gives an empty list.
            List<String> list = new ArrayList<>();
            if (userAlbumVOList != null) {
                for (UserAlbumVOListBean album : userAlbumVOList) {
                    // The outer class may read the nested class's private imageUrl directly. A
                    // null imageUrl is added as a null element, keeping one element per album
                    // entry.
                    list.add(album.imageUrl);
                }
            }
            return list;
        }

        public static class UserAlbumVOListBean {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }

        public static class UserLabelVOListBean {
            private String labelName;

            public String getLabelName() {
                return labelName;
            }
        }
    }
}
