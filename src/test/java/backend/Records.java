package backend;

import java.util.Map;

import garvidor.company.lawyercard.AppHost;

/** Test access to the stand-in's records: to check what it holds, and to set up what a test cannot reach otherwise. */
public final class Records {
    private Records() {
    }

    public static Map<String, Object> user(String uuid) {
        return AppHost.server().db.users.get(uuid);
    }

    /** Sets one of the app settings the first pages report (seed "setting"); gives the value it had. */
    public static String setting(String key, String value) {
        String old = AppHost.server().db.seed.getAsJsonObject("setting").get(key).getAsString();
        AppHost.server().db.seed.getAsJsonObject("setting").addProperty(key, value);
        return old;
    }

    /** Turns the first pages' announcement on (with a title and an update stamp) or off. */
    public static void announcement(String title, String updatedAt) {
        com.google.gson.JsonObject dialog = AppHost.server().db.seed.getAsJsonObject("dialogFirstPage");
        dialog.addProperty("status", title != null);
        dialog.addProperty("title", title == null ? "" : title);
        dialog.addProperty("updated_at", updatedAt == null ? "" : updatedAt);
    }
}
