package backend;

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

    /** A client signed up over HTTP as the app does it (store_number, then check_code); gives its record. */
    public static Map<String, Object> client(String name, String family, int city) {
        Map<String, Object> client = ServerSide.signUp(0, name, family);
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
        ServerSide.as(ServerSide.user(lawyerUuid), "lawyer/appointment/result/set", "appointment_uuid", (String) request.get("uuid"),
                "title", "جلسه اول", "description", "انجام شد");
    }

    /** A client in the lawyer's private book, added over HTTP as the app adds one; gives its uuid. */
    public static String bookClient(String lawyerUuid, String name, String family, String mobile) {
        ServerSide.as(ServerSide.user(lawyerUuid), "lawyer/favoriteClient/create", "name", name, "family", family, "tell", mobile, "city_id", "0");
        List<Map<String, Object>> clients = ServerSide.rows("favorite_clients");
        return (String) clients.get(clients.size() - 1).get("uuid");
    }
}
