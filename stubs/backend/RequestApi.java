/*
 * LawyerCard server stand-in (see Backend): advice requests, the cases they belong to, the check before a call, and
 * the documents a client attaches.
 *
 * Table "requests" (one advice request of a client to a lawyer):
 *   uuid, client_uuid, lawyer_uuid, case_uuid, subject and case_number (as the form sent them), type (0 phone, 1 in
 *   person), duration (int minutes), price (Long toman), description, files (List of {path, type}), status (0 waiting,
 *   1 accepted, -1 rejected by the lawyer, -2 cancelled by the client), paid (Boolean; only paid requests reach the
 *   lawyer and the lists), payment_uuid, penalty (Long),
 *   meeting_date (Persian "1403/9/26", "" until accepted), meeting_time, meeting_end_time ("HH:mm"), request_date,
 *   request_time (when it was paid), archived_client, archived_lawyer, deleted_client (Boolean), created (Long).
 * Table "cases" (a client's case with a lawyer; requests point at it by case_uuid):
 *   uuid, client_uuid, lawyer_uuid, subject, case_number, created (Long).
 * Table "request_files" (uploaded documents): uuid, user_uuid, path (under /api/v1/files/), type (0 image).
 *
 * Prices come from the lawyer's user record, as the lawyer's legal form keeps them: "prices" (List of {type: 0 phone
 * advice per minute / 1 in-person advice, price: String toman}). A phone advice costs its minutes times the price; an
 * in-person one its price (for the length the lawyer's profile shows, which the app sends as its duration). Only a
 * lawyer whose paid account is in force takes requests. A request is paid from the client's wallet when it holds the
 * price, else through an unpaid gateway payment of kind "request".
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RequestApi {
    static final int PER_PAGE = 10;
    /** Part of the price an in-person advice cancelled less than HOURS before the meeting loses. */
    static final int PENALTY_PERCENT = 20;
    static final int HOURS = 24;

    static void register(Backend b) {
        Db db = b.db;
        b.route("client/request/upload", r -> {
            Map<String, Object> user = r.user();
            if (!r.files.containsKey("file")) {
                throw new Backend.Reply(422, Db.rec("uuid", null, "path", null, "status", false));
            }
            String url = r.keep("file");
            Map<String, Object> file = Db.rec("uuid", Db.uuid(), "user_uuid", user.get("uuid"),
                    "path", url.substring(url.indexOf(Backend.API) + Backend.API.length()), "type", 0);
            db.table("request_files").add(file);
            return Db.rec("uuid", file.get("uuid"), "path", file.get("path"), "status", true);
        });
        b.route("payment/client/preparePayment", r -> {
            Map<String, Object> client = r.user();
            Map<String, Object> lawyer = db.users.get(r.str("lawyer_uuid"));
            if (lawyer == null || !Integer.valueOf(1).equals(lawyer.get("role"))) {
                throw new Backend.Reply(404, Db.rec("status", false, "message", "وکیل پیدا نشد"));
            }
            if (db.remainingDays(lawyer) <= 0) {
                return Db.rec("status", false, "message", "این وکیل در حال حاضر درخواست مشاوره نمی‌پذیرد");
            }
            int type = r.num("type", -1);
            Long unit = price(lawyer, type);
            if (unit == null) {
                return Db.rec("status", false, "message", "این وکیل این نوع مشاوره را ارائه نمی‌دهد");
            }
            if (r.str("title").isEmpty()) {
                return Db.rec("status", false, "message", "لطفا موضوع درخواست را وارد کنید");
            }
            if (r.str("appointment_description").isEmpty()) {
                return Db.rec("status", false, "message", "لطفا شرح درخواست را وارد کنید");
            }
            int duration = r.num("duration", 0);
            if (duration <= 0) {
                return Db.rec("status", false, "message", "مدت مشاوره را انتخاب کنید");
            }
            Map<String, Object> cas = null;
            if (!r.str("case_uuid").isEmpty()) {
                cas = find(db, "cases", r.str("case_uuid"));
                if (cas == null || !client.get("uuid").equals(cas.get("client_uuid")) || !lawyer.get("uuid").equals(cas.get("lawyer_uuid"))) {
                    return Db.rec("status", false, "message", "پرونده انتخاب شده پیدا نشد");
                }
            }
            long amount = type == 0 ? unit * duration : unit;
            Map<String, Object> request = Db.rec("uuid", Db.uuid(), "client_uuid", client.get("uuid"),
                    "lawyer_uuid", lawyer.get("uuid"), "case_uuid", cas == null ? "" : cas.get("uuid"),
                    "subject", r.str("title"), "case_number", r.str("case_number"),
                    "type", type, "duration", duration, "price", amount, "description", r.str("appointment_description"),
                    "files", files(db, client, r.str("files")), "status", 0, "paid", false, "payment_uuid", "",
                    "penalty", 0L, "meeting_date", "", "meeting_time", "", "meeting_end_time", "",
                    "request_date", "", "request_time", "", "archived_client", false, "archived_lawyer", false,
                    "deleted_client", false, "created", System.currentTimeMillis());
            db.table("requests").add(request);
            if (Payments.fromWallet(client, amount)) {
                paid(db, request);
                return Db.rec("status", false, "url", "", "wallet", String.valueOf(client.get("wallet")),
                        "message", "درخواست شما ثبت شد و هزینه آن از کیف پول شما پرداخت شد");
            }
            Map<String, Object> payment = Payments.create(b, client, "request", (String) request.get("uuid"), amount);
            request.put("payment_uuid", payment.get("uuid"));
            return Db.rec("status", true, "url", payment.get("url"), "wallet", String.valueOf(client.get("wallet")),
                    "message", "");
        });
        b.onPaid.put("request", payment -> {
            Map<String, Object> request = find(db, "requests", (String) payment.get("ref"));
            if (request != null && !Boolean.TRUE.equals(request.get("paid"))) {
                paid(db, request);
            }
        });
        b.route("client/case/list", r -> {
            Map<String, Object> client = r.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> cas : newestFirst(db, "cases")) {
                if (client.get("uuid").equals(cas.get("client_uuid")) && r.str("lawyer_uuid").equals(cas.get("lawyer_uuid"))) {
                    list.add(caseItem(cas));
                }
            }
            return Db.rec("status", true, "data", Db.page(list, r.num("page", 1), PER_PAGE), "meta", meta());
        });
        b.route("client/request/list", r -> {
            Map<String, Object> client = r.user();
            int type = r.num("type", 0);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> request : newestFirst(db, "requests")) {
                if (mine(request, "client_uuid", client) && !flag(request, "archived_client") && !flag(request, "deleted_client")
                        && (type != 1 || (Integer.valueOf(0).equals(request.get("type")) && Integer.valueOf(1).equals(request.get("status"))))) {
                    list.add(clientItem(db, request));
                }
            }
            return clientList(list, r.num("page", 1));
        });
        b.route("client/request/archivedList", r -> {
            Map<String, Object> client = r.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> request : newestFirst(db, "requests")) {
                if (mine(request, "client_uuid", client) && flag(request, "archived_client") && !flag(request, "deleted_client")) {
                    list.add(clientItem(db, request));
                }
            }
            return clientList(list, r.num("page", 1));
        });
        b.route("client/request/cancel", r -> {
            Map<String, Object> client = r.user();
            Map<String, Object> request = own(db, r, "client_uuid", client);
            int status = (Integer) request.get("status");
            if (status != 0 && status != 1) {
                return Db.rec("status", false, "message", "این درخواست قابل لغو نیست");
            }
            long price = (Long) request.get("price");
            long penalty = 0;
            if (status == 1 && Integer.valueOf(1).equals(request.get("type"))
                    && when((String) request.get("meeting_date"), (String) request.get("meeting_time")) - System.currentTimeMillis() < HOURS * 3_600_000L) {
                penalty = price * PENALTY_PERCENT / 100;
            }
            request.put("status", -2);
            request.put("penalty", penalty);
            refund(client, price - penalty);
            db.notice((String) request.get("lawyer_uuid"), "لغو درخواست مشاوره",
                    name(client) + " درخواست مشاوره خود را لغو کرد");
            return Db.rec("status", true, "wallet", String.valueOf(client.get("wallet")),
                    "message", penalty > 0 ? "درخواست لغو شد و " + penalty + " تومان جریمه کسر شد" : "درخواست لغو شد");
        });
        b.route("client/request/changeArchivedStatus", r -> archive(db, r, "client_uuid", "archived_client"));
        b.route("lawyer/appointment/changeArchivedStatus", r -> archive(db, r, "lawyer_uuid", "archived_lawyer"));
        b.route("client/request/deleteRequest", r -> {
            Map<String, Object> request = own(db, r, "client_uuid", r.user());
            if (open(request)) {
                return Db.rec("status", false, "message", "درخواست باز را نمی‌توان حذف کرد");
            }
            request.put("deleted_client", true);
            return Db.rec("status", true, "message", "");
        });
        b.route("client/lawyer/checkBeforeCall", r -> {
            Map<String, Object> request = own(db, r, "client_uuid", r.user());
            if (!Integer.valueOf(0).equals(request.get("type")) || !Integer.valueOf(1).equals(request.get("status"))) {
                return Db.rec("status", false, "message", "این مشاوره تلفنی تایید نشده است");
            }
            return Db.rec("status", true, "mobile", dialable(db.users.get(request.get("lawyer_uuid"))), "message", "");
        });
        b.route("lawyer/appointment/myAdviceRequest", r -> lawyerList(db, r, false));
        b.route("lawyer/appointment/myAdviceRequestArchived", r -> lawyerList(db, r, true));
        b.route("lawyer/appointment/status_change", r -> {
            Map<String, Object> request = own(db, r, "lawyer_uuid", r.user());
            int status = r.num("status", 0);
            int now = (Integer) request.get("status");
            Map<String, Object> client = db.users.get(request.get("client_uuid"));
            if (status == 1 && (now == 0 || now == 1)) {
                int start = minutes(r.str("meeting_time")), end = minutes(r.str("meeting_end_time"));
                if (day(r.str("meeting_date")) < 0 || start < 0 || end <= start) {
                    throw new Backend.Reply(422, Db.rec("status", false, "message", "تاریخ و ساعت جلسه صحیح نیست"));
                }
                for (Map<String, Object> other : newestFirst(db, "requests")) {
                    if (other != request && other.get("lawyer_uuid").equals(request.get("lawyer_uuid"))
                            && Integer.valueOf(1).equals(other.get("status"))
                            && day((String) other.get("meeting_date")) == day(r.str("meeting_date"))
                            && minutes((String) other.get("meeting_time")) < end && start < minutes((String) other.get("meeting_end_time"))) {
                        return Db.rec("status", false, "message", "جلسات شما با هم تداخل دارند");
                    }
                }
                request.put("meeting_date", r.str("meeting_date"));
                request.put("meeting_time", r.str("meeting_time"));
                request.put("meeting_end_time", r.str("meeting_end_time"));
                request.put("status", 1);
                db.notice(client.get("uuid").toString(), "تایید درخواست مشاوره", "درخواست مشاوره شما تایید شد: "
                        + r.str("meeting_date") + " از " + r.str("meeting_time") + " تا " + r.str("meeting_end_time"));
            } else if (status == -1 && (now == 0 || now == 1)) {
                request.put("status", -1);
                refund(client, (Long) request.get("price"));
                db.notice(client.get("uuid").toString(), "رد درخواست مشاوره", "درخواست مشاوره شما رد شد و هزینه آن به کیف پول شما برگشت");
            } else {
                throw new Backend.Reply(422, Db.rec("status", false, "message", "وضعیت درخواست را نمی‌توان تغییر داد"));
            }
            return Db.rec("status", true, "message", "");
        });
        b.counters.add((user, counts) -> {
            int waiting = 0;
            for (Map<String, Object> request : newestFirst(db, "requests")) {
                if (mine(request, "lawyer_uuid", user) && Integer.valueOf(0).equals(request.get("status")) && !flag(request, "archived_lawyer")) {
                    waiting++;
                }
            }
            counts.put("adviceRequestCount", waiting);
        });
    }

    /** A request is paid: it gets its case (a new one from its subject and number, unless one was chosen) and reaches the lawyer. */
    static void paid(Db db, Map<String, Object> request) {
        request.put("paid", true);
        request.put("request_date", Db.today());
        request.put("request_time", Db.time());
        if (request.get("case_uuid").equals("")) {
            Map<String, Object> cas = Db.rec("uuid", Db.uuid(), "client_uuid", request.get("client_uuid"),
                    "lawyer_uuid", request.get("lawyer_uuid"), "subject", request.get("subject"),
                    "case_number", request.get("case_number"), "created", System.currentTimeMillis());
            db.table("cases").add(cas);
            request.put("case_uuid", cas.get("uuid"));
        }
        db.notice((String) request.get("lawyer_uuid"), "درخواست مشاوره جدید",
                name(db.users.get(request.get("client_uuid"))) + " از شما درخواست مشاوره کرده است");
    }

    /** The lawyer's price of a kind of advice (0 phone per minute, 1 in person), or null when the lawyer has none. */
    static Long price(Map<String, Object> lawyer, int type) {
        if ((type == 0 || type == 1) && lawyer.get("prices") instanceof List) {
            for (Object p : (List<?>) lawyer.get("prices")) {
                Map<?, ?> price = (Map<?, ?>) p;
                if (String.valueOf(type).equals(String.valueOf(price.get("type")))) {
                    return Long.parseLong(String.valueOf(price.get("price")).trim());
                }
            }
        }
        return null;
    }

    /** The client's uploaded files named in the form's JSON list [{"file_uuid": ...}]. */
    private static List<Object> files(Db db, Map<String, Object> client, String json) {
        List<Object> list = new ArrayList<>();
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(json.isEmpty() ? "[]" : json);
        } catch (RuntimeException e) {
            throw new Backend.Reply(422, Db.rec("status", false, "message", "فهرست فایل‌ها صحیح نیست"));
        }
        for (JsonElement e : parsed.getAsJsonArray()) {
            Map<String, Object> file = find(db, "request_files", e.getAsJsonObject().get("file_uuid").getAsString());
            if (file != null && client.get("uuid").equals(file.get("user_uuid"))) {
                list.add(Db.rec("path", file.get("path"), "type", file.get("type")));
            }
        }
        return list;
    }

    private static Object archive(Db db, Backend.Req r, String side, String flag) {
        Map<String, Object> request = own(db, r, side, r.user());
        if (open(request)) {
            return Db.rec("status", false, "message", "درخواست باز را نمی‌توان آرشیو کرد");
        }
        request.put(flag, r.num("archived", 1) == 1);
        return Db.rec("status", true, "message", "");
    }

    private static Object lawyerList(Db db, Backend.Req r, boolean archived) {
        Map<String, Object> lawyer = r.user();
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> request : newestFirst(db, "requests")) {
            if (mine(request, "lawyer_uuid", lawyer) && flag(request, "archived_lawyer") == archived) {
                list.add(detail(db, request));
            }
        }
        return Db.rec("data", Db.page(list, r.num("page", 1), PER_PAGE), "meta", meta(),
                "user", Db.rec("status", db.remainingDays(lawyer) > 0 ? 1 : 0));
    }

    private static Map<String, Object> clientList(List<Object> list, int page) {
        return Db.rec("data", Db.page(list, page, PER_PAGE), "meta", meta(),
                "penalty_percent", String.valueOf(PENALTY_PERCENT), "hour", HOURS);
    }

    /** A request as the client's lists show one (Obj_Request_List). */
    static Map<String, Object> clientItem(Db db, Map<String, Object> request) {
        Map<String, Object> lawyer = db.users.get(request.get("lawyer_uuid"));
        return Db.rec("uuid", request.get("uuid"), "user", db.lawyerItem(lawyer), "appointment", detail(db, request),
                "lawyer_case", caseItem(find(db, "cases", (String) request.get("case_uuid"))));
    }

    /** A request as the lawyer's lists show one and the client's "appointment" (Obj_List_Lawyer_Case_Detail). */
    private static Map<String, Object> detail(Db db, Map<String, Object> request) {
        Map<String, Object> client = db.users.get(request.get("client_uuid"));
        int cases = 0;
        for (Map<String, Object> cas : newestFirst(db, "cases")) {
            if (cas.get("client_uuid").equals(client.get("uuid")) && cas.get("lawyer_uuid").equals(request.get("lawyer_uuid"))) {
                cases++;
            }
        }
        return Db.rec("uuid", request.get("uuid"), "status", request.get("status"), "status_rate", 0,
                "presence", request.get("type"), "duration", String.valueOf(request.get("duration")),
                "remaining_duration", request.get("duration"), "price", String.valueOf(request.get("price")),
                "description", request.get("description"), "message", "",
                "request_date", request.get("request_date"), "request_time", request.get("request_time"),
                "meeting_date", request.get("meeting_date"), "meeting_time", request.get("meeting_time"),
                "meeting_end_time", request.get("meeting_end_time"), "files", request.get("files"),
                "case", caseItem(find(db, "cases", (String) request.get("case_uuid"))),
                "user", Db.rec("uuid", client.get("uuid"), "name", client.get("name"), "family", client.get("family"),
                        "mobile", dialable(client), "avatar", client.get("avatar"), "case_count", cases));
    }

    static Map<String, Object> caseItem(Map<String, Object> cas) {
        return cas == null ? null : Db.rec("uuid", cas.get("uuid"), "subject", cas.get("subject"), "case_number", cas.get("case_number"));
    }

    /** The request named by appointment_uuid, if it is this user's (as client or lawyer) and paid; else HTTP 404. */
    private static Map<String, Object> own(Db db, Backend.Req r, String side, Map<String, Object> user) {
        Map<String, Object> request = find(db, "requests", r.str("appointment_uuid"));
        if (request == null || !mine(request, side, user)) {
            throw new Backend.Reply(404, Db.rec("status", false, "message", "درخواست پیدا نشد"));
        }
        return request;
    }

    private static boolean mine(Map<String, Object> request, String side, Map<String, Object> user) {
        return user.get("uuid").equals(request.get(side)) && Boolean.TRUE.equals(request.get("paid"));
    }

    private static boolean open(Map<String, Object> request) {
        int status = (Integer) request.get("status");
        return status == 0 || status == 1;
    }

    private static boolean flag(Map<String, Object> record, String key) {
        return Boolean.TRUE.equals(record.get(key));
    }

    private static void refund(Map<String, Object> user, long amount) {
        synchronized (user) {
            user.put("wallet", (Long) user.get("wallet") + amount);
        }
    }

    static Map<String, Object> find(Db db, String table, String uuid) {
        for (Map<String, Object> record : new ArrayList<>(db.table(table))) {
            if (record.get("uuid").equals(uuid)) {
                return record;
            }
        }
        return null;
    }

    static List<Map<String, Object>> newestFirst(Db db, String table) {
        List<Map<String, Object>> list = new ArrayList<>(db.table(table));
        list.sort((x, y) -> Long.compare((Long) y.get("created"), (Long) x.get("created")));
        return list;
    }

    static Map<String, Object> meta() {
        return Db.rec("per_page", PER_PAGE);
    }

    static String name(Map<String, Object> user) {
        return (user.get("name") + " " + user.get("family")).trim();
    }

    /** A mobile as stored ("98*9121234567") in the form a phone dials: +989121234567. */
    static String dialable(Map<String, Object> user) {
        return "+" + Db.digits((String) user.get("mobile"));
    }

    /** A Persian date "1403/9/26" (padded or not) as a day number for comparing; -1 when it is not one. */
    static int day(String date) {
        String[] p = date == null ? new String[0] : date.trim().split("/");
        try {
            return p.length == 3 ? Integer.parseInt(p[0]) * 10_000 + Integer.parseInt(p[1]) * 100 + Integer.parseInt(p[2]) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** "HH:mm" as minutes of the day; -1 when it is not a time. */
    static int minutes(String time) {
        String[] p = time == null ? new String[0] : time.trim().split(":");
        try {
            int h = Integer.parseInt(p[0]), m = Integer.parseInt(p[1]);
            return p.length == 2 && h >= 0 && h < 24 && m >= 0 && m < 60 ? h * 60 + m : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The moment of a Persian date and time, in epoch milliseconds (this machine's time zone). */
    static long when(String date, String time) {
        int d = day(date);
        java.util.GregorianCalendar g = new ir.huri.jcal.JalaliCalendar(d / 10_000, d / 100 % 100, d % 100).toGregorian();
        java.util.Calendar c = new java.util.GregorianCalendar(g.get(java.util.Calendar.YEAR), g.get(java.util.Calendar.MONTH),
                g.get(java.util.Calendar.DAY_OF_MONTH));
        return c.getTimeInMillis() + Math.max(0, minutes(time)) * 60_000L;
    }
}
