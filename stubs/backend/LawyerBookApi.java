/*
 * LawyerCard server stand-in (see Backend): a lawyer's clients and cases — the clients who asked this lawyer for
 * advice (tables "requests" and "cases" of RequestApi, read by their keys), each one's cases and a case's timeline of
 * requests with the session results the lawyer records, and the lawyer's private client book.
 *
 * A session's result is kept on its request: "result" ({title, description}). Recording it marks an accepted request
 * done (status 2), tells the client in the inbox and, the first time, pays the request's price into the lawyer's
 * wallet as an earning (LawyerServicesApi.earn).
 * Table "favorite_clients" (the private book): uuid, lawyer_uuid, name, family, mobile, province_id, city_id,
 *   date (Persian, when added), created.
 * Table "favorite_cases": uuid, lawyer_uuid, client_uuid, subject, case_number, court, branch, description,
 *   province_id, city_id, receipt_date, result ("" until recorded), created.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class LawyerBookApi {
    static final int PER_PAGE = 10;

    static void register(Backend b) {
        Db db = b.db;
        b.route("user/lawyer/my_clients", r -> {
            Map<String, Object> lawyer = r.user();
            String key = r.str("key");
            int from = day(r.str("from_date")), to = day(r.str("to_date"));
            int presence = r.num("presence", 0), city = r.num("city_id", 0);
            Map<String, Object> clients = new LinkedHashMap<>();
            for (Map<String, Object> request : requests(db, lawyer)) {
                Map<String, Object> client = db.users.get(request.get("client_uuid"));
                int date = day((String) request.get("request_date"));
                if (client == null || clients.containsKey(client.get("uuid"))
                        || (!key.isEmpty() && !(client.get("name") + " " + client.get("family") + " " + client.get("mobile")).contains(key))
                        || (from > 0 && date < from) || (to > 0 && date > to)
                        || ((presence == 1 || presence == 2) && !Integer.valueOf(presence - 1).equals(request.get("type")))
                        || (city != 0 && !Integer.valueOf(city).equals(client.get("city")))) {
                    continue;
                }
                clients.put((String) client.get("uuid"), Db.rec("uuid", client.get("uuid"), "name", client.get("name"),
                        "family", client.get("family"), "mobile", mobile(client), "avatar", client.get("avatar")));
            }
            return Db.rec("data", Db.page(new ArrayList<>(clients.values()), r.num("page", 1), PER_PAGE), "meta", meta());
        });
        b.route("lawyer/case/list", r -> {
            Map<String, Object> lawyer = r.user();
            Map<String, Object> client = db.users.get(r.str("client_uuid"));
            List<Object> cases = new ArrayList<>();
            for (Map<String, Object> cas : newestFirst(db, "cases")) {
                if (cas.get("lawyer_uuid").equals(lawyer.get("uuid")) && cas.get("client_uuid").equals(r.str("client_uuid"))) {
                    cases.add(Db.rec("uuid", cas.get("uuid"), "subject", cas.get("subject"), "case_number", cas.get("case_number")));
                }
            }
            if (client == null || cases.isEmpty()) {
                throw new Backend.Reply(404, Db.rec("status", false, "message", "موکل پیدا نشد"));
            }
            return Db.rec("data", Db.page(cases, r.num("page", 1), PER_PAGE), "meta", meta(),
                    "user", Db.rec("uuid", client.get("uuid"), "name", client.get("name"), "family", client.get("family"),
                            "mobile", mobile(client), "avatar", client.get("avatar"), "case_count", cases.size()));
        });
        b.route("lawyer/case/single", r -> {
            Map<String, Object> lawyer = r.user();
            Map<String, Object> cas = find(db, "cases", r.str("case_uuid"));
            if (cas == null || !cas.get("lawyer_uuid").equals(lawyer.get("uuid"))) {
                throw new Backend.Reply(404, Db.rec("status", false, "message", "پرونده پیدا نشد"));
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> request : requests(db, lawyer)) {
                if (cas.get("uuid").equals(request.get("case_uuid"))) {
                    list.add(session(db, request, cas));
                }
            }
            return Db.rec("data", Db.rec("uuid", cas.get("uuid"), "subject", cas.get("subject"), "case_number", cas.get("case_number")),
                    "list", Db.page(list, r.num("page", 1), PER_PAGE), "meta", meta());
        });
        b.route("lawyer/appointment/result/set", r -> {
            Map<String, Object> lawyer = r.user();
            Map<String, Object> request = find(db, "requests", r.str("appointment_uuid"));
            if (request == null || !lawyer.get("uuid").equals(request.get("lawyer_uuid")) || !Boolean.TRUE.equals(request.get("paid"))) {
                throw new Backend.Reply(404, Db.rec("status", false, "message", "درخواست پیدا نشد"));
            }
            if (r.str("description").isEmpty()) {
                return Db.rec("status", false, "message", "نتیجه مشاوره را وارد نمایید");
            }
            synchronized (request) {
                Object status = request.get("status");
                if (!Integer.valueOf(1).equals(status) && !Integer.valueOf(2).equals(status)) {
                    return Db.rec("status", false, "message", "نتیجه فقط برای مشاوره تایید شده ثبت می‌شود");
                }
                request.put("result", Db.rec("title", r.str("title"), "description", r.str("description")));
                request.put("status", 2);
                if (Integer.valueOf(1).equals(status)) {
                    LawyerServicesApi.earn(db, lawyer, (String) request.get("uuid"),
                            (Integer.valueOf(0).equals(request.get("type")) ? "مشاوره تلفنی: " : "مشاوره حضوری: ") + request.get("subject"),
                            (Long) request.get("price"));
                }
            }
            db.notice((String) request.get("client_uuid"), "نتیجه مشاوره: " + (r.str("title").isEmpty() ? request.get("subject") : r.str("title")),
                    r.str("description"));
            return Db.rec("status", true, "message", "");
        });
        b.counters.add((user, counts) -> {
            List<Object> clients = new ArrayList<>();
            for (Map<String, Object> request : requests(db, user)) {
                if (!clients.contains(request.get("client_uuid"))) {
                    clients.add(request.get("client_uuid"));
                }
            }
            counts.put("clients", clients.size());
        });

        b.route("lawyer/favoriteClient/list", r -> {
            Map<String, Object> lawyer = r.user();
            String key = r.str("key");
            int from = day(r.str("from_date")), to = day(r.str("to_date")), city = r.num("city_id", 0);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : newestFirst(db, "favorite_clients")) {
                int date = day((String) c.get("date"));
                if (c.get("lawyer_uuid").equals(lawyer.get("uuid"))
                        && (key.isEmpty() || (c.get("name") + " " + c.get("family") + " " + c.get("mobile")).contains(key))
                        && (from <= 0 || date >= from) && (to <= 0 || date <= to)
                        && (city == 0 || Integer.valueOf(city).equals(c.get("city_id")))) {
                    list.add(Db.rec("uuid", c.get("uuid"), "name", c.get("name"), "family", c.get("family"), "mobile", c.get("mobile"),
                            "province_id", c.get("province_id"), "city_id", c.get("city_id")));
                }
            }
            return Db.rec("data", Db.page(list, r.num("page", 1), PER_PAGE), "meta", meta(),
                    "user", Db.rec("status", db.remainingDays(lawyer) > 0 ? 1 : 0));
        });
        b.route("lawyer/favoriteClient/create", r -> {
            Map<String, Object> lawyer = r.user();
            if (db.remainingDays(lawyer) <= 0) {
                return Db.rec("status", false, "message", "اکانت شما در حال بررسی است.");
            }
            if (r.str("name").isEmpty() || r.str("tell").isEmpty()) {
                return Db.rec("status", false, "message", "نام و شماره موبایل موکل را وارد نمایید");
            }
            Map<String, Object> client;
            if (r.str("client_uuid").isEmpty()) {
                client = Db.rec("uuid", Db.uuid(), "lawyer_uuid", lawyer.get("uuid"), "date", Db.today(), "created", System.currentTimeMillis());
                db.table("favorite_clients").add(client);
            } else {
                client = own(db, "favorite_clients", r.str("client_uuid"), lawyer);
            }
            client.put("name", r.str("name"));
            client.put("family", r.str("family"));
            client.put("mobile", r.str("tell"));
            client.put("city_id", r.num("city_id", 0));
            client.put("province_id", province(db, r.num("city_id", 0)));
            return Db.rec("status", true, "message", "");
        });
        b.route("lawyer/favoriteClient/delete", r -> {
            Map<String, Object> client = own(db, "favorite_clients", r.str("client_uuid"), r.user());
            db.table("favorite_cases").removeIf(c -> c.get("client_uuid").equals(client.get("uuid")));
            db.table("favorite_clients").remove(client);
            return Db.rec("status", true, "message", "");
        });
        b.route("lawyer/favoriteClient/case/list", r -> {
            Map<String, Object> client = own(db, "favorite_clients", r.str("client_uuid"), r.user());
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : newestFirst(db, "favorite_cases")) {
                if (c.get("client_uuid").equals(client.get("uuid"))) {
                    list.add(Db.rec("uuid", c.get("uuid"), "subject", c.get("subject"), "case_number", c.get("case_number"),
                            "receipt_date", c.get("receipt_date")));
                }
            }
            return Db.rec("data", list, "meta", meta(), "user", bookUser(client, list.size()));
        });
        // Adds a case to a book client, or with case_uuid edits one (case_description is then its result).
        b.route("lawyer/favoriteClient/case/create", r -> {
            Map<String, Object> lawyer = r.user();
            if (r.str("title").isEmpty() || r.str("case_number").isEmpty()) {
                return Db.rec("status", false, "message", "موضوع و شماره پرونده را وارد نمایید");
            }
            Map<String, Object> cas;
            if (r.form.containsKey("case_uuid")) {
                cas = own(db, "favorite_cases", r.str("case_uuid"), lawyer);
                cas.put("result", r.str("case_description"));
            } else {
                Map<String, Object> client = own(db, "favorite_clients", r.str("client_uuid"), lawyer);
                cas = Db.rec("uuid", Db.uuid(), "lawyer_uuid", lawyer.get("uuid"), "client_uuid", client.get("uuid"),
                        "result", "", "created", System.currentTimeMillis());
                db.table("favorite_cases").add(cas);
            }
            cas.put("subject", r.str("title"));
            cas.put("case_number", r.str("case_number"));
            cas.put("court", r.str("court"));
            cas.put("branch", r.str("branch"));
            cas.put("description", r.str("description"));
            cas.put("city_id", r.num("city_id", 0));
            cas.put("province_id", province(db, r.num("city_id", 0)));
            cas.put("receipt_date", day(r.str("receipt_date")) > 0 ? r.str("receipt_date") : "");
            return Db.rec("status", true, "message", "");
        });
        b.route("lawyer/favoriteClient/case/single", r -> {
            Map<String, Object> cas = own(db, "favorite_cases", r.str("case_uuid"), r.user());
            Map<String, Object> client = find(db, "favorite_clients", (String) cas.get("client_uuid"));
            return Db.rec("data", Db.rec("subject", cas.get("subject"), "case_number", cas.get("case_number"),
                    "court", cas.get("court"), "branch", cas.get("branch"), "description", cas.get("description"),
                    "receipt_date", cas.get("receipt_date"), "city", city(db, (Integer) cas.get("city_id")),
                    "city_id", cas.get("city_id"), "province_id", cas.get("province_id"), "result", cas.get("result")),
                    "user", bookUser(client, 0));
        });
        b.route("lawyer/favoriteClient/case/delete", r -> {
            Map<String, Object> cas = own(db, "favorite_cases", r.str("case_uuid"), r.user());
            db.table("favorite_cases").remove(cas);
            return Db.rec("status", true, "message", "");
        });
        b.route("lawyer/favoriteClient/case/setResult", r -> {
            Map<String, Object> cas = own(db, "favorite_cases", r.str("case_uuid"), r.user());
            if (r.str("case_description").isEmpty()) {
                return Db.rec("status", false, "message", "نتیجه پرونده را وارد نمایید");
            }
            cas.put("result", r.str("case_description"));
            return Db.rec("status", true, "message", "");
        });
    }

    /** A session of a case as the lawyer's timeline shows one (Obj_List_Lawyer_Case_Detail). */
    static Map<String, Object> session(Db db, Map<String, Object> request, Map<String, Object> cas) {
        Map<String, Object> client = db.users.get(request.get("client_uuid"));
        Object result = request.get("result");
        return Db.rec("uuid", request.get("uuid"), "status", request.get("status"), "presence", request.get("type"),
                "duration", String.valueOf(request.get("duration")), "remaining_duration", request.get("duration"),
                "price", String.valueOf(request.get("price")), "description", request.get("description"), "message", "",
                "request_date", request.get("request_date"), "request_time", request.get("request_time"),
                "meeting_date", request.get("meeting_date"), "meeting_time", request.get("meeting_time"),
                "meeting_end_time", request.get("meeting_end_time"), "files", request.get("files"),
                "case", Db.rec("uuid", cas.get("uuid"), "subject", cas.get("subject"), "case_number", cas.get("case_number")),
                "user", Db.rec("uuid", client.get("uuid"), "name", client.get("name"), "family", client.get("family"),
                        "mobile", mobile(client), "avatar", client.get("avatar")),
                "result", result != null ? result : Db.rec("title", "", "description", ""));
    }

    /** A user's mobile as stored ("98*9121234567") in the form a phone dials: +989121234567. */
    static String mobile(Map<String, Object> user) {
        return "+" + Db.digits((String) user.get("mobile"));
    }

    static Map<String, Object> bookUser(Map<String, Object> client, int cases) {
        return Db.rec("uuid", client.get("uuid"), "name", client.get("name"), "family", client.get("family"),
                "mobile", client.get("mobile"), "avatar", "", "case_count", cases);
    }

    /** The lawyer's paid requests, newest first. */
    static List<Map<String, Object>> requests(Db db, Map<String, Object> lawyer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> request : newestFirst(db, "requests")) {
            if (lawyer.get("uuid").equals(request.get("lawyer_uuid")) && Boolean.TRUE.equals(request.get("paid"))) {
                list.add(request);
            }
        }
        return list;
    }

    /** The lawyer's own record of a table (favorite_clients, favorite_cases), else HTTP 404. */
    static Map<String, Object> own(Db db, String table, String uuid, Map<String, Object> lawyer) {
        Map<String, Object> record = find(db, table, uuid);
        if (record == null || !lawyer.get("uuid").equals(record.get("lawyer_uuid"))) {
            throw new Backend.Reply(404, Db.rec("status", false, "message", "پیدا نشد"));
        }
        return record;
    }

    static Map<String, Object> find(Db db, String table, String uuid) {
        for (Map<String, Object> record : LawyerServicesApi.snapshot(db, table)) {
            if (record.get("uuid").equals(uuid)) {
                return record;
            }
        }
        return null;
    }

    static List<Map<String, Object>> newestFirst(Db db, String table) {
        List<Map<String, Object>> list = LawyerServicesApi.snapshot(db, table);
        list.sort((x, y) -> Long.compare((Long) y.get("created"), (Long) x.get("created")));
        return list;
    }

    /** The seed's province of a city (0 when none). */
    static int province(Db db, int cityId) {
        for (JsonElement p : db.seed.getAsJsonArray("provinces")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                if (c.getAsJsonObject().get("id").getAsInt() == cityId) {
                    return p.getAsJsonObject().get("id").getAsInt();
                }
            }
        }
        return 0;
    }

    static String city(Db db, int cityId) {
        for (JsonElement p : db.seed.getAsJsonArray("provinces")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                if (city.get("id").getAsInt() == cityId) {
                    return city.get("name").getAsString();
                }
            }
        }
        return "";
    }

    /** A Persian date "1403/9/26" (padded or not) as a number for comparing; 0 when it is not one. */
    static int day(String date) {
        String[] p = date == null ? new String[0] : date.trim().split("/");
        try {
            return p.length == 3 ? Integer.parseInt(p[0]) * 10_000 + Integer.parseInt(p[1]) * 100 + Integer.parseInt(p[2]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> meta() {
        return Db.rec("per_page", PER_PAGE);
    }
}
