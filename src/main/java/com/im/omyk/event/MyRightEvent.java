/*
 * Holds one BaseInfoBean and one QueryRightsBean side by side; the constructor sets both, the
 * setters replace either one alone, and nothing checks for null, so either may be absent.
 */
package com.im.omyk.event;

import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.QueryRightsBean;

public class MyRightEvent {
    private BaseInfoBean baseInfoBean;
    private QueryRightsBean queryRightsBean;

    public MyRightEvent(BaseInfoBean baseInfoBean, QueryRightsBean queryRightsBean) {
        this.baseInfoBean = baseInfoBean;
        this.queryRightsBean = queryRightsBean;
    }

    public BaseInfoBean getBaseInfoBean() {
        return baseInfoBean;
    }

    public void setBaseInfoBean(BaseInfoBean baseInfoBean) {
        this.baseInfoBean = baseInfoBean;
    }

    public QueryRightsBean getQueryRightsBean() {
        return queryRightsBean;
    }

    public void setQueryRightsBean(QueryRightsBean queryRightsBean) {
        this.queryRightsBean = queryRightsBean;
    }
}
