/*
 * Bundles a GoodsListBean.DataBean with an int count and an int code in public fields; Java
 * serialization of it works only if that DataBean is itself serializable.
 */
package com.im.omyk.event;

import com.im.omyk.bean.GoodsListBean;

import java.io.Serializable;

/**
 * 任务礼物选择事件
 */
public class TaskGiftSelectEvent implements Serializable {

    public TaskGiftSelectEvent(GoodsListBean.DataBean selectBean, int selectNum, int code) {
        this.selectBean = selectBean;
        this.selectNum = selectNum;
        this.code = code;
    }


    public GoodsListBean.DataBean selectBean;
    public int selectNum;
    public int code;

}
