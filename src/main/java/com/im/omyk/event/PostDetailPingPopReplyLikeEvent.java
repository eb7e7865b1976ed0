/*
 * Pairs a like flag with an id string; the constructor sets both and isLike and getId read them.
 */
package com.im.omyk.event;

public class PostDetailPingPopReplyLikeEvent {
    private boolean like;
    private String id;

    public PostDetailPingPopReplyLikeEvent(boolean like, String id) {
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
