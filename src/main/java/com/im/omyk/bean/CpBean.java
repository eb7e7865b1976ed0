/*
 * Data holder for a response listing couple entries with rank numbers. It has an envelope with
 * code, count, msg and data, where data holds a type, the current user's couple entry, and two
 * lists of entries named previous and current. The three entry classes share the same twelve
 * fields, which describe two partners A and B plus a rank and two amounts, all kept as strings.
 * Only the current-user entry replaces a null or empty amount with "0" in its getters; the list
 * entries return whatever was stored. If the data is parsed with Gson, as the base fragment's
 * getGson supplies, each field name is the JSON key it reads.
 */
package com.im.omyk.bean;

import android.text.TextUtils;

import java.util.List;

public class CpBean {

    /**
     * The code is kept as a String, so a numeric code has to be compared as text.
     */
    private String code;
    private DataBean data;
    /**
     * The count is also a String; convert it before doing any arithmetic.
     */
    private String count;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so instances can be created on their own without an enclosing CpBean.
     */
    public static class DataBean {

        /**
         * A free-form type marker; no code here reads or checks it.
         */
        private String type;
        /**
         * The current user's own entry, kept apart from the two lists; it is null when it was
         * never set.
         */
        private CurrentUserCpBean currentUserCp;
        /**
         * Either list can be null rather than empty when unset, so check before iterating.
         */
        private List<PreviousBean> previous;
        private List<CurrentBean> current;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public CurrentUserCpBean getCurrentUserCp() {
            return currentUserCp;
        }

        public void setCurrentUserCp(CurrentUserCpBean currentUserCp) {
            this.currentUserCp = currentUserCp;
        }

        public List<PreviousBean> getPrevious() {
            return previous;
        }

        public void setPrevious(List<PreviousBean> previous) {
            this.previous = previous;
        }

        public List<CurrentBean> getCurrent() {
            return current;
        }

        public void setCurrent(List<CurrentBean> current) {
            this.current = current;
        }

        /**
         * Entry for the current user's couple; unlike the list entry types, its two amount getters
         * never return null or empty.
         */
        public static class CurrentUserCpBean {

            /**
             * coupleId names the pair; the A and B fields below describe each partner in parallel:
             * user id, nick name, profile and sex.
             */
            private String coupleId;
            private String coupleUserIdA;
            private String coupleNickNameA;
            private String coupleProfileA;
            private String coupleUserIdB;
            private String coupleNickNameB;
            private String coupleProfileB;
            /**
             * The rank is stored as text, and no ordering is enforced here.
             */
            private String rankNo;
            private String coupleSexA;
            private String coupleSexB;
            /**
             * amountTotal and gapAmountTotal are read through the defaulting getters below.
             */
            private String amountTotal;
            private String gapAmountTotal;

            public String getCoupleSexA() {
                return coupleSexA;
            }

            public void setCoupleSexA(String coupleSexA) {
                this.coupleSexA = coupleSexA;
            }

            public String getCoupleSexB() {
                return coupleSexB;
            }

            public void setCoupleSexB(String coupleSexB) {
                this.coupleSexB = coupleSexB;
            }

            public String getCoupleId() {
                return coupleId;
            }

            public void setCoupleId(String coupleId) {
                this.coupleId = coupleId;
            }

            public String getCoupleUserIdA() {
                return coupleUserIdA;
            }

            public void setCoupleUserIdA(String coupleUserIdA) {
                this.coupleUserIdA = coupleUserIdA;
            }

            public String getCoupleNickNameA() {
                return coupleNickNameA;
            }

            public void setCoupleNickNameA(String coupleNickNameA) {
                this.coupleNickNameA = coupleNickNameA;
            }

            public String getCoupleProfileA() {
                return coupleProfileA;
            }

            public void setCoupleProfileA(String coupleProfileA) {
                this.coupleProfileA = coupleProfileA;
            }

            public String getCoupleUserIdB() {
                return coupleUserIdB;
            }

            public void setCoupleUserIdB(String coupleUserIdB) {
                this.coupleUserIdB = coupleUserIdB;
            }

            public String getCoupleNickNameB() {
                return coupleNickNameB;
            }

            public void setCoupleNickNameB(String coupleNickNameB) {
                this.coupleNickNameB = coupleNickNameB;
            }

            public String getCoupleProfileB() {
                return coupleProfileB;
            }

            public void setCoupleProfileB(String coupleProfileB) {
                this.coupleProfileB = coupleProfileB;
            }

            public String getRankNo() {
                return rankNo;
            }

            public void setRankNo(String rankNo) {
                this.rankNo = rankNo;
            }

            public String getAmountTotal() {
                // Null or empty becomes "0": for example, null gives "0", "" gives "0", and "12"
                // is returned as is, so the result is never null or empty.
                return TextUtils.isEmpty(amountTotal)?"0":amountTotal;

            }

            public void setAmountTotal(String amountTotal) {
                this.amountTotal = amountTotal;
            }

            public String getGapAmountTotal() {
                // Same defaulting as getAmountTotal, so a missing gap reads as "0".
                return TextUtils.isEmpty(gapAmountTotal)?"0":gapAmountTotal;

            }

            public void setGapAmountTotal(String gapAmountTotal) {
                this.gapAmountTotal = gapAmountTotal;
            }
        }

        /**
         * Entry in the previous list; it has the same fields as CurrentUserCpBean, but its getters
         * return the stored values unchanged.
         */
        public static class PreviousBean {

            private String coupleId;
            private String coupleUserIdA;
            private String coupleNickNameA;
            private String coupleProfileA;
            private String coupleUserIdB;
            private String coupleNickNameB;
            private String coupleProfileB;
            private String rankNo;
            private String coupleSexA;
            private String coupleSexB;
            private String amountTotal;
            private String gapAmountTotal;

            public String getCoupleSexA() {
                return coupleSexA;
            }

            public void setCoupleSexA(String coupleSexA) {
                this.coupleSexA = coupleSexA;
            }

            public String getCoupleSexB() {
                return coupleSexB;
            }

            public void setCoupleSexB(String coupleSexB) {
                this.coupleSexB = coupleSexB;
            }

            public String getCoupleId() {
                return coupleId;
            }

            public void setCoupleId(String coupleId) {
                this.coupleId = coupleId;
            }

            public String getCoupleUserIdA() {
                return coupleUserIdA;
            }

            public void setCoupleUserIdA(String coupleUserIdA) {
                this.coupleUserIdA = coupleUserIdA;
            }

            public String getCoupleNickNameA() {
                return coupleNickNameA;
            }

            public void setCoupleNickNameA(String coupleNickNameA) {
                this.coupleNickNameA = coupleNickNameA;
            }

            public String getCoupleProfileA() {
                return coupleProfileA;
            }

            public void setCoupleProfileA(String coupleProfileA) {
                this.coupleProfileA = coupleProfileA;
            }

            public String getCoupleUserIdB() {
                return coupleUserIdB;
            }

            public void setCoupleUserIdB(String coupleUserIdB) {
                this.coupleUserIdB = coupleUserIdB;
            }

            public String getCoupleNickNameB() {
                return coupleNickNameB;
            }

            public void setCoupleNickNameB(String coupleNickNameB) {
                this.coupleNickNameB = coupleNickNameB;
            }

            public String getCoupleProfileB() {
                return coupleProfileB;
            }

            public void setCoupleProfileB(String coupleProfileB) {
                this.coupleProfileB = coupleProfileB;
            }

            public String getRankNo() {
                return rankNo;
            }

            public void setRankNo(String rankNo) {
                this.rankNo = rankNo;
            }

            /**
             * No default here: this returns null if the value was never set, unlike
             * CurrentUserCpBean.
             */
            public String getAmountTotal() {
                return amountTotal;
            }

            public void setAmountTotal(String amountTotal) {
                this.amountTotal = amountTotal;
            }

            /**
             * This also returns null when unset, so code that shows it needs its own fallback.
             */
            public String getGapAmountTotal() {
                return gapAmountTotal;
            }

            public void setGapAmountTotal(String gapAmountTotal) {
                this.gapAmountTotal = gapAmountTotal;
            }
        }

        /**
         * Entry in the current list; it has the same fields as the others, declared in a different
         * order, which has no effect on name-based mapping.
         */
        public static class CurrentBean {

            private String coupleId;
            private String coupleNickNameA;
            private String coupleNickNameB;
            private String coupleProfileA;
            private String coupleProfileB;
            private String coupleUserIdA;
            private String coupleUserIdB;
            private String rankNo;
            private String coupleSexA;
            private String coupleSexB;
            private String amountTotal;
            private String gapAmountTotal;

            public String getCoupleSexA() {
                return coupleSexA;
            }

            public void setCoupleSexA(String coupleSexA) {
                this.coupleSexA = coupleSexA;
            }

            public String getCoupleSexB() {
                return coupleSexB;
            }

            public void setCoupleSexB(String coupleSexB) {
                this.coupleSexB = coupleSexB;
            }

            public String getCoupleId() {
                return coupleId;
            }

            public void setCoupleId(String coupleId) {
                this.coupleId = coupleId;
            }

            public String getCoupleUserIdA() {
                return coupleUserIdA;
            }

            public void setCoupleUserIdA(String coupleUserIdA) {
                this.coupleUserIdA = coupleUserIdA;
            }

            public String getCoupleNickNameA() {
                return coupleNickNameA;
            }

            public void setCoupleNickNameA(String coupleNickNameA) {
                this.coupleNickNameA = coupleNickNameA;
            }

            public String getCoupleProfileA() {
                return coupleProfileA;
            }

            public void setCoupleProfileA(String coupleProfileA) {
                this.coupleProfileA = coupleProfileA;
            }

            public String getCoupleUserIdB() {
                return coupleUserIdB;
            }

            public void setCoupleUserIdB(String coupleUserIdB) {
                this.coupleUserIdB = coupleUserIdB;
            }

            public String getCoupleNickNameB() {
                return coupleNickNameB;
            }

            public void setCoupleNickNameB(String coupleNickNameB) {
                this.coupleNickNameB = coupleNickNameB;
            }

            public String getCoupleProfileB() {
                return coupleProfileB;
            }

            public void setCoupleProfileB(String coupleProfileB) {
                this.coupleProfileB = coupleProfileB;
            }

            public String getRankNo() {
                return rankNo;
            }

            public void setRankNo(String rankNo) {
                this.rankNo = rankNo;
            }

            /**
             * Returns the raw value, which can be null or empty.
             */
            public String getAmountTotal() {
                return amountTotal;
            }

            public void setAmountTotal(String amountTotal) {
                this.amountTotal = amountTotal;
            }

            public String getGapAmountTotal() {

                    // Returned unchanged; an empty gap is not turned into "0" here.
                    return gapAmountTotal;


            }

            public void setGapAmountTotal(String gapAmountTotal) {
                this.gapAmountTotal = gapAmountTotal;
            }
        }
    }
}
