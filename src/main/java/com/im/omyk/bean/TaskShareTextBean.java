/*
 * A title, content and url set by the constructor; title and content are fixed after that, while
 * setUrl replaces the url on this object.
 */
package com.im.omyk.bean;

public class TaskShareTextBean {
    private String title;
    private String content;
    private String url;

    public TaskShareTextBean(String title, String content, String url) {
        this.title = title;
        this.content = content;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
