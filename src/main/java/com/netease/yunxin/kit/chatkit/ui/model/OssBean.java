package com.netease.yunxin.kit.chatkit.ui.model;

/**
 * The upload answer under the chat kit's name; the same shape as com.im.omyk.bean.OssBean.
 */
public class OssBean extends com.im.omyk.bean.OssBean {
}
