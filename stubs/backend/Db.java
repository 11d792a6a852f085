/*
 * The LawyerCard server stand-in's in-memory data (see Backend): users and what the areas keep, plus the
 * fixed data read from stubs/backend/seed.json (provinces, cities, specialties, categories, links, ...).
 * Records are plain maps whose keys are the JSON names the app's models read.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class Db {
    static final String SEED = "stubs/backend/seed.json";

    final JsonObject seed;
    /** Users by uuid: role 0 client, 1 lawyer. */
    final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();

    Db(JsonObject seed) {
        this.seed = seed;
    }

    static Db seeded() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8);
        return new Db(JsonParser.parseString(text).getAsJsonObject());
    }

    /** The other records the areas keep (requests, appointments, messages, ...), by table name. */
    private final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();

    List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** When each kind of request was made, for the limits on how often it may be made. */
    private final Map<String, List<Long>> recent = new ConcurrentHashMap<>();

    Map<String, Object> userByMobile(String mobile) {
        return userBy("mobile_digits", digits(mobile));
    }

    Map<String, Object> userBy(String field, Object value) {
        for (Map<String, Object> user : users.values()) {
            if (value.equals(user.get(field))) {
                return user;
            }
        }
        return null;
    }

    /** Counts the earlier requests of this kind within the window, then records this one. */
    synchronized int countRecent(String kind, long windowMillis) {
        long now = System.currentTimeMillis();
        List<Long> times = recent.computeIfAbsent(kind, k -> new ArrayList<>());
        times.removeIf(t -> t < now - windowMillis);
        times.add(now);
        return times.size() - 1;
    }

    /** Lawyers (users of role 1), newest first. */
    List<Map<String, Object>> lawyers() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> user : users.values()) {
            if (Integer.valueOf(1).equals(user.get("role"))) {
                list.add(user);
            }
        }
        list.sort((a, b) -> Long.compare((Long) b.get("created"), (Long) a.get("created")));
        return list;
    }

    int onlineLawyers() {
        int n = 0;
        for (Map<String, Object> lawyer : lawyers()) {
            if (Integer.valueOf(1).equals(lawyer.get("online"))) {
                n++;
            }
        }
        return n;
    }

    /** Days left of a lawyer's paid account (0 when it has run out or was never bought). */
    int remainingDays(Map<String, Object> user) {
        long left = (Long) user.get("account_until") - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) Math.ceil(left / 86_400_000.0);
    }

    /** The specialties a lawyer chose, as id and title, from the seed's specialty tree. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> specialties(Map<String, Object> user) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Integer> ids = (List<Integer>) user.getOrDefault("specialties", new ArrayList<Integer>());
        for (com.google.gson.JsonElement parent : seed.getAsJsonArray("specialties")) {
            for (com.google.gson.JsonElement child : parent.getAsJsonObject().getAsJsonArray("children")) {
                int id = child.getAsJsonObject().get("id").getAsInt();
                if (ids.contains(id)) {
                    list.add(rec("id", id, "title", child.getAsJsonObject().get("title").getAsString()));
                }
            }
        }
        return list;
    }

    /** A specialty of the seed tree by id, at any level (null when there is none). */
    com.google.gson.JsonObject specialty(int id) {
        java.util.Deque<com.google.gson.JsonElement> todo = new java.util.ArrayDeque<>();
        seed.getAsJsonArray("specialties").forEach(todo::add);
        while (!todo.isEmpty()) {
            com.google.gson.JsonObject s = todo.pop().getAsJsonObject();
            if (s.get("id").getAsInt() == id) {
                return s;
            }
            if (s.has("children")) {
                s.getAsJsonArray("children").forEach(todo::add);
            }
        }
        return null;
    }

    /** The kinds (top-level titles of the seed tree) of the specialties a lawyer chose, e.g. "حقوقی". */
    @SuppressWarnings("unchecked")
    String specialtyKinds(Map<String, Object> user) {
        List<String> kinds = new ArrayList<>();
        List<Integer> ids = (List<Integer>) user.getOrDefault("specialties", new ArrayList<Integer>());
        for (com.google.gson.JsonElement parent : seed.getAsJsonArray("specialties")) {
            String title = parent.getAsJsonObject().get("title").getAsString();
            for (com.google.gson.JsonElement child : parent.getAsJsonObject().getAsJsonArray("children")) {
                if (ids.contains(child.getAsJsonObject().get("id").getAsInt()) && !kinds.contains(title)) {
                    kinds.add(title);
                }
            }
        }
        return String.join("، ", kinds);
    }

    String specialtyNames(Map<String, Object> user) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> s : specialties(user)) {
            names.add((String) s.get("title"));
        }
        return String.join("، ", names);
    }

    /** A lawyer as the app's lawyer lists show one (Ser_List_Lawyer.Obj_data). */
    Map<String, Object> lawyerItem(Map<String, Object> lawyer) {
        return rec("uuid", lawyer.get("uuid"), "name", lawyer.get("name"), "family", lawyer.get("family"),
                "avatar", lawyer.get("avatar"), "rate", String.valueOf(lawyer.get("rate")),
                "comments_number", lawyer.getOrDefault("comments_number", 0),
                "specialty", specialties(lawyer), "speciality_name", specialtyKinds(lawyer));
    }

    /** Keeps a notice for a user's inbox (table "notices"). */
    Map<String, Object> notice(String userUuid, String title, String description) {
        Map<String, Object> n = rec("uuid", uuid(), "user_uuid", userUuid, "title", title, "description", description,
                "date", today(), "time", time(), "seen", false, "created", System.currentTimeMillis());
        table("notices").add(n);
        return n;
    }

    /** Today's date in the Persian calendar, as the app shows dates: 1403/09/26. */
    static String today() {
        ir.huri.jcal.JalaliCalendar j = new ir.huri.jcal.JalaliCalendar(new java.util.GregorianCalendar());
        return String.format("%04d/%02d/%02d", j.getYear(), j.getMonth(), j.getDay());
    }

    static String time() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return String.format("%02d:%02d", c.get(java.util.Calendar.HOUR_OF_DAY), c.get(java.util.Calendar.MINUTE));
    }

    static Map<String, Object> rec(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    static String digits(String mobile) {
        return mobile == null ? "" : mobile.replaceAll("[^0-9]", "");
    }

    /** One page of a list, as the app pages: page numbers from 1. */
    static <T> List<T> page(List<T> all, int page, int perPage) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * perPage);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }
}
