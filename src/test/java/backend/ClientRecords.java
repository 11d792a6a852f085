package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import garvidor.company.lawyercard.AppHost;

/** The tests' reach into the server stand-in's records of a client's account (test code only). */
public final class ClientRecords {
    private ClientRecords() {
    }

    private static Backend b() {
        return AppHost.server();
    }

    public static Map<String, Object> user(String uuid) {
        return b().db.users.get(uuid);
    }

    /** A notice the server sends to the user's inbox, as another part of the server does. */
    public static void notice(String userUuid, String title, String text) {
        b().db.notice(userUuid, title, text);
    }

    public static int notices(String userUuid) {
        int n = 0;
        for (Map<String, Object> notice : new ArrayList<>(b().db.table("notices"))) {
            if (userUuid.equals(notice.get("user_uuid"))) {
                n++;
            }
        }
        return n;
    }

    /** The user's gateway payments, oldest first. */
    public static List<Map<String, Object>> payments(String userUuid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> payment : new ArrayList<>(b().db.table("payments"))) {
            if (userUuid.equals(payment.get("user_uuid"))) {
                list.add(payment);
            }
        }
        return list;
    }

    /** The bank confirms a gateway payment (only a test may). */
    public static void paid(Map<String, Object> payment) {
        Payments.paid(b(), payment);
    }

    /** Changes one of the app settings the stand-in sends with the first pages; gives the old value. */
    public static String setting(String key, String value) {
        com.google.gson.JsonObject setting = b().db.seed.getAsJsonObject("setting");
        String old = setting.get(key).getAsString();
        setting.addProperty(key, value);
        return old;
    }
}
