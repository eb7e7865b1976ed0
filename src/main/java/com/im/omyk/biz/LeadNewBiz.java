package com.im.omyk.biz;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The filters of the guide (mentor) lists: the option labels the filter popup shows and the
 * request map that carries the chosen ones ("sexList", "circleAgeList", "emotionAttitudeList",
 * each null for no filter or a one-element list). Circle age travels as its number: 1 for
 * qlList[0] ("1年") up to 4 for qlList[3] ("5年以上").
 */
public class LeadNewBiz {
    public static final String[] sexList = {"男", "女", "CD", "MTF", "FTM", "酷儿", "无性别", "存疑"};
    public static final String[] qlList = {"1年", "3年", "5年", "5年以上"};
    public static final String[] qqList = {"不限", "主流情趣", "Sado", "Maso", "Dom", "Sub", "Switch"};

    private static volatile LeadNewBiz mInstance;

    public static LeadNewBiz getInstance() {
        if (mInstance == null) {
            synchronized (LeadNewBiz.class) {
                if (mInstance == null) mInstance = new LeadNewBiz();
            }
        }
        return mInstance;
    }

    /** A fresh filter map with no filter set. */
    public Map<String, Object> createDefaultGuideParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("sexList", null);
        map.put("circleAgeList", null);
        map.put("emotionAttitudeList", null);
        return map;
    }

    public String getSexName(Map<String, Object> map) {
        Object v = first(map, "sexList");
        return v == null ? "" : String.valueOf(v);
    }

    public String getEmotionAttitudeName(Map<String, Object> map) {
        Object v = first(map, "emotionAttitudeList");
        return v == null ? "" : String.valueOf(v);
    }

    /** The label of the chosen circle age, "" when none or unknown. */
    public String getCircleAgeName(Map<String, Object> map) {
        Object v = first(map, "circleAgeList");
        if (!(v instanceof Number)) return "";
        int index = ((Number) v).intValue() - 1;
        return index >= 0 && index < qlList.length ? qlList[index] : "";
    }

    /** 1-based number of the circle-age label, 0 when it is not one of qlList. */
    public Integer getCircleAgeIndex(String name) {
        for (int i = 0; i < qlList.length; i++) {
            if (qlList[i].equals(name)) return i + 1;
        }
        return 0;
    }

    private static Object first(Map<String, Object> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v instanceof List && !((List<?>) v).isEmpty() ? ((List<?>) v).get(0) : null;
    }
}
