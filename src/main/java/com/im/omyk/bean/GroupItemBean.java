/*
 * Describes one row in a multi-type list: the isTalk flag picks the row type, while picNum and
 * talkList carry the content that the row shows.
 */
package com.im.omyk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GroupItemBean implements MultiItemEntity {

    private boolean isTalk;//1没有话题，只有图片，0有话题（还带图片）
    private String picNum;//图片数据
    private List<String> talkList;//话题列表

    public GroupItemBean(boolean isTalk, String picNum, List<String> talkList) {
        this.isTalk = isTalk;
        this.picNum = picNum;
        this.talkList = talkList;
    }

    public List<String> getTalkList() {
        return talkList;
    }

    public void setTalkList(List<String> talkList) {
        this.talkList = talkList;
    }

    public String getPicNum() {
        return picNum;
    }

    public void setPicNum(String picNum) {
        this.picNum = picNum;
    }

    public boolean isTalk() {
        return isTalk;
    }

    public void setTalk(boolean talk) {
        isTalk = talk;
    }


    @Override
    public int getItemType() {
        // Maps true to type 0 and false to type 1, the same 0/1 split that the comment on the
        // isTalk field gives.
        return isTalk ? 0 : 1;
    }
}
