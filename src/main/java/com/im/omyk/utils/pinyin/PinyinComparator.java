/*
 * Orders strings so "@" sorts before and "#" after every other string, and compares other pairs
 * with String.compareTo; a null argument yields 0.
 */
package com.im.omyk.utils.pinyin;

import java.util.Comparator;

public class PinyinComparator implements Comparator<String> {

    @Override
    public int compare(String str1, String str2) {
        int flag = 0;
        if (str1 != null && str2 != null) {
            if (str1.equals(str2)) {
                flag = 0;
            } else if ((str1.equals("@")) || str2.equals("#")) {
                flag = -1;
            } else if ((str1.equals("#")) || str2.equals("@")) {
                flag = 1;
            } else {
                flag = str1.compareTo(str2);
            }
        }
        return flag;
    }
}
