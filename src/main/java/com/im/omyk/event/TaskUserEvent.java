/*
 * Groups a boolean isCheck, a String userId and an int type in public fields filled by the
 * constructor.
 */
package com.im.omyk.event;

/**
 * 任务添加用户
 */
public class TaskUserEvent {

    public TaskUserEvent(boolean isCheck, String userId, int type) {
        this.isCheck = isCheck;
        this.userId = userId;
        this.type = type;
    }

    public boolean isCheck;
    public String userId;

    public int type;

}
