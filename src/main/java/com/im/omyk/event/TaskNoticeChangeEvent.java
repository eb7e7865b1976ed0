/*
 * Pairs a boolean isPublish flag with a String named context, both public and set by the
 * constructor.
 */
package com.im.omyk.event;

public class TaskNoticeChangeEvent {
    public TaskNoticeChangeEvent(boolean isPublish, String context) {
        this.isPublish = isPublish;
        this.context = context;
    }

    public boolean isPublish;
    public String context;

}
