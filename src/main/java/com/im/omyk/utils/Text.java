/*
 * Holds two fixed Chinese texts as static fields: an app description and the numbered rules of
 * matching.
 */
package com.im.omyk.utils;

/**
 * Fixed texts shown by AboutActivity and MatchTipsPopup.
 */
public class Text {
    public static String aboutText = "Omyk 是一款面向成年人的兴趣交友应用。你可以在这里完善个人资料、发布动态、"
            + "匹配志同道合的朋友并与他们聊天。我们重视每一位用户的隐私与安全，请在安全、理智、知情同意的前提下交友。";

    public static String matchPopText = "1. 系统会根据你的资料与筛选条件为你匹配一位在线的用户；\n"
            + "2. 每次匹配会消耗一次匹配次数，次数用完后可购买；\n"
            + "3. 匹配成功后即可直接发起聊天，请文明交流。";
}
