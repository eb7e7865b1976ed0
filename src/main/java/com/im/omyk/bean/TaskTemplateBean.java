/*
 * Read-only record of an int id, a title and an introduce text; the id is 0 until set.
 */
package com.im.omyk.bean;

public class TaskTemplateBean {
    private int id;
    private String title;
    private String introduce;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }
}
