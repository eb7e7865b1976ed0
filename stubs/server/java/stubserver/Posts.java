// Stand-in for the app backend's community: posts, likes, collects, comments and replies, topics (part of BackendServer).
package stubserver;

import stubserver.BackendServer.Rec;
import stubserver.BackendServer.Req;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.BackendServer.empty;
import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.page;
import static stubserver.BackendServer.time;

class Posts {
    private final BackendServer s;
    private final Map<String, Rec> posts = new LinkedHashMap<>();
    private final Map<String, Rec> comments = new LinkedHashMap<>();

    Posts(BackendServer s) {
        this.s = s;
    }

    private Users u() {
        return s.users;
    }

    private static Map<String, Long> likes(Rec x) {
        return (Map<String, Long>) x.get("likes");
    }

    private List<Rec> commentsOf(String postId, String parentId) {
        List<Rec> out = new ArrayList<>();
        for (Rec c : comments.values()) {
            if (c.s("postId").equals(postId) && (parentId == null || c.s("parentId").equals(parentId))) {
                out.add(c);
            }
        }
        return out;
    }

    private long heat(Rec p) {
        return likes(p).size() * 2L + commentsOf(p.s("id"), null).size() * 3L + ((Map<?, ?>) p.get("collects")).size() * 2L + p.l("browses");
    }

    /** Visibility: 0 all, 1 friends, 2 friends and fans, 3 the sender only. */
    private boolean visible(Rec p, String viewer) {
        String from = p.s("userId");
        if (from.equals(viewer)) {
            return true;
        }
        if (u().black.contains(from + ">" + viewer) || u().black.contains(viewer + ">" + from)) {
            return false;
        }
        switch (p.s("visibility")) {
            case "1":
                return u().isFriend(from, viewer);
            case "2":
                return u().isFriend(from, viewer) || u().follows.containsKey(viewer + ">" + from);
            case "3":
                return false;
            default:
                return true;
        }
    }

    private Rec view(Rec p, Rec viewer) {
        Rec from = u().users.get(p.s("userId"));
        Rec c = u().card(from, viewer);
        List<Rec> et = new ArrayList<>();
        for (String id : (List<String>) p.get("etUserIds")) {
            if (u().users.containsKey(id)) {
                et.add(new Rec().with("userId", id).with("nickName", u().name(id)));
            }
        }
        String t = time(p.l("time"));
        return new Rec().with("appCommunityPostId", p.s("id")).with("appCommunityTopicId", p.s("topicId"))
                .with("appCommunityTopicName", p.s("topicName")).with("belongProvince", p.s("province"))
                .with("commentHidden", p.b("commentHidden")).with("textContent", p.s("textContent")).with("type", p.s("type"))
                .with("imageUrlList", p.get("imageUrlList")).with("videoUrl", p.s("videoUrl")).with("videoCoverImageUrl", p.s("videoCoverImageUrl"))
                .with("voiceUrl", p.s("voiceUrl")).with("durations", p.l("durations")).with("linkUrl", p.s("linkUrl"))
                .with("visibility", p.s("visibility")).with("draftFlag", false).with("topFlag", p.b("topFlag")).with("etUserVOs", et)
                .with("selfLikeFlag", likes(p).containsKey(viewer.s("userId")))
                .with("selfCollectFlag", ((Map<?, ?>) p.get("collects")).containsKey(viewer.s("userId")))
                .with("selfSendFlag", p.s("userId").equals(viewer.s("userId")))
                .with("totalLikes", String.valueOf(likes(p).size())).with("totalComments", String.valueOf(commentsOf(p.s("id"), null).size()))
                .with("totalCollects", String.valueOf(((Map<?, ?>) p.get("collects")).size())).with("totalBrowses", p.s("browses"))
                .with("totalHeat", String.valueOf(heat(p))).with("totalGift", "0").with("publishTime", t).with("seadTime", t)
                .with("sendUserId", c.s("userId")).with("sendUserName", c.s("nickName")).with("sendUserProfile", c.s("profile"))
                .with("sendUserSex", c.s("sex")).with("sendUserAge", c.s("age")).with("sendUserSexualOrientation", c.s("sexualOrientation"))
                .with("sendUserEmotionAttitude", c.s("emotionAttitude")).with("sendUserProvince", c.s("province"))
                .with("sendUserExperienceLevel", "0").with("sendUserRightsLevel", "0").with("online", c.s("online"))
                .with("lastOnlineTime", c.s("lastOnlineTimeStr")).with("distance", c.s("distance"));
    }

    private Rec commentView(Rec c, Rec viewer) {
        Rec from = u().users.get(c.s("userId"));
        // a top comment carries its first reply as childData (absent without replies)
        List<Rec> kids = empty(c.s("parentId")) ? commentsOf(c.s("postId"), c.s("id")) : new ArrayList<>();
        return new Rec().with("id", c.s("id")).with("userId", c.s("userId")).with("nickName", from == null ? "" : from.s("nickName"))
                .with("userProfile", from == null ? "" : from.s("profile")).with("content", c.s("content")).with("imageUrl", c.s("imageUrl"))
                .with("createTime", time(c.l("time"))).with("createTimeStr", time(c.l("time")))
                .with("selfLikeFlag", likes(c).containsKey(viewer.s("userId"))).with("totalLikes", likes(c).size())
                .with("totalChildComments", String.valueOf(commentsOf(c.s("postId"), c.s("id")).size()))
                .with("replyUserId", c.s("replyTo")).with("replyNickName", u().name(c.s("replyTo")))
                .with("childData", kids.isEmpty() ? null : Collections.singletonList(commentView(kids.get(0), viewer))).with("replies", new ArrayList<>());
    }

    /** Visible posts, newest first. */
    private List<Rec> visiblePosts(Req r) {
        List<Rec> out = new ArrayList<>();
        for (Rec p : posts.values()) {
            if (visible(p, r.uid()) && u().users.containsKey(p.s("userId"))) {
                out.add(0, p);
            }
        }
        return out;
    }

    private List<Rec> views(List<Rec> ps, Rec viewer) {
        List<Rec> out = new ArrayList<>();
        for (Rec p : ps) {
            out.add(view(p, viewer));
        }
        return out;
    }

    private Rec post(Req r) {
        Rec p = posts.get(r.id());
        return p != null && visible(p, r.uid()) && u().users.containsKey(p.s("userId")) ? p : null;
    }

    private String firstImage(Rec p) {
        List<String> imgs = (List<String>) p.get("imageUrlList");
        return !imgs.isEmpty() ? imgs.get(0) : p.s("videoCoverImageUrl");
    }

    void routes() {
        s.on("/app/community/post/create", r -> {
            List<String> imgs = r.list("imageUrlList");
            if (empty(r.s("textContent")) && imgs.isEmpty() && empty(r.s("videoUrl")) && empty(r.s("voiceUrl"))) {
                return fail("请输入内容");
            }
            String topicName = "";
            for (Rec t : s.list("topics")) {
                for (Rec x : (List<Rec>) t.get("topics")) {
                    topicName = x.s("id").equals(r.s("appCommunityTopicId")) ? x.s("topicName") : topicName;
                }
            }
            String id = s.id();
            posts.put(id, new Rec().with("id", id).with("userId", r.uid()).with("topicId", r.s("appCommunityTopicId")).with("topicName", topicName)
                    .with("province", r.s("belongProvince")).with("commentHidden", r.b("commentHidden")).with("textContent", r.s("textContent"))
                    .with("type", empty(r.s("type")) ? "0" : r.s("type")).with("imageUrlList", imgs).with("videoUrl", r.s("videoUrl"))
                    .with("videoCoverImageUrl", r.s("videoCoverImageUrl")).with("voiceUrl", r.s("voiceUrl")).with("durations", r.s("durations"))
                    .with("linkUrl", r.s("linkUrl")).with("visibility", empty(r.s("visibility")) ? "0" : r.s("visibility"))
                    .with("etUserIds", r.list("etUserId")).with("time", System.currentTimeMillis()).with("browses", 0L)
                    .with("likes", new LinkedHashMap<String, Long>()).with("collects", new LinkedHashMap<String, Long>()));
            return id;
        });
        // queryType 1: posts of whom I follow; sendUserId: one user's posts; sex: senders of that sex; orderBy 1: hottest first.
        s.on("/app/community/post/pageList", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec p : visiblePosts(r)) {
                Rec from = u().users.get(p.s("userId"));
                boolean ok = empty(r.s("sendUserId")) || p.s("userId").equals(r.s("sendUserId"));
                ok &= !r.s("queryType").equals("1") || u().follows.containsKey(r.uid() + ">" + p.s("userId"));
                ok &= empty(r.s("sex")) || from.s("sex").equals(r.s("sex")) || p.s("userId").equals(r.uid());
                ok &= empty(r.s("belongProvince")) || p.s("province").contains(r.s("belongProvince"));
                if (ok) {
                    out.add(p);
                }
            }
            if (r.s("orderBy").equals("1")) {
                out.sort(Comparator.comparingLong(this::heat).reversed());
            }
            return page(views(out, r.me), r);
        });
        s.on("/app/community/post/top", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec p : visiblePosts(r)) {
                if (p.b("topFlag")) {
                    out.add(p);
                }
            }
            return views(out, r.me);
        });
        s.on("/app/community/post/recommend", r -> {
            List<Rec> out = visiblePosts(r);
            out.removeIf(p -> heat(p) == 0);
            out.sort(Comparator.comparingLong(this::heat).reversed());
            return views(out.subList(0, Math.min(3, out.size())), r.me);
        });
        s.on("/app/community/post/detail/", r -> {
            Rec p = post(r);
            if (p == null) {
                return fail("帖子不存在或已删除");
            }
            p.put("browses", p.l("browses") + 1);
            return view(p, r.me);
        });
        s.on("/app/community/post/likeOrCancel/", r -> {
            Rec p = post(r);
            if (p == null) {
                return fail("帖子不存在或已删除");
            }
            if (likes(p).remove(r.uid()) != null) {
                return false;
            }
            likes(p).put(r.uid(), System.currentTimeMillis());
            if (!p.s("userId").equals(r.uid())) {
                u().notify(p.s("userId"), "post_like", u().name(r.uid()) + "赞了你的动态");
            }
            return true;
        });
        s.on("/app/community/post/collectOrCancel/", r -> {
            Rec p = post(r);
            if (p == null) {
                return fail("帖子不存在或已删除");
            }
            Map<String, Long> c = (Map<String, Long>) p.get("collects");
            return c.remove(r.uid()) == null && c.put(r.uid(), System.currentTimeMillis()) == null;
        });
        s.on("/app/community/post/deletePost/", r -> {
            Rec p = posts.get(r.id());
            if (p == null || !p.s("userId").equals(r.uid())) {
                return fail("只能删除自己的帖子");
            }
            posts.remove(r.id());
            comments.values().removeIf(c -> c.s("postId").equals(r.id()));
            return true;
        });
        s.on("/app/community/post/like/pageList", r -> {
            Rec p = posts.get(r.s("postId"));
            List<Rec> out = new ArrayList<>();
            if (p != null) {
                for (Map.Entry<String, Long> e : likes(p).entrySet()) {
                    Rec x = u().users.get(e.getKey());
                    if (x != null) {
                        out.add(0, u().card(x, r.me).with("createTimeStr", time(e.getValue())));
                    }
                }
            }
            return page(out, r);
        });
        // commentType 0: on the post commentTypeId; 1: a reply to the comment commentTypeId.
        s.on("/app/community/post/comment/create", r -> {
            if (empty(r.s("content")) && empty(r.s("imageUrl"))) {
                return fail("请输入评论内容");
            }
            Rec parent = r.s("commentType").equals("1") ? comments.get(r.s("commentTypeId")) : null;
            String postId = parent != null ? parent.s("postId") : empty(r.s("postId")) ? r.s("commentTypeId") : r.s("postId");
            Rec p = posts.get(postId);
            if (p == null || !visible(p, r.uid()) || r.s("commentType").equals("1") && parent == null) {
                return fail("帖子或评论不存在");
            }
            String id = s.id();
            String top = parent == null ? "" : empty(parent.s("parentId")) ? parent.s("id") : parent.s("parentId");
            String to = parent == null ? p.s("userId") : parent.s("userId");
            comments.put(id, new Rec().with("id", id).with("postId", postId).with("parentId", top).with("userId", r.uid())
                    .with("replyTo", parent == null ? "" : parent.s("userId")).with("to", to).with("content", r.s("content"))
                    .with("imageUrl", r.s("imageUrl")).with("time", System.currentTimeMillis()).with("likes", new LinkedHashMap<String, Long>()));
            if (!to.equals(r.uid())) {
                u().notify(to, "comment", u().name(r.uid()) + "评论了你：" + r.s("content"));
            }
            return id;
        });
        s.on("/app/community/post/comment/pageList", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec c : commentsOf(r.s("postId"), "")) {
                out.add(0, commentView(c, r.me));
            }
            return page(out, r);
        });
        s.on("/app/community/post/comment/", r -> {
            List<Rec> out = new ArrayList<>();
            Rec parent = comments.get(r.id());
            if (parent != null) {
                for (Rec c : commentsOf(parent.s("postId"), parent.s("id"))) {
                    out.add(commentView(c, r.me));
                }
            }
            return page(out, r);
        });
        s.on("/app/community/post/comment/likeOrCancel/", r -> {
            Rec c = comments.get(r.id());
            if (c == null) {
                return fail("评论不存在");
            }
            if (likes(c).remove(r.uid()) != null) {
                return false;
            }
            likes(c).put(r.uid(), System.currentTimeMillis());
            if (!c.s("userId").equals(r.uid())) {
                u().notify(c.s("userId"), "comment_like", u().name(r.uid()) + "赞了你的评论");
            }
            return true;
        });
        s.on("/app/community/comment/delete/", r -> {
            Rec c = comments.get(r.id());
            Rec p = c == null ? null : posts.get(c.s("postId"));
            if (c == null || !c.s("userId").equals(r.uid()) && (p == null || !p.s("userId").equals(r.uid()))) {
                return fail("无权删除该评论");
            }
            comments.values().removeIf(x -> x == c || x.s("parentId").equals(c.s("id")));
            return true;
        });
        s.on("/app/message/receiveComment/pageList", r -> {
            u().read(r.uid(), "comment");
            List<Rec> out = new ArrayList<>();
            for (Rec c : comments.values()) {
                Rec p = posts.get(c.s("postId"));
                if (c.s("to").equals(r.uid()) && !c.s("userId").equals(r.uid()) && p != null && u().users.containsKey(c.s("userId"))) {
                    out.add(0, commentView(c, r.me).with("commentId", c.s("id")).with("appCommunityPostId", p.s("id"))
                            .with("commentTimeStr", time(c.l("time"))).with("imageUrls", firstImage(p)));
                }
            }
            return page(out, r);
        });
        s.on("/app/message/receiveLike/pageList", r -> {
            u().read(r.uid(), "post_like", "comment_like");
            List<Rec> out = new ArrayList<>();
            for (Rec p : posts.values()) {
                addLikes(out, p, p, "0", r);
            }
            for (Rec c : comments.values()) {
                addLikes(out, c, posts.get(c.s("postId")), "1", r);
            }
            out.sort(Comparator.comparing((Rec x) -> x.s("likeTimeStr")).reversed());
            return page(out, r);
        });
        s.on("/app/community/topic/type/list", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec t : s.list("topics")) {
                out.add(new Rec().with("id", t.s("id")).with("typeName", t.s("typeName")));
            }
            return out;
        });
        s.on("/app/community/topic/list", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec t : s.list("topics")) {
                if (t.s("id").equals(r.s("typeId")) || r.s("typeId").equals("-1")) {
                    out.addAll((List<Rec>) t.get("topics"));
                }
            }
            return out;
        });
    }

    private void addLikes(List<Rec> out, Rec liked, Rec post, String type, Req r) {
        if (post == null || !liked.s("userId").equals(r.uid())) {
            return;
        }
        for (Map.Entry<String, Long> e : likes(liked).entrySet()) {
            Rec x = u().users.get(e.getKey());
            if (x != null && !e.getKey().equals(r.uid())) {
                out.add(u().card(x, r.me).with("appCommunityPostId", post.s("id")).with("imageUrls", firstImage(post))
                        .with("likeTimeStr", time(e.getValue())).with("type", type));
            }
        }
    }
}
