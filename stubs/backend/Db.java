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

    synchronized Map<String, Object> userByMobile(String mobile) {
        String digits = digits(mobile);
        for (Map<String, Object> user : users.values()) {
            if (digits.equals(user.get("mobile_digits"))) {
                return user;
            }
        }
        return null;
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
