package com.im.omyk.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheel labels for the birthday picker (DatePickerPopup joins them and parses "yyyy年M月d日").
 * Years run from 1970 to the current year, so the picker's default index 20 is "1990年".
 */
public class Data {

    public static List<String> getYear() {
        List<String> list = new ArrayList<>();
        int now = Calendar.getInstance().get(Calendar.YEAR);
        for (int y = 1970; y <= now; y++) list.add(y + "年");
        return list;
    }

    public static List<String> getMonth() {
        return range(12, "月");
    }

    public static List<String> getDay() {
        return range(31, "日");
    }

    private static List<String> range(int max, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= max; i++) list.add(i + unit);
        return list;
    }
}
