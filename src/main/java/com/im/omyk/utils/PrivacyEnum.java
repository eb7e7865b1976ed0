/*
 * Lists privacy setting options, each with a string key, a description and an integer status, and
 * looks them up by key through a linear scan of values().
 */
package com.im.omyk.utils;

public enum PrivacyEnum {
    INTIMATE_LIST_HIDE("intimate_list_hide", "不让别人看我的亲密好友",0),
    REJECT_PERSONALITY_MATCH_MSG("reject_personality_match_msg", "不接收人格匹配消息",0),
    JOIN_LEAD_NEWCOMER("join_lead_newcomer", "是否加入老带新计划",0),
    HIDDEN_MY_INTEREST("hidden_my_interest", "不让别人看我的关注",1),
    HIDDEN_MY_FANS("hidden_my_fans", "不让别人看我的粉丝",1),
    HIDDEN_MY_FRIENDS("hidden_my_friends", "不让别人看我的好友",1),
    DISTANCE_HIDE("distance_hide", "隐藏距离",1),
    VISIT_HIDE("visit_hide", "隐身访问",1),
    ONLINE_HIDE("online_hide", "隐身在线时间",2);

    private final String key;
    private final String description;
    // 状态字段
    private final int status; // 使用整数来表示状态

    /**
     * The status values 0, 1 and 2 are stored as given and not checked here.
     */
    PrivacyEnum(String key, String description, int status) {
        this.key = key;
        this.description = description;
        this.status = status;
    }

    public String getKey() {
        return key;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Prints with the label PrivacySetting rather than the enum name.
     */
    @Override
    public String toString() {
        return "PrivacySetting{" +
                "key='" + key + '\'' +
                ", description='" + description + '\'' +
                ", status=" + status +
                '}';
    }

    // 定义常用的 INTIMATE_LIST_HIDE 的 key
    public static final String INTIMATE_LIST_HIDE_KEY = "intimate_list_hide";

    // 根据key查找对应的实例，找不到时返回null
    public static PrivacyEnum findByKey(String key) {
        // Linear scan in declaration order; a null key matches nothing because equals(null) is
        // false, so it returns null.
        for (PrivacyEnum setting : PrivacyEnum.values()) {
            if (setting.getKey().equals(key)) {
                return setting;
            }
        }
        return null;
    }

    // 判断是否存在该key
    public static boolean containsKey(String key) {
        // True exactly when findByKey finds a constant whose key equals the argument.
        PrivacyEnum setting = findByKey(key);
        return setting != null;
    }
}
