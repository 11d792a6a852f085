/*
 * LawyerCard server stand-in (see Backend): dates kept by their owner — a lawyer's meetings (type 0), advices (type 1)
 * and hearings (type 2), and a client's own reminders (type 1 on the client side).
 *
 * Table "appointments": uuid, owner_uuid, side ("lawyer" or "client"), type, name, family, mobile, title, description,
 *   date (Persian "1403/9/26"), time ("HH:mm"), user_uuid, case (a hearing's case: subject, case_number, court, branch,
 *   client_opposite, description, province_id, city_id; null otherwise), created (Long).
 */
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AppointmentApi {

    static void register(Backend b) {
        for (String side : new String[]{"lawyer", "client"}) {
            b.route(side + "/appointment/list", r -> {
                Map<String, Object> user = r.user();
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> a : new ArrayList<>(b.db.table("appointments"))) {
                    if (mine(a, side, user) && Integer.valueOf(r.num("type", -1)).equals(a.get("type"))) {
                        list.add(a);
                    }
                }
                list.sort((x, y) -> RequestApi.day((String) x.get("date")) != RequestApi.day((String) y.get("date"))
                        ? Integer.compare(RequestApi.day((String) x.get("date")), RequestApi.day((String) y.get("date")))
                        : Integer.compare(RequestApi.minutes((String) x.get("time")), RequestApi.minutes((String) y.get("time"))));
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> a : Db.page(list, r.num("page", 1), RequestApi.PER_PAGE)) {
                    items.add(item(a));
                }
                return Db.rec("data", items, "meta", RequestApi.meta(),
                        "user", Db.rec("status", side.equals("client") || b.db.remainingDays(user) > 0 ? 1 : 0));
            });
            b.route(side + "/appointment/single", r -> Db.rec("data", item(own(b.db, r, side))));
            b.route(side + "/appointment/delete", r -> {
                b.db.table("appointments").remove(own(b.db, r, side));
                return Db.rec("status", true, "message", "");
            });
            b.route(side + "/appointment/create", r -> {
                Map<String, Object> user = r.user();
                int type = r.num("type", -1);
                if (RequestApi.day(r.str("meeting_date")) < 0 || RequestApi.minutes(r.str("meeting_time")) < 0
                        || (type == 0 ? r.str("title") : r.str("name")).isEmpty()
                        || (side.equals("lawyer") ? type < 0 || type > 2 : type != 1)) {
                    throw new Backend.Reply(422, Db.rec("status", false));
                }
                Map<String, Object> a;
                if (r.str("appointment_uuid").isEmpty()) {
                    a = Db.rec("uuid", Db.uuid(), "owner_uuid", user.get("uuid"), "side", side, "type", type,
                            "created", System.currentTimeMillis());
                    b.db.table("appointments").add(a);
                } else {
                    a = own(b.db, r, side);
                }
                for (String key : new String[]{"name", "family", "mobile", "title", "description", "user_uuid"}) {
                    a.put(key, r.str(key));
                }
                a.put("date", r.str("meeting_date"));
                a.put("time", r.str("meeting_time"));
                a.put("case", type != 2 || side.equals("client") ? null : Db.rec("subject", r.str("case_subject"),
                        "case_number", r.str("case_number"), "court", r.str("court"), "branch", r.str("branch"),
                        "client_opposite", r.str("client_opposite"), "description", r.str("case_description"),
                        "province_id", province(b.db, r.num("city_id", 0)), "city_id", r.num("city_id", 0)));
                return Db.rec("status", true);
            });
        }
        b.counters.add((user, counts) -> {
            int today = 0;
            for (Map<String, Object> a : new ArrayList<>(b.db.table("appointments"))) {
                if (user.get("uuid").equals(a.get("owner_uuid")) && RequestApi.day((String) a.get("date")) == RequestApi.day(Db.today())) {
                    today++;
                }
            }
            counts.put("alarm", today);
        });
    }

    /** An appointment as the date lists and forms read one (Obj_Data_Lawyer_Dates). */
    private static Map<String, Object> item(Map<String, Object> a) {
        return Db.rec("uuid", a.get("uuid"), "name", a.get("name"), "family", a.get("family"), "mobile", a.get("mobile"),
                "title", a.get("title"), "description", a.get("description"), "date", a.get("date"), "time", a.get("time"),
                "case", a.get("case"));
    }

    /** The appointment named by appointment_uuid, if this user keeps it on this side; else HTTP 404. */
    private static Map<String, Object> own(Db db, Backend.Req r, String side) {
        Map<String, Object> a = RequestApi.find(db, "appointments", r.str("appointment_uuid"));
        if (a == null || !mine(a, side, r.user())) {
            throw new Backend.Reply(404, Db.rec("status", false, "message", "قرار پیدا نشد"));
        }
        return a;
    }

    private static boolean mine(Map<String, Object> a, String side, Map<String, Object> user) {
        return user.get("uuid").equals(a.get("owner_uuid")) && side.equals(a.get("side"));
    }

    /** The province of a city of the seed's province list (0 when there is none). */
    private static int province(Db db, int city) {
        for (JsonElement p : db.seed.getAsJsonArray("provinces")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                if (c.getAsJsonObject().get("id").getAsInt() == city) {
                    return p.getAsJsonObject().get("id").getAsInt();
                }
            }
        }
        return 0;
    }
}
