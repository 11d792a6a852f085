package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;

/**
 * Test code's way into the server stand-in: the other side of a job signs up and acts through the stand-in's
 * HTTP endpoints, a wallet is charged by a gateway payment that test code confirms, and records are read to
 * check a result.
 */
public final class StandIn {
    private StandIn() {
    }

    /** A user of the given role (0 client, 1 lawyer) signed in through user/store_number and user/check_code. */
    public static Map<String, Object> signUp(int role, String name, String family) {
        Backend b = AppHost.server();
        String mobile = "98*" + AppHost.newMobile();
        String device = "device-" + mobile;
        post(null, "user/store_number", "mobile", mobile, "role", String.valueOf(role), "device_id", device);
        JsonObject data = post(null, "user/check_code", "mobile", mobile, "active_code", b.codeFor(mobile), "device_id", device)
                .getAsJsonObject("data");
        Map<String, Object> user = b.db.users.get(data.get("uuid").getAsString());
        // The profile forms of both roles belong to other screens; the name is all these tests need.
        user.put("name", name);
        user.put("family", family);
        return user;
    }

    /** The same mobile signs in again on another device, which ends the session the user had. */
    public static void signInElsewhere(Map<String, Object> user) {
        String mobile = (String) user.get("mobile");
        post(null, "user/store_number", "mobile", mobile, "role", String.valueOf(user.get("role")), "device_id", "other-" + mobile);
        post(null, "user/check_code", "mobile", mobile, "active_code", AppHost.server().codeFor(mobile), "device_id", "other-" + mobile);
    }

    /** The client asks the lawyer a private question through the stand-in's endpoint; gives the conversation's uuid. */
    public static String ask(Map<String, Object> client, Map<String, Object> lawyer, String subject, String text) {
        post(client, "payment/client/message/createConversation", "lawyer_uuid", (String) lawyer.get("uuid"),
                "subject", subject, "description", text, "public", "0", "category_uuid", "");
        for (Map<String, Object> c : List.copyOf(table("conversations"))) {
            if (c.get("client_uuid").equals(client.get("uuid")) && c.get("title").equals(subject)) {
                return (String) c.get("uuid");
            }
        }
        throw new AssertionError("the question was not kept");
    }

    /** The lawyer's question price, as his profile keeps it (prices entry of type 2). */
    public static void questionPrice(Map<String, Object> lawyer, long price) {
        lawyer.put("prices", List.of(Db.rec("type", 2, "price", String.valueOf(price))));
    }

    /** Charges the wallet through a gateway payment confirmed by test code; gives the new balance. */
    public static long charge(Map<String, Object> user, long amount) {
        Backend b = AppHost.server();
        Map<String, Object> payment = Payments.create(b, user, "wallet", null, amount);
        if (b.onPaid.containsKey("wallet")) {
            Payments.paid(b, payment);
        } else {
            // The wallet area's own effect is not on this branch: add the amount as the confirmed charge would.
            payment.put("status", "paid");
            synchronized (user) {
                user.put("wallet", (Long) user.get("wallet") + amount);
            }
        }
        return (Long) user.get("wallet");
    }

    /** The user signed in to the app, named as given when he has no name yet (a lawyer's name comes from his profile). */
    public static Map<String, Object> appUser(String name, String family) {
        Map<String, Object> user = user(new ClsSharedPreference(RuntimeEnvironment.getApplication()).get_uuid());
        if ("".equals(user.get("name"))) {
            user.put("name", name);
            user.put("family", family);
        }
        return user;
    }

    /** Confirms the gateway payment of this kind made for this record, as only test code may. */
    public static void confirmPayment(String kind, String ref) {
        for (Map<String, Object> payment : List.copyOf(table("payments"))) {
            if (kind.equals(payment.get("kind")) && ref.equals(payment.get("ref"))) {
                Payments.paid(AppHost.server(), payment);
            }
        }
    }

    public static Map<String, Object> user(String uuid) {
        return AppHost.server().db.users.get(uuid);
    }

    public static List<Map<String, Object>> table(String name) {
        return AppHost.server().db.table(name);
    }

    /** A form POST to the stand-in as the given user (null: signed out); gives the JSON answer, whatever its code. */
    public static JsonObject post(Map<String, Object> user, String path, String... fields) {
        StringBuilder form = new StringBuilder();
        if (user != null) {
            form.append("api_token=").append(user.get("api_token")).append("&uuid=").append(user.get("uuid"));
        }
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(AppHost.server().url() + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
