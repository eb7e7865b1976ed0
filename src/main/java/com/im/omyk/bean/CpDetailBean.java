/*
 * Data holder for one couple's detail response. It has an envelope with code, count and an untyped
 * msg, and a DataBean describing two partners A and B by id, nick name, profile and sex. The
 * DataBean also holds day counts, a declaration text, several activity totals, a status flag, an
 * untyped amount and audit fields for creation and update. Every field is a plain get and set pair
 * with no defaults or checks, so unset strings and objects read as null and the status flag reads
 * as false.
 */
package com.im.omyk.bean;

public class CpDetailBean {

    private String code;
    private DataBean data;
    private String count;
    /**
     * Typed as Object, so it can hold any value; callers must check its runtime type before using
     * it as text.
     */
    private Object msg;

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

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Not static: each DataBean belongs to an enclosing CpDetailBean, and creating one outside
     * this class needs one, e.g. detail.new DataBean().
     */
    public class DataBean {

        private String id;
        /**
         * The A fields and the matching B fields form two parallel groups, so a change made to one
         * partner's group should be mirrored on the other.
         */
        private String coupleUserIdA;
        private String coupleNickNameA;
        private String coupleProfileA;
        private String coupleUserIdB;
        private String coupleNickNameB;
        private String coupleProfileB;
        private String coupleSexA;
        private String coupleSexB;
        /**
         * days and bindDay are separate strings, and nothing here derives one from the other.
         */
        private String days;
        private String declaration;
        /**
         * The total fields are counts kept as strings; parse them before comparing, because as
         * text "10" sorts before "3".
         */
        private String totalChatMsg;
        private String totalEt;
        private String totalComment;
        private String totalBlessBook;
        private String totalPost;
        private String totalGift;
        private String bindDay;
        /**
         * Primitive, so a missing value reads as false rather than null.
         */
        private boolean status;
        /**
         * Untyped like msg, so its runtime class depends on how the object was filled.
         */
        private Object consumeAmountTotal;
        /**
         * The timestamps and the creator and updater fields are raw strings, with no format
         * enforced.
         */
        private String createTime;
        private String updateTime;
        private String createBy;
        private String updateBy;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getCoupleSexA() {
            return coupleSexA;
        }

        public void setCoupleSexA(String coupleSexA) {
            this.coupleSexA = coupleSexA;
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

        public String getCoupleSexB() {
            return coupleSexB;
        }

        public void setCoupleSexB(String coupleSexB) {
            this.coupleSexB = coupleSexB;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getDeclaration() {
            return declaration;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
        }

        public String getTotalChatMsg() {
            return totalChatMsg;
        }

        public void setTotalChatMsg(String totalChatMsg) {
            this.totalChatMsg = totalChatMsg;
        }

        public String getTotalEt() {
            return totalEt;
        }

        public void setTotalEt(String totalEt) {
            this.totalEt = totalEt;
        }

        public String getTotalComment() {
            return totalComment;
        }

        public void setTotalComment(String totalComment) {
            this.totalComment = totalComment;
        }

        public String getTotalBlessBook() {
            return totalBlessBook;
        }

        public void setTotalBlessBook(String totalBlessBook) {
            this.totalBlessBook = totalBlessBook;
        }

        public String getTotalPost() {
            return totalPost;
        }

        public void setTotalPost(String totalPost) {
            this.totalPost = totalPost;
        }

        public String getTotalGift() {
            return totalGift;
        }

        public void setTotalGift(String totalGift) {
            this.totalGift = totalGift;
        }

        public String getBindDay() {
            return bindDay;
        }

        public void setBindDay(String bindDay) {
            this.bindDay = bindDay;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        /**
         * Returns whatever object was stored, with no conversion to a number.
         */
        public Object getConsumeAmountTotal() {
            return consumeAmountTotal;
        }

        public void setConsumeAmountTotal(Object consumeAmountTotal) {
            this.consumeAmountTotal = consumeAmountTotal;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }
    }
}
