package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import garvidor.company.lawyercard.AppHost;

/**
 * Test code's way into the server stand-in: the other side of a job signs up and acts through the stand-in's HTTP
 * endpoints, a gateway payment is confirmed (which only test code may do), and records are read to check a result.
 */
public final class ServerSide {
    private ServerSide() {
    }

    private static Backend b() {
        return AppHost.server();
    }

    public static Map<String, Object> user(String uuid) {
        return b().db.users.get(uuid);
    }

    public static Map<String, Object> userByMobile(String mobile) {
        return b().db.userByMobile(mobile);
    }

    /** A copy of a table's records, oldest first. */
    public static List<Map<String, Object>> rows(String table) {
        return new ArrayList<>(b().db.table(table));
    }

    public static JsonObject seed() {
        return b().db.seed;
    }

    /** Changes one of the app settings the stand-in sends with the first pages; gives the old value. */
    public static String setting(String key, String value) {
        JsonObject setting = seed().getAsJsonObject("setting");
        String old = setting.get(key).getAsString();
        setting.addProperty(key, value);
        return old;
    }

    /** Turns the first pages' announcement on (with a title and an update stamp) or off (null). */
    public static void announcement(String title, String updatedAt) {
        JsonObject dialog = seed().getAsJsonObject("dialogFirstPage");
        dialog.addProperty("status", title != null);
        dialog.addProperty("title", title == null ? "" : title);
        dialog.addProperty("updated_at", updatedAt == null ? "" : updatedAt);
    }

    /** The stand-in answers this path with the HTTP code (a server fault) until closed. */
    public static AutoCloseable failing(String path, int code) {
        Backend.Route real = b().routes.get(path);
        b().routes.put(path, r -> {
            throw new Backend.Reply(code, Db.rec("status", false, "message", "server error"));
        });
        return () -> b().routes.put(path, real);
    }

    /** A notice the server sends to the user's inbox, as another part of the server does. */
    public static void notice(String userUuid, String title, String text) {
        b().db.notice(userUuid, title, text);
    }

    public static int notices(String userUuid) {
        int n = 0;
        for (Map<String, Object> notice : rows("notices")) {
            if (userUuid.equals(notice.get("user_uuid"))) {
                n++;
            }
        }
        return n;
    }

    /** The user's gateway payments of a kind (null: any), oldest first. */
    public static List<Map<String, Object>> payments(String userUuid, String kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> payment : rows("payments")) {
            if (userUuid.equals(payment.get("user_uuid")) && (kind == null || kind.equals(payment.get("kind")))) {
                list.add(payment);
            }
        }
        return list;
    }

    /** The bank confirms a gateway payment: only test code does this. */
    public static void paid(Map<String, Object> payment) {
        Payments.paid(b(), payment);
    }

    /** Charges the wallet through a gateway payment that test code confirms; gives the new balance. */
    public static long charge(Map<String, Object> user, long amount) {
        paid(Payments.create(b(), user, "wallet", null, amount));
        return (Long) user.get("wallet");
    }

    /** The lawyer has bought a month of account through the gateway, and test code confirms the payment. */
    public static void payAccount(String lawyerUuid) {
        paid(Payments.create(b(), user(lawyerUuid), "account", "plan-1", 200_000L));
    }

    /** A user of the given role (0 client, 1 lawyer) signed in through user/store_number and user/check_code; its record. */
    public static Map<String, Object> signUp(int role, String name, String family) {
        String mobile = "98*" + AppHost.newMobile();
        post("user/store_number", "mobile", mobile, "device_id", mobile, "role", String.valueOf(role));
        JsonObject data = post("user/check_code", "mobile", mobile, "active_code", b().codeFor(mobile), "device_id", mobile).getAsJsonObject("data");
        Map<String, Object> user = user(data.get("uuid").getAsString());
        // the profile forms of both roles belong to other screens; the name is all these tests need
        user.put("name", name);
        user.put("family", family);
        return user;
    }

    /** The same mobile signs in again on another device, which ends the session the user had. */
    public static void signInElsewhere(String uuid) {
        Map<String, Object> user = user(uuid);
        String mobile = (String) user.get("mobile");
        post("user/store_number", "mobile", mobile, "role", String.valueOf(user.get("role")), "device_id", "other-" + mobile);
        post("user/check_code", "mobile", mobile, "active_code", b().codeFor(mobile), "device_id", "other-" + mobile);
    }

    /** Calls an endpoint as the user, with the user's token, as the app does. */
    public static JsonObject as(Map<String, Object> user, String path, String... form) {
        String[] all = new String[form.length + 4];
        all[0] = "api_token";
        all[1] = (String) user.get("api_token");
        all[2] = "uuid";
        all[3] = (String) user.get("uuid");
        System.arraycopy(form, 0, all, 4, form.length);
        return post(path, all);
    }

    /** A form post to the stand-in (names and values in turn); gives its JSON answer, whatever its HTTP code. */
    public static JsonObject post(String path, String... form) {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < form.length; i += 2) {
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(form[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(b().url() + path).openConnection(Proxy.NO_PROXY);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
