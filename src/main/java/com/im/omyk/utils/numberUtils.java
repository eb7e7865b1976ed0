/*
 * Turns doubles into display strings, either trimming needless decimals or splitting out the
 * integer part.
 */
package com.im.omyk.utils;

public class numberUtils {

    public static String formatDouble(double d) {
        // 将double转换为整数
        int i = (int) d;
        if (d == i) {
            return String.valueOf(i);
        }
        // Whole values print with no decimals, for example 3.0 gives "3". Otherwise two decimals
        // are used, falling back to one when the second is 0, so 2.5 gives "2.5" and 2.001 gives
        // "2.0".
        String s = String.format("%.2f", d);
        if (s.endsWith("0")) {
            s = String.format("%.1f", d);
        }
        return s;
    }


    public static String[] splitDouble(double input) {
        // 保留两位小数
        String formatted = String.format(java.util.Locale.ROOT, "%.2f", input);

        // 找到小数点位置
        int dotIndex = formatted.indexOf('.');

        // 截取整数部分和小数部分
        String integerPart = formatted.substring(0, dotIndex);
        String decimalPart = formatted.substring(dotIndex);

        // 返回结果数组
        return new String[]{integerPart, decimalPart};
    }
}
