/*
 * LawyerCard server stand-in (see Backend): what a lawyer offers and keeps on the lawyer side — jobs, suggested
 * services and top-membership items with the intro video, documents, earnings and payouts, and the account extension.
 *
 * Tables "jobs", "suggested_services" and "top_members" (read by the lawyer's profile for clients): uuid, lawyer_uuid,
 *   title, description, created. The top-membership video is the lawyer's user record key "top_member_video" (path
 *   under /api/v1/, "" once deleted).
 * Table "documents": uuid, lawyer_uuid, field_id (seed lawyer_services.document_fields), status (0 under review,
 *   1 accepted, -1 refused), path, created.
 * Table "revenues": uuid, lawyer_uuid, request_uuid, title, amount (Long), date, created — what the lawyer earned, paid
 *   into the lawyer's wallet (see LawyerBookApi: a session's recorded result). The wallet is what remains to be paid out.
 * Table "payouts": uuid, lawyer_uuid, sheba_number, price (Long), status (0 pending, 1 paid), receipt (path or null),
 *   date, time, created. A payout request holds its amount back from the lawyer's wallet.
 * Table "account_charges": uuid, lawyer_uuid, month, price, created_at, created — each extension of the account.
 * Payments of kind "account" (ref = plan uuid) extend the lawyer's account_until by the plan's months once paid.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class LawyerServicesApi {
    static final int PER_PAGE = 10;
    static final long DAY = 86_400_000L;
    /** The table of each kind of item, by the kind's name in the app's paths. */
    static final Map<String, String> TABLES = Map.of("job", "jobs", "suggestedService", "suggested_services", "topMember", "top_members");

    static void register(Backend b) {
        Db db = b.db;
        for (String kind : TABLES.keySet()) {
            String path = "lawyer/service/" + kind + "/";
            String table = TABLES.get(kind);
            b.route(path + "new", r -> {
                Map<String, Object> user = r.user();
                if (r.str("title").isEmpty()) {
                    throw new Backend.Reply(422, Db.rec("status", false, "message", "عنوان را وارد نمایید"));
                }
                db.table(table).add(Db.rec("uuid", Db.uuid(), "lawyer_uuid", user.get("uuid"),
                        "title", r.str("title"), "description", r.str("description"), "created", System.currentTimeMillis()));
                return Db.rec("status", true, "message", "ثبت شد");
            });
            b.route(path + "edit", r -> {
                Map<String, Object> item = service(db, table, r.user(), r.str("d_uuid"));
                if (item == null || r.str("title").isEmpty()) {
                    throw new Backend.Reply(422, Db.rec("status", false, "message", "ویرایش انجام نشد"));
                }
                item.put("title", r.str("title"));
                item.put("description", r.str("description"));
                return Db.rec("status", true, "message", "ویرایش شد");
            });
        }
        // The app deletes jobs, suggested services and top-membership items alike through job/delete.
        b.route("lawyer/service/job/delete", r -> {
            Map<String, Object> user = r.user();
            for (String table : TABLES.values()) {
                Map<String, Object> item = service(db, table, user, r.str("d_uuid"));
                if (item != null) {
                    return Db.rec("status", db.table(table).remove(item));
                }
            }
            return Db.rec("status", false);
        });
        b.route("lawyer/service/job/list", r -> {
            Map<String, Object> user = r.user();
            return Db.rec("data", Db.page(services(db, user, "job"), r.num("page", 1), PER_PAGE), "meta", meta(),
                    "description", conf(db).get("help_job").getAsString());
        });
        b.route("lawyer/service/suggestedService/list", r -> {
            Map<String, Object> user = r.user();
            return Db.rec("data", Db.page(services(db, user, "suggestedService"), r.num("page", 1), PER_PAGE), "meta", meta(),
                    "description", conf(db).get("help_suggested_service").getAsString());
        });
        b.route("lawyer/service/topMember/list", r -> {
            Map<String, Object> user = r.user();
            boolean member = db.remainingDays(user) > 0;
            return Db.rec("data", Db.page(services(db, user, "topMember"), r.num("page", 1), PER_PAGE), "meta", meta(),
                    "file", Db.rec("path", user.getOrDefault("top_member_video", "")),
                    "max_size", conf(db).get("top_member_video_max_size").getAsLong(),
                    "topMember_permission", member,
                    "topMember_message", member ? "" : conf(db).get("top_member_message").getAsString());
        });
        b.route("lawyer/service/topMember/upload", r -> {
            Map<String, Object> user = r.user();
            Backend.Upload file = r.files.get("file");
            if (db.remainingDays(user) <= 0) {
                return Db.rec("status", false, "message", conf(db).get("top_member_message").getAsString());
            }
            if (file == null || !file.name.toLowerCase().endsWith(".mp4")
                    || file.data.length / 1024 > conf(db).get("top_member_video_max_size").getAsLong()) {
                return Db.rec("status", false, "message", "فایل ویدئو (mp4) در اندازه مجاز بارگذاری نشد");
            }
            user.put("top_member_video", path(r.keep("file")));
            return Db.rec("status", true, "message", "ویدئو بارگذاری شد");
        });
        b.route("lawyer/service/topMember/delete_video", r -> {
            Map<String, Object> user = r.user();
            boolean had = !"".equals(user.getOrDefault("top_member_video", ""));
            user.put("top_member_video", "");
            return Db.rec("status", had);
        });

        b.route("lawyer/documents/show", r -> {
            Map<String, Object> user = r.user();
            List<Object> fields = new ArrayList<>();
            for (JsonElement e : conf(db).getAsJsonArray("document_fields")) {
                JsonObject f = e.getAsJsonObject();
                Map<String, Object> doc = document(db, user, f.get("id").getAsInt());
                fields.add(Db.rec("id", f.get("id").getAsInt(), "title", f.get("title").getAsString(),
                        "required", f.get("required").getAsInt(),
                        "document", doc == null ? Db.rec("uuid", null, "status", 0, "file", Db.rec("path", ""))
                                : Db.rec("uuid", doc.get("uuid"), "status", doc.get("status"), "file", Db.rec("path", doc.get("path")))));
            }
            return Db.rec("document_fields", fields, "max_size", conf(db).get("document_max_size").getAsLong(),
                    "message", conf(db).get("document_message").getAsString());
        });
        b.route("lawyer/documents/upload", r -> {
            Map<String, Object> user = r.user();
            int field = r.num("document_field_id", 0);
            Backend.Upload file = r.files.get("file");
            if (!documentField(db, field) || file == null
                    || file.data.length / 1024 >= conf(db).get("document_max_size").getAsLong()) {
                throw new Backend.Reply(422, Db.rec("status", false));
            }
            Map<String, Object> doc = document(db, user, field);
            if (doc == null) {
                doc = Db.rec("uuid", Db.uuid(), "lawyer_uuid", user.get("uuid"), "field_id", field);
                db.table("documents").add(doc);
            }
            doc.put("status", 0);
            doc.put("path", path(r.keep("file")));
            doc.put("created", System.currentTimeMillis());
            return Db.rec("status", true);
        });
        b.route("lawyer/documents/delete", r -> {
            Map<String, Object> user = r.user();
            synchronized (db.table("documents")) {
                if (!db.table("documents").removeIf(d -> d.get("uuid").equals(r.str("d_uuid")) && d.get("lawyer_uuid").equals(user.get("uuid")))) {
                    throw new Backend.Reply(404, Db.rec("status", false));
                }
            }
            return Db.rec("status", true);
        });

        b.route("lawyer/payment/revenues", r -> {
            Map<String, Object> user = r.user();
            long total = 0, paid = 0;
            List<Object> details = new ArrayList<>();
            for (Map<String, Object> e : snapshot(db, "revenues")) {
                if (e.get("lawyer_uuid").equals(user.get("uuid"))) {
                    total += (Long) e.get("amount");
                    details.add(0, Db.rec("title", e.get("title"), "amount", String.valueOf(e.get("amount")), "date", e.get("date")));
                }
            }
            Map<String, Object> last = null;
            for (Map<String, Object> p : payouts(db, user)) {
                if (Integer.valueOf(1).equals(p.get("status"))) {
                    paid += (Long) p.get("price");
                    last = last == null ? p : last;
                }
            }
            boolean waiting = pending(db, user) != null;
            return Db.rec("meta", meta(),
                    "amounts", Db.rec("remaining", String.valueOf(user.get("wallet")), "paid", String.valueOf(paid), "total", String.valueOf(total)),
                    "last_paid", Db.rec("date", last == null ? "" : last.get("date"), "amount", last == null ? "0" : String.valueOf(last.get("price"))),
                    "detail", Db.page(details, r.num("page", 1), PER_PAGE),
                    "sheba_number", user.getOrDefault("sheba_number", ""),
                    "status_request", waiting ? 0 : 1,
                    "message_request", waiting ? "درخواست قبلی شما در حال بررسی است" : "",
                    "minimum_request", String.valueOf(conf(db).get("revenue_minimum").getAsLong()));
        });
        b.route("lawyer/payment/revenuesRequest", r -> {
            Map<String, Object> user = r.user();
            long minimum = conf(db).get("revenue_minimum").getAsLong();
            String sheba = r.str("sheba_number");
            long price;
            try {
                price = Long.parseLong(r.str("price"));
            } catch (NumberFormatException e) {
                price = 0;
            }
            if (!sheba.matches("[0-9]{24}")) {
                return Db.rec("status", false, "message", "شماره شبا باید ۲۴ رقم باشد");
            }
            if (price < minimum) {
                return Db.rec("status", false, "message", "حداقل مبلغ نباید از " + minimum + " تومان کمتر باشد");
            }
            if (pending(db, user) != null) {
                return Db.rec("status", false, "message", "درخواست قبلی شما در حال بررسی است");
            }
            if (!Payments.fromWallet(user, price)) {
                return Db.rec("status", false, "message", "مبلغ درخواستی از مبلغ موجودی بیشتر است");
            }
            user.put("sheba_number", sheba);
            db.table("payouts").add(Db.rec("uuid", Db.uuid(), "lawyer_uuid", user.get("uuid"), "sheba_number", sheba,
                    "price", price, "status", 0, "receipt", null, "date", Db.today(), "time", Db.time(),
                    "created", System.currentTimeMillis()));
            return Db.rec("status", true, "message", "درخواست با موفقیت ثبت شد");
        });
        b.route("lawyer/payment/revenuesDetail", r -> {
            Map<String, Object> user = r.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : payouts(db, user)) {
                list.add(Db.rec("date", p.get("date"), "time", p.get("time"), "price", String.valueOf(p.get("price")),
                        "status", p.get("status"), "file", Db.rec("path", p.get("receipt"))));
            }
            return Db.rec("data", Db.page(list, r.num("page", 1), PER_PAGE), "meta", meta());
        });

        b.route("lawyer/account/list", r -> {
            Map<String, Object> user = r.user();
            List<Object> plans = new ArrayList<>();
            conf(db).getAsJsonArray("account_plans").forEach(plans::add);
            return Db.rec("data", Db.page(plans, r.num("page", 1), PER_PAGE), "meta", meta(),
                    "remaining_count", db.remainingDays(user));
        });
        b.route("lawyer/payment/create", r -> {
            Map<String, Object> user = r.user();
            JsonObject plan = plan(db, r.str("account_uuid"));
            if (plan == null) {
                return Db.rec("status", false, "url", null, "message", "طرح انتخاب شده یافت نشد");
            }
            Map<String, Object> payment = Payments.create(b, user, "account", r.str("account_uuid"), plan.get("price").getAsLong());
            return Db.rec("status", true, "url", payment.get("url"), "message", "");
        });
        b.route("lawyer/wallet/buy", r -> {
            Map<String, Object> user = r.user();
            JsonObject plan = plan(db, r.str("account_uuid"));
            if (plan == null) {
                return Db.rec("status", false, "url", null, "message", "طرح انتخاب شده یافت نشد");
            }
            if (!Payments.fromWallet(user, plan.get("price").getAsLong())) {
                return Db.rec("status", false, "url", null, "message", "موجودی کیف پول شما کافی نیست");
            }
            extend(db, user, plan);
            return Db.rec("status", true, "url", null, "message", "اکانت شما با موفقیت تمدید شد");
        });
        b.onPaid.put("account", payment -> {
            Map<String, Object> user = db.users.get(payment.get("user_uuid"));
            JsonObject plan = plan(db, (String) payment.get("ref"));
            if (user != null && plan != null) {
                extend(db, user, plan);
            }
        });
        b.route("lawyer/account/chargeList", r -> {
            Map<String, Object> user = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : snapshot(db, "account_charges")) {
                if (c.get("lawyer_uuid").equals(user.get("uuid"))) {
                    list.add(0, Db.rec("month", c.get("month"), "price", c.get("price"), "created_at", c.get("created_at")));
                }
            }
            return Db.rec("data", Db.page(list, r.num("page", 1), PER_PAGE), "meta", meta());
        });
    }

    /** An earning of the lawyer: kept in "revenues" and paid into the lawyer's wallet. */
    static void earn(Db db, Map<String, Object> lawyer, String requestUuid, String title, long amount) {
        synchronized (lawyer) {
            lawyer.put("wallet", (Long) lawyer.get("wallet") + amount);
        }
        db.table("revenues").add(Db.rec("uuid", Db.uuid(), "lawyer_uuid", lawyer.get("uuid"), "request_uuid", requestUuid,
                "title", title, "amount", amount, "date", Db.today(), "created", System.currentTimeMillis()));
    }

    /** The plan's months added to the account, counted from its end or from now when it has run out. */
    static void extend(Db db, Map<String, Object> user, JsonObject plan) {
        int month = plan.get("month").getAsInt();
        synchronized (user) {
            long from = Math.max(System.currentTimeMillis(), (Long) user.get("account_until"));
            user.put("account_until", from + month * 30 * DAY);
        }
        db.table("account_charges").add(Db.rec("uuid", Db.uuid(), "lawyer_uuid", user.get("uuid"), "month", month,
                "price", plan.get("price").getAsString(), "created_at", Db.today(), "created", System.currentTimeMillis()));
    }

    static JsonObject conf(Db db) {
        return db.seed.getAsJsonObject("lawyer_services");
    }

    static Map<String, Object> meta() {
        return Db.rec("per_page", PER_PAGE);
    }

    /** An uploaded file's address as the app's hard-coded hosts take it: the part after /api/v1/. */
    static String path(String url) {
        return url.substring(url.indexOf(Backend.API) + Backend.API.length());
    }

    static List<Map<String, Object>> snapshot(Db db, String table) {
        List<Map<String, Object>> list = db.table(table);
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /** The lawyer's items of one kind, oldest first, as the app's lists show them. */
    static List<Object> services(Db db, Map<String, Object> lawyer, String kind) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> s : snapshot(db, TABLES.get(kind))) {
            if (s.get("lawyer_uuid").equals(lawyer.get("uuid"))) {
                list.add(Db.rec("uuid", s.get("uuid"), "title", s.get("title"), "description", s.get("description")));
            }
        }
        return list;
    }

    static Map<String, Object> service(Db db, String table, Map<String, Object> lawyer, String uuid) {
        for (Map<String, Object> s : snapshot(db, table)) {
            if (s.get("uuid").equals(uuid) && s.get("lawyer_uuid").equals(lawyer.get("uuid"))) {
                return s;
            }
        }
        return null;
    }

    static boolean documentField(Db db, int id) {
        for (JsonElement e : conf(db).getAsJsonArray("document_fields")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    static Map<String, Object> document(Db db, Map<String, Object> lawyer, int field) {
        for (Map<String, Object> d : snapshot(db, "documents")) {
            if (d.get("lawyer_uuid").equals(lawyer.get("uuid")) && d.get("field_id").equals(field)) {
                return d;
            }
        }
        return null;
    }

    /** The lawyer's payout requests, newest first. */
    static List<Map<String, Object>> payouts(Db db, Map<String, Object> lawyer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : snapshot(db, "payouts")) {
            if (p.get("lawyer_uuid").equals(lawyer.get("uuid"))) {
                list.add(0, p);
            }
        }
        return list;
    }

    static Map<String, Object> pending(Db db, Map<String, Object> lawyer) {
        for (Map<String, Object> p : payouts(db, lawyer)) {
            if (Integer.valueOf(0).equals(p.get("status"))) {
                return p;
            }
        }
        return null;
    }

    static JsonObject plan(Db db, String uuid) {
        for (JsonElement e : conf(db).getAsJsonArray("account_plans")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
