/*
 * Serves newcomer-guide question pages from two parallel fixed tables, with one title and one
 * question row per page. Every page number is folded into range, so paging forward or back wraps
 * around. The chosen guide id goes through SPStaticUtils under a uid-prefixed key, so each account
 * on the device keeps its own choice. The picked question lives only in this singleton's field.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.blankj.utilcode.util.SPStaticUtils;
import com.im.omyk.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The newcomer's question bank for the chosen guide, in pages that wrap around, and the question
 * picked last. The chosen guide is stored for the logged-in account, so it outlives the process;
 * logout clears it.
 */
public class GuideQuestionBiz {
    private static final GuideQuestionBiz INSTANCE = new GuideQuestionBiz();
    private static final String SELECT_GUIDE_UID = "selectGuideUid";

    /**
     * TITLES and QUESTIONS are parallel: row i of QUESTIONS belongs to TITLES[i], and
     * TITLES.length sets the page count used by index().
     */
    private static final String[] TITLES = {"关于圈子", "关于关系", "关于自己"};
    private static final String[][] QUESTIONS = {
            {"新人应该怎样认识圈子？", "圈子里有哪些基本规则？", "怎样分辨靠谱的人？", "第一次聊天要注意什么？"},
            {"怎样建立信任？", "关系里的边界怎么定？", "遇到分歧怎么沟通？", "怎样判断适不适合？"},
            {"怎样了解自己的属性？", "怎样写好个人介绍？", "怎样保护自己的隐私？", "有什么想对新人说的？"}
    };

    /**
     * Held in memory only and shared by every caller of the singleton; unlike the guide id, it is
     * not persisted.
     */
    private String selectQuestionStr;

    public static GuideQuestionBiz getInstance() {
        return INSTANCE;
    }

    public List<String> getQuestion(int page) {
        // Copies the row into a new ArrayList, so callers may add or remove entries without
        // touching the shared table.
        return new ArrayList<>(Arrays.asList(QUESTIONS[index(page)]));
    }

    public String getQuestionTitle(int page) {
        return TITLES[index(page)];
    }

    public int getNextPage(int page) {
        return index(page + 1);
    }

    public int getLastPage(int page) {
        return index(page - 1);
    }

    private int index(int page) {
        // floorMod keeps negatives in range: with three titles, page -1 maps to 2 and page 3 maps
        // to 0, so getLastPage(0) is 2 and getNextPage(2) is 0.
        return Math.floorMod(page, TITLES.length);
    }

    public String getSelectGuideUid() {
        // The key is built from AppUtils.getUid() at call time, so reads and writes made under a
        // different uid use a different entry.
        return SPStaticUtils.getString(AppUtils.getUid() + SELECT_GUIDE_UID);
    }

    public void setSelectGuideUid(String selectGuideUid) {
        SPStaticUtils.put(AppUtils.getUid() + SELECT_GUIDE_UID, selectGuideUid);
    }

    public String getSelectQuestionStr() {
        return selectQuestionStr;
    }

    public void setSelectQuestionStr(String selectQuestionStr) {
        this.selectQuestionStr = selectQuestionStr;
    }
}
