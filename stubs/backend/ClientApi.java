/*
 * LawyerCard server stand-in (see Backend): what clients see of the lawyers: the lists by state (paged), search
 * by name, the filter, a lawyer's profile and contact, and bookmarks. Lawyers are users of role 1 with the
 * profile keys LawyerApi keeps.
 *
 * Kept here: bookmarks, on the client's user record as "bookmarks" (List<String> of lawyer uuids, newest first);
 * they are also the "selected" lawyers of the client's first page.
 * Read here from other areas, when present (else empty): tables "jobs", "suggested_services" and "top_members"
 * (records with lawyer_uuid, title, description), the lawyer's "top_member_video" (the video's path), the
 * table "conversations" (client_uuid, lawyer_uuid) for the count of a client's conversations with the lawyer.
 * A lawyer takes new advice requests and questions (status_create_request 1) only while the lawyer's paid
 * account is in force and the three prices are set; the durations offered for a phone advice, the length of an
 * in-person advice and the client's upload limits are the seed's "advice".
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class ClientApi {
    static final int PER_PAGE = 10;
    /** client/listLawyers type of the online lawyers; any other type lists all lawyers of the country. */
    static final int ONLINE = 0;

    static void register(Backend b) {
        Db db = b.db;
        b.route("client/listLawyers", r -> {
            r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> lawyer : db.lawyers()) {
                if (r.num("type", 4) != ONLINE || Integer.valueOf(1).equals(lawyer.get("online"))) {
                    list.add(lawyer);
                }
            }
            return page(db, list, r.num("page", 1));
        });
        b.route("client/lawyer/search", r -> {
            r.user();
            String key = r.str("key");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> lawyer : db.lawyers()) {
                if (!key.isEmpty() && (lawyer.get("name") + " " + lawyer.get("family")).contains(key)) {
                    list.add(lawyer);
                }
            }
            return page(db, list, r.num("page", 1));
        });
        b.route("client/lawyerFilter", r -> {
            r.user();
            List<Integer> chosen = new ArrayList<>();
            for (String id : r.str("speciality").split(",")) {
                if (id.trim().matches("[0-9]+")) {
                    chosen.add(Integer.parseInt(id.trim()));
                }
            }
            JsonObject parent = r.str("parent").matches("[0-9]+") ? db.specialty(Integer.parseInt(r.str("parent"))) : null;
            if (chosen.isEmpty() && parent != null) {
                for (JsonElement child : parent.getAsJsonArray("children")) {
                    chosen.add(child.getAsJsonObject().get("id").getAsInt());
                }
            }
            int city = r.num("city", 0);
            String word = r.str("search_word");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> lawyer : db.lawyers()) {
                @SuppressWarnings("unchecked")
                List<Integer> has = (List<Integer>) lawyer.getOrDefault("specialties", new ArrayList<Integer>());
                if ((chosen.isEmpty() && parent == null || has.stream().anyMatch(chosen::contains))
                        && (city == 0 || Integer.valueOf(city).equals(lawyer.get("city")))
                        && (word.isEmpty() || (lawyer.get("name") + " " + lawyer.get("family")).contains(word))) {
                    list.add(lawyer);
                }
            }
            return page(db, list, r.num("page", 1));
        });
        b.route("client/lawyer/single", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> lawyer = lawyer(db, r.str("lawyer_uuid"));
            JsonObject advice = db.seed.getAsJsonObject("advice");
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> prices = (List<Map<String, Object>>) lawyer.getOrDefault("prices", new ArrayList<>());
            String refusal = db.remainingDays(lawyer) <= 0 ? "حساب این وکیل فعال نیست؛ فعلا درخواست جدید نمی پذیرد"
                    : prices.size() < 3 ? "این وکیل هنوز هزینه مشاوره های خود را ثبت نکرده است" : "";
            List<String> durations = new ArrayList<>();
            advice.getAsJsonArray("durations").forEach(d -> durations.add(d.getAsString()));
            Object video = lawyer.get("top_member_video");
            return Db.rec("data", Db.rec("name", lawyer.get("name"), "family", lawyer.get("family"),
                    "rate", Math.round(((Number) lawyer.get("rate")).floatValue()), "biography", lawyer.getOrDefault("lawyer_biography", ""),
                    "wallet", String.valueOf(user.get("wallet")),
                    "jobs", titled(db, "jobs", lawyer), "suggestedService", titled(db, "suggested_services", lawyer),
                    "topMember", Db.rec("resumes", titled(db, "top_members", lawyer), "file", Db.rec("path", video, "type", 1)),
                    "prices", prices, "presence", LawyerApi.schedules(lawyer).isEmpty() ? 0 : 1,
                    "specialties", db.specialties(lawyer), "durationList", durations,
                    "max_upload_size", advice.get("max_upload_size").getAsLong(), "max_upload_count", advice.get("max_upload_count").getAsInt(),
                    "bookmark", bookmarks(user).contains(lawyer.get("uuid")) ? 1 : 0, "avatar", lawyer.get("avatar"),
                    "online", lawyer.get("online"), "status_create_request", refusal.isEmpty() ? 1 : 0,
                    "message_create_request", refusal, "discuss_count", conversations(db, user, lawyer),
                    "in_person_duration", advice.get("in_person_duration").getAsInt()));
        });
        b.route("client/lawyer/single_contact", r -> {
            r.user();
            Map<String, Object> lawyer = lawyer(db, r.str("lawyer_uuid"));
            List<Object> hours = new ArrayList<>();
            for (Map<String, Object> s : LawyerApi.schedules(lawyer)) {
                hours.add(Db.rec("day", s.get("day"), "from_time", s.get("from_time"), "to_time", s.get("to_time")));
            }
            return Db.rec("data", Db.rec("schedules", hours, "phone", lawyer.get("phone"), "address", lawyer.get("address"),
                    "instagram", lawyer.getOrDefault("instagram", ""), "telegram", lawyer.getOrDefault("telegram", ""),
                    "website", lawyer.getOrDefault("website", "")));
        });
        b.route("client/action/store/bookmark", r -> {
            Map<String, Object> user = r.user();
            String id = (String) lawyer(db, r.str("lawyer_uuid")).get("uuid");
            synchronized (user) {
                List<String> list = new ArrayList<>(bookmarks(user));
                boolean added = !list.remove(id);
                if (added) {
                    list.add(0, id);
                }
                user.put("bookmarks", list);
                return Db.rec("status", true, "url", "", "message", added ? "به لیست منتخب اضافه شد" : "از لیست منتخب حذف شد");
            }
        });
        b.route("client/action/list_bookmark", r -> page(db, bookmarked(db, r.user()), r.num("page", 1)));
    }

    /** The lawyers a client bookmarked, newest first. */
    static List<Map<String, Object>> bookmarked(Db db, Map<String, Object> user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : bookmarks(user)) {
            if (db.users.containsKey(id)) {
                list.add(db.users.get(id));
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<String> bookmarks(Map<String, Object> user) {
        return (List<String>) user.getOrDefault("bookmarks", new ArrayList<String>());
    }

    /** One page of lawyers as Ser_List_Lawyer. */
    private static Map<String, Object> page(Db db, List<Map<String, Object>> lawyers, int page) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> lawyer : Db.page(lawyers, page, PER_PAGE)) {
            items.add(db.lawyerItem(lawyer));
        }
        return Db.rec("data", items, "meta", Db.rec("per_page", PER_PAGE));
    }

    private static Map<String, Object> lawyer(Db db, String uuid) {
        Map<String, Object> lawyer = db.users.get(uuid);
        if (lawyer == null || !Integer.valueOf(1).equals(lawyer.get("role"))) {
            throw new Backend.Reply(404, Db.rec("status", false, "message", "وکیل پیدا نشد"));
        }
        return lawyer;
    }

    /** The records of a lawyer in another area's table, as title and description. */
    private static List<Object> titled(Db db, String table, Map<String, Object> lawyer) {
        List<Object> list = new ArrayList<>();
        List<Map<String, Object>> rows = db.table(table);
        synchronized (rows) {
            for (Map<String, Object> row : rows) {
                if (lawyer.get("uuid").equals(row.get("lawyer_uuid"))) {
                    list.add(Db.rec("title", row.get("title"), "description", row.get("description")));
                }
            }
        }
        return list;
    }

    private static int conversations(Db db, Map<String, Object> user, Map<String, Object> lawyer) {
        int n = 0;
        List<Map<String, Object>> rows = db.table("conversations");
        synchronized (rows) {
            for (Map<String, Object> row : rows) {
                if (Arrays.asList(user.get("uuid"), lawyer.get("uuid")).equals(Arrays.asList(row.get("client_uuid"), row.get("lawyer_uuid")))) {
                    n++;
                }
            }
        }
        return n;
    }
}
