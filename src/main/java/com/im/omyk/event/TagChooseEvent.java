/*
 * Wraps one QueryAllLabelByTypeBean.DataBean, the nested item type of that bean, stored by
 * reference behind a getter and setter.
 */
package com.im.omyk.event;

import com.im.omyk.bean.QueryAllLabelByTypeBean;

public class TagChooseEvent {

    private QueryAllLabelByTypeBean.DataBean bean;

    public TagChooseEvent(QueryAllLabelByTypeBean.DataBean bean) {
        this.bean = bean;
    }

    public QueryAllLabelByTypeBean.DataBean getBean() {
        return bean;
    }

    public void setBean(QueryAllLabelByTypeBean.DataBean bean) {
        this.bean = bean;
    }
}
