/*
 * Carries one int task id, assigned in the constructor to a public field.
 */
package com.im.omyk.event;

/**
 * 提交任务事件
 */
public class TaskSubmitEvent {


    public TaskSubmitEvent(int taskId) {
        this.taskId = taskId;
    }

    public int taskId;

}
