// Test hook of the backend stand-in: one server for the whole test JVM, the app version it announces, and what only tests
// may do (pay orders, add coins, ban, reject). It lies among the tests, in the server's package, so no run of the backend reaches it.
package stubserver;

import java.util.Map;

public final class TestHook {
    private static BackendServer server;

    private TestHook() {
    }

    /** The test JVM's server, started on a free port at the first call. */
    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        return server;
    }

    /** Makes appversion.json's answer name this version; returns the old answer's two values. */
    public static String[] appVersion(String versionNum, String forcingUpdate) {
        Map<String, Object> v = (Map<String, Object>) server().data("appversion");
        String[] old = {String.valueOf(v.get("versionNum")), String.valueOf(v.get("forcingUpdate"))};
        v.put("versionNum", versionNum);
        v.put("forcingUpdate", forcingUpdate);
        return old;
    }

    /** For tests only (billing never pays, so the app can't): adds n coins to the account of that phone. */
    public static void coins(String phone, long n) {
        BackendServer.Rec u = server().users.byPhone(phone);
        if (u != null) {
            u.put("coins", String.valueOf(u.l("coins") + n));
        }
    }

    /** For tests only (the stand-in has no administrator): bans (or lifts the ban on) a function, such as "chat", for the account of that phone. */
    public static void ban(String phone, String function, boolean on) {
        BackendServer.Rec u = server().users.byPhone(phone);
        if (u != null) {
            u.put("ban_" + function, String.valueOf(on));
        }
    }

    /** For tests only (billing never pays): marks every unpaid order of the account of that phone paid: coins are credited, an auth order starts the auth. */
    public static void paid(String phone) {
        for (BackendServer.Rec o : server().deals.orders) {
            BackendServer.Rec u = server().users.users.get(o.s("userId"));
            if (u.s("phone").equals(phone) && o.s("payStatus").equals("0")) {
                o.with("payStatus", "1").with("payEndTime", BackendServer.time(System.currentTimeMillis())).with("paidAt", System.currentTimeMillis());
                if (o.s("itemType").equals("virtual_coin_android")) {
                    coins(phone, Long.parseLong(o.s("rechargeQuantity")) * o.l("quantity"));
                } else if (o.s("itemType").startsWith("high_quality")) {
                    server().deals.authPaid(u, o);
                }
            }
        }
    }

    /** For tests only (the stand-in has no reviewer, tasks pass at once): the reviewer rejects that task. */
    public static void rejectTask(String missionId) {
        server().deals.review(missionId, "3");
    }
}
