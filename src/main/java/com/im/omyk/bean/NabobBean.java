/*
 * Carries a response with a code, a message and a nested object holding three parts: a single
 * currentUser entry, a current list and a previous list. The three nested entry types share user
 * id, nickname, profile and sex strings; the current-user entry adds gapAmountTotal, current
 * entries add amountTotal, and previous entries add nothing. Every field is read-only, since no
 * method of these classes assigns one.
 */
package com.im.omyk.bean;

import java.util.List;

public class NabobBean {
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
        /**
         * A single object rather than a list, so it stays null when not filled and must be checked
         * separately from the two lists.
         */
        private CurrentUserBean currentUser;
        private List<CurrentBean> current;
        private List<PreviousBean> previous;

        public CurrentUserBean getCurrentUser() {
            return currentUser;
        }

        public List<CurrentBean> getCurrent() {
            return current;
        }

        public List<PreviousBean> getPrevious() {
            return previous;
        }

        public static class CurrentUserBean {
            private String userId;
            private String nickName;
            private String userProfile;
            private String sex;
            /**
             * Kept as a string, so any arithmetic against amountTotal values needs parsing first.
             */
            private String gapAmountTotal;

            public String getUserId() {
                return userId;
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

            public String getGapAmountTotal() {
                return gapAmountTotal;
            }
        }

        public static class CurrentBean {
            private String userId;
            private String nickName;
            private String userProfile;
            private String sex;
            /**
             * Kept as a string like gapAmountTotal, so ordering entries by it needs parsing first.
             */
            private String amountTotal;

            public String getUserId() {
                return userId;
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

            public String getAmountTotal() {
                return amountTotal;
            }
        }

        /**
         * Has no amount field, so previous entries carry only identity data.
         */
        public static class PreviousBean {
            private String userId;
            private String nickName;
            private String userProfile;
            private String sex;

            public String getUserId() {
                return userId;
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
        }
    }
}
