// Test hook of the backend stand-in: one server for the whole test JVM, and the app version it announces.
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
}
