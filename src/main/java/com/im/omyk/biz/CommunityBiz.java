/*
 * Helpers for the anonymous community screens: one method builds a display bean for an anonymous
 * user, two others strip already-shown comments or child comments out of a newly loaded page, and
 * one decides whether a child-comment list still has more to load. Only getAnonymousBean needs the
 * singleton; the other methods are static and keep no state. Both removal methods change the list
 * they are given and return that same list.
 */
package com.im.omyk.biz;

import com.im.omyk.bean.AnonymousCommentBean;
import com.im.omyk.bean.AnonymousCommentChildBean;
import com.im.omyk.bean.test.AnonymousBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class CommunityBiz {
    private static CommunityBiz mInstance;

    /**
     * Lazy double-checked singleton; the field is not volatile, so the lock only guards the first
     * creation.
     */
    public static CommunityBiz getInstance() {
        if (mInstance == null) {
            synchronized (CommunityBiz.class) {
                if (mInstance == null) {
                    mInstance = new CommunityBiz();
                }
            }
        }
        return mInstance;
    }


    /**
     * 获取匿名头像
     */
    public  AnonymousBean getAnonymousBean(int position){
        AnonymousBean anonymousBean = new AnonymousBean();
        // The position cycles through four color schemes, e.g. position 5 gives 5 % 4 = 1, a black
        // title over the second gradient. A negative position leaves a negative remainder, so no
        // case matches and no colors are set.
        switch (position%4){
            case 0:
                anonymousBean.setTitleColor("#FFFFFF");
                anonymousBean.setStartColor("#668AFC");
                anonymousBean.setEndColor("#D7AEFF");
                break;

            case 1:
                anonymousBean.setTitleColor("#000000");
                anonymousBean.setStartColor("#DEFF2F");
                anonymousBean.setEndColor("#AEE2FF");
                break;

            case 2:
                anonymousBean.setTitleColor("#FFFFFF");
                anonymousBean.setStartColor("#FF2FEA");
                anonymousBean.setEndColor("#FFAEAE");
                break;

            case 3:
                anonymousBean.setTitleColor("#000000");
                anonymousBean.setStartColor("#66CFFC");
                anonymousBean.setEndColor("#BAAEFF");
                break;
        }

        List<String> avatars =new ArrayList<>();
        // nextInt(91) yields 0 to 90, so the loop reads indices random to random + 2, at most 92,
        // which stays inside the 97-entry AVATAR_URLS array. For example, random = 10 picks
        // entries 10, 11 and 12.
        int random = new Random().nextInt(91);// 随机数
        for (int i = 0; i < 3; i++) {
            avatars.add(AVATAR_URLS[i+random]);
        }
        // A literal "99" is added as a fourth element after the three consecutive URLs, so the
        // list always holds four strings.
        avatars.add("99");
        anonymousBean.setAvatars(avatars);
        return anonymousBean;
    }

    /**
     * 去除重复数据
     */
    public   static List<AnonymousCommentBean>  remove(List<AnonymousCommentBean> comments,List<AnonymousCommentBean> data) {
        // If either list is null or empty, nothing is done and data is returned as passed,
        // possibly null.
        if (data != null && data.size()>0 && comments != null && comments.size() > 0) {
            // The explicit iterator is used so that it.remove() can delete during the walk;
            // calling data.remove inside the for-each loop would raise
            // ConcurrentModificationException.
            for (Iterator<AnonymousCommentBean> it = data.iterator(); it.hasNext(); ) {
                AnonymousCommentBean bean = it.next();
                for (int i = 0; i < comments.size(); i++) {
                    AnonymousCommentBean sfv = comments.get(i);
                    // Matching is by id only: for example, comments with ids [1, 2] and data with
                    // ids [2, 3] leave data as [3]. The break stops the scan at the first match,
                    // since one match is enough to drop the bean.
                    if (bean.getId().equals(sfv.getId())) {
                        it.remove();
                        break;
                    }

                }
            }
        }
        return data;
    }

    /**
     * Same filtering as remove, but for child comments: every entry of data whose id appears in
     * comments is deleted from data in place, and the same list is returned. The cost is data size
     * times comments size.
     */
    public   static List<AnonymousCommentChildBean>  removeCommentChild(List<AnonymousCommentChildBean> comments,List<AnonymousCommentChildBean> data) {
        if (data != null && data.size()>0 && comments != null && comments.size() > 0) {
            for (Iterator<AnonymousCommentChildBean> it = data.iterator(); it.hasNext(); ) {
                AnonymousCommentChildBean bean = it.next();
                for (int i = 0; i < comments.size(); i++) {
                    AnonymousCommentChildBean sfv = comments.get(i);
                    if (bean.getId().equals(sfv.getId())) {
                        it.remove();
                        break;
                    }

                }
            }
        }
        return data;
    }



    /**
     * Returns true when the server-reported child count exceeds the number already loaded. For
     * example, a count of 5 with 3 loaded gives true, and 3 with 3 gives false. data must not be
     * null.
     */
    public static boolean commentChildExpanded(int commentChildCount,List<AnonymousCommentChildBean> data) {
        if (commentChildCount > data.size()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Pool of 97 avatar URLs. getAnonymousBean reads three consecutive entries starting at a
     * random index from 0 to 90, so shortening the array below 93 entries could make it index past
     * the end.
     */
    public   static final String[] AVATAR_URLS = {
            "https://media.example/file/1713775673365.jpg",
            "https://media.example/file/1713840508181.jpg",
            "https://media.example/file/1719468997248.png",
            "https://media.example/file/1713693099815.jpg",
            "https://media.example/file/1718710807957.png",
            "https://media.example/file/1718249234705.png",
            "https://media.example/file/1719214377690.png",
            "https://media.example/file/1714013939317.jpeg",
            "https://media.example/file/1714098805463.JPG",
            "https://media.example/file/1714127677816.jpg",
            "https://media.example/file/1714129332049.jpg",
            "https://media.example/file/1714129920870.jpg",
            "https://media.example/file/1714156163700.jpeg",
            "https://media.example/file/1713693101132.jpg",
            "https://media.example/file/1714264306731.jpg",
            "https://media.example/file/1714290904415.png.jpg",
            "https://media.example/file/1714337745962.jpg",
            "https://media.example/file/1714354763372.jpg",
            "https://media.example/file/1714379646604.jpg",
            "https://media.example/file/1714657231209.jpg",
            "https://media.example/file/1715155899786.jpg",
            "https://media.example/file/1715304534004.jpeg",
            "https://media.example/file/1715403219821.jpg",
            "https://media.example/file/1715745572890.jpg",
            "https://media.example/file/1716527630358.jpg",
            "https://media.example/file/1716529542675.jpg",
            "https://media.example/file/1716862348518.jpg",
            "https://media.example/file/1717224131208.jpg",
            "https://media.example/file/1717229712898.jpg",
            "https://media.example/file/1717309219380.jpg",
            "https://media.example/file/1719048264542.png.jpg",
            "https://media.example/file/1717694053899.jpg",
            "https://media.example/file/1717732992927.jpg",
            "https://media.example/file/1717781392070.jpg",
            "https://media.example/file/1717785908971.jpg",
            "https://media.example/file/1717795332043.jpg",
            "https://media.example/file/1717839058094.jpg",
            "https://media.example/file/1717869145379.jpg",
            "https://media.example/file/1717891162799.jpg",
            "https://media.example/file/1717895818416.jpg",
            "https://media.example/file/1717898533980.jpg",
            "https://media.example/file/1717905003884.jpg",
            "https://media.example/file/1717927580668.jpg",
            "https://media.example/file/1717944463830.jpg",
            "https://media.example/file/1717944860738.jpg",
            "https://media.example/file/1717946114965.jpg",
            "https://media.example/file/1717959047686.jpg",
            "https://media.example/file/1717977051999.jpg",
            "https://media.example/file/1717983539483.png",
            "https://media.example/file/1718011111529.jpg",
            "https://media.example/file/1718016838316.png",
            "https://media.example/file/1718018937494.jpg",
            "https://media.example/file/1718027462147.jpg",
            "https://media.example/file/1718035354367.jpeg",
            "https://media.example/file/1718038244182.jpg",
            "https://media.example/file/1718039981895.jpg",
            "https://media.example/file/1718043653286.jpg",
            "https://media.example/file/1718048881694.jpg",
            "https://media.example/file/1718049214960.png",
            "https://media.example/file/1718053866582.jpg",
            "https://media.example/file/1718076432697.jpg",
            "https://media.example/file/1718082362345.jpg",
            "https://media.example/file/1718083376053.jpg",
            "https://media.example/file/1718089342637.jpg",
            "https://media.example/file/1718086748249.jpg",
            "https://media.example/file/1718088024133.png",
            "https://media.example/file/1718098840228.png",
            "https://media.example/file/1718125730636.jpg",
            "https://media.example/file/1718134300843.jpeg",
            "https://media.example/file/1718147536766.jpg",
            "https://media.example/file/1718155127062.png",
            "https://media.example/file/1718157264858.jpg",
            "https://media.example/file/1718159116709.jpg",
            "https://media.example/file/1718160005491.png",
            "https://media.example/file/1718162233494.jpg",
            "https://media.example/file/1718163177956.jpg",
            "https://media.example/file/1718171900342.jpg",
            "https://media.example/file/1718174631772.jpg",
            "https://media.example/file/1718175309209.jpg",
            "https://media.example/file/1718180607516.png",
            "https://media.example/file/1718182610380.jpeg",
            "https://media.example/file/1718187935229.png",
            "https://media.example/file/1718198199192.jpg",
            "https://media.example/file/1718204495150.jpg",
            "https://media.example/file/1718211037748.jpg",
            "https://media.example/file/1718216880353.jpg",
            "https://media.example/file/1718218969864.jpg",
            "https://media.example/file/1718246660450.png",
            "https://media.example/file/1718255616432.png",
            "https://media.example/file/1718250113824.jpeg",
            "https://media.example/file/1718259253595.JPG.jpg",
            "https://media.example/file/1718259444336.jpg",
            "https://media.example/file/1718265050242.png",
            "https://media.example/file/1718620806177.png",
            "https://media.example/file/1718273177737.jpg",
            "https://media.example/file/1718346015227.jpg",
            "https://media.example/file/1718092508907.png",


    };
}
