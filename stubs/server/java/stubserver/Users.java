// Stand-in for the app backend's accounts, profiles, relations, privacy, rights and messages (part of BackendServer).
package stubserver;

import stubserver.BackendServer.Rec;
import stubserver.BackendServer.Req;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubserver.BackendServer.empty;
import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.page;
import static stubserver.BackendServer.time;

/**
 * Holds the app's user data in memory (accounts keyed by user id, login and IM tokens, follows,
 * friends, blocks, visits, friend applications, reports and notices) and serves it through
 * handlers that routes() registers on the shared BackendServer, so none of these endpoints exists
 * until routes() has run. A login token maps to a user id, and byToken looks the user up and
 * stamps its "active" time, which online() compares against five minutes and others() sorts by.
 * Pairwise relations are kept as "a>b" string keys, with a friendship added in both directions
 * when an application is approved, and a block in either direction hides a user from others(),
 * which feeds search, matching and guide lists. Following, visiting a homepage or applying for
 * friendship puts a notice at the front of messages; unread() counts the notices not yet flagged,
 * and read() flags them when their lists are opened. imCard and accountOfImToken lock on the
 * server object before reading.
 */
class Users {
    private static final String[] PROFILE = {"nickName", "sex", "profile", "birthday", "province", "city", "emotionAttitude",
            "emotionStatus", "sexualOrientation", "height", "weight", "makeFriendPurpose", "personalSignature", "wallpaper"};
    private static final String[] MATCH = {"quick", "sameCity", "accurate"};
    private static final String LIMIT = "本月修改次数上限，请下个月再来修改。";
    private final BackendServer s;
    final Map<String, Rec> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    static final String IM = "yx_p_";
    private final Map<String, String> imTokens = new HashMap<>();
    /** "a>b" -> time: a follows b. */
    final Map<String, Long> follows = new HashMap<>();
    /** "a>b": b is a's friend (both directions stored). */
    final Set<String> friends = new HashSet<>();
    final Set<String> black = new HashSet<>();
    private final Set<String> shield = new HashSet<>();
    private final Map<String, String> remarks = new HashMap<>();
    private final List<Rec> applies = new ArrayList<>();
    private final List<Rec> visits = new ArrayList<>();
    private final List<Rec> messages = new ArrayList<>();
    private final Set<String> shown = new HashSet<>();
    private final List<Rec> reports = new ArrayList<>();

    Users(BackendServer s) {
        this.s = s;
    }

    Rec byToken(String token) {
        Rec u = token == null ? null : users.get(tokens.get(token));
        if (u != null) {
            u.put("active", System.currentTimeMillis());
        }
        return u;
    }

    /** The IM card the app server keeps for an IM account: the user's nickname and photo; null for no user. */
    Map<String, Object> imCard(String account) {
        synchronized (s) {
            Rec u = account.startsWith(IM) ? users.get(account.substring(IM.length())) : null;
            return u == null ? null : new Rec().with("name", u.s("nickName")).with("avatar", u.s("profile")).with("sex", u.s("sex"))
                    .with("birthday", u.s("birthday")).with("city", u.s("city")).with("sexualOrientation", u.s("sexualOrientation"));
        }
    }

    String accountOfImToken(String imToken) {
        synchronized (s) {
            return imToken == null ? null : imTokens.get(imToken);
        }
    }

    Rec byPhone(String phone) {
        for (Rec u : users.values()) {
            if (u.s("phone").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private Rec login(Rec u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.s("userId"));
        return new Rec().with("token", token).with("userId", u.s("userId")).with("phone", u.s("phone"))
                .with("newUser", empty(u.s("nickName")));
    }

    void notify(String to, String type, String content) {
        messages.add(0, new Rec().with("to", to).with("messageType", type).with("content", content)
                .with("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date())));
    }

    String name(String uid) {
        Rec u = users.get(uid);
        return u == null ? "" : u.s("nickName");
    }

    static int age(String birthday) {
        try {
            int y = Integer.parseInt(birthday.substring(0, 4));
            return Calendar.getInstance().get(Calendar.YEAR) - y;
        } catch (Exception e) {
            return 0;
        }
    }

    boolean online(Rec u) {
        return System.currentTimeMillis() - u.l("active") < 5 * 60_000;
    }

    boolean isFriend(String a, String b) {
        return friends.contains(a + ">" + b);
    }

    /** The user as the list items read it (several list beans share these keys). */
    Rec card(Rec u, Rec viewer) {
        List<Rec> top = new ArrayList<>();
        for (Rec a : album(u)) {
            if (top.size() < 3) {
                top.add(new Rec().with("imageUrl", a.s("imageUrl")));
            }
        }
        Rec c = new Rec();
        for (String k : PROFILE) {
            c.put(k, u.s(k));
        }
        // the app's lists read the distance in metres
        String km = distance(viewer, u);
        return c.with("userId", u.s("userId")).with("userProfile", u.s("profile")).with("platNo", u.s("userId"))
                .with("age", String.valueOf(age(u.s("birthday")))).with("online", online(u) ? "1" : "0")
                .with("lastOnlineTimeStr", time(u.l("active"))).with("albumTop3", top)
                .with("distance", empty(km) ? "" : String.valueOf(Math.round(Double.parseDouble(km) * 1000)))
                .with("lastOnlineIpProvince", u.s("province"));
    }

    String distance(Rec a, Rec b) {
        if (a == null || empty(a.s("lat")) || empty(b.s("lat"))) {
            return "";
        }
        double la1 = Math.toRadians(Double.parseDouble(a.s("lat"))), la2 = Math.toRadians(Double.parseDouble(b.s("lat")));
        double dl = Math.toRadians(Double.parseDouble(b.s("lng")) - Double.parseDouble(a.s("lng")));
        double d = 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
        return String.format("%.1f", d);
    }

    List<Rec> album(Rec u) {
        return (List<Rec>) u.get("album");
    }

    private List<Rec> labels(Rec u) {
        List<Rec> out = new ArrayList<>();
        for (Rec type : s.list("labels")) {
            for (Rec l : (List<Rec>) type.get("labels")) {
                if (((List<String>) u.get("labels")).contains(l.s("labelId"))) {
                    out.add(new Rec().with("labelId", l.s("labelId")).with("labelName", l.s("labelName")));
                }
            }
        }
        return out;
    }

    /** memberLevel "1" not a member, "2" VIP, "3" SVIP, with its last day; the auth and its last day (all from paid orders). */
    private Rec info(Rec u) {
        Rec c = card(u, u);
        Rec rights = s.deals.rights(u.s("userId"));
        String level = !empty(rights.s("member_svip")) ? "3" : !empty(rights.s("member")) ? "2" : "1";
        return c.with("userLabelVOList", labels(u)).with("memberLevel", level).with("virtualCoinBalance", u.s("coins"))
                .with("points", u.s("points")).with("authType", rights.s("authType")).with("authLastDay", rights.s("auth"))
                .with("memberLastDay", rights.s(level.equals("3") ? "member_svip" : "member")).with("phone", u.s("phone"));
    }

    private List<Rec> others(Rec me) {
        List<Rec> out = new ArrayList<>();
        for (Rec u : users.values()) {
            String id = u.s("userId");
            if (!id.equals(me.s("userId")) && !black.contains(me.s("userId") + ">" + id) && !black.contains(id + ">" + me.s("userId"))
                    && !empty(u.s("nickName"))) {
                out.add(u);
            }
        }
        out.sort(Comparator.comparingLong((Rec u) -> u.l("active")).reversed());
        return out;
    }

    private Rec user(Req r, String key) {
        String id = r.s(key);
        return users.get(empty(id) ? r.uid() : id);
    }

    private List<Rec> unreadVisits(Rec host) {
        List<Rec> out = new ArrayList<>();
        for (Rec v : visits) {
            if (v.s("host").equals(host.s("userId")) && v.l("time") > host.l("visitorsSeen")) {
                out.add(v);
            }
        }
        return out;
    }

    void routes() {
        // ---- accounts ----
        s.open("/login/send/sms", r -> {
            if (!r.s("phone").matches("\\d{5,15}")) {
                return fail("请输入正确的手机号");
            }
            s.sendSms(r.s("phone"));
            return true;
        });
        s.on("/my/send/sms", r -> {
            s.sendSms(empty(r.s("phone")) ? r.me.s("phone") : r.s("phone"));
            return true;
        });
        s.open("/login/registerBySms", this::smsLogin);
        s.open("/login/loginBySms", this::smsLogin);
        s.open("/login/query/salt", r -> {
            Rec u = byPhone(r.s("phone"));
            return u == null ? fail("该手机号未注册") : u.s("salt");
        });
        s.open("/login/loginByPwd", r -> {
            Rec u = byPhone(r.s("phone"));
            String sent = empty(r.s("pwdSaltMd5")) ? r.s("password") : r.s("pwdSaltMd5");
            if (u == null || empty(u.s("pwd")) || !u.s("pwd").equalsIgnoreCase(sent)) {
                return fail("手机号或密码错误");
            }
            return login(u);
        });
        s.open("/login/oneClickLogin", r -> fail("501", "一键登录不可用，请使用验证码登录"));
        s.open("/login/forgetPwdBySmsReq", r -> {
            Rec u = byPhone(r.s("phone"));
            if (!s.useSms(r.s("phone"), r.s("captcha"))) {
                return fail("验证码错误");
            }
            if (u == null) {
                return fail("该手机号未注册");
            }
            u.put("salt", r.s("salt"));
            u.put("pwd", r.s("pwdSaltMd5"));
            return true;
        });
        s.on("/my/cancelAccountBySms", r -> {
            if (!s.useSms(r.me.s("phone"), r.s("captcha"))) {
                return fail("验证码错误");
            }
            users.remove(r.uid());
            tokens.values().removeIf(r.uid()::equals);
            return true;
        });
        s.open("/login/saveOpenInstallCallback", r -> true);
        s.on("/app/getui/saveClientInfo", r -> true);
        s.on("/liveChat/getToken", r -> {
            String t = UUID.randomUUID().toString().replace("-", "");
            // the app's IM accounts are its IM prefix (ConstantUrl.imSign) and the user id
            imTokens.put(t, IM + r.uid());
            return new Rec().with("accid", IM + r.uid()).with("token", t);
        });
        s.on("/liveChat/pushLiveChatMsg", r -> true);
        s.on("/common/upload/oss", r -> {
            if (r.files.isEmpty()) {
                return fail("请选择文件");
            }
            return new Rec().with("ossUrl", s.fileUrl(r.files.values().iterator().next()));
        });

        // ---- profile ----
        s.on("/my/baseInfo", r -> info(r.me));
        s.on("/my/homepage", r -> info(r.me));
        s.on("/my/check/nickName/unique", r -> {
            for (Rec u : users.values()) {
                if (u != r.me && u.s("nickName").equals(r.s("nickName"))) {
                    return fail("昵称已被使用");
                }
            }
            return true;
        });
        s.on("/my/modify/nickName", r -> {
            if (empty(r.s("nickName"))) {
                return fail("昵称不能为空");
            }
            // the first nickname (or the same one again) is no change
            if (!empty(r.me.s("nickName")) && !r.me.s("nickName").equals(r.s("nickName")) && !monthly(r.me, "nickName")) {
                return fail(LIMIT);
            }
            r.me.put("nickName", r.s("nickName"));
            return true;
        });
        s.on("/my/modify/personalSignature", r -> monthly(r.me, "personalSignature") ? ok(r.me.put("personalSignature", r.s("personalSignature"))) : fail(LIMIT));
        s.on("/my/modify/baseInfo", r -> {
            for (String k : PROFILE) {
                if (r.p.containsKey(k) && !(empty(r.s(k)) && k.equals("nickName"))) {
                    r.me.put(k, r.s(k));
                }
            }
            return true;
        });
        s.on("/my/album", r -> album(r.me));
        s.on("/my/album/batchAddImage", r -> {
            for (String url : r.list("imageUrls")) {
                album(r.me).add(new Rec().with("id", s.id()).with("imageUrl", url));
            }
            return true;
        });
        s.on("/my/album/delete/image/", r -> album(r.me).removeIf(a -> a.s("id").equals(r.id()) || a.s("imageUrl").equals(r.id())));
        s.on("/my/save/userLabels", r -> ok(r.me.put("labels", r.list("labelIds"))));
        // true: an administrator banned that function (e.g. chat) for the account (only tests do: the stand-in has no administrator)
        s.on("/my/function/limit/", r -> r.me.b("ban_" + r.id()));
        s.on("/my/updatePlace", r -> {
            for (String k : new String[]{"lat", "lng", "city"}) {
                r.me.put(k, r.s(k));
            }
            return true;
        });
        s.on("/my/queryLockAnonymousCommunity", r -> {
            Rec u = r.me;
            boolean base = !empty(u.s("nickName")) && !empty(u.s("sex")) && !empty(u.s("birthday")) && !empty(u.s("province"));
            Rec c = new Rec().with("profileUpload", !empty(u.s("profile"))).with("albumEnough", album(u).size() >= 3)
                    .with("baseInfoComplete", base).with("userLabelChoose", !((List<?>) u.get("labels")).isEmpty());
            return c.with("lockFlag", !c.containsValue(false));
        });
        s.on("/appUser/visit/homePage/", r -> {
            Rec u = users.get(empty(r.id()) ? r.s("userId") : r.id());
            if (u == null) {
                return fail("用户不存在");
            }
            String me = r.uid(), id = u.s("userId");
            int newly = unreadVisits(u).size();
            if (!me.equals(id)) {
                visits.add(0, new Rec().with("visitor", me).with("host", id).with("time", System.currentTimeMillis()));
                notify(id, "visit_homepage", name(me) + "访问了你的主页");
            }
            List<String> photos = new ArrayList<>();
            List<Rec> vo = new ArrayList<>();
            for (Rec a : album(u)) {
                photos.add(a.s("imageUrl"));
                vo.add(new Rec().with("imageUrl", a.s("imageUrl")));
            }
            Set<String> vs = new HashSet<>();
            int fans = 0, ints = 0, frs = 0;
            for (Rec v : visits) {
                if (v.s("host").equals(id)) {
                    vs.add(v.s("visitor"));
                }
            }
            for (String k : follows.keySet()) {
                fans += k.endsWith(">" + id) ? 1 : 0;
                ints += k.startsWith(id + ">") ? 1 : 0;
            }
            for (String k : friends) {
                frs += k.startsWith(id + ">") ? 1 : 0;
            }
            Rec v = info(u);
            v.remove("phone");
            return v.with("userAlbumVOList", vo).with("photoList", photos).with("newlyAddedVisitors", newly)
                    .with("totalVisitors", vs.size()).with("totalFans", fans).with("totalInterestUsers", ints).with("totalFriends", frs)
                    .with("registerTimeStr", time(u.l("registered"))).with("friendFlag", isFriend(me, id))
                    .with("interestFlag", follows.containsKey(me + ">" + id));
        });
        s.on("/my/visitor", r -> {
            Map<String, Rec> seen = new LinkedHashMap<>();
            for (Rec v : visits) {
                String day = BackendServer.day(v.l("time"));
                Rec u = users.get(v.s("visitor"));
                if (v.s("host").equals(r.uid()) && u != null && (empty(r.s("dayStr")) || day.replaceAll("\\D", "").equals(r.s("dayStr").replaceAll("\\D", "")))) {
                    seen.putIfAbsent(u.s("userId") + day, card(u, r.me).with("date", day).with("visitorTimeStr", time(v.l("time"))));
                }
            }
            // the whole list (no day asked for) is the visitors page: they are seen now
            if (empty(r.s("dayStr"))) {
                r.me.put("visitorsSeen", System.currentTimeMillis());
                read(r.uid(), "visit_homepage");
            }
            return page(new ArrayList<>(seen.values()), r);
        });
        s.on("/my/invite/list", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec u : users.values()) {
                // the invite code a share carries is the inviter's match number
                if (u.s("invitedBy").equals(r.uid()) || u.s("invitedBy").equalsIgnoreCase(r.me.s("matchNo"))) {
                    out.add(card(u, r.me).with("day", BackendServer.day(u.l("registered"))));
                }
            }
            return page(out, r);
        });
        s.on("/my/save/leadNewcomerInfo", r -> {
            r.me.put("circleAge", r.s("circleAge"));
            r.me.put("playerType", r.s("playerType"));
            return true;
        });
        s.on("/my/joinLeaderNewcomer", r -> ok(r.me.put("leader", true)));
        // Choosing a guide costs a gift or VIP, which an unpaid user has not bought.
        s.on("/my/needBuyGif/chooseLear", r -> true);
        s.on("/my/bind/leaderNewcomer/", r -> {
            Rec l = users.get(r.id());
            if (l == null || !l.b("leader")) {
                return fail("该引导人不存在");
            }
            r.me.put("guide", r.id());
            return true;
        });
        s.on("/appUser/search/guide/pageList", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec u : others(r.me)) {
                if (u.b("leader") && (r.list("sexList").isEmpty() || r.list("sexList").contains(u.s("sex")))) {
                    out.add(card(u, r.me));
                }
            }
            return page(out, r);
        });

        // ---- search ----
        s.on("/appUser/search", r -> {
            String q = empty(r.s("platNo")) ? r.s("nickName") : r.s("platNo");
            for (Rec u : others(r.me)) {
                if (u.s("userId").equals(q) || u.s("nickName").equals(q)) {
                    return card(u, r.me);
                }
            }
            return fail("未找到该用户");
        });
        s.on("/appUser/search/pageList", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec u : others(r.me)) {
                boolean ok = true;
                for (String k : new String[]{"sex", "province", "emotionAttitude", "emotionStatus", "sexualOrientation"}) {
                    ok &= empty(r.s(k)) || u.s(k).contains(r.s(k));
                }
                if (ok) {
                    out.add(card(u, r.me));
                }
            }
            return page(out, r);
        });
        s.on("/appUser/search/nearby/pageList", r -> {
            if (!empty(r.s("lat"))) {
                r.me.put("lat", r.s("lat"));
                r.me.put("lng", r.s("lng"));
            }
            long[] windows = {0, 15 * 60_000L, 3600_000L, 86400_000L, 3 * 86400_000L};
            int ot = r.i("onlineType", 0);
            List<Rec> out = new ArrayList<>();
            for (Rec u : others(r.me)) {
                int age = age(u.s("birthday"));
                // nearby: only accounts whose place is known
                boolean ok = !empty(u.s("lat")) && (r.list("sexList").isEmpty() || r.list("sexList").contains(u.s("sex")));
                ok &= empty(r.s("province")) || u.s("province").contains(r.s("province"));
                ok &= age == 0 || (r.i("ageMin", 0) <= 0 || age >= r.i("ageMin", 0)) && (r.i("ageMax", 0) <= 0 || age <= r.i("ageMax", 0));
                ok &= ot <= 0 || ot >= windows.length || System.currentTimeMillis() - u.l("active") <= windows[ot];
                ok &= !r.b("justSearchNoCouple") || s.deals.coupleOf(u.s("userId")) == null;
                if (ok) {
                    out.add(card(u, r.me).with("disData", new Rec().with("status", false)));
                }
            }
            out.sort(Comparator.comparingDouble(c -> empty(c.s("distance")) ? 1e9 : Double.parseDouble(c.s("distance"))));
            return page(out, r);
        });
        s.on("/appUser/impeach", r -> {
            reports.add(new Rec().with("by", r.uid()).with("type", r.s("impeachObjectType")).with("target", r.s("impeachObjectTypeId"))
                    .with("reason", r.s("impeachReason")).with("describe", r.s("impeachDescribe")).with("images", r.list("supportImageUrl")));
            return true;
        });
        // Rights follow paid orders (only tests mark orders paid: billing never pays); a running auth may be renewed.
        s.on("/appUser/batch/query/rights", r -> {
            List<Rec> out = new ArrayList<>();
            for (String id : r.list("userIds")) {
                Rec rights = s.deals.rights(id);
                out.add(new Rec().with("userId", id).with("vipFlag", !empty(rights.s("member"))).with("svipFlag", !empty(rights.s("member_svip")))
                        .with("annualVipFlag", false).with("annualSVipFlag", false).with("canRenewFlag", !empty(rights.s("auth")))
                        .with("authType", rights.s("authType")).with("authLastDay", rights.s("auth"))
                        .with("vipLastDay", rights.s("member")).with("svipLastDay", rights.s("member_svip")));
            }
            return out;
        });

        // ---- privacy ----
        s.on("/member/benefits/config/list", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec item : s.list("privacy")) {
                out.add(new Rec().with("code", item.s("code")).with("name", item.s("name")).with("status", privacy(r.me, item.s("code"))));
            }
            return out;
        });
        s.on("/member/benefits/save", r -> {
            ((Map<String, Boolean>) r.me.get("privacy")).put(r.s("code"), r.b("status"));
            return true;
        });
        s.on("/member/benefits/config/batch/list", r -> {
            List<Rec> out = new ArrayList<>();
            for (String id : r.list("userIdList")) {
                Rec u = users.get(id);
                out.add(new Rec().with("userId", id).with("status", u != null && privacy(u, r.s("code"))));
            }
            return out;
        });

        // ---- relations ----
        s.on("/app/relation/interest/", r -> {
            Rec u = users.get(r.id());
            if (u == null || u == r.me) {
                return fail("无法关注该用户");
            }
            if (follows.putIfAbsent(r.uid() + ">" + r.id(), System.currentTimeMillis()) == null) {
                notify(r.id(), "user_interest", name(r.uid()) + "关注了你");
            }
            return true;
        });
        s.on("/app/relation/cancelInterest/", r -> ok(follows.remove(r.uid() + ">" + r.id())));
        s.on("/app/relation/interest/list", r -> relationList(r, true));
        s.on("/app/relation/fans/list", r -> relationList(r, false));
        s.on("/app/relation/friend/apply", r -> {
            String to = r.s("respondentUserId");
            if (!users.containsKey(to) || to.equals(r.uid())) {
                return fail("用户不存在");
            }
            if (isFriend(r.uid(), to)) {
                return fail("你们已经是好友了");
            }
            if (black.contains(to + ">" + r.uid())) {
                return fail("对方拒绝了你的申请");
            }
            Rec gift = null;
            if (!empty(r.s("appGoodsId"))) {
                gift = s.deals.goods(r.s("appGoodsId"));
                Object paid = gift == null ? fail("礼物不存在") : s.deals.pay(r.me, s.deals.price(gift), to, "", gift, 1);
                if (paid instanceof BackendServer.Ans) {
                    return paid;
                }
            }
            applies.add(0, new Rec().with("id", s.id()).with("from", r.uid()).with("to", to).with("status", "0")
                    .with("applyDescription", r.s("applyDescription")).with("appGoodsId", r.s("appGoodsId")).with("voiceUrl", r.s("voiceUrl"))
                    .with("time", System.currentTimeMillis()));
            notify(to, gift == null ? "friend_apply" : "gift_friend_apply", name(r.uid()) + "申请添加你为好友");
            return true;
        });
        s.on("/app/relation/friend/applyList", r -> {
            read(r.uid(), "friend_apply", "gift_friend_apply");
            List<Rec> out = new ArrayList<>();
            for (Rec a : applies) {
                Rec u = users.get(a.s("from"));
                if (a.s("to").equals(r.uid()) && u != null && (empty(r.s("status")) || a.s("status").equals(r.s("status")))) {
                    Rec g = s.deals.goods(a.s("appGoodsId"));
                    out.add(card(u, r.me).with("id", a.s("id")).with("status", a.s("status")).with("applyDescription", a.s("applyDescription"))
                            .with("createTimeStr", time(a.l("time"))).with("appGoodsId", a.s("appGoodsId")).with("voiceUrl", a.s("voiceUrl"))
                            .with("goodsName", g == null ? "" : g.s("goodsName")).with("iconUrl", g == null ? "" : g.s("iconUrl")));
                }
            }
            return page(out, r);
        });
        s.on("/app/relation/friend/apply/approve", r -> {
            for (Rec a : applies) {
                if (a.s("id").equals(r.s("id")) && a.s("to").equals(r.uid())) {
                    if (!a.s("status").equals("0")) {
                        return fail("该申请已处理");
                    }
                    boolean yes = r.b("approveStatus");
                    a.put("status", yes ? "1" : "2");
                    if (yes) {
                        friends.add(a.s("from") + ">" + a.s("to"));
                        friends.add(a.s("to") + ">" + a.s("from"));
                    }
                    return true;
                }
            }
            return fail("申请不存在");
        });
        s.on("/app/relation/friend/list", r -> {
            String owner = empty(r.s("userId")) ? r.uid() : r.s("userId");
            Set<String> src = r.b("backFlag") ? black : friends;
            List<Rec> out = new ArrayList<>();
            for (String k : src) {
                Rec u = users.get(k.substring(k.indexOf('>') + 1));
                String rem = remarks.getOrDefault(owner + ">" + k.substring(k.indexOf('>') + 1), "");
                if (k.startsWith(owner + ">") && u != null && (empty(r.s("searchContent")) || u.s("nickName").contains(r.s("searchContent"))
                        || rem.contains(r.s("searchContent")))) {
                    out.add(card(u, r.me).with("id", u.s("userId")).with("remark", rem).with("check", false));
                }
            }
            return page(out, r);
        });
        s.on("/app/relation/friend/delete/", r -> {
            friends.remove(r.uid() + ">" + r.id());
            friends.remove(r.id() + ">" + r.uid());
            return true;
        });
        s.on("/app/relation/friend/modifyRemark", r -> ok(remarks.put(r.uid() + ">" + r.s("id"), r.s("remark"))));
        s.on("/app/relation/blackOrCancel/", r -> toggle(black, r.uid() + ">" + r.id()));
        s.on("/app/relation/shield/", r -> toggle(shield, r.uid() + ">" + r.id()));
        // Match types 1 quick, 2 same city, 3 accurate: a few free matches a day, then coins (refused when short).
        s.on("/app/relation/match/", r -> {
            String kind = MATCH[Math.max(0, Math.min(2, Integer.parseInt("0" + r.id().replaceAll("\\D", "")) - 1))];
            List<Rec> pool = new ArrayList<>();
            for (Rec u : others(r.me)) {
                if (!isFriend(r.uid(), u.s("userId")) && (!kind.equals("sameCity") || u.s("province").equals(r.me.s("province")))) {
                    pool.add(u);
                }
            }
            if (pool.isEmpty()) {
                return fail("暂时没有匹配到合适的人，请稍后再试");
            }
            String used = kind + BackendServer.day(System.currentTimeMillis());
            if (freeLeft(r.me, kind) <= 0) {
                Rec price = (Rec) ((Rec) s.data("matchprice")).get(kind);
                if (r.me.l("coins") < price.l("price")) {
                    return fail("今日免费次数已用完，金币不足");
                }
                r.me.put("coins", String.valueOf(r.me.l("coins") - price.l("price")));
            } else {
                r.me.put(used, r.me.l(used) + 1);
            }
            return card(pool.get(BackendServer.RND.nextInt(pool.size())), r.me);
        });
        s.on("/app/relation/queryFreeTimeAndPrice", r -> {
            Rec out = new Rec();
            for (String kind : MATCH) {
                Rec price = (Rec) ((Rec) s.data("matchprice")).get(kind);
                out.with(kind + "MatchFreeTime", String.valueOf(freeLeft(r.me, kind))).with(kind + "MatchPrice", price.s("price"));
            }
            return out;
        });

        // ---- messages ----
        s.on("/app/msg/list", r -> {
            read(r.uid());
            List<Rec> out = new ArrayList<>();
            for (Rec m : messages) {
                if (m.s("to").equals(r.uid())) {
                    out.add(new Rec().with("content", m.s("content")).with("messageType", m.s("messageType")).with("createTime", m.s("createTime")));
                }
            }
            return page(out, r);
        });
        s.on("/app/msg/queryCountNoRead", r -> String.valueOf(r.s("msgType").equals("visit_homepage") ? unreadVisits(r.me).size()
                : unread(r.uid(), r.s("msgType").equals("friend_apply") ? "gift_friend_apply" : r.s("msgType"), r.s("msgType"))));
        s.on("/app/msg/batchQueryCountNoRead", r -> {
            List<Rec> out = new ArrayList<>();
            for (String big : r.list("bigMsgTypeList")) {
                out.add(new Rec().with("bigMsgType", big).with("total", big.equals("1") ? unread(r.uid()) : 0));
            }
            return out;
        });
        s.on("/app/msg/queryShow", r -> {
            List<Rec> out = new ArrayList<>();
            for (String id : r.list("targetIdList")) {
                out.add(new Rec().with("targetId", id).with("showFlag", shown.contains(r.uid() + "|" + r.s("msgType") + "|" + id)));
            }
            return out;
        });
        s.on("/app/msg/saveShow", r -> {
            for (String id : r.list("targetIdList")) {
                shown.add(r.uid() + "|" + r.s("msgType") + "|" + id);
            }
            return true;
        });
    }

    private Object smsLogin(Req r) {
        String phone = r.s("phone");
        if (!s.useSms(phone, empty(r.s("captcha")) ? r.s("code") : r.s("captcha"))) {
            return fail("验证码错误");
        }
        Rec u = byPhone(phone);
        if (u == null) {
            String id = String.valueOf(10001 + users.size());
            while (users.containsKey(id)) {
                id = String.valueOf(Long.parseLong(id) + 1);
            }
            u = new Rec().with("userId", id).with("phone", phone).with("salt", r.s("salt")).with("pwd", r.s("pwdSaltMd5"))
                    .with("invitedBy", r.s("inviteCode")).with("registered", System.currentTimeMillis()).with("active", System.currentTimeMillis())
                    .with("album", new ArrayList<Rec>()).with("labels", new ArrayList<String>()).with("privacy", new HashMap<String, Boolean>())
                    .with("coins", "0").with("points", "0").with("matchNo", "CP" + id);
            users.put(id, u);
        }
        return login(u);
    }

    /** Unread messages to the user, of the given types (all types when none given). */
    int unread(String uid, String... types) {
        int n = 0;
        for (Rec m : messages) {
            n += m.s("to").equals(uid) && !m.b("read") && (types.length == 0 || java.util.Arrays.asList(types).contains(m.s("messageType"))) ? 1 : 0;
        }
        return n;
    }

    void read(String uid, String... types) {
        for (Rec m : messages) {
            if (m.s("to").equals(uid) && (types.length == 0 || java.util.Arrays.asList(types).contains(m.s("messageType")))) {
                m.put("read", true);
            }
        }
    }

    /** One change of the field a month, as for an unpaid user (members get two; nobody pays here); false once used. */
    private static boolean monthly(Rec u, String field) {
        String k = field + "@" + BackendServer.day(System.currentTimeMillis()).substring(0, 7);
        if (u.b(k)) {
            return false;
        }
        u.put(k, true);
        return true;
    }

    private long freeLeft(Rec u, String kind) {
        Rec price = (Rec) ((Rec) s.data("matchprice")).get(kind);
        return Math.max(0, price.l("free") - u.l(kind + BackendServer.day(System.currentTimeMillis())));
    }

    private boolean privacy(Rec u, String code) {
        return Boolean.TRUE.equals(((Map<String, Boolean>) u.get("privacy")).get(code));
    }

    private static boolean toggle(Set<String> set, String k) {
        if (!set.remove(k)) {
            set.add(k);
        }
        return true;
    }

    /** Whom the user follows (interest) or who follows the user (fans); interestStatus "1" when mutual. */
    private List<Rec> relationList(Req r, boolean interest) {
        Rec owner = user(r, "userId");
        if (owner == null) {
            return new ArrayList<>();
        }
        String id = owner.s("userId");
        List<Map.Entry<String, Long>> es = new ArrayList<>(follows.entrySet());
        es.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<Rec> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : es) {
            String[] ab = e.getKey().split(">");
            String other = interest ? ab[1] : ab[0];
            if ((interest ? ab[0] : ab[1]).equals(id) && users.containsKey(other)) {
                boolean back = interest ? follows.containsKey(other + ">" + id) : follows.containsKey(id + ">" + other);
                out.add(card(users.get(other), r.me).with("interestStatus", back ? "1" : "0"));
            }
        }
        return page(out, r);
    }
}
