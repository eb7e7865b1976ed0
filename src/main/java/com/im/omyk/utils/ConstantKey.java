/*
 * Shared key strings; userInfo is the Hawk key AppUtils uses.
 */
package com.im.omyk.utils;

public class ConstantKey {
    public static final String KEFU = "666";
    public static final String userInfo = "userInfo";
    public static final String searchHistory = "searchHistory";
}
