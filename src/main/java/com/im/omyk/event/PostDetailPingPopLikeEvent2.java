package com.im.omyk.event;

public class PostDetailPingPopLikeEvent2 {
    private boolean like;
    private String id;

    public PostDetailPingPopLikeEvent2(boolean like, String id) {
        this.like = like;
        this.id = id;
    }

    public boolean isLike() {
        return like;
    }

    public String getId() {
        return id;
    }
}
