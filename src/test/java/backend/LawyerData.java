package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import garvidor.company.lawyercard.AppHost;

/**
 * Test helper for the lawyer's clients, services, earnings and account tests: reaches the stand-in's records,
 * confirms an account payment as only a test may, and plays the client's side of a request.
 */
public final class LawyerData {
    private LawyerData() {
    }

    public static Map<String, Object> user(String uuid) {
        return AppHost.server().db.users.get(uuid);
    }

    public static List<Map<String, Object>> rows(String table) {
        return new ArrayList<>(AppHost.server().db.table(table));
    }

    /** The user's payments of a kind, oldest first. */
    public static List<Map<String, Object>> payments(String userUuid, String kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : rows("payments")) {
            if (userUuid.equals(p.get("user_uuid")) && kind.equals(p.get("kind"))) {
                list.add(p);
            }
        }
        return list;
    }

    /** The bank confirms a payment: only a test does this. */
    public static void confirm(Map<String, Object> payment) {
        Payments.paid(AppHost.server(), payment);
    }

    /** The lawyer has bought a month of account through the gateway, and the payment is confirmed. */
    public static void payAccount(String lawyerUuid) {
        Backend b = AppHost.server();
        confirm(Payments.create(b, user(lawyerUuid), "account", "plan-1", 200_000L));
    }

    /** A client signed up over HTTP as the app does it (store_number, then check_code); gives its record. */
    public static Map<String, Object> client(String name, String family, int city) {
        Backend b = AppHost.server();
        String mobile = "98*" + AppHost.newMobile();
        post("user/store_number", "mobile", mobile, "device_id", mobile, "role", "0");
        JsonObject data = post("user/check_code", "mobile", mobile, "active_code", b.codeFor(mobile), "device_id", mobile).getAsJsonObject("data");
        Map<String, Object> client = user(data.get("uuid").getAsString());
        client.put("name", name);
        client.put("family", family);
        client.put("city", city);
        return client;
    }

    /**
     * A client's paid advice request to the lawyer in a new case, as RequestApi keeps one once its payment is confirmed
     * (type 0 phone, 1 in person; status 0 waiting, 1 accepted by the lawyer); gives the request.
     */
    public static Map<String, Object> request(Map<String, Object> client, String lawyerUuid, int type, int status, String subject, long price) {
        Backend b = AppHost.server();
        long now = System.currentTimeMillis();
        Map<String, Object> cas = Db.rec("uuid", Db.uuid(), "client_uuid", client.get("uuid"), "lawyer_uuid", lawyerUuid,
                "subject", subject, "case_number", "۱۲۳", "created", now);
        b.db.table("cases").add(cas);
        Map<String, Object> request = Db.rec("uuid", Db.uuid(), "client_uuid", client.get("uuid"), "lawyer_uuid", lawyerUuid,
                "case_uuid", cas.get("uuid"), "subject", subject, "case_number", "۱۲۳", "type", type, "duration", 30,
                "price", price, "description", "شرح " + subject, "files", new ArrayList<>(), "status", status, "paid", true,
                "payment_uuid", "", "penalty", 0L, "meeting_date", status == 1 ? Db.today() : "", "meeting_time", status == 1 ? "10:00" : "",
                "meeting_end_time", status == 1 ? "10:30" : "", "request_date", Db.today(), "request_time", Db.time(),
                "archived_client", false, "archived_lawyer", false, "deleted_client", false, "created", now);
        b.db.table("requests").add(request);
        return request;
    }

    /** The lawyer earns the price of an accepted request: its result recorded over HTTP, as the app records it. */
    public static void earn(String lawyerUuid, long price) {
        Map<String, Object> request = request(client("موکل", "آزمون", 0), lawyerUuid, 0, 1, "مشاوره", price);
        as(user(lawyerUuid), "lawyer/appointment/result/set", "appointment_uuid", (String) request.get("uuid"),
                "title", "جلسه اول", "description", "انجام شد");
    }

    /** A client in the lawyer's private book, added over HTTP as the app adds one; gives its uuid. */
    public static String bookClient(String lawyerUuid, String name, String family, String mobile) {
        as(user(lawyerUuid), "lawyer/favoriteClient/create", "name", name, "family", family, "tell", mobile, "city_id", "0");
        List<Map<String, Object>> clients = rows("favorite_clients");
        return (String) clients.get(clients.size() - 1).get("uuid");
    }

    /** The user signs in again (on another device): the token the app holds no longer counts. */
    public static void signInElsewhere(String userUuid) {
        String mobile = (String) user(userUuid).get("mobile");
        post("user/store_number", "mobile", mobile, "device_id", "other" + mobile, "role", String.valueOf(user(userUuid).get("role")));
        post("user/check_code", "mobile", mobile, "active_code", AppHost.server().codeFor(mobile), "device_id", "other" + mobile);
    }

    /** Calls an endpoint as the user, with the user's token. */
    public static JsonObject as(Map<String, Object> user, String path, String... form) {
        String[] all = new String[form.length + 4];
        all[0] = "api_token";
        all[1] = (String) user.get("api_token");
        all[2] = "uuid";
        all[3] = (String) user.get("uuid");
        System.arraycopy(form, 0, all, 4, form.length);
        return post(path, all);
    }

    /** A form post to the stand-in; gives its JSON answer (any HTTP code). */
    public static JsonObject post(String path, String... form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            StringBuilder body = new StringBuilder();
            for (int i = 0; i + 1 < form.length; i += 2) {
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(form[i], StandardCharsets.UTF_8))
                        .append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            in.transferTo(text);
            return JsonParser.parseString(text.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
