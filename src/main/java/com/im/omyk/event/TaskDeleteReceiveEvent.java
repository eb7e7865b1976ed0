/*
 * Holds a single int task id, public and writable after construction.
 */
package com.im.omyk.event;

public class TaskDeleteReceiveEvent {

    public int taskId;

    public TaskDeleteReceiveEvent(int taskId) {
        this.taskId = taskId;
    }

}
