/*
 * Mutable holder pairing an id string with a boolean isZan flag, both set by the constructor and
 * replaceable through setters.
 */
package com.im.omyk.event;

public class AnonymousZanSuccessEvent {

    private String id;
    private boolean isZan;

    public AnonymousZanSuccessEvent(String id, boolean isZan) {
        this.id = id;
        this.isZan = isZan;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }
}
