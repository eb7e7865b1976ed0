/*
 * Carries one int task id in a public field set by the constructor.
 */
package com.im.omyk.event;

/**
 * 删除任务事件
 */
public class TaskDeleteEvent {


    public TaskDeleteEvent(int taskId) {
        this.taskId = taskId;
    }

    public int taskId;

}
