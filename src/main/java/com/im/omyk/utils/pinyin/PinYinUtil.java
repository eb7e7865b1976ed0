package com.im.omyk.utils.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * Pinyin initials through pinyin4j. Latin letters give themselves in upper case; anything else
 * without a pinyin reading (digits, symbols) gives "#".
 */
public class PinYinUtil {

    /**
     * mode 1: the initial of every character ("中国" gives "ZG"); any other mode: the initial of
     * the first character only ("中国" gives "Z"), the key the letter index groups by.
     */
    public static String getPinYinHeadChar(String str, int mode) {
        StringBuilder sb = new StringBuilder();
        for (char c : (str == null ? "" : str.trim()).toCharArray()) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
            char head = pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : c;
            sb.append((head >= 'a' && head <= 'z') || (head >= 'A' && head <= 'Z') ? Character.toUpperCase(head) : '#');
            if (mode != 1) break;
        }
        return sb.length() == 0 ? "#" : sb.toString();
    }
}
