/*
 * Carries one int task id in a public mutable field.
 */
package com.im.omyk.event;

/**
 * 提交任务成功事件
 */
public class SubmitTaskSuccessEvent {

    public int taskId;

    public SubmitTaskSuccessEvent(int taskId) {
        this.taskId = taskId;
    }

}
