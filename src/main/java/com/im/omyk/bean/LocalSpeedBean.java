/*
 * Converts a SpeedApplyCommonBean, whose choices arrive as comma-joined strings, into a local form
 * with one list per category plus the introduction text and the images as LocalMedia objects.
 * toLocal is the only builder shown; after it returns, each list field is non-null, and it is
 * empty where its source string was null or empty.
 */
package com.im.omyk.bean;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocalSpeedBean implements Serializable {
   public List<String> styleList;
   public List<String> characterList;
   public List<String> alongList;
   public List<String> cpList;
   public List<String> intolerablyAlongList;
   public List<String> intolerablyEmotionList;
   public String introduction="";
   public List<LocalMedia> imageList; //图片

    /**
     * Fails with a NullPointerException when bean itself is null, since the first step calls
     * bean.getImageStyle().
     */
    public static LocalSpeedBean toLocal(SpeedApplyCommonBean bean) {
        LocalSpeedBean localSpeedBean = new LocalSpeedBean();
        //风格
        localSpeedBean.styleList = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getImageStyle())) {
            // String.split keeps empty pieces in the middle but drops trailing ones, so "a,,b"
            // gives [a, , b] while "a,b," gives [a, b]; addAll copies the pieces into the
            // ArrayList, so the field stays resizable, unlike the fixed-size list from
            // Arrays.asList.
            List<String> stringList = Arrays.asList(bean.getImageStyle().split(","));
            localSpeedBean.styleList.addAll(stringList);
        }
        //性格
        localSpeedBean.characterList = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getPersonalityStyle())) {
            List<String> stringList = Arrays.asList(bean.getPersonalityStyle().split(","));
            localSpeedBean.characterList.addAll(stringList);
        }
        //相处
        localSpeedBean.alongList = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getExpectedWayOfGetAlong())) {
            List<String> stringList = Arrays.asList(bean.getExpectedWayOfGetAlong().split(","));
            localSpeedBean.alongList.addAll(stringList);
        }
        //CP
        localSpeedBean.cpList = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getExpectedCpType())) {
            List<String> stringList = Arrays.asList(bean.getExpectedCpType().split(","));
            localSpeedBean.cpList.addAll(stringList);
        }
        //无法忍受的相处模式
        localSpeedBean.intolerablyAlongList = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getUnableTolerateGetAlongType())) {
            List<String> stringList = Arrays.asList(bean.getUnableTolerateGetAlongType().split(","));
            localSpeedBean.intolerablyAlongList.addAll(stringList);
        }
        //无法忍受的情感状态
        localSpeedBean.intolerablyEmotionList = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getUnableTolerateEmotionType())) {
            List<String> stringList = Arrays.asList(bean.getUnableTolerateEmotionType().split(","));
            localSpeedBean.intolerablyEmotionList.addAll(stringList);
        }
        //自我介绍
        if (!TextUtils.isEmpty(bean.getSelfIntroduction())){
            localSpeedBean.introduction = bean.getSelfIntroduction();
        }
       //获取图片
        localSpeedBean.imageList = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getImageUrls())){
            String imageUrls = bean.getImageUrls();
            String[] split = imageUrls.split(",");
            // Each comma piece becomes its own LocalMedia with only its path set, in the same
            // order; "x,y" yields two entries with paths x and y.
            for (String s : split) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(s);
                localSpeedBean.imageList.add(localMedia);
            }
        }
        return localSpeedBean;
    }
}
