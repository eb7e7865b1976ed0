/*
 * Models a server reply as an envelope of code, count and msg wrapped around one DataBean that
 * describes a pair of users, labelled side A and side B, with shared counters and audit fields.
 * Every setter on both classes returns the object it changed, so a whole record can be filled in
 * one chained expression. DataBean is an inner class rather than a static nested one, so each
 * DataBean is tied to an enclosing GetLoginCoupleBaseInfoBean and is built in code as outer.new
 * DataBean().
 */
package com.im.omyk.bean;

public class GetLoginCoupleBaseInfoBean {

    /**
     * Kept as a String, so checks against a status value need equals; == compares references and
     * can fail even when the text matches.
     */
    private String code;
    private DataBean data;
    /**
     * The count arrives as text, so using it as a number needs Integer.parseInt or similar, which
     * throws NumberFormatException on null or non-digit text.
     */
    private String count;
    /**
     * Typed Object, so it may hold a value of any type, or null, and callers must check its
     * runtime type before casting it to String or anything else.
     */
    private Object msg;

    public String getCode() {
        return code;
    }

    /**
     * Returns this so calls chain: new GetLoginCoupleBaseInfoBean().setCode("1").setCount("2")
     * yields one object with both fields set.
     */
    public GetLoginCoupleBaseInfoBean setCode(String code) {
        this.code = code;
        return this;
    }

    public DataBean getData() {
        return data;
    }

    public GetLoginCoupleBaseInfoBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public String getCount() {
        return count;
    }

    public GetLoginCoupleBaseInfoBean setCount(String count) {
        this.count = count;
        return this;
    }

    public Object getMsg() {
        return msg;
    }

    public GetLoginCoupleBaseInfoBean setMsg(Object msg) {
        this.msg = msg;
        return this;
    }

    /**
     * Declared without static, so every instance keeps a hidden reference to the outer bean that
     * created it; all its fields start null except status, which starts false.
     */
    public class DataBean {

        private String id;
        /**
         * Side A's id, nickname, profile and sex fields are mirrored one for one by the B fields
         * below; nothing in the class enforces that both sides are filled or kept consistent.
         */
        private String coupleUserIdA;
        private String coupleNickNameA;
        private String coupleProfileA;
        private String coupleSexA;
        private String coupleUserIdB;
        private String coupleNickNameB;
        private String coupleProfileB;
        private String coupleSexB;
        /**
         * Like every counter here it is stored as text, so a missing value reads as null rather
         * than 0, and any arithmetic needs parsing first.
         */
        private String days;
        private String declaration;
        /**
         * The totals from here to totalGift are separate String counters; none is derived from
         * another inside this class.
         */
        private String totalChatMsg;
        private String totalEt;
        private String totalComment;
        private String totalBlessBook;
        private String totalPost;
        private String totalGift;
        /**
         * Unlike the other totals this one is typed Object, so its getter may return a number, a
         * string or null, and the value must be checked before use.
         */
        private Object consumeAmountTotal;
        private String bindDay;
        /**
         * A primitive boolean, so an instance whose status was never set reports false from
         * isStatus, with no way to tell unset apart from false.
         */
        private boolean status;
        /**
         * The audit times and authors are plain strings; this class applies no format or parsing
         * to them.
         */
        private String createTime;
        private String updateTime;
        private String createBy;
        private String updateBy;

        public String getId() {
            return id;
        }

        public DataBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getCoupleUserIdA() {
            return coupleUserIdA;
        }

        public DataBean setCoupleUserIdA(String coupleUserIdA) {
            this.coupleUserIdA = coupleUserIdA;
            return this;
        }

        public String getCoupleNickNameA() {
            return coupleNickNameA;
        }

        public DataBean setCoupleNickNameA(String coupleNickNameA) {
            this.coupleNickNameA = coupleNickNameA;
            return this;
        }

        public String getCoupleProfileA() {
            return coupleProfileA;
        }

        public DataBean setCoupleProfileA(String coupleProfileA) {
            this.coupleProfileA = coupleProfileA;
            return this;
        }

        public String getCoupleSexA() {
            return coupleSexA;
        }

        public DataBean setCoupleSexA(String coupleSexA) {
            this.coupleSexA = coupleSexA;
            return this;
        }

        public String getCoupleUserIdB() {
            return coupleUserIdB;
        }

        public DataBean setCoupleUserIdB(String coupleUserIdB) {
            this.coupleUserIdB = coupleUserIdB;
            return this;
        }

        public String getCoupleNickNameB() {
            return coupleNickNameB;
        }

        public DataBean setCoupleNickNameB(String coupleNickNameB) {
            this.coupleNickNameB = coupleNickNameB;
            return this;
        }

        public String getCoupleProfileB() {
            return coupleProfileB;
        }

        public DataBean setCoupleProfileB(String coupleProfileB) {
            this.coupleProfileB = coupleProfileB;
            return this;
        }

        public String getCoupleSexB() {
            return coupleSexB;
        }

        public DataBean setCoupleSexB(String coupleSexB) {
            this.coupleSexB = coupleSexB;
            return this;
        }

        public String getDays() {
            return days;
        }

        public DataBean setDays(String days) {
            this.days = days;
            return this;
        }

        public String getDeclaration() {
            return declaration;
        }

        public DataBean setDeclaration(String declaration) {
            this.declaration = declaration;
            return this;
        }

        public String getTotalChatMsg() {
            return totalChatMsg;
        }

        public DataBean setTotalChatMsg(String totalChatMsg) {
            this.totalChatMsg = totalChatMsg;
            return this;
        }

        public String getTotalEt() {
            return totalEt;
        }

        public DataBean setTotalEt(String totalEt) {
            this.totalEt = totalEt;
            return this;
        }

        public String getTotalComment() {
            return totalComment;
        }

        public DataBean setTotalComment(String totalComment) {
            this.totalComment = totalComment;
            return this;
        }

        public String getTotalBlessBook() {
            return totalBlessBook;
        }

        public DataBean setTotalBlessBook(String totalBlessBook) {
            this.totalBlessBook = totalBlessBook;
            return this;
        }

        public String getTotalPost() {
            return totalPost;
        }

        public DataBean setTotalPost(String totalPost) {
            this.totalPost = totalPost;
            return this;
        }

        public String getTotalGift() {
            return totalGift;
        }

        public DataBean setTotalGift(String totalGift) {
            this.totalGift = totalGift;
            return this;
        }

        public Object getConsumeAmountTotal() {
            return consumeAmountTotal;
        }

        public DataBean setConsumeAmountTotal(Object consumeAmountTotal) {
            this.consumeAmountTotal = consumeAmountTotal;
            return this;
        }

        public String getBindDay() {
            return bindDay;
        }

        public DataBean setBindDay(String bindDay) {
            this.bindDay = bindDay;
            return this;
        }

        public boolean isStatus() {
            return status;
        }

        /**
         * Like every DataBean setter it returns the same DataBean, so
         * data.setStatus(true).setDays("3") sets both fields on one object.
         */
        public DataBean setStatus(boolean status) {
            this.status = status;
            return this;
        }

        public String getCreateTime() {
            return createTime;
        }

        public DataBean setCreateTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public DataBean setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public String getCreateBy() {
            return createBy;
        }

        public DataBean setCreateBy(String createBy) {
            this.createBy = createBy;
            return this;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public DataBean setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
            return this;
        }
    }
}
