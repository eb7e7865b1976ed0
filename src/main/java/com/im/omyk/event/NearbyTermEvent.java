/*
 * Wraps one NearbyTermSendBean given at construction; the getter returns that same reference and
 * the setter swaps it.
 */
package com.im.omyk.event;

import com.im.omyk.bean.NearbyTermSendBean;

public class NearbyTermEvent {

    private NearbyTermSendBean bean;

    public NearbyTermEvent(NearbyTermSendBean bean) {
        this.bean = bean;
    }

    public NearbyTermSendBean getBean() {
        return bean;
    }

    public void setBean(NearbyTermSendBean bean) {
        this.bean = bean;
    }
}
