/*
 * LawyerCard server stand-in (see Backend): a lawyer's own profile (information, contact, legal, weekly schedule,
 * online state), the specialty tree and the provinces and cities, both from seed.json.
 *
 * What a lawyer saves here is kept on the lawyer's user record, under these keys (other areas read them):
 *   name, family, father_name (String), education (Integer: 0 bachelor, 1 master, 2 doctorate),
 *   lawyer_biography (String), province, city (Integer seed ids; the province follows the city),
 *   phone, address, telegram, instagram, website, email (String; phone is the office phone),
 *   specialties (List<Integer>: ids of the seed tree's leaves), proxies, history, file_number, grade (String),
 *   prices (List of {type: Integer 0 phone advice per minute / 1 in-person advice / 2 question, price: String
 *   of a whole number of toman}),
 *   schedules (List of {uuid, day: Integer 0 Saturday .. 6 Friday, from_time, to_time: "HH:mm"}),
 *   online (Integer 0/1).
 * Strings arrive with the trailing space the app adds and are kept trimmed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class LawyerApi {
    static final int PER_PAGE = 10;

    static void register(Backend b) {
        Db db = b.db;
        b.route("user/lawyer/online", r -> {
            Map<String, Object> user = r.user();
            user.put("online", r.num("online", 0) == 1 ? 1 : 0);
            return Db.rec("status", true, "online", user.get("online"));
        });
        b.route("user/lawyer/show/information", r -> {
            Map<String, Object> user = r.user();
            Object[] place = place(db, (Integer) user.get("city"));
            return Db.rec("data", Db.rec("uuid", user.get("uuid"), "name", user.get("name"), "family", user.get("family"),
                    "father_name", user.get("father_name"), "education", user.getOrDefault("education", 0),
                    "tell", user.get("phone"), "city", user.get("city"), "city_name", place[1], "province_name", place[0],
                    "lawyer_biography", user.getOrDefault("lawyer_biography", ""), "avatar", user.get("avatar"),
                    "max_size", 2048, "role", user.get("role"), "wallet", String.valueOf(user.get("wallet")),
                    "rate", String.valueOf(user.get("rate")), "speciality_name", db.specialtyKinds(user),
                    "specialty", db.specialties(user)));
        });
        b.route("user/lawyer/update/information", r -> {
            Map<String, Object> user = r.user();
            for (String key : new String[]{"name", "family", "father_name", "phone", "lawyer_biography"}) {
                user.put(key, r.str(key));
            }
            user.put("education", r.num("education", 0));
            int city = r.num("city_id", 0);
            Object[] place = place(db, city);
            user.put("city", place[2] == null ? 0 : city);
            user.put("province", place[2] == null ? 0 : place[2]);
            return Db.rec("status", true, "reagent_code", false, "message", "اطلاعات شما ذخیره شد");
        });
        b.route("user/lawyer/show/contact", r -> {
            Map<String, Object> user = r.user();
            return Db.rec("data", Db.rec("phone", user.get("phone"), "mobile", user.get("mobile"), "address", user.get("address"),
                    "telegram", user.getOrDefault("telegram", ""), "instagram", user.getOrDefault("instagram", ""),
                    "website", user.getOrDefault("website", ""), "email", user.get("email")));
        });
        b.route("user/lawyer/update/contact", r -> {
            Map<String, Object> user = r.user();
            for (String key : new String[]{"phone", "address", "telegram", "instagram", "website", "email"}) {
                user.put(key, r.str(key));
            }
            return Db.rec("status", true, "reagent_code", false, "message", "اطلاعات تماس ذخیره شد");
        });
        b.route("user/lawyer/show/legal", r -> {
            Map<String, Object> user = r.user();
            return Db.rec("data", Db.rec("file_number", user.getOrDefault("file_number", ""), "specialty", db.specialties(user),
                    "price", user.getOrDefault("prices", new ArrayList<>()), "proxies", user.getOrDefault("proxies", ""),
                    "history", user.getOrDefault("history", ""), "grade", user.getOrDefault("grade", "")));
        });
        b.route("user/lawyer/update/legal", r -> {
            Map<String, Object> user = r.user();
            List<Integer> specialties = new ArrayList<>();
            List<Map<String, Object>> prices = new ArrayList<>();
            try {
                for (JsonElement id : JsonParser.parseString(r.str("specialties")).getAsJsonObject().getAsJsonArray("children")) {
                    if (db.specialty(id.getAsInt()) != null && !specialties.contains(id.getAsInt())) {
                        specialties.add(id.getAsInt());
                    }
                }
                for (JsonElement e : JsonParser.parseString(r.str("prices")).getAsJsonArray()) {
                    String price = e.getAsJsonObject().get("price").getAsString().trim();
                    if (!price.matches("[0-9]{1,9}")) {
                        return Db.rec("status", false, "reagent_code", false, "message", "هزینه مشاوره باید عدد به تومان باشد");
                    }
                    prices.add(Db.rec("type", e.getAsJsonObject().get("type").getAsInt(), "price", String.valueOf(Long.parseLong(price))));
                }
            } catch (RuntimeException e) {
                throw new Backend.Reply(422, Db.rec("status", false, "reagent_code", false, "message", "اطلاعات ارسالی صحیح نیست"));
            }
            if (specialties.isEmpty()) {
                return Db.rec("status", false, "reagent_code", false, "message", "تخصص های خود را انتخاب کنید");
            }
            user.put("specialties", specialties);
            user.put("prices", prices);
            for (String key : new String[]{"proxies", "history", "file_number"}) {
                user.put(key, r.str(key));
            }
            return Db.rec("status", true, "reagent_code", false, "message", "اطلاعات حقوقی ذخیره شد");
        });
        b.route("user/lawyer/show/schedule", r -> Db.rec("status", true,
                "data", Db.page(schedules(r.user()), r.num("page", 1), PER_PAGE), "meta", Db.rec("per_page", PER_PAGE)));
        b.route("user/lawyer/update/schedule", r -> {
            Map<String, Object> user = r.user();
            synchronized (user) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> s : schedules(user)) {
                    list.add(new java.util.LinkedHashMap<>(s));
                }
                JsonArray entries;
                try {
                    entries = JsonParser.parseString(r.str("schedule")).getAsJsonArray();
                } catch (RuntimeException e) {
                    throw new Backend.Reply(422, Db.rec("status", false, "message", "زمانبندی صحیح نیست"));
                }
                for (JsonElement e : entries) {
                    JsonObject o = e.getAsJsonObject();
                    String id = o.has("schedule_uuid") ? o.get("schedule_uuid").getAsString() : "";
                    Map<String, Object> s = null;
                    for (Map<String, Object> old : list) {
                        if (old.get("uuid").equals(id)) {
                            s = old;
                        }
                    }
                    if (s == null) {
                        s = Db.rec("uuid", Db.uuid());
                        list.add(s);
                    }
                    s.put("day", o.get("day").getAsInt());
                    s.put("from_time", o.get("from_time").getAsString());
                    s.put("to_time", o.get("to_time").getAsString());
                    for (Map<String, Object> other : list) {
                        if (other != s && other.get("day").equals(s.get("day"))
                                && ((String) other.get("from_time")).compareTo((String) s.get("to_time")) < 0
                                && ((String) s.get("from_time")).compareTo((String) other.get("to_time")) < 0) {
                            return Db.rec("status", false, "message", "این زمانبندی با زمانبندی های قبل تداخل دارد");
                        }
                    }
                }
                list.sort((x, y) -> x.get("day").equals(y.get("day"))
                        ? ((String) x.get("from_time")).compareTo((String) y.get("from_time"))
                        : Integer.compare((Integer) x.get("day"), (Integer) y.get("day")));
                user.put("schedules", list);
            }
            return Db.rec("status", true, "message", "ثبت گردید");
        });
        b.route("user/lawyer/delete/schedule", r -> {
            Map<String, Object> user = r.user();
            synchronized (user) {
                List<Map<String, Object>> list = new ArrayList<>(schedules(user));
                boolean removed = list.removeIf(s -> s.get("uuid").equals(r.str("schedule_uuid")));
                user.put("schedules", list);
                return Db.rec("status", removed, "message", removed ? "حذف شد" : "این ساعت حضور پیدا نشد");
            }
        });
        b.route("user/lawyer/parentSpecialties", r -> {
            r.user();
            List<Object> list = new ArrayList<>();
            for (JsonElement parent : db.seed.getAsJsonArray("specialties")) {
                list.add(node(parent.getAsJsonObject(), false));
            }
            return list;
        });
        b.route("user/lawyer/specialties", r -> {
            r.user();
            JsonObject parent = db.specialty(r.num("specialty_id", 0));
            List<Object> list = new ArrayList<>();
            if (parent != null && parent.has("children")) {
                for (JsonElement child : parent.getAsJsonArray("children")) {
                    list.add(node(child.getAsJsonObject(), true));
                }
            }
            return Db.rec("data", list);
        });
        b.route("location/provinces_list", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement p : db.seed.getAsJsonArray("provinces")) {
                list.add(Db.rec("id", p.getAsJsonObject().get("id").getAsInt(), "name", p.getAsJsonObject().get("name").getAsString()));
            }
            return list;
        });
        b.route("location/cities_list", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement p : db.seed.getAsJsonArray("provinces")) {
                if (p.getAsJsonObject().get("id").getAsInt() == r.num("id", 0)) {
                    for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                        list.add(Db.rec("id", c.getAsJsonObject().get("id").getAsInt(), "name", c.getAsJsonObject().get("name").getAsString()));
                    }
                }
            }
            return list;
        });
    }

    /** A lawyer's weekly presence hours, by day and time. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> schedules(Map<String, Object> user) {
        return (List<Map<String, Object>>) user.getOrDefault("schedules", new ArrayList<>());
    }

    /** Province name, city name and province id of a seed city (empty names and null id when unknown). */
    static Object[] place(Db db, Integer city) {
        for (JsonElement p : db.seed.getAsJsonArray("provinces")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                if (city != null && c.getAsJsonObject().get("id").getAsInt() == city) {
                    return new Object[]{p.getAsJsonObject().get("name").getAsString(), c.getAsJsonObject().get("name").getAsString(),
                            p.getAsJsonObject().get("id").getAsInt()};
                }
            }
        }
        return new Object[]{"", "", null};
    }

    /** A specialty as Obj_Data_Specialties, with its children when asked (always a list). */
    private static Map<String, Object> node(JsonObject s, boolean withChildren) {
        List<Object> children = new ArrayList<>();
        if (withChildren && s.has("children")) {
            for (JsonElement child : s.getAsJsonArray("children")) {
                children.add(node(child.getAsJsonObject(), true));
            }
        }
        return Db.rec("id", s.get("id").getAsInt(), "title", s.get("title").getAsString(), "children", children);
    }
}
