// Stand-in for the app backend's goods, orders, gifts, couples, rankings, speed match, tasks, emoji and catalogues (part of BackendServer).
package stubserver;

import stubserver.BackendServer.Ans;
import stubserver.BackendServer.Rec;
import stubserver.BackendServer.Req;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.BackendServer.empty;
import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.page;
import static stubserver.BackendServer.time;

class Deals {
    private static final String[] SPEED = {"selfIntroduction", "imageUrls", "imageStyle", "personalityStyle", "expectedWayOfGetAlong",
            "expectedCpType", "unableTolerateGetAlongType", "unableTolerateEmotionType"};
    private final BackendServer s;
    private final Map<String, Rec> couples = new LinkedHashMap<>();
    private final List<Rec> gifts = new ArrayList<>();
    final List<Rec> orders = new ArrayList<>();
    private final Map<String, Rec> pubs = new LinkedHashMap<>();
    private final Map<String, Rec> applies = new LinkedHashMap<>();
    private final Map<String, Rec> missions = new LinkedHashMap<>();
    private final Map<String, Rec> records = new LinkedHashMap<>();
    private final Map<String, List<Rec>> emoji = new HashMap<>();
    private final Map<String, Rec> auths = new HashMap<>();
    private final List<Rec> invites = new ArrayList<>();

    Deals(BackendServer s) {
        this.s = s;
    }

    private Users u() {
        return s.users;
    }

    /** A catalogue entry as answered: its picture's file name (data folder) made the URL this server serves it under. */
    private Rec goods(Rec g) {
        Rec v = new Rec();
        v.putAll(g);
        return empty(g.s("iconUrl")) ? v : v.with("iconUrl", s.fileUrl(g.s("iconUrl")));
    }

    Rec goods(String id) {
        for (Rec g : s.list("goods")) {
            if (g.s("id").equals(id)) {
                return goods(g);
            }
        }
        return null;
    }

    long price(Rec g) {
        return (long) Double.parseDouble(g.s("price"));
    }

    /** Pays coins for a gift: refused with code "1000" when the balance is short (nothing in the stand-in adds coins). */
    Object pay(Rec from, long amount, String toUser, String coupleId, Rec g, int qty) {
        long coins = from.l("coins");
        if (coins < amount) {
            return fail("1000", "金币不足，请先充值");
        }
        from.put("coins", String.valueOf(coins - amount));
        gifts.add(new Rec().with("from", from.s("userId")).with("to", toUser).with("coupleId", coupleId).with("goodsId", g.s("id"))
                .with("quantity", qty).with("amount", amount).with("time", System.currentTimeMillis()));
        return true;
    }

    /** A paid auth order starts the auth (billing never pays: only tests mark an order paid). */
    void authPaid(Rec me, Rec o) {
        Rec a = new Rec().with("id", s.id()).with("userId", me.s("userId")).with("authType", o.s("itemType")).with("authStatus", "0")
                .with("reAuthTimes", "0").with("replaceUserTimes", "0").with("totalMarkUser", "0").with("batchNo", "1").with("canRenewFlag", "1")
                .with("days", o.l("rechargeQuantity") * o.l("quantity"));
        auths.put(me.s("userId"), a);
        invite(a, 3);
    }

    /** The last days (ISO, "" for none or past) that paid orders give the user: "member" (VIP) and "member_svip" (SVIP, also another's
     *  "gift_member_svip" to the user), their months following on from a running membership, and "auth", a passed auth's. */
    Rec rights(String uid) {
        Map<String, Long> end = new HashMap<>();
        for (Rec o : orders) {
            String type = o.s("itemType").replace("gift_", "");
            if (o.s("payStatus").equals("1") && type.startsWith("member")
                    && uid.equals(o.s("itemType").startsWith("gift_") ? o.s("ownerContentTypeId") : o.s("userId"))) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(Math.max(end.getOrDefault(type, 0L), o.l("paidAt")));
                c.add(Calendar.MONTH, (int) (o.l("rechargeQuantity") * o.l("quantity")));
                end.put(type, c.getTimeInMillis());
            }
        }
        Rec a = auths.get(uid);
        end.put("auth", a != null && a.s("authStatus").equals("2") ? a.l("until") : 0L);
        Rec out = new Rec();
        for (String k : new String[]{"member", "member_svip", "auth"}) {
            long t = end.getOrDefault(k, 0L);
            out.put(k, t > System.currentTimeMillis() ? new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new java.util.Date(t)) : "");
        }
        return out.with("authType", empty(out.s("auth")) ? "" : a.s("authType"));
    }

    /** Invites n users not yet invited for that auth (newest accounts first). */
    private void invite(Rec a, int n) {
        List<Rec> all = new ArrayList<>(u().users.values());
        java.util.Collections.reverse(all);
        for (Rec x : all) {
            boolean asked = x.s("userId").equals(a.s("userId"));
            for (Rec i : invites) {
                asked |= i.s("highQualityAuthRecordId").equals(a.s("id")) && i.s("invitedUserId").equals(x.s("userId"));
            }
            if (!asked && n-- > 0) {
                String id = s.id();
                invites.add(new Rec().with("id", id).with("highQualityAuthRecordId", a.s("id")).with("ownerId", a.s("userId"))
                        .with("invitedUserId", x.s("userId")).with("batchNo", a.s("batchNo")).with("acceptFlag", "0").with("markFlag", "0")
                        .with("replaceFlag", "0"));
                // the invite card in the chat with the owner: agreeing on it answers this invite
                ImServer.deliver(Users.IM + a.s("userId"), Users.IM + x.s("userId"), "请帮我评分",
                        "{\"type\":1002,\"authType\":\"" + a.s("authType") + "\",\"data\":\"" + id + "\"}");
            }
        }
    }

    private Rec invite(String id, String uid) {
        for (Rec i : invites) {
            if (i.s("id").equals(id) && i.s("invitedUserId").equals(uid)) {
                return i;
            }
        }
        return null;
    }

    Rec coupleOf(String uid) {
        for (Rec c : couples.values()) {
            if (c.s("a").equals(uid) || c.s("b").equals(uid)) {
                return c;
            }
        }
        return null;
    }

    private Rec coupleView(Rec c) {
        if (c == null) {
            return null;
        }
        Rec v = new Rec().with("id", c.s("id")).with("coupleId", c.s("id"));
        for (String side : new String[]{"A", "B"}) {
            Rec x = u().users.get(c.s(side.toLowerCase()));
            v.with("coupleUserId" + side, c.s(side.toLowerCase())).with("coupleNickName" + side, x == null ? "" : x.s("nickName"))
                    .with("coupleProfile" + side, x == null ? "" : x.s("profile")).with("coupleSex" + side, x == null ? "" : x.s("sex"));
        }
        long amount = 0, qty = 0, bless = 0;
        for (Rec g : gifts) {
            if (g.s("coupleId").equals(c.s("id"))) {
                amount += g.l("amount");
                qty += g.l("quantity");
                bless++;
            }
        }
        long days = (System.currentTimeMillis() - c.l("time")) / 86400_000L + 1;
        return v.with("days", String.valueOf(days)).with("bindDay", BackendServer.day(c.l("time"))).with("declaration", c.s("declaration"))
                .with("totalChatMsg", "0").with("totalEt", "0").with("totalComment", "0").with("totalPost", "0")
                .with("totalBlessBook", String.valueOf(bless)).with("totalGift", String.valueOf(qty)).with("consumeAmountTotal", String.valueOf(amount))
                .with("status", true).with("createTime", time(c.l("time")));
    }

    /** Start of the period "1" day, "2" week, "3" month that holds t. */
    private static long periodStart(String type, long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (type.equals("2")) {
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else if (type.equals("3")) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTimeInMillis();
    }

    /** Gift amounts per key (giver, receiver or couple) in the current or previous period, highest first. */
    private List<Map.Entry<String, Long>> totals(String type, String key, boolean previous) {
        long start = periodStart(type, System.currentTimeMillis());
        long from = previous ? periodStart(type, start - 1) : start;
        long to = previous ? start : Long.MAX_VALUE;
        Map<String, Long> sum = new HashMap<>();
        for (Rec g : gifts) {
            if (g.l("time") >= from && g.l("time") < to && !empty(g.s(key))) {
                sum.merge(g.s(key), g.l("amount"), Long::sum);
            }
        }
        List<Map.Entry<String, Long>> out = new ArrayList<>(sum.entrySet());
        out.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        return out;
    }

    private Object ranking(Req r, String key) {
        Rec d = new Rec();
        for (boolean prev : new boolean[]{false, true}) {
            List<Rec> l = new ArrayList<>();
            for (Map.Entry<String, Long> e : totals(r.id(), key, prev)) {
                Rec x = u().users.get(e.getKey());
                if (x != null) {
                    l.add(new Rec().with("userId", e.getKey()).with("nickName", x.s("nickName")).with("sex", x.s("sex"))
                            .with("userProfile", x.s("profile")).with("amountTotal", String.valueOf(e.getValue())).with("rankNo", l.size() + 1));
                }
            }
            d.put(prev ? "previous" : "current", l);
        }
        List<Rec> cur = (List<Rec>) d.get("current");
        long mine = 0, above = -1;
        int rank = 0;
        for (int i = 0; i < cur.size(); i++) {
            if (cur.get(i).s("userId").equals(r.uid())) {
                mine = cur.get(i).l("amountTotal");
                above = i > 0 ? cur.get(i - 1).l("amountTotal") : mine;
                rank = i + 1;
            }
        }
        if (above < 0) {
            above = cur.isEmpty() ? 0 : cur.get(cur.size() - 1).l("amountTotal");
        }
        return d.with("currentUser", new Rec().with("userId", r.uid()).with("nickName", r.me.s("nickName")).with("sex", r.me.s("sex"))
                .with("userProfile", r.me.s("profile")).with("amountTotal", String.valueOf(mine)).with("rankNo", rank > 0 ? String.valueOf(rank) : "")
                .with("gapAmountTotal", String.valueOf(Math.max(0, above - mine))));
    }

    private Rec speedView(Rec rec, Rec owner, Rec viewer) {
        Rec v = u().card(owner, viewer);
        for (String k : SPEED) {
            v.put(k, rec.s(k));
        }
        String d = v.s("distance");
        return v.with("id", rec.s("id")).with("status", rec.s("status")).with("createTime", time(rec.l("time")))
                .with("circleAge", empty(owner.s("circleAge")) ? "0" : owner.s("circleAge")).with("distance", empty(d) ? "0" : String.valueOf((int) Double.parseDouble(d)))
                .with("speedMatchPublishRecordId", rec.s("pubId")).with("publishUserId", owner.s("userId"));
    }

    private Rec speedRec(Req r) {
        Rec x = new Rec().with("id", s.id()).with("userId", r.uid()).with("status", "0").with("time", System.currentTimeMillis());
        for (String k : SPEED) {
            x.put(k, r.s(k));
        }
        return x;
    }

    private List<Rec> visiblePubs(Req r) {
        List<Rec> out = new ArrayList<>();
        for (Rec p : pubs.values()) {
            Rec owner = u().users.get(p.s("userId"));
            if (owner != null && !u().black.contains(owner.s("userId") + ">" + r.uid())) {
                Rec v = speedView(p, owner, r.me);
                // the filters: sex, style tags, distance (m), published since
                boolean ok = r.list("sexList").isEmpty() || r.list("sexList").contains(owner.s("sex"));
                ok &= r.list("expectedCpTypeList").isEmpty() || r.list("expectedCpTypeList").stream().anyMatch(t -> p.s("imageStyle").contains(t));
                ok &= empty(r.s("distanceMax")) || !empty(u().distance(r.me, owner)) && Double.parseDouble(u().distance(r.me, owner)) * 1000 <= Double.parseDouble(r.s("distanceMax"));
                ok &= empty(r.s("createBeginTime")) || v.s("createTime").compareTo(r.s("createBeginTime")) >= 0;
                if (ok) {
                    out.add(r.i("orderBy", 1) == 2 ? out.size() : 0, v);
                }
            }
        }
        return out;
    }

    private Rec taskView(Rec m) {
        Rec g = goods(m.s("appGoodsId"));
        int done = 0, undone = 0;
        List<String> heads = new ArrayList<>();
        for (Rec x : records.values()) {
            if (x.s("missionId").equals(m.s("id"))) {
                done += x.s("completionStatus").equals("1") ? 1 : 0;
                undone += x.s("completionStatus").equals("1") ? 0 : 1;
                Rec ru = u().users.get(x.s("userId"));
                if (ru != null) {
                    heads.add(ru.s("profile"));
                }
            }
        }
        long price = g == null ? 0 : price(g);
        return new Rec().with("id", m.s("id")).with("userId", m.s("userId")).with("publishUserId", m.s("userId")).with("type", m.s("type"))
                .with("title", m.s("title")).with("introduce", m.s("introduce")).with("quantity", m.s("quantity")).with("appGoodsId", m.s("appGoodsId"))
                .with("appGoodsName", g == null ? "" : g.s("goodsName")).with("singlePoints", price * 10).with("singleWorth", price)
                .with("checkFlag", m.s("checkFlag")).with("missionCheckFlag", m.s("checkFlag")).with("completeTotalUser", done)
                .with("uncompleteTotalUser", undone).with("receiveUserProfiles", String.join(",", heads)).with("createTime", time(m.l("time")));
    }

    private Rec recordView(Rec x) {
        Rec m = missions.get(x.s("missionId"));
        Rec ru = u().users.get(x.s("userId"));
        Rec v = taskView(m);
        for (String k : new String[]{"completionStatus", "textContent", "imageUrls", "videoUrls", "voiceUrls", "voiceDurations", "hurryTime"}) {
            v.put(k, x.s(k));
        }
        return v.with("id", x.s("id")).with("userMissionId", x.s("missionId")).with("userId", x.s("userId")).with("checkFlag", x.s("checkFlag"))
                .with("nickName", ru == null ? "" : ru.s("nickName")).with("profile", ru == null ? "" : ru.s("profile"))
                .with("receiveTime", time(x.l("time"))).with("completionTime", x.l("done") > 0 ? time(x.l("done")) : "")
                .with("deadlineTime", time(x.l("time") + 7 * 86400_000L)).with("remark", "").with("rejectReason", "");
    }

    /** Counts over the items (the publisher's tasks, or the receiver's records): all, done, open, in review (checkFlag 1), rejected (3),
     *  overdue; and over the task records, today's. */
    private Rec summary(List<Rec> items, List<Rec> recs, int publishedToday) {
        long today = periodStart("1", System.currentTimeMillis());
        int todayRecv = 0, todayDone = 0;
        for (Rec x : recs) {
            todayRecv += x.l("time") >= today ? 1 : 0;
            todayDone += x.s("completionStatus").equals("1") && x.l("done") >= today ? 1 : 0;
        }
        return new Rec().with("total", items.size()).with("completeTotal", count(items, "completionStatus", "1"))
                .with("unCompleteTotal", count(items, "completionStatus", "0")).with("checkingTotal", count(items, "checkFlag", "1"))
                .with("checkRejectTotal", count(items, "checkFlag", "3")).with("overdueTotal", count(items, "completionStatus", "2"))
                .with("todayPublishTotal", publishedToday).with("todayReceiveTotal", todayRecv).with("todayReceiveCompletionTotal", todayDone);
    }

    private static int count(List<Rec> items, String k, String v) {
        int n = 0;
        for (Rec x : items) {
            n += x.s(k).equals(v) ? 1 : 0;
        }
        return n;
    }

    /** The reviewer's verdict on a task ("2" approved, "3" rejected). */
    void review(String missionId, String checkFlag) {
        missions.get(missionId).put("checkFlag", checkFlag);
    }

    private Rec myMission(Req r) {
        Rec m = missions.get(r.id());
        return m != null && m.s("userId").equals(r.uid()) ? m : null;
    }

    void routes() {
        // ---- catalogues ----
        s.open("/data/appversion/android", r -> s.data("appversion"));
        s.open("/data/queryAllRootArea", r -> s.data("areas"));
        s.on("/data/queryAllLabelType", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec t : s.list("labels")) {
                out.add(new Rec().with("labelTypeId", t.s("labelTypeId")).with("labelTypeName", t.s("labelTypeName")));
            }
            return out;
        });
        s.on("/data/queryAllLabelByType/", r -> {
            for (Rec t : s.list("labels")) {
                if (t.s("labelTypeId").equals(r.id())) {
                    return t.get("labels");
                }
            }
            return new ArrayList<>();
        });
        s.on("/app/mission/template/list", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec t : s.list("templates")) {
                if ((empty(r.s("type")) || t.s("type").equals(r.s("type"))) && t.s("title").contains(r.s("title"))) {
                    out.add(t);
                }
            }
            return page(out, r);
        });

        // ---- goods, orders, rights ----
        s.on("/app/goods/list", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec g : s.list("goods")) {
                if (empty(r.s("itemType")) || g.s("itemType").equals(r.s("itemType"))) {
                    out.add(goods(g));
                }
            }
            return page(out, r);
        });
        // Orders stay unpaid: the stand-in has no payment, so the app is granted no right or coin (only tests mark orders paid).
        s.on("/app/order/create", r -> {
            Rec g = goods(r.s("appGoodsId"));
            if (g == null) {
                return fail("商品不存在");
            }
            String id = s.id();
            int qty = Math.max(1, r.i("quantity", 1));
            orders.add(new Rec().with("id", id).with("userId", r.uid()).with("appGoodsId", g.s("id")).with("quantity", qty)
                    .with("orderTitle", empty(r.s("orderTitle")) ? g.s("goodsName") : r.s("orderTitle")).with("payChannel", r.s("payChannel"))
                    .with("payAmount", String.valueOf(Double.parseDouble(g.s("price")) * qty)).with("itemType", g.s("itemType"))
                    .with("rechargeQuantity", g.s("rechargeQuantity")).with("payStatus", "0").with("time", System.currentTimeMillis())
                    .with("ownerContentTypeId", r.s("ownerContentTypeId")));
            return id;
        });
        // orderType "1": coins spent (gifts); else orders. Between payStartTime and payEndTime (days, both included) when given.
        s.on("/app/order/list", r -> {
            List<Rec> out = new ArrayList<>();
            String from = r.s("payStartTime"), to = r.s("payEndTime");
            if (r.s("orderType").equals("1")) {
                for (Rec g : gifts) {
                    Rec goods = goods(g.s("goodsId"));
                    String day = BackendServer.day(g.l("time"));
                    if (g.s("from").equals(r.uid()) && (empty(from) || day.compareTo(from) >= 0) && (empty(to) || day.compareTo(to) <= 0)) {
                        out.add(0, new Rec().with("orderTitle", goods.s("goodsName")).with("itemType", goods.s("itemType"))
                                .with("payAmount", g.s("amount")).with("payEndTime", time(g.l("time"))).with("payStatus", "1"));
                    }
                }
                return page(out, r);
            }
            for (Rec o : orders) {
                String day = BackendServer.day(o.l("time"));
                if (o.s("userId").equals(r.uid()) && (empty(r.s("payStatus")) || o.s("payStatus").equals(r.s("payStatus")))
                        && (empty(from) || day.compareTo(from) >= 0) && (empty(to) || day.compareTo(to) <= 0)) {
                    out.add(0, new Rec().with("orderTitle", o.s("orderTitle")).with("itemType", o.s("itemType")).with("payAmount", o.s("payAmount"))
                            .with("rechargeQuantity", o.s("rechargeQuantity")).with("payEndTime", o.s("payEndTime")).with("payStatus", o.s("payStatus")));
                }
            }
            return page(out, r);
        });
        // ---- high-quality auth: only a paid auth order starts one (authPaid() above), so never through the app ----
        s.on("/app/high/quality/auth/query/last/record", r -> {
            Rec a = auths.get(r.uid());
            List<Rec> last = new ArrayList<>(), accepted = new ArrayList<>();
            for (Rec i : a == null ? new ArrayList<Rec>() : invites) {
                Rec x = u().users.get(i.s("invitedUserId"));
                if (i.s("highQualityAuthRecordId").equals(a.s("id"))) {
                    Rec v = new Rec().with("nickName", x.s("nickName")).with("profile", x.s("profile")).with("sex", x.s("sex"));
                    v.putAll(i);
                    if (i.s("batchNo").equals(a.s("batchNo")) && i.s("replaceFlag").equals("0")) {
                        last.add(v);
                    }
                    if (i.s("acceptFlag").equals("1")) {
                        accepted.add(v);
                    }
                }
            }
            return new Rec().with("appHighQualityAuthRecordVO", a).with("lastInviteUserList", last).with("acceptInviteUserList", accepted);
        });
        // the invitee accepts (accept=true) or refuses; a refusal invites someone else
        s.on("/app/high/quality/auth/acceptOrRefuse/invite/", r -> {
            Rec i = invite(r.id(), r.uid());
            if (i == null || !i.s("acceptFlag").equals("0")) {
                return fail("邀请不存在或已处理");
            }
            i.put("acceptFlag", r.b("accept") ? "1" : "2");
            i.put("acceptTime", time(System.currentTimeMillis()));
            if (!r.b("accept")) {
                invite(auths.get(i.s("ownerId")), 1);
            }
            return true;
        });
        // the invitee scores 1-5; at three scores the auth passes (average 3 or more) or fails
        s.on("/app/high/quality/auth/markScore/", r -> {
            Rec i = invite(r.id(), r.uid());
            if (i == null || !i.s("acceptFlag").equals("1") || !i.s("markFlag").equals("0")) {
                return fail("邀请不存在或已评分");
            }
            i.with("markFlag", "1").with("markScoreLevel", String.valueOf(Math.max(1, Math.min(5, r.i("markScoreLevel", 0)))));
            Rec a = auths.get(i.s("ownerId"));
            int n = 0, sum = 0;
            for (Rec x : invites) {
                if (x.s("highQualityAuthRecordId").equals(a.s("id")) && x.s("batchNo").equals(a.s("batchNo")) && x.s("markFlag").equals("1")) {
                    n++;
                    sum += (int) x.l("markScoreLevel");
                }
            }
            a.with("totalMarkUser", String.valueOf(n));
            if (n >= 3) {
                a.with("authStatus", sum >= 3 * n ? "2" : "3").with("authPassTime", sum >= 3 * n ? time(System.currentTimeMillis()) : "")
                        .with("until", System.currentTimeMillis() + a.l("days") * 86400_000L);
            }
            return true;
        });
        // the owner swaps an invitee who accepted but has not scored (3 times at most)
        s.on("/app/high/quality/auth/changeUser/", r -> {
            Rec a = auths.get(r.uid());
            if (a == null || !a.s("id").equals(r.id()) || !a.s("authStatus").equals("0") || (int) a.l("replaceUserTimes") >= 3) {
                return fail("无法更换");
            }
            for (Rec i : invites) {
                if (i.s("highQualityAuthRecordId").equals(a.s("id")) && i.s("invitedUserId").equals(r.s("inviteUserId"))
                        && i.s("replaceFlag").equals("0") && i.s("markFlag").equals("0")) {
                    i.put("replaceFlag", "1");
                    a.put("replaceUserTimes", String.valueOf((int) a.l("replaceUserTimes") + 1));
                    invite(a, 1);
                    return true;
                }
            }
            return fail("该用户无法更换");
        });
        // a failed auth may be started once more, with new invitees
        s.on("/app/high/quality/auth/reAuth/", r -> {
            Rec a = auths.get(r.uid());
            if (a == null || !a.s("id").equals(r.id()) || !a.s("authStatus").equals("3") || (int) a.l("reAuthTimes") >= 1) {
                return fail("无法重新认证");
            }
            a.with("reAuthTimes", "1").with("authStatus", "0").with("totalMarkUser", "0").with("batchNo", String.valueOf((int) a.l("batchNo") + 1));
            invite(a, 3);
            return true;
        });
        s.on("/app/high/quality/auth/query/invite/", r -> fail("认证记录不存在"));

        // ---- couples, blessings, rankings ----
        s.on("/couple/getLoginUserMatchNo", r -> r.me.s("matchNo"));
        s.on("/couple/bind/", r -> {
            Rec other = null;
            for (Rec x : u().users.values()) {
                other = x.s("matchNo").equalsIgnoreCase(r.id()) ? x : other;
            }
            if (other == null || other == r.me) {
                return fail(other == null ? "匹配号不存在" : "不能绑定自己");
            }
            if (coupleOf(r.uid()) != null || coupleOf(other.s("userId")) != null) {
                return fail("你或对方已有CP");
            }
            String id = s.id();
            couples.put(id, new Rec().with("id", id).with("a", r.uid()).with("b", other.s("userId")).with("declaration", "")
                    .with("time", System.currentTimeMillis()));
            return true;
        });
        s.on("/couple/getLoginCoupleBaseInfo", r -> coupleView(coupleOf(r.uid())));
        s.on("/couple/getCoupleBaseInfo/", r -> coupleView(coupleOf(r.id())));
        s.on("/couple/detail/", r -> {
            Rec c = couples.get(empty(r.id()) ? r.s("coupleId") : r.id());
            return c == null ? fail("CP不存在") : coupleView(c);
        });
        s.on("/couple/edit", r -> {
            Rec c = coupleOf(r.uid());
            return c == null ? fail("你还没有CP") : BackendServer.ok(c.put("declaration", r.s("declaration")));
        });
        s.on("/couple/bless/create", r -> {
            Rec c = couples.get(r.s("coupleId"));
            Rec g = goods(r.s("appGoodsId"));
            int qty = Math.max(1, r.i("quantity", 1));
            if (c == null || g == null) {
                return fail("CP或礼物不存在");
            }
            Object paid = pay(r.me, price(g) * qty, "", c.s("id"), g, qty);
            if (paid instanceof Ans) {
                return paid;
            }
            gifts.get(gifts.size() - 1).put("msg", r.s("msg"));
            return true;
        });
        // coupleId "0": gifts I received (to me or to my couple), "1": gifts I sent (the gift centre's tabs); else one couple's.
        s.on("/couple/bless/pageList", r -> {
            List<Rec> out = new ArrayList<>();
            String c = r.s("coupleId");
            Rec mine = coupleOf(r.uid());
            for (Rec g : gifts) {
                boolean sent = c.equals("1") && g.s("from").equals(r.uid());
                boolean got = c.equals("0") && (g.s("to").equals(r.uid()) || mine != null && g.s("coupleId").equals(mine.s("id")));
                Rec x = u().users.get(sent && !empty(g.s("to")) ? g.s("to") : g.s("from"));
                Rec goods = goods(g.s("goodsId"));
                if ((sent || got || g.s("coupleId").equals(c)) && x != null && goods != null) {
                    out.add(0, new Rec().with("userNickName", x.s("nickName")).with("userProfile", x.s("profile")).with("appGoodsName", goods.s("goodsName"))
                            .with("appGoodsIconUrl", goods.s("iconUrl")).with("price", goods.s("price")).with("quantity", g.s("quantity")).with("msg", g.s("msg")));
                }
            }
            return page(out, r);
        });
        s.on("/rankingList/nabob/", r -> ranking(r, "from"));
        s.on("/rankingList/gift/", r -> ranking(r, "to"));
        s.on("/rankingList/cp/", r -> {
            Rec d = new Rec().with("type", r.id());
            Rec mine = null;
            for (boolean prev : new boolean[]{false, true}) {
                List<Rec> l = new ArrayList<>();
                List<Map.Entry<String, Long>> t = totals(r.id(), "coupleId", prev);
                for (Map.Entry<String, Long> e : t) {
                    Rec v = coupleView(couples.get(e.getKey()));
                    if (v != null) {
                        long above = l.isEmpty() ? e.getValue() : l.get(l.size() - 1).l("amountTotal");
                        l.add(v.with("rankNo", String.valueOf(l.size() + 1)).with("amountTotal", String.valueOf(e.getValue()))
                                .with("gapAmountTotal", String.valueOf(above - e.getValue())));
                        mine = !prev && (v.s("coupleUserIdA").equals(r.uid()) || v.s("coupleUserIdB").equals(r.uid())) ? v : mine;
                    }
                }
                d.put(prev ? "previous" : "current", l);
            }
            if (mine == null && coupleOf(r.uid()) != null) {
                List<Rec> cur = (List<Rec>) d.get("current");
                mine = coupleView(coupleOf(r.uid())).with("rankNo", "").with("amountTotal", "0").with("gapAmountTotal", cur.isEmpty() ? "0" : cur.get(cur.size() - 1).s("amountTotal"));
            }
            return d.with("currentUserCp", mine);
        });

        // ---- speed match ----
        s.on("/app/speedMatch/publish/create", r -> {
            Rec p = speedRec(r);
            pubs.put(p.s("id"), p);
            return p.s("id");
        });
        s.on("/app/speedMatch/publish/my/list", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec p : pubs.values()) {
                if (p.s("userId").equals(r.uid())) {
                    List<String> heads = new ArrayList<>();
                    for (Rec a : applies.values()) {
                        Rec x = u().users.get(a.s("userId"));
                        if (a.s("pubId").equals(p.s("id")) && x != null) {
                            heads.add(x.s("profile"));
                        }
                    }
                    out.add(0, new Rec().with("id", p.s("id")).with("applyUserTotal", heads.size()).with("profileList", heads)
                            .with("createTime", time(p.l("time"))));
                }
            }
            return page(out, r);
        });
        s.on("/app/speedMatch/publish/nearby/list", r -> {
            List<Rec> out = visiblePubs(r);
            out.sort(Comparator.comparingInt(v -> Integer.parseInt(v.s("distance"))));
            return page(out, r);
        });
        s.on("/app/speedMatch/publish/recommend/list", r -> page(visiblePubs(r), r));
        s.on("/app/speedMatch/apply/apply", r -> {
            Rec p = pubs.get(r.s("speedMatchPublishRecordId"));
            if (p == null || p.s("userId").equals(r.uid())) {
                return fail(p == null ? "该速配已不存在" : "不能申请自己的速配");
            }
            for (Rec a : applies.values()) {
                if (a.s("pubId").equals(p.s("id")) && a.s("userId").equals(r.uid()) && a.s("status").equals("0")) {
                    return fail("你已申请过，请等待对方处理");
                }
            }
            Rec a = speedRec(r).with("pubId", p.s("id"));
            applies.put(a.s("id"), a);
            return a.s("id");
        });
        s.on("/app/speedMatch/apply/my/last/apply", r -> {
            Rec last = null;
            for (Rec a : applies.values()) {
                last = a.s("userId").equals(r.uid()) ? a : last;
            }
            return last;
        });
        s.on("/app/speedMatch/apply/my/list", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec a : applies.values()) {
                Rec p = pubs.get(a.s("pubId"));
                Rec owner = p == null ? null : u().users.get(p.s("userId"));
                if (a.s("userId").equals(r.uid()) && owner != null) {
                    out.add(0, speedView(a, owner, r.me));
                }
            }
            return page(out, r);
        });
        s.on("/app/speedMatch/apply/ta/list", r -> {
            List<Rec> out = new ArrayList<>();
            Rec p = pubs.get(r.s("speedMatchPublishRecordId"));
            for (Rec a : applies.values()) {
                Rec x = u().users.get(a.s("userId"));
                if (p != null && p.s("userId").equals(r.uid()) && a.s("pubId").equals(p.s("id")) && x != null) {
                    out.add(0, speedView(a, x, r.me));
                }
            }
            // a free account sees up to 3 applications of a post; more need VIP, which nobody has here
            return out.size() > 3 ? fail("5001", "开通会员查看全部申请") : page(out, r);
        });
        // Accepting one application answers the other open ones of that post with status 3.
        s.on("/app/speedMatch/apply/check", r -> {
            Rec a = applies.get(r.s("id"));
            Rec p = a == null ? null : pubs.get(a.s("pubId"));
            if (p == null || !p.s("userId").equals(r.uid()) || !a.s("status").equals("0")) {
                return fail("该申请无法处理");
            }
            boolean yes = r.b("checkResult");
            if (yes && (coupleOf(r.uid()) != null || coupleOf(a.s("userId")) != null)) {
                return fail("你或对方已有CP");
            }
            a.put("status", yes ? "1" : "2");
            if (yes) {
                // an accepted application makes the two a couple
                String id = s.id();
                couples.put(id, new Rec().with("id", id).with("a", r.uid()).with("b", a.s("userId")).with("declaration", "")
                        .with("time", System.currentTimeMillis()));
                for (Rec o : applies.values()) {
                    if (o.s("pubId").equals(p.s("id")) && o.s("status").equals("0")) {
                        o.put("status", "3");
                    }
                }
            }
            return true;
        });
        s.on("/app/speedMatch/apply/my/delete/", r -> {
            boolean gone = applies.values().removeIf(a -> a.s("userId").equals(r.uid()) && (a.s("id").equals(r.id()) || a.s("pubId").equals(r.id())));
            Rec p = pubs.get(r.id());
            if (p != null && p.s("userId").equals(r.uid())) {
                pubs.remove(r.id());
                applies.values().removeIf(a -> a.s("pubId").equals(r.id()));
                gone = true;
            }
            return gone ? true : fail("记录不存在");
        });

        // ---- tasks (no reviewer exists, so a published task is approved at once: checkFlag "2") ----
        s.on("/app/user/mission/publish", r -> {
            if (empty(r.s("title")) || goods(r.s("appGoodsId")) == null || r.list("userIdList").isEmpty()) {
                return fail("请填写任务、选择礼物和接收人");
            }
            String id = s.id();
            missions.put(id, new Rec().with("id", id).with("userId", r.uid()).with("type", r.s("type")).with("title", r.s("title"))
                    .with("introduce", r.s("introduce")).with("appGoodsId", r.s("appGoodsId")).with("quantity", String.valueOf(Math.max(1, r.i("quantity", 1))))
                    .with("checkFlag", "2").with("time", System.currentTimeMillis()));
            for (String to : r.list("userIdList")) {
                if (u().users.containsKey(to)) {
                    String rid = s.id();
                    records.put(rid, new Rec().with("id", rid).with("missionId", id).with("userId", to).with("completionStatus", "0")
                            .with("checkFlag", "0").with("hurryTime", "0").with("time", System.currentTimeMillis()));
                    ImServer.notice(Users.IM + to, "mission_publish", r.me.s("nickName"));
                }
            }
            return id;
        });
        s.on("/app/user/mission/edit", r -> {
            Rec m = myMission(r);
            if (m == null) {
                return fail("任务不存在");
            }
            for (String k : new String[]{"title", "introduce", "type", "appGoodsId", "quantity"}) {
                if (!empty(r.s(k))) {
                    m.put(k, r.s(k));
                }
            }
            // reviewed again, and (no reviewer here) approved at once
            m.put("checkFlag", "2");
            return m.s("id");
        });
        s.on("/app/user/mission/my/delete/", r -> {
            Rec m = myMission(r);
            if (m == null) {
                return fail("任务不存在");
            }
            missions.remove(m.s("id"));
            records.values().removeIf(x -> x.s("missionId").equals(m.s("id")));
            return true;
        });
        s.on("/app/user/mission/my/list", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec m : missions.values()) {
                if (m.s("userId").equals(r.uid()) && (r.i("checkFlag", 0) == 0 || m.s("checkFlag").equals(r.s("checkFlag")))) {
                    // orderBy true (or absent): newest first
                    out.add(empty(r.s("orderBy")) || r.b("orderBy") ? 0 : out.size(), taskView(m));
                }
            }
            return page(out, r);
        });
        s.on("/app/user/mission/my/summary", r -> {
            List<Rec> mine = new ArrayList<>(), recs = new ArrayList<>();
            int today = 0;
            for (Rec m : missions.values()) {
                if (m.s("userId").equals(r.uid())) {
                    mine.add(m);
                    today += m.l("time") >= periodStart("1", System.currentTimeMillis()) ? 1 : 0;
                    for (Rec x : records.values()) {
                        if (x.s("missionId").equals(m.s("id"))) {
                            recs.add(x);
                        }
                    }
                }
            }
            return summary(mine, recs, today);
        });
        s.on("/app/user/mission/my/receive/list", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec x : records.values()) {
                Rec m = missions.get(x.s("missionId"));
                if (x.s("missionId").equals(r.s("userMissionId")) && m.s("userId").equals(r.uid())) {
                    out.add(recordView(x));
                }
            }
            return page(out, r);
        });
        s.on("/app/user/mission/hurray/receive/", r -> {
            Rec x = records.get(r.id());
            if (x == null || !missions.get(x.s("missionId")).s("userId").equals(r.uid())) {
                return fail("任务不存在");
            }
            x.put("hurryTime", String.valueOf(x.l("hurryTime") + 1));
            return true;
        });
        s.on("/app/user/receive/mission/my/list", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec x : records.values()) {
                if (x.s("userId").equals(r.uid()) && (empty(r.s("completionStatus")) || x.s("completionStatus").equals(r.s("completionStatus")))
                        && (empty(r.s("checkFlag")) || x.s("checkFlag").equals(r.s("checkFlag")))) {
                    // the receiver's list names the one who published the task; orderBy true (or absent): newest first
                    Rec owner = u().users.get(missions.get(x.s("missionId")).s("userId"));
                    out.add(empty(r.s("orderBy")) || r.b("orderBy") ? 0 : out.size(), recordView(x).with("nickName", owner == null ? "" : owner.s("nickName")).with("profile", owner == null ? "" : owner.s("profile")));
                }
            }
            return page(out, r);
        });
        s.on("/app/user/receive/mission/my/summary", r -> {
            List<Rec> recs = new ArrayList<>();
            for (Rec x : records.values()) {
                if (x.s("userId").equals(r.uid())) {
                    recs.add(x);
                }
            }
            return summary(recs, recs, 0);
        });
        s.on("/app/user/receive/mission/my/delete/", r -> {
            Rec x = records.get(r.id());
            return x != null && x.s("userId").equals(r.uid()) ? BackendServer.ok(records.remove(r.id())) : fail("任务不存在");
        });
        // Submitting completes the task and credits the receiver the task's points.
        s.on("/app/user/receive/mission/submit", r -> {
            Rec x = null;
            for (Rec y : records.values()) {
                x = y.s("missionId").equals(r.s("userMissionId")) && y.s("userId").equals(r.uid()) ? y : x;
            }
            if (x == null || !x.s("completionStatus").equals("0")) {
                return fail("任务不存在或已完成");
            }
            for (String k : new String[]{"textContent", "imageUrls", "videoUrls", "voiceUrls", "voiceDurations"}) {
                x.put(k, r.s(k));
            }
            x.with("completionStatus", "1").with("checkFlag", "2").with("done", System.currentTimeMillis());
            Rec v = recordView(x);
            r.me.put("points", String.valueOf(r.me.l("points") + v.l("singlePoints") * v.l("quantity")));
            ImServer.notice(Users.IM + missions.get(x.s("missionId")).s("userId"), "mission_complete", r.me.s("nickName"));
            return true;
        });

        // ---- custom emoji ----
        s.on("/custom/emoticons/pageList", r -> page(emoji.computeIfAbsent(r.uid(), k -> new ArrayList<>()), r));
        s.on("/custom/emoticons/batchAdd", r -> {
            for (Object o : (List<?>) r.p.getOrDefault("customEmoticonsReq", new ArrayList<>())) {
                Rec e = (Rec) o;
                emoji.computeIfAbsent(r.uid(), k -> new ArrayList<>()).add(0, e.with("id", s.id()));
            }
            return true;
        });
        s.on("/custom/emoticons/delete/", r -> emoji.computeIfAbsent(r.uid(), k -> new ArrayList<>()).removeIf(e -> e.s("id").equals(r.id())));
    }
}
