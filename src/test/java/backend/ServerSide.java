package backend;

import com.google.gson.JsonObject;

import java.util.Map;

/** Test-only access to the server stand-in's state, to set up and check what a job needs. */
public final class ServerSide {
    private ServerSide() {
    }

    public static Map<String, Object> user(Backend b, String mobile) {
        return b.db.userByMobile(mobile);
    }

    public static JsonObject seed(Backend b) {
        return b.db.seed;
    }

    /** The stand-in answers this path with the HTTP code (a server fault) until closed. */
    public static AutoCloseable failing(Backend b, String path, int code) {
        Backend.Route real = b.routes.get(path);
        b.routes.put(path, r -> {
            throw new Backend.Reply(code, Db.rec("status", false, "message", "server error"));
        });
        return () -> b.routes.put(path, real);
    }
}
